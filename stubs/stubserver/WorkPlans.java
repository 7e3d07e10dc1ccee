package stubserver;

import java.util.Map;

/**
 * Work-plans area of the stand-in, as far as the notices need it: GetWorkPlanByID returns one
 * record of the "workplans" table (the fields the plan detail reads, MOB_YEL_WORKPLAN_ID its key).
 */
final class WorkPlans {

	private WorkPlans() {
	}

	static void register() {
		StubServer.op("GetWorkPlanByID", call -> {
			Map<String, Object> plan = Store.find("workplans", "MOB_YEL_WORKPLAN_ID", call.p("MOB_YEL_WORKPLAN_ID"));
			return plan == null ? StubServer.fail("该工作安排不存在") : StubServer.ok(plan);
		});
	}
}

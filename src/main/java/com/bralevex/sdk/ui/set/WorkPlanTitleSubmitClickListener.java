/*
 * Checks the title screen's inputs in order and, when all pass, submits the plan. An existing
 * workPlan is updated through a WorkplanCreator bound to mainHandler; otherwise a new plan goes
 * through a DetailRequestHandler bound to resultHandler. Each failed check shows a message and
 * returns before anything is sent. Both submit paths disable nextLayout, so a second tap cannot
 * send again while the request runs.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.workplan.DetailRequestHandler;
import com.bralevex.sdk.workplan.WorkplanCreator;

import org.json.JSONArray;

class WorkPlanTitleSubmitClickListener implements View.OnClickListener {

	final WorkPlanTitleActivity activity;

	WorkPlanTitleSubmitClickListener(WorkPlanTitleActivity at){
		activity = at;
	}

	@Override
	public void onClick(View v) {
		try {
			JSONArray jar = new JSONArray();
			// The trimmed title is kept in planId, which both submit calls take right after
			// planDate.
			activity.planId = activity.titleEdit.getText().toString().trim();
			if (activity.planId == null || "".equals(activity.planId)) {
				activity.showMessage("主题不能为空，请填写主题!");
				return;
			}
			String broadcastTime = activity.startTimeView.getText().toString().trim();
			if (broadcastTime == null || "".equals(broadcastTime)) {
				activity.showMessage("计划时间不能为空，请选择活动计划时间!");
				return;
			}
			activity.planDate = broadcastTime;
			String useTime = activity.useTimeEdit.getText().toString();
			if (useTime == null || "".equals(useTime)) {
				activity.showMessage("预计用时不能为空，请输入计划用时!");
				return;
			}
			// Non-numeric input throws here. The outer catch shows a message, so nothing is
			// sent.
			int utime = Integer.parseInt(useTime);
			// Only 1 to 240 passes: for example, 0 and 241 are rejected, while 240 is accepted.
			if(utime<=0||utime>240){
				activity.showMessage("预计用时输入不正确，范围应在0-240小时之间!");
				return;
			}
			String timeMinute = activity.useTimeEdit.getText().toString();
			if (timeMinute == null || "".equals(timeMinute)) {
				activity.showMessage("提醒时间不能为空，请输入提醒时间!");
				return;
			}
			activity.planNote = activity.editAddress.getText().toString().trim();
			// Builds point text from latitude then longitude, for example POINT(31.2 121.5).
			activity.planAddress = String.format("POINT(%s %s)", activity.latitude, activity.longitude);


			String members = activity.peopleView.getText().toString().trim();
			String budget = activity.budgetView.getText().toString().trim();
			// An empty budget skips the check and is sent as empty; a value above 9999999 is
			// rejected.
			if(budget.length()>0){
				double budgetNumber =  Double.parseDouble(budget);
				if(budgetNumber>9999999){
					activity.showMessage("预算金额不能超过999万元，请重新输入!");
					return;
				}
			}
			members = activity.peopleView.getText().toString().trim();
			String teamType;
			if(activity.teamModeGroup.getCheckedRadioButtonId() == ResourceIds.Id.rad_dispatch){
				teamType = "DELIVER";
			}
			else{
				teamType = "TEAM";
			}
			// Dispatch mode needs chosen people; team mode with none falls back to the current
			// user's cnName as the member text.
			if("DELIVER".equals(teamType)&&members.length()<=0){
				activity.showMessage("请选择要分配人员!");
				return;
			}
			if(members.length()<=0){
				members = SdkApplication.getInstance().cnName;
			}
			if (activity.workPlan != null) {
				activity.nextLayout.setClickable(false);
				activity.showProgress("正在更新...");
				// Each request object is created on the first submit and reused on later ones.
				if(activity.dataTask==null)
					activity.dataTask = new WorkplanCreator(activity.mainHandler);
				activity.dataTask.submit(activity.planDate, activity.planId, useTime, activity.membersJson, activity.planNote, activity.planAddress,
						SdkApplication.getInstance().appId,  SdkApplication.getUserId(),activity.workPlan.getPlanId(),budget,members,activity.objectId);
			} else {
				activity.nextLayout.setClickable(false);
				activity.showProgress("正在添加...");
				if(activity.planInfo==null)
					activity.planInfo = new DetailRequestHandler(activity, activity.resultHandler);
				activity.planInfo.requestDetail(activity.planDate, activity.planId, useTime, activity.membersJson, activity.planNote, activity.planAddress,
						SdkApplication.getInstance().appId,  SdkApplication.getUserId(),budget,members,teamType,activity.objectId);
			}
		}catch(NumberFormatException ex){
			// Also reached by a non-numeric budget; any other exception is only printed and no
			// message is shown.
			activity.showMessage("输入的数字格式不正确，请重新输入!");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}

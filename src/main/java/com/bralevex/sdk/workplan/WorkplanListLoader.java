/*
 * Loads a page of plans either from a stored copy or through GetMyPlanList, and hands the Handler
 * a BjListResult of PlanGroup entries that each hold PlanItem rows. loadWorkplanList saves mode,
 * refresh, page, state and user in fields, because onResults runs later and needs them to rebuild
 * the cache key, set arg1 and detect the last page. A stored list is used only when mode is not 2,
 * refresh is false and the key exists. Otherwise the request runs, and a successful reply is
 * parsed, saved under the key unless refresh is set, and sent as what 0.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BjListResult;
import com.bralevex.sdk.common.PlanGroup;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.mobserv.request.GetMyPlanList;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.List;
import java.util.Map;

/**
 * 拜访清单加载类
 *
 */
public class WorkplanListLoader implements BitmapListener, ResultCallback {

	private Handler handler;
	/**
	 * These fields hold the latest call's arguments, so a second load started before the first
	 * reply arrives overwrites them, and the first reply is then keyed and flagged with the later
	 * values.
	 */
	private boolean refresh = false;
	private int mode;
	private String cacheKey = "";
	private String pageIndex = "";
	private String state = "";
	private String userId = "";

	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseHelper = new BitmapResponseHandler(this);

	private GetMyPlanList listRequest = new GetMyPlanList(requestHelper);

	public WorkplanListLoader(Handler handler) {
		this.handler = handler;
	}

	/**
	 * The page index feeds the cache key and the last-page check.
	 */
	public void loadWorkplanList(String pageIndex, String pageSize,
			String userId, int mode, boolean refresh, String appId,
			String state, String workPlanId) {
		this.mode = mode;
		this.refresh = refresh;
		this.pageIndex = pageIndex;
		this.state = state;
		this.userId = userId;
		// Example: app user "7", refresh false, state "P", userId "1" and pageIndex "3" give
		// "set_workplanlist_7_false_P_1_3".
		cacheKey = "set_workplanlist_" + SdkApplication.getUserId() + "_"
				+ refresh + "_" + this.state + "_" + this.userId + "_" + this.pageIndex;
		BjListResult list = null;
		boolean needRequest = true;
		// 非强制刷新且已有缓存时直接读取缓存
		if (mode != 2) {
			if (!refresh && SdkApplication.getInstance().hasStoredObject(cacheKey)) {
				needRequest = false;
			}
		}
		if (needRequest) {
			listRequest.setParams(pageIndex, pageSize, userId, appId, state, workPlanId);
			listRequest.execute();
		} else {
			list = (BjListResult) SdkApplication.getInstance().loadObject(cacheKey);
			// A null load falls back to an empty list, so the page check and the Handler still get
			// an object.
			if (list == null) {
				list = new BjListResult();
			}
			Message message = new Message();
			message.what = 0;
			message.arg1 = this.mode;
			// arg2 为 1 表示当前页已是最后一页
			if (this.pageIndex.equals(String.valueOf(list.getPageCount()))) {
				message.arg2 = 1;
			} else {
				message.arg2 = 2;
			}
			message.obj = list;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onBitmap(Bitmap obj, Object... args) {
	}

	@Override
	public void onResults(Map<String, JsonValue> objs) {
		if (objs != null && objs.get("result") != null) {
			int state = objs.get("result").asInt();
			Message message = new Message();
			// arg1 echoes the caller's mode on every reply that has a result entry, successful or
			// not.
			message.arg1 = mode;
			if (state == 1) {
				BjListResult list = new BjListResult();
				// The success path needs data.List. Each entry is one group whose tag, name and
				// key become week of year, week and date, and a missing flag becomes an empty
				// total time.
				List<Map<String, JsonValue>> Roots =
						objs.get("data").asMap().get("List").asList();
				int l = Roots.size();
				if (l > 0) {
					for (int i = 0; i < l; ++i) {
						List<Map<String, JsonValue>> valueItem =	Roots.get(i).get("value").asList();
						PlanGroup plan = new PlanGroup();
						plan.setWeekOfYear(Roots.get(i).get("tag").asString());
						plan.setWeek(Roots.get(i).get("name").asString());
						plan.setDate(Roots.get(i).get("key").asString());
						plan.setTotalTime(Roots.get(i).get("flag") == null ? "" : Roots.get(i).get("flag").asString());

						for (int j = 0; j < valueItem.size(); j++) {
							PlanItem item = new PlanItem();
							// Each row field is read without a null check except ADDRESS and
							// POSITION, which become null when absent. Numbers are made into text
							// by appending "", so a PREDICT_HOUR of 2 gives "2" and a BUDGET of
							// 100 read as a double gives "100.0".
							item.setStartTime(StringUtils.formatTime(valueItem.get(j).get("PLAN_TIME").asString()));
							item.setUseTime(valueItem.get(j).get("PREDICT_HOUR").asInt() + "");
							item.setUserId(valueItem.get(j).get("USER_ID").asInt() + "");
							item.setState(valueItem.get(j).get("STATE").asString() + "");
							item.setTitle(valueItem.get(j).get("TITLE").asString());
							item.setPlanId(valueItem.get(j).get("MOB_YEL_WORKPLAN_ID").asInt() + "");
							item.setAddress(valueItem.get(j).get("ADDRESS") == null ? null : valueItem.get(j).get("ADDRESS").asString());
							item.setLocation(valueItem.get(j).get("POSITION") == null ? null : valueItem.get(j).get("POSITION").asString());
							item.setWorkingId(valueItem.get(j).get("WORKING_ID").asInt() + "");
							item.setUsedHour(valueItem.get(j).get("USED_HOUR").asDouble() + "");
							item.setRemainTime(valueItem.get(j).get("REMAIN_TIME").asInt() + "");
							item.setRating(valueItem.get(j).get("STAR").asInt() + "");
							item.setStarFlag(valueItem.get(j).get("ISSTAR").asInt() + "");
							item.setPeriod(valueItem.get(j).get("PERIOD").asString());
							item.setBudget(valueItem.get(j).get("BUDGET").asDouble() + "");
							item.setType(valueItem.get(j).get("WORKPLAN_TYPE").asString());
							item.setUserNames(valueItem.get(j).get("USER_NAMES").asString());
							item.setCreateUserName(valueItem.get(j).get("CREATE_USER_NAME").asString());
							item.setUserId(valueItem.get(j).get("USER_ID").asInt() + "");
							item.setObjectId(valueItem.get(j).get("CUST_ID").asString());
							item.setObjectName(valueItem.get(j).get("CUST_NAME").asString());
							plan.getPlans().add(item);
						}
						list.getItems().add(plan);
					}
				}

				// PageInfo is optional; without it the page count is not set here.
				if (objs.get("data").asMap().get("PageInfo") != null) {
					list.setPageCount(objs.get("data").asMap().get("PageInfo")
							.asMap().get("PageCount").asInt());
					Logger2.logInfo("pagesize", list.getPageCount() + "");
				}
				message.what = 0;
				message.obj = list;
				if (this.pageIndex.equals(String.valueOf(list.getPageCount()))) {
					message.arg2 = 1;
				}
				if (list != null) {
					if (mode == 2) {
						// This prefix leaves out the page index, so it is shared by the keys of
						// every page for this state and user.
						SdkApplication.getInstance().deleteOldFiles(
										SdkApplication.getInstance().getFilesDir(),
										System.currentTimeMillis(),
										"set_workplanlist_" + SdkApplication.getUserId() + "_" + refresh + "_" 
									  + this.state + "_" + this.userId);
					}
					// The key is attached to the list whether or not the list is then saved.
					list.setCacheKey(cacheKey);
					// Lists fetched with refresh true are never stored, and the load path never
					// reads the store when refresh is true.
					if (!refresh) {
						SdkApplication.getInstance().saveObject(list, cacheKey);
					}
				}
			} else {
				// A result other than 1 sends what 0 with no list and the server message as obj,
				// which is read without a null check.
				message.obj = objs.get("message").asString();
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			Message message = new Message();
			// A null map, or a reply without a result entry, sends what 1 with no payload.
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onError(int errorCode, String message, Object... args) {
	}

	@Override
	public void onFailure(int httpstate, String msg) {
		// Failure is what 2 with no payload, in every mode.
		handler.sendEmptyMessage(2);
	}
}

/*
 * Replaces the title screen's selected groups with the items of a loaded MySetItemList. It then
 * builds a comma-separated name list for the people view and a JSON array of Id and Type objects,
 * which it stores in membersJson. Only code 0 changes anything; the loading view is dismissed for
 * every message.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WorkPlanTitleLoadHandler extends Handler {

	final WorkPlanTitleActivity activity;

	WorkPlanTitleLoadHandler(WorkPlanTitleActivity at){
		activity = at;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		switch (msg.what) {
			case 0:
				MySetItemList result = (MySetItemList) msg.obj;
				activity.selectedGroups.clear();
				activity.selectedGroups.addAll(result.getItems());
				String names = null;
				JSONArray jar = new JSONArray();
				try {
					JSONObject object;

					for (ItemInfo item : activity.selectedGroups) {
						if (names == null) {
							names = item.getName();
						} else {
							// Names are joined in selection order, so A then B gives "A,B"; with
							// no items, names stays null and the people view is given null.
							names = new StringBuilder(names).append(",").append(item.getName()).toString();
						}
						// ids that do not parse to a number above -2 are sent as type "0"
						boolean isOrg = (StringUtils.parseIntOr(item.getId(), -2) > -2) ? false : true;
						if (isOrg) {
							object = new JSONObject();
							object.put("Id", item.getId());
							object.put("Type", "0");
							jar.put(object);
						} else {
							object = new JSONObject();
							object.put("Id", item.getId());
							object.put("Type", "1");
							jar.put(object);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// If a put throws, the entries added before it are still written to membersJson.
				activity.membersJson = jar.toString();
				activity.peopleView.setText(names);
				break;
			default:
				break;
		}

	}


}

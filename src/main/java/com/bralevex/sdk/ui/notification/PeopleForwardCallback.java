/*
 * Takes the people chosen in the offer adapter and forwards the notice to them. It stores the list
 * on RecommendPeopleActivity, builds a semicolon-joined string of each item's group code plus a
 * CompanyItem2 name and phone list, shows a progress dialog and hands both to NameListSender,
 * whose outcome arrives at the activity's forwardHandler. An empty selection only shows a prompt.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.messaging.NameListSender;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.util.ArrayList;
import java.util.List;

import com.bralevex.sdk.SdkApplication;

class PeopleForwardCallback implements OfferPeopleAdapter.Callback {
	final PeopleForwardClickListener owner;

	PeopleForwardCallback(PeopleForwardClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(Object result) {
		owner.activity.people = (List) result;
		if (owner.activity.people.size() != 0) {
			// 处理返回结果
			ArrayList<CompanyItem2> companyItems = new ArrayList<CompanyItem2>();
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < owner.activity.people.size(); i++) {
				ItemInfo item = owner.activity.people.get(i);
				String ids = item.getGroupCode();
				// Mobile is preferred and phone is used only when mobile is empty; both empty
				// leave an empty string. Spaces are removed, so "12 34" becomes "1234".
				String phone = "";
				if (!StringUtils.isEmpty(item.getMobile())) {
					phone = item.getMobile().trim().replace(" ", "");
				} else if (StringUtils.isEmpty(item.getMobile()) && !StringUtils.isEmpty(item.getPhone())) {
					phone = item.getPhone().trim().replace(" ", "");
				}
				// The separator goes before every item but the first, so codes a, b and c give
				// a;b;c.
				if (i != 0) {
					sb.append(";");
				}
				sb.append(ids);
				CompanyItem2 ci = new CompanyItem2();
				ci.setName(item.getGroupName());
				ci.setPhone(phone);
				companyItems.add(ci);
			}
			// noticeId is sent as a string, and forwardHandler receives the outcome.
			String ids = sb.toString();
			// 转发信息，保存服务器
			owner.activity.showProgress("正在转发...");
			(new NameListSender(owner.activity, owner.activity.forwardHandler)).sendNames(ids, SdkApplication.getUserId(), owner.activity.noticeId + "", "0", companyItems);
		} else {
			owner.activity.showMessage("您还没有选择要推荐的好友！");
		}
	}
}

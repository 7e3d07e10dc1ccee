package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.intro.InvertedHandlerThreeStringTaskRelay;

class GroupNameSubmitListener implements View.OnClickListener
{

	final GroupCreateSelf activity;

	GroupNameSubmitListener(GroupCreateSelf activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		String s = activity.nameEdit.getText().toString();
		// An empty name is rejected before any progress dialog or request.
		if (StringUtils.isEmpty(s))
		{
			activity.showMessage("分组名称不能为空，请输入！");
			return;
		} else
		{
			activity.showProgress("正在处理数据...");
			// Each submit makes a new request, and its reply goes to createHandler.
			activity.createRequest = new InvertedHandlerThreeStringTaskRelay(
					activity.createHandler);
			activity.createRequest.execute(s, SdkApplication.getUserId(),
					SdkApplication.getInstance().appId);
			return;
		}
	}
}

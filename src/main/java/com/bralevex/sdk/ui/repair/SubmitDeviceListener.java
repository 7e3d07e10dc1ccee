/*
 * Validates the device form and then sends it. Each field entry of the three kinds handled is
 * turned into a NAME/VALUE JSON object, with values read from the row's views or from the photo
 * path. The resulting array goes through a photo upload when a serial number is set, or straight
 * to a LoginRequest otherwise. An empty required text stops the loop and shows a single message,
 * and nothing is sent.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.device.request.LoginRequest;
import com.bralevex.sdk.log.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubmitDeviceListener implements OnClickListener
{
	final AddDeviceActivity activity;
	
	SubmitDeviceListener(AddDeviceActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		boolean isEmptyText = false;
		// A form with an image field must have a picked photo path before any field is read.
		if (activity.hasImageField&&StringUtils.isEmpty(activity.brandName))
		{
			activity.showMessage("设备图片不能为空，请添加图片!");
			return;
		}
		JSONArray deviceArray = new JSONArray();
		for (int i = 0; i < activity.allFields.size(); i++)
		{
			JSONObject jObject = new JSONObject();
			if (activity.allFields.get(i).getLinkUrl().equals("server")&&activity.allFields.get(i).getImageUrl().equals("TEXT"))
			{
				try
				{
					// Server-defined text field: the title comes from the entry and the value from
					// the EditText with id status*3+2. For example, status 4 reads id 14.
					EditText et = (EditText) activity.rowContainer.findViewById(activity.allFields.get(i).getStatus() * 3 + 2);
					// A missing EditText skips this field, but an empty one marks the whole form
					// invalid.
					if (et != null)
					{
						if(StringUtils.isEmpty(et.getText().toString()))
						{
							isEmptyText  = true;
							break;
						}
						Logger2.logInfo("et text:", et.getText().toString());
						jObject.put("NAME", activity.allFields.get(i).getTitle());
						jObject.put("VALUE", et.getText().toString());
						deviceArray.put(jObject);
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
			else if (activity.allFields.get(i).getLinkUrl().equals("self")&&activity.allFields.get(i).getImageUrl().equals("TEXT"))
			{
				try
				{
					// User-added row: the name is typed into id status*3+1 and the value into id
					// status*3+2. For example, status 2 uses ids 7 and 8.
					EditText reset = (EditText) activity.rowContainer.findViewById(activity.allFields.get(i).getStatus() * 3 + 1);
					EditText et = (EditText) activity.rowContainer.findViewById(activity.allFields.get(i).getStatus() * 3 + 2);
					// Only the typed name must be non-empty; an empty value is still sent.
					if(StringUtils.isEmpty(reset.getText().toString()))
					{
						isEmptyText = true;
						break;
					}
					if (et == null || reset == null)
					{
						isEmptyText = true;
						break;
					}
					jObject.put("NAME", reset.getText().toString());
					jObject.put("VALUE", et.getText().toString());
					deviceArray.put(jObject);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
			else if (activity.allFields.get(i).getLinkUrl().equals("server")&&activity.allFields.get(i).getImageUrl().equals("IMAGE"))
			{
				try
				{
					// Image field: the value is the file name after the last slash of brandName,
					// so a/b/c.jpg gives c.jpg. With no slash, lastIndexOf returns -1 and the
					// whole path is used.
					jObject.put("NAME", activity.allFields.get(i).getTitle());
					jObject.put("VALUE", activity.brandName.substring(activity.brandName.lastIndexOf("/") + 1));
					deviceArray.put(jObject);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		}
		//检查文本框是否存在空的文本
		if(isEmptyText)
		{
			activity.showMessage("设备信息存在空值，请输入!");
			return;
		}
		// From here on a request is started, so a progress tip is shown.
		activity.showTip("正在添加...");
		// The upload route needs both an image field and a serialNumber. The JSON is stored in
		// modelName before uploading because upload takes only the image path.
		if(activity.hasImageField&&!StringUtils.isEmpty(activity.serialNumber))
		{
			activity.modelName = deviceArray.toString();
			FileUploader uploader = new FileUploader(activity.uploadHandler);
			Logger2.logInfo("上传的图片地址:", activity.brandName);
			uploader.upload(activity.brandName);
		}
		else
		{
			// The LoginRequest is created once and then reused across submissions, bound to
			// saveHandler for its reply.
			if(activity.deviceApi==null)
			{
				activity.deviceApi = new LoginRequest(activity, activity.saveHandler);
			}
			// Without an upload, the field array is sent directly together with the current user
			// id.
			activity.deviceApi.login(deviceArray.toString(), SdkApplication.getUserId());
		}
	}
}

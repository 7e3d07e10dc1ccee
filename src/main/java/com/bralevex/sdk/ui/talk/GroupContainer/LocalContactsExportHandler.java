package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.net.DataRequestTask;
import com.bralevex.sdk.utils.ZipUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

class LocalContactsExportHandler extends Handler
{

	final LocalContanctsActivity activity;

	LocalContactsExportHandler(LocalContanctsActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Writes the request JSON to <dataDir><userId>.txt, zips it into <dataDir><userId>.zip, and
	 * uploads the zip.
	 */
	public void handleMessage(Message message)
	{
		try
		{
			// Nothing is written or sent unless requestJson has a non-null userid.
			if (!activity.requestJson.isNull("userid"))
			{
				String txtPath = (new StringBuilder(String.valueOf(SdkConfig.getInstance()
						.dataDir)))
						.append(SdkApplication.getUserId()).append(".txt")
						.toString();
				String zipPath = (new StringBuilder(String.valueOf(SdkConfig.getInstance()
						.dataDir)))
						.append(SdkApplication.getUserId()).append(".zip")
						.toString();
				File file = new File(txtPath);
				if (!file.exists())
					file.createNewFile();
				FileUtils.writeFile(activity, txtPath,
						activity.requestJson.toString());
				ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zipPath));
				ZipUtils.zipFile(file, zipOut, "");
				// finish writes the zip's central directory; the zip must be complete before the
				// upload reads it.
				zipOut.finish();
				zipOut.close();
				DataRequestTask uploadTask = new DataRequestTask(
						activity.syncHandler);
				uploadTask.load(zipPath);
			}
		}
		catch (FileNotFoundException exception)
		{
			exception.printStackTrace();
		}
		catch (IOException exception)
		{
			exception.printStackTrace();
			return;
		}
		return;
	}
}

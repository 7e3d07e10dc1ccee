/*
 * On any message, writes the detail screen's payload as text to a file named after the current
 * user id in the configured data directory. It then zips that file beside it and hands the zip
 * path to a DataRequestTask that reports to the screen's refreshHandler. Nothing happens when the
 * payload's "userid" is null. An I/O failure is printed and stops the export before the upload
 * starts.
 */
package com.bralevex.sdk.ui.notification;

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

class ExportHandler extends Handler {
	
	final NoticeDetailActivity activity;
	
	ExportHandler(final NoticeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if(!activity.payload.isNull("userid")){
                String dataDir = SdkConfig.getInstance().dataDir;
                // For user id 42, filePath is dataDir + "42.txt" and zipPath is dataDir +
                // "42.zip". dataDir must end with a path separator for both files to land inside
                // it.
                String filePath = dataDir + SdkApplication.getUserId()+".txt";
                String zipPath = dataDir + SdkApplication.getUserId()+".zip";
                File outfile = new File(filePath);
                if(!outfile.exists())
                    outfile.createNewFile();
                FileUtils.writeFile(activity, filePath,activity.payload.toString());

                //压缩并导出文件
                ZipOutputStream zipOS = new ZipOutputStream(new FileOutputStream(zipPath));//导出文件路径
                try {
                    ZipUtils.zipFile(outfile,  zipOS, "");
                    zipOS.finish();
                } finally {
                    // Closing in finally releases the zip stream even when zipping throws. The
                    // exception then reaches the catch below, and the upload line is skipped.
                    zipOS.close();
                }
                new DataRequestTask(activity.refreshHandler).load(zipPath);
            }
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

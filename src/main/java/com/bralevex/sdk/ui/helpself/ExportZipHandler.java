/*
 * Exports the user's info for any message it receives. When userInfo has a userid, it writes
 * userInfo as text to <userId>.txt in the configured data directory, zips that file into
 * <userId>.zip beside it, and hands the zip path to a new DataRequestTask built with the
 * activity's requestTag. I/O errors are printed and end the export.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.net.DataRequestTask;
import com.bralevex.sdk.utils.ZipUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

/**
 * 导出ZIP。
 *
 */
class ExportZipHandler extends Handler {

    final MovieDetailActivity activity;

    ExportZipHandler(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            String path = "";
            String zippath = "";
            // The file names use SdkApplication.getUserId(), not the userid value inside userInfo.
            if (!activity.userInfo.isNull("userid")) {
                path = SdkConfig.getInstance().dataDir
                        + SdkApplication.getUserId() + ".txt";
                zippath = SdkConfig.getInstance().dataDir
                        + SdkApplication.getUserId() + ".zip";
                File file = new File(path);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileUtils.writeFile(activity, path, activity.userInfo.toString());

                ZipOutputStream out = new ZipOutputStream(
                        new FileOutputStream(zippath));
                ZipUtils.zipFile(file, out, "");
                // The zip is finished and closed before load, so the task gets a complete archive.
                out.finish();
                out.close();

                DataRequestTask task = new DataRequestTask(
                        activity.requestTag);
                task.load(zippath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

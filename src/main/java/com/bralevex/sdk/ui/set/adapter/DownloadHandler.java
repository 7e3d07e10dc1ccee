/*
 * Handles on its own looper the messages that DownloadThread and DownloadClickListener post for a
 * BookListAdapter: what 0 is a failed download, 1 a progress report and 2 a missing network.
 * Progress and completion update rows through updateDownloadState; on completion the temp file is
 * renamed to the book's file name, and only when both paths resolve inside the book directory.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.DownloadTask;

import java.io.File;
import java.io.IOException;

class DownloadHandler extends Handler {
    final BookListAdapter owner;

    DownloadHandler(BookListAdapter bookListAdapter) {
        owner = bookListAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Resets the row of owner.downloadTask, the task most recently started, then picks
                // the toast from arg1: 0 means not enough storage, anything else a network
                // problem.
                owner.downloadTask.getDownloadButton().setText("下载");
                owner.downloadTask.getDownloadButton().setClickable(true);
                owner.downloadTask.getProgressView().setVisibility(View.GONE);
                if (msg.arg1 == 0) {
                    Toast.makeText(owner.activity, "sdcard空间不足", Toast.LENGTH_LONG)
                            .show();
                } else {
                    Toast.makeText(owner.activity, "网络不稳定", Toast.LENGTH_LONG)
                            .show();
                }
                break;
            case 1:
                // 500 of 1000 bytes gives 50.0 and 50%; the value is truncated, so only a complete
                // download yields 100.
                double perc = msg.arg1 * 1.0 / msg.arg2 * 100;
                int percent = Double.valueOf(perc).intValue();
                DownloadTask task = (DownloadTask) msg.obj;
                if (percent == 100) {
                    owner.finishedUrls.add(task.fileName);
                    owner.books.get(task.getPosition()).setDownloadState("1");
                    // The book is marked "1" and its row rebound before the rename below, with
                    // position plus one as updateDownloadState expects.
                    owner.updateDownloadState(task.getPosition() + 1, 4);

                    String filePath = Environment.getExternalStorageDirectory()+ SdkApplication.getInstance().dataCache.getBookDir();
                    // The temp name is the file name up to its last dot plus "_bak", matching what
                    // DownloadClickListener derived from the URL.
                    File bakFile = new File(filePath
                            + task.fileName.substring(0, task.fileName.lastIndexOf("."))
                            + "_bak");
                    File finishFile = new File(filePath + task.fileName);
                    File bookDir = new File(filePath);
                    boolean finishInDir = isInsideDir(bookDir, finishFile);
                    if (bakFile.exists() && finishInDir && isInsideDir(bookDir, bakFile)) {
                        bakFile.renameTo(finishFile);
                    } else {
                        // Otherwise any finished file inside the directory is removed, the book
                        // returns to "0" and the user is told to download again.
                        if (finishInDir) {
                            finishFile.delete();
                        }
                        owner.books.get(task.getPosition()).setDownloadState("0");
                        Toast.makeText(
                                owner.activity,
                                owner.books.get(task.getPosition()).getTitle() + " 下载失败，请重新下载",Toast.LENGTH_LONG).show();
                    }
                } else {
                    owner.books.get(task.getPosition()).setProgress(percent + "%");
                    owner.updateDownloadState(task.getPosition() + 1, 1);
                }
                break;
            case 2:
                Toast.makeText(owner.activity, "网络不稳定,请稍后再下载", Toast.LENGTH_LONG)
                        .show();
                break;
        }
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Compares canonical paths, so ".." and links are resolved first; the added separator
            // stops "/sdcard/books2/a" matching directory "/sdcard/books". An IOException counts
            // as outside.
            return path.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}

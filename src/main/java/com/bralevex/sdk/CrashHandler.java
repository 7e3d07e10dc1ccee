/*
 * Process-wide crash handler that records crashes to report files and restarts the app. init
 * installs it as the default uncaught-exception handler and keeps the previous one. When
 * handleCrash declines a crash whose message names the Baidu push service, it may be passed to
 * that previous handler. Any other crash gets a toast, device info and the stack trace are
 * appended to reportBuilder and written to an error_<millis>.txt file, then an alarm restarts the
 * app and the process is killed. trySendReports later uploads pending .txt files through
 * FileRequestTask, whose result goes to FileDeleteHandler.
 */
package com.bralevex.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.net.FileRequestTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created on the first getInstance call; the private constructor leaves that as the only way
     * to get one.
     */
    private static CrashHandler instance;
    private Handler handler = new FileDeleteHandler(this);
    Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Shared buffer that collectDeviceInfo and saveReport append to; nothing here resets it, so
     * each file written holds everything appended so far.
     */
    private StringBuilder reportBuilder = new StringBuilder();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Must run before a crash is handled or trySendReports is called: it sets the context both
        // use, and the saved previous handler is what declined crashes fall back to.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        // true means the crash was handled here and the app restarts; false means its message
        // named the push service.
        boolean result = handleCrash(ex);
        if (!result && defaultHandler != null) {
            String msg = ex.getLocalizedMessage();
            if (!msg.contains("com.baidu.android.pushservice") || !msg.contains("com.baidu.frontia")) {
                defaultHandler.uncaughtException(thread, ex);
            }

        } else {
            try {
                // Gives the toast started from handleCrash time to appear before the process is
                // killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e("CrashHandler", "Error : ", e);
            }
            Intent intent = new Intent();
            if (StringUtils.isEmpty(SdkApplication.getInstance().launchComponent))
                intent.setClassName("com.bralevex.sdk", "com.bralevex.sdk.Appstart");
            else {
                // launchComponent is "package,class", e.g. "com.example,com.example.Main" gives
                // setClassName("com.example", "com.example.Main").
                String[] component = SdkApplication.getInstance().launchComponent.split(",");
                intent.setClassName(component[0], component[1]);

            }

            PendingIntent restartIntent = PendingIntent.getActivity(SdkApplication
                            .getInstance().getApplicationContext(),
                    0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            AlarmManager mgr = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            // The alarm is held by the system, so the pending restart still fires after the
            // process is killed below.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                    restartIntent); // 1秒钟后重启应用
            SessionManager.getInstance().clearSession(context);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }

    }

    private boolean handleCrash(Throwable ex) {
        boolean result = true;
        // A null throwable counts as handled, so the app restarts without writing a report.
        if (ex == null)
            return true;
        String msg = ex.getLocalizedMessage();
        // Only a non-null message naming the push service package is declined; such crashes get no
        // toast and no report.
        if (msg != null && msg.contains("com.baidu.android.pushservice")) {
            result = false;
        } else {
            new CrashToastThread(this).start();
            collectDeviceInfo(context);
            saveReport(ex);
        }
        return result;
    }

    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            //flags表示额外返回信息，0表示无，
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                reportBuilder.append("versionName").append(":" + (pi.versionName == null ? "not set"
                        : pi.versionName)).append("\n");
                // versionCode is written between "@" and "$" so sendReport can cut it out of the
                // file again.
                reportBuilder.append("versionCode").append(":@" + pi.versionCode).append("$\n");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CrashHandler", "Error while collect package info", e);
        }
        // Each static field of android.os.Build, such as MODEL or BRAND, is written as name:value
        // on its own line; a field that cannot be read is logged and skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                reportBuilder.append(field.getName()).append(":" + field.get(null)).append("\n");
                Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e("CrashHandler", "Error while collect crash info", e);
            }
        }

    }

    /**
     * Returns the file name, or null when writing fails; handleCrash does not use the result.
     */
    private String saveReport(Throwable ex) {
        String fileName = null;
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        //cause表示异常的原因，getCause表示获取异常原因
        Throwable cause = ex.getCause();
        // Each cause in the chain is printed after the top-level trace.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String result = writer.toString();
        printWriter.close();
        reportBuilder.append("STACK_TRACE").append(":" + result).append("\n");
        try {
            fileName = "error_" + System.currentTimeMillis() + ".txt";
            FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(reportBuilder.toString().getBytes());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured while writing report file...", e);
            fileName = null;
        }
        return fileName;
    }


    private void sendPendingReports(Context ctx) {
        String[] reports = listCrashFiles(ctx);
        if (reports != null && reports.length > 0) {
            // TreeSet sorts the names; with the shared error_ prefix and millisecond stamps of
            // equal length, that order is oldest first.
            TreeSet<String> treeSet = new TreeSet<String>();
            treeSet.addAll(Arrays.asList(reports));
            Logger2.logInfo("size", treeSet.size() + "");
            for (Iterator<String> i = treeSet.iterator(); i.hasNext(); ) {
                File file = new File(ctx.getFilesDir(), i.next());
                Logger2.logInfo("cr", file.getAbsolutePath() + "");
                // Uploads happen only when five or more reports are pending; with four or fewer
                // nothing is sent and the files stay. Each file is deleted right after sendReport
                // returns.
                if (treeSet.size() >= 5) {
                    sendReport(file);
                    file.delete();
                }
            }
        }

    }

    private String[] listCrashFiles(Context ctx) {
        // Any .txt file in the files directory is listed, not only crash reports.
        return ctx.getFilesDir().list(new TxtFileFilter(this));
    }

    private void sendReport(File f) {
        // Upload results go to FileDeleteHandler, which deletes the file when it gets what 0 with
        // arg1 0.
        FileRequestTask task = new FileRequestTask(handler);
        String str = "";
        if (!f.exists()) {
            Logger2.logInfo("crashhandler", "文件路径不存在");
        } else {
            try {
                InputStream eis = new FileInputStream(f);
                if (eis != null) {
                    InputStreamReader isr = new InputStreamReader(eis);
                    BufferedReader bufferedReader = new BufferedReader(isr);
                    String lineContent = "";
                    // Rebuilds the text line by line, ending each line with "\n".
                    while ((lineContent = bufferedReader.readLine()) != null) {
                        str += lineContent + "\n";
                    }
                    eis.close();
                }
            } catch (FileNotFoundException e) {
                Log.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                Log.d("TestFile", e.getMessage());
            }
        }
        // The version is the text between the first "@" and the first "$", which collectDeviceInfo
        // writes around versionCode: "versionCode:@42$" gives "42".
        int first = str.indexOf("@");
        int last = str.indexOf("$");
        String version = str.substring(first + 1, last);

        task.upload(str, version, f);
    }

    public void trySendReports() {
        // Uses the context set by init.
        sendPendingReports(context);
    }
}

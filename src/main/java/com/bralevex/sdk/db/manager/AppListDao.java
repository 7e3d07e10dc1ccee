/*
 * Reads and updates rows of table_app_list through the database shared by SdkConfig. getShownApps
 * and getHiddenApps each run one query, turn every row into an AppInfo with readApp and return the
 * list sorted by ITEMORDER. setAppUse changes the ISUSE flag that decides which of the two lists a
 * row belongs to.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;
import com.bralevex.sdk.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表数据层
 */
public class AppListDao {

    private DatabaseHelper2 db;

    public AppListDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    /**
     * 获取已启用或系统应用
     */
    public List<AppInfo> getShownApps() {
        List<AppInfo> list = new ArrayList<AppInfo>();
        try {
            // A row passes when ISUSE=1 or IsSystemAppString=1, so a system app with ISUSE=0 is
            // returned here and also by getHiddenApps. An exception during the query or the loop
            // ends reading, and the rows gathered so far are returned.
            Cursor cursor = db.query("select * from table_app_list where " + " ISUSE=1  or IsSystemAppString = 1 " + " order by ITEMORDER ");
            while (cursor.moveToNext()) {
                list.add(readApp(cursor));
            }
            cursor.close();
        } catch (Exception e) {
        }

        return list;
    }

    public List<AppInfo> getHiddenApps() {
        List<AppInfo> list = new ArrayList<AppInfo>();
        try {
            Cursor cursor = db.query("select * from table_app_list where ISUSE=0 " + " order by ITEMORDER ");
            while (cursor.moveToNext()) {
                list.add(readApp(cursor));
            }
            cursor.close();
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * 设置应用的 ISUSE 状态
     */
    public void setAppUse(String rowId, int isUse) {
        ContentValues cv = new ContentValues();
        cv.put("ISUSE", isUse);
        // Column names and values go in as parallel arrays, here the single pair ROWID and rowId.
        db.update("table_app_list", cv, new String[]{"ROWID"}, new String[]{rowId});
    }


    /**
     * 从游标读取应用实体
     */
    private AppInfo readApp(Cursor cursor) {
        AppInfo app = new AppInfo();
        // Columns are read by position 0 to 10, so the table's column order must match these
        // indexes.
        app.setId(cursor.getString(0));
        app.setColumn1(cursor.getInt(1));
        app.setColumn2(cursor.getInt(2));
        app.setName(cursor.getString(3));
        app.setIconName(cursor.getString(4));
        app.setPackageName(cursor.getString(5));
        app.setColumn6(cursor.getInt(6));
        app.setLockState(cursor.getInt(7));
        app.setClassName(cursor.getString(8));
        app.setColumn9(cursor.getString(9));
        app.setColumn10(cursor.getString(10));
        return app;
    }

}

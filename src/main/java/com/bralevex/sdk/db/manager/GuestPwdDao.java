/*
 * Holds a guest password in table_guest_pwd. saveGuestPwd replaces the table contents inside one
 * transaction, getGuestPwd reads the value back and clearGuestPwd empties the table.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;

/**
 * 访客密码数据层
 */
public class GuestPwdDao {

    private DatabaseHelper2 db;

    public GuestPwdDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    public void saveGuestPwd(String pwd) {
        SQLiteDatabase dbWriter = db.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pwd", pwd);
        // Delete and insert commit together; if a step throws, the transaction ends without being
        // marked successful and the previous password stays.
        dbWriter.beginTransaction();
        try {
            String sql = "delete from table_guest_pwd where 1=1";
            dbWriter.execSQL(sql);
            dbWriter.insert("table_guest_pwd", null, cv);
            dbWriter.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dbWriter.endTransaction();
        }
    }

    public String getGuestPwd() {
        // Returns "" when the table has no row or the query fails; with several rows the last one
        // read wins.
        String pwd = "";

        try {
            Cursor cursor = db.query("select pwd from table_guest_pwd");

            while (cursor.moveToNext()) {
                pwd = cursor.getString(0);
            }

            cursor.close();
        } catch (Exception e) {
        }
        return pwd;
    }

    public void clearGuestPwd() {
        db.execute("delete from table_guest_pwd where 1=1");
    }


}

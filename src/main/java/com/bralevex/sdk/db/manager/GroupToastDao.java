/*
 * Keeps one notification setting per group in table_group_toast, keyed by groupId. hasToast
 * decides between insert and update, so setToastState creates a row on first use and updates it
 * afterwards, while initToasts seeds state 0 only for groups that have no row. Reading a missing
 * group also returns 0, so an unseeded group and a seeded but unchanged one look the same.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;

import java.util.List;

/**
 * 群通知声、震动、屏蔽设置数据层
 */
public class GroupToastDao {

    private DatabaseHelper2 db;

    public GroupToastDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    /**
     * 获取群通知设置 (返回 0 为无设置)
     */
    public int getToastState(String groupId) {
        int state = 0;
        try {
            Cursor cursor = db.query("select state from table_group_toast where groupId = '" + ManagerUtils.escape(groupId) + "'");
            while (cursor.moveToNext()) {
                // The column is located by name; if several rows share the groupId the last one
                // read wins, and a failed query yields 0.
                state = cursor.getInt(cursor.getColumnIndex("state"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return state;
    }

    /**
     * 初始化群通知设置
     */
    public void initToasts(List<ItemInfo> itemInfos) {

        for (ItemInfo groupInfo : itemInfos) {
            String groupId = groupInfo.getCode();
            if (!hasToast(groupId)) {  // 没有当前 群的消息通知设置
                boolean flag = true;
                // Codes for which StringUtils.toInt(code, -2) returns more than -2 are skipped, so
                // only codes giving -2 or less are seeded.
                if (StringUtils.toInt(groupInfo.getCode(), -2) > -2) {
                    flag = false;
                }
                if (flag) {
                    // These two fixed codes are never seeded, even when they pass the check above.
                    if (!groupId.equals("LOCALCONTACT") && !groupId.equals("NEWFRIENDS")) {
                        ContentValues map = new ContentValues();
                        map.put("state", 0);
                        map.put("groupId", groupInfo.getCode());

                        db.insert("table_group_toast", map);
                    }
                }
            }
        }

    }

    /**
     * 保存/修改群通知设置
     */
    public void setToastState(String groupId, int state) {

        if (!hasToast(groupId)) {  // 没有当前 群的消息通知设置
            ContentValues map = new ContentValues();
            map.put("state", state);
            map.put("groupId", groupId);
            db.insert("table_group_toast", map);
        } else {  // 有当前 群的消息通知设置，更新设置状态
            updateToastState(groupId, state);
        }

    }

    public void updateToastState(String groupId, int state) {

        ContentValues cv = new ContentValues();
        cv.put("state", state);
        // Only rows already stored for the group change; setToastState is the call that inserts a
        // missing row first.
        db.update("table_group_toast", cv, new String[]{"groupId"}, new String[]{groupId});

    }

    /**
     * 查询群通知是否有通知设置
     */
    public boolean hasToast(String groupId) {
        Cursor cursor = null;
        boolean has = false;
        try {
            cursor = db.query("select state from table_group_toast where groupId = '" + ManagerUtils.escape(groupId) + "'");
            if (cursor.moveToNext()) {
                has = true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return has;
    }


}

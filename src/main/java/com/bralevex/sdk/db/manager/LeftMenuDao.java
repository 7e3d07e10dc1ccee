/*
 * Builds the side menu from the self-referencing table_left_menu. One query returns group header
 * rows together with rows whose PARENTID points at a header's ROWID, and readMenu turns each row
 * into a CategoryItem.
 */
package com.bralevex.sdk.db.manager;

import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;
import com.bralevex.sdk.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧菜单数据层
 */
public class LeftMenuDao {

    private DatabaseHelper2 db;

    public LeftMenuDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    /**
     * 获取分组头及其下属菜单
     */
    public List<CategoryItem> getMenus() {
        List<CategoryItem> list = new ArrayList<CategoryItem>();

        try {
            Cursor cursor = db.query("select * from table_left_menu where ISGROUPHEADER=1 " +
                    "union all " +
                    " select b.*  from  table_left_menu a inner join  table_left_menu  b on a.ROWID=b.PARENTID and  a.ISGROUPHEADER=1 ");

            while (cursor.moveToNext()) {
                list.add(readMenu(cursor));
            }
            cursor.close();

        } catch (Exception e) {
        }
        return list;
    }

    private CategoryItem readMenu(Cursor cursor) {
        CategoryItem menu = new CategoryItem();

        menu.setId(cursor.getString(0));
        // Column 1 holds the type and column 2 the parent id, so the setter order here does not
        // follow column order.
        menu.setParentId(cursor.getString(2));
        menu.setColumn3(cursor.getInt(3));
        menu.setName(cursor.getString(5));
        menu.setType(cursor.getInt(1));
        menu.setColumn6(cursor.getString(6));
        menu.setColumn7(cursor.getString(7));
        menu.setClassName(cursor.getString(8));
        menu.setColumn9(cursor.getString(9));
        menu.setKey(cursor.getString(10));

        return menu;
    }


}

/*
 * Maps between database rows and plain objects by reflection, and escapes single quotes for the
 * SQL text literals the other data classes build.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库查询结果转换成对象
 */
public class ManagerUtils {


    /**
     * 游标映射成对象List
     */
    public static <T> List<T> readCursor(Cursor c, @SuppressWarnings("rawtypes") Class cls) {
        List<T> list = new ArrayList<T>();
        if (c != null) {
            // Column names are read once up front and then compared with every declared field for
            // every row.
            String[] cs = new String[c.getColumnCount()];
            for (int i = 0; i < cs.length; i++) {
                cs[i] = c.getColumnName(i);
            }
            // Any caught exception ends the loop: the objects built so far are returned and the
            // cursor is closed in finally.
            try {
                while (c.moveToNext()) {
                    @SuppressWarnings("unchecked")
                    T o = (T) cls.newInstance();
                    // Only fields declared on cls itself are considered, not inherited ones.
                    Field[] fs = cls.getDeclaredFields();
                    for (int i = 0; i < fs.length; i++) {
                        fs[i].setAccessible(true);
                        for (int j = 0; j < cs.length; j++) {
                            // Names match ignoring case, so a column BOOKID fills a field bookId.
                            // Each value is set as a String, so a field of another type throws
                            // IllegalArgumentException, which stops the mapping.
                            if (cs[j].equalsIgnoreCase(fs[i].getName())) {
                                fs[i].set(o, c.getString(j));
                            }
                        }
                    }
                    list.add(o);
                }
            } catch (SecurityException e) {

                e.printStackTrace();
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            } catch (IllegalAccessException e) {

                e.printStackTrace();
            } catch (InstantiationException e) {

                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return list;
    }

    /**
     * 对象映射成contentValues
     */
    public static ContentValues fetchMap(Object o) {
        ContentValues map = new ContentValues();
        if (o != null) {
            Field[] fs = o.getClass().getDeclaredFields();

            for (int i = 0; i < fs.length; i++) {
                fs[i].setAccessible(true);
                try {
                    // Field names become the keys and each field value is cast to String.
                    map.put(fs[i].getName(), (String) fs[i].get(o));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    // On failure the map built so far is returned, so later fields are left out.
                    return map;
                } catch (IllegalAccessException e) {

                    e.printStackTrace();
                    return map;
                }
            }
        }
        return map;
    }

    /**
     * 转义 SQL 字符串字面量中的单引号
     */
    static String escape(String value) {
        // String.valueOf turns null into "null". O'Brien becomes O''Brien, which SQL reads back as
        // O'Brien inside a quoted literal.
        return String.valueOf(value).replace("'", "''");
    }

}

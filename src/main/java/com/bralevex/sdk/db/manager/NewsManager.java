/*
 * Reads and writes news rows in table_news through the database helper taken from SdkConfig. News
 * items are grouped by group_id, and paging and the read counts work on groups rather than on
 * single rows. The read methods swallow any exception and fall back to an empty list or 0, while
 * saveNews writes a whole batch inside one transaction.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.common.NewsInformation;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;

import java.util.ArrayList;
import java.util.List;

public class NewsManager {
    private DatabaseHelper2 database;

    public NewsManager(Context context) {
        database = SdkConfig.getInstance().getDatabase();
    }

    /**
     * Each page covers four groups. The subquery takes distinct group_id values ordered by
     * news_time and skips 4*pageNum of them, so page 0 gives groups 1 to 4 and page 2 gives groups
     * 9 to 12. The outer query then returns every row of those groups in time order. On any
     * failure the empty list is returned.
     */
    public List<NewsInformation> loadNewsPage(int pageNum) {
        List<NewsInformation> result = new ArrayList<NewsInformation>();
        try {
            Cursor cursor =database.query("select * from table_news where " +
                    "group_id in (select DISTINCT group_id from table_news order by news_time " +
                    "asc limit 4 offset 4*" + pageNum + ") order by news_time asc");
            result = ManagerUtils.readCursor(cursor, NewsInformation.class);
        } catch (Exception e) {

        }
        return result;
    }

    public int countGroups() {
        int result = 0;
        try {
            Cursor cursor = database.query(
                    "select count() from (select DISTINCT group_id from table_news)");
            while (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Counts the groups that have at least one row whose readed value is '0'; markAllRead sets
     * that value to '1'.
     */
    public int countUnreadGroups() {
        int result = 0;
        try {
            Cursor cursor = database.query(
                    "select count() from (select DISTINCT group_id from table_news where " +
                            "readed = '0')");
            while (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {

        }
        return result;
    }

    public void markAllRead() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("readed", "1");
        database.update("table_news", contentValues, null, null);
    }

    public void saveNews(List<NewsInformation> news) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < news.size(); i++) {
                NewsInformation newsInformation = news.get(i);
                ContentValues content = ManagerUtils.fetchMap(newsInformation);
                db.insert("table_news", null, content);
            }
            // The transaction is marked successful only after every insert. If one throws,
            // endTransaction rolls back the whole batch. SQLiteDatabase.insert reports a failed
            // row by returning -1 instead of throwing, so such a row does not stop the others.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
}

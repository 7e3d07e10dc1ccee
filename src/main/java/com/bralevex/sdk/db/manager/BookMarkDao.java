/*
 * Keeps reading bookmarks in table_book_mark. A bookmark is located by the triple of book id,
 * begin position and text size, and getBookMark, hasBookMark, deleteBookMark and
 * updateBookMarkStar all filter on that same triple, so a mark saved at one text size is not found
 * when looked up with another. saveBookMark inserts without checking the triple, and hasBookMark
 * tells whether a row already exists.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;
import com.bralevex.sdk.model.BookMark;

import java.util.ArrayList;
import java.util.List;

/**
 * 书签数据层
 */
public class BookMarkDao {

    private DatabaseHelper2 db;

    public BookMarkDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    /**
     * 获取书签
     */
    public List<BookMark> getBookMarks(String bookId) {
        List<BookMark> list = new ArrayList<BookMark>();

        try {
            // Returns every mark of the book regardless of begin or text size; a failure yields
            // the rows read so far.
            Cursor cursor = db.query("select * from table_book_mark where bookid = '" + ManagerUtils.escape(bookId) + "'");


            while (cursor.moveToNext()) {
                list.add(readBookMark(cursor));
            }
            cursor.close();
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * 获取某个书签的信息
     */
    public BookMark getBookMark(String bookId, int begin,
                                int fontsize) {
        // When no row matches, this freshly built empty BookMark is returned rather than null.
        BookMark bark = new BookMark();

        try {
            Cursor cursor = db.query("select * from table_book_mark where bookid = '"
                    + ManagerUtils.escape(bookId) + "' and begin = " + begin + " and textsize = " + fontsize);

            // With several matching rows each one overwrites the previous, so the last row the
            // cursor yields wins.
            while (cursor.moveToNext()) {
                bark = readBookMark(cursor);
            }
            cursor.close();
        } catch (Exception e) {
        }

        return bark;
    }

    public void saveBookMark(BookMark bkm) {
        ContentValues map = new ContentValues();
        map.put("bookid", bkm.getBookId());
        map.put("title", bkm.getTitle());
        map.put("begin", bkm.getBegin());
        map.put("createtime", bkm.getCreateTime());
        map.put("textsize", bkm.getSize());
        map.put("star", bkm.getStar());
        map.put("isstar", bkm.getIsStar());

        db.insert("table_book_mark", map);
    }

    public void deleteBookMark(String bookId, int begin, int fontsize) {
        db.execute("delete from table_book_mark where bookid = '"
                + ManagerUtils.escape(bookId) + "' and begin = " + begin + " and textsize = " + fontsize);
    }

    private BookMark readBookMark(Cursor cursor) {
        BookMark bkm = new BookMark();
        // Column 0 is skipped. isstar is read as a string at position 7, matching the String
        // parameter that updateBookMarkStar takes.
        bkm.setBookId(cursor.getString(1));
        bkm.setTitle(cursor.getString(2));
        bkm.setBegin(cursor.getInt(3));
        bkm.setCreateTime(cursor.getString(4));
        bkm.setSize(cursor.getInt(5));
        bkm.setStar(cursor.getInt(6));
        bkm.setIsStar(cursor.getString(7));
        return bkm;
    }

    public boolean hasBookMark(String bookid, int begin, int fontsize) {
        Cursor cursor = null;
        boolean has = false;
        try {
            cursor = db.query("select * from table_book_mark where bookid = '" + ManagerUtils.escape(bookid) + "' and begin = " + begin + " and textsize = " + fontsize);
            if (cursor.moveToNext()) {
                has = true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return has;
    }

    public void updateBookMarkStar(String bookid, int begin, int textSize, int star, String isstar) {
        System.out.println("update table_book_mark set STAR = " + star + " , ISSTAR = '" + isstar + "' where bookid = '" + bookid + "' and begin = " + begin + " and textsize = " + textSize);
        // Only isstar and bookid are string literals that need escape; the three ints are
        // concatenated as numbers.
        db.execute("update table_book_mark set STAR = " + star + " , ISSTAR = '" + ManagerUtils.escape(isstar) + "' where bookid = '" + ManagerUtils.escape(bookid) + "' and begin = " + begin + " and textsize = " + textSize);
    }

}

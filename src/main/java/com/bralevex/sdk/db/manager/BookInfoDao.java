/*
 * Stores book records in table_book_info, keyed by the BOOK_ID column, which saveBook fills from
 * the book's file name. Text placed into hand-built SQL goes through ManagerUtils.escape so
 * embedded single quotes stay inside the literal, while inserts pass values through ContentValues.
 * saveBook inserts without looking for an existing BOOK_ID, and hasBook answers that question
 * separately.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;
import com.bralevex.sdk.model.BookInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍数据层
 */
public class BookInfoDao {

    private DatabaseHelper2 db;

    public BookInfoDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    /**
     * 获取全部书籍
     */
    public List<BookInfo> getAllBooks() {
        List<BookInfo> list = new ArrayList<BookInfo>();
        try {
            // Any exception stops the loop and returns the books read up to that point, possibly
            // none.
            Cursor cursor = db.query("select * from table_book_info");
            while (cursor.moveToNext()) {
                list.add(readBook(cursor));
            }
            cursor.close();
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * 书籍搜索
     */
    public List<BookInfo> searchBooks(String info) {
        List<BookInfo> list = new ArrayList<BookInfo>();
        try {
            // A row matches when the text occurs anywhere in BOOK_NAME or BOOK_AUTHOR. escape
            // doubles quotes only, so % or _ in info still act as LIKE wildcards, and searching
            // for "" builds like '%%', which matches every row with a non-null name or author.
            Cursor cursor = db.query("select * from table_book_info where BOOK_NAME like '%" + ManagerUtils.escape(info) + "%' or BOOK_AUTHOR like '%"
                    + ManagerUtils.escape(info) + "%'");
            while (cursor.moveToNext()) {
                list.add(readBook(cursor));
            }
            cursor.close();
        } catch (Exception e) {
        }

        return list;
    }

    public void saveBook(BookInfo book) {
        ContentValues map = new ContentValues();
        map.put("BOOK_ID", book.getFileName());
        map.put("BOOK_NAME", book.getTitle());
        map.put("BOOK_AUTHOR", book.getAuthor());
        map.put("BOOK_TYPE", book.getType());
        map.put("BOOK_SOURCE", book.getSource());
        map.put("BOOK_IMAGE_URL", book.getBookImageUrl());
        map.put("BOOK_SIZE", book.getSize());
        map.put("BOOK_TIMESTAMP", book.getBookTimestamp());
        map.put("BOOK_NOTE", book.getBookNote());
        // Every newly saved book gets BOOK_READ_STATE 1, whatever the BookInfo holds.
        map.put("BOOK_READ_STATE", 1);
        map.put("BOOK_DOWN_URL", book.getBookUrl());
        map.put("STAR", book.getStar());
        map.put("ISSTAR", book.getIsStar());

        db.insert("table_book_info", map);
    }

    public void deleteBook(String bookid) {
        db.execute("delete from table_book_info where BOOK_ID = '" + ManagerUtils.escape(bookid) + "'");
    }

    public boolean hasBook(String bookid) {
        Cursor cursor = null;
        boolean has = false;
        try {
            cursor = db.query("select * from table_book_info where BOOK_ID = '" + ManagerUtils.escape(bookid) + "'");
            // Only the first row is checked: any match makes the result true, and a failed query
            // leaves it false.
            if (cursor.moveToNext()) {
                has = true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return has;
    }

    /**
     * 从游标读取书籍实体
     */
    private BookInfo readBook(Cursor cursor) {
        BookInfo book = new BookInfo();
        // Column 0 is not read and fields come from positions 1 to 14. The progress value at 11 is
        // read here but saveBook writes no progress key.
        book.setFileName(cursor.getString(1));
        book.setTitle(cursor.getString(2));
        book.setAuthor(cursor.getString(3));
        book.setType(cursor.getString(4));
        book.setSource(cursor.getString(5));
        book.setBookImageUrl(cursor.getString(6));
        book.setSize(cursor.getString(7));
        book.setBookTimestamp(cursor.getString(8));
        book.setBookNote(cursor.getString(9));
        book.setBookReadState(cursor.getString(10));
        book.setProgress(cursor.getString(11));
        book.setBookUrl(cursor.getString(12));
        book.setStar(cursor.getInt(13));
        book.setIsStar(cursor.getInt(14));
        return book;
    }

    public void updateBookStar(String bookid, int star, int isstar) {
        System.out.println("update table_book_info set STAR = " + star + " where BOOK_ID = '" + bookid + "'");
        // STAR and ISSTAR change together on every row with this BOOK_ID.
        db.execute("update table_book_info set STAR = " + star + " , ISSTAR = " + isstar + " where BOOK_ID = '" + ManagerUtils.escape(bookid) + "'");
    }

}

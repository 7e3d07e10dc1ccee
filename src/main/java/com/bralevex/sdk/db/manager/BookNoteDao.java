/*
 * Stores reading notes in table_book_note, each tied to a book id, a begin position and a text
 * size. getBookNotes and deleteBookNote filter on that triple, so a delete removes every note at
 * that spot rather than one note. saveBookNote inserts a new row on each call, so several notes
 * may share a triple.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;
import com.bralevex.sdk.model.BookNote;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记数据层
 */
public class BookNoteDao {

    private DatabaseHelper2 db;

    public BookNoteDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    /**
     * 获取笔记
     */
    public List<BookNote> getBookNotes(String bookId, int begin, int fontSize) {
        List<BookNote> list = new ArrayList<BookNote>();

        try {
            // A failure ends the loop and returns the notes already read.
            Cursor cursor = db.query("select * from table_book_note where bookid = '" + ManagerUtils.escape(bookId) + "' and begin = " + begin + " and textsize = " + fontSize);

            while (cursor.moveToNext()) {
                list.add(readBookNote(cursor));
            }
            cursor.close();
        } catch (Exception e) {
        }

        return list;
    }


    public void saveBookNote(BookNote bkn) {
        System.out.println("url: " + bkn.getUserFaceUrl());
        ContentValues map = new ContentValues();
        map.put("bookid", bkn.getBookId());
        map.put("begin", bkn.getBegin());
        map.put("createtime", bkn.getCreateTime());
        map.put("textsize", bkn.getTextSize());
        map.put("text", bkn.getContent());
        map.put("msgtype", bkn.getMsgType());
        map.put("username", bkn.getUserName());
        map.put("UserFaceUrl", bkn.getUserFaceUrl());
        map.put("voicePath", bkn.getVoicePath());
        map.put("voiceTimespan", bkn.getVoiceTimespan());
        map.put("strImgUrl", bkn.getImagePath());
        map.put("timeSpanLong", bkn.getTimeSpanLong());

        db.insert("table_book_note", map);
    }

    public void deleteBookNote(String bookId, int begin, int fontsize) {
        db.execute("delete from table_book_note where bookid = '" + ManagerUtils.escape(bookId) + "' and begin = " + begin + " and textsize = " + fontsize);
    }

    private BookNote readBookNote(Cursor cursor) {
        BookNote bkn = new BookNote();
        // Column 0 is skipped. Positions 1 to 12 follow the same order as the keys written by
        // saveBookNote, and timeSpanLong at 12 is the only value read as a long.
        bkn.setBookId(cursor.getString(1));
        bkn.setBegin(cursor.getInt(2));
        bkn.setCreateTime(cursor.getString(3));
        bkn.setTextSize(cursor.getInt(4));
        bkn.setContent(cursor.getString(5));
        bkn.setMsgType(cursor.getInt(6));
        bkn.setUserName(cursor.getString(7));
        bkn.setUserFaceUrl(cursor.getString(8));
        bkn.setVoicePath(cursor.getString(9));

        bkn.setVoiceTimespan(cursor.getString(10));
        bkn.setImagePath(cursor.getString(11));
        bkn.setTimeSpanLong(cursor.getLong(12));
        return bkn;
    }


}

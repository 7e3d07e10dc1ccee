/*
 * Persists chat messages in table_Chat, grouped by a section value that identifies a conversation.
 * Reads either page through one section for a user, list a section's rows whose messagebelong
 * equals SdkApplication.getUserId(), or total unread rows per section. The read column carries the
 * unread flag: saveChat copies it from the message, getRecentSessions sums it and markSectionRead
 * resets 1 to 0. Full rows become ChatMessage objects through readChat, which depends on fixed
 * column positions.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.DatabaseHelper2;
import com.bralevex.sdk.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天信息数据层
 */
public class ChatDao {

    private DatabaseHelper2 db;

    public ChatDao(Context context) {
        db = SdkConfig.getInstance().getDatabase();
    }

    /**
     * 获取某段会话聊天信息
     */
    public List<ChatMessage> getChats(String section, String userId, int page) {
        List<ChatMessage> list = new ArrayList<ChatMessage>();

        try {
            // Pages are 100 rows wide: page 0 yields rows 0 to 99, and page 2 skips 200 and yields
            // rows 200 to 299. The query has no order by clause.
            Cursor cursor = db.query("select * from table_Chat where section = '"
                    + ManagerUtils.escape(section) + "' and (senderUserId = '" + ManagerUtils.escape(userId) + "' or receiverUserId = '" + ManagerUtils.escape(userId) + "' ) limit 100 offset 100*" + page);

            while (cursor.moveToNext()) {
                list.add(readChat(cursor));
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("ChatDao", "getChats failed", e);
        }

        return list;
    }

    /**
     * 获取某段会话聊天总条数
     */
    public int countChats(String section, String userId) {
        int count = 0;

        try {
            // Uses the same filter as getChats without paging, so 250 matching rows mean pages 0,
            // 1 and 2 are non-empty; 0 is returned when the query fails.
            Cursor cursor = db.query("select count() as allrow from table_Chat where section = '"
                    + ManagerUtils.escape(section) + "' and (senderUserId = '" + ManagerUtils.escape(userId) + "' or receiverUserId = '" + ManagerUtils.escape(userId) + "' ) ");

            while (cursor.moveToNext()) {
                // count() yields a single row, so the loop runs once.
                count = cursor.getInt(0);
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("ChatDao", "countChats failed", e);
        }

        return count;
    }

    public void deleteChat(String chatId) {
        db.execute("delete from table_Chat where chatId = '" + ManagerUtils.escape(chatId) + "'");
    }

    public void deleteSectionChats(String section) {
        db.execute("delete from table_Chat where section = '" + ManagerUtils.escape(section) + "'");
    }


    /**
     * 获取最近会话及每个会话中未读消息条数
     */
    public List<ChatMessage> getRecentSessions() {
        List<ChatMessage> list = new ArrayList<ChatMessage>();

        try {
            // Because read holds 1 for unread and 0 for read, sum(read) counts unread messages: a
            // section with 3 unread and 5 read rows reports 3. Each returned ChatMessage carries
            // only the section and this count.
            Cursor cursor = db.query("select section,sum(read) as noreadcount from table_Chat where messagebelong ='" + ManagerUtils.escape(SdkApplication.getUserId()) + "'  group by section ");
            while (cursor.moveToNext()) {
                ChatMessage chat = new ChatMessage();
                chat.setUnreadCount(cursor.getInt(1));//未读条数
                chat.setSection(cursor.getString(0));//会话
                list.add(chat);
            }
            cursor.close();

        } catch (Exception e) {
        }

        return list;

    }


    /**
     * 获取某段会话聊天信息
     */
    public List<ChatMessage> getSectionChats(String section) {
        List<ChatMessage> list = new ArrayList<ChatMessage>();
        try {
            Cursor cursor = db.query("select * from table_Chat where section = '"
                    + ManagerUtils.escape(section) + "' and messagebelong ='" + ManagerUtils.escape(SdkApplication.getUserId()) + "'  order by autoID desc  ");
            while (cursor.moveToNext()) {
                list.add(readChat(cursor));
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ChatDao", "getSectionChats failed", e);
        }

        return list;
    }


    /**
     * 将某段会话的未读消息标记为已读
     */
    public void markSectionRead(String section) {
        ContentValues cv = new ContentValues();
        cv.put("read", 0);
        // Both pairs must match, so only rows of this section whose read is "1" are set to 0;
        // messagebelong is not part of the filter.
        db.update("table_Chat", cv, new String[]{"read", "section"}, new String[]{"1", section});

    }

    /**
     * 标记消息发送状态
     */
    public void updateChatState(String state, String chatid, String section) {
        ContentValues cv = new ContentValues();
        cv.put("state", state);
        cv.put("section", section);
        // Appending "" turns a null chatid into the text "null". The section column is overwritten
        // together with the state.
        db.update("table_Chat", cv, new String[]{"chatId"}, new String[]{chatid + ""});

    }

    public void saveChat(ChatMessage chat) {
        ContentValues map = new ContentValues();

        // The chatId column is filled from getRemark, the value that deleteChat and
        // updateChatState later match on.
        map.put("chatId", chat.getRemark());
        map.put("state", chat.getSendStatus());
        map.put("context", chat.getContent());
        map.put("senderUserId", chat.getUserId());
        map.put("contextType", chat.getType());
        map.put("section", chat.getSection());
        map.put("receiverUserId", chat.getSpeakToUserId());
        map.put("createTime", chat.getCreateTime());
        map.put("sendusername", chat.getSenderName());
        map.put("senduserface", chat.getPhotoName());
        map.put("reciverusername", chat.getToUserName());
        map.put("voicelength", chat.getDuration());
        map.put("sectionname", chat.getGroupName());
        map.put("messagebelong", chat.getFromUserId());
        map.put("reciveruserface", chat.getReceiverUserFace());
        //默认不是群消息
        if (chat.getSection().indexOf("MULTI-") > -1) {
            map.put("isclassmsg", 1);
        } else {
            map.put("isclassmsg", 0);
        }
        map.put("read", chat.getState());
        map.put("replyusername", chat.getReplyContent());//回复时的 用户名称
        map.put("replyuserid", chat.getReplyId());//回复时的用户id
        map.put("ingroup", chat.getInGroup());

        db.insert("table_Chat", map);
    }

    private ChatMessage readChat(Cursor cursor) {
        // Constructor arguments do not follow column order (8, 2, 7, 3 and 1 come first), so a
        // change to the table's columns or to the constructor's parameters must update this
        // mapping in step. Columns 0, 16 and 17 are read as ints, the rest as strings.
        ChatMessage chat = new ChatMessage(cursor.getInt(0), cursor.getString(8), cursor.getString(2), cursor.getString(7), cursor.getString(3), cursor.getString(1),
                cursor.getString(6), cursor.getString(5), cursor.getString(4), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(13), cursor.getString(12),
                cursor.getString(14), cursor.getString(15), cursor.getInt(16), cursor.getInt(17), cursor.getString(18), cursor.getString(19), cursor.getString(20));
        return chat;
    }


}

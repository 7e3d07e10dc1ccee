/*
 * Loads one page of comments on a notice and hands a ChatListResult to a Handler, reading a file
 * cache when allowed and the server otherwise. loadComments stores the page index, entity id and
 * page type in fields that onResults reads later, so a second call made before a reply arrives
 * changes how that reply is tagged and where it is cached. A cache hit answers synchronously
 * inside loadComments. A remote load answers in onResults, which parses the list, saves it under
 * the same key and posts what 0. what 1 means an unusable reply and what 2 a failure.
 */
package com.bralevex.sdk.messaging;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.ChatListResult;
import com.bralevex.sdk.model.Comment;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.notice.GetNoticeCommentRequest;

import java.util.List;
import java.util.Map;

public final class CommentListLoader implements BitmapListener, ResultCallback {
	private Handler handler;

	private String cacheKey = "";
	private String pageIndex = "";
	private String entityId = "";
	private String entityType = "";
	private int pageType;
	/**
	 * Nothing in this class sets it, so it stays false and onResults saves every parsed page.
	 */
	private boolean refresh = false;
	private ResponseHandler requester = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	public CommentListLoader(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Field initializers run before the constructor body even though this one is written after it,
	 * and requester is declared above, so loader is built around a live ResponseHandler.
	 */
	private GetNoticeCommentRequest loader = new GetNoticeCommentRequest(
			requester);

	public void loadComments(String pageIndex, String pageSize,
			String noticeId, int pageType, String entityType) {
		this.pageIndex = pageIndex;
		this.entityId = noticeId;
		this.entityType = entityType;
		this.pageType = pageType;
		// The key joins the SDK user id and the entity id with no separator. E.g. SDK user "7",
		// entity "15", pageIndex "2" and size "20" give "noticescomment_715_2_20".
		cacheKey = "noticescomment_" + SdkApplication.getUserId()
				+ this.entityId + "_" + pageIndex + "_" + pageSize;
		// page type 2 always goes to the server
		boolean loadRemote = (pageType == 2 || !SdkApplication.getInstance()
				.hasStoredObject(cacheKey));
		if (loadRemote) {
			loader.setArguments(pageIndex, pageSize, noticeId, entityType);
			loader.execute();
		} else {
			ChatListResult result = (ChatListResult) SdkApplication
					.getInstance().loadObject(cacheKey);
			// A null load is replaced by an empty result, so obj is never null on the cache path.
			if (result == null) {
				result = new ChatListResult();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.pageType;
			msg.obj = result;
			// arg2 is 1 when the pageIndex argument equals the page count as text, e.g. "3" and 3,
			// and 2 otherwise.
			if (this.pageIndex.equals(String.valueOf(result.getPageCount()))) {
				msg.arg2 = 1;
			} else {
				msg.arg2 = 2;
			}
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onBitmap(Bitmap b, Object... params) {
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		// Any of a null map, a missing data entry or a missing List inside it ends here with what
		// 1. obj is the server's message text, or null when there was no map at all.
		if (results == null || results.get("data") == null
				|| results.get("data").getMap().get("List") == null) {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = results == null ? null : results.get("message").getString();
			handler.sendMessage(msg);
			return;
		}
		Message msg = new Message();
		ChatListResult result = new ChatListResult();
		List<Map<String, JsonValue>> chats = results.get("data").getMap()
				.get("List").getList();
		int size = chats.size(); // 获取json数组里面的元素个数

		// Every entry must carry USER_ID, CONTEXT, CREATE_TIME, PHONE, PHOTO_NAME, CONTEXT_TYPE,
		// LENGTH and ISSTAR. NICK_NAME is the only key checked for absence. LENGTH and ISSTAR are
		// stored as the text of their numbers.
		for (int i = 0; i < size; i++) { // 遍历json数组，拿到对应的obj对象
			Comment chat_item = new Comment();
			chat_item.setUserId(chats.get(i).get("USER_ID").getNumber());
			chat_item.setContent(chats.get(i).get("CONTEXT").getString());
			chat_item.setCreateTime(StringUtils.formatCommentTime(chats.get(i).get("CREATE_TIME")
					.getString()));
			chat_item.setPhone(chats.get(i).get("PHONE").getString());
			if (chats.get(i).get("NICK_NAME")!=null) {
				chat_item.setNickName(chats.get(i).get("NICK_NAME").getString());
			
			}
			chat_item.setPhotoName(chats.get(i).get("PHOTO_NAME").getString());
			chat_item.setType(chats.get(i).get("CONTEXT_TYPE").getString());
			chat_item.setLength(chats.get(i).get("LENGTH").getNumber() + "");
			chat_item.setIsStar(chats.get(i).get("ISSTAR").getNumber() + "");

			result.getComments().add(chat_item);
		}
		// Without PageInfo the page count stays at ChatListResult's default value.
		if (results.get("data").getMap().get("PageInfo") != null) {
			result.setPageCount(results
					.get("data").getMap().get("PageInfo").getMap()
					.get("PageCount").getNumber());
		}
		msg.what = 0;
		msg.arg1 = this.pageType;
		msg.obj = result;
		// The last-page test matches the cache path, but here a non-match leaves arg2 at 0 rather
		// than 2. For example, pageIndex "3" with PageCount 3 gives 1, while pageIndex "2" gives
		// 0.
		if (this.pageIndex.equals(String.valueOf(result.getPageCount()))) {
			msg.arg2 = 1;
		}
		if (result != null) {
			// A page-type-2 load passes deleteOldFiles the prefix shared by every page key of this
			// user and entity, for example "noticescomment_715_", before the new page is saved.
			if (pageType == 2) {
				SdkApplication.getInstance().deleteOldFiles(
						SdkApplication.getInstance().getFilesDir(),
						System.currentTimeMillis(),
						"noticescomment_" + SdkApplication.getUserId()
						+ this.entityId + "_");
			}
			// The result records its own key and is saved under it, so a later loadComments with
			// the same arguments and a page type other than 2 is answered from this file.
			result.setCacheKey(cacheKey);
			if (!refresh) {
				SdkApplication.getInstance().saveObject(result, cacheKey);
			}
		}

		handler.sendMessage(msg);
	}

	@Override
	public void onFailure(int index, String message) {
		// The failure message carries no obj or args.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int index, String message, Object... params) {
	}

}

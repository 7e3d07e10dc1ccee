/*
 * Fetches one page of books for the current user and app, either from a stored BookListResult or
 * through GetBookList, and posts the outcome to the caller's Handler. loadBookList stores
 * pageIndex, mode and noCache in fields that onResults reads later, so a second call before the
 * first response arrives changes how that response is tagged and cached. Network data is parsed
 * into BookInfo entries plus a page count, saved under the key built in loadBookList unless
 * noCache is set, and in mode 2 deleteOldFiles is first called with the user's book list prefix. A
 * response without usable data posts what 1, and a transport failure posts what 2.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.BookInfo;
import com.bralevex.sdk.model.BookListResult;
import com.bralevex.sdk.mobserv.request.GetBookList;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.List;
import java.util.Map;

/**
 * Loads one page of books for a class, either from the stored cache or through GetBookList. It
 * posts what 0 with arg1 set to mode and a BookListResult in obj.
 */
public final class BookListRequestHandler implements BitmapListener, ResultCallback {

	/**
	 * Echoed to receivers as arg1; a value of 2 forces a network load and triggers deleteOldFiles
	 * after a successful parse.
	 */
	private int mode;
	/**
	 * When true, the cache is skipped on load and onResults does not save the parsed page.
	 */
	private boolean noCache = false;
	private String cacheKey = "";
	/**
	 * Compared with the page count to flag the last page in arg2.
	 */
	private String pageIndex = "";

	private Handler handler;

	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);

	private GetBookList requestTask = new GetBookList(requestHelper);

	public BookListRequestHandler(Handler handler) {
		this.handler = handler;
	}

	public void loadBookList(String pageIndex, String pageSize, int mode,
			boolean noCache, String bookQuery) {
		this.pageIndex = pageIndex;
		this.mode = mode;
		this.noCache = noCache;
		// The key combines user, app, page index and page size. For example, user 7, app 3, page 1
		// and size "10" give "bookslist_7_3_1_10".
		this.cacheKey = "bookslist_" + SdkApplication.getUserId()
				+ "_" + SdkApplication.getInstance().appId + "_" + pageIndex + "_" + pageSize;

		// Goes to the network when mode is 2, when noCache is set, or when nothing is stored
		// under the key. Otherwise the cached result is posted directly from this call.
		boolean needSync = !(mode != 2 && !noCache && SdkApplication
				.getInstance().hasStoredObject(cacheKey));

		if (needSync) {
			requestTask.setParams(pageIndex, pageSize, SdkApplication.getInstance().appId, bookQuery,
					SdkApplication.getUserId());
			requestTask.execute();
		} else {
			BookListResult result = (BookListResult) SdkApplication.getInstance()
					.loadObject(cacheKey);
			// If loadObject gives null, an empty BookListResult is posted, and its page count
			// decides arg2.
			if (result == null) {
				result = new BookListResult();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = mode;
			msg.obj = result;
			// arg2 is 1 when the page count matches pageIndex, and 2 otherwise.
			if (pageIndex.equals(String.valueOf(result.getPageCount())))
				msg.arg2 = 1;
			else
				msg.arg2 = 2;

			handler.sendMessage(msg);
		}
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {

	}

	@Override
	public void onResults(Map<String, JsonValue> result) {
		// Success needs data to be a map holding a List array; a data value without it posts what
		// 1 with the server message.
		if (result != null && result.get("data") != null) {
			if (result.get("data").getMap() != null
					&& result.get("data").getMap().get("List") != null
					&& result.get("data").getMap().get("List").getList() != null) {
				Message msg = new Message();
				BookListResult bookListResult = new BookListResult();
				List<Map<String, JsonValue>> dataLst = result.get("data").getMap()
						.get("List").getList();
				if (dataLst != null) {
					int size = dataLst.size();
					for (int i = 0; i < size; i++) {
						BookInfo book = new BookInfo();
						// Missing text fields become empty strings, while Star and IsStar must be
						// present in every entry.
						book.setFileName(dataLst.get(i).get("BOOK_ID") == null ? "" : dataLst.get(i)
								.get("BOOK_ID").getString());
						book.setTitle(dataLst.get(i).get("BOOK_NAME") == null ? "" : dataLst.get(i)
								.get("BOOK_NAME").getString());
						book.setAuthor(dataLst.get(i).get("BOOK_AUTHOR") == null ? "" : dataLst
								.get(i).get("BOOK_AUTHOR").getString());
						book.setType(dataLst.get(i).get("BOOK_TYPE") == null ? "" : dataLst.get(i)
								.get("BOOK_TYPE").getString());
						book.setSource(dataLst.get(i).get("BOOK_SOURSE") == null ? "" : dataLst
								.get(i).get("BOOK_SOURSE").getString());
						book.setBookUrl(dataLst.get(i).get("DownLoadUrl") == null ? "" : dataLst
								.get(i).get("DownLoadUrl").getString());
						book.setBookImageUrl(dataLst.get(i).get("BOOK_IMAGE_URL") == null ? "" : dataLst
								.get(i).get("BOOK_IMAGE_URL").getString());
						book.setSize(dataLst.get(i).get("BOOK_SIZE") == null ? "" : dataLst.get(i)
								.get("BOOK_SIZE").getString());
						book.setBookTimestamp(dataLst.get(i).get("BOOK_TIMESTAMP") == null ? "" : dataLst
								.get(i).get("BOOK_TIMESTAMP").getString());
						book.setBookNote(dataLst.get(i).get("BOOK_NOTE") == null ? "" : dataLst.get(i)
								.get("BOOK_NOTE").getString());
						book.setStar(dataLst.get(i).get("Star").getInt());
						book.setIsStar(dataLst.get(i).get("IsStar").getInt());
						// Every parsed book starts with download state "0".
						book.setDownloadState("0");
						bookListResult.getBookList().add(book);
					}
				}
				// Without PageInfo the page count stays at whatever a new BookListResult starts
				// with.
				if (result.get("data").getMap().get("PageInfo") != null) {
					bookListResult.setPageCount(result.get("data").getMap().get("PageInfo").getMap()
							.get("PageCount").getInt());
				}
				msg.what = 0;
				msg.arg1 = mode;
				msg.obj = bookListResult;
				// Unlike the cache path, arg2 stays 0 rather than 2 here when this is not the last
				// page: pageIndex "3" with PageCount 3 gives arg2 1, and with PageCount 5 gives
				// arg2 0.
				if (pageIndex.equals(String.valueOf(bookListResult.getPageCount())))
					msg.arg2 = 1;

				if (bookListResult != null) {

					if (mode == 2) {
						// The prefix "bookslist_" plus the user id, with no app or page part, is
						// passed together with the files directory and the current time.
						SdkApplication.getInstance().deleteOldFiles(
								SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(),
								"bookslist_" + SdkApplication.getUserId() + "_");
					}
					// The key is set on the result even when noCache stops it from being saved.
					bookListResult.setCacheKey(cacheKey);
					if (!noCache)
						SdkApplication.getInstance().saveObject(bookListResult, cacheKey);

				}

				handler.sendMessage(msg);

			} else {
				Message msg = new Message();
				msg.what = 1;
				msg.obj = result.get("message").getString();
				handler.sendMessage(msg);

			}
		} else {
			Message msg = new Message();
			msg.what = 1;
			// A null response posts what 1 with a null obj; otherwise the message field is read.
			msg.obj = result == null ? null : result.get("message").getString();
			handler.sendMessage(msg);

		}
	}

	@Override
	public void onFailure(int cancel, String info) {
		// Failures are dropped silently when no handler was given.
		if (handler != null)
			handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int op, String message, Object... params) {
	}
}

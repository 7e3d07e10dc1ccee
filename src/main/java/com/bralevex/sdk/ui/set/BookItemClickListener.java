/*
 * Handles taps on the book list rows. It skips the pull-to-refresh header at position 0 and the
 * not-paid footer view, then reads the BookInfo stored as a view tag. When external storage is
 * mounted, it resolves the book file under the cache's book directory: an existing txt file opens
 * in ReadBook, and a missing file shows a toast.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.BookInfo;

import java.io.File;

class BookItemClickListener implements AdapterView.OnItemClickListener {
	BookItemClickListener(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == 0) {// 判断是否是下拉刷新部分
			return;
		}
		if (view == activity.notPayFooter) {
			return;
		}
		BookInfo book = null;
		if (view instanceof TextView) {
			// A row that is itself a TextView carries the BookInfo as its own tag, while a
			// composite row carries it on its ItemTitle child.
			book = (BookInfo) view.getTag();
		} else {
			book = (BookInfo) ((TextView) view
					.findViewById(R.id.ItemTitle)).getTag();
		}
		if (book != null) {
			// The extension is the text after the last dot, so "a.b.TXT" gives "TXT"; with no dot,
			// lastIndexOf returns -1 and the whole name is used.
			String extension = book.getFileName().substring(
					book.getFileName().lastIndexOf(".") + 1);
			String fileName = book.getFileName();
			
			if (Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED)) {
				
				String sdcardPath = Environment.getExternalStorageDirectory()
						+ SdkApplication.getInstance().dataCache.getBookDir();
				File file = new File(sdcardPath + fileName);
				// Existence is checked on the book file path. The file name is appended to the
				// cache directory path with no separator added.
				if (file.exists()) {
					// The comparison ignores case, and an existing file with any other extension
					// is silently ignored.
					if (extension.toLowerCase().equals("txt")) {
						Intent i = new Intent(this.activity, ReadBook.class);
						i.putExtra("bookFile", sdcardPath + fileName);
						i.putExtra("bookId", fileName);
						activity.startActivity(i);
					} 
				} else {
					Toast.makeText(this.activity, fileName + "电子书不存在!",
							Toast.LENGTH_SHORT).show();
				}
			}

		}
	}
}

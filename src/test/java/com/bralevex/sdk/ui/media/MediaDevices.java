package com.bralevex.sdk.ui.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Device stand-ins of the media tests: the recorder (on Robolectric's camera) writes what it
 * records, 25 KB a second, into its output file; the media store answers from a table of the
 * videos on the device, and scans a file for a content address that opens the file.
 */
public final class MediaDevices {

	private MediaDevices() {
	}

	@Implements(MediaRecorder.class)
	public static class Recorder extends ShadowMediaRecorder {
		private long startedAt;

		@Implementation
		@Override
		protected void start() {
			super.start();
			startedAt = SystemClock.uptimeMillis();
		}

		@Implementation
		@Override
		protected void stop() {
			super.stop();
			try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
				out.write(new byte[(int) (SystemClock.uptimeMillis() - startedAt) * 25]);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * The media store: its video table, queried as the system's provider does (selection in
	 * parentheses), and the files it scanned ("scan_file", as for a camera's output address).
	 */
	public static class MediaStore extends ContentProvider {
		private SQLiteDatabase db;

		@Override
		public boolean onCreate() {
			db = SQLiteDatabase.create(null);
			db.execSQL("create table video (_id integer primary key, _data text, title text, duration integer,"
					+ " mime_type text, _size integer, bucket_id text, bucket_display_name text)");
			db.execSQL("create table files (_id integer primary key, _data text)");
			return true;
		}

		@Override
		public Bundle call(String method, String path, Bundle extras) {
			ContentValues file = new ContentValues();
			file.put("_data", path);
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/" + db.insert("files", null, file)));
			return out;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			Cursor file = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
			file.moveToFirst();
			return ParcelFileDescriptor.open(new File(file.getString(0)), ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
			builder.setTables("video");
			return builder.query(db, projection, selection, args, null, null, order);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return Uri.withAppendedPath(uri, String.valueOf(db.insert("video", null, values)));
		}

		@Override
		public String getType(Uri uri) {
			return "video/*";
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}

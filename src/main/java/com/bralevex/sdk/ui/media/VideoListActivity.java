/*
 * Lists the device's video folders from MediaStore, one row per bucket with its name, its number
 * of videos and a thumbnail. onCreate starts a background task whose message makes the handler
 * call initList. initList runs queryBuckets and binds the results to a VideoListAdapter. The
 * buckets list is a package field that the listeners created here can reach through the activity.
 */
package com.bralevex.sdk.ui.media;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.ImageItem;
import com.bralevex.sdk.ui.media.video.VideoListAdapter;

import java.util.ArrayList;

/**
 * 视频列表
 */
public class VideoListActivity extends com.bralevex.sdk.ui.ShareActivity {

    private TextView titleView;
    private ImageButton backButton;
    private Button rightButton;
    private ListView listView;
    LinearLayout uploadLayout;

    private VideoListAdapter adapter;
    /**
     * Holds one ImageItem per bucket, filled as described in queryBuckets.
     */
    ArrayList<ImageItem> buckets;

    Handler queryHandler = new VideoListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.activity_videolist);

        titleView = (TextView) findViewById(ResourceIds.Id.title);
        titleView.setText("视频列表");
        backButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        uploadLayout = (LinearLayout) findViewById(ResourceIds.Id.lay_upload_data);

        listView = (ListView) findViewById(ResourceIds.Id.list_video);
        // The thread only waits 500 ms and posts message 1 to queryHandler. The media query itself
        // runs in initList.
        new Thread(new LoadBucketsTask()).start();

        backButton.setOnClickListener(new VideoListBackListener(this));
        listView.setOnItemClickListener(new VideoListItemClickListener(this));


    }

    /**
     * Each call replaces both the list and the adapter, so a second message reloads the list from
     * scratch.
     */
    public void initList() {
        buckets = queryBuckets(this);
        adapter = new VideoListAdapter(this, buckets);
        adapter.setListener(new VideoListVisibilityListener(this));
        listView.setAdapter(adapter);
    }

    /**
     * Reuses ImageItem fields: localPath holds the bucket name, mimeType the bucket id, and height
     * the number of videos in the bucket.
     */
    public ArrayList<ImageItem> queryBuckets(Context context) {
        ArrayList<ImageItem> result = new ArrayList<>();
        String[] needColumns = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID,
                "count(*)"};
        // The limit is 5 × 10000 × 1024 × 1024 = 52,428,800,000 bytes, and the long suffix keeps
        // the product from overflowing int. The text after it closes the parenthesised selection
        // so that rows are grouped by bucket, and count(*) then gives each bucket's video count.
        String selection = MediaStore.Video.Media.SIZE + " < " + 5 * 10000l * 1024 * 1024
                + ") group by (" + MediaStore.Video.Media.BUCKET_ID;
        Cursor cursor = context.getContentResolver().
                query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, needColumns,
                        selection, null, null);
        // An empty result skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                ImageItem mediaBucket = new ImageItem();

                mediaBucket.localPath = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                mediaBucket.mimeType = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
                mediaBucket.height = cursor.getInt(cursor.getColumnIndexOrThrow(needColumns[3]));
                Log.d("-mBucket_id", mediaBucket.mimeType);
                Log.d("-mBucket_display_name", mediaBucket.localPath);
                Log.d("-mCount", mediaBucket.height + "");
                int id = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media._ID));

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inDither = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888; //　优先保真

                // The thumbnail comes from the _ID in the grouped row, so each bucket shows one of
                // its own videos.
                mediaBucket.bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                        context.getContentResolver(), id, MediaStore.Images.Thumbnails.MICRO_KIND, options);

                result.add(mediaBucket);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    /**
     * Runs on its own thread, so the sleep only delays the message and never holds up the screen.
     */
    class LoadBucketsTask implements Runnable {

        @Override
        public void run() {

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Message message = new Message();
            message.what = 1;
            queryHandler.sendMessage(message);

        }
    }
}

/*
 * Shows the videos of one MediaStore bucket, chosen by the "bucket_id" intent extra, with path,
 * title, size, duration and a thumbnail. As in the bucket list, a background task posts a message
 * whose handler calls initList. initList runs queryVideos and binds a VideoDetailAdapter. The
 * screen reuses the bucket list's layout and back listener.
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
import com.bralevex.sdk.ui.media.video.VideoDetailAdapter;

import java.util.ArrayList;

/**
 * 视频列表
 */
public class VideoListDetailActivity extends com.bralevex.sdk.ui.ShareActivity {

    private TextView titleView;
    private ImageButton backButton;
    private Button rightButton;

    private ListView listView;
    private VideoDetailAdapter adapter;
    LinearLayout uploadLayout;

    ArrayList<ImageItem> videos;
    /**
     * Read once in onCreate. If the extra is missing, String.valueOf turns null into the text
     * "null", which matches no bucket, so the list comes out empty.
     */
    private String bucketId;


    private com.bralevex.sdk.utils.NetworkUtil appUtils;
    Handler queryHandler = new VideoDetailHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUtils = com.bralevex.sdk.utils.NetworkUtil.getInstance(this);
        setContentView(ResourceIds.Layout.activity_videolist);

        titleView = (TextView) findViewById(ResourceIds.Id.title);
        titleView.setText("视频列表");
        backButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        listView = (ListView) findViewById(ResourceIds.Id.list_video);
        uploadLayout = (LinearLayout) findViewById(ResourceIds.Id.lay_upload_data);


        bucketId = getIntent().getStringExtra("bucket_id");
        // The thread waits 500 ms and posts message 1 to queryHandler. initList runs the query.
        new Thread(new LoadVideosTask()).start();

        backButton.setOnClickListener(new VideoListBackListener(this));
        listView.setOnItemClickListener(new VideoDetailItemClickListener(this));

    }

    /**
     * Each call requeries and replaces both the list and the adapter.
     */
    public void initList() {
        videos = queryVideos(this);
        adapter = new VideoDetailAdapter(this, videos);
        adapter.setListener(new VideoDetailVisibilityListener(this));
        listView.setAdapter(adapter);
    }

    /**
     * Reuses ImageItem fields: title holds the file path, url the MIME type, description the video
     * title, width the size in bytes and length the duration in milliseconds.
     */
    public ArrayList<ImageItem> queryVideos(Context context) {
        ArrayList<ImageItem> result = new ArrayList<ImageItem>();
        String[] needColumns = { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
        		MediaStore.Video.Media.TITLE,
        		MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE};
        // The bucket id is bound as a selection argument instead of being written into the SQL
        // text.
        String selection = MediaStore.Video.Media.BUCKET_ID + " = ?";
        String[] selectionArgs = {String.valueOf(bucketId)};
        Cursor cursor = context.getContentResolver().
                query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, needColumns,
                        selection, selectionArgs, null);
        // When no rows match, the loop is skipped and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                ImageItem photo = new ImageItem();
                photo.title = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                photo.url = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                photo.description = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                photo.width = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                photo.length = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                Log.d("-title", photo.description);
                Log.d("-filepath", photo.title);
                Log.d("-size", photo.width + "");
                Log.d("-mimetype", photo.url);
                Log.d("-mDuration", photo.length + "");
                int id = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inDither = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888; //　优先保真
                // Each video gets its own MICRO_KIND thumbnail, looked up by its _ID.
                photo.bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                		context.getContentResolver(), id, MediaStore.Images.Thumbnails.MICRO_KIND, options);
                
                result.add(photo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    /**
     * Delays 500 ms on its own thread before signalling the handler with message 1.
     */
    class LoadVideosTask implements Runnable {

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

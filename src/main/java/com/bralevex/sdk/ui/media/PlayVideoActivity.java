package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.io.IOException;

/**
 * Plays the video at the "path" extra once the surface exists and counts down the "time" extra
 * (milliseconds). With "overclose" the screen closes when playback ends; otherwise the play icon
 * comes back for a replay.
 */
public class PlayVideoActivity extends com.bralevex.sdk.ui.ShareActivity implements SurfaceHolder.Callback {

    MediaPlayer mediaPlayer;
    SurfaceHolder surfaceHolder;
    TextView countText;
    ImageView playIcon;
    boolean overClose;
    private String path;
    private long time;
    private PlayTimeTimer playTimeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.activity_play_video);
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        time = intent.getLongExtra("time", 0);
        overClose = intent.getBooleanExtra("overclose", false);

        ((TextView) findViewById(ResourceIds.Id.title)).setText("视频播放");
        // File sizes above four digits show in MB, smaller ones in KB, as in the video lists.
        long fileSize = intent.getLongExtra("filesize", 0);
        ((TextView) findViewById(ResourceIds.Id.text_size)).setText(String.valueOf(fileSize).length() > 4
                ? Math.round(fileSize / 1024.0 / 1024.0 * 100) / 100.0 + "MB"
                : Math.round(fileSize / 1024.0 * 100) / 100.0 + "KB");
        countText = (TextView) findViewById(ResourceIds.Id.text_count);
        playIcon = (ImageView) findViewById(ResourceIds.Id.img_video_play);
        surfaceHolder = ((SurfaceView) findViewById(ResourceIds.Id.surface)).getHolder();
        surfaceHolder.addCallback(this);

        findViewById(ResourceIds.Id.top_left).setOnClickListener(new BackClickListener(this));
        playIcon.setOnClickListener(new PlayClickListener(this));
    }

    /**
     * Plays the file on the holder's surface from the start and restarts the countdown.
     */
    void playVideo(SurfaceHolder holder) {
        playIcon.setVisibility(View.GONE);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
            mediaPlayer.prepare();
            mediaPlayer.start();
            playTimeTimer = new PlayTimeTimer(this, time, 1000);
            playTimeTimer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            playIcon.setVisibility(View.VISIBLE);
            showMessage("视频无法播放");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        playVideo(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (playTimeTimer != null) {
            playTimeTimer.cancel();
            playTimeTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

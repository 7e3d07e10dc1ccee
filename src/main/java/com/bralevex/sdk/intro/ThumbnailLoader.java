/*
 * Downloads a video file for a chat message, shows progress on a CircleProgressBar, and then
 * displays a thumbnail of the file. download posts a VideoRequest through a ProgressVoiceLoader,
 * which calls back onFileSaved or onEvent. With an image view set, the local path is built from
 * SdkConfig and the image view's GroupMessage tag and sent to ThumbnailHandler. Otherwise the
 * caller's handler receives what=0 with the ChatMessage. Loader events reach the handler as
 * what=2.
 */
package com.bralevex.sdk.intro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.download.plain.VoiceParseCallback;
import com.bralevex.sdk.download.progress.ProgressVoiceLoader;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.request2.VideoRequest;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.widget.CircleProgressBar;
import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.util.Map;

public final class ThumbnailLoader implements VoiceParseCallback, ResultCallback {
    private GroupMessage item;
    private ProgressVoiceLoader progressLoader;
    private String filePath = "";

    private Context context;
    private Handler handler;
    private Handler thumbnailHandler;
    /**
     * Package-visible so ThumbnailHandler can update both views on completion.
     */
    CircleProgressBar progressBar;
    ImageView imageView;
    private VideoRequest downloadTask;
    private ResponseHandler request = new ResponseHandler(this);

    private ChatMessage message;

    public ThumbnailLoader(Context context, Handler handler, ChatMessage message, CircleProgressBar progressBar) {
        thumbnailHandler = new ThumbnailHandler(this);
        this.progressLoader = new ProgressVoiceLoader(this, progressBar);
        this.message = message;
        this.context = context;
        this.handler = handler;
        this.progressBar = progressBar;
    }

    public void setItem(GroupMessage item) {
        this.item = item;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void download(String filePath) {
        this.filePath = filePath;
        downloadTask = new VideoRequest(progressLoader,
                "http://media-store.example/" + filePath);
        // The relative path is also bound as request parameter 0, in addition to being part of the
        // URL.
        downloadTask.bindParams(0, this.filePath);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        downloadTask.getAsync();
    }

    @Override
    public void onResults(Map<String, JsonValue> results) {
        Logger2.logInfo(this, "onParseOver");
    }

    @Override
    public void onFailure(int errorCode, String message) {

    }

    @Override
    public void onEvent(int errorCode, String message, Object[] context) {
        if (handler != null)
            handler.sendEmptyMessage(2);
    }

    @Override
    public void onFileSaved(File savedFile, Object[] context) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = this.message;
        // setItem must be called before the file is saved, because this item's selected flag is
        // cleared on every completion.
        item.setSelected(false);
        if (imageView != null) {
            // The path comes from the image view's tag, not from the item set by setItem, and the
            // two can differ.
            GroupMessage item = (GroupMessage) imageView.getTag();
            msg = new Message();
            msg.what = 0;
            // The local path is the storage directory, then the video directory, then the
            // message's extra value, joined as they are.
            msg.obj = new StringBuilder(String.valueOf(SdkConfig.getInstance().externalStorageDir)).append(SdkConfig.getInstance().videoDir).append(item.getExtra()).toString();
            thumbnailHandler.sendMessage(msg);
        } else if (handler != null) {
            handler.sendMessage(msg);
        }
    }
}

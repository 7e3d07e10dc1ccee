/*
 * Downloads a voice file for a chat message and reports completion to the UI. download posts a
 * VoiceRequest, and the VoiceLoader calls back into onFileSaved or onEvent. When a TextView is
 * set, completion hides the progress bar through ProgressHandler and makes the text view play the
 * clip on click. Otherwise the caller's handler receives what=0 with the ChatMessage. Loader
 * events go to the handler as what=2.
 */
package com.bralevex.sdk.intro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.download.plain.VoiceLoader;
import com.bralevex.sdk.download.plain.VoiceParseCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.request2.VoiceRequest;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.util.Map;

public final class AudioDownloader implements VoiceParseCallback, ResultCallback {
    private Context context;
    private TextView textView;
    private GroupMessage item;
    private VoiceLoader loader;
    private String filePath = "";

    /**
     * Package-visible so AudioClickListener can post playback paths to this handler.
     */
    Handler handler;
    private Handler progressHandler;
    /**
     * Package-visible so ProgressHandler can hide the bar after the file is saved.
     */
    ProgressBar progressBar;
    private VoiceRequest downloadTask;
    private ResponseHandler request = new ResponseHandler(this);

    private ChatMessage message;

    public AudioDownloader(Context context, Handler handler, ChatMessage message) {
        progressHandler = new ProgressHandler(this);
        this.loader = new VoiceLoader(this);
        this.message = message;
        this.context = context;
        this.handler = handler;
    }

    public void setItem(GroupMessage item) {
        this.item = item;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void download(String filePath) {
        this.filePath = filePath;
        downloadTask = new VoiceRequest(this.loader,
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
        if (this.textView != null) {
            progressHandler.sendEmptyMessage(0);

            // The item's timestamp becomes the CountDownTimer length in milliseconds, so setItem
            // must be called before the download finishes whenever a text view is set.
            long duration = item.getTimestamp();
            textView.setOnClickListener(new AudioClickListener(this, duration));
        } else if (handler != null) {
            handler.sendMessage(msg);
        }
    }
}

// Stand-in for Umeng social share (com.umeng.socialize). No platform app or server can be had here, so a
// share is recorded (UMSocialService.shared, and the log) and reported to the listeners as a success.
// openShare shows the share board as a plain list of the platforms switched on; picking one shares to it.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UMSocialService {
    /** Status code the listeners get for a share that went through. */
    public static final int SUCCESS = 200;
    /** Every share made, oldest first. */
    public static final List<SocializeEntity> shared = new ArrayList<SocializeEntity>();

    private final SocializeConfig config = new SocializeConfig();
    private final Map<SHARE_MEDIA, BaseShareContent> media = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);
    private String shareContent;

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    public void setShareMedia(BaseShareContent content) {
        media.put(content.platform, content);
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        post(platform, null, listener);
    }

    public void openShare(Activity activity, boolean forceAuth) {
        Set<SHARE_MEDIA> platforms = EnumSet.noneOf(SHARE_MEDIA.class);
        platforms.addAll(SocializeConfig.platforms);
        platforms.addAll(media.keySet());
        showBoard(activity, new ArrayList<SHARE_MEDIA>(platforms), null, null, null);
    }

    /** The share board: a list of platforms; picking one shares text (or the platform's content) to it. */
    public void showBoard(Activity activity, final List<SHARE_MEDIA> platforms, final String text,
                          final SocializeListeners.SnsPostListener listener, DialogInterface.OnCancelListener cancel) {
        String[] names = new String[platforms.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms.get(i).name();
        }
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                post(platforms.get(which), text, listener);
            }
        }).setOnCancelListener(cancel).show();
    }

    private void post(SHARE_MEDIA platform, String text, SocializeListeners.SnsPostListener listener) {
        List<SocializeListeners.SnsPostListener> all = new ArrayList<SocializeListeners.SnsPostListener>(config.listeners);
        if (listener != null) {
            all.add(0, listener);
        }
        for (SocializeListeners.SnsPostListener l : all) {
            l.onStart();
        }
        BaseShareContent content = media.get(platform);
        if (text == null) {
            text = content != null && content.getShareContent() != null ? content.getShareContent() : shareContent;
        }
        SocializeEntity entity = new SocializeEntity(platform, text, content == null ? null : content.getTitle(),
                content == null ? null : content.getTargetUrl());
        shared.add(entity);
        Log.i("UMSocialService", "shared to " + platform + ": " + text);
        for (SocializeListeners.SnsPostListener l : all) {
            l.onComplete(platform, SUCCESS, entity);
        }
    }
}

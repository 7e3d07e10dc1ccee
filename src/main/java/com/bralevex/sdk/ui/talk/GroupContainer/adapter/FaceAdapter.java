package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bralevex.sdk.utils.FaceLoader;

import java.util.List;

/**
 * The face grid of the chat inputs: one image per face of res/xml/face.xml. An item's id is the
 * face's drawable id and its view's tag the face's text, which the screens insert into the input.
 */
public class FaceAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> texts;
    private final List<Integer> ids;

    public FaceAdapter(Context context) {
        this.context = context;
        FaceLoader faces = new FaceLoader(context);
        faces.load();
        texts = faces.getFaceTexts();
        ids = faces.getFaceIds();
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public Object getItem(int position) {
        return texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView face = (ImageView) convertView;
        if (face == null) {
            face = new ImageView(context);
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            face.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        face.setImageResource(ids.get(position));
        face.setTag(texts.get(position));
        return face;
    }
}

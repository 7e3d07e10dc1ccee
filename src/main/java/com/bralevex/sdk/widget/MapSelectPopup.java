/*
 * Builds a popup menu with four text items and wires each item to a listener that holds this
 * object. The listeners read the package-private context, popupWindow, dataType and isAuth fields
 * at click time. Those fields must therefore hold the wanted values before an item is tapped.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

public class MapSelectPopup{

    Context context;
    PopupWindow popupWindow;
    private TextView editView,lookView,deleteView,commentView;
    private LinearLayout contentView;
    int dataType;
    String isAuth;

    public MapSelectPopup(Context context) {
        this.context = context;
        // initViews must run before bindListeners, which attaches listeners to the views that
        // initViews finds.
        initViews();
        bindListeners();
    }

    private void initViews(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (LinearLayout)inflater.inflate(ResourceIds.Layout.popu_map_select, null);
        editView = (TextView) contentView.findViewById(ResourceIds.Id.text_edit);
        lookView = (TextView) contentView.findViewById(ResourceIds.Id.text_look);
        deleteView = (TextView) contentView.findViewById(ResourceIds.Id.text_delete);
        commentView = (TextView) contentView.findViewById(ResourceIds.Id.text_comment);
        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(ResourceIds.StyleRes.dialogWindowAnim_bottom);
        // Outside touches and focus let a tap outside or the back key close the popup. PopupWindow
        // needs the non-null background set below to handle outside touches this way.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void bindListeners() {
        editView.setOnClickListener(new EditIntroClickListener(this));
        lookView.setOnClickListener(new LookIntroClickListener(this));
        deleteView.setOnClickListener(new DismissClickListener(this));
        commentView.setOnClickListener(new CommentClickListener(this));
    }
}

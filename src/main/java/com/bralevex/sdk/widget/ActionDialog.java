package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small menu of actions shown beside a view. A tap on an entry tells the listener its position,
 * its action id and the data set with setMessage; the listener closes the dialog.
 */
public class ActionDialog extends Dialog {

    public interface ActionListener {
        void onAction(ActionDialog dialog, int position, int actionId, Object data);
    }

    private final List<ActionMenuItem> items = new ArrayList<ActionMenuItem>();
    private ActionListener listener;
    private Object message;

    public ActionDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public void addItem(ActionMenuItem item) {
        items.add(item);
    }

    /** The data handed to the listener with the chosen action. */
    public void setMessage(Object message) {
        this.message = message;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /** Shows the entries in a row just above the anchor view. */
    public void show(View anchor) {
        LinearLayout row = new LinearLayout(getContext());
        float density = getContext().getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final ActionMenuItem item = items.get(i);
            TextView entry = new TextView(getContext());
            entry.setText(item.title);
            entry.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(ActionDialog.this, position, item.actionId, message);
                    }
                }
            });
            row.addView(entry);
        }
        setContentView(row);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = location[0];
        params.y = Math.max(0, location[1] - (int) (44 * density));
        getWindow().setAttributes(params);
        show();
    }
}

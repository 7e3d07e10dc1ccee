package com.bralevex.sdk.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

/**
 * A dialog with a title, a message and up to two buttons (a button without a title is hidden). A
 * button calls its listener and then closes the dialog.
 */
public class CustomDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final Button leftButton;
    private final Button rightButton;
    private final View splitView;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setContentView(ResourceIds.Layout.dialog_custom);
        titleView = (TextView) findViewById(ResourceIds.Id.dialog_title);
        messageView = (TextView) findViewById(ResourceIds.Id.dialog_message);
        leftButton = (Button) findViewById(ResourceIds.Id.left_button);
        rightButton = (Button) findViewById(ResourceIds.Id.right_button);
        splitView = findViewById(ResourceIds.Id.dialog_split_v);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setButton1(CharSequence text, View.OnClickListener listener) {
        setButton(leftButton, text, listener);
    }

    public void setButton2(CharSequence text, View.OnClickListener listener) {
        setButton(rightButton, text, listener);
    }

    private void setButton(Button button, CharSequence text, final View.OnClickListener listener) {
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /** The listener is told when the dialog is cancelled (back key or a touch outside). */
    public void setCancelButton(final View.OnClickListener listener) {
        setOnCancelListener(listener == null ? null : new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onClick(null);
            }
        });
    }

    /** With both buttons they share the row beside a divider; a single button takes the whole row. */
    public void adjustButtonWidths(Context context) {
        boolean both = leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE;
        splitView.setVisibility(both ? View.VISIBLE : View.GONE);
    }
}

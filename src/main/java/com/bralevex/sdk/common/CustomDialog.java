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
    private final Button button1;
    private final Button button2;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setContentView(ResourceIds.Layout.dialog_custom);
        titleView = (TextView) findViewById(ResourceIds.Id.alertTitle);
        messageView = (TextView) findViewById(ResourceIds.Id.message);
        button1 = (Button) findViewById(ResourceIds.Id.button1);
        button2 = (Button) findViewById(ResourceIds.Id.button2);
        titleView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setButton1(CharSequence text, View.OnClickListener listener) {
        setButton(button1, text, listener);
    }

    public void setButton2(CharSequence text, View.OnClickListener listener) {
        setButton(button2, text, listener);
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

    /** Only the shown buttons take room in the row, so a single button takes the whole row. */
    public void adjustButtonWidths(Context context) {
        findViewById(ResourceIds.Id.layout_button1).setVisibility(button1.getVisibility());
        findViewById(ResourceIds.Id.layout_button2).setVisibility(button2.getVisibility());
    }
}

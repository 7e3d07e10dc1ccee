package com.bralevex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A search box whose text is all selected when it gets the focus, so typing replaces it.
 */
public class AutoSelectEditText extends EditText {
    public AutoSelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectAllOnFocus(true);
    }
}

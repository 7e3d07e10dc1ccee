/*
 * Shows one BindingField as a row, with its key as a label and its value in an editable field. The
 * row is built from the business_keyvalue layout in the constructor.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.BindingField;

public class KeyValueRowView extends LinearLayout {
    private Context context;
    private BindingField item;

    private TextView keyView;
    /**
     * Public, so code that holds the row can read or replace the edited value.
     */
    public EditText valueEdit;

    public KeyValueRowView(Context context, BindingField item) {
        super(context);

        this.context = context;
        this.item = item;

        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so its root gets no layout params. addView below
        // supplies full width and wrapped height instead.
        View view = inflater.inflate(ResourceIds.Layout.business_keyvalue, null);

        keyView = (TextView)view.findViewById(ResourceIds.Id.key);
        valueEdit = (EditText)view.findViewById(ResourceIds.Id.value);

        keyView.setText(item.getKey());
        valueEdit.setText(item.getValue());

        this.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

}

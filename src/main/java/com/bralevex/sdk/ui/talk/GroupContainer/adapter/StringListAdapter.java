/*
 * Shows plain strings in the company_item row layout by hiding the name view and putting each
 * string in the address view. Rows are recycled through a ViewHolder kept in each row's tag. The
 * list passed in is read directly on each call.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.util.List;

public class StringListAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;

    public StringListAdapter(Context context,
    		List<String> items) {
        this.context = context;
        // The constructor stores the reference it receives, so later changes to that list show up
        // at the next redraw.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(ResourceIds.Layout.company_item, null);
            viewHolder = new ViewHolder();

            viewHolder.nameView = (TextView) convertView
                    .findViewById(ResourceIds.Id.text_name);
            viewHolder.addressView = (TextView) convertView
                    .findViewById(ResourceIds.Id.text_address);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

    	String ci = items.get(position);

    	// The name view is hidden again on every bind, so it stays hidden whether or not the row
    	// is recycled.
    	viewHolder.nameView.setVisibility(View.GONE);
        viewHolder.addressView.setText(ci);

        return convertView;
    }

    protected static class ViewHolder {
        private TextView nameView;
        private TextView addressView;

    }
}

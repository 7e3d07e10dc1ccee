/*
 * Shows each CustomerInfo's name in a row built from a layout the caller chooses. Each row is
 * inflated once and keeps a cached holder in its tag for reuse when recycled.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.CustomerInfo;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class TextListAdapter extends BaseAdapter {
    private ShareActivity context;
    private LayoutInflater inflater;
    private List<CustomerInfo> items;

    /**
     * Any layout id works as long as the layout includes tx_name; otherwise nameView is null and
     * getView throws on setText.
     */
    private int layoutId;

    public TextListAdapter(ShareActivity context, List<CustomerInfo> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);
            holder = new ViewHolder();

            holder.nameView = (TextView) convertView.findViewById(ResourceIds.Id.tx_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CustomerInfo item = items.get(i);

        holder.nameView.setText(item.getName());
        // The CustomerInfo itself is stored as the text view's tag, so code holding only the view
        // can get the record back without a position lookup.
        holder.nameView.setTag(item);



        return convertView;
    }

    static class ViewHolder {
        public TextView nameView;

    }
}

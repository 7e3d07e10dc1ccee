/*
 * Lists CompanyItem entries, binding each item's trimmed name and address into the company_item
 * layout. Rows are recycled through a ViewHolder kept in each row's tag. getCount and getView read
 * the supplied list directly on every call.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyItem;

import java.util.List;

public class CompanyListAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * The constructor stores the reference it receives, so later changes to that list show up at
     * the next redraw.
     */
    private List<CompanyItem> companies;

    public CompanyListAdapter2(Context context,
    		List<CompanyItem> companies) {
        this.context = context;
        this.companies = companies;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a new row inflates the layout and looks up its two text views, while a recycled row
        // reuses the holder from its tag.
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

    	CompanyItem ci = companies.get(position);

        // trim drops leading and trailing whitespace, and a null name or address would throw
        // NullPointerException here.
        viewHolder.nameView.setText(ci.getName().trim());
        viewHolder.addressView.setText(ci.getAddress().trim());

        return convertView;
    }

    protected static class ViewHolder {
        private TextView nameView;
        private TextView addressView;

    }
}

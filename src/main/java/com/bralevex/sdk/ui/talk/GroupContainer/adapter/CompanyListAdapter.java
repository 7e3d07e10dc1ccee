/*
 * Backs a list view of CompanyInfo2 entries, each drawn as a row with a name and a star rating.
 * listType chooses the name: getCompanyName for "COMPANY", getCnName for "PERSON". New rows are
 * inflated once and their child views cached in a CompanyViewHolder stored as the row's tag, so
 * recycled rows skip the lookups.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyInfo2;

import java.util.List;

public class CompanyListAdapter extends BaseAdapter {
    private Context context;
    private List<CompanyInfo2> items;
    /**
     * Only "COMPANY" and "PERSON" set the row text; with any other value a recycled row keeps the
     * text it last had.
     */
    private String listType;

    public CompanyListAdapter(Context context, List<CompanyInfo2> list,
            String listType) {
        this.context = context;
        this.items = list;
        this.listType = listType;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it follows list order rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(
                    ResourceIds.Layout.company_item, null);

            holder = new CompanyViewHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(ResourceIds.Id.text_name);

            holder.addressView = (TextView) convertView
                    .findViewById(ResourceIds.Id.text_address);

            holder.ratingBar = (RatingBar) convertView
                    .findViewById(ResourceIds.Id.ratingBar1);

            // The rating bar is made visible once, when the row is created, and nothing here hides
            // it again.
            holder.ratingBar.setVisibility(View.VISIBLE);

            convertView.setTag(holder);
        } else {
            holder = (CompanyViewHolder) convertView.getTag();
        }

        // A null entry clears the row, so a recycled view shows nothing from its last item.
        CompanyInfo2 companyInfo = items.get(position);

        if (companyInfo != null) {
            // The entry rides on addressView's tag, so code holding the view can get back to its
            // CompanyInfo2.
            holder.addressView.setTag(companyInfo);
            if ("COMPANY".equals(this.listType)) {
                holder.addressView.setText(companyInfo.getCompanyName().trim());
            } else if ("PERSON".equals(this.listType)) {
                holder.addressView.setText(companyInfo.getCnName().trim());
            }
            // The rating is set on every bind, so a recycled row never shows a previous entry's
            // stars.
            holder.ratingBar.setRating(companyInfo.getStar());

        } else {
            holder.addressView.setTag(null);
            holder.addressView.setText("");
            holder.ratingBar.setRating(0);
        }

        // nameView is hidden on every bind, so a row shows only addressView and the rating bar.
        holder.nameView.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches the three child views looked up once per inflated row.
     */
    protected static class CompanyViewHolder {
        private TextView nameView;
        private TextView addressView;
        private RatingBar ratingBar;
    }
}

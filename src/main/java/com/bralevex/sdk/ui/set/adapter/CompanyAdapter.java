/*
 * Shows one row per company with only its name, inflating business_company once per new row view
 * and keeping the TextView in a CompanyHolder stored as the view's tag, so recycled views skip
 * findViewById.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyInfo;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {
    private List<CompanyInfo> companies;
    private LayoutInflater inflater;

    public CompanyAdapter(ShareActivity common, List<CompanyInfo> companies) {
        inflater = LayoutInflater.from(common);
        this.companies = companies;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyHolder holder;
        if (convertView == null) {
            convertView = inflater
                    .inflate(ResourceIds.Layout.business_company, null);
            holder = new CompanyHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(ResourceIds.Id.tx_name);
            convertView.setTag(holder);
        } else {
            holder = (CompanyHolder) convertView.getTag();
        }
        CompanyInfo company = companies.get(position);
        holder.nameView.setText(company.getName());
        // The name view's tag carries the whole CompanyInfo, so code that has only the clicked
        // TextView can read the company back with getTag.
        holder.nameView.setTag(company);
        return convertView;
    }


    /**
     * Holds the looked-up name view; it is created only when a new row is inflated, then reused
     * with its view.
     */
    static class CompanyHolder {
        public TextView nameView; // 公司名称控件

    }

}

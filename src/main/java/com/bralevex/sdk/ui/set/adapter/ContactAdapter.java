/*
 * Shows contact rows grouped under a one-letter section label and narrows them by a typed prefix.
 * getView reads each row as a CompanyItem2, whatever T is. It shows the label only where the first
 * pinyin character of the name differs from the row above, so the list must already be ordered by
 * that character for groups to form. The nested filter copies the full list once into
 * filteredItems and runs every query against that copy. publishResults then swaps items for the
 * result and notifies the list, and filterLock guards the copy shared between the filter's worker
 * thread and the UI thread.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.utils.PinyinUtil;
import com.bralevex.sdk.ui.set.AZContactActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * T is only ever cast to CompanyItem2 here, so a list of any other element type fails at the first
 * bind or filter.
 */
public class ContactAdapter <T> extends BaseAdapter implements Filterable{
    private int layoutRes;
    private int offset = 0;
    private LayoutInflater inflater;
    private boolean dataChanged = true;
    private Context context;
    /**
     * The list currently shown; publishResults replaces this reference, so after a filter it
     * points at the result list, not at the one given to the constructor.
     */
    private List<T> items;
    /**
     * Copy of items taken on the first filter run and kept for the adapter's life. Every later
     * query filters this copy, so shortening the prefix brings rows back, but entries added to the
     * source list after that first run are never seen by the filter.
     */
    private ArrayList<T> filteredItems;
    private ContactFilter filter;
    private int originalLayout;
    /**
     * Guards creation and copying of filteredItems, since performFiltering runs on the filter's
     * worker thread while publishResults runs on the UI thread.
     */
    private final Object filterLock = new Object();
    AZContactActivity activity;

    public ContactAdapter(Context context, int layoutRes, List<T> items,AZContactActivity activity) {
        this.activity=activity;
        this.init(context, layoutRes,0,items);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.dataChanged = true;
    }
    private void init(Context context, int layoutRes,int textRes,List<T> items){
        this.context = context;
        inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutRes = layoutRes;
        originalLayout = layoutRes;
        this.items = items;
        this.offset = textRes;
    }
    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int position) {

        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;

        if(convertView ==null){
            // Inflated with a null parent, so the layout params of the row layout's root element
            // are not applied.
            convertView=LayoutInflater.from(context).inflate(ResourceIds.Layout.list_contact_item, null);
            holder = new ContactViewHolder();
            // The holder rides on the view's tag so recycled rows skip the findViewById lookups
            // below.
            convertView.setTag(holder);
            holder.catalog=(TextView) convertView.findViewById(ResourceIds.Id.tv_catalog);
            holder.name=(TextView) convertView.findViewById(ResourceIds.Id.tv_name);
            holder.phone=(TextView)convertView.findViewById(ResourceIds.Id.tv_phone);
        }else{
            holder = (ContactViewHolder) convertView.getTag();
        }

        CompanyItem2 data = (CompanyItem2) this.items.get(position);
        // Only the first character of the pinyin string is the section key; an empty pinyin gives
        // an empty key so substring(0,1) is never called on it.
        String pinyin = PinyinUtil.toPinyinSimple(data.getName());
        String item = pinyin.isEmpty() ? "" : pinyin.substring(0,1);

        // Row 0 shows its label unconditionally; later rows compare keys with the row above. For
        // example, if the previous key is z and this one is z, the label is hidden; if this one is
        // w, the label shows w.
        if(position==0){
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(item);
        } else {
            // The previous row's key is recomputed from its name on each bind rather than stored,
            // so labels follow whichever row is above after a filter changes the list.
            String last_pinyin= PinyinUtil.toPinyinSimple(((CompanyItem2)this.items.get(position-1)).getName());
            String last_item= last_pinyin.isEmpty() ? "" : last_pinyin.substring(0,1);
            if(item.equals(last_item)){// 当前联系人的首字符和上一个联系人的首字符相同则，则不显示，否则显示
                holder.catalog.setVisibility(View.GONE);
            }else{
                holder.catalog.setVisibility(View.VISIBLE);
                holder.catalog.setText(item);
            }
        }
        holder.name.setText(data.getName());
        holder.phone.setText(data.getPhone());
        // A fresh listener is bound on every call so a recycled view carries the item now shown,
        // not the one it held before.
        convertView.setOnClickListener(new ItemClickListener(this,data));
        return convertView;
    }

    /**
     * Caches the three text views of a contact row; it is stored as the row's tag.
     */
    static class ContactViewHolder{
        TextView catalog;
        TextView name;
        TextView phone;
    }
    @Override
    public Filter getFilter() {
        // Created once and reused, so the copy held in filteredItems lasts across queries.
        if (this.filter == null) {
            this.filter = new ContactFilter();
        }
        return this.filter;
    }

    private class ContactFilter extends Filter {


        @SuppressWarnings("unchecked")
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {

            FilterResults results = new FilterResults();

            // Only the first run copies items; publishResults has not yet replaced it at that
            // point, so the copy holds the full list.
            if (ContactAdapter.this.filteredItems == null) {
                synchronized (ContactAdapter.this.filterLock) {
                    ContactAdapter.this.filteredItems = new ArrayList<T>(ContactAdapter.this.items);//人员数据列表
                }
            }

            // A null or empty prefix returns a fresh copy of the full list, so the shown list is
            // never filteredItems itself.
            if (prefix == null || prefix.length() == 0) {
                synchronized (ContactAdapter.this.filterLock) {
                    ArrayList<T> list = new ArrayList<T>(ContactAdapter.this.filteredItems);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Matching is a case-insensitive prefix test on either the name or the stored
                // pinyin; for example, prefix zh matches an item whose pinyin is Zhang once both
                // are lowercased. Both getName and getPinyin must be non-null for every item.
                String prefixString = prefix.toString().toLowerCase();
                // Read without the lock; it is written only once, on the first run above.
                ArrayList<T> unfilteredValues = ContactAdapter.this.filteredItems;
                int count = unfilteredValues.size();
                ArrayList<T> newValues = new ArrayList<T>(count);

                for (int i = 0; i < count; i++) {

                    CompanyItem2 item = (CompanyItem2) unfilteredValues.get(i);
                    String text = item.getName().toLowerCase();
                    String pinyin= item.getPinyin().toLowerCase();
                    if (text.startsWith(prefixString)||pinyin.startsWith(prefixString)) {
                        newValues.add((T) item);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();

            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {


            // Runs on the UI thread. An empty result still replaces items, so getCount drops to 0,
            // and the list is then invalidated rather than just refreshed.
            ContactAdapter.this.items = (List<T>) results.values;
            if (results.count > 0) {
                ContactAdapter.this.notifyDataSetChanged();
            } else {
                ContactAdapter.this.notifyDataSetInvalidated();
            }
        }

    }
}

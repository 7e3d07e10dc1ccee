/*
 * Binds a list of UserInfo records to app-listing rows for AppRecommendActivity. The constructor
 * stores the list and calls init, which records the list size as the row count and builds the
 * inflater from the activity. getView inflates each row once, caches its child views in a
 * ViewHolder kept as the view tag, and fills them on every bind. The count is taken only once, so
 * items added or removed later are not reflected until a new adapter is built.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.UserInfo;
import com.bralevex.sdk.ui.set.AppRecommendActivity;
import com.bralevex.sdk.utils.ResourceUtils;

import java.util.List;

public class AppRecommendAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private AppRecommendActivity activity;
    /**
     * Row count recorded by init from items.size() and returned by getCount; if the list later
     * shrinks below it, items.get in getView fails.
     */
    private int count;
    private List<UserInfo> items;
    private ListView listView;

    public AppRecommendAdapter(AppRecommendActivity activity, List<UserInfo> items, ListView listView) {
        this.activity = activity;
        this.listView = listView;
        this.items = items;
        // init must run after items is assigned, because it reads the list's size.
        init();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflation happens only for a fresh row; a recycled row skips to reading its cached
            // holder from the tag.
            convertView = inflater.inflate(ResourceIds.Layout.app_sub_category, null);
            holder.name = (TextView) convertView.findViewById(ResourceIds.Id.app_item_name);
            holder.noticeLayout = (RelativeLayout) convertView.findViewById(ResourceIds.Id.notice_pic_layout);
            holder.notice = (TextView) convertView.findViewById(ResourceIds.Id.notice_text);
            holder.size = (TextView) convertView.findViewById(ResourceIds.Id.app_item_size);
            holder.desc = (TextView) convertView.findViewById(ResourceIds.Id.app_item_desc);
            holder.downloadCount = (TextView) convertView.findViewById(ResourceIds.Id.category_item_down);
            holder.icon = (ImageView) convertView.findViewById(ResourceIds.Id.app_item_img);
            holder.arrow = (ImageView) convertView.findViewById(ResourceIds.Id.right_icon);
            holder.progress = (TextView) convertView.findViewById(ResourceIds.Id.progress_tv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry skips every setter below, so a recycled row keeps showing whatever the
        // previous item put there.
        UserInfo python = items.get(position);

        if (python != null) {
            // The icon is looked up as a drawable resource whose name is the user-name string,
            // resolved against the activity.
            int iconId = ResourceUtils.getDrawableId(activity,python.getUserName());
            // Notice badge, notice text and progress text are cleared, and the arrow is reset to
            // its normal download image, on every bind so a recycled row never carries them over.
            holder.noticeLayout.setVisibility(View.GONE);
            holder.notice.setText("");
            holder.progress.setText("");
            holder.arrow.setImageResource(ResourceIds.Drawable2.app_down_normal);
            holder.icon.setImageResource(iconId);
            holder.desc.setText(python.getEmail());
            holder.name.setText(python.getPhoto());
            // Size and download count are shown by appending a unit suffix to the raw values, e.g.
            // a getPhone value of 12 displays as 12M.
            holder.size.setText(python.getPhone() + "M");
            holder.downloadCount.setText(python.getLevel() + "次下载");
        }


        return convertView;
    }

    private void init() {
        count = items.size();
        inflater = LayoutInflater.from(activity);
    }

    public final class ViewHolder {
        ImageView icon;
        TextView name;
        TextView size;
        TextView downloadCount;
        TextView desc;
        ImageView arrow;
        TextView progress;
        TextView notice;
        RelativeLayout noticeLayout;
    }

}

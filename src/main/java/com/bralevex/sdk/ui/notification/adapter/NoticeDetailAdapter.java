/*
 * Binds MediaInfo items into activity_read_item rows the same way NoticeAdapter does. A type label
 * chosen from the url code is prefixed to the publisher, and artist, genre and cover URL fill the
 * time, depth and content views. A holder cached in each row's tag saves repeated view lookups.
 * The caller's list is used directly, so the count and rows follow its current contents.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.MediaInfo;
import com.bralevex.sdk.common.StringUtils;

import java.util.List;

public class NoticeDetailAdapter extends BaseAdapter{
	private Context context;
    private List<MediaInfo> notices;
    private LayoutInflater inflater;

    public NoticeDetailAdapter(Context context, List<MediaInfo> notices) {
            this.context = context;
            this.notices = notices;
            this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
            return notices.size();
    }

    public Object getItem(int position) {
            return null;
    }

    public long getItemId(int position) {
            return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
            NoticeDetailViewHolder noticeDetailViewHolder = null;
            // Views are inflated and looked up only for a new row; a recycled row supplies its
            // holder from the tag instead.
            if (convertView == null) {
            	noticeDetailViewHolder = new NoticeDetailViewHolder();
                    convertView = inflater.inflate(ResourceIds.Layout.activity_read_item, null);
                    noticeDetailViewHolder.createTimeText = (TextView) convertView.findViewById(ResourceIds.Id.read_createtime_tv);
                    noticeDetailViewHolder.titleText = (TextView) convertView.findViewById(ResourceIds.Id.read_title_tv);
                    noticeDetailViewHolder.depthText = (TextView) convertView.findViewById(ResourceIds.Id.read_deep_tv);
                    noticeDetailViewHolder.contentText = (TextView) convertView.findViewById(ResourceIds.Id.read_content_tv);
                    noticeDetailViewHolder.ratingBar = (RatingBar) convertView.findViewById(ResourceIds.Id.ratingBar1);
                    noticeDetailViewHolder.attachmentIcon = (ImageView)convertView.findViewById(ResourceIds.Id.read_hasimage_iv);
                    convertView.setTag(noticeDetailViewHolder);
            } else {
            		noticeDetailViewHolder = (NoticeDetailViewHolder) convertView.getTag();
            }
            MediaInfo mediaInfo = notices.get(position);
            String memo = mediaInfo.getUrl();
            String title = mediaInfo.getPublisher();
            // Clearing a null or empty publisher keeps the text "null" out of the title after
            // concatenation.
            if(StringUtils.isEmpty(title))  title = "";
            String notice_type = "[通知公告]";
            // Only exact matches on the two codes change the label; any other value, including
            // null, keeps the general notice label. For example, url "MOB_YEL_WORKPLAN" with
            // publisher "Weekly" gives "[工作安排]Weekly".
            if("MOB_YEL_WORKPLAN".equals(memo)){
                notice_type = "[工作安排]";
            }else if("MOB_BASE_ACTIVTY".equals(memo)){
                notice_type = "[活动安排]";
            }
            title = notice_type +title;
            noticeDetailViewHolder.createTimeText.setText(mediaInfo.getArtist());
            noticeDetailViewHolder.titleText.setText(title);
            noticeDetailViewHolder.depthText.setText(mediaInfo.getGenre());

            // The attachment icon is shown when the tag list has at least one entry and hidden
            // otherwise, so a recycled row never keeps an old icon.
            if (mediaInfo.getTags().size()>0){
                noticeDetailViewHolder.attachmentIcon.setVisibility(View.VISIBLE);
            } else noticeDetailViewHolder.attachmentIcon.setVisibility(View.GONE);
            noticeDetailViewHolder.titleText.setTag(mediaInfo);
            // An empty description gives rating 0 and "4" gives 4. Text that is not a number makes
            // Float.parseFloat throw NumberFormatException from getView.
            if(StringUtils.isEmpty(mediaInfo.getDescription()) ){
            	noticeDetailViewHolder.ratingBar.setRating(0);
            }else{
            	noticeDetailViewHolder.ratingBar.setRating(Float.parseFloat(mediaInfo.getDescription()));
            }
            noticeDetailViewHolder.contentText.setText(mediaInfo.getCoverUrl());

            return convertView;
    }
    private View.OnClickListener listenerOne = new NoticeDetailFirstClickListener(this);
    private View.OnClickListener listenerTwo = new NoticeDetailSecondClickListener(this);
    static class NoticeDetailViewHolder {
            public TextView createTimeText;
            public TextView titleText;
            public TextView depthText;
            public TextView contentText;
            public RatingBar ratingBar;
            public ImageView attachmentIcon;
    }
}

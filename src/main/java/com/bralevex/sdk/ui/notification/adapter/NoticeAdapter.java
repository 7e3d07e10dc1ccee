/*
 * Fills notice list rows from MediaInfo objects. The url code selects a bracketed type label that
 * is prefixed to the publisher in the title view. Artist, genre and cover URL go into the time,
 * depth and content views, the tags decide the attachment icon, and description sets the rating
 * bar. The six child views are cached in a holder kept on each row, and every field is rebound on
 * each call because rows are recycled.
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

public class NoticeAdapter extends BaseAdapter{
	private Context context;
    private List<MediaInfo> notices;
    private LayoutInflater inflater;

    public NoticeAdapter(Context context, List<MediaInfo> notices) {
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
            NoticeViewHolder noticeViewHolder = null;
            if (convertView == null) {
            	noticeViewHolder = new NoticeViewHolder();
                    convertView = inflater.inflate(ResourceIds.Layout.activity_read_item, null);
                    noticeViewHolder.createTimeText = (TextView) convertView.findViewById(ResourceIds.Id.read_createtime_tv);
                    noticeViewHolder.titleText = (TextView) convertView.findViewById(ResourceIds.Id.read_title_tv);
                    noticeViewHolder.depthText = (TextView) convertView.findViewById(ResourceIds.Id.read_deep_tv);
                    noticeViewHolder.contentText = (TextView) convertView.findViewById(ResourceIds.Id.read_content_tv);
                    noticeViewHolder.ratingBar = (RatingBar) convertView.findViewById(ResourceIds.Id.ratingBar1);
                    noticeViewHolder.attachmentIcon = (ImageView)convertView.findViewById(ResourceIds.Id.read_hasimage_iv);
                    convertView.setTag(noticeViewHolder);
            } else {
            		noticeViewHolder = (NoticeViewHolder) convertView.getTag();
            }
            MediaInfo mediaInfo = notices.get(position);
            String memo = mediaInfo.getUrl();
            String title = mediaInfo.getPublisher();
            // A null or empty publisher becomes "", so the label is never followed by the text
            // "null".
            if(StringUtils.isEmpty(title))  title = "";
            // The label defaults to the general notice tag; only the exact codes below pick
            // another one. The constant is on the left, so a null url falls through to the
            // default. For example, url "MOB_BASE_ACTIVTY" with publisher "Sports day" gives
            // "[活动安排]Sports day".
            String notice_type = "[通知公告]";
            if("MOB_YEL_WORKPLAN".equals(memo)){
                notice_type = "[工作安排]";
            }else if("MOB_BASE_ACTIVTY".equals(memo)){
                notice_type = "[活动安排]";
            }
            title = notice_type +title;
            noticeViewHolder.createTimeText.setText(mediaInfo.getArtist());
            noticeViewHolder.titleText.setText(title);
            noticeViewHolder.depthText.setText(mediaInfo.getGenre());
            // Any tag at all shows the icon, and no tags hide it. getTags() must return a list,
            // since null would throw.
            if (mediaInfo.getTags().size()>0){
                noticeViewHolder.attachmentIcon.setVisibility(View.VISIBLE);
            } else noticeViewHolder.attachmentIcon.setVisibility(View.GONE);
            noticeViewHolder.titleText.setTag(mediaInfo);
            // Description is parsed as the rating: empty gives 0 and "3.5" gives 3.5. Any
            // non-numeric text throws NumberFormatException out of getView.
            if(StringUtils.isEmpty(mediaInfo.getDescription()) ){
                noticeViewHolder.ratingBar.setRating(0);
            }else{
                noticeViewHolder.ratingBar.setRating(Float.parseFloat(mediaInfo.getDescription()));
            }
            noticeViewHolder.contentText.setText(mediaInfo.getCoverUrl());
            return convertView;
    }
    private View.OnClickListener listenerOne = new NoticeFirstClickListener(this);
    private View.OnClickListener listenerTwo = new NoticeSecondClickListener(this);
    static class NoticeViewHolder {
            public TextView createTimeText;
            public TextView titleText;
            public TextView depthText;
            public TextView contentText;
            public RatingBar ratingBar;
            public ImageView attachmentIcon;
    }
}

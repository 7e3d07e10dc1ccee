/*
 * Renders recent conversations as list rows from ChatMessage items. Each row shows the other party
 * or group name, a short preview of the last content, an unread badge and a head image. New rows
 * are inflated from the caller's layout and their child views cached in a ContactViewHolder on the
 * row's tag. The message's section decides whether a row is drawn as a one-to-one chat or a group.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;

import java.util.List;

public class ContactListAdapter extends BaseAdapter {
    private Context context;
    private List<ChatMessage> items;
    private LayoutInflater inflater;
    private ImageDisplayHelper imageLoader;
    private View.OnClickListener clickListener = new NoOpClickListener(this);
    /**
     * Row layout chosen by the caller; it must contain all five ids looked up in getView, or the
     * holder gets null views.
     */
    private int layoutId;

    public ContactListAdapter(Context context, List<ChatMessage> items,
            int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
        this.imageLoader = new ImageDisplayHelper();
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * getItem returns null and getItemId 0 for every position; a row's ChatMessage is kept on its
     * nameView tag instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;
        ChatMessage chatMessage;
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutId, null);
            holder = new ContactViewHolder();
            holder.nameView = ((TextView) convertView
                    .findViewById(ResourceIds.Id.home_item_contact_name));

            holder.messageView = ((TextView) convertView
                    .findViewById(ResourceIds.Id.home_item_contact_msg_content));

            holder.badgeView = ((TextView) convertView
                    .findViewById(ResourceIds.Id.home_item_contact_h));

            holder.telView = ((TextView) convertView
                    .findViewById(ResourceIds.Id.home_item_contact_msg_tel));

            holder.headView = ((ImageView) convertView
                    .findViewById(ResourceIds.Id.home_item_contact_head));

            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();

        }

        chatMessage = this.items.get(position);
        holder.nameView.setTag(chatMessage);
        // VOICE and IMAGE messages show a fixed bracketed label instead of their content.
        if (chatMessage.getType().equals("VOICE")) {
            holder.messageView.setText("[语音]");

        } else if (chatMessage.getType().equals("IMAGE")) {
            holder.messageView.setText("[图片]");
        } else {
            String content = chatMessage.getContent();
            // Content over 10 characters is cut to its first 9 plus "...", so a 12-character text
            // shows 9 characters and the ellipsis. Exactly 10 characters stay whole.
            if (content.length() > 10) {
                content = content.substring(0, 9) + "...";
            }
            holder.messageView.setText(content);
        }
        if (chatMessage.getUnreadCount() > 0) {
            // A count of 150 shows "99+", and 1 to 99 show the number itself. Zero or less clears
            // and hides the badge, so a recycled row does not keep an old count.
            if (chatMessage.getUnreadCount() > 99) {
                holder.badgeView.setText("99+");
            } else {
                holder.badgeView.setText(chatMessage.getUnreadCount() + "");
            }
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setText("");
            holder.badgeView.setVisibility(View.GONE);
        }
        // The tel view is hidden on every row.
        holder.telView.setVisibility(View.GONE);
        // A section containing "MULTI-" anywhere marks a group conversation; any other section is
        // drawn as a one-to-one chat.
        boolean bGroup = chatMessage.getSection().indexOf("MULTI-") > -1;
        Logger2.logInfo("bGroup", bGroup + "");
        if (!bGroup) {
            int defaultHeadId = ResourceIds.Drawable2.child_image;
            String photo = chatMessage.getPhotoName();
            // With a photo name, the head loads a thumbnail whose URL is built by prefixing that
            // name, with the child image as the stub. The same URL is stored as the view's tag.
            if (!StringUtils.isEmpty(photo)) {
                ImageDisplayHelper.displayImageSimple(holder.headView,
                        "http://image-host.example/thumb_"
                                + photo, this.imageLoader
                                .getStubOptions(defaultHeadId));
                holder.headView
                        .setTag("http://image-host.example/thumb_"
                                + photo);
                holder.headView.setVisibility(View.VISIBLE);
            } else {
                holder.headView.setImageResource(defaultHeadId);

                holder.headView.setVisibility(View.VISIBLE);
            }
            // When the current user sent the message the row names the recipient, otherwise the
            // sender, so it always shows the other party.
            if (SdkApplication.getUserId().equals(chatMessage.getUserId())) {
                holder.nameView.setText(chatMessage.getToUserName());
            } else {
                holder.nameView.setText(chatMessage.getSenderName());
            }

        } else {
            // Group rows always use the group icon and the group name, whatever the photo.
            int defaultHeadId = ResourceIds.Drawable2.user_group;
            holder.headView.setImageResource(defaultHeadId);
            holder.headView.setVisibility(View.VISIBLE);
            holder.nameView.setText(chatMessage.getGroupName());
        }

        return convertView;
    }

    /**
     * Caches a row's five child views so findViewById runs only when a row is first inflated.
     */
    static class ContactViewHolder {
        public TextView nameView;
        public TextView messageView;
        public TextView badgeView;
        public TextView telView;
        public ImageView headView;

    }
}

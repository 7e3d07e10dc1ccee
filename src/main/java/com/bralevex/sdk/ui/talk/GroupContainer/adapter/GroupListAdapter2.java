/*
 * Binds a list of ItemInfo entries into rows, each drawn as a group or as a person depending on
 * whether StringUtils.toInt maps its type above -2. getView recycles row views through a
 * ViewHolder kept in the view's tag. Because rows are reused, it sets or resets each widget's
 * visibility on every bind. Every row's message icon goes to one shared GroupItemClickListener.
 * Person rows also get call and intro listeners per position, which read the list at click time.
 * When a person has two different numbers, showCallDialog asks which one to dial.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.LookCompanyIntroActivity;
import com.bralevex.sdk.utils.ScreenInfo;
import com.bralevex.sdk.widget.MapSelectPopup;

import java.util.List;

public class GroupListAdapter2 extends BaseAdapter {
    private ScreenInfo screenInfo;
    private List<ItemInfo> items;
    private LayoutInflater inflater;
    /**
     * Package-visible so GroupItemClickListener and PhoneChoiceListener can start screens through
     * it.
     */
    ShareActivity activity;
    /**
     * Holds the ViewHolder of the row being bound; cleared at the start of each getView call.
     */
    private ViewHolder holder;
    private Handler handler;
    private ListView listView;
    private MapSelectPopup popup;
    /**
     * When false, registered persons are not shown in blue, and an empty one-part name shows the
     * registered-user label.
     */
    private boolean showNames = true;
    private ImageDisplayHelper imageHelper;

    public boolean isShowNames() {
        return showNames;
    }

    public void setShowNames(boolean showNames) {
        this.showNames = showNames;
    }

    public GroupListAdapter2(ShareActivity activity, List<ItemInfo> items,
                             ListView listView) {
        this.screenInfo = ScreenInfo.getInstance(activity);
        this.listView = listView;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.handler = new Handler();
        // The list is kept by reference, and getCount reads its size each time, so changes to it
        // show after notifyDataSetChanged.
        this.items = items;
        this.popup = new MapSelectPopup(activity);
        this.imageHelper = new ImageDisplayHelper();
    }

    @Override
    public int getCount() {
        return items.size();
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
        View iRes;
        this.holder = null;

        // Only a newly inflated row looks up its child views; the holder goes into the row's tag,
        // so reused rows skip findViewById.
        if (convertView == null) {
            iRes = inflater.inflate(
                    ResourceIds.Layout.talkcontainer_group_listview, null);
            holder = new ViewHolder();

            holder.nameView = (TextView) iRes
                    .findViewById(ResourceIds.Id.content_001);
            holder.subtitleView = (TextView) iRes
                    .findViewById(ResourceIds.Id.content_002);
            holder.countView = (TextView) iRes
                    .findViewById(ResourceIds.Id.content_003);
            holder.phoneView = (TextView) iRes
                    .findViewById(ResourceIds.Id.content_004);
            holder.avatarView = (ImageView) iRes
                    .findViewById(ResourceIds.Id.ImageView01);
            holder.descView = (TextView) iRes
                    .findViewById(ResourceIds.Id.groupdesc);
            holder.iconView = (TextView) iRes
                    .findViewById(ResourceIds.Id.tubiao);
            holder.companyNameView = (TextView) iRes
                    .findViewById(ResourceIds.Id.text_companyname);
            holder.dutyView = (TextView) iRes
                    .findViewById(ResourceIds.Id.text_duty);
            holder.introFrame = (FrameLayout) iRes
                    .findViewById(ResourceIds.Id.frame_intro);
            holder.companySignView = (TextView) iRes
                    .findViewById(ResourceIds.Id.text_c);
            holder.personSignView = (TextView) iRes
                    .findViewById(ResourceIds.Id.text_p);
            holder.introButton = (TextView) iRes
                    .findViewById(ResourceIds.Id.btn_intro);
            holder.callButton = (TextView) iRes
                    .findViewById(ResourceIds.Id.btn_call);
            iRes.setTag(holder);
        } else {
            iRes = convertView;
            holder = (ViewHolder) iRes.getTag();
        }

        // Reset first, because a recycled row may have had the icon hidden by an earlier bind.
        holder.iconView.setVisibility((View.VISIBLE));
        ItemInfo info = this.items.get(position);

        String[] tmp;
        // An empty name is split as "", which yields one empty part. A name of only dashes such as
        // "-" splits to zero parts, which is why the other branch checks tmp.length.
        if (StringUtils.isEmpty(info.getDisplayName())) {
            tmp = "".split("-");
        } else {
            tmp = info.getDisplayName().split("-");
        }

        // Cleared on each bind so a recycled row does not keep another entry's numbers; only the
        // offline person branch fills it again.
        holder.phoneView.setText("");

        // Types that toInt maps above -2 are persons. Anything mapped to -2 or lower, the same
        // value passed as toInt's fallback, is drawn as a group.
        boolean isPerson = StringUtils.toInt(info.getType(), -2) > -2;

        // The same drawable is the avatar when there is no image URL and the placeholder while a
        // URL loads.
        int resid = isPerson ? (ResourceIds.Drawable2.child_image)
                : ResourceIds.Drawable2.user_group;

        // A name with no "-" hides the first line and puts the whole name in the
        // subtitle.
        if (tmp.length == 1) {
            holder.nameView.setText("");
            holder.nameView.setVisibility(View.GONE);
            // With names hidden and an empty name, the subtitle shows the registered-user label
            // instead of a blank.
            if (isShowNames() == false && StringUtils.isEmpty(tmp[0])) {
                holder.subtitleView.setText("已注册用户");
            } else {
                holder.subtitleView.setText((CharSequence) tmp[0]);
            }

            holder.subtitleView.setTag(info);
        } else {
            // Example: "A-B" puts "A" on the first line and "B" in the subtitle. "A-B-C" drops
            // "C", and "-" has no parts, so both lines stay blank.
            holder.nameView
                    .setText(tmp.length > 0 ? tmp[0] : "");
            holder.nameView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(tmp.length > 1 ? tmp[1] : "");
            holder.subtitleView.setTag(info);
        }

        String url = info.getImageUrl();
        // The thumbnail URL is the host, then "thumb_", then the stored name. It is also stored in
        // the avatar's tag.
        if (!StringUtils.isEmpty(url)) {
            ImageDisplayHelper.displayImageSimple(holder.avatarView,
                    "http://images.example/" + "thumb_" + url,
                    imageHelper.getStubOptions(resid));
            holder.avatarView.setTag("http://images.example/" + "thumb_" + url);
        } else {
            holder.avatarView.setImageResource(resid);
        }

        if (!isPerson) {
            // Group subtitles are always black, replacing any blue left by a registered person in
            // a recycled row.
            holder.subtitleView.setTextColor(Color.BLACK);

            holder.iconView.setTag(info);
            holder.iconView.setVisibility(View.VISIBLE);
            // Every row shares the single itemClickListener, which finds its entry through the tag
            // set just above.
            holder.iconView.setOnClickListener(this.itemClickListener);

            // Here the page id holds the member count. For example 12 shows "12人", and 0 or less
            // hides the counter.
            int number = Integer.valueOf(info.getPageId());
            if (number > 0) {
                holder.countView.setVisibility((View.VISIBLE));
                holder.countView.setText((CharSequence) (new StringBuilder(
                        String.valueOf(info.getPageId()))).append("人"));
            } else {
                holder.countView.setVisibility((View.GONE));
            }

            // A group with a creator is user-created, and its first line reads "自建分组".
            if (!StringUtils.isEmpty(info.getCreateUserId())) {
                // Runs after the name split, so this label replaces any first-line text and shows
                // the line again where the one-part case hid it.
                holder.nameView.setText("自建分组");
                holder.nameView.setVisibility((View.VISIBLE));
                holder.iconView.setVisibility((View.VISIBLE));
            } else {
                // Built-in entries without a creator hide the message icon; other groups keep it.
                if (info.getType().equals("NEWFRIENDS")) {
                    holder.iconView.setVisibility(View.GONE);
                } else if (info.getType().equals("LOCALCONTACT")) {
                    holder.iconView.setVisibility(View.GONE);
                } else if (info.getType().equals("LEVELCONVERSATION")) {
                    holder.iconView.setVisibility(View.GONE);
                }

            }

            // Person-only widgets are hidden so a recycled person row does not show them on a
            // group row.
            holder.companyNameView.setVisibility(View.GONE);
            holder.dutyView.setVisibility(View.GONE);
            holder.introFrame.setVisibility(View.GONE);
            holder.callButton.setVisibility(View.GONE);
        } else {
            // 用户姓名后面的注册字样
            if (isShowNames() == false) {
                // With names hidden, registration is not shown in colour and no counter appears.
                holder.subtitleView.setTextColor(Color.BLACK);
                holder.countView.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty(info.getStatus())
                        && info.getStatus().equals("REGISTER")) {
                    // When names are shown, registered users get a blue subtitle.
                    holder.subtitleView.setTextColor(Color.BLUE);
                } else {
                    holder.subtitleView.setTextColor(Color.BLACK);
                }

                holder.countView.setVisibility(View.GONE);
            }

            holder.iconView.setTag(info);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setOnClickListener(this.itemClickListener);

            // The constant is written first, so a null category counts as not NEWFRIENDS. The
            // phone widgets are touched only for rows outside that category.
            if (!"NEWFRIENDS".equals(info.getCategory())) {
                // 拨打电话
                String phoneNumber1 = info.getPhone();
                String phoneNumber2 = info.getTelephone();
                // Numbers are shown and can be dialled only in offline mode and only when the
                // phone flag is 1; outside offline mode both phone widgets are hidden.
                if (SdkApplication.getInstance().offlineMode) {
                    if ((info.getPhoneFlag() == 1 && phoneNumber1 != null && !""
                            .equals(phoneNumber1))
                            || (info.getPhoneFlag() == 1 && phoneNumber2 != null && !""
                            .equals(phoneNumber2))) {
                        holder.callButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.callButton.setVisibility(View.GONE);
                    }

                    if ((info.getPhoneFlag() == 1)
                            && ((phoneNumber1 != null && !""
                            .equals(phoneNumber1)) || (phoneNumber2 != null && !""
                            .equals(phoneNumber2)))) {
                        holder.phoneView.setVisibility(View.VISIBLE);
                        // Example: "111" and "222" show "111;222"; two equal numbers show "111"
                        // once; if only the second is set, only it is shown.
                        String value = "";
                        if (phoneNumber1 != null && !"".equals(phoneNumber1)) {
                            value = phoneNumber1;
                        }
                        if (phoneNumber2 != null && !"".equals(phoneNumber2)) {
                            if (!"".equals(value)) {
                                // value is non-empty here only because phoneNumber1 was copied
                                // into it, so phoneNumber1 is not null at this point.
                                if (!phoneNumber1.equals(phoneNumber2)) {
                                    value += ";" + phoneNumber2;
                                }
                            } else {
                                value = phoneNumber2;
                            }

                        }

                        holder.phoneView.setText(value);

                    } else {
                        holder.phoneView.setVisibility(View.GONE);
                    }
                } else {
                    holder.callButton.setVisibility(View.GONE);
                    holder.phoneView.setVisibility(View.GONE);
                }
            }

            // 企业身份 screen
            String companyAuth = info.getCompanyAuth();
            String companyId = info.getCompanyId();
            String companySource = info.getSource();

            // 个人身份 screen
            String personAuth = info.getPersonAuth();
            String personId = info.getPersonId();
            String personSource = info.getPersonSource();

            // A company id of "0" hides the company badge. Any other value, null included, shows
            // "企", with the sign_r background when the auth flag is "2".
            if ("0".equals(companyId)) {
                holder.companySignView.setVisibility(View.GONE);
            } else {
                holder.companySignView.setVisibility(View.VISIBLE);
                holder.companySignView.setText("企");
                if ("2".equals(companyAuth)) {
                    holder.companySignView
                            .setBackgroundResource(ResourceIds.Drawable2.sign_r);
                } else {
                    holder.companySignView
                            .setBackgroundResource(ResourceIds.Drawable2.sign);
                }
            }

            // The personal badge "人" follows the same rule, based on the person id and the person
            // auth flag.
            if ("0".equals(personId)) {
                holder.personSignView.setVisibility(View.GONE);
            } else {
                holder.personSignView.setVisibility(View.VISIBLE);
                holder.personSignView.setText("人");
                if ("2".equals(personAuth)) {
                    holder.personSignView
                            .setBackgroundResource(ResourceIds.Drawable2.sign_r);
                } else {
                    holder.personSignView
                            .setBackgroundResource(ResourceIds.Drawable2.sign);
                }
            }

            // The company name line and the duty line each show only when their text is non-null
            // and non-empty.
            if (info.getCompanyName() != null
                    && !"".equals(info.getCompanyName())) {
                holder.companyNameView.setVisibility(View.VISIBLE);
                holder.companyNameView.setText(info.getCompanyName());
            } else {
                holder.companyNameView.setVisibility(View.GONE);
            }
            if (info.getDuty() != null && !"".equals(info.getDuty())) {
                holder.dutyView.setVisibility(View.VISIBLE);
                holder.dutyView.setText(info.getDuty());
            } else {
                holder.dutyView.setVisibility(View.GONE);
            }

            // The final visibility is set by the debugMode check below; outside debug mode the
            // intro frame is hidden.
            holder.introFrame.setVisibility(View.VISIBLE);
            // New listeners are made on each bind and hold only the position. They read items at
            // click time, so they act on whatever entry is at that index then.
            holder.callButton
                    .setOnClickListener(new GroupListAdapter2.CallClickListener(
                            position));
            holder.introButton
                    .setOnClickListener(new GroupListAdapter2.IntroClickListener(
                            position));

            if (SdkApplication.getInstance().debugMode) {
                holder.introFrame.setVisibility(View.VISIBLE);
            } else {
                holder.introFrame.setVisibility(View.GONE);
            }

            // 如果搜索结果中userid=自己，不显示“消息”按钮。
            if (info.getAddress().equals(SdkApplication.getGuid())) {
                holder.iconView.setVisibility(View.GONE);
            }
        }

        // Applied last so it wins over both branches: FINDFRIENDS rows never show the message
        // icon.
        if ("FINDFRIENDS".equals(info.getType())) {
            holder.iconView.setVisibility(View.GONE);
        }

        return iRes;
    }

    /**
     * Puts the smaller id first and joins the two with no separator, so both users get the same
     * key. combineIds(42, 7) and combineIds(7, 42) both give "742".
     */
    String combineIds(int src, int dest) {
        if (src > dest) {
            int tmp = dest;
            dest = src;
            src = tmp;
        }

        return new StringBuilder(String.valueOf(src)).append(dest).toString();
    }

    // 拨打电话的按钮
    public class CallClickListener implements View.OnClickListener {
        private int position;

        public CallClickListener(int position) {
            this.position = position;
        }

        /**
         * Two different non-empty numbers open the choice dialog. Equal numbers, or a single
         * non-empty one, are dialled at once, and with neither nothing happens. ACTION_CALL places
         * the call without a dialer confirmation and needs the CALL_PHONE permission.
         */
        public void onClick(View v) {
            ItemInfo info = items.get(position);
            String tel1 = info.getPhone();
            String tel2 = info.getTelephone();

            if ((tel1 != null && !"".equals(tel1))
                    && (tel2 != null && !"".equals(tel2))) {
                if (!tel1.equals(tel2)) {
                    showCallDialog(tel1, tel2);
                } else {
                    Intent it = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + tel1));
                    activity.startActivity(it);
                }
            } else if (tel1 != null && !"".equals(tel1)) {
                Intent it = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + tel1));
                activity.startActivity(it);
            } else if (tel2 != null && !"".equals(tel2)) {
                Intent it = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + tel2));
                activity.startActivity(it);
            }
        }
    }

    // 查看信息的按钮
    public class IntroClickListener implements View.OnClickListener {
        private int position;

        public IntroClickListener(int position) {
            this.position = position;
        }

        /**
         * Opens the identity detail screen with this row's company and person ids, sources and
         * auth flags. The row's type serves as the user id and is sent as "userid". isSelf is true
         * when it equals the current user id. Request code 3 sets its result apart from the chat
         * screen's code 2.
         */
        public void onClick(View v) {
            ItemInfo entity = items.get(position);
            String isAuth_c = entity.getCompanyAuth();
            String entity_company_id = entity.getCompanyId();
            String source = entity.getSource();
            String isAuth_p = entity.getPersonAuth();
            String entity_person_id = entity.getPersonId();
            String source_p = entity.getPersonSource();
            String userid = entity.getType();
            boolean isSelf = entity.getType().equals(SdkApplication.getUserId());

            Intent intent = new Intent(activity,
                    LookCompanyIntroActivity.class);
            intent.putExtra("entity_company_id", entity_company_id);
            intent.putExtra("entity_person_id", entity_person_id);
            intent.putExtra("source", source);
            intent.putExtra("source_P", source_p);
            intent.putExtra("isAuth", isAuth_c);
            intent.putExtra("isAuth_P", isAuth_p);
            intent.putExtra("isSelf", isSelf);
            intent.putExtra("userid", userid);
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Caches a row's child views so each inflated row runs findViewById only once. The private
     * fields can still be read by GroupListAdapter2 because it encloses this class.
     */
    protected static class ViewHolder {
        public TextView nameView;
        public TextView subtitleView;
        public TextView countView;
        public ImageView avatarView;
        public TextView descView;
        public TextView iconView;
        public TextView phoneView;
        public TextView companyNameView;
        public TextView dutyView;
        private FrameLayout introFrame;
        private TextView companySignView;
        private TextView personSignView;
        public TextView introButton;
        public TextView callButton;
    }

    public void showCallDialog(final String tel1, final String tel2) {
        System.out.println("phone: " + tel1 + "ph: " + tel2);
        // No item is preselected (-1). PhoneChoiceListener receives the tapped index into this
        // same array and dials that number.
        final String[] phoneNumbers = {tel1, tel2};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请选择要拨打的号码");
        builder.setSingleChoiceItems(phoneNumbers, -1,
                new PhoneChoiceListener(this, phoneNumbers));

        AlertDialog ad = builder.create();
        ad.show();
    }

    /**
     * One listener serves every row's message icon; it tells rows apart by the ItemInfo in the
     * clicked view's tag.
     */
    private View.OnClickListener itemClickListener = new GroupItemClickListener(
            this);
}

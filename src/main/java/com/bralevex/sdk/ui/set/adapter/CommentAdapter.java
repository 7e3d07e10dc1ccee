/*
 * Renders BookNote messages as chat rows, always on the left side, and picks text, image or voice
 * widgets by each note's message type. Images and voice clips are read from external storage when
 * present. When a file is missing, a download is started with refreshHandler, which calls
 * notifyDataSetChanged on message 0 so getView runs again and finds the file. Local image rows
 * carry their file path as the view tag, which ShowPhotoClickListener reads to open the full
 * photo. formatDuration turns a voice clip's length in milliseconds into the label shown beside
 * it.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.device.request.ImageDownloadRequest;
import com.bralevex.sdk.device.request.ImageDownloader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.BookNote;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.utils.FaceLoader;

import java.io.File;
import java.util.List;

/**
 * 消息适配器
 *
 */
public class CommentAdapter extends BaseAdapter {

    private static final String TAG = CommentAdapter.class.getSimpleName();
    private LayoutInflater inflater;
    private List<BookNote> comments;

    ShareActivity context;

    private ListView listView;

    /**
     * Built and loaded once in the constructor; it turns bracketed smiley codes in text messages
     * into images.
     */
    private FaceLoader faceParser = null;

    private ImageDisplayHelper imageLoader;

    Handler parentHandler;

    /**
     * Set only in the constructor; if storage was not mounted then, image messages are never
     * loaded and their rows show an empty image view.
     */
    private boolean sdcardMounted = false;

    /**
     * Absolute root of external storage, prefixed to relative image paths; it stays empty when
     * storage is not mounted.
     */
    private String sdcardPath = "";

    public CommentAdapter(ShareActivity context, List<BookNote> comments,  Handler parentHandler) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);

        this.faceParser = new FaceLoader(context);
        faceParser.load();

        this.parentHandler = parentHandler;

        // Storage state is sampled once here, so mounting or unmounting later does not change how
        // rows are bound.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdcardMounted = true;
            sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        imageLoader = new ImageDisplayHelper();
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public int getCount() {
        return comments.size();
    }

    public Object getItem(int position) {
        return comments.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final BookNote com = comments.get(position);
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            // The holder caches both the left and right halves of the row layout, but only the
            // left half is filled below.
            convertView = inflater.inflate(ResourceIds.Layout.comment_msg_item, null);
            vh.leftTime = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendtime_left);
            vh.leftName = (TextView) convertView.findViewById(ResourceIds.Id.tv_username_left);
            vh.leftContent = (TextView) convertView.findViewById(ResourceIds.Id.tv_chatcontent_left);
            vh.leftImage = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_content_iv_left);
            vh.leftAvatar = (ImageView) convertView.findViewById(ResourceIds.Id.iv_userhead_left);

            vh.leftVoiceText = (TextView) convertView.findViewById(ResourceIds.Id.chatting_voice_play_anim_tv_left);
            vh.leftVoiceAnim = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_left);
            vh.leftVoiceAnim2 = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_left1);
            vh.leftVoiceDuration = (TextView) convertView.findViewById(ResourceIds.Id.chatting_content_itv_left);

            vh.leftStatus = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendstatue_left);
            vh.leftLayout = (LinearLayout) convertView.findViewById(ResourceIds.Id.chatting_item_left);


            vh.rightLayout = (LinearLayout) convertView.findViewById(ResourceIds.Id.chatting_item_right);
            vh.rightTime = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendtime_right);
            vh.rightContent = (TextView) convertView.findViewById(ResourceIds.Id.tv_chatcontent_right);
            vh.rightImage = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_content_iv_right);
            vh.rightAvatar = (ImageView) convertView.findViewById(ResourceIds.Id.iv_userhead_right);
            vh.rightName = (TextView) convertView.findViewById(ResourceIds.Id.tv_username_right);

            vh.rightVoiceText = (TextView) convertView.findViewById(ResourceIds.Id.chatting_voice_play_anim_tv_right);
            vh.rightVoiceAnim = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_right);
            vh.rightVoiceAnim2 = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_right1);
            vh.rightVoiceDuration = (TextView) convertView.findViewById(ResourceIds.Id.chatting_content_itv_right);
            vh.rightStatus = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendstatue_right);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        //MsgType 0:文本 1：图像 2：语音
        int msgType = com.getMsgType();

        // Every row is forced to the left layout with the right half hidden, whoever sent the
        // message.
        vh.leftLayout.setVisibility(View.VISIBLE);
        vh.rightLayout.setVisibility(View.GONE);
        // Only the widgets for the current type are made visible; a type other than 0, 1 or 2
        // leaves visibility as the recycled row had it.
        if (msgType == 0) {
            vh.leftContent.setVisibility(View.VISIBLE);
            vh.leftImage.setVisibility(View.GONE);

            vh.leftVoiceText.setVisibility(View.GONE);
            vh.leftVoiceAnim.setVisibility(View.GONE);
            vh.leftVoiceAnim2.setVisibility(View.GONE);
            vh.leftVoiceDuration.setVisibility(View.GONE);
        } else if (1 == msgType) {
            vh.leftContent.setVisibility(View.GONE);
            vh.leftImage.setVisibility(View.VISIBLE);

            vh.leftVoiceText.setVisibility(View.GONE);
            vh.leftVoiceAnim.setVisibility(View.GONE);
            vh.leftVoiceAnim2.setVisibility(View.GONE);
            vh.leftVoiceDuration.setVisibility(View.GONE);
        } else if (2 == msgType) {
            vh.leftContent.setVisibility(View.GONE);
            vh.leftImage.setVisibility(View.GONE);

            vh.leftVoiceText.setVisibility(View.VISIBLE);
            vh.leftVoiceAnim.setVisibility(View.GONE);
            // For voice, the second animation view is shown and the first is hidden, alongside the
            // tap text and the duration.
            vh.leftVoiceAnim2.setVisibility(View.VISIBLE);
            vh.leftVoiceDuration.setVisibility(View.VISIBLE);
        }

        vh.leftTime.setText(com.getCreateTime());
        vh.leftName.setText(com.getUserName());

        // An empty avatar path falls back to the default child image. Otherwise the path is
        // appended to a fixed host prefix and loaded with that image as placeholder, and the full
        // URL is kept as the view tag.
        String avatarUrl = com.getUserFaceUrl();
        if (!StringUtils.isEmpty(avatarUrl)) {
            ImageDisplayHelper.displayImageSimple(vh.leftAvatar,
                    "http://images.example/" + avatarUrl, imageLoader.getStubOptions(ResourceIds.Drawable2.child_image));
            vh.leftAvatar.setTag("http://images.example/" + avatarUrl);
        } else {
            vh.leftAvatar.setImageResource(ResourceIds.Drawable2.child_image);
        }


        if (msgType == 0) {
            // Content goes through the smiley parser when the note reports faces or contains the
            // "[/" marker, and is set verbatim otherwise; getContent must be non-null here because
            // indexOf is called on it.
            if (com.containsFace()) {
                vh.leftContent.setText(faceParser.replaceSmileys(com.getContent()));
            } else {
                if (com.getContent().indexOf("[/") >= 0) {
                    vh.leftContent.setText(faceParser.replaceSmileys(com.getContent()));
                } else
                    vh.leftContent.setText(com.getContent());
            }
        } else if (1 == msgType) {
            final String url = com.getImagePath();
            // Image, tag and click listener are cleared first, so a recycled row cannot show or
            // open the previous message's picture while this one loads.
            vh.leftImage.setImageBitmap(null);
            vh.leftImage.setTag(null);
            vh.leftImage.setOnClickListener(null);
            //优先加载本地图片

            if (sdcardMounted) {
                // A path that already contains the configured storage directory is used as a full
                // file path; any other path is taken as relative to the camera folder under the
                // storage root.
                if (url.indexOf(SdkConfig.getInstance().externalStorageDir) >= 0) {
                    File imageFile = new File(url);
                    if (imageFile.exists()) {
                        Logger2.logInfo("dddddddddd", url);
                        // Decoded through ImageUtils.loadSampledBitmap with a size argument of
                        // 120. The tag is set to the same path before the click listener is
                        // attached, so the listener always finds a non-null tag.
                        Bitmap bitmap = ImageUtils.loadSampledBitmap(imageFile, 120);
                        vh.leftImage.setTag(url);
                        vh.leftImage.setImageBitmap(bitmap);
                        vh.leftImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        vh.leftImage.setOnClickListener(imageClickListener);
                    } else {
                        // A missing file starts a new download on every bind until it appears; the
                        // request is given refreshHandler, whose message 0 re-runs binding.
                        ImageDownloadRequest imageDownloader = new ImageDownloadRequest(context, refreshHandler);
                        imageDownloader.download(com.getImagePath());
                    }
                } else {
                    // The storage root, camera folder and relative path are concatenated with no
                    // separator added, so any slashes must already be part of the configured
                    // strings.
                    File imageFile = new File(sdcardPath + SdkConfig.getInstance().cameraDir + url);
                    if (imageFile.exists()) {
                        Bitmap bitmap = ImageUtils.loadSampledBitmap(imageFile, 120);
                        vh.leftImage.setTag(sdcardPath + SdkConfig.getInstance().cameraDir + url);
                        vh.leftImage.setImageBitmap(bitmap);
                        vh.leftImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        vh.leftImage.setOnClickListener(imageClickListener);
                    } else {
                        ImageDownloadRequest imageDownloader = new ImageDownloadRequest(context, refreshHandler);
                        imageDownloader.download(com.getImagePath());
                    }
                }
            }
        } else if (2 == msgType) {
            // For voice, the content field holds the clip's file name, which is resolved under the
            // storage and voice directories.
            String url = com.getContent();
            File voiceFile = new File(SdkConfig.getInstance().externalStorageDir + SdkConfig.getInstance().voiceDir + url);
            if (!voiceFile.exists()) {
                // A missing clip is fetched and the row is left without tags, duration or click
                // handler, so tapping it does nothing until a refresh binds it again.
                ImageDownloader imageDownloader = new ImageDownloader(context, refreshHandler);
                imageDownloader.fetchImage(url);
                vh.leftVoiceAnim.setTag(null);
                vh.leftVoiceText.setTag(null);
                vh.leftVoiceDuration.setText("");
                vh.leftVoiceText.setOnClickListener(null);
            } else {
                // The anim view carries the clip name and the text view carries the anim view, so
                // both can be reached from the tapped text view.
                vh.leftVoiceAnim.setTag(url);
                vh.leftVoiceText.setTag(vh.leftVoiceAnim);

                // The same millisecond length feeds both the duration label and the
                // VoiceClickListener.
                long time = com.getTimeSpanLong();
                vh.leftVoiceDuration.setText(formatDuration(time));
                vh.leftVoiceText.setOnClickListener(new VoiceClickListener(this, time));
            }
        }

        return convertView;
    }

    /**
     * Splits the length into days, hours, minutes and seconds by repeated subtraction, pads each
     * to two digits, and picks the format by the largest non-zero unit. For example, 75000 ms is 1
     * minute and 15 seconds, giving "01:15'". 3723000 ms gives "01:02:03 " with a trailing space,
     * 5000 ms gives "05'", and anything under one second gives "0''".
     */
    public String formatDuration(long millis) {

        long dateNum = millis / (24 * 60 * 60 * 1000);
        long hourNum = (millis - dateNum * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minuteNum = (millis - dateNum * 24 * 60 * 60 * 1000 - hourNum * 60 * 60 * 1000) / (60 * 1000);
        long secondNum = (millis - dateNum * 24 * 60 * 60 * 1000 - hourNum * 60 * 60 * 1000 - minuteNum * 60 * 1000) / 1000;
        long milliNum = millis - dateNum * 24 * 60 * 60 * 1000 - hourNum * 60 * 60 * 1000 - minuteNum * 60 * 1000 - secondNum * 1000;

        String dateStr = dateNum < 10 ? "0" + dateNum : dateNum + "";
        String hourStr = hourNum < 10 ? "0" + hourNum : hourNum + "";
        String minuteStr = minuteNum < 10 ? "0" + minuteNum : minuteNum + "";
        String secondStr = secondNum < 10 ? "0" + secondNum : secondNum + "";

        return dateNum > 0 ? dateStr + " " + hourStr + ":" + minuteStr + ":" + secondStr + " " :
                (hourNum > 0 ? hourStr + ":" + minuteStr + ":" + secondStr + " " : (minuteNum > 0 ? minuteStr + ":" + secondStr + "'" : (secondNum > 0 ? secondStr + "'" : "0''")));
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Swaps only the list reference; notifyDataSetChanged is needed before the list shows the new
     * notes.
     */
    public void setComments(List<BookNote> comments) {
        this.comments = comments;
    }

    /**
     * Created once per inflated row and stored as its tag, so recycled rows skip the findViewById
     * lookups.
     */
    static class ViewHolder {
        public LinearLayout leftLayout;
        public TextView leftContent;

        public TextView leftName;
        public TextView leftTime;
        public ImageView leftImage;
        public ImageView leftAvatar;

        public TextView leftVoiceText;
        public ImageView leftVoiceAnim;
        public ImageView leftVoiceAnim2;
        public TextView leftVoiceDuration;

        public TextView leftStatus;

        public LinearLayout rightLayout;
        public TextView rightContent;
        public TextView rightName;
        public TextView rightTime;
        public ImageView rightImage;
        public ImageView rightAvatar;

        public TextView rightVoiceText;
        public ImageView rightVoiceAnim;
        public ImageView rightVoiceAnim2;
        public TextView rightVoiceDuration;

        public TextView rightStatus;

        public boolean showLeft = true;
    }

    /**
     * 刷新列表的Handler
     */
    private Handler refreshHandler = new RefreshHandler(this);


    /**
     * Field initializers run before the constructor body, so this listener and refreshHandler both
     * exist before any row is bound; each holds this adapter to reach its context.
     */
    private View.OnClickListener imageClickListener = new ShowPhotoClickListener(this);


}

/*
 * Binds a list of group chat messages to list rows, each row showing either a left-hand or a
 * right-hand message bubble. Every row is inflated from one layout that holds both halves; getView
 * caches their widgets in a ViewHolder and, on each bind, shows one half and one content view
 * (text, picture, voice or video) while hiding the rest. Click listeners are shared adapter-wide
 * and find their message through view tags. Voice and video files are looked up under the
 * SdkConfig storage directories and downloaded on demand, with progress bars updated through the
 * handler passed to the constructor. The dialog built by showMessageMenu and the video
 * play-or-download logic also receive this adapter.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.intro.AudioDownloader;
import com.bralevex.sdk.intro.ThumbnailLoader;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.media.PlayVideoActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage.MessageType;
import com.bralevex.sdk.utils.FaceLoader;
import com.bralevex.sdk.utils.NetworkUtil;
import com.bralevex.sdk.widget.ActionDialog;
import com.bralevex.sdk.widget.ActionMenuItem;
import com.bralevex.sdk.widget.CircleProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息Data adapter
 */
public class ChatMessageAdapter extends BaseAdapter {

	private static final String TAG = ChatMessageAdapter.class
			.getSimpleName();

	ImageView imageView;

	Handler viewHandler;
	Handler callbackHandler;
	Handler messageHandler;

	private ImageDisplayHelper imageLoader;
	/**
	 * Kept as the exact list the caller passed in, not a copy; getCount, getItem and getView index
	 * straight into it.
	 */
	List<GroupMessage> messages;
	ShareActivity activity;
	private LayoutInflater inflater;

	private FaceLoader faceLoader = null;

	/**
	 * Read only once, in the constructor; picture rows are filled only while this is true, so
	 * storage mounted later is not seen by this adapter.
	 */
	private boolean sdCardMounted = false;
	private String sdCardPath = "";

	/**
	 * When true, getView hides the name views on both sides after binding.
	 */
	private boolean hideNames;

	/**
	 * Each of these three listeners is created once and attached to many rows, so it must work out
	 * which message was touched from the clicked view's tag rather than from any per-row state.
	 */
	private View.OnClickListener picClickListener = new PhotoClickListener(this);
	private View.OnClickListener replyClickListener = new ResendClickListener(this);
	private View.OnLongClickListener longClickListener = new MessageLongClickListener(
			this);

	private NetworkUtil networkHelper;

	/**
	 * Builds the smiley loader and loads it before any row is bound, because text rows may pass
	 * their content through replaceSmileys.
	 */
	public ChatMessageAdapter(final ShareActivity activity,
			List<GroupMessage> messages, Handler messageHandler) {
		this.activity = activity;
		this.messages = messages;
		this.inflater = LayoutInflater.from(activity);
		faceLoader = new FaceLoader(activity);
		faceLoader.load();
		this.messageHandler = messageHandler;

		// Records whether external storage is mounted and its root path; pictures are displayed
		// only when it is.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			sdCardMounted = true;
			sdCardPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
		}
		imageLoader = new ImageDisplayHelper();
		networkHelper = NetworkUtil.getInstance(activity);
	}

	public void setHideNames(final boolean hideNames) {
		this.hideNames = hideNames;
	}

	/**
	 * 显示数目
	 */
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable when messages are inserted or removed
		// ahead of a row.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Returns 0 for messages where isEnabled() is true (shown on the left) and 1 for the rest
		// (shown on the right), matching the side getView picks.
		GroupMessage message = messages.get(position);
		return message.isEnabled() ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// isEnabled() selects the side: true shows the left half, false the right half of the same
		// inflated layout.
		final GroupMessage message = messages.get(position);
		boolean ismycode = message.isEnabled();
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflates with no parent, then looks up every left and right widget once so recycled
			// rows only need a getTag call.
			convertView = inflater.inflate(
					R.layout.chatting_item_msg_text_left, null);

			holder.leftTime = (TextView) convertView
					.findViewById(R.id.tv_sendtime_left);
			holder.leftName = (TextView) convertView
					.findViewById(R.id.tv_username_left);
			holder.leftContent = (TextView) convertView
					.findViewById(R.id.tv_chatcontent_left);
			holder.leftPic = (ImageView) convertView
					.findViewById(R.id.chatting_content_iv_left);
			holder.leftVideo = (ImageView) convertView
					.findViewById(R.id.chatting_content_video_left);
			holder.leftAvatar = (ImageView) convertView
					.findViewById(R.id.iv_userhead_left);

			holder.leftVoicePlayText = (TextView) convertView
					.findViewById(R.id.chatting_voice_play_anim_tv_left);
			holder.leftVoiceAnim = (ImageView) convertView
					.findViewById(R.id.chatting_voice_anim_left);
			holder.leftVoiceAnim1 = (ImageView) convertView
					.findViewById(R.id.chatting_voice_anim_left1);
			holder.leftVoiceText = (TextView) convertView
					.findViewById(R.id.chatting_content_itv_left);
			holder.leftStatus = (TextView) convertView
					.findViewById(R.id.tv_sendstatue_left);
			holder.leftItem = (LinearLayout) convertView
					.findViewById(R.id.chatting_item_left);
			holder.leftImageProgress = (ProgressBar) convertView
					.findViewById(R.id.progress_image_left);
			holder.leftVideoProgress = (CircleProgressBar) convertView
					.findViewById(R.id.progress_video_left);
			holder.leftPlayIcon = (ImageView) convertView
					.findViewById(R.id.img_video_play_left);
			holder.leftVoiceProgress = (ProgressBar) convertView
					.findViewById(R.id.progress_voice_left);

			holder.replyText = (TextView) convertView
					.findViewById(R.id.tv_reply);

			holder.rightItem = (LinearLayout) convertView
					.findViewById(R.id.chatting_item_right);
			holder.rightTime = (TextView) convertView
					.findViewById(R.id.tv_sendtime_right);
			holder.rightName = (TextView) convertView
					.findViewById(R.id.tv_username_right);
			holder.rightContent = (TextView) convertView
					.findViewById(R.id.tv_chatcontent_right);
			holder.rightPic = (ImageView) convertView
					.findViewById(R.id.chatting_content_iv_right);
			holder.rightVideo = (ImageView) convertView
					.findViewById(R.id.chatting_content_video_right);
			holder.rightAvatar = (ImageView) convertView
					.findViewById(R.id.iv_userhead_right);

			holder.rightVoicePlayText = (TextView) convertView
					.findViewById(R.id.chatting_voice_play_anim_tv_right);
			holder.rightVoiceAnim = (ImageView) convertView
					.findViewById(R.id.chatting_voice_anim_right);
			holder.rightVoiceAnim1 = (ImageView) convertView
					.findViewById(R.id.chatting_voice_anim_right1);
			holder.rightVoiceText = (TextView) convertView
					.findViewById(R.id.chatting_content_itv_right);
			holder.rightStatus = (TextView) convertView
					.findViewById(R.id.tv_sendstatue_right);
			holder.rightProgress = (ProgressBar) convertView
					.findViewById(R.id.progress);
			holder.rightImageProgress = (ProgressBar) convertView
					.findViewById(R.id.progress_image);
			holder.rightVideoDownProgress = (CircleProgressBar) convertView
					.findViewById(R.id.progress_video_down);
			holder.rightVideoUploadProgress = (ProgressBar) convertView
					.findViewById(R.id.progress_video_up);
			holder.rightPlayIcon = (ImageView) convertView
					.findViewById(R.id.img_video_play_right);
			holder.rightVoiceProgress = (ProgressBar) convertView
					.findViewById(R.id.progress_voice);
			holder.rightImageProgressText = (TextView) convertView
					.findViewById(R.id.progress_text_image);

			// The holder is stored as the tag of the row root; a recycled convertView is assumed
			// to carry one.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// type and isSelf are rewritten on every bind because a recycled row may previously have
		// shown a message of another kind or side.
		holder.type = message.getMessageType();
		holder.isSelf = ismycode;
		if (ismycode) {
			// 显示接收内容
			holder.leftItem.setVisibility(View.VISIBLE);
			// All left-side progress bars start hidden on every bind so a recycled row does not
			// keep a spinner from its previous message; the video branch below can turn one back
			// on.
			holder.leftImageProgress.setVisibility(View.GONE);
			holder.leftVideoProgress.setVisibility(View.GONE);
			holder.leftVoiceProgress.setVisibility(View.GONE);
			holder.rightItem.setVisibility(View.GONE);

			// Shows exactly one content view for the message type and hides the others; a type
			// outside these four leaves the recycled row's previous visibility.
			if (message.getMessageType() == MessageType.text) {
				holder.leftContent.setVisibility(View.VISIBLE);
				holder.leftPic.setVisibility(View.GONE);
				holder.leftVideo.setVisibility(View.GONE);
				holder.leftContent.setTag(message);
				holder.leftContent.setOnLongClickListener(longClickListener);
				holder.leftVoicePlayText.setVisibility(View.GONE);
				holder.leftVoiceAnim.setVisibility(View.GONE);
				holder.leftVoiceAnim1.setVisibility(View.GONE);
				holder.leftVoiceText.setVisibility(View.GONE);
				holder.leftPlayIcon.setVisibility(View.GONE);
			} else if (message.getMessageType() == MessageType.pic) {
				holder.leftContent.setVisibility(View.GONE);
				holder.leftPic.setVisibility(View.VISIBLE);
				holder.leftPic.setTag(message);
				holder.leftPic.setOnLongClickListener(longClickListener);
				holder.leftVoicePlayText.setVisibility(View.GONE);
				holder.leftVideo.setVisibility(View.GONE);
				holder.leftVoiceAnim.setVisibility(View.GONE);
				holder.leftVoiceAnim1.setVisibility(View.GONE);
				holder.leftVoiceText.setVisibility(View.GONE);
				holder.leftPlayIcon.setVisibility(View.GONE);
			} else if (message.getMessageType() == MessageType.voice) {
				holder.leftContent.setVisibility(View.GONE);
				holder.leftPic.setVisibility(View.GONE);
				holder.leftVideo.setVisibility(View.GONE);
				holder.leftVoicePlayText.setTag(message);
				holder.leftVoicePlayText.setOnLongClickListener(longClickListener);
				holder.leftVoicePlayText.setVisibility(View.VISIBLE);
				holder.leftVoiceAnim.setVisibility(View.GONE);
				holder.leftVoiceAnim1.setVisibility(View.VISIBLE);
				holder.leftVoiceText.setVisibility(View.VISIBLE);
				holder.leftPlayIcon.setVisibility(View.GONE);
			} else if (message.getMessageType() == MessageType.video) {
				holder.leftContent.setVisibility(View.GONE);
				holder.leftPic.setVisibility(View.GONE);
				holder.leftVideo.setVisibility(View.VISIBLE);
				holder.leftVideo.setTag(message);
				// A new listener is created per bind because it must hold this row's own video
				// view and progress bar.
				holder.leftVideo.setOnClickListener(new ImageDownloadClickListener(this,
						holder.leftVideo, holder.leftVideoProgress));
				holder.leftVideo.setOnLongClickListener(longClickListener);
				holder.leftVoicePlayText.setVisibility(View.GONE);
				holder.leftVoiceAnim.setVisibility(View.GONE);
				holder.leftVoiceAnim1.setVisibility(View.GONE);
				holder.leftVoiceText.setVisibility(View.GONE);
				holder.leftPlayIcon.setVisibility(View.VISIBLE);
			}

			// The reply view is shown, with its click handler and message tag, only when
			// isExpanded() is false.
			if (message.isExpanded()) {
				holder.replyText.setVisibility(View.GONE);
			} else {
				holder.replyText.setVisibility(View.VISIBLE);
				holder.replyText.setOnClickListener(replyClickListener);
				holder.replyText.setTag(message);
			}

			// The left status view is shown when isVisible() is false and hidden otherwise.
			if (!message.isVisible()) {
				holder.leftStatus.setVisibility(View.VISIBLE);
			} else {
				holder.leftStatus.setVisibility(View.GONE);
			}

			// The time view receives getNickname() and the name view receives getCode(), as the
			// code assigns them.
			holder.leftTime.setText(message.getNickname());
			
			holder.leftName.setText(message.getCode());
			// The avatar URL is a fixed base address plus the display name; an empty name shows
			// the bundled default image instead. The URL is also stored as the view's tag.
			String avatarPath = message.getDisplayName();

			if (!StringUtils.isEmpty(avatarPath)) {

				ImageDisplayHelper
						.displayImageSimple(
								holder.leftAvatar,
								"http://avatars.example/"
										+ avatarPath,
								imageLoader
										.getStubOptions(R.drawable.child_image));
				holder.leftAvatar.setTag("http://avatars.example/"
						+ avatarPath);
			} else {
				holder.leftAvatar.setImageResource(R.drawable.child_image);
			}

			if (message.getMessageType() == MessageType.text) {
				// Text goes through the smiley replacer when the message is pinned or its text
				// contains "[/"; otherwise it is shown as is. For example, "hi [/x]" is replaced,
				// while plain "hi" is set directly.
				if (message.isPinned()) {
					holder.leftContent.setText(faceLoader
							.replaceSmileys((message.getExtra())));
				} else {
					if (message.getExtra().indexOf("[/") >= 0) {
						holder.leftContent.setText(faceLoader
								.replaceSmileys((message.getExtra())));
					} else {
						holder.leftContent.setText(message.getExtra());
					}
				}

			} else if (message.getMessageType() == MessageType.pic) {
				// The picture is loaded from getExtraInfo() with the left progress bar, and gets
				// its click handler, only while storage was mounted at construction.
				if (sdCardMounted) {
					ImageDisplayHelper
							.displayImageWithProgress(
									holder.leftPic,
									imageLoader.getDefaultOptions(),
									message.getExtraInfo(),
									R.color.transparent,
									holder.leftImageProgress);
					holder.leftPic.setScaleType(ImageView.ScaleType.FIT_CENTER);
					holder.leftPic.setOnClickListener(picClickListener);
				}
			} else if (message.getMessageType() == MessageType.voice) {
				holder.leftVoiceAnim.setTag(message);
				// Overwrites the tag set on the play text above: its tag becomes the animation
				// view, and the animation view carries the message, so voice click handling
				// reaches the message through two tags.
				holder.leftVoicePlayText.setTag(holder.leftVoiceAnim);
				// The local voice file is externalStorageDir + voiceDir + getExtra(); the click
				// handler for playback is attached only when that file already exists.
				File file = new File(SdkConfig.getInstance().externalStorageDir
						+ SdkConfig.getInstance().voiceDir + message.getExtra());
				// getTimestamp() is treated as the clip length in milliseconds and formatted by
				// formatDuration, e.g. 75000 becomes "01:15'".
				long duration = message.getTimestamp();
				holder.leftVoiceText.setText(formatDuration(duration));
				if (file.exists()) {
					holder.leftVoicePlayText
							.setOnClickListener(new VoicePlayClickListener(this, duration));
				} else {
					// When the file is missing, each bind of this row builds a new downloader
					// wired to this row's play text and progress bar and starts fetching
					// getExtra().
					AudioDownloader audioLoader = new AudioDownloader(
							activity, messageHandler, null);
					audioLoader.setTextView(holder.leftVoicePlayText);
					audioLoader.setProgressBar(holder.leftVoiceProgress);
					audioLoader.setItem(message);
					audioLoader.download(message.getExtra());
				}

			} else if (message.getMessageType() == MessageType.video) {
				// isSelected() marks a video download in progress (set by playOrDownloadVideo), so
				// the row keeps the spinner and the default image until that flag is cleared.
				if (message.isSelected()) {
					holder.leftVideoProgress.setVisibility(View.VISIBLE);
					holder.leftVideo.setImageDrawable(activity.getResources()
							.getDrawable(R.drawable.img_default));
				} else {
					holder.leftVideoProgress.setVisibility(View.GONE);
					File videoFile = new File(
							SdkConfig.getInstance().externalStorageDir
									+ SdkConfig.getInstance().videoDir
									+ message.getExtra());
					if (videoFile.exists()) {

						Log.i("right--ChatMsgViewAdapter-------VoicePath",
								message.getSubtitle());
						// When the video file exists locally, a mini thumbnail is extracted from
						// it on every bind and shown in place of the default image.
						Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
								SdkConfig.getInstance().externalStorageDir
										+ SdkConfig.getInstance().videoDir
										+ message.getExtra(),
								MediaStore.Images.Thumbnails.MINI_KIND);
						BitmapDrawable drawable = new BitmapDrawable(bitmap);
						holder.leftVideo.setImageDrawable(drawable);
					} else {
						holder.leftVideo.setImageDrawable(activity
								.getResources().getDrawable(
										R.drawable.img_default));
					}
				}
			}

		} else { // 自己发送的信息
			// Right side: all five right progress bars are hidden first so the isMuted block below
			// can show just the one matching the visible content.
			holder.leftItem.setVisibility(View.GONE);
			holder.rightItem.setVisibility(View.VISIBLE);
			holder.rightProgress.setVisibility(View.GONE);
			holder.rightImageProgress.setVisibility(View.GONE);
			holder.rightVoiceProgress.setVisibility(View.GONE);
			holder.rightVideoUploadProgress.setVisibility(View.GONE);
			holder.rightVideoDownProgress.setVisibility(View.GONE);
			if (message.getMessageType() == MessageType.text) {
				holder.rightContent.setVisibility(View.VISIBLE);
				holder.rightPic.setVisibility(View.GONE);
				holder.rightVideo.setVisibility(View.GONE);
				holder.rightContent.setTag(message);
				holder.rightContent.setOnLongClickListener(longClickListener);
				holder.rightVoicePlayText.setVisibility(View.GONE);
				holder.rightVoiceAnim.setVisibility(View.GONE);
				holder.rightVoiceAnim1.setVisibility(View.GONE);
				holder.rightVoiceText.setVisibility(View.GONE);
				holder.rightPlayIcon.setVisibility(View.GONE);
			} else if (message.getMessageType() == MessageType.pic) {
				holder.rightContent.setVisibility(View.GONE);
				holder.rightVideo.setVisibility(View.GONE);
				holder.rightPic.setVisibility(View.VISIBLE);
				holder.rightPic.setTag(message);
				holder.rightPic.setOnLongClickListener(longClickListener);
				holder.rightVoicePlayText.setVisibility(View.GONE);
				holder.rightVoiceAnim.setVisibility(View.GONE);
				holder.rightVoiceAnim1.setVisibility(View.GONE);
				holder.rightVoiceText.setVisibility(View.GONE);
				holder.rightPlayIcon.setVisibility(View.GONE);
			} else if (message.getMessageType() == MessageType.voice) {
				holder.rightContent.setVisibility(View.GONE);
				holder.rightPic.setVisibility(View.GONE);
				holder.rightVideo.setVisibility(View.GONE);
				holder.rightVoicePlayText.setTag(message);
				holder.rightVoicePlayText.setOnLongClickListener(longClickListener);
				holder.rightVoicePlayText.setVisibility(View.VISIBLE);
				holder.rightVoiceAnim.setVisibility(View.GONE);
				holder.rightVoiceAnim1.setVisibility(View.VISIBLE);
				holder.rightVoiceText.setVisibility(View.VISIBLE);
				holder.rightPlayIcon.setVisibility(View.GONE);
			} else if (message.getMessageType() == MessageType.video) {
				holder.rightContent.setVisibility(View.GONE);
				holder.rightPic.setVisibility(View.GONE);
				holder.rightVideo.setVisibility(View.VISIBLE);
				holder.rightVideo.setTag(message);
				holder.rightVideo
						.setOnClickListener(new FileDownloadClickListener(
								this, holder.rightVideo,
								holder.rightVideoDownProgress));
				holder.rightVideo.setOnLongClickListener(longClickListener);
				holder.rightVoicePlayText.setVisibility(View.GONE);
				holder.rightVoiceAnim.setVisibility(View.GONE);
				holder.rightVoiceAnim1.setVisibility(View.GONE);
				holder.rightVoiceText.setVisibility(View.GONE);
				holder.rightPlayIcon.setVisibility(View.VISIBLE);
			}

			// This block depends on the type branch above having already set visibilities: it
			// picks the progress bar for whichever content view is now visible, e.g. a picture
			// shows rightImageProgress and a video shows the upload bar.
			if (message.isMuted()) {
				holder.rightStatus.setVisibility(View.GONE);
				if (holder.rightContent.getVisibility() == View.VISIBLE) {
					holder.rightProgress.setVisibility(View.VISIBLE);
					holder.rightImageProgress.setVisibility(View.GONE);
					holder.rightVoiceProgress.setVisibility(View.GONE);
					holder.rightVideoDownProgress.setVisibility(View.GONE);
					holder.rightVideoUploadProgress.setVisibility(View.GONE);

				} else if (holder.rightPic.getVisibility() == View.VISIBLE) {
					holder.rightProgress.setVisibility(View.GONE);
					holder.rightImageProgress.setVisibility(View.VISIBLE);
					holder.rightVoiceProgress.setVisibility(View.GONE);
					holder.rightVideoDownProgress.setVisibility(View.GONE);
					holder.rightVideoUploadProgress.setVisibility(View.GONE);
				} else if (holder.rightVoicePlayText.getVisibility() == View.VISIBLE) {
					holder.rightProgress.setVisibility(View.GONE);
					holder.rightImageProgress.setVisibility(View.GONE);
					holder.rightVoiceProgress.setVisibility(View.VISIBLE);
					holder.rightVideoDownProgress.setVisibility(View.GONE);
					holder.rightVideoUploadProgress.setVisibility(View.GONE);
				} else if (holder.rightVideo.getVisibility() == View.VISIBLE) {
					holder.rightProgress.setVisibility(View.GONE);
					holder.rightImageProgress.setVisibility(View.GONE);
					holder.rightVoiceProgress.setVisibility(View.GONE);
					holder.rightVideoDownProgress.setVisibility(View.GONE);
					holder.rightVideoUploadProgress.setVisibility(View.VISIBLE);
				}
				holder.rightStatus.setVisibility(View.GONE);
			} else {
				// When not muted, the status view follows isVisible() like the left side, and only
				// the video download bar may stay on, while isSelected() is true.
				if (!message.isVisible()) {	
					holder.rightStatus.setVisibility(View.VISIBLE);
				} else {
					holder.rightStatus.setVisibility(View.GONE);
				}
				holder.rightProgress.setVisibility(View.GONE);
				holder.rightImageProgress.setVisibility(View.GONE);
				holder.rightVoiceProgress.setVisibility(View.GONE);
				holder.rightVideoUploadProgress.setVisibility(View.GONE);
				if (message.isSelected()) {
					holder.rightVideoDownProgress.setVisibility(View.VISIBLE);
				}
			}

			holder.rightTime.setText(message.getNickname());
			holder.rightName.setText(message.getCode());
			String avatarPath;
			// A non-empty photoName on the application instance takes precedence over the message,
			// using the "thumb_" prefixed name; otherwise the message's display name is used.
			if (!StringUtils.isEmpty(SdkApplication.getInstance().photoName)) {
				avatarPath = "thumb_"
						+ SdkApplication.getInstance().photoName;

			} else {
				avatarPath = message.getDisplayName();

			}

			if (!StringUtils.isEmpty(avatarPath)) {

				ImageDisplayHelper
						.displayImageSimple(
								holder.rightAvatar,
								"http://avatars.example/"
										+ avatarPath,
								imageLoader
										.getStubOptions(R.drawable.child_image));
				holder.rightAvatar.setTag("http://avatars.example/"
						+ avatarPath);
			} else {
				holder.rightAvatar.setImageResource(R.drawable.child_image);
			}

			if (message.getMessageType() == MessageType.text) {
				if (message.isPinned()) {
					holder.rightContent.setText(faceLoader
							.replaceSmileys((message.getExtra())));
				} else {
					if (message.getExtra().indexOf("[/") >= 0) {
						holder.rightContent.setText(faceLoader
								.replaceSmileys((message.getExtra())));
					} else {
						holder.rightContent.setText(message.getExtra());
					}
				}

			} else if (message.getMessageType() == MessageType.pic) {
				if (sdCardMounted) {
					// Right-side pictures load with a default placeholder and no progress view,
					// again only while storage was mounted at construction.
					ImageDisplayHelper.displayImage(
							holder.rightPic,
							imageLoader.getDefaultOptions(),
							message.getExtraInfo(),
							R.drawable.img_default);
					holder.leftPic.setScaleType(ImageView.ScaleType.FIT_CENTER);
					holder.leftPic.setOnClickListener(picClickListener);
					holder.rightPic.setScaleType(ImageView.ScaleType.FIT_CENTER);
					holder.rightPic.setOnClickListener(picClickListener);
				}
			} else if (message.getMessageType() == MessageType.voice) {
				// Same two-step tag chain as the left voice row: play text tag holds the animation
				// view, whose tag holds the message.
				holder.rightVoiceAnim.setTag(message);
				holder.rightVoicePlayText.setTag(holder.rightVoiceAnim);			
				long duration = message.getTimestamp();
				holder.rightVoiceText.setText(formatDuration(duration));
				// Right-side voice rows get their click handler without checking for a local file,
				// unlike the left side.
				holder.rightVoicePlayText
						.setOnClickListener(new VoiceBubbleClickListener(this, duration));

			} else if (message.getMessageType() == MessageType.video) {
				Log.i("video", message.isSelected() + "");
				// While a download is marked by isSelected(), the default image is shown;
				// otherwise a thumbnail is extracted from the local file if present.
				if (message.isSelected()) {
					holder.rightVideo.setImageDrawable(activity.getResources()
							.getDrawable(R.drawable.img_default));
				} else {
					File videoFile = new File(
							SdkConfig.getInstance().externalStorageDir
									+ SdkConfig.getInstance().videoDir
									+ message.getExtra());
					Log.i("ChatMsgViewAdapter-------videoFile",
							SdkConfig.getInstance().externalStorageDir
									+ SdkConfig.getInstance().videoDir
									+ message.getExtra());
					if (videoFile.exists()) {

						Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
								SdkConfig.getInstance().externalStorageDir
										+ SdkConfig.getInstance().videoDir
										+ message.getExtra(),
								MediaStore.Images.Thumbnails.MINI_KIND);
						BitmapDrawable drawable = new BitmapDrawable(bitmap);
						holder.rightVideo.setImageDrawable(drawable);
					} else {
						holder.rightVideo.setImageDrawable(activity
								.getResources().getDrawable(
										R.drawable.img_default));
					}
				}
			}
		}

		// Names are hidden here after all other binding so neither branch above can turn them back
		// on for this bind.
		if (hideNames) {
			holder.leftName.setVisibility(View.GONE);
			holder.rightName.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Gathers getExtraInfo() from every picture message in list order; duplicates and nulls are
	 * kept, and a list without pictures yields an empty list.
	 */
	List<String> collectPicPaths(List<GroupMessage> messages) {
		List<String> paths = new ArrayList<String>();
		for (GroupMessage message : messages) {
			if (message.getMessageType() == MessageType.pic) {
				paths.add(message.getExtraInfo());
			}
		}
		return paths;
	}

	/**
	 * Returns the index of the last entry equal to path, or 0 when there is no match or the list
	 * is empty; e.g. path "a" in [a, b, a] gives 2. A null path throws NullPointerException.
	 */
	int indexOfPath(String path, List<String> paths) {
		int offset = 0;
		for (int i = 0; i < paths.size(); ++i) {
			String current = paths.get(i);
			if (path.equals(current)) {
				offset = i;
			}
		}
		return offset;
	}

	/**
	 * Plays the message's video if its file is already stored locally, otherwise starts a download
	 * that fills img and drives progressBar.
	 */
	public void playOrDownloadVideo(GroupMessage message, ImageView img,
			CircleProgressBar progressBar) {
		File videoFile = new File(SdkConfig.getInstance().externalStorageDir
				+ SdkConfig.getInstance().videoDir + message.getExtra());
		Log.d("pppp", SdkConfig.getInstance().externalStorageDir
				+ SdkConfig.getInstance().videoDir + message.getExtra());
		// The player receives the full local path, the message timestamp as "time" and the file
		// length in bytes as "filesize".
		if (videoFile.exists()) {
			Intent playIntent = new Intent(activity, PlayVideoActivity.class);
			playIntent.putExtra("path",
					SdkConfig.getInstance().externalStorageDir
							+ SdkConfig.getInstance().videoDir
							+ message.getExtra());
			playIntent.putExtra("time", message.getTimestamp());
			playIntent.putExtra("filesize", videoFile.length());
			activity.startActivity(playIntent);
		} else {
			// Downloads are allowed only on Wi-Fi; otherwise a prompt is shown and nothing starts.
			if (!NetworkUtil.isWifiConnected()) {
				activity.showMessage("请在WIFI下下载!");
			} else {
				// A message already marked selected is still downloading, so a second tap only
				// shows a notice instead of starting a duplicate download.
				if (message.isSelected()) {
					activity.showMessage("视频正在下载中...");
				} else {
					// The flag is set before the download starts so that getView, on rebind, keeps
					// the spinner and default image for this row.
					message.setSelected(true);
					progressBar.setVisibility(View.VISIBLE);

					// 下载视频
					ThumbnailLoader loader = new ThumbnailLoader(activity, messageHandler,
							null, progressBar);
					loader.setImageView(img);
					loader.setItem(message);
					loader.download(message.getExtra());
				}
			}

		}
	}

	/**
	 * Builds and shows a pop-up action menu for one message, anchored at v, with item ids 1
	 * delete, 2 copy, 3 resend and 4 forward.
	 */
	void showMessageMenu(View v, GroupMessage message) {
		ActionDialog menu = new ActionDialog(activity, 0);
		menu.setMessage(message);
		// Delete (id 1) is always added first.
		menu.addItem(new ActionMenuItem(1, "删除"));

		System.out.println("sss: " + message.getMessageType());
		if (message.getMessageType() == MessageType.video) {
			// Video resend (id 3) is offered only when isVisible() is false and the local video
			// file still exists.
			if (!message.isVisible()) { // 重发
				if (new File(
						SdkConfig.getInstance().externalStorageDir
								+ SdkConfig.getInstance().videoDir
								+ message.getExtra()).exists()) {

					// Without Wi-Fi in that case, a prompt is shown and the method returns before
					// the menu is shown, so not even delete appears.
					if (!NetworkUtil.isWifiConnected()) {
						activity.showMessage("请在WIFI下重发!");
						return;
					}

					menu.addItem(new ActionMenuItem(3, "重发"));
				}
			}
		} else {
			// For non-video messages, resend is offered whenever isVisible() is false, with no
			// file or network check.
			if (!message.isVisible()) {
				menu.addItem(new ActionMenuItem(3, "重发"));
			}
			// Copy and forward are added only for text messages.
			if (message.getMessageType() == MessageType.text) {
				menu.addItem(new ActionMenuItem(2, "复制"));
				menu.addItem(new ActionMenuItem(4, "转发"));
			}
		}
		// The menu listener is tied to this message and adapter; show(v) anchors the dialog at the
		// long-pressed view.
		menu.setListener(new MessageMenuListener(this, message));
		menu.show(v);
	}

	/**
	 * Splits milliseconds into days, hours, minutes and seconds by successive subtraction; e.g.
	 * 3723000 gives hour 1, min 2, se 3 and returns "01:02:03 ".
	 */
	public String formatDuration(long millis) {
		long day = millis / (24 * 60 * 60 * 1000);
		long hour = (millis - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
		long min = ((millis - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
		long se = (((millis - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000)
				/ 1000;
		long sss = (((millis - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000)
				- se * 1000;
		// Values under 10 are zero-padded to two digits; larger values, such as 120 days, are
		// printed in full.
		String strDay = day < 10 ? "0" + day : "" + day;
		String strHour = hour < 10 ? "0" + hour : "" + hour;
		String strMin = min < 10 ? "0" + min : "" + min;
		String strSe = se < 10 ? "0" + se : "" + se;

		// The largest non-zero unit picks the format: days and hours end with a space, minutes and
		// seconds end with a single quote, e.g. 9000 gives "09'".
		if (day > 0) {
			return strDay + " " + strHour + ":" + strMin + ":" + strSe + " ";
		}
		if (hour > 0) {
			return strHour + ":" + strMin + ":" + strSe + " ";
		}
		if (min > 0) {
			return strMin + ":" + strSe + "'";
		}
		if (se > 0) {
			return strSe + "'";
		}
		// Reached when the whole-second part is zero, so anything under one second, including zero
		// or negative input, gives "0''".
		return "0''";
	}

	public void setCallbackHandler(Handler callbackHandler) {
		this.callbackHandler = callbackHandler;
	}

	public void setViewHandler(Handler viewHandler) {
		this.viewHandler = viewHandler;
	}

	/**
	 * 界面缓存类
	 */
	static class ViewHolder {
		/**
		 * Widgets of the left-hand bubble, filled once per inflated row and reused across binds.
		 */
		public TextView leftTime;
		public TextView leftName;
		public TextView leftContent;
		public ImageView leftPic;
		public ImageView leftAvatar;
		public ImageView leftVideo;
		public ImageView leftVoiceAnim;
		public ImageView leftVoiceAnim1;
		public TextView leftVoicePlayText;
		public TextView leftVoiceText;
		public TextView leftStatus;
		public ProgressBar leftImageProgress;
		public CircleProgressBar leftVideoProgress;
		public ImageView leftPlayIcon;
		public ProgressBar leftVoiceProgress;
		/**
		 * The reply view sits outside both bubbles and is configured only by the left-side branch
		 * of getView.
		 */
		public TextView replyText;
		public LinearLayout leftItem;

		/**
		 * Widgets of the right-hand bubble; it has separate progress bars for text, picture,
		 * voice, video download and video upload.
		 */
		public TextView rightTime;
		public TextView rightName;
		public TextView rightContent;
		public ImageView rightPic;
		public ImageView rightAvatar;
		public ImageView rightVideo;
		public ImageView rightVoiceAnim;
		public ImageView rightVoiceAnim1;
		public TextView rightVoiceText;

		public TextView rightVoicePlayText;	
		public TextView rightStatus;
		public ProgressBar rightProgress;
		public ProgressBar rightImageProgress;
		public CircleProgressBar rightVideoDownProgress;
		public ProgressBar rightVideoUploadProgress;
		public ImageView rightPlayIcon;
		public ProgressBar rightVoiceProgress;
		public TextView rightImageProgressText;

		public LinearLayout rightItem;

		/**
		 * Overwritten with isEnabled() on every bind; the true default matters only until the
		 * first bind.
		 */
		public boolean isSelf = true;
		/**
		 * Set to the message type on every bind alongside isSelf.
		 */
		public MessageType type;
	}

	/**
	 * Returns the same list instance the adapter reads from, so changes made through it affect the
	 * rows shown.
	 */
	public List<GroupMessage> getMessages() {
		return messages;
	}

}

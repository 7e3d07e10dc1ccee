/*
 * Renders each chat row by inflating a layout that holds both a left and a right half; only one
 * half is shown, chosen by isEnabled(). Within that half, the message type picks which content
 * views are visible. Text goes through FaceLoader, images are loaded from a URL or the SD card,
 * and voice rows get a duration label and a play listener. When an image or voice file is missing,
 * getView starts a download that reports to refreshHandler. After the list refreshes, a later
 * getView finds the file and binds it, so the constructor must run before any binding.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.annotation.SuppressLint;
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
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.device.request.ImageDownloadRequest;
import com.bralevex.sdk.device.request.ImageDownloader;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage.MessageType;
import com.bralevex.sdk.utils.FaceLoader;

import java.io.File;
import java.util.List;

/**
 * Binds chat messages to two-sided rows. Messages with isEnabled() fill the left half, the rest
 * the right half. Downloads of missing media report to refreshHandler, which refreshes the list.
 */
@SuppressLint("HandlerLeak")
public class TalkMessageAdapter extends BaseAdapter
{
	private static final String TAG = TalkMessageAdapter.class.getSimpleName();
	
	/**
	 * This field is package-visible because ImagePreviewClickListener starts ShowPhoto from it,
	 * and the downloaders are created with it.
	 */
	ShareActivity context;
	private LayoutInflater inflater; 
	private List <GroupMessage>messages;	

	/**
	 * Loaded once in the constructor. It turns smiley codes in text messages into rendered text.
	 */
	private FaceLoader emojiParser = null;
	/**
	 * Set once in the constructor. A card mounted or unmounted later is not noticed by this
	 * adapter.
	 */
	private boolean sdcardMounted = false;
	/**
	 * Stays empty unless external storage was mounted when the constructor ran. The right-side
	 * cloud image path is built from it.
	 */
	private String sdcardPath = "";	
	private ListView listView;

	/**
	 * Passed to every ImageDownloader and ImageDownloadRequest, so a finished download refreshes
	 * this adapter's list.
	 */
	private Handler refreshHandler = new MessageRefreshHandler(TalkMessageAdapter.this);
	/**
	 * VoicePlayClickListener sends the full voice file path to this handler as Message.obj.
	 */
	Handler handler;					// call the parent handler
	/**
	 * Supplies the display options (stub and default) used for avatars and left-side images.
	 */
	private ImageDisplayHelper imageLoader;

	public TalkMessageAdapter(ShareActivity context, List<GroupMessage>messages,Handler handler)
	{
		this.context = context;
		this.messages = messages;
		inflater = LayoutInflater.from(context);	
		this.emojiParser = new FaceLoader(this.context);
		// Loading happens here, before any row is bound, because every text row may call
		// replaceSmileys.
		this.emojiParser.load();
		this.handler = handler;
		// Storage is checked once here. Picture rows are then bound only if this check succeeded.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			this.sdcardMounted = true;
			this.sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		imageLoader  = new ImageDisplayHelper();

	}
	
	public void setListView(ListView listView) {
		this.listView = listView;
	}
	
	@Override
	public int getCount()
	{
		return messages.size();
	}

	@Override
	public Object getItem(int position)
	{
		return messages.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	/**
	 * Returns 0 for messages whose isEnabled() is true and 1 for the rest, which is the same split
	 * getView uses for the left and right halves.
	 */
	@Override
	public int getItemViewType(int position)
	{

		GroupMessage msg = this.messages.get(position);
		if(msg.isEnabled()){
			return 0;
		}
		else{
			return 1;
		}
	}
  

	/**
	 * Returns a View that displays the data at the specified position in the data set.
	 *
	 * This method caches the calculated View so that the View does not need to
	 * be recreated or duplicated in order to speed up display. <br/>
	 */	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupMessage p = messages.get(position);
		boolean mine = p.isEnabled();
		MessageViewHolder holder = null;
		
		// Each recycled row holds both halves, so the holder caches the view lookups for both
		// sides once per inflated view.
		if (convertView == null) {		
			holder = new MessageViewHolder();
			
			convertView = inflater.inflate(ResourceIds.Layout.comment_msg_item, null);
			
			holder.leftTime = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendtime_left);
			holder.leftName = (TextView) convertView.findViewById(ResourceIds.Id.tv_username_left);
			holder.leftContent = (TextView) convertView.findViewById(ResourceIds.Id.tv_chatcontent_left);
			holder.leftImage = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_content_iv_left);
			holder.leftAvatar = (ImageView) convertView.findViewById(ResourceIds.Id.iv_userhead_left);
			holder.leftVoiceText = (TextView) convertView.findViewById(ResourceIds.Id.chatting_voice_play_anim_tv_left);
			holder.leftVoiceAnim = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_left);
			holder.leftVoiceAnim1 = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_left1);
			holder.leftVoiceLength = (TextView) convertView.findViewById(ResourceIds.Id.chatting_content_itv_left);
			holder.leftStatus = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendstatue_left);
			holder.leftLayout = (LinearLayout) convertView.findViewById(ResourceIds.Id.chatting_item_left);
			
			holder.rightLayout = (LinearLayout) convertView.findViewById(ResourceIds.Id.chatting_item_right);
			holder.rightTime = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendtime_right);
			holder.rightName = (TextView) convertView.findViewById(ResourceIds.Id.tv_username_right);
			holder.rightContent = (TextView) convertView.findViewById(ResourceIds.Id.tv_chatcontent_right);
			holder.rightImage = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_content_iv_right);
			holder.rightAvatar = (ImageView) convertView.findViewById(ResourceIds.Id.iv_userhead_right);
			holder.rightVoiceText = (TextView) convertView.findViewById(ResourceIds.Id.chatting_voice_play_anim_tv_right);
			holder.rightVoiceAnim = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_right);
			holder.rightVoiceAnim1 = (ImageView) convertView.findViewById(ResourceIds.Id.chatting_voice_anim_right1);
			holder.rightVoiceLength = (TextView) convertView.findViewById(ResourceIds.Id.chatting_content_itv_right);
			holder.rightStatus = (TextView) convertView.findViewById(ResourceIds.Id.tv_sendstatue_right);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder)convertView.getTag();
		}
		
		// The type and side are recorded on the holder. getView itself only writes them.
		holder.type = p.getMessageType();
		holder.mine = mine;
		
		// isEnabled() messages are bound to the left half; the right half is hidden so a recycled
		// row shows no leftover content.
		if(mine){
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.rightLayout.setVisibility(View.GONE);	
			// Each type shows only its own views. Voice rows hide leftVoiceAnim, which
			// VoicePlayClickListener makes visible during playback.
			if(p.getMessageType()==MessageType.text)
			{
				holder.leftContent.setVisibility(View.VISIBLE);
				holder.leftImage.setVisibility(View.GONE);
				holder.leftVoiceText.setVisibility(View.GONE);
				holder.leftVoiceAnim.setVisibility(View.GONE);
				holder.leftVoiceAnim1.setVisibility(View.GONE);
				holder.leftVoiceLength.setVisibility(View.GONE);
			}
			else if(p.getMessageType()==MessageType.pic)
			{
				holder.leftContent.setVisibility(View.GONE);
				holder.leftImage.setVisibility(View.VISIBLE);
				holder.leftVoiceText.setVisibility(View.GONE);
				holder.leftVoiceAnim.setVisibility(View.GONE);
				holder.leftVoiceAnim1.setVisibility(View.GONE);
				holder.leftVoiceLength.setVisibility(View.GONE);
				
			}
			else if(p.getMessageType()==MessageType.voice)
			{
				holder.leftContent.setVisibility(View.GONE);
				holder.leftImage.setVisibility(View.GONE);
				holder.leftVoiceText.setVisibility(View.VISIBLE);
				holder.leftVoiceAnim.setVisibility(View.GONE);
				holder.leftVoiceAnim1.setVisibility(View.VISIBLE);
				holder.leftVoiceLength.setVisibility(View.VISIBLE);
			}
			
			// The status label shows when isVisible() is false and is hidden otherwise.
			if(!p.isVisible()){
				holder.leftStatus.setVisibility(View.VISIBLE);
			}
			else{
				holder.leftStatus.setVisibility(View.GONE);
			}			

			// The nickname goes into the time field and the code into the name field, as the code
			// binds them.
			holder.leftTime.setText(p.getNickname());
			
			holder.leftName.setText(p.getCode());
			// The message itself is kept on the name view as its tag.
			holder.leftName.setTag(p);

			String photourl = p.getDisplayName();
			if(!StringUtils.isEmpty(photourl))
			{	
				photourl = "http://images.example/thumb_" + photourl;
				ImageDisplayHelper.displayImageSimple(holder.leftAvatar, photourl, imageLoader.getStubOptions(ResourceIds.Drawable2.child_image));
				holder.leftAvatar.setTag(photourl);						
			}
			else
			{
				holder.leftAvatar.setImageResource(ResourceIds.Drawable2.child_image);
			}
			// A pinned message, or one whose extra text contains "[/", is passed through the
			// smiley parser; any other text is shown as it is.
			if(p.getMessageType()==MessageType.text)
			{		
				if(p.isPinned())
				{
					holder.leftContent.setText(this.emojiParser.replaceSmileys(p.getExtra()));
				}
				else if(p.getExtra().indexOf("[/")>=0)
				{
    				holder.leftContent.setText(this.emojiParser.replaceSmileys(p.getExtra()));
				}
				else
				{
					holder.leftContent.setText(p.getExtra());
				}
			}
			else if(p.getMessageType()==MessageType.pic)
			{
				if(sdcardMounted)
				{
					String imageUrl = null;
					//First glance is pic from local
					if(p.getExtraInfo().contains("file:///"))
					{
						
						imageUrl = p.getExtraInfo();						
					}
					else
					{
						//Second glance is pic from cloud
						imageUrl = "http://images.example/thumb_"+p.getExtraInfo();
					}
					ImageDisplayHelper.displayImage(holder.leftImage, imageLoader.getDefaultOptions(), imageUrl, ResourceIds.ColorIds.transparent);			
									
					holder.leftImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
					holder.leftImage.setOnClickListener(this.imageClickListener);
					holder.leftImage.setTag(imageUrl);					
				}
			}
			else if(p.getMessageType()==MessageType.voice)
			{	
				// The voice file path is externalStorageDir + voiceDir + extra. If the file is
				// missing, the play listener and tags are cleared so a tap does nothing, and a
				// download is started; refreshHandler then triggers a rebind that finds the file.
				File voiceFile = new File(SdkConfig.getInstance().externalStorageDir+SdkConfig.getInstance().voiceDir+p.getExtra());
				if(!voiceFile.exists())
				{
					holder.leftVoiceText.setOnClickListener(null);
					holder.leftVoiceText.setTag(null);
					holder.leftVoiceAnim.setTag(null);
					ImageDownloader imageDownloader = new ImageDownloader(context,this.refreshHandler);
					imageDownloader.fetchImage(p.getExtra());						
				}
				else
				{ 
					// This sets up a tag chain, voice text → animation ImageView → file name,
					// which VoicePlayClickListener follows on a tap.
					holder.leftVoiceAnim.setTag(p.getExtra());
					holder.leftVoiceText.setTag(holder.leftVoiceAnim);
					long msgTime = p.getTimestamp();
					// The length label shows getTimestamp() formatted by formatDuration, and the
					// same value is given to the click listener.
					holder.leftVoiceLength.setText(this.formatDuration(msgTime));
					//保存声音播放的动画特效
					holder.leftVoiceText.setOnClickListener(new VoicePlayClickListener(this,msgTime));
				}
			}
		}			
		else{			
			// All other messages use the right half, with the left half hidden.
			holder.leftLayout.setVisibility(View.GONE);
			holder.rightLayout.setVisibility(View.VISIBLE);
			if(p.getMessageType()==MessageType.text)
			{
				holder.rightContent.setVisibility(View.VISIBLE);
				holder.rightImage.setVisibility(View.GONE);
				holder.rightVoiceText.setVisibility(View.GONE);
				holder.rightVoiceAnim.setVisibility(View.GONE);
				holder.rightVoiceAnim1.setVisibility(View.GONE);
				holder.rightVoiceLength.setVisibility(View.GONE);		
			}
			else if(p.getMessageType()==MessageType.pic)
			{
				holder.rightContent.setVisibility(View.GONE);
				holder.rightImage.setVisibility(View.VISIBLE);
				holder.rightVoiceText.setVisibility(View.GONE);
				holder.rightVoiceAnim.setVisibility(View.GONE);
				holder.rightVoiceAnim1.setVisibility(View.GONE);
				holder.rightVoiceLength.setVisibility(View.GONE);
			}
			else if(p.getMessageType()==MessageType.voice)
			{
				holder.rightContent.setVisibility(View.GONE);
				holder.rightImage.setVisibility(View.GONE);
				holder.rightVoiceText.setVisibility(View.VISIBLE);
				holder.rightVoiceAnim.setVisibility(View.GONE);
				holder.rightVoiceAnim1.setVisibility(View.VISIBLE);
				holder.rightVoiceLength.setVisibility(View.VISIBLE);
			}
			if(!p.isVisible()){
				holder.rightStatus.setVisibility(View.VISIBLE);
			}
			else{
				holder.rightStatus.setVisibility(View.GONE);
			}
			
			
			holder.rightTime.setText(p.getNickname());
			holder.rightName.setText(p.getCode());

			// For the right avatar, the application-wide photoName takes priority over the
			// message's display name. The URL prefix has no thumb_ part here.
			String rightPhotoUrl = null;
			if(!StringUtils.isEmpty(SdkApplication.getInstance().photoName))
			{
				
				rightPhotoUrl = SdkApplication.getInstance().photoName;
			}
			else
			{
				rightPhotoUrl = p.getDisplayName();
			}

			if(!StringUtils.isEmpty(rightPhotoUrl))
			{		
				rightPhotoUrl = "http://images.example/"+rightPhotoUrl;
				ImageDisplayHelper.displayImageSimple(holder.rightAvatar, rightPhotoUrl, imageLoader.getStubOptions(ResourceIds.Drawable2.child_image));				
				holder.rightAvatar.setTag(rightPhotoUrl);

			}
			else
			{
				holder.rightAvatar.setImageResource(ResourceIds.Drawable2.child_image);
			}
			// Same smiley rule as the left side: pinned, or containing "[/".
			if(p.getMessageType()==MessageType.text)
			{		
				if(p.isPinned())
				{
					holder.rightContent.setText(this.emojiParser.replaceSmileys(p.getExtra()));
				}
				else if(p.getExtra().indexOf("[/")>=0)
				{
    				holder.rightContent.setText(this.emojiParser.replaceSmileys(p.getExtra()));
				}
				else
				{
					holder.rightContent.setText(p.getExtra());
				}
			}
			else if(p.getMessageType()==MessageType.pic)
			{
				// A path containing externalStorageDir is opened directly. Otherwise
				// getExtraInfo() is a name resolved under sdcardPath + cameraDir. Either way, a
				// missing file starts a download, and the row stays without a bitmap until
				// refreshHandler refreshes the list.
				if(sdcardMounted)
				{
					//the pic from local device
					if(p.getExtraInfo().indexOf(SdkConfig.getInstance().externalStorageDir)>=0)
					{
						File imageFile = new File(p.getExtraInfo());
						if(!imageFile.exists())
						{
							holder.rightImage.setImageBitmap(null);
							holder.rightImage.setTag(null);
							holder.rightImage.setOnClickListener(null);
							new ImageDownloadRequest(this.context, this.refreshHandler).download(p.getExtraInfo());																
						}
						else
						{							
							// The bitmap is decoded through ImageUtils.loadSampledBitmap with 120,
							// synchronously on the calling thread.
							Bitmap bitmap = ImageUtils.loadSampledBitmap(imageFile,120);
							// The tag holds the file path so the preview listener can open the
							// local file.
							holder.rightImage.setTag(p.getExtraInfo());
							holder.rightImage.setImageBitmap(bitmap);							
							holder.rightImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
							holder.rightImage.setOnClickListener(this.imageClickListener);
						}
					}
					else
					{
						//the pic from cloud server
						File imageFile = new File(sdcardPath+SdkConfig.getInstance().cameraDir+p.getExtraInfo());
						if(!imageFile.exists())
						{
							holder.rightImage.setImageBitmap(null);
							holder.rightImage.setTag(null);
							holder.rightImage.setOnClickListener(null);
							new ImageDownloadRequest(this.context, this.refreshHandler).download(p.getExtraInfo());
						}
						else
						{
							Bitmap bitmap = ImageUtils.loadSampledBitmap(imageFile,120);
							// The tag is the full local path built from sdcardPath, not the bare
							// name from getExtraInfo().
							holder.rightImage.setTag(sdcardPath+SdkConfig.getInstance().cameraDir+p.getExtraInfo());
							holder.rightImage.setImageBitmap(bitmap);							
							holder.rightImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
							holder.rightImage.setOnClickListener(this.imageClickListener);							
						}
					}
				}
			}	
			else if(p.getMessageType()==MessageType.voice)
			{	
				
				// Same missing-file and download handling as the left voice branch; only the click
				// listener class differs.
				File voiceFile = new File(SdkConfig.getInstance().externalStorageDir+SdkConfig.getInstance().voiceDir+p.getExtra());
				if(!voiceFile.exists())
				{
					holder.rightVoiceText.setOnClickListener(null);
					holder.rightVoiceText.setTag(null);
					holder.rightVoiceAnim.setTag(null);
					ImageDownloader imageDownloader = new ImageDownloader(context,this.refreshHandler);
					imageDownloader.fetchImage(p.getExtra());						
				}
				else
				{ 
					holder.rightVoiceAnim.setTag(p.getExtra());
					holder.rightVoiceText.setTag(holder.rightVoiceAnim);
					long msgTime = p.getTimestamp();
					holder.rightVoiceLength.setText(this.formatDuration(msgTime));
					//保存声音播放的动画特效
					holder.rightVoiceText.setOnClickListener(new PlayAudioListener(this,msgTime));
				}
			}			
		}
		return convertView;
	}
	
	/**
	 * 时间转换
	 */
	public String formatDuration(long duration){
		// The duration is split in milliseconds, with each step subtracting the larger units. For
		// example, 3723000 gives 0 days, 1 hour, 2 minutes and 3 seconds.
		long day = duration/(24*60*60*1000); 
		long hour = (duration-day*24*60*60*1000)/(60*60*1000); 
		long minute = (duration-day*24*60*60*1000-hour*60*60*1000)/(60*1000); 
		long second = (duration-day*24*60*60*1000-hour*60*60*1000-minute*60*1000)/1000; 
		long millisecond = duration-day*24*60*60*1000-hour*60*60*1000-minute*60*1000-second*1000; 
	
		// Each unit below 10 is padded to two digits, so 3 becomes "03".
		String d="",h="",m="",s="";
	    
	    if(day<10){
	    	d = "0"+day;
	    }
	    else{
	    	d = ""+day;
	    }
	    
	    if(hour<10){
	    	h = "0"+hour;
	    }
	    else{
	    	h = ""+hour;
	    }
	    
	    if(minute<10){
	    	m = "0"+minute;
	    }
	    else{
	    	m = ""+minute;
	    }
	    
	    if(second<10){
	    	s = "0"+second;
	    }
	    else{
	    	s = ""+second;
	    }
	    // The largest non-zero unit picks the format. For example, 3723000 → "01:02:03 ", 83000 →
	    // "01:23'", 5000 → "05'". Anything under one second, including 500, gives "0''". A
	    // negative input leaves every unit zero or negative, so it also gives "0''".
	    if(day>0){
	    	d = d+" "+h+":"+m+":"+s+" ";
	    }
	    else if(hour>0){
	    	d = h+":"+m+":"+s+" ";
	    }
	    else if(minute>0){
	    	d = m+":"+s+"'";
	    }
	    else if(second>0){
	    	d = s+"'";
	    }
	    else{
	    	d = "0''";
	    }
	    return d;
	}
	
	/**
	 * Notifies the attached observers that the underlying data has been changed
	 * and any View reflecting the data set should refresh itself.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	/**
	 * One holder is cached per inflated row and holds the views for both halves, because either
	 * half may be shown on reuse.
	 */
	static class MessageViewHolder
	{
		public MessageType type;
		public boolean mine = true;

		public TextView leftTime = null;
		public TextView leftName = null;
		public TextView leftContent = null;
		public ImageView leftImage = null;
		public ImageView leftAvatar = null;
		public TextView leftVoiceText = null;
		public TextView leftVoiceLength = null;
		public ImageView leftVoiceAnim = null;
		public ImageView leftVoiceAnim1 = null;
		public TextView leftStatus = null;
		public LinearLayout leftLayout = null;
		
		public TextView rightTime = null;
		public TextView rightName = null;
		public TextView rightContent = null;
		public ImageView rightImage = null;
		public ImageView rightAvatar = null;
		public TextView rightVoiceText = null;
		public TextView rightVoiceLength = null;
		public ImageView rightVoiceAnim = null;
		public ImageView rightVoiceAnim1 = null;
		public TextView rightStatus = null;
		public LinearLayout rightLayout = null;
	}
	
	/**
	 * One listener is shared by all image views. It reads the context only when clicked, by which
	 * time the constructor has set it.
	 */
	private View.OnClickListener imageClickListener = new ImagePreviewClickListener(this);	

}

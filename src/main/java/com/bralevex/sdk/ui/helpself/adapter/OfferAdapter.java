/*
 * Binds event offers to list rows and wires each row's buttons to viewing the location, cancelling
 * or leaving, and listing participants. The adapter is a shared hub: its helper classes read its
 * offers list, activity, mode and handlers directly. Leaving goes from showQuitDialog to
 * DeleteConfirmListener, which sends the request, then to DeleteHandler, which on success asks
 * OfferActivity to reload with the handler from setHandler. Whether a row offers cancel, leave or
 * neither depends on the end time, the owner and whether the user has joined.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.handler.PairRequestBaseHandler;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.CancelOfferActivity;
import com.bralevex.sdk.ui.helpself.OfferActivity;
import com.bralevex.sdk.ui.helpself.StatisticPeopleActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OfferAdapter extends BaseAdapter {
    /**
     * Listeners read this list by the position captured at bind time, so positions must still
     * match it when clicked.
     */
    List<DetailInfo> offers;
    private LayoutInflater inflater;
    private int itemLayout;
    int mode;
    Handler handler;
    /**
     * Receives the result of each delete request sent by DeleteConfirmListener.
     */
    Handler deleteHandler = new DeleteHandler(this);
    OfferActivity offerActivity;
    ShareActivity activity;
    PairRequestBaseHandler request;
    private DisplayImageOptions imageOptions;
    private View.OnClickListener mapClickListener;
    
    
    /**
     * The activity must also be an OfferActivity, since it is cast here and later used to reload
     * the list.
     */
    public OfferAdapter(ShareActivity activity, List<DetailInfo> fileList,int layout,int mode){
		this.mapClickListener = new GpsLocationListener(this);
		this.activity=activity;
		offerActivity=(OfferActivity)activity;
		this.mode=mode;
		this.inflater = LayoutInflater.from(activity);
		this.itemLayout=layout;
		this.offers=fileList;
		imageOptions = new ImageDisplayHelper().getDefaultOptions();
	}

	public int getCount() {
		return offers.size();
	}

	public Object getItem(int position) {
		// Returns null, and getItemId returns 0, for every row; the listeners work from offers by
		// position instead.
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		OfferViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(itemLayout, null);
			holder=new OfferViewHolder();
			holder.titleView=(TextView)convertView.findViewById(ResourceIds.Id.home_title);
			holder.timeView=(TextView)convertView.findViewById(ResourceIds.Id.home_ontime);
			holder.placeView=(TextView)convertView.findViewById(ResourceIds.Id.sc);
			holder.introView=(TextView)convertView.findViewById(ResourceIds.Id.jj);
			holder.imageView=(ImageView)convertView.findViewById(ResourceIds.Id.img);
			holder.mapButton=(Button)convertView.findViewById(ResourceIds.Id.map_to_btn);
			holder.cancelButton=(Button)convertView.findViewById(ResourceIds.Id.cancel_to_btn);
			holder.peopleButton=(Button)convertView.findViewById(ResourceIds.Id.people_to_btn);
			holder.joinIcon=(ImageView)convertView.findViewById(ResourceIds.Id.offer_isjoin_img);
			holder.ratingBar=(RatingBar)convertView.findViewById(ResourceIds.Id.ratingBar1);
			convertView.setTag(holder);
		} else {
			  holder=(OfferViewHolder)convertView.getTag();
		}
		// 已报名人数和人数上限截取
		DetailInfo meeting = offers.get(position);
		String status=meeting.getStatus();
		String photo=meeting.getPhoto();
		String url=meeting.getUrl();
		String phone=meeting.getPhone();
		String level=meeting.getLevel()+"";
		// The phone field holds the end time in this pattern; once it has passed, neither cancel
		// nor leave is offered.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date=new Date();
		try {
			if(date.getTime()>(sdf.parse(phone)).getTime()){
				holder.cancelButton.setVisibility(View.GONE);
			}else{
				// The level field is compared as text with the user id: a match means the user
				// owns the offer and may cancel (tag 1); otherwise a url of "JOIN" means the user
				// joined and may leave (tag 0).
				if(level.equals(SdkApplication.getUserId())){
					holder.cancelButton.setText("取消");
					holder.cancelButton.setTag(1);
					holder.cancelButton.setVisibility(View.VISIBLE);
				}else{
					if("JOIN".equals(url)){
						holder.cancelButton.setText("退出");
						holder.cancelButton.setTag(0);
						holder.cancelButton.setVisibility(View.VISIBLE);
					}else{
						holder.cancelButton.setVisibility(View.GONE);
					}
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.peopleButton.setVisibility(View.VISIBLE);
		holder.titleView.setText(meeting.getOwner());
		holder.titleView.setTag(meeting);
		// Shows the address field as the start time and the phone field as the end, on two lines.
		holder.timeView.setText("时间:"+meeting.getAddress()+"\n~"+meeting.getPhone());
		holder.placeView.setText("地点:"+meeting.getLabel());
		// Any url other than "JOIN" hides joinIcon.
		if(!"JOIN".equals(url)){
			holder.joinIcon.setVisibility(View.GONE);
		}else if("JOIN".equals(url)) {
			holder.joinIcon.setVisibility(View.VISIBLE);
		}
		// Shows photo over status as count over limit, e.g. "人员(3/10)" for photo "3" and status
		// "10".
		holder.peopleButton.setText("人员("+photo+"/"+status+")");
		String summary="简介:";
		// Text of 21 or more characters is cut to its first 19 plus "..."; a 20-character text is
		// shown whole.
		if (meeting.getCode().length()>20) {
			 summary+=meeting.getCode().substring(0, 19)+"...";
		}else {
			summary+=meeting.getCode();
		}
		holder.introView.setText(summary);
		System.out.println("imgae: "+meeting.getContent());
		
		String imgUrl="";
		// Content is a semicolon-separated list of image names; only the first is shown, and
		// trimmed content of one character or less counts as none.
		if (!StringUtils.isEmpty(meeting.getContent().trim()) && meeting.getContent().trim().length()>1) {
			String[] imgs=meeting.getContent().split(";");
			imgUrl=imgs[0];
		}
		
		if (!StringUtils.isEmpty(imgUrl)) {
			ImageDisplayHelper.displayImage( holder.imageView, this.imageOptions, "http://media-cdn.example/thumb_"+imgUrl, ResourceIds.Drawable2.widget_dface_loading);
			holder.imageView.setTag("http://media-cdn.example/"+imgUrl);
			holder.imageView.setVisibility(View.VISIBLE);
			
		} else {
			holder.imageView.setImageResource(ResourceIds.Drawable2.product_loading);
			holder.imageView.setVisibility(View.VISIBLE);
		}
	    //设置地址按钮
        if("".equals(meeting.getRemark())) {
		    holder.mapButton.setVisibility(View.GONE);
	    } else {
	    	holder.mapButton.setVisibility(View.VISIBLE);
	    	holder.mapButton.setTag(meeting);
	    	holder.mapButton.setOnClickListener(this.mapClickListener);
	    }
        // New listeners are made on each bind so they capture this row's position.
        holder.cancelButton.setOnClickListener(new OfferButtonListener(position));
        holder.peopleButton.setOnClickListener(new PeopleButtonListener(position));
        holder.ratingBar.setRating(meeting.getRank());
		return convertView;
	}
	
	/**
	 * Confirming sends the delete request through DeleteConfirmListener; the other button only
	 * closes the dialog.
	 */
	public void showQuitDialog(int pos){
		AlertDialog.Builder quitAlert = new AlertDialog.Builder(activity);
		quitAlert.setIcon(ResourceIds.Drawable2.icon);
		quitAlert.setTitle(ResourceIds.StringRes.app_name);
		quitAlert.setMessage("您确定退出该活动？");
		quitAlert.setPositiveButton("确定",new DeleteConfirmListener(this,pos));
		quitAlert.setNegativeButton("取消", new DialogDismissListener(this));
		quitAlert.create().show();
	}
	static class OfferViewHolder {
		 public TextView titleView;
		 public TextView timeView;
		 public TextView placeView;
		 public ImageView imageView; 
		 public TextView  introView;
		 public Button mapButton;
		 public Button cancelButton;
		 public Button peopleButton;
		 public ImageView joinIcon; 
		 private RatingBar ratingBar;
	}
	
	 public class OfferButtonListener implements View.OnClickListener {
		 	private int position;

			public OfferButtonListener(int pos){
				this.position=pos;
			}

			public void onClick(View v) {
				// The tag is the Integer set in getView: 1 opens the cancel screen with request
				// code 3, 0 shows the leave dialog, any other value does nothing.
				int tag=(Integer)v.getTag();
				switch (tag) {
				case 1:
				    DetailInfo entity=offers.get(position);
				    String activityID=entity.getSummary();
				    String title=entity.getOwner();
				    Intent intent=new Intent(activity,CancelOfferActivity.class);
				    intent.putExtra("activity_ID", activityID);
				    intent.putExtra("title", title);
				    activity.startActivityForResult(intent, 3);
					break;
				case 0:
					showQuitDialog(position);
					break;
				default:
					break;
				}
			}
			
	  }
	 
	 public class PeopleButtonListener implements View.OnClickListener {
		 	private int position;

			public PeopleButtonListener(int pos){
				this.position=pos;
			}

			public void onClick(View v) {
				// The offer's summary is the id passed to the participant screen.
				DetailInfo entity=offers.get(position);
				String pID=entity.getSummary();
				System.out.println("pID: "+pID);
				Intent intent=new Intent(activity,StatisticPeopleActivity.class);
				intent.putExtra("pID", pID);
				activity.startActivity(intent);
			}
			
	  }
	 
	
	/**
	 * Must be set before a delete succeeds, since DeleteHandler passes this handler to requestList
	 * when reloading.
	 */
	public void setHandler(Handler handler){
		this.handler=handler;
	}
	
}

/*
 * Backs a video list whose rows show a thumbnail and a two-line label made of the item's local
 * path and its height value. It reads the list it was given by reference and recycles rows through
 * a holder kept in the view tag. A reset listener set with setListener runs once, on the next
 * getView.
 */
package com.bralevex.sdk.ui.media.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.model.ImageItem;

import java.util.ArrayList;

public  class VideoListAdapter extends BaseAdapter {
	
    private ArrayList<ImageItem> videos;
    private LayoutInflater inflater;
  
    public VideoListAdapter(Context c, ArrayList<ImageItem> videos) {
        inflater = LayoutInflater.from(c);
        setVideos(videos);
    }
    
    public void setVideos(ArrayList<ImageItem> videos) {
        this.videos = videos;
    }
  
    @Override
    public int getCount() {
        // Precondition: the list must be non-null, since size() is called on it without a check.
        return videos.size();
    }
  
    @Override
    public Object getItem(int index) {
        return videos.get(index);
    }
  
    @Override
    public long getItemId(int index) {
        return index;
    }
  
    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
    	// The listener runs once and is then cleared, so only the first getView after setListener
    	// resets the selections.
    	if(listener!=null){
    		/**重置所有选择框*/
    		listener.onReset(true);
    		listener = null;
    	}
    	
        VideoViewHolder holder;
        if (convertView == null) {
            holder = new VideoViewHolder();
            convertView = inflater.inflate(Layout.adapter_videolist, null);
            holder.thumbnail = (ImageView) convertView.findViewById(Id.icon);
            holder.nameText = (TextView)convertView.findViewById(Id.videoName);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the views cached when it was first inflated.
            holder = (VideoViewHolder)convertView.getTag();
        }
        holder.thumbnail.setImageBitmap(videos.get(index).bitmap);
        // The path and the height are joined with a newline, which gives two lines in one
        // TextView.
        holder.nameText.setText(videos.get(index).localPath + "\n" +videos.get(index).height);
        
        return convertView;
    }

    private SelectionResetListener listener;
    
    
    /**
     * 重置所有选择框监听器
     */
    public void setListener(SelectionResetListener listener) {
    	this.listener = listener;
	}
    
    /**
     * 重置所有选择框监听接口
     */
    public interface SelectionResetListener {
		public void onReset(boolean reseted);
	}
    
    class VideoViewHolder{
        ImageView thumbnail;
        /**视频名称*/
        TextView nameText;
    }
}

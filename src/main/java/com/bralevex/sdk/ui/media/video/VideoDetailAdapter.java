/*
 * Backs a list of video entries with rows that show a thumbnail, a file name and a formatted size.
 * The list is held by reference and read on each getView call, so after changing it or calling
 * setVideos the caller must notify the adapter. Row views are recycled through a holder stored in
 * the view tag. A listener set with setListener is called once, on the next getView, and then
 * dropped.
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

public  class VideoDetailAdapter extends BaseAdapter {
	
    private ArrayList<ImageItem> videos;
    private LayoutInflater inflater;
  
    public VideoDetailAdapter(Context c, ArrayList<ImageItem> videos) {
        inflater = LayoutInflater.from(c);
        setVideos(videos);
    }
    
    public void setVideos(ArrayList<ImageItem> videos) {
        this.videos = videos;
    }
  
    @Override
    public int getCount() {
        // Precondition: the list must be non-null, since size() is called on it directly.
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
    	// Fires the reset callback at most once per setListener call; clearing the listener right
    	// after stops later rows from resetting again.
    	if(listener!=null){
    		/**重置所有选择框*/
    		listener.onReset(true);
    		listener = null;
    	}
    	
        VideoDetailViewHolder holder;
        if (convertView == null) {
            holder = new VideoDetailViewHolder();
            convertView = inflater.inflate(Layout.adapter_videolistdetail, null);
            holder.thumbnail = (ImageView) convertView.findViewById(Id.icon);
            holder.nameText = (TextView)convertView.findViewById(Id.text_video_name);
            holder.sizeText = (TextView)convertView.findViewById(Id.text_video_size);
            // The holder kept in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (VideoDetailViewHolder)convertView.getTag();
        }
        holder.thumbnail.setImageBitmap(videos.get(index).bitmap);
        String name = videos.get(index).title;
        // Keeps the text after the last slash, so "a/b/clip.mp4" shows "clip.mp4"; with no slash,
        // lastIndexOf gives -1 and the whole title stays.
        name = name.substring(name.lastIndexOf("/")+1, name.length());
        holder.nameText.setText(name);
        // The item's width field is read here as a size in bytes.
        long l= videos.get(index).width;
        // Picks the unit by digit count: values of five or more digits (10000 and up) show in MB
        // and shorter ones in KB, both rounded to two decimals. For example, 2500000 gives 2.38MB
        // and 5000 gives 4.88KB.
        if((l+"").length()>4){
        	double fileSize = Math.round(l/1024.0/1024.0*100.0)/100.0;
        	holder.sizeText.setText(fileSize + "MB");
        }else{
        	double fileSize = Math.round(l/1024.0*100.0)/100.0;
        	holder.sizeText.setText(fileSize + "KB");//KB
        }
        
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
    
    /**
     * Caches one row's child views, with one instance per inflated row.
     */
    class VideoDetailViewHolder{
        ImageView thumbnail;
        /**视频名称*/
        TextView nameText;
        /**视频大小*/
        TextView sizeText;
    }
}

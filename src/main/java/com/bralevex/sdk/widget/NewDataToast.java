/*
 * Shows a full-width toast near the top of the screen with a message, and can play a sound when it
 * appears. makeDataToast builds and places the toast. The constructor creates the media player
 * only when sound is on, and ToastCompletionListener releases that player once playback ends.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;

public class NewDataToast extends Toast {
	private MediaPlayer player;
	private boolean playSound;

	public NewDataToast(Context context, boolean playSound) {
		super(context);
		this.playSound = playSound;
		if(playSound) {
			player = MediaPlayer.create(context, ResourceIds.Raw.newdatatoast);
			player.setOnCompletionListener(new ToastCompletionListener(this));
		}
	}
	
	@Override
	public void show()
	{
		super.show();
		// player is null when playSound is false, so this check guards the start call.
		if(playSound)
			player.start();
	}

	
	public static NewDataToast makeDataToast(Context context, CharSequence text, boolean playSound)
	{
		NewDataToast res = new NewDataToast(context, playSound);
		
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		
		View v = li.inflate(ResourceIds.Layout.new_data_toast, null);
		v.setMinimumWidth(metrics.widthPixels);

		TextView tv = (TextView)v.findViewById(ResourceIds.Id.new_data_toast_message);
		tv.setText(text);
		
		res.setView(v);
		res.setDuration(600);
		// The 45 dp top offset is converted to pixels; at density 2.0 it becomes 90 px.
		res.setGravity(Gravity.TOP, 0,(int)(45 * metrics.density));
		
		return res;
	}
}

/*
 * Activity base class that gives subclasses an ImageWorker field and overridable setCacheImage and
 * destory hooks.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.widget.ImageView;

import com.bratavia.appplugin.imagecache.ImageWorker;

public class ZBaseActivity extends Activity
{
	protected ImageWorker mImageWorker;

	public void setCacheImage(ImageView img, String url)
	{

	}

	public void setCacheImage(ImageView img, String url, int defImageId)
	{
	}

	public void destory()
	{

	}
}

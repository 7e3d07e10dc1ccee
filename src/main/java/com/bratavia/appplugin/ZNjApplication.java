/*
 * Application entry that exposes process-wide statics (itself, a Typeface, the image LRU cache and
 * a longest size) plus an instance density value. onCreate calls setUp, which creates the two
 * database singletons if absent and then the image cache.
 */
package com.bratavia.appplugin;

import android.app.Application;
import android.graphics.Typeface;

import com.bratavia.appplugin.db.Mes_ZSQLiteNtDatabase;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;
import com.bratavia.appplugin.imagecache.ImageLruCache;

public class ZNjApplication extends Application{
    public static ZNjApplication context; 
    public static Typeface tf;
    public static ImageLruCache mImageLruCache;
    /**
     * Density is stored per instance, while the cache and the longest value are static fields.
     */
    public float mDensity;
    public static int mLongest;
    public static ImageLruCache getImageLruCache() {
		return mImageLruCache;
	}

	public static void setImageLruCache(ImageLruCache imageLruCache) {
		ZNjApplication.mImageLruCache = imageLruCache;
	}

	public void setDensity(float density) {
        this.mDensity = density;
    }

    public float getDensity() {
        return mDensity;
    }
    
    public static void setLongest(int longest) {
        ZNjApplication.mLongest = longest;
    }

    public static int getLongest() {
        return mLongest;
    }
    
    
   
    /**
     * @see android.app.Application#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // setUp runs before context is assigned, so code reached during setUp that reads
        // ZNjApplication.context does not see this instance yet.
        setUp(this);
        context = this;
    }

    /**
     * Builds the plug-in's databases and its image cache; an app whose own Application is another
     * class calls this from its onCreate.
     */
    public static void setUp(Application app) {
        // Each database has its own try, so a failure in the first still lets the second and the
        // cache be created. Exceptions are only printed.
        try
        {
        	if (Wzcx_ZSQLiteNtDatabase.Instance() == null)
        		new Wzcx_ZSQLiteNtDatabase(app,"READER");
        }catch(Exception ex){
            ex.printStackTrace();
        }
        try
        {
        	if (Mes_ZSQLiteNtDatabase.Instance() == null)
        		new Mes_ZSQLiteNtDatabase(app,"READER");
        }catch(Exception ex){
            ex.printStackTrace();
        }
        // 创建默认的图片缓存
        mImageLruCache = ImageLruCache.findOrCreateCache(app,"bratavia");
    }
}

/*
 * A SurfaceView that shows a live stream from a PEMSDK session by drawing each decoded frame
 * buffer itself. Once both connection info and a surface exist, openVideo builds a fresh session,
 * attaches this view's internal listeners and logs in. The session's size callback allocates an
 * RGB_565 bitmap and a fit-or-native matrix, and every frame buffer is copied into that bitmap and
 * drawn. mCurrentState tracks the session's real progress while mTargetState records the caller's
 * wish, so a start() issued early takes effect once preparation finishes.
 */
package dorvaza.pem.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import dorvaza.pem.sdk.PEMSDK.OnCompletionListener;
import dorvaza.pem.sdk.PEMSDK.OnErrorListener;
import dorvaza.pem.sdk.PEMSDK.OnFrameUpdateListener;
import dorvaza.pem.sdk.PEMSDK.OnPreparedListener;
import dorvaza.pem.sdk.PEMSDK.OnVideoSizeChangedListener;
import dorvaza.pem.sdk.PEMSDK.PTZCommand;

public class PEMVideoView extends SurfaceView
{
	/**
	 * mCurrentState moves through these codes; isInPlaybackState treats PREPARED, PLAYING and
	 * PLAYBACK_COMPLETED as ready to play.
	 */
	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PLAYBACK_COMPLETED = 5;
	
	private String filepath;
	
	private PEMInfo mPEMInfo;
	PEMSDK mPEMSDK;
	
	PEMSDK.OnFrameUpdateListener mOnFrameUpdateListener;
	PEMSDK.OnCompletionListener mOnCompletionListener;
	PEMSDK.OnErrorListener mOnErrorListener;
	PEMSDK.OnPreparedListener mOnPreparedListener;
	PEMSDK.OnVideoSizeChangedListener mOnSizeChangedListener;
	Context mContext;
	
	SurfaceHolder mSurfaceHolder = null;
	Bitmap mBitmap;
	Matrix mMatrix;
	Paint mPaint;
	
	int mVideoWidth;
	int mVideoHeight;
	int mSurfaceWidth;
	int mSurfaceHeight;
	int mCurrentState;
	int mTargetState;
	
	/**
	 * Default cache time, pushed into every new session by openVideo and into the live one by
	 * setCacheTime.
	 */
	private int mCacheTime = 200;
	private float scale;
	
	/**
	 * When true, createMatrix scales the video to fit the surface; when false it draws at native
	 * size.
	 */
	private boolean isfull = true;
	boolean filter = true;
	private boolean isAudio = false;
	/**
	 * Set by capture() and cleared by the next frame drawn, so each request saves one frame.
	 */
	boolean iscapture = false;
	
	public PEMVideoView( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );

		mContext = context;
		initVideoView();

	}

	public PEMVideoView( Context context )
	{
		this( context, null );
	}


	public PEMVideoView( Context context, AttributeSet attrs )
	{
		this( context, attrs, 0 );
	}
	
	/**
	 * Only registers the surface callback; opening the stream waits for surfaceCreated.
	 */
	private void initVideoView()
	{
		mVideoWidth = 0;
		mVideoHeight = 0;
		getHolder().addCallback( mSHCallback );
		getHolder().setKeepScreenOn( true );
		getHolder().setType( SurfaceHolder.SURFACE_TYPE_NORMAL );
		setFocusable( true );
		setFocusableInTouchMode( true );
		requestFocus();
		mCurrentState = STATE_IDLE;
		mTargetState = STATE_IDLE;
	}
	
	public void setOnFrameUpdateListener( OnFrameUpdateListener onFrameUpdateListener )
	{
		mOnFrameUpdateListener = onFrameUpdateListener;
	}
	
	public void setOnCompletionListener( OnCompletionListener onCompletionListener )
	{
		mOnCompletionListener = onCompletionListener;
	}
	
	public void setOnErrorListener( OnErrorListener onErrorListener )
	{
		mOnErrorListener = onErrorListener;
	}
	
	public void setOnPreparedListener( OnPreparedListener onPreparedListener )
	{
		mOnPreparedListener = onPreparedListener;
	}
	
	public void setOnVideoSizeChangedListener( OnVideoSizeChangedListener onSizeChangedListener )
	{
		mOnSizeChangedListener = onSizeChangedListener;
	}
	
	/**
	 * The raw buffer goes to the caller's listener first, and is then drawn only once onRectUpdate
	 * has allocated mBitmap.
	 */
	private OnFrameUpdateListener mFrameUpdateListener = new OnFrameUpdateListener()
	{
		
		@Override
		public void onFrameUpdate( PEMSDK player, byte[] buffer )
		{
			if( mOnFrameUpdateListener != null )
			{
				mOnFrameUpdateListener.onFrameUpdate( player, buffer );
			}
			
			if( mSurfaceHolder != null && buffer !=null && mBitmap != null )
			{
				Bitmap bitmap = mBitmap;
				// The buffer must hold at least as many bytes as the bitmap (width*height*2 for
				// RGB_565), or copyPixelsFromBuffer throws.
				bitmap.copyPixelsFromBuffer( ByteBuffer.wrap( buffer, 0, buffer.length ) );
				if( iscapture )
				{
					// The copy uses an identity matrix, so the saved JPEG is at video resolution
					// whatever the on-screen scaling.
					Bitmap zoomBitmap = Bitmap.createBitmap( bitmap, 0, 0, mVideoWidth, mVideoHeight, new Matrix(), true );
					_capture( zoomBitmap );
					iscapture = false;
				}
				Canvas c = mSurfaceHolder.lockCanvas();
				if( c!=null )
				{
					// Clearing to black keeps old pixels out of the letterbox bands around the
					// scaled frame.
					c.drawRGB( 0, 0, 0 );
					c.drawBitmap( bitmap, mMatrix, mPaint );
					mSurfaceHolder.unlockCanvasAndPost( c );
				}
				
			}
		}
	};
	
	/**
	 * Creates the file at filepath and writes a quality-100 JPEG; an IOException is only printed,
	 * so the caller gets no failure signal.
	 */
	final void _capture( Bitmap bitmap )
	{
		File file = new File( filepath );
		try
		{
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream( file );
			bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fos );
			fos.close();
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}
	}
		
	public void setCacheTime( int cacheTime )
	{
		mCacheTime = cacheTime;
		if( mPEMSDK != null ){
			mPEMSDK.setCacheTime( mCacheTime );
		}
	}

	/**
	 * Only arms the flag while playing; the write happens inside the next frame callback, not
	 * here.
	 */
	public void capture( String path )
	{
		if( mCurrentState == STATE_PLAYING )
		{
			iscapture = true;
			filepath = path;
		}
	}
	
	/**
	 * Marks playback completed and stops the session before notifying the caller.
	 */
	private OnCompletionListener mCompletionListener = new OnCompletionListener()
	{
		@Override
		public void onCompletion( PEMSDK player )
		{
			mCurrentState = STATE_PLAYBACK_COMPLETED;
			if( mPEMSDK != null )
			{
				mPEMSDK.stop();
			}
			
			if( mOnCompletionListener != null )
			{
				mOnCompletionListener.onCompletion( player );
			}
			
		}
	};
	
	/**
	 * Example: a 1080x1920 surface and 640x480 video give scale 1080/640 = 1.6875, a drawn height
	 * of 810, translateX 0 and translateY (1920-810)*0.5 = 555.
	 */
	final void createMatrix()
	{
		if( mMatrix == null )
			mMatrix = new Matrix();
		else
			mMatrix.reset();
			
		float translateX,translateY;
		// Video larger than the surface in either dimension forces fit mode, and isfull stays true
		// afterwards.
		if( mSurfaceHeight < mVideoHeight || mSurfaceWidth < mVideoWidth )
		{
			isfull = true;
		}
		
		if( isfull )
		{
			// Cross-multiplied aspect test: a surface relatively wider than the video is limited
			// by height, otherwise by width.
			if( ( mSurfaceWidth * mVideoHeight ) > ( mVideoWidth * mSurfaceHeight ) )
			{
				scale = (float) mSurfaceHeight / (float) mVideoHeight;
			}
			else
			{
				scale = mSurfaceWidth / (float)mVideoWidth;
			}
			setFilterBitmap( true );
		}
		else
		{
			scale = 1.0f;
			setFilterBitmap( false );
		}
		
		// center the scaled video on the surface
		translateX = ( mSurfaceWidth - mVideoWidth * scale ) * 0.5f;
		translateY = ( mSurfaceHeight- mVideoHeight* scale ) * 0.5f;
		mMatrix.postScale( scale, scale );
		mMatrix.postTranslate( translateX, translateY );
	}

	/**
	 * reset() clears every Paint setting, not only bitmap filtering.
	 */
	public void setFilterBitmap( boolean flag )
	{
		if( mPaint == null )
			mPaint = new Paint();
		filter = flag;
		if( flag )
			mPaint.setFilterBitmap( true );
		else
			mPaint.reset();
	}
	 public boolean isFilterBitmap(){
	    	return filter;
	    }
	 public boolean isFullScreen(){
		 return isfull;
	 }
	/**
	 * The matrix is rebuilt at once only while playing; otherwise the new mode applies at the next
	 * createMatrix call.
	 */
	public void setFullScreen( boolean isfull )
	{
		this.isfull = isfull;
		if( this.mCurrentState == STATE_PLAYING )
			createMatrix();
	}
	
	/**
	 * Runs from both setVideoInfo and surfaceCreated and proceeds only when info and surface both
	 * exist. The old session is released without clearing mTargetState, so a pending start
	 * survives the reopen.
	 */
	final void openVideo()
	{
		if( mPEMInfo == null || mSurfaceHolder == null )
		{
			return;
		}
		
		Intent intent = new Intent( "com.android.music.musicservicecommand" );
		intent.putExtra( "command", "pause" );
		mContext.sendBroadcast( intent );
		release( false );
		mPEMSDK = new PEMSDK();
		mPEMSDK.setOnCompletionListener( mCompletionListener );
		mPEMSDK.setOnErrorListener( mErrorListener );
		mPEMSDK.setOnFrameUpdateListener( mFrameUpdateListener );
		mPEMSDK.setOnPreparedListener( mPreparedListener );
		mPEMSDK.setOnVideoSizeChangedListener( mSizeChangedListener );
		mCurrentState = STATE_PREPARING;
		mPEMSDK.init();
		mPEMSDK.setCacheTime( mCacheTime );
		// Login is the last step; preparation, size, frame and error events all arrive later
		// through the listeners attached above.
		mPEMSDK.login( mPEMInfo.addr, mPEMInfo.port, mPEMInfo.userName, mPEMInfo.passWord );	
	}
	
	private OnPreparedListener mPreparedListener = new OnPreparedListener()
	{
		
		@Override
		public void onPrepared( PEMSDK player )
		{
			mCurrentState = STATE_PREPARED;
			if( mOnPreparedListener != null )
			{
				mOnPreparedListener.onPrepared( player );
			}
			
			// Replays a start() that was called before the session was ready.
			if( mTargetState == STATE_PLAYING )
			{
				start();
			}
		}
	};
	
	/**
	 * Before preparation this only records the target; the prepared callback calls start again.
	 */
	public void start()
	{
		if( isInPlaybackState() )
		{
			mCurrentState = STATE_PLAYING;
			mPEMSDK.play( mPEMInfo.devName, mPEMInfo.chaName, isAudio );
		}
		
		mTargetState = STATE_PLAYING;
	}
	
	/**
	 * Keeps the session open and returns to PREPARED, so start() can resume play without a new
	 * login.
	 */
	public void stop()
	{
		if( mCurrentState == STATE_PLAYING )
		{
			mPEMSDK.stop();
			mCurrentState = STATE_PREPARED;
		}
		mTargetState = STATE_PREPARED;
	}
	
	public boolean isPlaying()
	{
		// Also true while a start is still pending on preparation.
		return (mCurrentState == STATE_PLAYING ) || (mTargetState == STATE_PLAYING);
	}
	
	SurfaceHolder.Callback mSHCallback = new SurfaceHolder.Callback()
	{
		
		// The session keeps running; frames are simply not drawn while mSurfaceHolder is null.
		@Override
		public void surfaceDestroyed( SurfaceHolder holder )
		{
			if( mSurfaceHolder != null )
			{
				mSurfaceHolder = null;
			}
		}
		
		@Override
		public void surfaceCreated( SurfaceHolder holder )
		{
			mSurfaceHolder = holder;
			openVideo();
		}
		
		@Override
		public void surfaceChanged( SurfaceHolder holder, int format, int width, int height )
		{
			// The size is stored even with no session, so the first createMatrix after
			// onRectUpdate uses it.
			mSurfaceWidth = width;
			mSurfaceHeight = height;
			if( mPEMSDK != null )
			{
				createMatrix();
			}
		}
	};
	
	/**
	 * Ignores non-positive sizes and repeats of the current size, so a new bitmap and matrix are
	 * built only on a real change.
	 */
	private OnVideoSizeChangedListener mSizeChangedListener = new OnVideoSizeChangedListener()
	{

		@Override
		public void onRectUpdate( PEMSDK player, int width, int height )
		{
			if( mOnSizeChangedListener != null )
			{
				mOnSizeChangedListener.onRectUpdate( player, width, height );
			}
			
			if( width > 0 && height > 0 )
			{
				if( !(mVideoWidth == width && mVideoHeight == height ))
				{
					mVideoWidth = width;
					mVideoHeight = height;
					mBitmap = Bitmap.createBitmap( mVideoWidth, mVideoHeight, Bitmap.Config.RGB_565 );
					createMatrix();
					setFilterBitmap( filter );
				}
			}
		}
		
	};
	
	public void setVideoInfo( PEMInfo info )
	{
		mPEMInfo = info;
		openVideo();
		requestLayout();
		invalidate();
	}
	
	/**
	 * A decode failure goes to the internal error listener with a null player and code 0, setting
	 * STATE_ERROR.
	 */
	public void setVideoURI( String url )
	{
		try
		{
			PEMUrl _PEMUrl = PEMUrl.Decode( url );
			setVideoInfo( _PEMUrl.info );
		}
		catch( Exception e )
		{
			mErrorListener.onError(null,0,e);		
		}
	}
	
	private OnErrorListener mErrorListener = new OnErrorListener()
    {
		
		@Override
		public void onError( PEMSDK player, int errorCode, Exception e )
		{
			// STATE_ERROR makes start() a no-op until openVideo builds a new session.
			mCurrentState = STATE_ERROR;
			if( mOnErrorListener != null )
			{
				mOnErrorListener.onError( player, errorCode, e );
			}
			else
			{
				// With no caller listener, a non-cancelable dialog shows the error code.
				new AlertDialog.Builder( mContext )
				.setTitle( android.R.string.VideoView_error_title )
				.setMessage( "错误"+ errorCode )
				.setPositiveButton( android.R.string.VideoView_error_button, 
						new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick( DialogInterface dialog, int which )
					{
						
					}
				}).setCancelable( false ).show();
			}
		}
	};
	
	private boolean isInPlaybackState()
	{
		return ( mCurrentState != STATE_ERROR &&  mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING );
	}
	
	/**
	 * Clearing the target state as well would also drop a pending start.
	 */
	final void release( boolean clearTargetState )
	{
		if( mPEMSDK != null )
		{
			mPEMSDK.release();
			mPEMSDK = null;
			mCurrentState = STATE_IDLE;
			if( clearTargetState )
			{
				mTargetState = STATE_IDLE;
			}
		}
	}
	
	/**
	 * Read only inside start(), so a change applies at the next play.
	 */
	public void enableAudio( boolean bvalue )
	{
		isAudio = bvalue;
	}
	
	public boolean isAudio()
	{
		return isAudio;
	}
	
	/**
	 * This and the following pass-throughs call the current session directly and need one to be
	 * open.
	 */
	public void startRecode( String pathfile)
	{
		mPEMSDK.recordStart( pathfile );
	}
	
	public void stopRecode()
	{
		mPEMSDK.recordStop();
	}
	
	public int getNetSpeed()
	{
		return mPEMSDK.getNetSpeed();
	}
	
	public int getTotalBytes()
	{
		return mPEMSDK.getTotalBytes();
	}
	
	public void startPlayFile(String path, boolean isLoop){
		mPEMSDK.startPlayFile( path, isLoop );
		
	}
	
	public void stopPlayFile(){
		mPEMSDK.stopPlayFile();
	}
	
	public void sendPTZCommand( PTZCommand cmd, int speed )
	{
		mPEMSDK.sendPTZCommand( cmd, speed );
	}
}

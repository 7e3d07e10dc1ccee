/*
 * Lets the user record an MP4 with the device camera and decides whether that file is kept or
 * deleted. initViews opens the camera with openCamera and sizes the preview. The surface callbacks
 * then set up the camera through configureCamera, which picks the encoder, size and frame rate
 * that startRecording later hands to MediaRecorder. The camera, the recorder and the recording and
 * saved flags are shared by the lifecycle callbacks, the back key and the click listeners bound in
 * bindListeners. startRecording needs an open camera and an existing surface, and releaseRecorder
 * locks the camera back to this process afterwards.
 */
package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Records an MP4 into savePath from the camera chosen by openCamera. As a
 * SurfaceHolder.Callback it starts the preview only once the surface exists. It holds the camera
 * from onResume until onPause.
 */
public class RecordVideoActivity extends com.bralevex.sdk.ui.ShareActivity implements SurfaceHolder.Callback {


    ImageView cameraImage;

    private TextView titleView;
    private ImageButton backButton;

    Button recordButton;
    Button sendButton;
    TextView countText;
    TextView sizeText;
    TextView playSizeText;
    ImageView playButtonImage;
    RelativeLayout recordLayout;
    RelativeLayout playLayout;
    private SurfaceHolder surfaceHolder;
    String savePath;
    boolean active;
    ImageView previewImage;
    /**
     * A new recorder is created by each startRecording call, and releaseRecorder sets this back to
     * null.
     */
    MediaRecorder recorder = null;
    /**
     * Holds the open camera or null. onPause releases it and sets it to null, onResume reopens it,
     * and switchCamera replaces it.
     */
    Camera camera = null;
    /**
     * openCamera sets this to true only when it matched no back camera and opened a front one.
     * startRecording uses it to choose the orientation hint.
     */
    boolean frontCamera = false;
    /**
     * While this is true, onPause and onBackPressed stop the recorder, and surfaceDestroyed
     * releases the camera.
     */
    boolean recording;
    long startTime;
    Intent intent;
    /**
     * Holds the random UUID name of the current output file and is null until the first
     * startRecording. onBackPressed uses it to find the file to delete.
     */
    String fileName;

    private com.bralevex.sdk.utils.ScreenInfo screenMetrics;
    private com.bralevex.sdk.utils.NetworkUtil appUtils;
    /**
     * These defaults stay in place if configureCamera never runs or fails before assigning them;
     * otherwise it derives the values from the camera's supported sizes and rates.
     */
    private int videoHeight = 320;
    private int videoWidth = 240;
    private int frameRate = 15;

    RelativeLayout frameLayout;
    /**
     * onPause sets this when it held a camera. While it is false, onBackPressed deletes the
     * recorded file.
     */
    boolean saved;
    SurfaceView surfaceView;
    private File outputFile;

    /**
     * This value goes to MediaRecorder.setVideoEncoder. configureCamera replaces it with H264 or
     * MPEG_4_SP.
     */
    private int videoEncoder = 3;
    /**
     * Holds the preview sizes reported by the camera. Each configureCamera call rebuilds the list
     * and sorts it by ascending width.
     */
    private List<VideoSize> previewSizes = new ArrayList<VideoSize>();
    public Handler recordHandler = new RecordHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        screenMetrics = com.bralevex.sdk.utils.ScreenInfo.getInstance(this);
        appUtils = com.bralevex.sdk.utils.NetworkUtil.getInstance(this);
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole activity window, in addition to the surface's own
        // keep-screen-on flag.
        super.getWindow().
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        intent = getIntent();
        // Names the directory the video is written into. The recorder receives savePath + fileName
        // as a single string, so this value needs a trailing separator for the file to land inside
        // the directory.
        savePath = intent.getStringExtra("savepath");
        // The layout must be set before initViews, because its findViewById calls depend on it.
        setContentView(ResourceIds.Layout.activity_video_recording);

        initViews();
    }

    private void initViews() {
        cameraImage = (ImageView) findViewById(ResourceIds.Id.img_position_camera);

        titleView = (TextView) findViewById(ResourceIds.Id.title);
        titleView.setText("视频录制");
        backButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        sendButton = (Button) findViewById(ResourceIds.Id.btn_send);
        recordButton = (Button) findViewById(ResourceIds.Id.btn_record);
        countText = (TextView) findViewById(ResourceIds.Id.text_count);
        sizeText = (TextView) findViewById(ResourceIds.Id.text_size);
        playButtonImage = (ImageView) findViewById(ResourceIds.Id.img_video_play);
        recordLayout = (RelativeLayout) findViewById(ResourceIds.Id.rel_record);
        playLayout = (RelativeLayout) findViewById(ResourceIds.Id.rel_play);

        frameLayout = (RelativeLayout) findViewById(ResourceIds.Id.framelayout);
        surfaceView = (SurfaceView) findViewById(ResourceIds.Id.surface);
        previewImage = (ImageView) findViewById(ResourceIds.Id.img_preview);
        playSizeText = (TextView) findViewById(ResourceIds.Id.text_size_play);


        // The camera is opened here, before the surface exists, so surfaceCreated can configure it
        // when the holder calls back.
        camera = openCamera();


        // openCamera may already have shown the message and called finish. This branch disables
        // recording, waits two seconds and finishes, and it binds no listeners.
        if (camera == null) {
            showMessage("摄像头正被占用");
            cameraImage.setVisibility(View.GONE);
            recordButton.setEnabled(false);
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            if (!frontCamera) {
                cameraImage.setVisibility(View.VISIBLE);
                cameraImage.setBackgroundResource(ResourceIds.Drawable2.voip_switchcamera_normal);
            } else {
                cameraImage.setVisibility(View.VISIBLE);
                cameraImage.setBackgroundResource(ResourceIds.Drawable2.voip_switchcamera_normal);

            }
            // The first variable holds the screen height and the second the width. When the height
            // is above 640, the view becomes 720 wide by 960 tall. For example, a 720x1280 screen
            // gets a 720x960 preview, while a 480x640 screen keeps 480x640.
            int screenWidth1 = screenMetrics.getScreenHeight();
            int screenHeight1 = screenMetrics.getScreenWidth();

            if (screenWidth1 > 640) {
                screenWidth1 = 960;
                screenHeight1 = 720;
            }
            ViewGroup.LayoutParams params = previewImage.getLayoutParams();
            params.width = screenHeight1;
            params.height = screenWidth1;

            ViewGroup.LayoutParams frameParams = surfaceView.getLayoutParams();
            frameParams.width = screenHeight1;
            frameParams.height = screenWidth1;

            surfaceHolder = surfaceView.getHolder();// 取得holder
            surfaceHolder.addCallback(this); // holder加入回调接口
//			SurfaceHolder.setType设置Surface类型  SURFACE_TYPE_PUSH_BUFFERS表明该Surface不包含原生数据，Surface用到的数据由其他对象提供，在Camera图像预览中就使用该类型的Surface，有Camera负责提供给预览Surface数据，这样图像预览会比较流畅。
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceView.setKeepScreenOn(true);
            // Listeners are bound only on this branch, which is reached when a camera was opened.
            bindListeners();
        }

    }

    /**
     * Each listener receives this activity so it can read and change the shared camera, recorder
     * and flag fields.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new RecordExitListener(this));
        cameraImage.setOnClickListener(new CameraSwitchListener(this));
        recordButton.setOnClickListener(new RecordButtonListener(this));
        sendButton.setOnClickListener(new UploadClickListener(this));
        previewImage.setOnClickListener(new PlayClickListener2(this));
    }

    /**
     * Holds a width and height pair copied from a Camera.Size so it can be sorted with
     * SizeComparator.
     */
    public class VideoSize {

        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }


    }

    /**
     * Orders VideoSize objects by width alone. Sizes of equal width compare as 0 whatever their
     * height, and Collections.sort keeps such ties in the camera's order.
     */
    public static class SizeComparator implements Comparator {
        @Override
        public int compare(Object p1, Object p2) {
            return compareSize((VideoSize) p1, (VideoSize) p2);
        }

        public int compareSize(VideoSize s1, VideoSize s2) {

            int w1 = s1.getWidth();
            int w2 = s2.getWidth();

            if (w1 > w2) {
                return 1;
            } else if (w1 < w2) {
                return -1;
            } else {
                return 0;
            }
        }
    }


    /**
     * Waits one second, then stops and releases an active recording. It deletes the file unless
     * onPause has marked it saved, and closes with finish instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (recording) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            recorder.stop();
            recorder.release();
        }
        if (!saved && !StringUtils.isEmpty(fileName)) {
            File temFile = new File(savePath, fileName);
            if (temFile.exists()) {
                temFile.delete();
            }
        }
        super.finish();
    }

    /**
     * Returns true once the recorder is prepared; it does not call start. On any exception it
     * deletes the partial file, releases the recorder, relocks the camera and returns false.
     */
    final boolean startRecording() {

        boolean re = true;
        try {
            // Each call picks a new random name, so every attempt writes a separate file.
            fileName = UUID.randomUUID() + ".mp4";
            outputFile = new File(savePath, fileName);
            Log.d("RecordVideoActivity--path", savePath + fileName);
            // The camera must be unlocked before MediaRecorder.setCamera can use it;
            // releaseRecorder locks it again.
            camera.unlock();

            recorder = new MediaRecorder();
            recorder.reset();

            // The orientation hint is 270 degrees for the front camera and 90 for the back camera.
            // Players read it to rotate the video for portrait display.
            if (frontCamera) {
                recorder.setOrientationHint(270);
            } else {
                recorder.setOrientationHint(90);
            }

            // MediaRecorder needs this order: camera and sources, then the output format, then
            // encoders, file, size and rate, with prepare last. Calling them out of order raises
            // IllegalStateException.
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(this.videoEncoder);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(savePath + fileName);
            recorder.setVideoSize(videoWidth, videoHeight);
            recorder.setVideoFrameRate(frameRate);
            recorder.setPreviewDisplay(surfaceHolder.getSurface());//设置预览
            recorder.prepare();


        } catch (Exception e) {
            e.printStackTrace();

            File temFile = new File(savePath, fileName);
            if (temFile.exists()) {
                temFile.delete();
            }
            releaseRecorder();
            re = false;
        }
        return re;
    }


    /**
     * Does nothing when no recorder exists. Otherwise the camera must still be non-null, because
     * it is locked back for preview use.
     */
    private void releaseRecorder() {
        if (null != recorder) {
            recorder.reset();
            recorder.release();
            recorder = null;
            camera.lock();
        }
    }


    /**
     * Restarts the preview on the holder after a size or format change. Errors from stopPreview
     * are ignored because the preview may not be running yet.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        if (holder.getSurface() == null) {
            return;
        }
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {

            }

            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                Log.d("RecordVideoActivity", "Error starting camera preview: " + e.getMessage());
            }
        }
    }

    /**
     * Only an IOException from setPreviewDisplay is caught here; other camera errors propagate.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                List<String> flashModes = parameters.getSupportedFlashModes();
                // Flash is turned on only when the camera lists that mode, so cameras without
                // flash keep their settings.
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                }
                if (frontCamera) {
                    parameters.setRotation(90);
                } else {
                    parameters.setRotation(90);
                }

                // configureCamera only reads the supported lists. It picks the recorder's encoder,
                // size and frame rate and fixes the surface size, without changing these
                // parameters.
                configureCamera(parameters);

                camera.setParameters(parameters);
                if (frontCamera) {
                    camera.setDisplayOrientation(90);
                } else {
                    camera.setDisplayOrientation(90);
                }

                //设置预览显示
                camera.setPreviewDisplay(holder);
                //实时预览
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any exception is printed and leaves the earlier encoder, size and rate in place.
     */
    private void configureCamera(Camera.Parameters parameters) {
        try {
            List rate = parameters.getSupportedPreviewFrameRates();
            // rates is sorted ascending and later reversed into sortRates, so sortRates[0] is the
            // highest supported rate. For example, [15, 30, 20] becomes rates [15, 20, 30] and
            // sortRates [30, 20, 15].
            int[] rates = new int[rate != null ? rate.size() : 0];
            if (rate != null) {
                for (int i = 0; i < rate.size(); i++) {
                    com.bralevex.sdk.log.Logger2.logInfo("iii", rate.get(i) + "");
                    rates[i] = (Integer) rate.get(i);
                }
                Arrays.sort(rates);
            }

            List<Integer> formats = parameters.getSupportedPreviewFormats();
            int maxFormat = 0;
            if (formats != null) {
                for (int i = 0; i < formats.size(); i++) {
                    if (formats.get(i) > maxFormat)
                        maxFormat = formats.get(i);
                }
            }

            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            previewSizes.clear();
            if (sizes != null) {
                for (int i = 0; i < sizes.size(); i++) {
                    Camera.Size temp = sizes.get(i);
                    com.bralevex.sdk.log.Logger2.logInfo("sssssssss", "width---: " + temp.width + " height---: " + temp.height);
                    VideoSize videoSize = new VideoSize();
                    videoSize.setWidth(temp.width);
                    videoSize.setHeight(temp.height);
                    previewSizes.add(videoSize);
                }
            }
            // After this sort, the widest size is last.
            Collections.sort(previewSizes, new SizeComparator());


            int[] sortRates = new int[rates.length];

            for (int j = 0; j < rates.length; j++) {

                sortRates[(rates.length - 1) - j] = rates[j];
            }

            com.bralevex.sdk.log.Logger2.logInfo("sssssssss", com.bralevex.sdk.common.SdkConfig.brand);

            // For this single brand string, the code uses H264 with the widest preview size and
            // the highest rate.
            if ("Meizu".equals(com.bralevex.sdk.common.SdkConfig.brand)) {
                videoEncoder = MediaRecorder.VideoEncoder.H264;
                if (previewSizes.size() > 0) {
                    videoWidth = previewSizes.get(previewSizes.size() - 1).getWidth();
                    videoHeight = previewSizes.get(previewSizes.size() - 1).getHeight();
                }

                if (sortRates.length > 0) {
                    frameRate = sortRates[0];
                }

            } else {
                // Each pass overwrites the size, so the result follows the widest entry. If that
                // entry is wider than 600, the video is 640x480 and sizeIndex ends on the last
                // index; otherwise it is 320x240 and sizeIndex stays 0. For example, widths [176,
                // 320, 640, 1280] give 640x480 and sizeIndex 3.
                videoEncoder = MediaRecorder.VideoEncoder.MPEG_4_SP;

                int sizeIndex = 0;
                if (previewSizes.size() > 0) {

                    //上面排过序
                    for (int i = 0; i < previewSizes.size(); i++) {
                        if (previewSizes.get(i).width > 600) {
                            videoWidth = 640;
                            videoHeight = 480;
                            sizeIndex = i;
                        } else {
                            videoWidth = 320;
                            videoHeight = 240;
                        }
                    }
                }
                // When sizeIndex is the last index, the highest rate is taken. Otherwise the first
                // of 30, 20 or 15 found in descending order is used, and frameRate stays unchanged
                // if none is listed. For example, widths [176, 320] with rates [30, 25, 15] give
                // sizeIndex 0, not 1, so frameRate becomes 30.
                if (sortRates.length > 0) {
                    if (sizeIndex != previewSizes.size() - 1) {
                        for (int i = 0; i < sortRates.length; i++) {
                            if (sortRates[i] == 30) {
                                frameRate = 30;
                                break;
                            } else if (sortRates[i] == 20) {
                                frameRate = 20;
                                break;
                            } else if (sortRates[i] == 15) {
                                frameRate = 15;
                                break;
                            }
                        }
                    } else {
                        frameRate = sortRates[0];
                    }
                }
            }
            com.bralevex.sdk.log.Logger2.logInfo("rate", frameRate + "");
            com.bralevex.sdk.log.Logger2.logInfo("mVideoSizeWidth", videoWidth + "");
            com.bralevex.sdk.log.Logger2.logInfo("mVideoSizeHeight", videoHeight + "");
            surfaceHolder.setFixedSize(videoWidth, videoHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Releases the camera only while recording; otherwise onPause releases it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // 如果camera不为null  ,释放摄像头
            if (recording) {
                camera.stopPreview();
                camera.release();
            }
        }
    }

    @Override
    protected void onResume() {
        // Reopens the camera that onPause released and set to null.
        if (camera == null) {
            camera = openCamera();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops an active recording, shows the send button and posts message 2 to recordHandler after
        // one second. Then it frees the camera.
        if (camera != null) {
            if (recording) {
                recordButton.setEnabled(false);
                recordButton.setText("录制结束");
                try {
                    Thread.sleep(500);
                    recording = false;
                    recorder.stop();
                    recorder.release();
                    sendButton.setVisibility(View.VISIBLE);
                    recordHandler.sendEmptyMessageDelayed(2, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    releaseRecorder();
                    if (outputFile != null && outputFile.exists()) {
                        outputFile.delete();
                    }
                }
            }
            // The camera is freed even when nothing is recording, and the field is set to null so
            // onResume opens a new one.
            camera.release();
            camera = null;
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Marks the file as kept, so onBackPressed no longer deletes it.
            saved = true;
        }
        super.onPause();
    }


    /**
     * Uses reflection to read the camera count and each camera's facing. It prefers a back camera,
     * then a front one, and finally falls back to Camera.open(). When all of these fail it shows a
     * message, finishes the activity and returns null.
     */
    @SuppressWarnings({"rawtypes", "unused"})
    public Camera openCamera() {
        Camera mCamera = null;
        try {
            //得到摄像头的个数
            int cameraCount = 0;
            Method getCameraNumberMethod = Camera.class.getMethod("getNumberOfCameras");
            int myCameraIndex = -1;
            int frontCameraIndex = -1;
            if (getCameraNumberMethod != null) {
                cameraCount = (Integer) getCameraNumberMethod.invoke(null);
            }
            Class cameraInfoClass = null;
            Class[] classes = Camera.class.getDeclaredClasses();

            for (Class cls : classes) {
                if (cls.getName().equals("android.hardware.Camera$CameraInfo")) {
                    cameraInfoClass = cls;
                    break;
                }
            }

            if (cameraInfoClass == null) {
                return null;
            }
//得到常量 获取摄像头的类型
            Field myCameraFieldType = cameraInfoClass.getField("CAMERA_FACING_BACK");
            Field front_my_cameraFieldType = cameraInfoClass.getField("CAMERA_FACING_FRONT");
            // These fields are static, so the object passed to getInt is ignored.
            int myCameraType = myCameraFieldType.getInt(cameraInfoClass);
            int front_my_cameraType = front_my_cameraFieldType.getInt(cameraInfoClass);
            Constructor aconstructor = cameraInfoClass.getConstructor();
            if (aconstructor == null) {
                return null;
            }
            // One CameraInfo object is reused, and each getCameraInfo call fills it in.
            Object myCameraInfo = aconstructor.newInstance();
            // 只统计前置和后置摄像头的序号
            int matchedCount = 0;
//取得摄像头
            for (int i = 0; i < cameraCount; i++) {

                Method getCameraInfoMethod = Camera.class.getMethod("getCameraInfo", int.class, cameraInfoClass);
                getCameraInfoMethod.invoke(null, i, myCameraInfo);

                if (myCameraInfo == null) {
                    continue;
                }
                Field facingFiled = cameraInfoClass.getDeclaredField("facing");
                int facing = facingFiled.getInt(myCameraInfo);
                // The index counts only back- and front-facing cameras, in order, and a later
                // camera with the same facing replaces an earlier one. For example, cameras
                // [front, back] give front 0 and back 1, so index 1 is opened as the back camera.
                if (facing == myCameraType) {
                    myCameraIndex = matchedCount++;
                } else if (facing == front_my_cameraType) {
                    frontCameraIndex = matchedCount++;
                }

            }


            // An InvocationTargetException from open, such as a camera in use, is caught below and
            // leads to the Camera.open fallback.
            Method openMethod = Camera.class.getMethod("open", int.class);
            if (myCameraIndex != -1) {
//							获取后置摄像头
                frontCamera = false;
                mCamera = (Camera) openMethod.invoke(null, myCameraIndex);
            } else if (frontCameraIndex != -1) {
                frontCamera = true;
                mCamera = (Camera) openMethod.invoke(null, frontCameraIndex);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (mCamera == null) {
            try {
                mCamera = Camera.open();
            } catch (Exception e) {
                showMessage("摄像头正被占用");
                cameraImage.setVisibility(View.GONE);
                recordButton.setEnabled(false);
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                finish();
            }
        }

        return mCamera;
    }

    /**
     * open is static, so the receiver passed to invoke is ignored. Any failure returns null.
     */
    public Camera openCameraById(int cameraId) {
        try {
            Method openMethod = Camera.class.getMethod("open", new Class[]{Integer.TYPE});
            if (openMethod != null) {
                Object opened = openMethod.invoke(this.camera, new Object[]{Integer.valueOf(cameraId)});
                if (opened != null) {
                    return (Camera) opened;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * The current camera is released before the new one is opened, so if opening id 1 (flag true)
     * or id 0 (flag false) fails, the activity is left with no camera. On success the camera is
     * configured like surfaceCreated, without the flash setting, and previews on the stored
     * holder.
     */
    public void switchCamera(SurfaceView view, boolean flag) {

        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        camera = openCameraById(flag ? 1 : 0);
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (flag) {
            params.setRotation(90);
        } else {
            params.setRotation(90);
        }
        configureCamera(params);
        camera.setParameters(params);
        if (flag) {
            camera.setDisplayOrientation(90);
        } else {
            camera.setDisplayOrientation(90);
        }

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}

/*
 * Shows and edits the profile of either a company or a person, picked by the "dataType" extra
 * (COMPANY or PERSON), which decides the layout, the views bound and which picker listeners are
 * attached. onCreate must run bindViews, then initContent, then setListeners, since the later two
 * use the bound views. In the EDIT state, initContent asks an IntroDetailLoader to fetch the
 * stored profile and report to loadHandler. Photos are kept in five parallel lists shared with the
 * gallery adapter and the ImageEditPopup; onActivityResult appends camera results to them, and
 * ImageLoadTask appends a ';'-separated list of stored paths. onActivityResult also takes back
 * picked names, map addresses and duties, filling the text fields and the coordinates.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.intro.ContextTenStringTaskRelay;
import com.bralevex.sdk.intro.ContextTenStringTaskRelayB;
import com.bralevex.sdk.intro.IntroDetailLoader;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.UploadGalleryAdapter;
import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * UI告之企业详细信息，照片信息，可进行编辑
 */
public class CompanyIntroActivity2 extends ShareActivity {
    private TextView titleView;// 标题栏title
    private ImageButton topLeftButton;// 顶部左边按钮
    private Button topRightButton;// 顶部右边按钮
    private ImageView authIcon;// 认证图标
    private Gallery photoGallery;// 图片显示控件
    private TextView imageIntroText;// 图片说明信息 TextView
    private LinearLayout cameraLayout;// 拍照控件
    private LinearLayout titleLayout;// 标题控件
    private TextView titleText;//标题 TextView
    TextView editTitle;// 标题EditText
    private ImageView iconView;// 选择企业图标
    private LinearLayout contentLayout;// 简介控件
    private TextView contentText;// 详细介绍TextView
    EditText editContent;// 详细介绍EditText
    private LinearLayout addressLayout;// 地址选择控件
    EditText editAddress;// 地址EditText
    private TextView addressText;// 地址TextView
    private ImageView mapView;// 地址控件
    private LinearLayout dutyLayout;// 职务选择控件
    TextView editDuty;// 职务选择TextView

    String dataType;// 数据类型：单位或个人

    private ImageLoader2 defaultImage;// 默认图片处理
    private String title;// UI的Title
    /**
     * Overwritten by the "state" extra in initContent and by the "name_input" extra after a name
     * pick, so it may end up null.
     */
    private String action = "CREATE";// UI当前状态
    private String isAuth;// 认证状态

    /**
     * Parsed by ImageLoadTask.parseImagePaths; null or empty means no stored photos are added.
     */
    String photoList;// 以";"分隔的图片路径
    List<Bitmap> bitmaps = new ArrayList<Bitmap>(); //显示照片的集合
    /**
     * These four vectors and uploadFlags are appended together, one entry each per photo, so index
     * i names the same photo in every list; the adapter and popup read them by that shared index.
     */
    Vector<String> displayUris = new Vector<String>();//封装显示图片路径集合
    Vector<String> fileUris = new Vector<String>();//封装本地图片信息路径集合
    Vector<String> sourceUris = new Vector<String>();// 封装网络图片路径集合
    Vector<Boolean> selectFlags = new Vector<Boolean>();// 封装图片是否是选中集合

    List<Boolean> uploadFlags = new ArrayList<Boolean>();// 上传数据标识

    /**
     * Set to "-1" when the name picker returns no ID.
     */
    String companyId;// 企业ID
    String companyName;// 企业名称
    String companyAddress;// 企业地址
    String companyPosition;// 企业位置信息
    /**
     * Filled either from a "POINT(lng lat)" string after a name pick or from the address picker,
     * which defaults both to 0.
     */
    double latitude, longitude;// 企业纬度和经度

    int pendingIndex;
    int currentIndex;// 当前选中图片下标
    /**
     * Counts the entries appended to the photo lists, so before an append it equals the index the
     * new photo will get.
     */
    int photoCount;// 图片个数
    int status;
    Intent intent;
    private String thumbnailPath; // 封装上传图片路径
    private IntroDetailLoader profileFetcher;// 加载个人或单位详细信息对象
    CompanyInfo2 configHolder;
    ContextTenStringTaskRelay taskRelay;
    ContextTenStringTaskRelayB sessionInfo;

    String mode;
    String nameInput;// 职务名称
    String state;// UI当前状态值
    String photoPaths;
    String companyIntro;
    ImageEditPopup imageSelector;// 弹出框组件

    ImageLoadTask imageLoadTask;// 加载图片对象

    private boolean adapterReady = false;// 适配器状态
    UploadGalleryAdapter photoAdapter;// 适配器对象

    /**
     * Passed to the ImageEditPopup built in initContent, which reports through it.
     */
    private Handler createHandler = new CompanyIntroResultHandler2(this);

    Handler statusHandler = new CompanySubmitHandler(this);

    Handler listHandler = new CompanyUpdateHandler(this);

    /**
     * Passed to the IntroDetailLoader in initContent, so the profile fetched in the EDIT state
     * arrives here.
     */
    private Handler loadHandler = new CompanyQueryHandler(this);

    Handler progressHandler = new CompanyDetailHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 关闭键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        intent = getIntent();
        dataType = intent.getStringExtra("dataType");
        // The two layouts carry different view sets; bindViews uses the same dataType check to
        // look up only the views each one has.
        if ("COMPANY".equals(dataType)) {
            setContentView(ResourceIds.Layout.activity_member_business);
        } else if ("PERSON".equals(dataType)) {
            setContentView(ResourceIds.Layout.activity_member_intro);
        }
        // Views must be bound before initContent and setListeners, since both dereference them.
        bindViews();
        initContent();
        setListeners();
    }

    // 绑定事件
    private void setListeners() {
        // 左上按钮点击
        topLeftButton.setOnClickListener(new CancelClickListener(this));
        // 右上按钮点击
        topRightButton.setOnClickListener(new SaveClickListener(this));
        // 图片点击
        photoGallery.setOnItemClickListener(new CompanyItemClickListener(this));
        // 图片选中
        photoGallery.setOnItemSelectedListener(new CompanyTypeSelectListener(this));
        // 拍照点击
        cameraLayout.setOnClickListener(new OpenCameraClickListener(this));

        //标题点击
        titleLayout.setOnClickListener(new OpenCompanyNameSearchListener(this));
        // 职务点击
        if ("PERSON".equals(dataType)) {
            // dutyLayout is bound only for PERSON and mapView only for COMPANY, so each listener
            // is guarded by the same dataType check.
            dutyLayout.setOnClickListener(new OpenDutySearchListener(this));
        }
        // 地址点击
        if ("COMPANY".equals(dataType)) {
            mapView.setOnClickListener(new OpenLocationPickerListener(this));
        }
    }

    /**
     * 1、获取传递值 单位或个人 创建或查询 2、赋值 3、图片适配器 4、加载详细信息
     */
    private void initContent() {

        // Decoded once per creation and wrapped in an ImageLoader2 as the fallback image.
        Bitmap bmp = BitmapFactory
                .decodeResource(this.getResources(), ResourceIds.Drawable2.img_default);
        defaultImage = new ImageLoader2(bmp);

        state = intent.getStringExtra("state");
        // action starts equal to the incoming state; a later name pick can replace it.
        action = state;
        title = intent.getStringExtra("title");
        isAuth = intent.getStringExtra("isauth");
        // The adapter gets the same list objects, so later appends show up after
        // notifyDataSetChanged without building a new adapter.
        photoAdapter = new UploadGalleryAdapter(this, selectFlags, uploadFlags, displayUris,
                fileUris);
        adapterReady = true;
        photoGallery.setAdapter(photoAdapter);

        imageSelector = new ImageEditPopup(this, createHandler);

        if ("COMPANY".equals(dataType)) {
            imageIntroText.append("可添加多张图片");
            // Each label gets a red asterisk from Html.fromHtml and then has its text appended,
            // marking the field as required.
            titleText.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            titleText.append("单位");
            contentText.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            contentText.append("简介");
            addressText.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            addressText.append("地址");

        } else if ("PERSON".equals(dataType)) {
            imageIntroText.append("可添加多张图片");
            titleText.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            titleText.append("单位");
            contentText.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            contentText.append("简介");
            // dutyLabel is looked up only in the PERSON branch of bindViews, which is why it is
            // used only here.
            dutyLabel.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            dutyLabel.append("职务");
        }
        titleView.setText(title);


        // Only EDIT loads the stored profile; in any other state the screen starts empty.
        if ("EDIT".equals(state)) {

            authIcon.setVisibility(View.VISIBLE);

            if ("0".equals(isAuth)) {

            } else if ("1".equals(isAuth)) {

            } else if ("2".equals(isAuth)) {

            } else if ("3".equals(isAuth)) {

            }

            // Both dataTypes load for the same user ID and differ only in the dataset name,
            // "MOB_YEL_PAGES" for a company and "PERSONS" for a person.
            profileFetcher = new IntroDetailLoader(this, loadHandler);
            if ("COMPANY".equals(dataType)) {
                profileFetcher.load(SdkApplication.getUserId(), "MOB_YEL_PAGES", 3, false);
            } else if ("PERSON".equals(dataType)) {
                profileFetcher.load(SdkApplication.getUserId(), "PERSONS", 3, false);
            }
        }
    }

    /**
     * Bound only for PERSON and used only in the PERSON branch of initContent.
     */
    private TextView dutyLabel;

    /**
     * 绑定控件
     */
    private void bindViews() {
        titleView = (TextView) findViewById(ResourceIds.Id.title);
        topLeftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        topRightButton = (Button) findViewById(ResourceIds.Id.top_right);
        // This is the button that setListeners wires to SaveClickListener.
        topRightButton.setText("确定");
        topRightButton.setVisibility(View.VISIBLE);

        // Both branches bind the shared views; only COMPANY binds the address and map views and
        // only PERSON binds the duty views, so the other set stays null.
        if ("COMPANY".equals(dataType)) {
            authIcon = (ImageView) findViewById(ResourceIds.Id.img_isauth);
            photoGallery = (Gallery) findViewById(ResourceIds.Id.row_contain_lly);
            imageIntroText = (TextView) findViewById(ResourceIds.Id.text_img_intro);
            cameraLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_camera);
            titleLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_title);
            titleText = (TextView) findViewById(ResourceIds.Id.text_title);
            editTitle = (TextView) findViewById(ResourceIds.Id.edit_title);
            iconView = (ImageView) findViewById(ResourceIds.Id.img_icon);
            contentLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_content);
            contentText = (TextView) findViewById(ResourceIds.Id.text_content);
            editContent = (EditText) findViewById(ResourceIds.Id.edit_content);
            addressLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_address);
            editAddress = (EditText) findViewById(ResourceIds.Id.edit_address);
            addressText = (TextView) findViewById(ResourceIds.Id.text_address);
            mapView = (ImageView) findViewById(ResourceIds.Id.img_map);
        } else if ("PERSON".equals(dataType)) {
            authIcon = (ImageView) findViewById(ResourceIds.Id.img_isauth);
            photoGallery = (Gallery) findViewById(ResourceIds.Id.row_contain_lly);
            imageIntroText = (TextView) findViewById(ResourceIds.Id.text_img_intro);
            cameraLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_camera);
            titleLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_title);
            titleText = (TextView) findViewById(ResourceIds.Id.text_title);
            editTitle = (TextView) findViewById(ResourceIds.Id.edit_title);
            iconView = (ImageView) findViewById(ResourceIds.Id.img_icon);
            contentLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_content);
            contentText = (TextView) findViewById(ResourceIds.Id.text_content);
            editContent = (EditText) findViewById(ResourceIds.Id.edit_content);
            dutyLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_duty);
            editDuty = (TextView) findViewById(ResourceIds.Id.edit_duty);
            dutyLabel = (TextView) findViewById(ResourceIds.Id.text_duty);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request codes handled: 1 brings back a photo, 2 a picked name, 3 a map address and 4 a
        // duty.
        if (requestCode == 1) {
            if (data != null) {
                pendingIndex = 0;
                thumbnailPath = data.getStringExtra("theThumbnail");

                // With "flag" set, the photo is added as selected and keeps its path as its
                // source; without it, the popup opens on the new photo and no source path is kept.
                if (data.getBooleanExtra("flag", false)) {

                    // All five lists grow by one here; with two stored photos already present, the
                    // new photo takes index 2 in each of them.
                    selectFlags.add(true);
                    uploadFlags.add(false);// 服务器是否需要上传的 flag
                    displayUris.add("file:///" + thumbnailPath);
                    fileUris.add("file:///" + thumbnailPath);// 本地上传的图片
                    sourceUris.add("file:///" + thumbnailPath);
                    imageSelector.setData(bitmaps, displayUris, fileUris, selectFlags, sourceUris);
                    // Moves the gallery to the photo just appended at the end.
                    photoGallery.setSelection(displayUris.size() - 1);
                    photoAdapter.notifyDataSetChanged();
                    photoCount++;
                } else {
                    selectFlags.add(false);
                    uploadFlags.add(false);// 服务器是否需要上传的
                    displayUris.add("file:///" + thumbnailPath);
                    fileUris.add("file:///" + thumbnailPath);// 本地上传的图片
                    // A null source, unlike the branch above, where the local path is stored.
                    sourceUris.add(null);
                    imageSelector.setData(bitmaps, displayUris, fileUris, selectFlags, sourceUris);

                    // 为选择器重新设置
                    imageSelector.setListener(new CompanyImagesCallback(this));
                    photoGallery.setSelection((displayUris.size() - 1));
                    photoAdapter.notifyDataSetChanged();

                    imageSelector.show();
                    // Must run before photoCount++, so the popup and the upload's result point at
                    // the new photo rather than past the end.
                    currentIndex = photoCount;
                    imageSelector.setSelectedIndex(photoCount);
                    photoCount++;
                    // fileUris holds "" only for photos parsed from photoList, so for this local
                    // photo, stored as a file path, the second argument is false.
                    imageSelector.setSendDeleteVisible(false, "".equals(fileUris.get(currentIndex)));
                }
            }

        } else if (requestCode == 2) {// 拾取名字返回
            if (data != null) {
                if ("COMPANY".equals(dataType)) {
                    companyPosition = data.getStringExtra("company_position");
                    companyAddress = data.getStringExtra("company_address");
                    companyId = data.getStringExtra("company_id");
                    // A null or empty ID becomes "-1".
                    if (companyId == null || "".equals(companyId)) {
                        companyId = "-1";
                    }

                    companyName = data.getStringExtra("company_name");
                    // action takes the picker's "name_input" value and may become null; it is
                    // forced to CREATE below if no position came back.
                    action = data.getStringExtra("name_input");
                    editTitle.setText(companyName);
                    editAddress.setText(companyAddress);

                    if (companyPosition != null && !"".equals(companyPosition)) {
                        // Worked example: "POINT(116.4 39.9)" becomes "(116.4 39.9)" after
                        // removing POINT and trimming, then "116.4 39.9" after dropping the
                        // brackets, and splits into ["116.4", "39.9"].
                        String p = companyPosition.replace("POINT", "").trim().replace("(", "")
                                .replace(")", "");
                        String[] positions = p.split(" ");
                        // Token 0 is the longitude and token 1 the latitude; any further tokens
                        // are ignored, and a single token leaves the latitude unchanged.
                        for (int i = 0; i < positions.length; i++) {
                            if (i == 1) {
                                latitude = Double.parseDouble(positions[i]);
                            } else if (i == 0) {
                                longitude = Double.parseDouble(positions[i]);
                            }
                        }
                    } else {
                        // With no position, the pick is treated as a new entry no matter what
                        // "name_input" said.
                        action = "CREATE";
                    }
                } else if ("PERSON".equals(dataType)) {
                    // Same parsing as the COMPANY branch, but without filling an address field,
                    // since editAddress is bound only for COMPANY.
                    companyPosition = data.getStringExtra("company_position");
                    companyAddress = data.getStringExtra("company_address");
                    companyId = data.getStringExtra("company_id");
                    if (companyId == null || "".equals(companyId)) {
                        companyId = "-1";
                    }

                    companyName = data.getStringExtra("company_name");
                    action = data.getStringExtra("name_input");
                    editTitle.setText(companyName);

                    if (companyPosition != null && !"".equals(companyPosition)) {
                        String p = companyPosition.replace("POINT", "").trim().replace("(", "")
                                .replace(")", "");
                        String[] positions = p.split(" ");
                        for (int i = 0; i < positions.length; i++) {
                            if (i == 1) {
                                latitude = Double.parseDouble(positions[i]);
                            } else if (i == 0) {
                                longitude = Double.parseDouble(positions[i]);
                            }
                        }
                    } else {
                        action = "CREATE";
                    }
                }
            }

        } else if (requestCode == 3) {// 地址拾取带回

            if (data != null) {
                editAddress.setText(data.getStringExtra("address"));
                // Both default to 0 when the picker sends no coordinate.
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);

                // In both cases the field is enabled and focused; with an address, the cursor goes
                // to its end and the hint is cleared, and without one, a hint asks for manual
                // input.
                if (data.getStringExtra("address") != null && !"".equals(data.getStringExtra("address"))) {
                    editAddress.setEnabled(true);
                    editAddress.setFocusable(true);
                    editAddress.requestFocus();
                    int lengthAddress = editAddress.getText().toString().trim().length();
                    // The cursor is placed at the trimmed length, so for "Main St " (8 characters,
                    // 7 trimmed) it lands before the trailing space.
                    editAddress.setSelection(lengthAddress);
                    editAddress.setHint("");
                } else {
                    editAddress.setHint("请手动输入地址");
                    editAddress.setEnabled(true);
                    editAddress.setFocusable(true);
                    editAddress.requestFocus();

                }

            }
        } else if (requestCode == 4) {
            if (data != null) {
                // editDuty exists only in the PERSON layout, the only dataType whose listener
                // starts the duty picker.
                editDuty.setText(data.getStringExtra("duty_name"));
            }
        }
    }

    // 用来获取图片的信宿
    class ImageLoadTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected Object doInBackground(Object... params) {
            // Always returns null. The shared collections are appended to on the main thread.
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the shared lists are appended here rather
            // than in doInBackground; the result passed on to showImages is the null from
            // doInBackground.
            parseImagePaths();

            showImages((ArrayList<String>) result);
        }

        /**
         * 解析图片地址
         */
        protected ArrayList<String> parseImagePaths(Object... params) {

            String[] paths = null;

            // The null check after equals still holds, because "".equals(null) is false.
            if (!"".equals(photoList) && photoList != null) {

                // Examples: "a.jpg;b.jpg" gives two entries and raises photoCount by 2; "a.jpg;"
                // gives one, because split drops trailing empty strings; ";" alone gives an empty
                // array, which the length check skips.
                paths = photoList.split(";");

                if (paths.length > 0) {
                    for (int i = 0; i < paths.length; i++) {

                        selectFlags.add(true);
                        uploadFlags.add(false);//不需要上传
                        displayUris.add(paths[i]);
                        // An empty fileUris entry marks a photo that came from the stored list
                        // rather than from a local file; onActivityResult tests for this value.
                        fileUris.add("");
                        sourceUris.add(paths[i]);
                        photoCount++;
                    }
                }
            }
            return null;
        }

        /**
         * 显示图片
         */
        protected void showImages(ArrayList<String> photos) {

            // With no photos, neither the popup nor the adapter is touched; the argument is not
            // read.
            if (sourceUris.size() > 0) {
                imageSelector.setData(bitmaps, displayUris, fileUris, selectFlags, sourceUris);
                photoAdapter.setImageUrls(displayUris);
                photoAdapter.notifyDataSetChanged();
            }
            return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // 弹出窗口状态
        if (imageSelector.isShowing()) {// 选择图片状态

            // Back first closes an open photo popup and only leaves the screen when none is
            // showing.
            imageSelector.dismiss();

        } else {
            super.onBackPressed();
        }
    }
}

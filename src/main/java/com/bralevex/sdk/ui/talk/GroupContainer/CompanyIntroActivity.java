/*
 * Drives a form for a business or a personal intro, chosen by the int "data_type" extra: 0 shows
 * title, intro, address and a map pick, and 1 shows title, intro and a duty pick. onCreate picks
 * the layout, then initViews, initContent and setListeners must run in that order, and in the EDIT
 * state initContent asks IntroDetailLoader for the saved details. onActivityResult takes results
 * by request code: 1 adds a picked image, 2 a chosen company, 3 a map location, 4 a duty. Images
 * sit in five parallel lists, which onActivityResult and LoadImagesTask append to one entry at a
 * time and which are handed to the gallery adapter and the edit popup.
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
 * Fields are mostly filled by initViews and initContent or by the results in onActivityResult, and
 * many are package-private so the separate listener and handler classes built with this activity
 * can reach them.
 */
public class CompanyIntroActivity extends ShareActivity {

    private ImageButton leftButton;
    private Button rightButton;
    private TextView titleView;
    private ImageView img_isauth;

    private Gallery row_contain_lly;

    private TextView imgs_text;
    private LinearLayout layout_camera;
    private LinearLayout layout_title;
    private TextView text_title;
    TextView edit_title;
    private ImageView img_icon;
    private LinearLayout layout_content;
    private TextView text_content;
    EditText edit_content;

    private LinearLayout layout_address;
    private TextView text_address;
    EditText edit_address;
    private ImageView img_map;

    String companyId;
    String companyName;
    int dataType;
    String companyAddress;
    String companyPosition;
    private ImageLoader2 defaultImage;

    int selectedPos;

    private boolean adapterSet = false;

    UploadGalleryAdapter imagesAdapter;
    ImageEditPopup editPopup;
    List<Bitmap> theBitMap = new ArrayList<Bitmap>();


    private String nameInput = "CREATE";
    String pageState;
    private String title;

    private String isAuth;

    /**
     * mThumbPhotoUrl and mPhotoUrl grow together with mIsChecked, loadImgInfos and
     * mPhotoUrlRemote, one entry per image, so an index means the same image in each list.
     */
    Vector<String> mThumbPhotoUrl = new Vector<String>();
    Vector<String> mPhotoUrl = new Vector<String>();

    /**
     * A picked local image gets its file URL here when the picker's flag is set, and null
     * otherwise. An image loaded from imageList gets its remote URL.
     */
    Vector<String> mPhotoUrlRemote = new Vector<String>();

    /**
     * Holds true for an image from imageList or a picked image whose flag extra is set, and false
     * for a picked image without the flag.
     */
    Vector<Boolean> mIsChecked = new Vector<Boolean>();
    List<Boolean> loadImgInfos = new ArrayList<Boolean>();
    int pos;
    private String theThumbnail;

    private Handler resultHandler = new CompanyIntroHandler(this);

    private IntroDetailLoader detailLoader;


    CompanyInfo2 userProfile;

    Handler imgHandler=new CompanyIntroResultHandler(this);

    private LinearLayout layout_duty;
    TextView edit_duty;
    private TextView text_duty;
    /**
     * Grows by one with each image entry appended in onActivityResult and updateAdapter, and is
     * used as the popup's index for the newest entry.
     */
    int imgCount;
    Handler companyHandler=new CompanyIntroStatusHandler(this);
    ContextTenStringTaskRelay upLoadImgTaskRelay;
    String requestResult;
    String shareUrl;
    String remoteIds;
    String position;
    String dutyID;
    private Handler detailHandler = new CompanyIntroQueryHandler(this);
    Handler submitHandler = new CompanyIntroDataHandler(this);
    ContextTenStringTaskRelayB detailRelay;

    /**
     * Filled either by parsing the company_position text from request 2 or from the latitude and
     * longitude extras of request 3.
     */
    double longtitu=0.0;
    double latitude=0.0;
    String imageList;

    String extraData;
    int selectedFlag;

    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The window resizes around the soft keyboard, and the keyboard stays hidden when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        intent = getIntent();
        // A missing extra gives 0, so the business layout is the default.
        dataType= intent.getIntExtra("data_type",0);
        if (dataType == 0) {
            setContentView(ResourceIds.Layout.activity_member_business);
        } else if (1==dataType){
            setContentView(ResourceIds.Layout.activity_member_intro);
        }


        // The order matters: the views must exist before initContent fills them and before
        // setListeners attaches listeners.
        initViews();

        initContent();

        setListeners();

    }



    private void setListeners() {

        // Each listener is given this activity so it can work on the shared fields and views.
        leftButton.setOnClickListener(new CompanyIntroBackListener(this));

        rightButton.setOnClickListener(new CompanyIntroSaveListener(this));

        row_contain_lly.setOnItemClickListener(new CompanyIntroItemClickListener(this));

        row_contain_lly.setOnItemSelectedListener(new CompanyIntroSelectListener(this));
        layout_camera.setOnClickListener(new CompanyIntroCameraClickListener(this));
        layout_title.setOnClickListener(new CompanyIntroSearchClickListener(this));
        // The duty row is only looked up for type 1 and the map icon only for type 0, so each
        // listener is attached only in its own mode.
        if (1== dataType) {
            layout_duty.setOnClickListener(new CompanyIntroDutySearchListener(this));
        }
        if (dataType==0){
        img_map.setOnClickListener(new CompanyIntroLocationListener(this));
        }
    }

    private void initContent() {


        // The default bitmap is decoded once here and wrapped for use as a placeholder image.
        defaultImage = new ImageLoader2(BitmapFactory.decodeResource(getResources(), ResourceIds.Drawable2.img_default));

        pageState = intent.getStringExtra("state");
        // nameInput starts as the page state and is later replaced by the name_input extra from
        // the company picker.
        nameInput=pageState;
        title = intent.getStringExtra("title");
        isAuth = intent.getStringExtra("isauth");


        // The adapter is handed the same lists that onActivityResult and updateAdapter later
        // append to, and each change is followed by notifyDataSetChanged.
        imagesAdapter = new UploadGalleryAdapter(this, mIsChecked, loadImgInfos,
                mPhotoUrl, mThumbPhotoUrl);
        adapterSet =true;
        row_contain_lly.setAdapter(imagesAdapter);

        // The popup gets resultHandler here, and its image data is set later, each time an image
        // entry is added.
        editPopup = new ImageEditPopup(this, resultHandler);


        if (dataType ==0){
            imgs_text.append("可添加多张图片");
            // Each required label starts with a red asterisk from the HTML font tag, and the label
            // text is appended after it.
            text_title.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            text_title.append("单位");

            text_content.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            text_content.append("简介");

            text_address.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            text_address.append("地址");
        }else if (dataType == 1) {
            imgs_text.append("可添加多张图片");
            text_title.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            text_title.append("单位");

            text_content.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            text_content.append("简介");

            text_duty.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"));
            text_duty.append("职务");
        }


        titleView.setText(title);


        // Only the EDIT state shows the auth icon and loads saved details; the section name passed
        // to the loader depends on dataType, and results arrive through detailHandler.
        if ("EDIT".equals(pageState)) {// 编辑

            img_isauth.setVisibility(View.VISIBLE);

            if ("0".equals(isAuth) || "1".equals(isAuth) || "2".equals(isAuth)) {

            }else if ("3".equals(isAuth)){


            }

            detailLoader = new IntroDetailLoader(this, detailHandler);

            if (dataType==0){
                detailLoader.load(SdkApplication.getUserId(), "MOB_YEL_PAGES", 3, false);
            }else if (dataType==1){
                detailLoader.load(SdkApplication.getUserId(), "PERSONS", 3, false);
            }


        }


    }


    private void initViews() {


        titleView = (TextView) findViewById(ResourceIds.Id.title);

        leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);

        rightButton = (Button) findViewById(ResourceIds.Id.top_right);

        // The right button in the top bar is always given its label and shown, in both modes.
        rightButton.setText("确定");
        rightButton.setVisibility(View.VISIBLE);
        // Both branches look up the same views except that type 0 adds the address row and map
        // icon and type 1 adds the duty row; views of the other mode stay null.
        if (dataType == 0) {
            img_isauth = (ImageView) findViewById(ResourceIds.Id.img_isauth);

            row_contain_lly = (Gallery) findViewById(ResourceIds.Id.row_contain_lly);

            imgs_text = (TextView) findViewById(ResourceIds.Id.text_img_intro);
            layout_camera = (LinearLayout) findViewById(ResourceIds.Id.layout_camera);

            layout_title = (LinearLayout) findViewById(ResourceIds.Id.layout_title);

            text_title = (TextView) findViewById(ResourceIds.Id.text_title);
            edit_title = (TextView) findViewById(ResourceIds.Id.edit_title);
            img_icon = (ImageView) findViewById(ResourceIds.Id.img_icon);

            layout_content = (LinearLayout) findViewById(ResourceIds.Id.layout_content);
            text_content = (TextView) findViewById(ResourceIds.Id.text_content);
            edit_content = (EditText) findViewById(ResourceIds.Id.edit_content);

            layout_address = (LinearLayout) findViewById(ResourceIds.Id.layout_address);
            edit_address = (EditText) findViewById(ResourceIds.Id.edit_address);
            text_address = (TextView) findViewById(ResourceIds.Id.text_address);
            img_map = (ImageView) findViewById(ResourceIds.Id.img_map);


        } else if (1==dataType) {

            img_isauth = (ImageView) findViewById(ResourceIds.Id.img_isauth);

            row_contain_lly = (Gallery) findViewById(ResourceIds.Id.row_contain_lly);

            imgs_text = (TextView) findViewById(ResourceIds.Id.text_img_intro);
            layout_camera = (LinearLayout) findViewById(ResourceIds.Id.layout_camera);

            layout_title = (LinearLayout) findViewById(ResourceIds.Id.layout_title);

            text_title = (TextView) findViewById(ResourceIds.Id.text_title);
            edit_title = (TextView) findViewById(ResourceIds.Id.edit_title);
            img_icon = (ImageView) findViewById(ResourceIds.Id.img_icon);

            layout_content = (LinearLayout) findViewById(ResourceIds.Id.layout_content);
            text_content = (TextView) findViewById(ResourceIds.Id.text_content);
            edit_content = (EditText) findViewById(ResourceIds.Id.edit_content);

            layout_duty = (LinearLayout) findViewById(ResourceIds.Id.layout_duty);
            edit_duty = (TextView) findViewById(ResourceIds.Id.edit_duty);
            text_duty = (TextView) findViewById(ResourceIds.Id.text_duty);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (data != null) {
            String theThumbnail;
                 // pos is reset to 0 for each picked image.
                 pos = 0;

                theThumbnail = data.getStringExtra("theThumbnail");
                this.theThumbnail=theThumbnail;
                boolean flag = data.getBooleanExtra("flag", false);

                // With the flag set, the image is added as checked and its local URL is also
                // stored as the remote URL, and the popup is not opened.
                if (flag) {
                    mIsChecked.add(true);
                   loadImgInfos.add(false);
                    mPhotoUrl.add("file:///"
                            + theThumbnail);
                    mThumbPhotoUrl.add("file:///"
                            + theThumbnail);
                    mPhotoUrlRemote.add("file:///"
                            + theThumbnail);

                    editPopup.setData(theBitMap, mPhotoUrl, mThumbPhotoUrl,mIsChecked,mPhotoUrlRemote);

                    // Selecting the last index scrolls the gallery to the image just added.
                    row_contain_lly.setSelection(mPhotoUrl.size() - 1);
                    imagesAdapter
                            .notifyDataSetChanged();
                    imgCount += 1;
                } else {

                    mIsChecked.add(false);
                    loadImgInfos.add(false);
                    mPhotoUrl.add("file:///"
                            + theThumbnail);
                    mThumbPhotoUrl.add("file:///"
                            + theThumbnail);

                    // Without the flag, the entry has no remote URL yet, is marked unchecked, and
                    // the edit popup opens on it.
                    mPhotoUrlRemote.add(null);

                    editPopup.setData(theBitMap, mPhotoUrl,
                            mThumbPhotoUrl,mIsChecked,mPhotoUrlRemote);

                    editPopup.setListener(new CompanyIntroImagesCallback(this));
                    row_contain_lly.setSelection(mPhotoUrl.size() - 1);
                    imagesAdapter
                            .notifyDataSetChanged();
                    editPopup.show();
                    // imgCount still equals the index of the new entry here, since every entry
                    // added so far raised it by one; it is raised right after.
                    editPopup.setSelectedIndex(
                            imgCount);

                    imgCount += 1;


                   //用字符串来处理，是否删除这张图片


                    editPopup.setSendDeleteVisible(
                            false, "".equals(mThumbPhotoUrl
                                    .get(imgCount - 1)) ? true : false);

                }
            }
        } else if (requestCode == 2) {
            if (data != null) {
                String name_input;
                // Both types take the same extras; only type 0 also writes the address field.
                if (dataType ==0) {
                    companyPosition = data.getStringExtra("company_position");
                    companyAddress = data.getStringExtra("company_address");

                    companyId = data.getStringExtra("company_id");
                    if (companyId == null || "".equals(companyId)) {
                        // A missing or empty company id is stored as "-1".
                        companyId = "-1";
                    }

                    companyName = data.getStringExtra("company_name");

                    name_input = data
                            .getStringExtra("name_input");

                    nameInput=name_input;

                    edit_title.setText(companyName);
                    edit_address.setText(companyAddress);

                    // With no position text, nameInput is forced to "CREATE" whatever name_input
                    // said.
                    if (companyPosition == null || "".equals(companyPosition)){
                        nameInput="CREATE";
                    }else{

                        // The position text is parsed like "POINT(116.3 39.9)": removing POINT,
                        // trimming and dropping the brackets leaves "116.3 39.9", and the split
                        // puts 116.3 in longtitu and 39.9 in latitude.
                        String newPosition=companyPosition.replace("POINT","").trim();
                        newPosition=newPosition.replace("(","");
                        newPosition=newPosition.replace(")","");

                        String[] location=newPosition.split(" ");
                        for (int i=0;i<location.length;i++){
                            if (i==1){
                                latitude=Double.parseDouble(location[i]);
                            }else if(i==0){
                                longtitu=Double.parseDouble(location[i]);
                            }
                        }
                    }
                }else if (1==dataType){

                    // Same parsing as type 0, without touching the address field, which type 1
                    // never looks up.
                    companyPosition = data.getStringExtra("company_position");
                    companyAddress = data.getStringExtra("company_address");

                    companyId = data.getStringExtra("company_id");
                    if (companyId == null || "".equals(companyId)) {
                        companyId = "-1";
                    }

                    companyName = data.getStringExtra("company_name");

                    name_input = data
                            .getStringExtra("name_input");
                    nameInput=name_input;

                    edit_title.setText(companyName);

                    if (companyPosition == null || "".equals(companyPosition)){
                        nameInput="CREATE";
                    }else{

                        String newPosition=companyPosition.replace("POINT","").trim();
                        newPosition=newPosition.replace("(","");
                        newPosition=newPosition.replace(")","");

                        String[] location=newPosition.split(" ");
                        for (int i=0;i<location.length;i++){
                            if (i==1){
                                latitude=Double.parseDouble(location[i]);
                            }else if(i==0){
                                longtitu=Double.parseDouble(location[i]);
                            }
                        }
                    }

                }
            }
        } else if (requestCode == 3) {
            // Request 3 returns a map pick; missing coordinates become 0.0.
            if (data != null) {
               String address=data.getStringExtra("address");
                edit_address.setText(address);
                latitude=data.getDoubleExtra("latitude",0.0);
                longtitu=data.getDoubleExtra("longitude",0.0);
                // With no address, the field shows a hint asking for manual input; otherwise the
                // cursor goes to the end of the trimmed text and the hint is cleared, and in both
                // cases the field is enabled and focused.
                if (address==null||"".equals(address)){
                    edit_address.setHint("请手动输入地址");
                    edit_address.setEnabled(true);
                    edit_address.setFocusable(true);
                    edit_address.requestFocus();
                }else{
                    edit_address.setEnabled(true);
                    edit_address.setFocusable(true);
                    edit_address.requestFocus();
                    edit_address.setSelection(edit_address.getText().toString().trim().length());
                    edit_address.setHint("");
                }

            }
        }else if (requestCode==4)
        {
            //求职时职务
            if (data != null) {
                // Request 4 returns the chosen duty name and only fills the duty field.
                String duty = data.getStringExtra("duty_name");
                edit_duty.setText(duty);
            }
        }
    }




    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }



    @Override
    public void onBackPressed() {
        // Back first closes the image popup when it is open, and only leaves the screen when it is
        // not.
        if (editPopup.isShowing()) {
            editPopup.dismiss();
        } else
            super.onBackPressed();
    }




    /**
     * Parses the semicolon-separated imageList string in the background, then fills the parallel
     * image lists and refreshes the gallery on the UI thread.
     */
    class LoadImagesTask
            extends
            AsyncTask<Object, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(
                Object... params) {

            // Runs off the UI thread and only reads the imageList field.
            return loadImages(params);
        }

        protected ArrayList<String> loadImages(Object[] params) {
            ArrayList<String> urls = new ArrayList<String>();

            // A null or empty imageList adds nothing. "".equals(null) is false, so the null check
            // still decides that case.
            if (!"".equals(imageList)&&imageList!=null){
                // Each part between semicolons becomes one URL, so "a.jpg;b.jpg" gives two entries
                // and a trailing semicolon adds none.
                if (imageList.split(";").length>0){
                    String[] imgUrl=imageList.split(";");
                    for (int i=0;i<imgUrl.length;i++){
                        urls.add(imgUrl[i]);
                    }
                }
            }

            // The parsed URLs are returned so updateAdapter fills the lists on the UI thread.
            return urls;
        }

        @Override
        protected void onPostExecute(
                ArrayList<String> result) {
            updateAdapter(result);
        }

        /**
         * Runs on the UI thread, so appending to the shared lists and notifying the adapter happen
         * where the gallery reads them.
         */
        protected void updateAdapter(ArrayList<String> result) {

            if (result != null) {
                for (String url : result) {
                    // Images from imageList are marked checked and store the same URL as both
                    // photo and remote URL.
                    mIsChecked.add(true);
                    loadImgInfos.add(false);
                    mPhotoUrl.add(url);
                    // An empty thumbnail marks the entry as loaded from imageList. The delete
                    // check in onActivityResult relies on this.
                    mThumbPhotoUrl.add("".toString());
                    mPhotoUrlRemote.add(url);
                    imgCount = imgCount + 1;
                }
            }

            // The size check covers all entries, including earlier picked ones, so the popup and
            // adapter are refreshed whenever any image exists, even if imageList added none.
            if (mPhotoUrlRemote.size() > 0) {
                editPopup.setData(theBitMap, mPhotoUrl,
                        mThumbPhotoUrl,mIsChecked,mPhotoUrlRemote);
                imagesAdapter.setImageUrls(mPhotoUrl);
                imagesAdapter.notifyDataSetChanged();
            }

            super.onPostExecute(result);
        }
    }
}

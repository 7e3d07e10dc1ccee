/*
 * Lets the user collect activity pictures, keeping parallel per-picture lists: checkedFlags,
 * uploadedFlags, displayPaths, thumbPaths and thumbUris. onCreate sets up the confirm dialog and
 * content view, then initViews finds the views, binds every control to its listener class and only
 * then sends message 0 to dataHandler. Each picture returned through onActivityResult with request
 * code 1 appends one entry to each list and pushes the lists into picGrid and the gallery adapter.
 * LoadSavedPicsTask appends entries parsed from the semicolon-separated savedPaths string. On
 * back, any picture with a non-empty thumbUri counts as unsaved and brings up a discard prompt
 * instead of closing.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.handler.PairRequestHandler;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.UploadGalleryAdapter;
import com.bralevex.sdk.utils.ScreenInfo;
import com.bralevex.sdk.widget.ConfirmDialog;
import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class OfferAddPicActivity extends ShareActivity {

    ImageEditPopup picGrid;
    Gallery picGallery;
    Handler uploadHandler = new OfferAddPicResultHandler(this);
    Intent resultIntent;

    boolean dirty = false;
    List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * displayPaths, thumbPaths, thumbUris, checkedFlags and uploadedFlags grow together, one entry
     * per picture, so the same index names the same picture in each; bitmaps is passed along to
     * picGrid but never appended to in this class.
     */
    Vector<String> displayPaths = new Vector<String>();
    Vector<String> thumbPaths = new Vector<String>();
    private List<String> savedPathList = new ArrayList<String>();
    Vector<Boolean> checkedFlags = new Vector<Boolean>();
    List<Boolean> uploadedFlags = new ArrayList<Boolean>();
    Vector<String> thumbUris = new Vector<String>();
    UploadGalleryAdapter picAdapter;
    DetailInfo selectedItem;

    Handler picUploadHandler = new PicUploadHandler(this);
    private Handler dataHandler = new OfferAddPicInitHandler(this);
    PairRequestHandler saveRequest;

    private LinearLayout peopleLayout, startTimeLayout, cameraLayout;
    LinearLayout bodyLayout;
    private ImageButton topLeftButton;
    Button topRightButton;
    private TextView titleText;

    TextView titleEdit, contentEdit, peopleEdit;
    TextView startTimeEdit, endTimeEdit;
    TextView addressEdit;
    private ImageView mapImage;

    private ConfirmDialog confirmDialog;
    private ScreenInfo appUtils;
    double latitude, longitude;

    private String thumbnailPath;
    int thumbIndex;
    String savedPaths;
    /**
     * picCount is the number of pictures appended so far and doubles as the index of the next one;
     * picIndex is the index whose displayPaths entry is checked when the popup's send and delete
     * controls are set.
     */
    int picIndex, picCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUtils = ScreenInfo.getInstance(this);
        confirmDialog = new ConfirmDialog(this,
                R.style.dialog);
        setContentView(R.layout.activity_offer_add_pic);
        initViews();
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.title);
        topLeftButton = (ImageButton) findViewById(R.id.top_left);
        topRightButton = (Button) findViewById(R.id.top_right);
        // The top-right button is made visible here and relabelled as the save-pictures action.
        topRightButton.setVisibility(View.VISIBLE);
        topRightButton.setText("保存图片");
        titleText.setText("添加活动图片");

        picGallery = (Gallery) findViewById(R.id.row_contain_lly);
        cameraLayout = (LinearLayout) findViewById(R.id.layout_camera);
        startTimeLayout = (LinearLayout) findViewById(R.id.layout_start_datetime);
        titleEdit = (TextView) findViewById(R.id.edit_title);
        bodyLayout = (LinearLayout) findViewById(R.id.layout_body);
        // The body section starts hidden.
        bodyLayout.setVisibility(View.GONE);
        contentEdit = (TextView) findViewById(R.id.edit_content);
        peopleLayout = (LinearLayout) findViewById(R.id.layout_people);
        peopleEdit = (TextView) findViewById(R.id.edit_people);
        startTimeEdit = (TextView) findViewById(R.id.edit_start_datetime);
        endTimeEdit = (TextView) findViewById(R.id.edit_end_datetime);
        addressEdit = (TextView) findViewById(R.id.edit_address);
        mapImage = (ImageView) findViewById(R.id.img_map);
        bindListeners();
        // Sent last, after every view is found and every listener is bound, so whatever handles
        // message 0 sees a fully set-up screen.
        dataHandler.sendEmptyMessage(0);
    }

    private void bindListeners() {
        topLeftButton.setOnClickListener(new ImageSubmitClickListener(this));
        startTimeLayout.setOnClickListener(new ToggleVisibilityClickListener(this));
        cameraLayout.setOnClickListener(new OpenCameraClickListener(this));
        picGallery.setOnItemClickListener(new PictureItemClickListener(this));
        picGallery.setOnItemSelectedListener(new SingleSelectionListener(this));
        topRightButton.setOnClickListener(new SaveImagesClickListener(this));
        mapImage.setOnClickListener(new GpsLocationClickListener(this));
        peopleLayout.setOnClickListener(new PeopleStatisticsClickListener(this));
    }

    protected void showDiscardDialog() {
        confirmDialog.showMessage("",
                "您有图片未保存，确定放弃吗?");
        // The listener is set after showMessage, so the dialog's confirm result goes to
        // OfferFinishCallback.
        confirmDialog.setOnConfirmResultListener(new OfferFinishCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            thumbIndex = 0;
            thumbnailPath = data.getStringExtra("theThumbnail");
            // A true "flag" stores the path in thumbUris too, so the back key treats the picture
            // as unsaved; a false "flag" stores "" there, sets PicSelectionCallback and opens the
            // picGrid popup.
            if (data.getBooleanExtra("flag", false)) {
                checkedFlags.add(true);
                uploadedFlags.add(false);
                displayPaths.add("file:///" + thumbnailPath);
                thumbPaths.add("file:///" + thumbnailPath);
                thumbUris.add("file:///" + thumbnailPath);
                picGrid.setData(bitmaps, thumbPaths, displayPaths,
                        checkedFlags, thumbUris);
                picGallery.setSelection(thumbPaths.size() - 1);
                picAdapter.notifyDataSetChanged();
                picCount++;
            } else {
                checkedFlags.add(false);
                uploadedFlags.add(false);
                displayPaths.add("file:///" + thumbnailPath);
                thumbPaths.add("file:///" + thumbnailPath);
                thumbUris.add("");
                picGrid.setData(bitmaps, thumbPaths, displayPaths,
                        checkedFlags, thumbUris);
                picGrid.setListener(new PicSelectionCallback(this));
                picGallery.setSelection(thumbPaths.size() - 1);
                picAdapter.notifyDataSetChanged();
                picGrid.show();
                // Selects the picture just appended, since picCount still holds its index: with
                // two pictures already stored, picCount is 2, the new picture sits at index 2, and
                // picCount becomes 3 only afterwards.
                picGrid.setSelectedIndex(picCount);
                picCount++;
                // Reads displayPaths at picIndex, so picIndex must be below displayPaths.size() or
                // get throws.
                picGrid.setSendDeleteVisible(false, "".equals(displayPaths.get(picIndex)));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_DOWN is intercepted; every other event goes to the default
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            savedPaths = null;
            String thumb;
            // Joins the file names of all non-empty thumbUris with ";": for entries A, "" and B
            // the result is getFileName(A) + ";" + getFileName(B); null and "" entries are
            // skipped.
            for (int i = 0; i < thumbUris.size(); i++) {
                thumb = thumbUris.get(i);
                if (thumb != null && !"".equals(thumb)) {
                    thumb = FileUtils.getFileName(thumb);
                    if (savedPaths != null)
                        thumb = savedPaths + ";" + thumb;
                    savedPaths = thumb;
                }
            }
            // No unsaved picture leaves savedPaths null and the screen closes at once; otherwise
            // the discard prompt decides.
            if (savedPaths == null)
                finish();
            else {
                showDiscardDialog();
            }
            // Returning true consumes the back press, so the default back handling never runs for
            // it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // No active network, reported as null, counts as unavailable.
        if (manager.getActiveNetworkInfo() != null) {
            return manager.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }

    /**
     * loadSavedPaths runs in doInBackground and updateGallery runs from onPostExecute; the
     * background step always returns null, so the gallery update relies only on the shared lists
     * filled in that step.
     */
    class LoadSavedPicsTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object... values) {
            return loadSavedPaths(values);
        }

        @Override
        protected void onPostExecute(Object result) {
            updateGallery((ArrayList<String>) result);
        }

        protected ArrayList<String> loadSavedPaths(Object... values) {
            // Empty, null or separator-only input returns early; for example ";;".split(";")
            // yields an empty array because String.split drops trailing empty strings.
            if ("".equals(savedPaths) || savedPaths == null
                    || savedPaths.split(";").length <= 0)
                return null;
            String[] savedPathCollection = savedPaths.split(";");
            for (int i = 0; i < savedPathCollection.length; i++) {
                checkedFlags.add(true);
                uploadedFlags.add(false);
                thumbPaths.add(savedPathCollection[i]);
                // Restored pictures get "" in displayPaths and thumbUris, so the back key does not
                // count them as unsaved.
                displayPaths.add("");
                savedPathList.add(savedPathCollection[i]);
                thumbUris.add("");
                picCount++;
            }

            return null;
        }

        protected void updateGallery(ArrayList<String> paths) {

            // savedPathList only ever grows, so once any run has added a path, every later run
            // pushes the lists to picGrid and the adapter.
            if (savedPathList.size() > 0) {
                picGrid.setData(bitmaps, thumbPaths, displayPaths,
                        checkedFlags, thumbUris);
                picAdapter.setImageUrls(thumbPaths);
                picAdapter.notifyDataSetChanged();
            }
            super.onPostExecute(paths);
        }
    }
}

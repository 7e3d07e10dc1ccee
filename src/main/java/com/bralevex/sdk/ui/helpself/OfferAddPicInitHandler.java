/*
 * Sets up OfferAddPicActivity when it receives a what of 0. It reads the DetailInfo passed in the
 * "activitys" extra, fills the form fields from it, and restores the saved image names and any
 * coordinates. It builds the picture adapter and the edit popup, starts loading the saved pictures
 * in the background, and opens the camera screen straight away with request code 1. Other what
 * values are ignored.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.helpself.adapter.UploadGalleryAdapter;
import com.bralevex.sdk.widget.ImageEditPopup;

class OfferAddPicInitHandler extends Handler
{
  final OfferAddPicActivity activity;
  
  OfferAddPicInitHandler(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    switch (msg.what)
    {
    case 0: 
      // The launching intent is kept as resultIntent, so OfferAddPicResultHandler later returns
      // the same intent with "images" added.
      this.activity.resultIntent = this.activity.getIntent();
      // getExtras() must be non-null and "activitys" must hold a DetailInfo, or this line throws.
      this.activity.selectedItem = ((DetailInfo)this.activity.resultIntent.getExtras().get("activitys"));
      // DetailInfo getters fill the edits as they are: owner into the title, code into the
      // content, address into the start time, phone into the end time, label into the address.
      this.activity.titleEdit.setText(this.activity.selectedItem.getOwner());
      this.activity.contentEdit.setText(this.activity.selectedItem.getCode());
      
      this.activity.peopleEdit.setText("查看详情");
      
      this.activity.startTimeEdit.setText(this.activity.selectedItem.getAddress());
      this.activity.endTimeEdit.setText(this.activity.selectedItem.getPhone());
      
      this.activity.addressEdit.setText(this.activity.selectedItem.getLabel());
      
      // The remark holds the coordinates as "longitude,latitude": "116.4,39.9" gives longitude
      // 116.4 and latitude 39.9. A value without a comma throws on points[1], and a non-numeric
      // part throws NumberFormatException.
      String gps = this.activity.selectedItem.getRemark();
      this.activity.savedPaths = this.activity.selectedItem.getContent();
      System.out.println("images: " + this.activity.savedPaths);
      if ((gps != null) && (!"".equals(gps)))
      {
        String[] points = gps.split(",");
        
        this.activity.longitude = Double.parseDouble(points[0]);
        this.activity.latitude = Double.parseDouble(points[1]);
      }
      // The adapter is built from the activity's current flag and path vectors, so those must
      // exist before this message is handled.
      this.activity.picAdapter = new UploadGalleryAdapter(this.activity, this.activity.checkedFlags, this.activity.uploadedFlags, this.activity.thumbPaths, this.activity.displayPaths);
      
      this.activity.picGallery.setAdapter(this.activity.picAdapter);
      
      // The edit popup reports through picUploadHandler; PictureItemClickListener later shows it
      // for a chosen picture.
      this.activity.picGrid = new ImageEditPopup(this.activity, this.activity.picUploadHandler);
      
      this.activity.new LoadSavedPicsTask().execute(new String[] { "" });
      // Same request as OpenCameraClickListener, so the camera opens as soon as the form is
      // filled.
      Intent intent = new Intent(this.activity, CameraPhoneActivity.class);
      this.activity.startActivityForResult(intent, 1);
    }
  }
}

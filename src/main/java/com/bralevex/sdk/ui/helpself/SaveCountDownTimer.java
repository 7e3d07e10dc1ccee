/*
 * Counts down on the save button after a save request. Each tick shows the remaining seconds in
 * the label, and the finish restores the text, enables the button, and sets the blue style again.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.CountDownTimer;

import com.bralevex.sdk.ResourceIds;

class SaveCountDownTimer
  extends CountDownTimer
{
  final SaveImagesClickListener parent;
  
  SaveCountDownTimer(SaveImagesClickListener parent, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.parent = parent;
  }
  
  public void onTick(long millisUntilFinished)
  {
    // Whole seconds are truncated: 7400 ms left shows 7.
    this.parent.activity.topRightButton.setText("保存图片(" + millisUntilFinished / 1000L + "秒)");
  }
  
  public void onFinish()
  {
    this.parent.activity.topRightButton.setText("保存图片");
    // Undoes the disabling done in SaveImagesClickListener before the request was sent.
    this.parent.activity.topRightButton.setEnabled(true);
    this.parent.activity.topRightButton.setBackgroundDrawable(this.parent.activity.getResources().getDrawable(ResourceIds.Drawable2.btn_style_blue));
  }
}

/*
 * Builds and shows dialogs for a ShareActivity through DialogInfo objects that carry a dialog's
 * texts between calls. The create methods make a ButtonDialogInfo or ProgressDialogInfo and
 * register it with the activity. The show methods then fill its argument bundle, copy that bundle
 * into the info's fields and ask the activity to display it. Each info builds its Dialog in
 * createDialog, applies its stored texts in configure, and writes or reads them in a shared state
 * bundle under keys suffixed with an index.
 */
package com.bralevex.sdk.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.ShareActivity;

public class DialogHelper
{
  /**
   * Puts the app name as title plus the message, and no button titles, so any button titles the
   * info reads come out null. The order is prepareArguments, put, readArguments, displayDialog:
   * the info's fields are refreshed only by readArguments.
   */
  public static void showTitledMessage(ShareActivity controller, DialogInfo dialogInfo, CharSequence message)
  {
    Bundle arguments = dialogInfo.prepareArguments();
    arguments.putCharSequence("title", controller.getResources().getString(ResourceIds.StringRes.app_name));
    arguments.putCharSequence("message", message);
    
    dialogInfo.readArguments();
    controller.displayDialog(dialogInfo);
  }
  
  /**
   * Shows a one-button dialog whose positive button is labelled with the pub_confirm string and
   * whose negative title is null.
   */
  public static void showMessage(ShareActivity controller, DialogInfo dialogInfo, CharSequence title, CharSequence message)
  {
	String text = controller.getResources().getString(ResourceIds.StringRes.pub_confirm);
    showConfirmDialog(controller, dialogInfo, title, message, text, null);
  }
  
  /**
   * prepareArguments clears the info's bundle first, so texts from an earlier show do not carry
   * over. readArguments must run before displayDialog, or the info's fields keep the previous
   * texts.
   */
  public static void showConfirmDialog(ShareActivity controller, DialogInfo dialogInfo, CharSequence title, CharSequence message, CharSequence positiveTitle, CharSequence negativeTitle)
  {
    Bundle arguments = dialogInfo.prepareArguments();
    arguments.putCharSequence("title", title);
    arguments.putCharSequence("message", message);
    arguments.putCharSequence("positive_title", positiveTitle);
    arguments.putCharSequence("negative_title", negativeTitle);
    
    dialogInfo.readArguments();
    controller.displayDialog(dialogInfo);
  }
  
  /**
   * Returns a spinner-style ProgressDialogInfo that is already registered with the activity, so a
   * later show call can display it.
   */
  public static DialogInfo createTipDialog(ShareActivity controller)
  {
    ProgressDialogInfo dialogInfo = new ProgressDialogInfo(controller);
    controller.registerDialog(dialogInfo);
    return dialogInfo;
  }
  
  /**
   * Returns a ButtonDialogInfo whose positive button uses a DefaultClickListener and whose
   * negative and cancel listeners are null.
   */
  public static DialogInfo createProgressDialog(ShareActivity controller)
  {
    View.OnClickListener listener = new DefaultClickListener();
    ButtonDialogInfo dialogInfo = new ButtonDialogInfo(controller, listener, null, null);
    controller.registerDialog(dialogInfo);
    return dialogInfo;
  }
  
  /**
   * Listeners are fixed here at construction; only the texts change between shows.
   */
  public static DialogInfo createConfirmDialog(ShareActivity controller, View.OnClickListener positiveListener, View.OnClickListener negativeListener, View.OnClickListener cancelListener)
  {
    ButtonDialogInfo dialogInfo = new ButtonDialogInfo(controller, positiveListener, negativeListener, cancelListener);
    controller.registerDialog(dialogInfo);
    return dialogInfo;
  }
  
  public static class ButtonDialogInfo implements DialogInfo
  {
    /**
     * Listeners are final and are not written by saveState, so restoreState brings back only the
     * texts while the listeners stay those given at construction.
     */
    private final View.OnClickListener positiveListener;
    private final View.OnClickListener negativeListener;
    private final View.OnClickListener cancelListener;
    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveTitle;
    private CharSequence negativeTitle;
    private Context context;
    private Bundle args;
    
    /**
     * Private, so instances come only from the factory methods above, which also register them.
     */
    private ButtonDialogInfo(Context context, View.OnClickListener positiveListener, View.OnClickListener negativeListener, View.OnClickListener cancelListener)
    {
      this.context = context;
      this.positiveListener = positiveListener;
      this.negativeListener = negativeListener;
      this.cancelListener = cancelListener;
      this.args = new Bundle();
    }
    
    /**
     * Returns the same Bundle each time after clearing it; callers write into it and then call
     * readArguments.
     */
    @Override
    public Bundle prepareArguments()
    {
      if (args == null) {
        throw new RuntimeException("paramBundle is null in setDialogInfos().");
      }
      args.clear();
      return args;
    }
    
    @Override
    public void readArguments()
    {
      if (args == null) {
        throw new RuntimeException("paramBundle is null in setDialogInfos().");
      }
      // A key missing from the bundle gives null, so a text not put this time becomes null rather
      // than keeping its old value.
      title = args.getString("title");
      message = args.getString("message");
      positiveTitle = args.getString("positive_title");
      negativeTitle = args.getString("negative_title");
    }
    
    @Override
    public Dialog createDialog()
    {
      CustomDialog dialog = new CustomDialog(context, ResourceIds.StyleRes.dialog);
      return dialog;
    }
    
    @Override
    public void configure(Dialog baseDialog)
    {
      // The cast requires the dialog that createDialog produced.
      CustomDialog dialog = (CustomDialog)baseDialog;
      
      dialog.setTitle(title);
      dialog.setMessage(message);
      
      dialog.setButton1(positiveTitle, positiveListener);
      dialog.setButton2(negativeTitle, negativeListener);
      
      dialog.setCancelButton(cancelListener);
      
      dialog.adjustButtonWidths(context);
    }
    
    @Override
    public void restoreState(Bundle state, int index) {
    	 // Keys carry the index so several infos can share one bundle: index 2 uses dialog_title2,
    	 // dialog_message2, dialog_pos_title2 and dialog_neg_title2, matching saveState.
    	 title = state.getString("dialog_title" + index);
         message = state.getString("dialog_message" + index);
         positiveTitle = state.getString("dialog_pos_title" + index);
         negativeTitle = state.getString("dialog_neg_title" + index);
    }
    
    @Override
    public void saveState(Bundle state, int index)
    {
      state.putCharSequence("dialog_title" + index, title);
      state.putCharSequence("dialog_message" + index, message);
      state.putCharSequence("dialog_pos_title" + index, positiveTitle);
      state.putCharSequence("dialog_neg_title" + index, negativeTitle);
    }
  }
  
  public static class ProgressDialogInfo
    implements DialogInfo
  {
    /**
     * Package-visible and only read in this class; when non-null, configure leaves it visible.
     */
    ProgressBar progressBar;
    private CharSequence title;
    private CharSequence message;
    private Context context;
    private Bundle args;
    
    private ProgressDialogInfo(Context context)
    {
      this.context = context;
      this.args = new Bundle();
    }
    
    @Override
    public Dialog createDialog()
    {
      // Icon, the app name title, spinner style and cancelability are fixed here; the stored title
      // field is saved and restored but not applied to the dialog.
      ProgressDialog dialog = new ProgressBarDialog(this, context);
      
      dialog.setIcon(ResourceIds.Drawable2.icon);
      dialog.setTitle(ResourceIds.StringRes.app_name);
      dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      dialog.setCancelable(true);
      
      return dialog;
    }
    
    @Override
    public void configure(Dialog baseDialog)
    {
      ProgressDialog dialog = (ProgressDialog)baseDialog;
      
      // Replaces the content with the custom layout on each configure. message must be non-null,
      // and an empty message leaves the message view as the layout defines it.
      dialog.setContentView(ResourceIds.Layout.progress_dialog_custom);
      if (message.length() > 0)
      {
        TextView textView = (TextView)dialog.findViewById(ResourceIds.Id.message);
        textView.setText(message);
        textView.setVisibility(View.VISIBLE);
      }
      if (progressBar != null)
      {
        // The bar ends up visible.
        progressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
      }
    }
    
    @Override
    public void restoreState(Bundle state, int index)
    {
      title = state.getCharSequence("dialog_title" + index);
      message = state.getCharSequence("dialog_message" + index);
    }
    
    @Override
    public void saveState(Bundle state, int index)
    {
      state.putCharSequence("dialog_title" + index, title);
      state.putCharSequence("dialog_message" + index, message);
    }
    
    @Override
    public Bundle prepareArguments()
    {
      if (args == null) {
        throw new RuntimeException("paramBundle is null in setDialogInfos().");
      }
      args.clear();
      return args;
    }
    
    @Override
    public void readArguments()
    {
      if (args == null) {
        throw new RuntimeException("paramBundle is null in setDialogInfos().");
      }
      title = args.getCharSequence("title");
      message = args.getCharSequence("message");
    }
  }
}

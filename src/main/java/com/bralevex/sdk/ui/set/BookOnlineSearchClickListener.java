/*
 * Runs a search over the notPay list with the text typed in notPaySearchEdit. A blank field only
 * shows a prompt; otherwise the keyboard is hidden and the list reloads from page 1.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BookOnlineSearchClickListener implements View.OnClickListener {
	final BookOnlineActivity activity;
	BookOnlineSearchClickListener(BookOnlineActivity activity){this.activity=activity;}
	
	@Override
	public void onClick(View view) {
		 
		if(activity.notPaySearchEdit.getText().toString().trim()==null||"".equals(activity.notPaySearchEdit.getText().toString().trim())){
			activity.showMessage("请输入要查找的作者名称或书名!");
		}else{
			 InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			 // The keyboard is hidden through the focused view's window token, so it is skipped
			 // when nothing has focus.
			 if(activity.getCurrentFocus()!=null){
				 inputMgr.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			 }
			 // The blank check trims, but the untrimmed text is sent. The 1 and the query take the
			 // place of the 0 and empty string used by plain loads.
			 activity.loadBooks(activity.notPayNextPage, 1, activity.notPayHandler, 2, false,1,activity.notPaySearchEdit.getText().toString());
		}
		 
	}
}

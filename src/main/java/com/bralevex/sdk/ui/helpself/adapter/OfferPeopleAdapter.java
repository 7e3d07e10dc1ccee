/*
 * Lists chosen people by name, each row with a delete icon that asks for confirmation before
 * removing the person. Tapping the icon calls showDeleteDialog with the row position. The dialog's
 * confirm button, through ConfirmDeleteListener, removes that position from the people list and
 * refreshes; its cancel button only closes the dialog. The people list is the caller's own list,
 * reached by the listeners through the package-visible field, so removals show up for the caller
 * too.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;

import java.util.List;

public class OfferPeopleAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Package-visible so ConfirmDeleteListener can remove entries from it.
	 */
	List<ItemInfo> people;
	private Context context;
	private Callback listener;
	
	public OfferPeopleAdapter(Context c,
			List<ItemInfo> p,
			boolean isCourse) {
		context = c;
		people = p;
		inflater = LayoutInflater.from(c);
	}
	
	@Override
	public int getCount() {
		return people.size();
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.Layout.offer_people_listview,null);
            viewHolder = new ViewHolder();
            viewHolder.nameText = (TextView)convertView.findViewById(ResourceIds.Id.ctv_people_item);
            viewHolder.deleteButton = (ImageView)convertView.findViewById(ResourceIds.Id.img_delete);
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        ItemInfo item = people.get(position);
        // A new listener on each bind, so a recycled row deletes its current position and not the
        // one it showed before.
        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(position));
        
        viewHolder.nameText.setText(item.getName());

        return convertView;
	}
	/**
	 * Stores the callback and calls it at once with the current people list, so setting it reports
	 * the list immediately.
	 */
	public void setListener(Callback listener) {
        this.listener = listener;
        listener.onResult(people);
    }
	
	public class DeleteClickListener implements View.OnClickListener {
		private int position;
		private DeleteClickListener(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			showDeleteDialog(position);
		}
	}
	
	/**
	 * Builds the confirm dialog from the dialog_custom layout, making the title, the message and
	 * the button1 and button3 slots visible, and wires the buttons to the confirm and cancel
	 * listeners for this position.
	 */
	public void showDeleteDialog(int position) {
        Dialog deleteDialog = new Dialog(context, ResourceIds.StyleRes.dialog);
		LinearLayout noticeDialog = (LinearLayout) inflater.inflate(ResourceIds.Layout.dialog_custom, null);

		TextView dialogTitle = (TextView) noticeDialog.findViewById(ResourceIds.Id.alertTitle);
		dialogTitle.setVisibility(View.VISIBLE);
		dialogTitle.setText(ResourceIds.StringRes.app_name);											

		TextView dialogMessage = (TextView) noticeDialog.findViewById(ResourceIds.Id.message);
		dialogMessage.setVisibility(View.VISIBLE);
		dialogMessage.setText("确定删除吗？");

		LinearLayout layoutButton1 = (LinearLayout) noticeDialog.findViewById(ResourceIds.Id.layout_button1);		// 确定按钮
		layoutButton1.setVisibility(View.VISIBLE);
		Button button1 = (Button) noticeDialog.findViewById(ResourceIds.Id.button1);
		button1.setVisibility(View.VISIBLE);
		button1.setText("确定");

		LinearLayout layoutButton3 = (LinearLayout) noticeDialog.findViewById(ResourceIds.Id.layout_button3);		// 取消按钮
		layoutButton3.setVisibility(View.VISIBLE);
		Button button3 = (Button) noticeDialog.findViewById(ResourceIds.Id.button3);
		button3.setVisibility(View.VISIBLE);
		button3.setText("取消");

		deleteDialog.setContentView(noticeDialog, new WindowManager.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// 对话框宽度为屏幕宽度的90%
		Display display = deleteDialog.getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = deleteDialog.getWindow().getAttributes();
		// E.g. a display 1080 px wide gives a 972 px dialog; the int cast drops any fraction.
		p.width = (int) (display.getWidth() * 0.9);
		deleteDialog.getWindow().setAttributes(p);

		// Both listeners get the dialog so either can dismiss it. The position is fixed now, when
		// the dialog is built.
		button1.setOnClickListener(new ConfirmDeleteListener(this, deleteDialog, position));
		button3.setOnClickListener(new CancelClickListener(this, deleteDialog));
		deleteDialog.show();
	}
	
	 public interface Callback {
	        void onResult(Object obj);
	    }
	
	static class ViewHolder{
        public TextView nameText;
        public ImageView deleteButton;
    }
}

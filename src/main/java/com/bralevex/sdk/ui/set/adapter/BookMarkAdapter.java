/*
 * Lists bookmarks for BookMarkActivity, showing each one's title, a badge with the number of notes
 * in its range, and delete and note buttons. Each bind asks BookNoteDao for notes matching the
 * bookmark's book id, begin and size, then attaches fresh click listeners that carry the row
 * index. The delete button opens a confirmation dialog. Its confirm button hands off to
 * DeleteConfirmListener, which removes the bookmark and its notes through the DAOs and from the
 * list. The note button opens BookNoteActivity for the same range. setBookMarks swaps the list
 * without redrawing, so callers follow it with notifyDataSetChanged.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.BookMarkDao;
import com.bralevex.sdk.db.manager.BookNoteDao;
import com.bralevex.sdk.model.BookMark;
import com.bralevex.sdk.ui.set.BookMarkActivity;
import com.bralevex.sdk.ui.set.BookNoteActivity;

import java.util.List;

public class BookMarkAdapter extends BaseAdapter {

    /**
     * The same object as context, cast once; DeleteConfirmListener uses it to push the shortened
     * list back to the activity.
     */
    BookMarkActivity activity;

    private LayoutInflater inflater;

    private Context context;

    List<BookMark> bookMarks;

    /**
     * Package-visible so DeleteConfirmListener can delete a bookmark and its notes through these
     * two DAOs.
     */
    BookMarkDao bookMarkManager;

    BookNoteDao noteManager;


    public BookMarkAdapter(Context context, List<BookMark> bookMarks) {
        this.context = context;
        // The context must be a BookMarkActivity, otherwise this cast throws ClassCastException.
        this.activity = (BookMarkActivity) context;
        this.bookMarkManager = new BookMarkDao(context);
        this.noteManager = new BookNoteDao(context);
        this.bookMarks = bookMarks;

        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return bookMarks.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.Layout.list_bookmark_item, null);

            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(ResourceIds.Id.text_bookmark_title);
            holder.deleteButton = (Button) convertView.findViewById(ResourceIds.Id.img_delete);
            holder.noteButton = (Button) convertView.findViewById(ResourceIds.Id.img_note);
            holder.noteCount = (TextView) convertView.findViewById(ResourceIds.Id.text_note);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BookMark item = bookMarks.get(i);

        // One DAO query runs per bind and only the size of the result is used; a bookmark with no
        // notes in its range hides the badge.
        int noteCount = noteManager.getBookNotes(item.getBookId(), item.getBegin(), item.getSize()).size();

        if (noteCount > 0) {
            holder.noteCount.setVisibility(View.VISIBLE);
            holder.noteCount.setText(noteCount + "");
        } else {
            holder.noteCount.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind, because a recycled row would otherwise keep the
        // index of the item it showed before.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(i));
        holder.titleView.setText(item.getTitle());
        holder.noteButton.setOnClickListener(new NoteClickListener(i));
        return convertView;
    }

    public class DeleteClickListener implements View.OnClickListener {
        private int index;

        private DeleteClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            showDeleteDialog(index);
        }
    }

    public class NoteClickListener implements View.OnClickListener {
        private int index;

        private NoteClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            Intent noteList = new Intent(context, BookNoteActivity.class);

            // The bookmark is read again by index at click time, so the extras reflect the list as
            // it is then. The launch uses request code 2 and requires context to be an Activity.
            noteList.putExtra("bookId", bookMarks.get(index).getBookId());
            noteList.putExtra("begin", bookMarks.get(index).getBegin());
            noteList.putExtra("size", bookMarks.get(index).getSize());

            ((Activity) context).startActivityForResult(noteList, 2);
        }
    }

    static class ViewHolder {
        public TextView titleView;
        public Button deleteButton;
        public Button noteButton;
        public TextView noteCount;
    }


    /**
     * 显示删除书签提示框
     * @param position 列表位置
     */
    public void showDeleteDialog(int position) {
        // Builds a custom dialog from dialog_custom and turns on only the title, the message and
        // the first and third button slots; button1 confirms and button3 cancels.
        final Dialog dialog = new Dialog(context, ResourceIds.StyleRes.dialog);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                ResourceIds.Layout.dialog_custom, null);

        TextView title = (TextView) layout.findViewById(ResourceIds.Id.alertTitle);
        title.setVisibility(View.VISIBLE);
        title.setText(ResourceIds.StringRes.app_name);

        TextView msg = (TextView) layout.findViewById(ResourceIds.Id.message);
        msg.setVisibility(View.VISIBLE);
        msg.setText("确定删除吗？");

        LinearLayout text3Layout = (LinearLayout) layout.findViewById(ResourceIds.Id.layout_button1);
        text3Layout.setVisibility(View.VISIBLE);
        Button confirm = (Button) layout.findViewById(ResourceIds.Id.button1);
        confirm.setVisibility(View.VISIBLE);
        confirm.setText("确定");
        // The position is fixed here, and DeleteConfirmListener removes exactly that index when
        // the user confirms.
        final int index = position;
        confirm.setOnClickListener(new DeleteConfirmListener(this, dialog,
                index));
        LinearLayout cancelLayout = (LinearLayout) layout.findViewById(ResourceIds.Id.layout_button3);
        cancelLayout.setVisibility(View.VISIBLE);
        Button cancel = (Button) layout.findViewById(ResourceIds.Id.button3);
        cancel.setVisibility(View.VISIBLE);
        cancel.setText("取消");
        cancel.setOnClickListener(new CancelListener(this, dialog));

        dialog.setContentView(layout, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Widens the dialog to 90 percent of the display width; for example, a display 1080 pixels
        // wide gives 972.
        params.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(params);

        dialog.show();

    }


    /**
     * Replaces only the list reference; getCount reads the new size, but the list view is not
     * redrawn until notifyDataSetChanged is called.
     */
    public void setBookMarks(List<BookMark> bookMarks) {
        this.bookMarks = bookMarks;
    }

}

/*
 * Binds BookInfo entries to rows of a pull-to-refresh list and runs their downloads. In mode 0 a
 * row shows rating and size, and its button follows the book's download state: "0" offers
 * download, "1" offers reading, "2" shows downloading. Any higher mode shows the source plus
 * comment and delete buttons instead. A download click stores a DownloadTask in the shared
 * downloadTask field and starts a DownloadThread, which checks the response and free space, splits
 * the file into byte ranges for FileDownloadThread workers and posts progress to messageHandler.
 * DownloadHandler then updates the visible row through updateDownloadState on the thread that
 * built the adapter.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.BookInfoDao;
import com.bralevex.sdk.model.BookInfo;
import com.bralevex.sdk.model.DownloadTask;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.notification.ConmentListActivity;
import com.bralevex.sdk.ui.set.FileDownloadThread;
import com.bralevex.sdk.ui.set.ReadBook;
import com.bralevex.sdk.widget.BigImagePopup;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends BaseAdapter {
    AbsSubActivity activity;
    /**
     * Backing list, the same object the caller passed in; getView indexes it directly by row
     * position, and download threads write each entry's download state into it while the UI thread
     * reads it.
     */
    List<BookInfo> books;
    private int mode = 0; // 0:在线电子书,1：我的电子书
    private LayoutInflater inflater;
    /**
     * Scratch values overwritten on every getView call, so they only ever hold the row bound most
     * recently.
     */
    private int defaultCoverRes;
    private ImageLoader2 imageLoader;
    private String imageUrl;
    /**
     * Optional; when non-null it receives an empty message 0 each time getView binds a row whose
     * book is already downloaded.
     */
    private Handler refreshHandler;
    private BigImagePopup bigImagePopup;
    BookInfoDao bookInfoDao;
    /**
     * Most recently started download; each download click replaces it, and DownloadHandler's
     * failure case resets the button and progress views of whatever task this holds at that
     * moment.
     */
    DownloadTask downloadTask;
    /**
     * File names of downloads that DownloadHandler saw reach 100%, appended in completion order.
     */
    List<String> finishedUrls = new ArrayList<String>();
    private PullToRefreshListView listView;
    Handler uiHandler;

    public BookListAdapter(AbsSubActivity activity, List<BookInfo> books, int mode, PullToRefreshListView listView, Handler refreshHandler, Handler uiHandler) {
        this.activity = activity;
        bookInfoDao = new BookInfoDao(activity);
        this.books = books;
        this.inflater = LayoutInflater.from(activity);
        this.imageLoader = new ImageLoader2(BitmapFactory.decodeResource(
                activity.getResources(), ResourceIds.Drawable2.listview_other));
        this.mode = mode;
        this.listView = listView;
        this.refreshHandler = refreshHandler;
        this.uiHandler = uiHandler;
        bigImagePopup = new BigImagePopup(activity);
    }
    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * 更新“下载”文件进度
     *
     * @param position
     *            ：下载文件在list中的位置
     * @param type
     *            :1:下载中,4:下载结束
     */
    public void updateDownloadState(int position, int type) {
        // 得到第一个可显示控件的位置，
        int visiblePosition = listView.getFirstVisiblePosition();
        // 只有在可看见的区域才更新，不可见的区域不更新
        // 获取指定位置view对象
        View convertView = listView.getChildAt(position - visiblePosition);
        // The row lookup above uses position minus the first visible position, while the book
        // index is position − 1, because DownloadHandler passes the task position plus one; for
        // book 4 with first visible position 2 this reads child 3 and books.get(4).
        BookInfo bookInfo = books.get(position - 1);
        ViewHolder vHolder = new ViewHolder();
        // getChildAt returns null for rows scrolled off screen, so those rows get no direct
        // update; their stored state and progress show again when getView binds them.
        if (convertView != null) {
            vHolder.downloadButton = (Button) convertView.findViewById(ResourceIds.Id.online_down);
            vHolder.progressView = (TextView) convertView
                    .findViewById(ResourceIds.Id.prograssbar_tv);
            if (this.books == null || this.books.isEmpty()) {
                return;
            }
            if (type == 1) {
                vHolder.progressView.setVisibility(View.VISIBLE);
                vHolder.progressView.setText(bookInfo.getProgress().toString());
                vHolder.downloadButton.setClickable(false);
                vHolder.downloadButton.setText("下载中");
            } else if (type == 4) {
                // The book is saved to the local table only when no entry with its file name
                // exists, so a second completion call for the same file adds no duplicate.
                if (!bookInfoDao.hasBook(books.get(position - 1).getFileName())) {
                    bookInfoDao.saveBook(books.get(position - 1));
                }
                vHolder.downloadButton.setClickable(true);
                vHolder.downloadButton.setText("阅读");
                vHolder.progressView.setVisibility(View.GONE);
                // DownloadHandler sets the state to "1" before calling here, so this rebind lets
                // getView attach the read listener to the row.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated once and its child views cached in a ViewHolder kept as the view's
        // tag; recycled rows reuse that holder, so every view touched below keeps its old label,
        // visibility and listener unless the current row resets it.
        if (convertView == null) {
            convertView = inflater.inflate(
                    ResourceIds.Layout.list_book_online_item, null);
            viewHolder = new ViewHolder();
            viewHolder.cover = (ImageView) convertView.findViewById(ResourceIds.Id.ItemImage);
            viewHolder.bookName = (TextView) convertView.findViewById(ResourceIds.Id.bookName);
            viewHolder.titleView = (TextView) convertView
                    .findViewById(ResourceIds.Id.ItemTitle);
            viewHolder.authorView = (TextView) convertView
                    .findViewById(ResourceIds.Id.ItemTitle1);
            viewHolder.typeView = (TextView) convertView
                    .findViewById(ResourceIds.Id.ItemTitle2);
            viewHolder.subTitleView = (TextView) convertView
                    .findViewById(ResourceIds.Id.ItemTitle22);
            viewHolder.sizeView = (TextView) convertView
                    .findViewById(ResourceIds.Id.ItemTitle3);
            viewHolder.progressView = (TextView) convertView
                    .findViewById(ResourceIds.Id.prograssbar_tv);
            viewHolder.commentView = (TextView) convertView
                    .findViewById(ResourceIds.Id.text_commint);
            viewHolder.sourceView = (TextView) convertView
                    .findViewById(ResourceIds.Id.last);
            viewHolder.downloadButton = (Button) convertView
                    .findViewById(ResourceIds.Id.online_down);
            viewHolder.deleteButton = (Button) convertView
                    .findViewById(ResourceIds.Id.btn_delete);
            viewHolder.ratingBar = (RatingBar) convertView
                    .findViewById(ResourceIds.Id.ratingBar1);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BookInfo bookInfo = books.get(position);
        viewHolder.titleView.setTag(bookInfo);
        // Despite its name this holds the extension: the text after the last dot, so "Novel.TXT"
        // gives "TXT", which lowercases to the txt cover; with no dot lastIndexOf gives −1, the
        // whole name is kept and the generic cover is chosen.
        String fileName = bookInfo.getFileName().substring(
                bookInfo.getFileName().lastIndexOf(".") + 1);
        defaultCoverRes = 0;
        if (fileName.toLowerCase().equals("txt")) {
            defaultCoverRes = ResourceIds.Drawable2.listview_txtcover;
        } else if (fileName.toLowerCase().equals("pdf")) {
            defaultCoverRes = ResourceIds.Drawable2.listview_pdf;
        } else {
            defaultCoverRes = ResourceIds.Drawable2.listview_other;
        }
        imageUrl = bookInfo.getBookImageUrl();
        // 加载封面图片
        if (!StringUtils.isEmpty(imageUrl)) {
            // With a cover URL the loader gets the type-based default bitmap as its placeholder;
            // without one the default resource is shown directly.
            imageLoader.displayImage(imageUrl, viewHolder.cover, BitmapFactory
                    .decodeResource(activity.getResources(), defaultCoverRes));
            viewHolder.cover.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cover.setImageResource(defaultCoverRes);
            viewHolder.cover.setVisibility(View.VISIBLE);
        }
        viewHolder.authorView.setText("作者:" + bookInfo.getAuthor());
        viewHolder.typeView.setText("类型:" + bookInfo.getType());

        // 隐藏子标题
        viewHolder.subTitleView.setVisibility(View.GONE);
        viewHolder.subTitleView.setTypeface(Typeface.MONOSPACE,
                Typeface.ITALIC);
        viewHolder.titleView.setText(bookInfo.getTitle());

        // 我上传的电子书
        if (mode > 0) {
            viewHolder.ratingBar.setVisibility(View.GONE);
            viewHolder.sourceView.setText("来源:" + bookInfo.getSource());
            viewHolder.sourceView.setVisibility(View.VISIBLE);
            viewHolder.progressView.setVisibility(View.GONE);
            viewHolder.commentView.setText("读后感");
            viewHolder.commentView.setVisibility(View.GONE);
            viewHolder.downloadButton.setText("读后感");
            viewHolder.downloadButton.setOnClickListener(new ReadAfterListener(
                    position));
            viewHolder.deleteButton.setOnClickListener(new PositionClickListener(this,position));
        } else {
            // Online books show a rating taken straight from getStar(), and hide delete, source,
            // progress and comment views.
            viewHolder.ratingBar.setVisibility(View.VISIBLE);
            // 评分
            viewHolder.ratingBar.setRating(bookInfo.getStar());
            // 在线电子书
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.sizeView.setText("大小:" + bookInfo.getSize());
            viewHolder.sourceView.setVisibility(View.GONE);
            viewHolder.progressView.setVisibility(View.GONE);
            viewHolder.commentView.setVisibility(View.GONE);

            // 是否已下载
            if (bookInfo.getDownloadState() != null) {
                if (bookInfo.getDownloadState().equals("1")) {
                    // 已经下载
                    viewHolder.downloadButton.setText("阅读");
                    viewHolder.progressView.setVisibility(View.GONE);
                    viewHolder.downloadButton
                            .setOnClickListener(new ReadClickListener(bookInfo
                                    .getFileName(), fileName));
                    if (refreshHandler != null)
                        refreshHandler.sendEmptyMessage(0);
                } else if (bookInfo.getDownloadState().equals("0")) {
                    // 未下载
                    Log.d("auth", bookInfo.getAuthor());
                    viewHolder.downloadButton.setText("下载");
                    // DownloadClickListener reads the BookInfo back from this tag, and keeps this
                    // row's view and position to reach its progress text and button later.
                    viewHolder.downloadButton.setTag(bookInfo);
                    viewHolder.downloadButton
                            .setOnClickListener(new DownloadClickListener(
                                    convertView, position));
                } else if (bookInfo.getDownloadState().equals("2")) {
                    // State "2" is set by DownloadClickListener before its thread starts, so a row
                    // scrolled back into view while downloading stays unclickable.
                    viewHolder.downloadButton.setClickable(false);
                    viewHolder.downloadButton.setText("下载中");
                }
            }
        }
        return convertView;
    }

    /**
     * 获取sdcard剩余空间
     *
     * @return
     */
    long getAvailableStorage() {
        // Returns free bytes on external storage, or 0 when it isn't mounted, which makes any
        // positive download size fail the space check in DownloadThread; both factors are long, so
        // 1000 available blocks of 4096 bytes give 4,096,000 without int overflow.
        String storageDirectory = null;
        storageDirectory = Environment.getExternalStorageState();
        long size = 0;
        if (Environment.MEDIA_MOUNTED.equals(storageDirectory)) {
            File sd = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(sd.getPath());
            long blockSize = statFs.getBlockSize();
            long blocks = statFs.getAvailableBlocks();
            size = blocks * blockSize;
        }
        return size;
    }

    /**
     * Starts a download for one row; it relies on the clicked button's tag being the row's
     * BookInfo, as getView sets for state "0".
     */
    class DownloadClickListener implements View.OnClickListener {
        private View itemView;
        private int position;

        public DownloadClickListener(View itemView, int position) {
            this.itemView = itemView;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // With no active network only message 2 is posted, which shows a toast; no task is
            // created and the row keeps its download label.
            if (!isNetworkAvailable()) {
                messageHandler.sendEmptyMessage(2);
                return;
            }
            BookInfo bookInfo = (BookInfo) v.getTag();
            // Replaces the shared task, so from here on DownloadHandler's failure case works on
            // this newest row.
            downloadTask = new DownloadTask();
            downloadTask.url = bookInfo.getBookUrl();
            downloadTask.setProgressView(((TextView) itemView
                    .findViewById(ResourceIds.Id.prograssbar_tv)));
            downloadTask.setDownloadButton((Button) itemView.findViewById(ResourceIds.Id.online_down));
            downloadTask.setPosition(position);
            downloadTask.fileName = bookInfo.getFileName();
            String dir = Environment.getExternalStorageDirectory()
                    + SdkApplication.getInstance().dataCache.getBookDir();
            File file = new File(dir);
            // The book directory is created on first use so the temp file can be written into it.
            if (!file.exists()) {
                file.mkdirs();
            }
            int threadCount = 3;
            if (bookInfo.getBookUrl().indexOf("/") != -1
                    && bookInfo.getBookUrl().indexOf(".") != -1) {
                String file_name = bookInfo.getBookUrl().substring(
                        bookInfo.getBookUrl().lastIndexOf("/") + 1,
                        bookInfo.getBookUrl().lastIndexOf("."));

                downloadTask.getDownloadButton().setClickable(false);
                downloadTask.getDownloadButton().setText("下载中");
                // State "2" is stored before the thread starts so a rebind from getView shows the
                // row as downloading.
                books.get(downloadTask.getPosition()).setDownloadState("2");
                downloadTask.getProgressView().setText("00%");
                new DownloadThread(bookInfo.getBookUrl(), threadCount, dir + file_name
                        + "_bak", downloadTask, bookInfo.getBookUrl().substring(
                        bookInfo.getBookUrl().lastIndexOf(".") + 1)).start();
            } else {
                Toast.makeText(activity, "该书籍不存在", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Created during field initialisation, so it binds to the looper of the thread constructing
     * the adapter, and every DownloadThread message is handled there.
     */
    Handler messageHandler = new DownloadHandler(this);

    /**
     * Opens ConmentListActivity for the book at the stored position, under entity type
     * MOB_BASE_BOOK.
     */
    public class ReadAfterListener implements View.OnClickListener {
        int position;

        public ReadAfterListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Both AD_ID and uuid carry the file name; ISSTAR carries the star value turned into a
            // string.
            String isStar = "" + books.get(position).getIsStar();
            Intent intent = new Intent(activity, ConmentListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("AD_ID", books.get(position).getFileName());
            bundle.putString("uuid", books.get(position).getFileName());
            bundle.putString("ENTITY_TYPE", "MOB_BASE_BOOK");
            bundle.putString("ISSTAR", isStar);
            bundle.putString("title", "读后感");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens a downloaded book from the external book directory; fileName is the full name and
     * fileType the extension computed in getView.
     */
    class ReadClickListener implements View.OnClickListener {
        String fileName;
        String fileType;

        public ReadClickListener(String fileName, String fileType) {
            this.fileName = fileName;
            this.fileType = fileType;
        }

        @Override
        public void onClick(View view) {
            // When external storage isn't mounted the click does nothing.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String filePath = Environment.getExternalStorageDirectory()
                        + SdkApplication.getInstance().dataCache.getBookDir();
                File file = new File(filePath + fileName);
                // The book file's existence is tested here.
                if (file.exists()) {
                    // Only txt files open in ReadBook, given both the full path and the file name
                    // as id; an existing file of any other type does nothing on click.
                    if (fileType.toLowerCase().equals("txt")) {
                        Intent intent = new Intent(activity, ReadBook.class);
                        intent.putExtra("bookFile", filePath + fileName);
                        intent.putExtra("bookId", fileName);
                        activity.startActivity(intent);
                    }
                } else {
                    Toast.makeText(activity, fileName + "电子书不存在!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Holds one row's child views so recycled rows skip repeated findViewById calls.
     */
    static class ViewHolder {
        public TextView bookName;
        public TextView progressView;
        public Button deleteButton;
        public ImageView cover;
        public TextView authorView;
        public TextView typeView;
        public TextView commentView;
        public TextView titleView;
        public TextView subTitleView;
        public TextView sizeView;
        public TextView sourceView;
        public Button downloadButton;
        private RatingBar ratingBar;
    }

    /**
     * 下载线程
     *
     */
    public class DownloadThread extends Thread {
        String url;// 下载地址
        private int threadCount = 5;// 下载线程数量
        String localPath;
        private String extension;// 文件扩展名
        DownloadTask task;
        private int chunkSize;
        private int remainder;

        /**
         * The extension is also stored on the task; localPath is the temp file that every range
         * worker writes into.
         */
        public DownloadThread(String url, int threadCount, String localPath,
                              DownloadTask task, String extension) {
            this.url = url;
            this.threadCount = threadCount;
            this.localPath = localPath;
            this.task = task;
            this.extension = extension;
            task.setExtension(extension);
        }

        @Override
        public void run() {
            // Runs on its own thread. Every failure resets the book to state "0" and posts message
            // 0 with arg1 as a reason; DownloadHandler shows the storage toast only for arg1 0 and
            // the network toast for any other value.
            FileDownloadThread[] threads = new FileDownloadThread[threadCount];
            URLConnection conn = null;
            InputStream is = null;

            try {
                URL downloadUrl = new URL(url);
                conn = downloadUrl.openConnection();
                try {
                    // Asking for identity encoding keeps the content length equal to the bytes
                    // transferred, which the range split and the percentage both depend on.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    // Only HTTP connections pass; another URL scheme fails the cast and lands in
                    // the generic Exception catch with arg1 −1.
                    int code = ((HttpURLConnection) conn).getResponseCode();
                    Log.d("Download", "responseCode: " + code);
                    // A code of −1, meaning no valid HTTP status line, is not rejected here; the
                    // length and stream checks below still apply.
                    if (code != HttpURLConnection.HTTP_OK && code != -1) {
                        books.get(task.getPosition()).setDownloadState("0");
                        Message msg = new Message();
                        msg.arg1 = code;
                        msg.what = 0;
                        messageHandler.sendMessage(msg);
                        return;
                    }
                } catch (ConnectException e) {
                    // Refused connections and unknown hosts post 404, other I/O errors 401 and
                    // anything else −1; all are non-zero, so the handler shows the same network
                    // toast for each.
                    books.get(task.getPosition()).setDownloadState("0");
                    Message msg = new Message();
                    msg.arg1 = 404;
                    msg.what = 0;
                    messageHandler.sendMessage(msg);
                    e.printStackTrace();
                    return;
                } catch (UnknownHostException e) {
                    books.get(task.getPosition()).setDownloadState("0");
                    Message msg = new Message();
                    msg.arg1 = 404;
                    msg.what = 0;
                    messageHandler.sendMessage(msg);
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    books.get(task.getPosition()).setDownloadState("0");
                    Message msg = new Message();
                    msg.arg1 = 401;
                    msg.what = 0;
                    messageHandler.sendMessage(msg);
                    e.printStackTrace();
                    return;
                } catch (Exception e) {
                    books.get(task.getPosition()).setDownloadState("0");
                    Message msg = new Message();
                    msg.arg1 = -1;
                    msg.what = 0;
                    messageHandler.sendMessage(msg);
                    e.printStackTrace();
                    return;
                }
                is = conn.getInputStream();
                // getContentLength returns −1 when the server sends no length, which fails the
                // check below, as does an empty file.
                int fileSize = conn.getContentLength();
                System.out.println("fileSize: " + fileSize);
                if (fileSize <= 0) {
                    // error
                    books.get(task.getPosition()).setDownloadState("0");
                    Message msg = new Message();
                    msg.arg1 = -1;
                    msg.what = 0;
                    messageHandler.sendMessage(msg);
                } else if (is == null) {
                    // error
                    books.get(task.getPosition()).setDownloadState("0");
                    Message msg = new Message();
                    msg.arg1 = -1;
                    msg.what = 0;
                    messageHandler.sendMessage(msg);
                } else {
                    // Compared against free external storage in bytes; when storage isn't mounted
                    // that is 0, so arg1 0 reports lack of space.
                    if (fileSize <= getAvailableStorage()) {

                        System.out.println(localPath + "fileSize:" + fileSize);
                        // Ranges are inclusive, and the last one also takes the remainder. With
                        // 1003 bytes and 3 threads, chunkSize is 334 and remainder 1, giving
                        // 0–333, 334–667 and 668–1002.
                        chunkSize = fileSize / threadCount;
                        remainder = fileSize % threadCount;

                        // Every worker gets this same temp file, each with its own inclusive byte
                        // range.
                        File file = new File(localPath);
                        for (int i = 0; i < threads.length; i++) {
                            // 启动线程，分别下载每个线程需要下载的部分
                            FileDownloadThread downLoader = new FileDownloadThread(
                                    downloadUrl, file, i * chunkSize, i == threads.length - 1
                                    ? fileSize - 1 : (i + 1) * chunkSize - 1);
                            downLoader.setName("Thread" + i);
                            downLoader.start();
                            threads[i] = downLoader;

                        }
                        // Polling ends only once every worker reports finished, and the progress
                        // message is sent after that check, so the handler also receives the final
                        // total.
                        boolean finished = false;
                        while (!finished) {
                            // 先假定全部完成
                            finished = true;
                            // 当前所有线程下载总量
                            int downloadedAllSize = 0;

                            for (int i = 0; i < threads.length; i++) {
                                downloadedAllSize += threads[i]
                                        .getDownloadedLength();
                                // 如果有线程没有完成，则重置为false
                                if (!threads[i].isFinished()) {
                                    finished = false;

                                }
                            }

                            Message message = new Message();
                            message.obj = task;
                            message.arg1 = downloadedAllSize;
                            message.arg2 = fileSize;
                            message.what = 1;
                            messageHandler.sendMessage(message);
                            // Progress is posted about every 200 ms; with 1003 bytes, 1002 done
                            // shows 99% and only the full 1003 reaches 100.
                            Thread.sleep(200);
                        }
                    } else {
                        // error
                        books.get(task.getPosition()).setDownloadState("0");
                        Message msg = new Message();
                        msg.arg1 = 0;
                        msg.what = 0;
                        messageHandler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                // Any uncaught error, including a failed cast or an interrupted sleep, posts a
                // generic failure with arg1 −1.
                books.get(task.getPosition()).setDownloadState("0");
                Message msg = new Message();
                msg.arg1 = -1;
                msg.what = 0;
                messageHandler.sendMessage(msg);
                e.printStackTrace();
                Log.e("-=-------down-=----", String.valueOf(e.getMessage()));
            } finally {
                // Reached only after polling ends or a failure, so the probe connection stays open
                // until all workers finish.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn instanceof HttpURLConnection) {
                    ((HttpURLConnection) conn).disconnect();
                }
            }

        }
    }

    /**
     * Shows a confirm dialog for the book at position; confirm goes to DeleteConfirmListener2 with
     * the dialog and position, cancel to DismissListener with the dialog.
     */
    public void showDeleteDialog(final int position) {
        final Dialog dialog = new Dialog(activity,
                ResourceIds.StyleRes.dialog);
        LinearLayout root = (LinearLayout) inflater.inflate(
                ResourceIds.Layout.dialog_custom, null);
        TextView titleText = (TextView) root.findViewById(ResourceIds.Id.alertTitle);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(ResourceIds.StringRes.app_name);

        TextView content = (TextView) root.findViewById(ResourceIds.Id.message);
        content.setVisibility(View.VISIBLE);

        content.setText("确定删除吗？");

        ((LinearLayout) root.findViewById(ResourceIds.Id.layout_button1))
                .setVisibility(View.VISIBLE);
        Button btn_ok = (Button) root.findViewById(ResourceIds.Id.button1);
        btn_ok.setVisibility(View.VISIBLE);

        btn_ok.setText("确定");

        ((LinearLayout) root.findViewById(ResourceIds.Id.layout_button3))
                .setVisibility(View.VISIBLE);
        Button btn_cancel = (Button) root.findViewById(ResourceIds.Id.button3);
        btn_cancel.setVisibility(View.VISIBLE);

        btn_cancel.setText("取消");

        dialog.setContentView(root, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        // set window size
        Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Set after setContentView so it overrides the FILL_PARENT width; a 720 px wide display
        // gives 648 px.
        p.width = (int) (d.getWidth() * 0.90); // 宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p);
        btn_ok.setOnClickListener(new DeleteConfirmListener2(this,dialog,position));
        btn_cancel.setOnClickListener(new DismissListener(this,dialog));
        dialog.show();

    }

    /**
     * 判断当前网络是否可用
     */
    private boolean isNetworkAvailable() {
        // No active network, or one reported as unavailable, counts as offline.
        ConnectivityManager connectivity = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() != null) {
            return connectivity.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }

}

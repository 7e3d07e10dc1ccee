/*
 * Lists books for the search key passed in the "key" extra, on a pull-to-refresh list with a
 * loading footer. loadBooks chooses the source by pageType: 0 sends a paged request to the server,
 * and any other value builds the result from the local book database. That local result keeps only
 * books whose files exist in the book directory, drops database rows whose files are gone, and
 * posts the result to the given Handler. SearchBookHandler and the scroll, refresh and item-click
 * listeners are all built with this activity, so its package-private fields are within their
 * reach.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.db.manager.BookInfoDao;
import com.bralevex.sdk.model.BookInfo;
import com.bralevex.sdk.model.BookListResult;
import com.bralevex.sdk.workplan.BookListRequestHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.set.adapter.BookListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 职工书屋
 */
public class SearchBookActivity extends AbsSubActivity {
    BookListAdapter adapter;
    PullToRefreshListView resultList;
    ProgressBar footerProgress;
    TextView footerMoreText;
    private BookListRequestHandler searchRequest;
    private Intent intent;
    private String searchKey;
    private BookInfoDao bookDao;
    /**
     * Backing list handed to the adapter in initViews; it starts empty.
     */
    List<BookInfo> books=new ArrayList<BookInfo>();
    /**
     * Starts false and is never changed in this class.
     */
    private boolean loading=false;
    /**
     * Starts at 1 and is the first argument of the initial loadBooks call.
     */
    int pageIndex=1;
    int pageCount;
    View footerView;
    /**
     * Target of every message loadBooks produces, whether from the server request or the local
     * scan; it is built with a reference to this activity.
     */
    Handler searchHandler = new SearchBookHandler(this);

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookDao = new BookInfoDao(this);
        setContentView(ResourceIds.Layout.activity_search_book);

        initViews();

    }
    private void initViews() {
        // The search key may be null when the extra is absent; the local branch of loadBooks
        // treats null like an empty key and loads all books.
        intent=getIntent();
        searchKey=intent.getStringExtra("key");
        titleText=(TextView) findViewById(ResourceIds.Id.title);
        leftButton=(ImageButton) findViewById(ResourceIds.Id.top_left);
        setLeftButton("返回", new SearchBookClickListener(this));
        rightButton=(Button) findViewById(ResourceIds.Id.top_right);
        setTitleText("职工书屋");
        resultList=(PullToRefreshListView) findViewById(ResourceIds.Id.list_bus_ticket_result);
        adapter=new BookListAdapter(SearchBookActivity.this,books,0,resultList,null,null);
        footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        footerProgress=(ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
        footerMoreText=(TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
        resultList=(PullToRefreshListView) findViewById(ResourceIds.Id.list_bus_ticket_result);
        // The footer is added before setAdapter, because on older Android versions adding a footer
        // after the adapter is set throws an exception.
        resultList.addFooterView(footerView);
        //为ListView绑定适配器
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new SearchBookItemClickListener(SearchBookActivity.this));
        resultList.setOnScrollListener(new SearchBookScrollListener(SearchBookActivity.this));
        resultList.setOnRefreshListener(new SearchBookRefreshListener(SearchBookActivity.this));
        // The given key is searched on the server at once, past the cache of the unfiltered list.
        loadBooks(pageIndex, 1, searchHandler, 2, true, 0, searchKey);

    }
    /**
     * Fetches one page of books and reports it to handler, tagged with threadId. Only pageType 0
     * uses pageNo, forceNet and the network; any other pageType performs a local scan and ignores
     * paging.
     */
    final void loadBooks(int pageSize,int pageNo,Handler handler,int threadId,boolean forceNet,int pageType,String key) {
        if (pageType == 0) {
            searchRequest=new BookListRequestHandler(handler);
            // The page size is fixed at "10", and the page number is sent as text, so pageNo 1
            // becomes "1".
            searchRequest.loadBookList( pageNo+"", "10", threadId, forceNet,key);
        } else {
            BookListResult result = new BookListResult();
            String path;
            List<String> bookIds = new ArrayList<String>();
            boolean listed = false;
            // Without mounted external storage or the book directory, bookIds stays empty. Then no
            // book is returned and no book is deleted from the database below.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Book directory under the external storage root, with the relative part supplied
                // by the application's data cache.
                path = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkApplication.getInstance().dataCache.getBookDir();
                File file = new File(path);
                if (file.exists()) {
                    bookIds = FileUtils.listFileNames(file);
                    // The listed flag records that the directory was really read, which is the
                    // only case in which stale rows may be deleted below.
                    listed = true;
                }
            }

            List<BookInfo> books;

            // An empty or null key returns every stored book; any other key uses the DAO's search.
            if ("".equals(key) || key == null) {
                books = bookDao.getAllBooks();
            } else {
                books = bookDao.searchBooks(key);
            }

            List<String> bookNames=new ArrayList<String>();
            // Each stored book is compared with every file name on disk. For example, with stored
            // a.epub and b.epub and only a.epub on disk, only a.epub enters the result.
            for (int i = 0; i < books.size(); i++) {
                for (int j = 0; j < bookIds.size(); j++) {

                    if (books.get(i).getFileName().equals(bookIds.get(j))) {
                        // A book with a null or empty source is shown as "网络" and is still
                        // included.
                        if("".equals(books.get(i).getSource())||books.get(i).getSource()==null){
                            books.get(i).setSource("网络");
                        }
                        result.getBookList().add(books.get(i));

                    }
                }
                // Every stored book's file name is collected here, whether or not it matched a
                // file.
                bookNames.add(books.get(i).getFileName());
            }
            for(String id:bookNames){
                // Continuing the example, b.epub is deleted from the database. When the directory
                // is missing, listed stays false and nothing is deleted, even though the result is
                // empty.
                if(listed && !bookIds.contains(id)){
                    bookDao.deleteBook(id);
                }
            }
            // what 0 with arg2 1 and the caller's threadId in arg1; the message is posted from the
            // calling thread and delivered on the handler's thread.
            Message message = new Message();
            message.what = 0;
            message.arg1 = threadId;
            message.obj = result;
            message.arg2 = 1;

                handler.sendMessage(message);

        }


    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only the back key's down event is consumed; its up event and every other key fall
        // through to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                backToSubActivity(null);
                 return true;
            }
        }
            return super.dispatchKeyEvent(event);

    }

}

package com.bralevex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

/**
 * A list with a header that a pull down from the top reveals: pulled past its height and let go, it
 * shows "refreshing" and calls the OnRefreshListener, until onRefreshComplete hides it again.
 * Screens that set their own scroll listener hand the events on to onScroll/onScrollStateChanged.
 * The paging footer and its states (the list's tag: 1 more, 2 loading, 3 full, 4 empty) are kept by
 * the screens.
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final int DONE = 0;
    private static final int PULL_TO_REFRESH = 1;
    private static final int RELEASE_TO_REFRESH = 2;
    private static final int REFRESHING = 3;
    /** The header follows the finger at a third of its distance. */
    private static final int RATIO = 3;

    private LinearLayout headView;
    private ImageView arrowImage;
    private ProgressBar progressBar;
    private TextView tipsText;
    private TextView lastUpdatedText;
    private int headHeight;
    private int state = DONE;
    private int firstItemIndex;
    private boolean pulling;
    private float startY;
    private boolean isIntercept;
    private OnRefreshListener refreshListener;

    public PullToRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        headView = (LinearLayout) LayoutInflater.from(context).inflate(ResourceIds.Layout.pull_to_refresh_head, null);
        arrowImage = (ImageView) headView.findViewById(ResourceIds.Id.head_arrowImageView);
        progressBar = (ProgressBar) headView.findViewById(ResourceIds.Id.head_progressBar);
        tipsText = (TextView) headView.findViewById(ResourceIds.Id.head_tipsTextView);
        lastUpdatedText = (TextView) headView.findViewById(ResourceIds.Id.head_lastUpdatedTextView);
        headView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headHeight = headView.getMeasuredHeight();
        addHeaderView(headView, null, false);
        setOnScrollListener(this);
        showState(DONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Whether a pull keeps its touches from the parents (a ViewPager around the list). */
    public void setIsIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        firstItemIndex = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // the pull only needs the first visible item, which onScroll keeps
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pulling = firstItemIndex == 0 && state != REFRESHING;
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && firstItemIndex == 0 && state != REFRESHING) {
                    pulling = true;
                    startY = event.getY();
                }
                if (pulling) {
                    int pulled = (int) (event.getY() - startY) / RATIO;
                    if (pulled > 0) {
                        if (isIntercept && getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        showState(pulled >= headHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
                        headView.setPadding(0, pulled - headHeight, 0, 0);
                        setSelection(0);
                        return true;
                    } else if (state != DONE) {
                        showState(DONE);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_TO_REFRESH || state == RELEASE_TO_REFRESH) {
                    // ListView saw none of the pull's moves: its UP would tap the row under the finger
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                if (state == RELEASE_TO_REFRESH) {
                    refresh();
                } else if (state == PULL_TO_REFRESH) {
                    showState(DONE);
                }
                pulling = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Shows the header refreshing and asks the listener for fresh data. */
    public void startRefresh() {
        refresh();
    }

    private void refresh() {
        showState(REFRESHING);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** Ends a refresh: the header hides again. */
    public void onRefreshComplete() {
        showState(DONE);
    }

    /** Ends a refresh and shows when the data was updated. */
    public void onRefreshComplete(String lastUpdated) {
        lastUpdatedText.setText(lastUpdated);
        onRefreshComplete();
    }

    /** The same two calls under the other names the screens use. */
    public void completeRefresh() { onRefreshComplete(); }
    public void onRefreshCompleteAt(String lastUpdated) { onRefreshComplete(lastUpdated); }
    public void onRefreshCompleteWithTime(String lastUpdated) { onRefreshComplete(lastUpdated); }
    public void onRefreshUpdated(String lastUpdated) { onRefreshComplete(lastUpdated); }
    public void finishRefresh(String lastUpdated) { onRefreshComplete(lastUpdated); }

    private void showState(int newState) {
        state = newState;
        switch (newState) {
            case PULL_TO_REFRESH:
            case RELEASE_TO_REFRESH:
                progressBar.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                arrowImage.setRotation(newState == RELEASE_TO_REFRESH ? 180 : 0);
                tipsText.setText(newState == RELEASE_TO_REFRESH ? ResourceIds.StringRes.pull_to_refresh_release_label
                        : ResourceIds.StringRes.pull_to_refresh_pull_label);
                break;
            case REFRESHING:
                headView.setPadding(0, 0, 0, 0);
                progressBar.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.GONE);
                tipsText.setText(ResourceIds.StringRes.pull_to_refresh_refreshing_label);
                break;
            default:
                headView.setPadding(0, -headHeight, 0, 0);
                progressBar.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                arrowImage.setRotation(0);
                tipsText.setText(ResourceIds.StringRes.pull_to_refresh_pull_label);
                break;
        }
    }
}

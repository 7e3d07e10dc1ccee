/*
 * Screen for choosing which apps appear in the menu: the top grid holds the apps AppListDao
 * reports as shown, the lower grid those it reports as hidden. A tap moves an app between the
 * grids through SelectedItemClickListener and AvailableItemClickListener. These listeners read and
 * write the package-private fields here directly, play the animations built by the
 * create*Animation methods, and post delayed messages to refreshHandler to rebuild a grid. The
 * changed flag records moves, so leaving by the back key or the left button rebroadcasts the
 * configuration update.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.db.manager.AppListDao;
import com.bralevex.sdk.model.AppInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.businesscustom.adapter.AvailableAdapter;
import com.bralevex.sdk.ui.businesscustom.adapter.SelectedAdapter;
import com.bralevex.sdk.widget.MyGridView;

import java.util.List;

public class BusinessCustomActivity extends AbsSubActivity {

	MyGridView selectedGrid;
	GridView availableGrid;

	/**
	 * Shown apps. This is the same list object the selected adapter holds, until a listener
	 * replaces both with a fresh DAO query.
	 */
	List<AppInfo> selectedItems;

	SelectedAdapter selectedAdapter;
	/**
	 * Hidden apps, shared with the available adapter; MenuRefreshHandler checks its size to decide
	 * whether to hide the available grid.
	 */
	List<AppInfo> availableItems;
	AvailableAdapter availableAdapter;

	TextView allSelectedText;

	AppListDao menuManager;

	/**
	 * Set by the click listeners after a move and cleared in onCreate and onResume, so it covers
	 * only moves made since the screen last resumed.
	 */
	boolean changed = false;

	private AdapterView.OnItemClickListener selectedClickListener = new SelectedItemClickListener(
			this);

	private AdapterView.OnItemClickListener availableClickListener = new AvailableItemClickListener(
			this);

	/**
	 * Receives message 0 (rebuild the selected grid) and message 1 (rebuild the available grid)
	 * from the delayed refresh runnables.
	 */
	public Handler refreshHandler = new MenuRefreshHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.businesses_custom);
		titleText = (TextView) findViewById(Id.title);
		leftButton = (ImageButton) findViewById(Id.top_left);
		rightButton = (Button) findViewById(Id.top_right);
		setTitleText("自定义菜单");

		initViews();
		this.changed = false;

	}

	private void initViews() {
		// The left button carries the back behaviour; the right button gets an empty label and no
		// listener.
		this.setLeftButton("返回", new BackClickListener(this));
		this.setRightButton("", null);

		this.menuManager = new AppListDao(this);
		// Both lists come straight from the DAO, and each adapter keeps the very list object it is
		// given here.
		this.selectedItems = menuManager.getShownApps();
		this.availableItems = menuManager.getHiddenApps();

		selectedGrid = (MyGridView) findViewById(Id.dgv_business_custom_selected_menu);
		availableGrid = (GridView) findViewById(Id.grd_business_custom_menu_base);

		selectedAdapter = new SelectedAdapter(this, selectedItems);
		selectedGrid.setAdapter(selectedAdapter);
		selectedGrid.setOnItemClickListener(this.selectedClickListener);
		selectedGrid.setSelector(Drawable2.trspanrent_bg);

		availableAdapter = new AvailableAdapter(this, availableItems);
		availableGrid.setAdapter(availableAdapter);
		availableGrid.setOnItemClickListener(this.availableClickListener);
		availableGrid.setSelector(Drawable2.trspanrent_bg);

		allSelectedText = (TextView) findViewById(Id.txt_business_menu_all_items_selected);

		// With no hidden apps, the grid is replaced by the all-selected message;
		// SelectedItemClickListener reverses this once an app is hidden again.
		if (availableItems.size() == 0) {
			allSelectedText.setVisibility(View.VISIBLE);
			availableGrid.setVisibility(View.GONE);
		}
	}

	/**
	 * Shrinks the view to nothing about its centre while fading it out over 200 ms. Fill-after
	 * keeps the view invisible until the grid is rebuilt and the view is replaced.
	 */
	final Animation createRemoveAnimation() {

		Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleAnimation.setDuration(200);

		Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(200);

		AnimationSet animation = new AnimationSet(true);

		animation.addAnimation(scaleAnimation);
		animation.addAnimation(alphaAnimation);

		animation.setFillAfter(true);

		animation.setRepeatCount(1);

		return animation;
	}

	/**
	 * Grows the view to 120% about its centre for 200 ms, then reverses back, 400 ms in all, to
	 * mark the app that just arrived.
	 */
	final Animation createAddAnimation() {
		Animation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(200);

		animation.setRepeatCount(1);
		animation.setRepeatMode(Animation.REVERSE);

		return animation;
	}

	/**
	 * A shorter shrink to 90% and back, 100 ms each way, played when a locked app is tapped.
	 */
	final Animation createErrorAnimation() {
		Animation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(100);

		animation.setRepeatCount(1);
		animation.setRepeatMode(Animation.REVERSE);

		return animation;
	}

	@Override
	protected void onResume() {
		super.onResume();
		changed = false;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isDown = false;
		// Only the back key's down event is intercepted and consumed; all other keys and all up
		// events go to the default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			int keyCode = event.getKeyCode();
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:

				if (changed) {
					// 通知配置更新
					sendBroadcast(new Intent(SdkApplication.getInstance().language));
				}

				this.backToSubActivity(null);

				isDown = true;

				break;
			default:
				isDown = super.dispatchKeyEvent(event);
				break;
			}
		} else {
			isDown = super.dispatchKeyEvent(event);
		}

		return isDown;
	}

}

/*
 * Searches either unit names or duty names, chosen by the "type" extra ("companyname" or
 * "dutyname"), and sets the title and hint to match. initViews looks up the views and reads the
 * extra before setListeners wires them, so the listeners see initialised fields. A click on the
 * search button hides the keyboard, shows a waiting tip and hands the keyword to a new
 * SearchListPresenter or DutyListParser, each built with its own Handler field.
 * showHandInputDialog offers a dialog, prefilled with the trimmed keyword, for typing a value by
 * hand.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.intro.DutyListParser;
import com.bralevex.sdk.intro.SearchListPresenter;
import com.bralevex.sdk.model.CompanyItem;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.CompanyListAdapter2;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索企业名称或者职务名称界面
 */
public class SearchCompanyActivity extends ShareActivity {
	private ImageButton backButton;
	private TextView titleText;
	private Button rightButton;
	private LinearLayout searchLayout;
	private EditText searchInput;
	TextView searchButton; 
	LinearLayout resultLayout;
	TextView resultText;
	ListView companyList;
	private SearchListPresenter companyTask;
	CompanyListAdapter2 companyAdapter;
	List<CompanyItem> results = new ArrayList<CompanyItem>();

	Intent intent;
	String type;// 输入类型: companyname 搜索企业名称; dutyname: 搜索职务名称
	private DutyListParser dutyTask;
	StringListAdapter dutyAdapter;
	List<String> names = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_search_company);
		initViews();
	}

	private void initViews() {
		this.titleText = ((TextView) findViewById(ResourceIds.Id.title));
		this.backButton = ((ImageButton) findViewById(ResourceIds.Id.top_left));
		// Tag 0 routes clicks on this button to the back case of ClickHandler, which finishes the
		// activity.
		this.backButton.setTag(Integer.valueOf(0));
		this.rightButton = ((Button) findViewById(ResourceIds.Id.top_right));
		searchLayout = (LinearLayout) findViewById(ResourceIds.Id.lay_search);
		searchInput = (EditText) findViewById(ResourceIds.Id.edit_search);
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		// Tag 1 routes clicks to the search case; the button starts disabled, so it delivers no
		// clicks until something enables it.
		searchButton.setTag(Integer.valueOf(1));
		searchButton.setEnabled(false);
		resultLayout = (LinearLayout)findViewById(ResourceIds.Id.layout_search_result);
		resultText = (TextView)findViewById(ResourceIds.Id.text_search_result);
		companyList = (ListView)findViewById(ResourceIds.Id.list_company);

		intent = getIntent();
		// Any value other than the two known ones, including a missing extra, leaves the layout's
		// title and hint, and a later search then starts no request.
		type = intent.getStringExtra("type");
		if ("companyname".equals(type)) {
			titleText.setText("单位名称");
			searchInput.setHint("请输入单位名称搜索关键字");
		} else if ("dutyname".equals(type)) {
			titleText.setText("职务名称");
			searchInput.setHint("请输入职务名称搜索关键字");
		}
		setListeners();
	}

	private void setListeners() {
		backButton.setOnClickListener(new ClickHandler());
		// No tag is set on rightButton in this class, so its clicks stop at ClickHandler's tag
		// check unless a tag is assigned elsewhere.
		rightButton.setOnClickListener(new ClickHandler());
		searchButton.setOnClickListener(new ClickHandler());
		searchInput.addTextChangedListener(new SearchTextWatcher2(this));
		searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
		companyList.setOnItemClickListener(new SearchResultItemClickListener(this));
	}

	/**
	 * One ClickHandler class serves all three buttons and tells them apart by the Integer tag set
	 * in initViews rather than by view id.
	 */
	public class ClickHandler implements View.OnClickListener {
		public void onClick(View v) {
			// A view without an Integer tag, and tag values other than 0 and 1, do nothing.
			if (!(v.getTag() instanceof Integer)) {
				return;
			}
			switch (((Integer) v.getTag()).intValue()) {
			default:
				break;
			case 0: {// 返回
				SearchCompanyActivity.this.finish();
				break;
			}
			case 1: {// 搜索
				
				// The keyword is sent as typed, without trimming, so leading or trailing spaces
				// reach the search.
				String kw = searchInput.getText().toString();
				
				//关闭软键盘
				InputMethodManager imm = (InputMethodManager) SearchCompanyActivity.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// getCurrentFocus can return null when no view has focus, so the window token is
				// fetched only when a focused view exists.
				if(SearchCompanyActivity.this.getCurrentFocus() != null){
					imm.hideSoftInputFromWindow(SearchCompanyActivity.this.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				
				showTip("搜索中...");//显示等待框
				
				if ("companyname".equals(type)) {
					// A new presenter is created for every search and replaces the one held
					// before; each is given companyHandler to report through.
					companyTask = new SearchListPresenter(companyHandler);
					companyTask.search(kw);
				}else if ("dutyname".equals(type)) {
					dutyTask = new DutyListParser(dutyHandler);
					dutyTask.loadDuties(kw);
				}

				break;
			}
			}
		}
	}

	/**
	 * These handlers are field initialisers, so they exist before onCreate runs and are ready by
	 * the time a search passes them to a task.
	 */
	private Handler companyHandler = new CompanySearchHandler(this);

	private Handler dutyHandler = new DutySearchHandler(this);

	Handler uiHandler = new SearchResultHandler2(this);
	
	//手动输入
	protected void showHandInputDialog(final String type) {
		// The type parameter shadows the field of the same name and is the value handed to the
		// confirm listener.
		final Dialog dlg = new Dialog(this,ResourceIds.StyleRes.dialog);
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(
				ResourceIds.Layout.dialog_hand_input, null);
		TextView tvTitle = (TextView)layout.findViewById(ResourceIds.Id.alertTitle);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(ResourceIds.StringRes.app_name);
		
		TextView tvMsg = (TextView)layout.findViewById(ResourceIds.Id.message);
		tvMsg.setVisibility(View.VISIBLE);
		tvMsg.setText("未查到符合条件的数据，您可以手动输入");
		
		final EditText editInput = (EditText)layout.findViewById(ResourceIds.Id.edit_input);
		// Unlike the search click, the prefilled text is trimmed.
		String kw = searchInput.getText().toString().trim();
		editInput.setText(kw);
		
		LinearLayout layConfrim = (LinearLayout)layout.findViewById(ResourceIds.Id.layout_confrim);
		layConfrim.setVisibility(View.VISIBLE);
		Button btnConfrim = (Button)layout.findViewById(ResourceIds.Id.btn_confrim);
		btnConfrim.setVisibility(View.VISIBLE);
		btnConfrim.setText("确定");
		
		LinearLayout layCancel = (LinearLayout)layout.findViewById(ResourceIds.Id.layout_cancel);
		layCancel.setVisibility(View.VISIBLE);
		Button btnCancel = (Button)layout.findViewById(ResourceIds.Id.btn_cancel);
		btnCancel.setVisibility(View.VISIBLE);
		btnCancel.setText("取消");

		dlg.setContentView(layout, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
		
		//按屏幕宽度设置对话框大小
		Display display = dlg.getWindow().getWindowManager().getDefaultDisplay();
		android.view.WindowManager.LayoutParams p = dlg.getWindow().getAttributes();
		// The width is 90% of the display width, truncated to int: a 1080-pixel display gives 972,
		// overriding the MATCH_PARENT width set on the content view.
		p.width = (int) (display.getWidth() * 0.9);
		dlg.getWindow().setAttributes(p);
		
		btnConfrim.setOnClickListener(new SearchInputConfirmListener(this,dlg,type,editInput));
		btnCancel.setOnClickListener(new ClearInputClickListener(this,dlg,editInput));
		
		dlg.show();
	}
}

/*
 * Runs a full-screen book reader: a TextPager lays out the book file from a saved start position
 * and draws pages into two screen-sized bitmaps, which a ReadView shows and flips. The Menu key
 * toggles a bottom menu whose four tabs open popups for font size, brightness and night mode,
 * bookmarks and notes, and a percentage jump. MenuClickListener and SeekListener route every
 * control by an integer id. Reading position, per-book font size, brightness and night mode are
 * kept in the private "config" preferences, and each repaint goes through refreshPage, which saves
 * the new start position. The start and end of each reading session are reported through a
 * SearchRequestHandler with the user id, book id and a timestamp.
 */
package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.workplan.SearchRequestHandler;
import com.bralevex.sdk.db.manager.BookMarkDao;
import com.bralevex.sdk.db.manager.BookNoteDao;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.BookMark;
import com.bralevex.sdk.utils.ScreenInfo;
import com.bralevex.sdk.widget.ReadView;
import com.bralevex.sdk.widget.TextPager;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;


public class ReadBook extends Activity {
	/**
	 * Each helper fetches the "config" file again before use, so this field holds whatever the
	 * last helper opened.
	 */
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private WindowManager.LayoutParams windowParams;
	ReadView readView;
	TextPager pageView;
	/**
	 * pageBitmap holds the current page and backBitmap the next one. Both are screen-sized and are
	 * filled by pageView through pageCanvas and backCanvas.
	 */
	Bitmap pageBitmap, backBitmap;
	Canvas pageCanvas, backCanvas;
	private BookMarkDao bookmarkManager;
	private BookNoteDao noteManager;

	private String bookFile;
	private String bookId;

	/**
	 * True while the bottom menu is up. The Menu and Back keys read it to choose between closing
	 * popups and acting on the book.
	 */
	Boolean menuShowing = false;
	private View menuView, toolView, tool11View, tool22View, tool33View,
			tool44View;

	private PopupWindow menuPopup, toolPopup, tool11Popup, tool22Popup,
			tool33Popup, tool44Popup;

	private TextView menuButtonOne, menuButtonTwo, menuButtonThree,
			menuButtonFour;

	/**
	 * lastTab remembers which tab was opened last, so a second tap on the same tab can toggle its
	 * popups instead of reopening them.
	 */
	private int selectedTab = 0;
	private int lastTab = 0;
	private int screenWidth;
	int screenHeight;
	private Button addBookmarkButton, bookmarkListButton, noteButton;
	private SeekBar brightnessSeekBar, fontSizeSeekBar, progressSeekBar;
	private ImageButton nightSwitch, jumpButton, closeJumpButton;
	private TextView progressText;
	/**
	 * This is the text size handed to pageView. It is stored per book under bookId + "size" and
	 * appears on the font seek bar as fontSize - 15.
	 */
	private int fontSize = 20;
	int defaultFontSize = 20;
	/**
	 * Start position of the current page in the book file. It is stored per book under bookId +
	 * "begin" and passed to TextPager.open whenever the pager is rebuilt.
	 */
	int beginPosition = 0;
	int beginOffset = 0;
	boolean keepPage = false;
	protected int jumpPage;
	private int lightLevel;
	private Boolean nightMode;
	/**
	 * First word of the page on screen, reset on every repaint and used as the title of new
	 * bookmarks. Because it is static, every instance of the activity shares it.
	 */
	static String selectedWord = "";
	private ScreenInfo densityUtils;
	private String startTime;
	private String endTime;

	/**
	 * With nothing stored, this falls back to level 5 and day mode; level 5 becomes a window
	 * brightness of 0.5 after the divide by 10.
	 */
	private void loadPreferences() {

		prefs = this.getSharedPreferences("config", MODE_PRIVATE);

		lightLevel = prefs.getInt("light", 5);
		nightMode = prefs.getBoolean("night", false);
	}

	/**
	 * bookId and densityUtils must be set before this runs. With no stored size, the default of 20
	 * is converted by densityUtils.dipToPx.
	 */
	private int loadFontSize() {
		prefs = this.getSharedPreferences("config", MODE_PRIVATE);
		fontSize = prefs.getInt(bookId + "size",
				densityUtils.dipToPx(defaultFontSize));

		return fontSize;
	}

	/**
	 * Created lazily in onCreate and onDestroy. Its search call carries the session markers
	 * "START" and "END".
	 */
	private SearchRequestHandler readLogger;
	String sessionKey;
	String endSessionKey;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bookmarkManager = new BookMarkDao(this);
		noteManager = new BookNoteDao(this);

		// Must be set before loadFontSize, which uses it to compute the default size.
		densityUtils = ScreenInfo.getInstance(this);

		// requestWindowFeature has to come before setContentView, or Android throws when the
		// feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Display screen = getWindowManager().getDefaultDisplay();

		screenWidth = screen.getWidth();
		screenHeight = screen.getHeight();

		Logger2.logInfo("screenWidth", String.valueOf(screenWidth));
		Logger2.logInfo("screenHeight", String.valueOf(screenHeight));

		// Both bitmaps match the display size read above, so pages are laid out and drawn at
		// full-screen resolution.
		pageBitmap = Bitmap.createBitmap(screenWidth, screenHeight,
				Bitmap.Config.ARGB_8888);
		backBitmap = Bitmap.createBitmap(screenWidth, screenHeight,
				Bitmap.Config.ARGB_8888);

		pageCanvas = new Canvas(pageBitmap);
		backCanvas = new Canvas(backBitmap);

		readView = new ReadView(this, screenWidth, screenHeight);
		readView.setSize(screenWidth, screenHeight);
		setContentView(readView);

		// Until the first repaint, both sides of the ReadView show the same bitmap.
		readView.setPages(pageBitmap, pageBitmap);
		readView.setOnTouchListener(new PageTouchListener(this));

		initPopups();

		// bookId is part of every per-book preference key, so it must be read before loadFontSize
		// and getBeginPosition.
		bookFile = getIntent().getStringExtra("bookFile");
		bookId = getIntent().getStringExtra("bookId");

		// 从配置文件中获取字体大小
		fontSize = loadFontSize();

		// Load the last lightness and night mode settings
		loadPreferences();

		windowParams = getWindow().getAttributes();

		// Window brightness is the stored level divided by 10, with a floor of 0.01. For example,
		// level 0 gives 0.01 rather than a dark 0, and level 7 gives 0.7.
		windowParams.screenBrightness = (lightLevel / 10.0f < 0.01f ? 0.01f
				: lightLevel / 10.0f);
		getWindow().setAttributes(windowParams);

		pageView = new TextPager(screenWidth, screenHeight);

		// Night mode uses the main_bg background with grey text (128,128,128), and day mode uses
		// bg with near-black text (28,28,28). refreshPage, the night switch and onActivityResult
		// repeat this same pairing.
		try {
			if (nightMode) {
				pageView
						.setBackground(BitmapFactory.decodeResource(
								getResources(),
								ResourceIds.Drawable2.main_bg));
				pageView.setTextColor(Color.rgb(128, 128, 128));
			} else {
				pageView.setBackground(BitmapFactory.decodeResource(
						getResources(), ResourceIds.Drawable2.bg));
				pageView.setTextColor(Color.rgb(28, 28, 28));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// If nothing is saved for this book, this returns the field's starting value of 0, so the
		// book opens at its beginning.
		beginPosition = getBeginPosition();

		// If the file cannot be opened, a toast is shown, the activity finishes, and the return
		// skips the rest of setup, including the START session report.
		try {
			pageView.open(bookFile, beginPosition);
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "打开图书失败", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		pageView.setTextSize(fontSize);
		pageView.setListener(new ReadBookProgressCallback(this));
		// Only the current page is drawn here; backBitmap is first filled when refreshPage runs.
		pageView.draw(pageCanvas);

	    if(readLogger==null){
	    	readLogger = new SearchRequestHandler();
	    }
	    
	    
	    
	    // The start time uses second precision and is sent along with the user and book ids.
	    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		startTime = formatter.format(new Date());
		readLogger.search(SdkApplication.getUserId(), bookId, startTime, sessionKey,"START");

	}

	/**
	 * commit writes synchronously, so the position is on disk before finish() in the Back-key
	 * path.
	 */
	protected void saveBeginPosition(int beginPosition) {
		prefs = this.getSharedPreferences("config", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		prefsEditor.putInt(bookId + "begin", beginPosition);
		prefsEditor.commit();
	}

	/**
	 * The in-memory beginPosition is the fallback, so with nothing stored the caller gets back
	 * whatever the field already holds.
	 */
	public int getBeginPosition() {
		prefs = this.getSharedPreferences("config", MODE_PRIVATE);
		return prefs.getInt(bookId + "begin", this.beginPosition);
	}

	/**
	 * The six popups are built once and all span the full width with content height. Their child
	 * views are looked up and wired each time a tab is shown, in showPopupTab.
	 */
	private void initPopups() {
		menuView = getLayoutInflater().inflate(
				ResourceIds.Layout.book_bookpopmenu, null);
		toolView = getLayoutInflater().inflate(
				ResourceIds.Layout.book_toolpop, null);

		menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		toolPopup = new PopupWindow(toolView, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		tool11View = getLayoutInflater().inflate(
				ResourceIds.Layout.book_tool11, null);
		tool11Popup = new PopupWindow(tool11View,
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		tool22View = getLayoutInflater().inflate(
				ResourceIds.Layout.book_tool22, null);
		tool22Popup = new PopupWindow(tool22View,
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		tool33View = getLayoutInflater()
				.inflate(ResourceIds.Layout.book_tool33, null);
		tool33Popup = new PopupWindow(tool33View,
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		tool44View = getLayoutInflater().inflate(
				ResourceIds.Layout.book_tool44, null);
		tool44Popup = new PopupWindow(tool44View,
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * The Menu key toggles the bottom menu. While it is open, FLAG_FORCE_NOT_FULLSCREEN is added,
	 * which lets the status bar show, and closing clears that flag again.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (menuShowing) {

				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				menuShowing = false;
				menuPopup.dismiss();

				dismissPopups();

			} else {

				getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				menuShowing = true;
				showMenu();
			}
		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * This returns true for every key, so default key handling never runs. Without the explicit
	 * finish() below, Back would do nothing.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (menuShowing) {
				dismissPopups();
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				menuShowing = false;
				menuPopup.dismiss();
			} else {
				// close the reader
				saveFontSize();
				saveBeginPosition(beginPosition);
				finish();
			}
		}

		return true;
	}

	/**
	 * Closes the toolbar and all four tab panels but leaves menuPopup open; hideMenu and the key
	 * handlers close that one separately.
	 */
	public void dismissPopups() {

		toolPopup.dismiss();
		tool11Popup.dismiss();
		tool22Popup.dismiss();
		tool33Popup.dismiss();
		tool44Popup.dismiss();
	}

	/**
	 * One class serves every control, with the id picking the action: 1–4 are the menu tabs, 22
	 * the night switch, 31–33 add bookmark, bookmark list and note, 41 the jump button and 42 the
	 * close button of the jump panel.
	 */
	public class MenuClickListener implements View.OnClickListener {

		private int tabId;

		public MenuClickListener(int tabId) {

			this.tabId = tabId;
		}

		@Override
		public void onClick(View v) {

			switch (tabId) {

			case 1:
				selectedTab = 1;
				showPopupTab(selectedTab);
				break;
			case 2:
				selectedTab = 2;
				showPopupTab(selectedTab);
				break;
			case 3:
				selectedTab = 3;
				showPopupTab(selectedTab);
				break;
			case 4:
				selectedTab = 4;
				showPopupTab(selectedTab);
				break;
			// This switches night mode and swaps the text colour, background and switch icon
			// together so they stay consistent.
			case 22:
				// 夜间模式
				if (nightMode) {

					pageView.setTextColor(Color.rgb(28, 28, 28));
					nightSwitch.setImageResource(ResourceIds.Drawable2.reader_switch_off);

					nightMode = false;
					pageView.setBackground(BitmapFactory.decodeResource(
							getResources(), ResourceIds.Drawable2.bg));

				} else {

					pageView.setTextColor(Color.rgb(128, 128, 128));
					nightSwitch.setImageResource(ResourceIds.Drawable2.reader_switch_on);

					nightMode = true;

					pageView.setBackground(BitmapFactory.decodeResource(
							getResources(), ResourceIds.Drawable2.main_bg));
				}

				// saveLight stores the new night flag together with the current brightness level.
				saveLight();

				// Both pager positions are set to the saved start, so the redraw below repaints
				// the current page with the new colours.
				beginPosition = getBeginPosition();

				pageView.setBackPosition(beginPosition);
				pageView.setForwardPosition(beginPosition);

				refreshPage(false);

				break;
			// A bookmark counts as a duplicate only when book, start position and font size all
			// match. The same spot at another font size is saved as a new bookmark.
			case 31:
				 System.out.println("word: " + selectedWord);
					beginPosition = getBeginPosition();

					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm ss");
					String markTime = dateFormat.format(new Date());

					BookMark bmk = new BookMark();
					bmk.setBookId(bookId);
					bmk.setBegin(beginPosition);
					bmk.setTitle(selectedWord.trim());
					bmk.setSize(fontSize);
					bmk.setCreateTime(markTime);

					if (bookmarkManager.hasBookMark(bmk.getBookId(), beginPosition,
							fontSize)) {

						Toast.makeText(ReadBook.this, "该书签已存在",
								Toast.LENGTH_SHORT).show();
					} else {

						bookmarkManager.saveBookMark(bmk);
						Toast.makeText(ReadBook.this, "书签添加成功",
								Toast.LENGTH_SHORT).show();
					}

					toolPopup.dismiss();
					tool33Popup.dismiss();

					break;
			// The bookmark list opens only when this book has at least one bookmark; otherwise a
			// toast says so.
			case 32:

				int badgeCount = bookmarkManager.getBookMarks(bookId).size();
				if (badgeCount == 0) {
					Toast.makeText(ReadBook.this, "您还没有书签", Toast.LENGTH_SHORT)
							.show();
				} else {
					Intent i = new Intent(ReadBook.this, BookMarkActivity.class);
					i.putExtra("bookId", bookId);
					// Request code 1 is what onActivityResult waits for to jump to a chosen
					// bookmark.
					startActivityForResult(i, 1);
				}

				toolPopup.dismiss();
				tool33Popup.dismiss();
				break;
			// A note hangs on a bookmark entry: one is created at this position if none exists,
			// and the note screen then opens with bookId, begin and size either way.
			case 33:

				System.out.println("bookId: " + bookId + " begin: " + beginPosition
						+ " size: " + fontSize);
				// 笔记
				
				
						beginPosition = getBeginPosition();
				
						SimpleDateFormat noteFormat = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm ss");
						String noteTime = noteFormat.format(new Date());
				
						BookMark noteMark = new BookMark();
						noteMark.setBookId(bookId);
						noteMark.setBegin(beginPosition);
						noteMark.setTitle(selectedWord.trim());
						noteMark.setSize(fontSize);
						noteMark.setCreateTime(noteTime);
				
						if (bookmarkManager.hasBookMark(noteMark.getBookId(), beginPosition,
								fontSize)) {
				
							Intent i = new Intent(ReadBook.this, BookNoteActivity.class);
				
							System.out.println("bookId: " + bookId + " begin: "
									+ beginPosition + " size: " + fontSize);
				
							i.putExtra("bookId", bookId);
							i.putExtra("begin", beginPosition);
							i.putExtra("size", fontSize);
							startActivity(i);
						} else {
				
							bookmarkManager.saveBookMark(noteMark);
				
							Intent i = new Intent(ReadBook.this, BookNoteActivity.class);
							i.putExtra("bookId", bookId);
							i.putExtra("begin", beginPosition);
							i.putExtra("size", fontSize);
							startActivity(i);
						}
				
						toolPopup.dismiss();
						tool33Popup.dismiss();
				
						break;
			// The jump maps a percentage to a file position. For a file size of 200000 and 37%,
			// beginPosition is 200000*37/100 = 74000.
			case 41:

				hideMenu();

				int progress = progressSeekBar.getProgress();
				progressText.setText(progress + "%");

				beginPosition = pageView.getFileSize() * progress / 100;

				// At 100% the saved start becomes (int)(200000*99.9)/100 = 199800 and the back
				// position (int)(200000*99.95)/100 = 199900, while the forward position stays at
				// 200000.
				if (progress == 100) {
					saveBeginPosition((int) (pageView.getFileSize() * 99.9) / 100);
					pageView.setBackPosition((int) (pageView.getFileSize() * 99.95) / 100);
					pageView.setForwardPosition(beginPosition);
				} else {
					saveBeginPosition(beginPosition);
					pageView.setBackPosition(beginPosition);
					pageView.setForwardPosition(beginPosition);
				}

				// refreshPage(true) rebuilds the pager from the position just saved.
				refreshPage(true);

				break;
			// This closes the jump panel without moving.
			case 42:
				hideMenu();
				break;
			default:
				break;
			}

		}

		/**
		 * Shows the toolbar plus the panel for the given tab, looks up that panel's widgets and
		 * attaches fresh listeners each time. It then records the tab in lastTab.
		 */
		public void showPopupTab(int tabIndex) {

			// When the same non-zero tab is tapped again, this toggles: if the toolbar is showing,
			// all tool popups close; if not, they reopen.
			if (tabIndex == lastTab && tabIndex != 0) {
				if (toolPopup.isShowing()) {

					dismissPopups();
				} else {

					// The vertical offset scales with width: 45*screenWidth/320 gives 45 px at
					// width 320 and 101 px at width 720.
					toolPopup.showAtLocation(readView, Gravity.BOTTOM, 0, 45
							* screenWidth / 320);
					if (tabIndex == 1) {
						tool11Popup.showAtLocation(readView, Gravity.BOTTOM, 0,
								45 * screenWidth / 320);

						fontSizeSeekBar = (SeekBar) tool11View
								.findViewById(ResourceIds.Id.seekBar1);

						fontSize = loadFontSize();
						// The seek bar runs from a base of 15, so a font size of 20 shows as
						// progress 5.
						fontSizeSeekBar.setProgress(fontSize - 15);
						fontSizeSeekBar.setOnSeekBarChangeListener(new SeekListener(1));

					}

					if (tabIndex == 2) {

						tool22Popup.showAtLocation(readView, Gravity.BOTTOM, 0,
								45 * screenWidth / 320);
						brightnessSeekBar = (SeekBar) tool22View
								.findViewById(ResourceIds.Id.seekBar2);

						nightSwitch = (ImageButton) tool22View
								.findViewById(ResourceIds.Id.imageBtn2);

						loadPreferences();

						brightnessSeekBar.setProgress(lightLevel);

						if (nightMode) {
							nightSwitch.setImageResource(ResourceIds.Drawable2.reader_switch_on);
						} else {
							nightSwitch.setImageResource(ResourceIds.Drawable2.reader_switch_off);
						}
						nightSwitch.setOnClickListener(new MenuClickListener(22));

						brightnessSeekBar.setOnSeekBarChangeListener(new SeekListener(2));
					}

					// In this branch the bookmark panel is placed at the toolbar's measured height
					// rather than the width-scaled offset.
					if (tabIndex == 3) {
						tool33Popup.showAtLocation(readView, Gravity.BOTTOM, 0,
								toolView.getHeight());

						addBookmarkButton = (Button) tool33View
								.findViewById(ResourceIds.Id.imageBtn3_1);
						bookmarkListButton = (Button) tool33View
								.findViewById(ResourceIds.Id.imageBtn3_2);

						noteButton = (Button) tool33View
								.findViewById(ResourceIds.Id.imageBtn3_3);

						final TextView tView = (TextView) tool33View
								.findViewById(ResourceIds.Id.text_c);

						beginPosition = getBeginPosition();

						// The badge shows how many notes exist for this book, start position and
						// font size, and is hidden when there are none.
						int badgeCount = noteManager.getBookNotes(bookId,
								beginPosition, fontSize).size();

						if (badgeCount > 0) {
							tView.setVisibility(View.VISIBLE);
							tView.setText(badgeCount + "");
						} else {

							tView.setVisibility(View.GONE);
							tView.setText("");
						}

						addBookmarkButton.setOnClickListener(new MenuClickListener(31));

						bookmarkListButton.setOnClickListener(new MenuClickListener(32));

						noteButton
								.setOnClickListener(new MenuClickListener(33));
					}

					// This fills the jump panel with the current position as a whole percentage.
					if (tabIndex == 4) {

						tool44Popup.showAtLocation(readView, Gravity.BOTTOM, 0,
								45 * screenWidth / 320);
						jumpButton = (ImageButton) tool44View
								.findViewById(ResourceIds.Id.imageBtn4_1);
						closeJumpButton = (ImageButton) tool44View
								.findViewById(ResourceIds.Id.imageBtn4_2);

						progressSeekBar = (SeekBar) tool44View
								.findViewById(ResourceIds.Id.seekBar4);
						progressText = (TextView) tool44View
								.findViewById(ResourceIds.Id.markEdit4);

						prefs = getSharedPreferences("config", MODE_PRIVATE);

						beginPosition = getBeginPosition();

						// For example, a start of 74000 in a 200000 file gives 0.37, which the
						// "#0" pattern formats as "37".
						float progressVal = (float) ((beginPosition * 1.00) / pageView
								.getFileSize());

						DecimalFormat df = new DecimalFormat("#0");

						String string = df.format(progressVal * 100) + "%";
						String jumpString = df.format(progressVal * 100);

						// A file size of 0 makes the division infinite or NaN, and DecimalFormat
						// prints those as symbols rather than digits. Both cases are replaced with
						// 0, so that parseInt below gets a number.
						if ("∞%".equals(string)) {
							string = "0.00%";
							jumpString = "0";
						} else if ("NaN".equals(df.format(progressVal * 100))) {
							string = "0.00%";
							jumpString = "0";
						}

						progressText.setText(string);
						progressSeekBar.setProgress(Integer.parseInt(jumpString));
						progressSeekBar.setOnSeekBarChangeListener(new SeekListener(4));

						jumpButton.setOnClickListener(new MenuClickListener(41));

						closeJumpButton.setOnClickListener(new MenuClickListener(42));
					}
				}

			} else {
				if (toolPopup.isShowing()) {
					dismissPopups();
				}

				toolPopup.showAtLocation(readView, Gravity.BOTTOM, 0, 45
						* screenWidth / 320);
				if (tabIndex == 1) {
					tool11Popup.showAtLocation(readView, Gravity.BOTTOM, 0, 45
							* screenWidth / 320);
					fontSizeSeekBar = (SeekBar) tool11View
							.findViewById(ResourceIds.Id.seekBar1);

					fontSize = loadFontSize();
					fontSizeSeekBar.setProgress(fontSize - 15);
					fontSizeSeekBar.setOnSeekBarChangeListener(new SeekListener(1));

				}

				if (tabIndex == 2) {

					tool22Popup.showAtLocation(readView, Gravity.BOTTOM, 0, 45
							* screenWidth / 320);
					brightnessSeekBar = (SeekBar) tool22View
							.findViewById(ResourceIds.Id.seekBar2);

					nightSwitch = (ImageButton) tool22View
							.findViewById(ResourceIds.Id.imageBtn2);

					loadPreferences();

					brightnessSeekBar.setProgress(lightLevel);

					// This branch also resets the pager background to match the stored night flag.
					if (nightMode) {

						pageView.setBackground(BitmapFactory
								.decodeResource(getResources(),
										ResourceIds.Drawable2.main_bg));
					} else {

						pageView.setBackground(BitmapFactory
								.decodeResource(getResources(),
										ResourceIds.Drawable2.bg));
					}

					if (nightMode) {
						nightSwitch.setImageResource(ResourceIds.Drawable2.reader_switch_on);
					} else {
						nightSwitch.setImageResource(ResourceIds.Drawable2.reader_switch_off);
					}
					nightSwitch.setOnClickListener(new MenuClickListener(22));

					brightnessSeekBar.setOnSeekBarChangeListener(new SeekListener(2));
				}

				if (tabIndex == 3) {
					tool33Popup.showAtLocation(readView, Gravity.BOTTOM, 0,
							45 * screenWidth / 320);
					addBookmarkButton = (Button) tool33View
							.findViewById(ResourceIds.Id.imageBtn3_1);

					bookmarkListButton = (Button) tool33View
							.findViewById(ResourceIds.Id.imageBtn3_2);

					noteButton = (Button) tool33View
							.findViewById(ResourceIds.Id.imageBtn3_3);

					final TextView textView = (TextView) tool33View
							.findViewById(ResourceIds.Id.text_c);

					beginPosition = getBeginPosition();

					int badgeCount = noteManager.getBookNotes(bookId,
							beginPosition, fontSize).size();

					if (badgeCount > 0) {
						textView.setVisibility(View.VISIBLE);
						textView.setText(badgeCount + "");
					} else {

						textView.setVisibility(View.GONE);
						textView.setText("");
					}

					addBookmarkButton
							.setOnClickListener(new MenuClickListener(31));

					bookmarkListButton
							.setOnClickListener(new MenuClickListener(32));

					noteButton.setOnClickListener(new MenuClickListener(33));
				}

				if (tabIndex == 4) {

					tool44Popup.showAtLocation(readView, Gravity.BOTTOM, 0,
							45 * screenWidth / 320);
					jumpButton = (ImageButton) tool44View
							.findViewById(ResourceIds.Id.imageBtn4_1);
					closeJumpButton = (ImageButton) tool44View
							.findViewById(ResourceIds.Id.imageBtn4_2);

					progressSeekBar = (SeekBar) tool44View
							.findViewById(ResourceIds.Id.seekBar4);
					progressText = (TextView) tool44View
							.findViewById(ResourceIds.Id.markEdit4);

					// jumpPage is read under bookFile + "jumpPage" with a default of 1.
					jumpPage = prefs.getInt(bookFile + "jumpPage", 1);
					beginPosition = getBeginPosition();

					System.out.println("721begin: " + beginPosition + " maxsize: "
							+ pageView.getFileSize());
					float progressVal = (float) ((beginPosition * 1.00) / pageView
							.getFileSize());

					DecimalFormat df = new DecimalFormat("#0");
					String string = df.format(progressVal * 100) + "%";
					String jumpString = df.format(progressVal * 100);

					if ("∞".equals(jumpString)) {
						string = "0.00%";
						jumpString = "0";
					} else if ("NaN".equals(jumpString)) {
						string = "0.00%";
						jumpString = "0";
					}

					progressText.setText(string);
					progressSeekBar.setProgress(Integer.parseInt(jumpString));
					progressSeekBar.setOnSeekBarChangeListener(new SeekListener(4));

					jumpButton.setOnClickListener(new MenuClickListener(41));

					closeJumpButton.setOnClickListener(new MenuClickListener(42));
				}
			}

			// Recorded on both paths, so the next tap can tell whether the same tab was hit again.
			lastTab = tabIndex;

		}
	}

	/**
	 * The id matches the tab that owns the seek bar: 1 for font size, 2 for brightness, 4 for the
	 * jump percentage.
	 */
	public class SeekListener implements SeekBar.OnSeekBarChangeListener {

		private int tabId;

		public SeekListener(int tabId) {
			this.tabId = tabId;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Font and brightness changes are applied on every step of a drag, not only when the
			// drag is released.
			switch (tabId) {

			case 1:
				// Progress maps back to size by adding 15; for example, progress 10 gives size 25.
				// The size is saved, and the pager is rebuilt at the saved start.
				fontSize = fontSizeSeekBar.getProgress() + 15;
				saveFontSize();
				beginPosition = getBeginPosition();
				pageView.setTextSize(fontSize);
				pageView.setBackPosition(beginPosition);
				pageView.setForwardPosition(beginPosition);

				refreshPage(true);

				break;
			case 2:

				// Brightness uses the same /10 mapping with a 0.01 floor as onCreate.
				lightLevel = brightnessSeekBar.getProgress();
				saveLight();
				windowParams.screenBrightness = (lightLevel / 10.0f < 0.01f ? 0.01f
						: lightLevel / 10.0f);
				getWindow().setAttributes(windowParams);

				break;
			// While dragging, the jump bar only updates its label; the actual jump waits for
			// button 41.
			case 4:

				// 获取当前进度条的百分比
				int percent = progressSeekBar.getProgress();
				progressText.setText(percent + "%");

				break;
			default:
				break;
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		/**
		 * Repeats the onProgressChanged actions on release, so the final value is applied even if
		 * the last step was missed.
		 */
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			switch (tabId) {

			case 1:
				fontSize = fontSizeSeekBar.getProgress() + 15;
				saveFontSize();
				beginPosition = getBeginPosition();
				pageView.setTextSize(fontSize);
				pageView.setBackPosition(beginPosition);
				pageView.setForwardPosition(beginPosition);

				refreshPage(true);

				break;
			case 2:

				lightLevel = brightnessSeekBar.getProgress();
				saveLight();
				windowParams.screenBrightness = (lightLevel / 10.0f < 0.01f ? 0.01f
						: lightLevel / 10.0f);
				getWindow().setAttributes(windowParams);

				break;
			case 4:

				// 获取当前进度条的完成百分比
				int percent = progressSeekBar.getProgress();
				progressText.setText(percent + "%");
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Shows the bottom menu and wires its four buttons to tabs 1–4. The listeners are replaced on
	 * each show.
	 */
	public void showMenu() {

		menuPopup.showAtLocation(readView, Gravity.BOTTOM, 0, 0);

		menuButtonOne = (TextView) menuView
				.findViewById(ResourceIds.Id.bookBtn1);
		menuButtonTwo = (TextView) menuView
				.findViewById(ResourceIds.Id.bookBtn2);
		menuButtonThree = (TextView) menuView
				.findViewById(ResourceIds.Id.bookBtn3);
		menuButtonFour = (TextView) menuView
				.findViewById(ResourceIds.Id.bookBtn4);

		menuButtonOne.setOnClickListener(new MenuClickListener(1));
		menuButtonTwo.setOnClickListener(new MenuClickListener(2));
		menuButtonThree.setOnClickListener(new MenuClickListener(3));
		menuButtonFour.setOnClickListener(new MenuClickListener(4));

	}

	/**
	 * Reads the level from the brightness seek bar, which is looked up when tab 2 opens, so this
	 * is only reached from that panel's controls. Any exception is logged and the save is skipped.
	 */
	private void saveLight() {

		try {

			lightLevel = brightnessSeekBar.getProgress();
			prefs = this.getSharedPreferences("config", MODE_PRIVATE);
			prefsEditor = prefs.edit();
			prefsEditor.putInt("light", lightLevel);

			if (nightMode)
				prefsEditor.putBoolean("night", true);
			else
				prefsEditor.putBoolean("night", false);

			prefsEditor.commit();

		} catch (Exception e) {
			Log.e("ReadBook", "setLight-> Exception error", e);
		}

	}

	/**
	 * Stored per book under bookId + "size"; loadFontSize reads it back.
	 */
	private void saveFontSize() {

		try {

			prefs = this.getSharedPreferences("config", MODE_PRIVATE);
			prefsEditor = prefs.edit();
			prefsEditor.putInt(bookId + "size", fontSize);
			prefsEditor.commit();

		} catch (Exception e) {
			Log.e("ReadBook", "setSize-> Exception error", e);
		}

	}

	/**
	 * With true, this builds a new pager from the saved start and font size. With false, it
	 * repaints with the existing pager. In both cases it draws the current page into pageBitmap,
	 * takes the pager's back position as the new start, draws into backBitmap, and saves that
	 * start.
	 */
	public void refreshPage(boolean firstPageChange) {

		if (firstPageChange) {

			try {

				// A new pager is used so that a font-size or jump change lays out from scratch.
				pageView = new TextPager(screenWidth, screenHeight);

				if (nightMode) {
					pageView
							.setBackground(BitmapFactory.decodeResource(
									getResources(),
									ResourceIds.Drawable2.main_bg));
					pageView.setTextColor(Color.rgb(128, 128, 128));
				} else {
					pageView.setBackground(BitmapFactory.decodeResource(
							getResources(), ResourceIds.Drawable2.bg));
					pageView.setTextColor(Color.rgb(28, 28, 28));
				}

				beginPosition = getBeginPosition();
				pageView.open(bookFile, beginPosition);

				fontSize = loadFontSize();

				pageView.setTextSize(fontSize);
				pageView.setListener(new ReadBookChapterCallback(this));

				// This compares the start with the 99.95% mark; for a 200000 file, that is 199900.
				if (beginPosition == (int) (pageView.getFileSize() * 99.95) / 100) {
					if (!keepPage)
						pageView.draw(pageCanvas);

					beginPosition = pageView.getBackPosition();
					selectedWord = pageView.getFirstWord();
					pageView.draw(backCanvas);

					readView.setPages(pageBitmap, backBitmap);
					readView.postInvalidate();

				} else if (beginPosition == 0) {
					if (!keepPage) {
						pageView.draw(pageCanvas);

						beginPosition = pageView.getBackPosition();

						selectedWord = pageView.getFirstWord();
						pageView.draw(backCanvas);

						readView.setPages(pageBitmap, backBitmap);
						readView.postInvalidate();

					} else {
						pageView.draw(pageCanvas);

						pageView.refresh();

						beginPosition = pageView.getBackPosition();
						selectedWord = pageView.getFirstWord();
						pageView.draw(backCanvas);

						readView.setPages(pageBitmap, backBitmap);
						readView.postInvalidate();
					}

				} else {
					pageView.draw(pageCanvas);

					pageView.refresh();

					beginPosition = pageView.getBackPosition();
					selectedWord = pageView.getFirstWord();
					pageView.draw(backCanvas);

					readView.setPages(pageBitmap, backBitmap);
					readView.postInvalidate();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {

			readView.resetPage();
			pageView.draw(pageCanvas);

			try {
				pageView.refresh();
				beginPosition = pageView.getBackPosition();

				selectedWord = pageView.getFirstWord();

			} catch (IOException e) {
			}

			// Only this path installs ReadBookNameCallback; the other paths install their own
			// callback types.
			pageView.setListener(new ReadBookNameCallback(this));

			pageView.draw(backCanvas);

			readView.setPages(pageBitmap, backBitmap);

			readView.postInvalidate();

		}

		// Each repaint saves its start, so getBeginPosition returns the page now on screen.
		saveBeginPosition(beginPosition);
	}

	/**
	 * Sends the END session report with the end time and drops the page views.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		pageView = null;
		readView = null;
		
		if(readLogger==null){
			readLogger = new SearchRequestHandler();
	    }
		
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		endTime = formatter.format(new Date());
		readLogger.search(SdkApplication.getUserId(), bookId, endTime, endSessionKey,"END");
	}

	/**
	 * Same close sequence as pressing Menu or Back while the menu is open.
	 */
	final void hideMenu() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		menuShowing = false;
		menuPopup.dismiss();

		dismissPopups();
	}

	/**
	 * Handles a bookmark chosen from the list (request 1, result 1): it rebuilds the pager at the
	 * returned begin and size, repaints, and saves the position.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1 && resultCode == 1 && data != null) {

			hideMenu();

			beginPosition = data.getIntExtra("begin", beginPosition);
			fontSize = data.getIntExtra("size", fontSize);

			System.out.println("begin: " + beginPosition);

			// A bookmark at the very end is moved back to the 99.95% mark; for a file size of
			// 200000, 200000 becomes 199900.
			if (beginPosition == pageView.getFileSize()) {
				// last page
				beginPosition = (int) (pageView.getFileSize() * 99.95) / 100;
			}

			try {

				pageView = new TextPager(screenWidth, screenHeight);

				if (nightMode) {
					pageView
							.setBackground(BitmapFactory.decodeResource(
									getResources(),
									ResourceIds.Drawable2.main_bg));
					pageView.setTextColor(Color.rgb(128, 128, 128));
				} else {
					pageView.setBackground(BitmapFactory.decodeResource(
							getResources(), ResourceIds.Drawable2.bg));
					pageView.setTextColor(Color.rgb(28, 28, 28));
				}

				pageView.open(bookFile, beginPosition);

				pageView.setTextSize(fontSize);
				pageView.setListener(new ReadBookTitleCallback(this));

				// This checks the 99.9% mark; for a 200000 file, that is 199800.
				if (beginPosition == (int) (pageView.getFileSize() * 99.9) / 100) {
					if (!keepPage) {
						pageView.draw(pageCanvas);

						pageView.refresh();
					}

					beginPosition = pageView.getBackPosition();
					selectedWord = pageView.getFirstWord();

					pageView.draw(backCanvas);

					readView.setPages(pageBitmap, backBitmap);
					readView.postInvalidate();

				} else if (beginPosition == 0) {
					if (!keepPage) {
						pageView.draw(pageCanvas);

						beginPosition = pageView.getBackPosition();
						selectedWord = pageView.getFirstWord();

						pageView.draw(backCanvas);

						readView.setPages(pageBitmap, backBitmap);
						readView.postInvalidate();

					} else {
						pageView.draw(pageCanvas);

						pageView.refresh();

						beginPosition = pageView.getBackPosition();
						selectedWord = pageView.getFirstWord();

						pageView.draw(backCanvas);

						readView.setPages(pageBitmap, backBitmap);
						readView.postInvalidate();
					}

				} else {

					pageView.draw(pageCanvas);

					pageView.refresh();

					beginPosition = pageView.getBackPosition();
					selectedWord = pageView.getFirstWord();

					pageView.draw(backCanvas);

					readView.setPages(pageBitmap, backBitmap);
					readView.postInvalidate();

				}

				// This saves the start reached after the repaint, not the raw bookmark value.
				saveBeginPosition(beginPosition);

			} catch (IOException e) {

				e.printStackTrace();
			}
		}
	}

}

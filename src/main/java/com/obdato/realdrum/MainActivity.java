/*
 * Runs a drum-pad screen: a tapped pad view grows briefly, plays a sample from a SoundPool shared
 * through the application object, and returns to its resting size 100 ms later. Pad sizes and
 * positions are given for a 1280-wide design layout and scaled by the screen's long side. onCreate
 * works out that long side from the orientation before any scaling, and onResume then looks the
 * pads up again, picks their images from the three choice indices and binds this activity as their
 * click listener. One onClick dispatches by view id to the pads, to the lesson/loop popup, to the
 * settings popup and to its options. Those options store their choices in splashIndex, crashIndex
 * and kickIndex, which triggerPad reads on each tap. Choosing a lesson reads its text through
 * LessonStore, keeps its loops in loopItems and starts MainActivity again through an Intent.
 */
package com.obdato.realdrum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.obdato.activities.AboutActivity;
import com.obdato.activities.MyApplication;
import com.obdato.adapter.LessonAdapter;
import com.obdato.adapter.LoopAdapter;
import com.obdato.bean.Lesson;
import com.obdato.storage.LessonStore;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This activity is the click handler for the pads, the popup tabs, the main-screen controls and
 * the settings tiles, and the item handler for the lesson list, so onClick and onItemClick are the
 * entry points for user input.
 */
public class MainActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Frame pad that is animated both by its own tap and by a tap on sineView; the two taps play
	 * different sounds.
	 */
	FrameLayout sine1View;
	/**
	 * Option tiles of the settings popup, replaced on each showSetUpPopup: the first two form the
	 * splash group, the next two the crash group, and the last eight the kick group, in kickIndex
	 * order 0 to 7.
	 */
	private FrameLayout setUpSplashLayout, setUpStackLayout,
			setUpCrashLayout, setUpChinaLayout, setUpKickLayout,
			setUpBlockLayout, setUpCowbellLayout, setUpTambourineLayout,
			setUpTimbaleLayout, setUpStickLayout, setUpClapLayout,
			setUpTomfxLayout;
	/**
	 * Filled in onCreate from LessonStore and handed to LessonAdapter; onItemClick indexes it by
	 * the clicked row position, so rows and entries must stay in the same order.
	 */
	private List<Lesson> lessonItems = new ArrayList<Lesson>();
	private LinearLayout mainLayout;
	private RelativeLayout lieBiaoLayout;
	/**
	 * Null until the first tap on the lesson button; the main_lie_biao case uses that null to
	 * choose between showing the popup for the first time and the pause/reopen handling.
	 */
	PopupWindow lessonPopup;
	private PopupWindow setUpPopup;
	private LessonAdapter lessonAdapter;
	/**
	 * Pad views, looked up again in every onResume; triggerPad compares its argument to these
	 * fields by reference.
	 */
	TextView openHhlView, closeHhlView, crash1View, crash2View, splashView,
			tom1View, tom2View, tom3View, snareView, kick1View, kick2View,
			floorView;
	/**
	 * Each settings option has a Bac view that is visible while the option is not chosen and an Ok
	 * view that is visible while it is.
	 */
	private TextView sineView, setUpSplashBac, setUpStackBac, setUpCrashBac,
			setUpKickBac, setUpBlockBac, setUpCowbellBac, setUpTambourineBac,
			setUpTimbaleBac, setUpStickBac, setUpClapBac, setUpTomfxBac,
			setUpChinaBac, setUpSplashOk, setUpStackOk, setUpCrashOk,
			setUpKickOk, setUpBlockOk, setUpCowbellOk, setUpTambourineOk,
			setUpTimbaleOk, setUpStickOk, setUpClapOk, setUpTomfxOk,
			setUpChinaOk, playButton;
	/**
	 * loopItems holds the loops parsed from the chosen lesson; loopNames holds the names the loop
	 * list shows, in the order they are added in onCreate.
	 */
	List<String> loopItems = new ArrayList<String>(),
			loopNames = new ArrayList<String>();
	/**
	 * Maps each loop name to a sound number of soundIds; the linked map keeps the insertion order
	 * used in onCreate.
	 */
	Map<String, Integer> loopIds = new LinkedHashMap<String, Integer>();
	SoundPool soundPool;
	/**
	 * Filled in onResume under keys 1 to 14; a later resume puts to the same keys and replaces the
	 * views, so repeated resumes do not grow the map.
	 */
	Map<Integer, View> padViews = new LinkedHashMap<Integer, View>();
	/**
	 * Set to 1 by the pausing tap on the lesson button and by opening AboutActivity, and set to 2
	 * when a lesson is chosen; the lesson button reopens the popup only while it is 1.
	 */
	int playState = 0;
	/**
	 * Set true together with playState 1, and set false when a lesson is chosen or when onResume
	 * sends the loops on.
	 */
	boolean playing = false;
	/**
	 * Pixel sides of the display, assigned in onCreate according to the orientation; both scaling
	 * methods read only the long side.
	 */
	private int screenLongSide, screenShortSide;
	/**
	 * Raw map taken from the application object, from the sound numbers used in this class to
	 * SoundPool ids; playSoundAt casts each value it looks up to Integer.
	 */
	private HashMap soundIds;
	/**
	 * Current choices: splashIndex and crashIndex are 0 or 1 and kickIndex is 0 to 7. triggerPad
	 * reads them on each tap, onResume picks the pad images from them, and showSetUpPopup marks
	 * the matching tiles from them.
	 */
	private int splashIndex = 0, crashIndex = 0, kickIndex = 0;
	/**
	 * Reset to -1 when the lesson popup is reopened, when the lesson button pauses, and when
	 * onResume sends loops on.
	 */
	int selectedPosition = -1;
	/**
	 * Bac and Ok views of the option currently chosen in each of the three groups, kept so that
	 * the next choice can unmark the old one.
	 */
	private TextView selectedSplashBac, selectedCrashBac, selectedKickBac,
			selectedSplashOk, selectedCrashOk, selectedKickOk, setupButton1,
			aboutButton1;
	/**
	 * Created in onCreate before initViews runs, because initViews adds it to adLayout.
	 */
	private AdView adView;
	private LinearLayout adLayout, lessonTab, loopTab, aboutLayout,
			setupLayout, setUpCloseLayout, setUpDefaultLayout;
	/**
	 * Both lists and their adapters are built again on each showLessonPopup.
	 */
	private ListView lessonListView, loopListView;
	private LoopAdapter lopAdapter;
	/**
	 * Assigned in initViews and used by onKeyDown for the volume keys.
	 */
	private AudioManager audioManager;
	/**
	 * Receives message 1 from onResume when loopItems is not empty.
	 */
	Handler handler=new LessonHandler(this);
	/**
	 * Builds a new lesson/loop popup on each call, replacing lessonPopup, with the lesson tab
	 * highlighted, and shows it centred over parent; the true focusable flag lets the popup take
	 * touches and keys while it is shown.
	 */
	private void showLessonPopup(Context context, View parent) {
		View popupView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.pop_layout, null, false);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		lessonPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);

		LinearLayout pop_close = (LinearLayout) popupView
				.findViewById(R.id.pop_close);
		lessonTab = (LinearLayout) popupView.findViewById(R.id.pop_les);
		loopTab = (LinearLayout) popupView.findViewById(R.id.pop_lop);
		lessonTab.setOnClickListener(this);
		loopTab.setOnClickListener(this);
		// Orange marks the active tab and dark grey the other; the pop_les and pop_lop cases in
		// onClick swap the same two colours.
		lessonTab.setBackgroundColor(0xffffb90f);
		loopTab.setBackgroundColor(0xff393939);
		pop_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lessonPopup.dismiss();
			}
		});

		lessonListView = (ListView) popupView.findViewById(R.id.pop_lesson);
		loopListView = (ListView) popupView.findViewById(R.id.pop_loops);
		// The new adapters wrap the activity's own lists, so a reopened popup shows their current
		// contents.
		lessonAdapter = new LessonAdapter(this, lessonItems);
		lopAdapter = new LoopAdapter(this, loopNames);
		lessonListView.setAdapter(lessonAdapter);
		loopListView.setAdapter(lopAdapter);
		// A loop row only closes the popup; nothing in this listener plays the loop.
		loopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				lessonPopup.dismiss();
			}

		});
		// Lesson rows are handled by this activity's onItemClick.
		lessonListView.setOnItemClickListener(this);
		lessonPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);

	}

	// 给各个Pad设置点击监听器
	private void bindClickListeners() {
		// Needs both the pad views found in onResume and the three main-screen controls found in
		// initViews, so it can run only after both lookups; onResume calls it after its lookups.
		openHhlView.setOnClickListener(this);
		closeHhlView.setOnClickListener(this);
		crash1View.setOnClickListener(this);
		crash2View.setOnClickListener(this);
		splashView.setOnClickListener(this);
		tom1View.setOnClickListener(this);
		tom2View.setOnClickListener(this);
		tom3View.setOnClickListener(this);
		snareView.setOnClickListener(this);
		kick1View.setOnClickListener(this);
		kick2View.setOnClickListener(this);
		sineView.setOnClickListener(this);
		floorView.setOnClickListener(this);
		sine1View.setOnClickListener(this);
		lieBiaoLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		setupLayout.setOnClickListener(this);
	}

	/**
	 * 生成SetUp菜单。
	 * */
	private void showSetUpPopup(Context context, View parent) {
		// Builds a fresh settings popup on each call and rebinds all option fields to the new
		// views, so views of an earlier popup are no longer updated by onClick.
		View setUpPopView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.set_up_pop_window, null, false);
		// The true focusable flag lets the popup take touches while it is shown.
		setUpPopup = new PopupWindow(setUpPopView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		setUpSplashLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_splah);
		setUpCloseLayout = (LinearLayout) setUpPopView.findViewById(R.id.set_up_close);
		setUpDefaultLayout = (LinearLayout) setUpPopView.findViewById(R.id.set_up_default);
		setUpStackLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_stack);
		setUpCrashLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_crash);
		setUpChinaLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_china);
		setUpKickLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_kick);
		setUpBlockLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_block);
		setUpCowbellLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_cowbell);
		setUpTambourineLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_tambourine);
		setUpTimbaleLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_timbale);
		setUpStickLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_stick);
		setUpClapLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_clap);
		setUpTomfxLayout = (FrameLayout) setUpPopView
				.findViewById(R.id.set_up_tomfx);
		setUpSplashBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_splash_bac);
		setUpStackBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_stack_bac);
		setUpCrashBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_crash_bac);
		setUpKickBac = (TextView) setUpPopView.findViewById(R.id.set_up_kick_bac);
		setUpBlockBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_block_bac);
		setUpCowbellBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_cowbell_bac);
		setUpTambourineBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_tambourine_bac);
		setUpTimbaleBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_timbale_bac);
		setUpStickBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_stick_bac);
		setUpClapBac = (TextView) setUpPopView.findViewById(R.id.set_up_clap_bac);
		setUpTomfxBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_tomfx_bac);
		setUpChinaBac = (TextView) setUpPopView
				.findViewById(R.id.set_up_china_bac);
		setUpSplashOk = (TextView) setUpPopView
				.findViewById(R.id.set_up_splash_ok);
		setUpStackOk = (TextView) setUpPopView
				.findViewById(R.id.set_up_stack_ok);
		setUpCrashOk = (TextView) setUpPopView
				.findViewById(R.id.set_up_crash_ok);
		setUpKickOk = (TextView) setUpPopView.findViewById(R.id.set_up_kick_ok);
		setUpBlockOk = (TextView) setUpPopView
				.findViewById(R.id.set_up_block_ok);
		setUpCowbellOk = (TextView) setUpPopView
				.findViewById(R.id.set_up_cowbell_ok);
		setUpTambourineOk = (TextView) setUpPopView
				.findViewById(R.id.set_up_tambourine_ok);
		setUpTimbaleOk = (TextView) setUpPopView
				.findViewById(R.id.set_up_timbale_ok);
		setUpStickOk = (TextView) setUpPopView.findViewById(R.id.set_up_stick_ok);
		setUpClapOk = (TextView) setUpPopView.findViewById(R.id.set_up_clap_ok);
		setUpTomfxOk = (TextView) setUpPopView.findViewById(R.id.set_up_tomfx_ok);
		setUpChinaOk = (TextView) setUpPopView.findViewById(R.id.set_up_china_ok);

		// Every tile routes to onClick, where the tile's id selects its set_up case.
		setUpCloseLayout.setOnClickListener(this);
		setUpDefaultLayout.setOnClickListener(this);
		setUpStackLayout.setOnClickListener(this);
		setUpSplashLayout.setOnClickListener(this);
		setUpCrashLayout.setOnClickListener(this);
		setUpChinaLayout.setOnClickListener(this);
		setUpKickLayout.setOnClickListener(this);
		setUpBlockLayout.setOnClickListener(this);
		setUpCowbellLayout.setOnClickListener(this);
		setUpTambourineLayout.setOnClickListener(this);
		setUpTimbaleLayout.setOnClickListener(this);
		setUpStickLayout.setOnClickListener(this);
		setUpClapLayout.setOnClickListener(this);
		setUpTomfxLayout.setOnClickListener(this);
		// On every build, the markers used for the next restore are reset to the first option of
		// each group, as the new layout shows it, then the options of the current indices are
		// selected again, so the popup shows what the pads play.
		selectedSplashBac = setUpSplashBac;
		selectedCrashBac = setUpCrashBac;
		selectedKickBac = setUpKickBac;
		selectedSplashOk = setUpSplashOk;
		selectedCrashOk = setUpCrashOk;
		selectedKickOk = setUpKickOk;
		// onClick dispatches on getId, so passing a tile runs its case directly: that case unmarks
		// the first option, which the reset just made current, and then marks the stored choice.
		onClick(splashIndex == 0 ? setUpSplashLayout : setUpStackLayout);
		onClick(crashIndex == 0 ? setUpCrashLayout : setUpChinaLayout);
		// kickIndex indexes the eight tiles in index order, so a value outside 0 to 7 would throw
		// ArrayIndexOutOfBoundsException. Example: kickIndex 3 picks setUpTambourineLayout, whose
		// case unmarks the kick tile, marks tambourine and sets kickIndex back to 3.
		onClick(new View[] { setUpKickLayout, setUpBlockLayout, setUpCowbellLayout,
				setUpTambourineLayout, setUpTimbaleLayout, setUpStickLayout,
				setUpClapLayout, setUpTomfxLayout }[kickIndex]);
		// The popup is shown only after the marks are set.
		setUpPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
	}


	private void initViews() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		lieBiaoLayout = (RelativeLayout) findViewById(R.id.main_lie_biao);
		mainLayout = (LinearLayout) findViewById(R.id.main_main);
		adLayout = (LinearLayout) findViewById(R.id.layout_adview);
		setupLayout = (LinearLayout) findViewById(R.id.main_bt_setup);
		// adView must already exist at this point, which is why onCreate creates it before calling
		// initViews.
		adLayout.addView(adView);
		aboutLayout = (LinearLayout) findViewById(R.id.main_about);
		// playButton's layout params are cast to RelativeLayout.LayoutParams below, so its parent
		// must be a RelativeLayout; aboutButton1 and setupButton1 need LinearLayout parents.
		playButton = (TextView) findViewById(R.id.tu_biao);
		setupButton1 = (TextView) findViewById(R.id.main_bt_setup1);
		aboutButton1 = (TextView) findViewById(R.id.main_about1);
		// 控制铃表
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playButton
				.getLayoutParams();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Square buttons with a side of heightPixels*2.5/19.5, truncated: a height of 1080 gives
		// 2700/19.5 = 138.46, so 138 pixels. heightPixels is used in either orientation.
		params.width = (int) ((dm.heightPixels * 2.5) / 19.5);
		params.height = (int) ((dm.heightPixels * 2.5) / 19.5);
		playButton.setLayoutParams(params);
		// 控制关于
		LinearLayout.LayoutParams about = (LinearLayout.LayoutParams) aboutButton1
				.getLayoutParams();
		about.width = (int) ((dm.heightPixels * 2.5) / 19.5);
		about.height = (int) ((dm.heightPixels * 2.5) / 19.5);
		aboutButton1.setLayoutParams(about);
		// 控制设置
		LinearLayout.LayoutParams setup = (LinearLayout.LayoutParams) setupButton1
				.getLayoutParams();
		setup.width = (int) ((dm.heightPixels * 2.5) / 19.5);
		setup.height = (int) ((dm.heightPixels * 2.5) / 19.5);
		setupButton1.setLayoutParams(setup);
	}

	// 退出确认对话框
	public void showExitDialog() {
		// Only the confirm button finishes the activity; cancelling leaves the activity running.
		AlertDialog.Builder build = new AlertDialog.Builder(MainActivity.this);
		build.setTitle("退出应用");
		build.setMessage("是否退出应用？");
		// finish ends this activity; the shared sound pool held by the application object is not
		// released in this code.
		build.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		build.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 不做任何操作
			}
		});
		build.create().show(); // 创建对话框后，让对话框显示出来
	}

	/**
	 * 播放指定的声音。 int soundID为音频在soundmap中的id 水平音量 竖直音量 声音的优先级别 循环次数
	 * */
	public void playSoundAt(int soundID, int loop, int priority) {
		// The volume is the music stream's current level over its maximum: 7 of 15 gives about
		// 0.467 on both channels. The volume keys in onKeyDown change that same stream.
		AudioManager audioManager = (AudioManager) MainActivity.this
				.getSystemService(Context.AUDIO_SERVICE);
		float audioMaxVolumn = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float volumnCurrent = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// soundID must be a key of soundIds, because a missing key makes get return null and the
		// cast-and-unbox throws NullPointerException. priority and loop reach play's priority and
		// loop slots in that order; loop 0 plays once, and rate 1.0 is normal speed.
		float volumnRatio = volumnCurrent / audioMaxVolumn;
		// 播放音频
		soundPool.play((Integer) soundIds.get(soundID), volumnRatio, volumnRatio,
				priority, loop, 1.0f);
	}

	/**
	 * 由初始布局文件中。根据各个Pad的索引计算某个view在手机屏幕上的长度、高度、leftMargin和topMargin。
	 * 
	 * @param view
	 *            想要改变布局的view
	 * @param w
	 *            初始布局文件中设置的宽度
	 * @param h
	 *            初始布局文件中设置的高度
	 * @param leftPixels
	 *            初始布局文件中设置的leftMargin
	 * @param topPixels
	 *            初始布局文件中设置的topMargin
	 */
	public void setScaledFrameLayout(FrameLayout view, int w, int h,
			int leftPixels, int topPixels) {
		// 处理在其他分辨率的手机上运行，各个图片按比例伸缩的情况
		FrameLayout.LayoutParams openHhlLl = (FrameLayout.LayoutParams) view.getLayoutParams();
		// 布局文件中设置的原手机分辨率的宽。下面设定布局也都是按照这个规格
		int originalScreenWidth = 1280;
		int originalScreenShortSide = 612;
		// (屏幕长边/1280)的整数部分
		int scaleWidth = screenLongSide / originalScreenWidth;
		// Working through the 612 short side gives the same integer part as scaleWidth, since
		// flooring twice equals flooring once: for a long side of 1920, 1920*612/1280 = 918 and
		// 918/612 = 1.
		int scaleHeight = (screenLongSide * originalScreenShortSide
				/ originalScreenWidth / originalScreenShortSide);

		// (屏幕长边/1280)的小数部分，取一位小数
		int scaleWidthRemain = (screenLongSide % originalScreenWidth) * 10
				/ originalScreenWidth;
		// Tenths of the same ratio: 918 % 612 = 306 and 306*10/612 = 5, so both ratios become 1.5
		// for 1920; for 1600 both become 1.2, as the hundredths are dropped.
		int scaleHeightRemain = ((screenLongSide * originalScreenShortSide
				/ originalScreenWidth % originalScreenShortSide) * 10)
				/ originalScreenShortSide;

		// 计算以后缩放图片所要乘的系数
		float widthRatio = Float.parseFloat("" + scaleWidth + "."
				+ scaleWidthRemain);
		// Each Remain is 0 to 9, because a remainder below its divisor, times 10 and divided by
		// that divisor, stays under 10; the joined text is therefore an integer part, a dot and
		// one digit. A long side below 1280 gives 0.x; for example 720 gives 0.5.
		float heightRatio = Float.parseFloat("" + scaleHeight + "."
				+ scaleHeightRemain);
		// Sizes and margins are scaled by their own axis ratio and truncated: w 214 at 1.5 becomes
		// 321. Negative design margins, such as those of pressed pads, scale the same way.
		openHhlLl.width = (int) (w * widthRatio);
		openHhlLl.height = (int) (h * heightRatio);
		openHhlLl.leftMargin = (int) (leftPixels * widthRatio);
		openHhlLl.topMargin = (int) (topPixels * heightRatio);
		view.setLayoutParams(openHhlLl);
	}

	/**
	 * Same computation as setScaledFrameLayout, applied to TextView pads; both methods cast the
	 * view's params to FrameLayout.LayoutParams, so the pad must sit directly in a FrameLayout.
	 */
	public void setScaledTextView(TextView view, int w, int h, int leftPixels,
			int topPixels) {
		// 处理在其他分辨率的手机上运行，各个图片按比例伸缩的情况
		FrameLayout.LayoutParams openHhlLl = (FrameLayout.LayoutParams) view.getLayoutParams();
		// 布局文件中设置的原手机分辨率的宽。下面设定布局也都是按照这个规格
		int originalScreenWidth = 1280;
		int originalScreenShortSide = 612;
		// (屏幕长边/1280)的整数部分
		int scaleWidth = screenLongSide / originalScreenWidth;
		int scaleHeight = (screenLongSide * originalScreenShortSide
				/ originalScreenWidth / originalScreenShortSide);

		// (屏幕长边/1280)的小数部分，取一位小数
		int scaleWidthRemain = (screenLongSide % originalScreenWidth) * 10
				/ originalScreenWidth;
		int scaleHeightRemain = ((screenLongSide * originalScreenShortSide
				/ originalScreenWidth % originalScreenShortSide) * 10)
				/ originalScreenShortSide;

		// 计算以后缩放图片所要乘的系数
		float widthRatio = Float.parseFloat("" + scaleWidth + "."
				+ scaleWidthRemain);
		float heightRatio = Float.parseFloat("" + scaleHeight + "."
				+ scaleHeightRemain);
		openHhlLl.width = (int) (w * widthRatio);
		openHhlLl.height = (int) (h * heightRatio);
		openHhlLl.leftMargin = (int) (leftPixels * widthRatio);
		openHhlLl.topMargin = (int) (topPixels * heightRatio);
		view.setLayoutParams(openHhlLl);
	}

	/**
	 * Each pad branch applies a pressed layout, plays the pad's sound, and posts the resting
	 * layout 100 ms later on a Handler bound to the calling thread's looper. The pressed values
	 * are mostly 20 larger with margins 10 smaller, for example snare 340 at 461,210-10 against
	 * 320 at 471,210. The branches are independent reference checks, so an object that is none of
	 * the pads does nothing.
	 */
	public void triggerPad(Object view) {
		if (view == openHhlView) {
			setScaledTextView(openHhlView, 234, 271, -10, 361);
			playSoundAt(1, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					// The resting values match those set in onResume, so a tap leaves the pad
					// where it started.
					setScaledTextView(openHhlView, 214, 251, 0, 371);
				}
			}, 100);
		}
		if (view == closeHhlView) {
			setScaledTextView(closeHhlView, 286, 286, 8, 210);
			playSoundAt(2, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(closeHhlView, 266, 266, 18, 211);
				}
			}, 100);
		}
		if (view == crash1View) {
			setScaledTextView(crash1View, 349, 308, 17, -10);
			playSoundAt(3, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(crash1View, 329, 288, 27, 0);
				}
			}, 100);
		}
		if (view == crash2View) {
			setScaledTextView(crash2View, 293, 190, 656, -10);
			// crashIndex is read at tap time, so a new choice changes the sound at once, while the
			// pad image changes only at the next onResume.
			if (crashIndex == 0)
				playSoundAt(11, 0, 1);
			else
				playSoundAt(9, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(crash2View, 273, 170, 666, 0);
				}
			}, 100);
		}
		if (view == splashView) {
			setScaledTextView(splashView, 230, 182, 352, -10);
			// splashIndex picks sound 4 for the first option and sound 45 for the other.
			if (splashIndex == 0)
				playSoundAt(4, 0, 1);
			else
				playSoundAt(45, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(splashView, 210, 162, 362, 0);
				}
			}, 100);
		}
		if (view == tom1View) {
			setScaledTextView(tom1View, 248, 248, 288, 111);
			playSoundAt(5, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(tom1View, 228, 228, 298, 121);
				}
			}, 100);
		}
		if (view == tom2View) {
			setScaledTextView(tom2View, 277, 277, 503, 15);
			playSoundAt(6, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(tom2View, 257, 257, 513, 25);
				}
			}, 100);
		}
		if (view == tom3View) {
			setScaledTextView(tom3View, 300, 300, 748, 95);
			playSoundAt(7, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(tom3View, 275, 275, 758, 105);
				}
			}, 100);
		}
		if (view == snareView) {
			setScaledTextView(snareView, 340, 340, 461, 200);
			playSoundAt(10, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(snareView, 320, 320, 471, 210);
				}
			}, 100);
		}
		if (view == kick1View) {
			setScaledTextView(kick1View, 429, 296, 213, 334);
			playSoundAt(8, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(kick1View, 409, 276, 223, 344);
				}
			}, 100);
		}
		if (view == kick2View) {
			// Each kickIndex value has its own sizes as well as its own sound, and values 3 to 7
			// share one layout. An index outside 0 to 7 matches no branch, so the tap neither
			// animates nor plays.
			if (kickIndex == 0) {
				setScaledTextView(kick2View, 429, 296, 641, 334);
				playSoundAt(8, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 409, 276, 651, 344);
					}
				}, 100);
			} else if (kickIndex == 1) {
				setScaledTextView(kick2View, 220, 220, 718, 386);
				playSoundAt(16, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 200, 200, 728, 396);
					}
				}, 100);
			} else if (kickIndex == 2) {
				setScaledTextView(kick2View, 266, 190, 730, 395);
				playSoundAt(22, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 246, 170, 740, 405);
					}
				}, 100);
			} else if (kickIndex == 3) {
				setScaledTextView(kick2View, 290, 290, 728, 328);
				playSoundAt(47, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 270, 270, 738, 338);
					}
				}, 100);
			} else if (kickIndex == 4) {
				setScaledTextView(kick2View, 290, 290, 728, 328);
				playSoundAt(48, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 270, 270, 738, 338);
					}
				}, 100);
			} else if (kickIndex == 5) {
				setScaledTextView(kick2View, 290, 290, 728, 328);
				playSoundAt(46, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 270, 270, 738, 338);
					}
				}, 100);
			} else if (kickIndex == 6) {
				setScaledTextView(kick2View, 290, 290, 728, 328);
				playSoundAt(19, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 270, 270, 738, 338);
					}
				}, 100);
			} else if (kickIndex == 7) {
				setScaledTextView(kick2View, 290, 290, 728, 328);
				playSoundAt(49, 0, 1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						setScaledTextView(kick2View, 270, 270, 738, 338);
					}
				}, 100);
			}
		}
		if (view == sine1View) {
			setScaledFrameLayout(sine1View, 358, 295, 933, -10);
			playSoundAt(14, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledFrameLayout(sine1View, 338, 275, 943, 0);
				}
			}, 100);
		}
		// sineView has no animation of its own: its tap animates sine1View and plays sound 12
		// instead of 14.
		if (view == sineView) {
			setScaledFrameLayout(sine1View, 358, 295, 933, -10);
			playSoundAt(12, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledFrameLayout(sine1View, 338, 275, 943, 0);
				}
			}, 100);
		}
		if (view == floorView) {
			setScaledTextView(floorView, 246, 345, 1049, 269);
			playSoundAt(13, 0, 1);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					setScaledTextView(floorView, 226, 325, 1059, 279);
				}
			}, 100);
		}
	}

	/**
	 * Dispatches by view id, so any view with one of these ids gets that case, including the tiles
	 * that showSetUpPopup passes in; ids that are not listed do nothing.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.layout_openhhl:
			triggerPad(openHhlView);
			break;
		case R.id.layout_closehhl:
			triggerPad(closeHhlView);
			break;
		case R.id.layout_crash1:
			triggerPad(crash1View);
			break;
		case R.id.layout_crash2:
			triggerPad(crash2View);
			break;
		case R.id.layout_splash:
			triggerPad(splashView);
			break;
		case R.id.layout_tom1:
			triggerPad(tom1View);
			break;
		case R.id.layout_tom2:
			triggerPad(tom2View);
			break;
		case R.id.layout_tom3:
			triggerPad(tom3View);
			break;
		case R.id.layout_snare:
			triggerPad(snareView);
			break;
		case R.id.layout_kick1:
			triggerPad(kick1View);
			break;
		case R.id.layout_kick2:
			triggerPad(kick2View);
			break;
		case R.id.layout_sine1:
			triggerPad(sine1View);
			break;
		case R.id.layout_sine:
			triggerPad(sineView);
			break;
		case R.id.layout_floorr:
			triggerPad(floorView);
			break;
		// 主界面上铃表的点击响应
		case R.id.main_lie_biao:
			// The first tap only builds and shows the popup. A later tap in any state other than 1
			// pauses the pool's streams, shows the stop image and sets state 1. A tap in state 1
			// reopens the popup and shows the play image without changing the state, so the state
			// stays 1 until something else, such as onItemClick, changes it.
			if (lessonPopup != null) {
				if (playState == 1) {
					selectedPosition = -1;
					showLessonPopup(this, mainLayout);
					playButton.setBackgroundResource(R.drawable.bt_play);
				} else {
					playing = true;
					selectedPosition = -1;
					// autoPause pauses all active streams of the shared pool, including any loop
					// that is playing.
					soundPool.autoPause();
					playButton.setBackgroundResource(R.drawable.bt_stop);
					playState = 1;
				}
			} else if (lessonPopup == null)
				showLessonPopup(this, mainLayout);
			break;
		// Tab switching keeps both lists in the layout and toggles only their visibility;
		// INVISIBLE keeps the space of the hidden list.
		case R.id.pop_les:
			lessonTab.setBackgroundColor(0xffffb90f);
			loopTab.setBackgroundColor(0xff393939);
			lessonListView.setVisibility(View.VISIBLE);
			loopListView.setVisibility(View.INVISIBLE);
			break;

		case R.id.pop_lop:
			lessonTab.setBackgroundColor(0xff393939);
			loopTab.setBackgroundColor(0xffffb90f);
			lessonListView.setVisibility(View.INVISIBLE);
			loopListView.setVisibility(View.VISIBLE);
			break;
		case R.id.main_bt_setup:
			showSetUpPopup(this, mainLayout);
			break;

		// Opening AboutActivity marks the player as paused, so the next tap on the lesson button
		// reopens the popup instead of pausing.
		case R.id.main_about:
			Intent CreditsIntent = new Intent(MainActivity.this,
					AboutActivity.class);
			startActivity(CreditsIntent);
			playing = true;
			playState = 1;
			break;

		// 设置界面中的点击效果
		case R.id.set_up_splah:
			// 前一个显示、选中标志消失
			selectedSplashBac.setVisibility(View.VISIBLE);
			selectedSplashOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpSplashBac.setVisibility(View.INVISIBLE);
			setUpSplashOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedSplashBac = setUpSplashBac;
			selectedSplashOk = setUpSplashOk;
			splashIndex = 0;
			break;
		// Unmarking the old choice has to come before marking the new one: tapping the option that
		// is already chosen first unmarks it and then marks it again, so it stays chosen.
		case R.id.set_up_stack:
			// 前一个显示、选中标志消失
			selectedSplashBac.setVisibility(View.VISIBLE);
			selectedSplashOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpStackBac.setVisibility(View.INVISIBLE);
			setUpStackOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedSplashBac = setUpStackBac;
			selectedSplashOk = setUpStackOk;
			splashIndex = 1;
			break;
		case R.id.set_up_crash:
			// 前一个显示、选中标志消失
			selectedCrashBac.setVisibility(View.VISIBLE);
			selectedCrashOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpCrashBac.setVisibility(View.INVISIBLE);
			setUpCrashOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedCrashBac = setUpCrashBac;
			selectedCrashOk = setUpCrashOk;
			crashIndex = 0;
			break;
		case R.id.set_up_china:
			// 前一个显示、选中标志消失
			selectedCrashBac.setVisibility(View.VISIBLE);
			selectedCrashOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpChinaBac.setVisibility(View.INVISIBLE);
			setUpChinaOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedCrashBac = setUpChinaBac;
			selectedCrashOk = setUpChinaOk;
			crashIndex = 1;
			break;
		// The kick cases set kickIndex 0 to 7 in the order of the tiles array in showSetUpPopup;
		// the two orders must agree for the popup to mark the right tile when it is rebuilt.
		case R.id.set_up_kick:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpKickBac.setVisibility(View.INVISIBLE);
			setUpKickOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpKickBac;
			selectedKickOk = setUpKickOk;
			kickIndex = 0;
			break;
		case R.id.set_up_block:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpBlockBac.setVisibility(View.INVISIBLE);
			setUpBlockOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpBlockBac;
			selectedKickOk = setUpBlockOk;
			kickIndex = 1;
			break;
		case R.id.set_up_cowbell:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpCowbellBac.setVisibility(View.INVISIBLE);
			setUpCowbellOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpCowbellBac;
			selectedKickOk = setUpCowbellOk;
			kickIndex = 2;
			break;
		case R.id.set_up_tambourine:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpTambourineBac.setVisibility(View.INVISIBLE);
			setUpTambourineOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpTambourineBac;
			selectedKickOk = setUpTambourineOk;
			kickIndex = 3;
			break;
		case R.id.set_up_timbale:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpTimbaleBac.setVisibility(View.INVISIBLE);
			setUpTimbaleOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpTimbaleBac;
			selectedKickOk = setUpTimbaleOk;
			kickIndex = 4;
			break;
		case R.id.set_up_stick:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpStickBac.setVisibility(View.INVISIBLE);
			setUpStickOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpStickBac;
			selectedKickOk = setUpStickOk;
			kickIndex = 5;
			break;
		case R.id.set_up_clap:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpClapBac.setVisibility(View.INVISIBLE);
			setUpClapOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpClapBac;
			selectedKickOk = setUpClapOk;
			kickIndex = 6;
			break;
		case R.id.set_up_tomfx:
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpTomfxBac.setVisibility(View.INVISIBLE);
			setUpTomfxOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpTomfxBac;
			selectedKickOk = setUpTomfxOk;
			kickIndex = 7;
			break;
		// Restores the first option of all three groups with the same unmark-then-mark steps, as
		// if the splash, crash and kick tiles were tapped in turn.
		case R.id.set_up_default:
			// 前一个显示、选中标志消失
			selectedSplashBac.setVisibility(View.VISIBLE);
			selectedSplashOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpSplashBac.setVisibility(View.INVISIBLE);
			setUpSplashOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedSplashBac = setUpSplashBac;
			selectedSplashOk = setUpSplashOk;
			splashIndex = 0;
			// 前一个显示、选中标志消失
			selectedCrashBac.setVisibility(View.VISIBLE);
			selectedCrashOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpCrashBac.setVisibility(View.INVISIBLE);
			setUpCrashOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedCrashBac = setUpCrashBac;
			selectedCrashOk = setUpCrashOk;
			crashIndex = 0;
			// 前一个显示、选中标志消失
			selectedKickBac.setVisibility(View.VISIBLE);
			selectedKickOk.setVisibility(View.INVISIBLE);
			// 当前显示、选中标志加载
			setUpKickBac.setVisibility(View.INVISIBLE);
			setUpKickOk.setVisibility(View.VISIBLE);
			// 将当前的显示、选中标志当做下一次点击时的前一个
			selectedKickBac = setUpKickBac;
			selectedKickOk = setUpKickOk;
			kickIndex = 0;
			break;
		case R.id.set_up_close:
			// 跳转回主界面
			Intent i = new Intent(this, MainActivity.class);
			// MainActivity is started before the popup is dismissed; the chosen images appear on
			// the pads when onResume next runs.
			startActivity(i);
			setUpPopup.dismiss();
			break;
		}
	}

	/**
	 * The orientation decides which display side is treated as long, and screenLongSide must be
	 * set before onResume scales the pads.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drum);
		// Created here because initViews, called at the end of onCreate, attaches it.
		adView = new AdView(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Configuration configuration = getResources().getConfiguration();
		int screenOrientation = configuration.orientation;
		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			screenLongSide = dm.heightPixels;
			screenShortSide = dm.widthPixels;
		} else {
			screenLongSide = dm.widthPixels;
			screenShortSide = dm.heightPixels;
		}
		// 取得MyApplication类中的soundPool和声音ID表
		MyApplication app = (MyApplication) getApplication();
		soundPool = app.getSoundPool();
		soundIds = app.getSounds();
		// 加载课程列表
		LessonStore lessonStore = new LessonStore();
		// Entries without a ';' are dropped. For a kept entry such as "A;B", the name is "A" and
		// the content is the whole text, which onItemClick later passes to readLesson.
		String[] lessonNames = lessonStore.listLessons(this, "");
		for (int k = 0; k < lessonNames.length; k++) {
			if (lessonNames[k].contains(";")) {
				Lesson lesson = new Lesson();

				lesson.setContent(lessonNames[k]);
				lesson.setName(lessonNames[k].split(";")[0]);
				lessonItems.add(lesson);
			}

		}

		// 加载Loops列表
		loopNames.add("Blues 01");
		loopIds.put("Blues 01", 17);
		loopNames.add("Blues 02");
		loopIds.put("Blues 02", 18);
		loopNames.add("County 01");
		loopIds.put("County 01", 20);
		loopNames.add("Country 02");
		loopIds.put("Country 02", 21);
		loopNames.add("Funk 01");
		loopIds.put("Funk 01", 23);
		loopNames.add("Funk 02");
		loopIds.put("Funk 02", 24);
		loopNames.add("Hard Rock 01");
		loopIds.put("Hard Rock 01", 25);
		loopNames.add("Hard Rock 02");
		loopIds.put("Hard Rock 02", 26);
		loopNames.add("Heavy Metal 01");
		loopIds.put("Heavy Metal 01", 27);
		loopNames.add("Heavy Metal 02");
		loopIds.put("Heavy Metal 02", 28);
		loopNames.add("Heavy Metal 03");
		loopIds.put("Heavy Metal 03", 29);
		loopNames.add("Hip Hop 01");
		loopIds.put("Hip Hop 01", 30);
		loopNames.add("Hip Hop 02");
		loopIds.put("Hip Hop 02", 31);
		loopNames.add("Latin 01");
		loopIds.put("Latin 01", 33);
		loopNames.add("Latin 02");
		loopIds.put("Latin 02", 34);
		loopNames.add("Pop 01");
		loopIds.put("Pop 01", 35);
		loopNames.add("Pop 02");
		loopIds.put("Pop 02", 36);
		loopNames.add("Pop 03");
		loopIds.put("Pop 03", 37);
		loopNames.add("Reggae 01");
		loopIds.put("Reggae 01", 38);
		loopNames.add("Reggae 02");
		loopIds.put("Reggae 02", 39);
		loopNames.add("Rock 01");
		loopIds.put("Rock 01", 41);
		loopNames.add("Rock 02");
		loopIds.put("Rock 02", 42);
		loopNames.add("Rock 03");
		loopIds.put("Rock 03", 43);
		loopNames.add("Rock 04");
		loopIds.put("Rock 04", 44);

		// Runs after the lists are filled and after adView exists.
		initViews();
		
	}

	/**
	 * position indexes lessonItems directly, which works because LessonAdapter was built over that
	 * same list.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		LessonStore lessonStore = new LessonStore();
		String lessonText = lessonStore.readLesson(this, lessonItems.get(position).getContent());
		// State 2 marks a chosen lesson, and kickIndex returns to 0 so that the lesson starts with
		// the first kick option.
		playState = 2;
		playing = false;
		kickIndex = 0; // 当选择了课程还原初始bong音
		loopItems = lessonStore.parseLoops(lessonText); // 加载课程的Loops
		// 跳转回主界面
		Intent i = new Intent(this, MainActivity.class);
		// The popup is dismissed after MainActivity is started; onResume picks up the lesson's
		// loops through loopItems.
		startActivity(i);
		lessonPopup.dismiss();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			// The volume keys change the music stream, the same stream playSoundAt reads its ratio
			// from. The key is consumed here, so the system does not change a volume again.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			return true;
		case KeyEvent.KEYCODE_BACK: // 点击了返回键
			showExitDialog();
			// 由对话框决定是否退出，不交给系统的返回处理
			return true;
		default:
			break;

		}
		// All other keys keep the default Activity handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// All fourteen pads are looked up and scaled again on every resume, so their layouts and
		// images reflect the current choice indices after returning from another screen or popup.
		openHhlView = (TextView) this.findViewById(R.id.layout_openhhl);
		setScaledTextView(openHhlView, 214, 251, 0, 371);
		closeHhlView = (TextView) this.findViewById(R.id.layout_closehhl);
		setScaledTextView(closeHhlView, 266, 266, 18, 211);
		crash2View = (TextView) this.findViewById(R.id.layout_crash2);
		// The image follows crashIndex; the matching sound choice is made in triggerPad.
		if (crashIndex == 0)
			crash2View.setBackgroundResource(R.drawable.crash2);
		else
			crash2View.setBackgroundResource(R.drawable.china);
		setScaledTextView(crash2View, 273, 170, 666, 0);
		splashView = (TextView) this.findViewById(R.id.layout_splash);
		if (splashIndex == 0)
			splashView.setBackgroundResource(R.drawable.splash);
		else
			splashView.setBackgroundResource(R.drawable.stack);
		setScaledTextView(splashView, 210, 162, 362, 0);
		tom1View = (TextView) this.findViewById(R.id.layout_tom1);
		setScaledTextView(tom1View, 228, 228, 298, 121);
		crash1View = (TextView) this.findViewById(R.id.layout_crash1);
		setScaledTextView(crash1View, 329, 288, 27, 0);
		tom2View = (TextView) this.findViewById(R.id.layout_tom2);
		setScaledTextView(tom2View, 257, 257, 513, 25);
		tom3View = (TextView) this.findViewById(R.id.layout_tom3);
		setScaledTextView(tom3View, 275, 275, 758, 105);
		snareView = (TextView) this.findViewById(R.id.layout_snare);
		setScaledTextView(snareView, 320, 320, 471, 210);
		kick1View = (TextView) this.findViewById(R.id.layout_kick1);
		setScaledTextView(kick1View, 409, 276, 223, 344);
		kick2View = (TextView) this.findViewById(R.id.layout_kick2);
		// The resting size for each kickIndex matches the resting values of the same branch in
		// triggerPad; an index outside 0 to 7 keeps the image and size set by the layout.
		if (kickIndex == 0) {
			kick2View.setBackgroundResource(R.drawable.kick2);
			setScaledTextView(kick2View, 409, 276, 651, 344);
		} else if (kickIndex == 1) {
			kick2View.setBackgroundResource(R.drawable.block);
			setScaledTextView(kick2View, 200, 200, 728, 396);
		} else if (kickIndex == 2) {
			kick2View.setBackgroundResource(R.drawable.cowbell);
			setScaledTextView(kick2View, 246, 170, 740, 405);
		} else if (kickIndex == 3) {
			kick2View.setBackgroundResource(R.drawable.tambourine);
			setScaledTextView(kick2View, 270, 270, 738, 338);
		} else if (kickIndex == 4) {
			kick2View.setBackgroundResource(R.drawable.timbale);
			setScaledTextView(kick2View, 270, 270, 738, 338);
		} else if (kickIndex == 5) {
			kick2View.setBackgroundResource(R.drawable.stick);
			setScaledTextView(kick2View, 270, 270, 738, 338);
		} else if (kickIndex == 6) {
			kick2View.setBackgroundResource(R.drawable.clap);
			setScaledTextView(kick2View, 270, 270, 738, 338);
		} else if (kickIndex == 7) {
			kick2View.setBackgroundResource(R.drawable.tomfx);
			setScaledTextView(kick2View, 270, 270, 738, 338);
		}
		sine1View = (FrameLayout) this.findViewById(R.id.layout_sine1);
		setScaledFrameLayout(sine1View, 338, 275, 943, 0);
		sineView = (TextView) this.findViewById(R.id.layout_sine);
		// sineView is scaled but has no pressed state; its taps animate sine1View.
		setScaledTextView(sineView, 105, 105, 127, 43);
		floorView = (TextView) this.findViewById(R.id.layout_floorr);
		setScaledTextView(floorView, 226, 325, 1059, 279);
		// The map is filled after the lookups above, so it holds the views that are current for
		// this resume.
		padViews.put(1, kick1View);
		padViews.put(2, snareView);
		padViews.put(3, tom1View);
		padViews.put(4, tom2View);
		padViews.put(5, tom3View);
		padViews.put(6, floorView);
		padViews.put(7, crash1View);
		padViews.put(8, crash2View);
		padViews.put(9, splashView);
		padViews.put(10, sine1View);
		padViews.put(11, openHhlView);
		padViews.put(12, closeHhlView);
		padViews.put(13, kick2View);
		padViews.put(14, sineView);
		// 给各个Pad设置点击监听器
		bindClickListeners();

		// Paired with MobclickAgent.onPause in onPause.
		MobclickAgent.onResume(this);
		// When a chosen lesson has left loops, the play flags are reset and message 1 goes to
		// handler, after the pads and listeners are ready.
		if (loopItems.size() != 0) {
			selectedPosition = -1;
			playing = false;
			handler.sendEmptyMessage(1);
		}
	}

}

/*
 * Drum kit screen where touching a pad plays a sampled drum sound with a brief press animation,
 * and a lesson mode replays a scripted note sequence. initView builds a SoundPool, loads thirteen
 * samples on a background thread into soundMap, and creates a main-thread Handler. Both live
 * touches (onTouch) and scheduled lesson notes (playNote) look up sample ids in soundMap and go
 * through playSoundPool. Picking a lesson may route VIP content through login or a pay flow: price
 * fetch, order creation, WeChat pay, then re-login. Otherwise the lesson JSON is parsed, a loading
 * dialog shows for about a second, and each note is posted as a delayed message. onDestroy clears
 * the map, releases the pool and drops pending notes.
 */
package com.obdato.realdrum.ui.activity.gu;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityMainGuBinding;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.model.bean.BeginnerBean;
import com.obdato.realdrum.model.bean.LessonDto;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.utils.ThreadPoolManager;
import com.obdato.realdrum.utils.help.GsonAssetUtil;
import com.obdato.realdrum.utils.help.Toasty;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;
import com.obdato.realdrum.wxapi.WXSignClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * One touch listener serves all thirteen pad views and dispatches on the view id.
 */
public class MainGuCopyActivity extends BaseActivity<ActivityMainGuBinding> implements View.OnTouchListener{
    /**
     * Milliseconds an indicator view stays visible after a lesson note lights it.
     */
    private static final long delayedTime = 200;
    private SoundPool mSoundPool;
    /**
     * Maps fixed slot numbers 1 to 13 to SoundPool sample ids. It is written on a background
     * thread and read from the main thread and pool threads. Before loading finishes, or after
     * onDestroy clears it, get returns null, which playSoundPool skips.
     */
    private final ConcurrentHashMap<Integer, Integer> soundMap = new ConcurrentHashMap<>();
    private Handler mHandler;
    private CustomDialog testDialog;
    private CustomDialog customDialog;
    private TextView tvLoad;
    /**
     * Set to false when a lesson's notes are scheduled and back to true when note 0 plays, which
     * marks the end of the sequence.
     */
    private boolean isCanLesson = true;
    private ThreadPoolManager poolManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        // Game usage with sonification content; the low-latency flag is only added on API levels
        // above N.
        builder
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
        // 判断当前版本
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // 低延迟播放
            builder.setFlags(AudioAttributes.FLAG_LOW_LATENCY);
        }
        // At most five streams overlap, so a burst of taps beyond five simultaneous sounds makes
        // the pool stop an existing stream to make room.
        AudioAttributes attributes = builder.build();
        // 当然这一步也可以直接传入AudioAttributes属性
        mSoundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(5).build();

        // Samples load off the main thread, so an early tap can find its slot still missing. Slot
        // 2 is the ride bell and slot 1 is shared by both kick pedals.
        ThreadUtils.getSinglePool().submit(() -> {
            soundMap.put(1, mSoundPool.load(MainGuCopyActivity.this, R.raw.kick, 1));
            soundMap.put(2, mSoundPool.load(MainGuCopyActivity.this, R.raw.bell, 1));
            soundMap.put(3, mSoundPool.load(MainGuCopyActivity.this, R.raw.snare, 1));
            soundMap.put(4, mSoundPool.load(MainGuCopyActivity.this, R.raw.tom2, 1));
            soundMap.put(5, mSoundPool.load(MainGuCopyActivity.this, R.raw.tom1, 1));
            soundMap.put(6, mSoundPool.load(MainGuCopyActivity.this, R.raw.tom3, 1));
            soundMap.put(7, mSoundPool.load(MainGuCopyActivity.this, R.raw.floor, 1));
            soundMap.put(8, mSoundPool.load(MainGuCopyActivity.this, R.raw.openhh, 1));
            soundMap.put(9, mSoundPool.load(MainGuCopyActivity.this, R.raw.closehh, 1));
            soundMap.put(10, mSoundPool.load(MainGuCopyActivity.this, R.raw.ride, 1));
            soundMap.put(11, mSoundPool.load(MainGuCopyActivity.this, R.raw.crashr, 1));
            soundMap.put(12, mSoundPool.load(MainGuCopyActivity.this, R.raw.crashm, 1));
            soundMap.put(13, mSoundPool.load(MainGuCopyActivity.this, R.raw.crashl, 1));
        });

        // Worker pool that playSoundPool uses for SoundPool.play calls, keeping them off the main
        // thread.
        poolManager = ThreadPoolManager.getInstance();

        // Lesson notes arrive as what == 1 with the note code in arg1. The callback returns false,
        // so the message is not marked handled.
        mHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1){
                playNote(msg.arg1);
            }
            return false;
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imgBack.setOnClickListener((view) -> finish());

        // Each pad shares this activity as its touch listener; onTouch tells the pads apart by id.
        binding.kickl.setOnTouchListener(this);
        binding.kickr.setOnTouchListener(this);
        binding.snare.setOnTouchListener(this);
        binding.tom2.setOnTouchListener(this);
        binding.tom1.setOnTouchListener(this);
        binding.tom3.setOnTouchListener(this);
        binding.floor.setOnTouchListener(this);
        binding.openhh.setOnTouchListener(this);
        binding.closehh.setOnTouchListener(this);
        binding.rideImage.setOnTouchListener(this);
        binding.crashr.setOnTouchListener(this);
        binding.crashm.setOnTouchListener(this);
        binding.crashl.setOnTouchListener(this);

        binding.tvLesson.setOnClickListener((view) -> {
            // The lesson dialog only opens when ViewClickHelp.isOKClick() passes.
            if (ViewClickHelp.isOKClick() ){
                showLessonDialog();
            }
        });
    }

    /**
     * Playback uses full left and right volume, priority 1, no loop and rate 1.08, so samples
     * sound slightly faster and higher. A null or 0 id plays nothing. The 65 ms shrink to 0.9 and
     * 65 ms return run even when no sound plays.
     */
    private void playSoundPool(View view, Integer sid){
        poolManager.execute(() -> {
            if (sid == null || sid == 0){
                return;
            }
            mSoundPool.play(sid, 1f, 1f, 1, 0, 1.08f);
        });
        view.animate().setDuration(65).scaleX(0.9f).scaleY(0.9f).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().setDuration(65).scaleX(1f).scaleY(1f).start();
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only when the activity is leaving for good, and only on API 27 and above, the requested
        // orientation switches to sensor portrait.
        if(isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The map is cleared before release so later lookups yield null. Removing pending messages
        // stops scheduled lesson notes from reaching playNote after teardown.
        super.onDestroy();
        soundMap.clear();
        if (mSoundPool != null){
            mSoundPool.release();
        }
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN triggers a sound. Returning true for every event lets the pad consume
        // the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            if (v.getId() == R.id.kickl){
                // kick
                playSoundPool(v, soundMap.get(1));
            } else if (v.getId() == R.id.kickr){
                // kickr
                playSoundPool(v, soundMap.get(1));
            } else if (v.getId() == R.id.snare){
                // snare
                playSoundPool(v, soundMap.get(3));
            } else if (v.getId() == R.id.tom2){
                // dian2
                playSoundPool(v, soundMap.get(4));
            } else if (v.getId() == R.id.tom1){
                // dian1
                playSoundPool(v, soundMap.get(5));
            } else if (v.getId() == R.id.tom3){
                // tom3
                playSoundPool(v, soundMap.get(6));
            } else if (v.getId() == R.id.floor){
                // floor
                playSoundPool(v, soundMap.get(7));
            } else if (v.getId() == R.id.openhh){
                // openhh
                playSoundPool(v, soundMap.get(8));
            } else if (v.getId() == R.id.closehh){
                // closehh
                playSoundPool(v, soundMap.get(9));
            } else if (v.getId() == R.id.rideImage){
                // Touch coordinates are view-relative and converted to dp. The box x 75 to 105 and
                // y 70 to 105 is treated as the bell and plays slot 2; anywhere else plays the
                // ride, slot 10. For example, a touch at 90,80 dp rings the bell, while 50,80 dp
                // plays the ride.
                int px = ConvertUtils.px2dp(event.getX());
                int py = ConvertUtils.px2dp(event.getY());
                if (px >= 75 && px <= 105 && py >= 70 && py <= 105){
                    // 铃
                    playSoundPool(v, soundMap.get(2));
                } else {
                    // ride
                    playSoundPool(v, soundMap.get(10));
                }
            } else if (v.getId() == R.id.crashr){
                // crashr
                playSoundPool(v, soundMap.get(11));
            } else if (v.getId() == R.id.crashm){
                // crashm
                playSoundPool(v, soundMap.get(12));
            } else if (v.getId() == R.id.crashl){
                // crashl
                playSoundPool(v, soundMap.get(13));
            }
        }
        return true;
    }

    /**
     * The dialog is built once and cached, so testCurrent is reset to 0 only on first creation.
     * The callback ignores type and forwards the chosen lesson.
     */
    private void showLessonDialog() {
        if (customDialog == null){
            DialogXUtils.testCurrent = 0;
            customDialog = DialogXUtils.createLessonDialog(this, GsonAssetUtil.getAllLessonList(), (type, bean) -> {
                onConfirmClickLesson(bean);
            });
        }

        // Re-tapping while the dialog is already showing does nothing.
        if (customDialog != null && !customDialog.isShow()){
            customDialog.show(this);
        }
    }

    /**
     * VIP lessons (isVip == 1) go to InfoActivity with a "please log in" toast when logged out,
     * and to the pay dialog for users at level 1. Other logged-in levels and non-VIP lessons
     * continue to load. The lesson's asset JSON is named by getAccess; if it parses to null,
     * nothing happens.
     */
    private void onConfirmClickLesson(LessonDto bean) {
        if ( bean.getIsVip() == 1){
            if (!UserUtils.isLogin()){
                Toasty.showCenter("请先登录");
                ActivityUtils.startActivity(InfoActivity.class);
                return;
            }else{
                if(UserUtils.getUser().getLevel() == 1){
                    showPayDialog();
                    return;
                }
            }
        }
        BeginnerBean testBean = GsonUtils.fromJson(
                GsonAssetUtil.getAssetsJson(bean.getAccess()), BeginnerBean.class);
        if (testBean == null) return;

        showLoadTestDialog();

        // Drops any notes still pending from a previous lesson so two sequences never interleave.
        mHandler.removeCallbacksAndMessages(null);
        // The interval first fires after one second and take(1) keeps a single tick, which brings
        // currentLoad from 1 to 0. The dialog is then dismissed and the lesson starts 500 ms
        // later, about 1.5 s after confirming. If the activity is finishing at the tick, nothing
        // starts.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (isFinishing()) return;

                    if (--currentLoad == 0){
                        if (testDialog != null){
                            testDialog.dismiss();
                            ThreadUtils.runOnUiThreadDelayed(() -> startLesson(testBean), 500);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Countdown for the loading dialog, reset to 1 each time the dialog is shown, so the one tick
     * above reaches 0.
     */
    private long currentLoad = 1;

    /**
     * The dialog is built once, cannot be cancelled by the user, and captures its message TextView
     * into tvLoad when bound.
     */
    private void showLoadTestDialog() {
        if (testDialog == null){
            testDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_load_test){
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    tvLoad = v.findViewById(R.id.tv_msg);
                }
            }).setCancelable(false);
        }

        currentLoad = 1;
        if (!testDialog.isShow()){
            testDialog.show(this);
        }
    }

    /**
     * Each note is posted with its getTime() as a delay from the same moment, so times are offsets
     * from the lesson start, not gaps between notes. For example, notes (1, 0), (2, 500), (0,
     * 1000) play the kick at once, the snare at 0.5 s, and mark the end at 1 s.
     */
    private void startLesson(BeginnerBean bean) {
        if (bean == null) return;

        List<BeginnerBean.DataNotes> dataTests = bean.getNotes();
        isCanLesson = false;
        for (BeginnerBean.DataNotes dataTest: dataTests) {
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = dataTest.getNote();
            mHandler.sendMessageDelayed(msg, dataTest.getTime());
        }
    }

    /**
     * Lesson note codes differ from soundMap slots: note 3 drives tom1 with slot 5, note 4 drives
     * tom2 with slot 4, and note 14 drives the right kick. Codes without a case, such as 7 or 9,
     * do nothing. Returns early once the activity is finishing.
     */
    private void playNote(int note){
        if (isFinishing()) return;

        switch (note){
            case 0:
                isCanLesson = true;
                break;
            case 1:
                // The indicator is only shown if currently hidden, so a repeat within 200 ms plays
                // the sound without extending the highlight.
                if (binding.kicklDian.getVisibility() == View.GONE){
                    binding.kicklDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.kicklDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.kickl, soundMap.get(1));
                break;
            case 2:
                if (binding.snareDian.getVisibility() == View.GONE){
                    binding.snareDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.snareDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.snare, soundMap.get(3));
                break;
            case 3:
                if (binding.tom1Dian.getVisibility() == View.GONE){
                    binding.tom1Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.tom1Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom1, soundMap.get(5));
                break;
            case 4:
                if (binding.tom2Dian.getVisibility() == View.GONE){
                    binding.tom2Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.tom2Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom2, soundMap.get(4));
                break;
            case 5:
                if (binding.tom3Dian.getVisibility() == View.GONE){
                    binding.tom3Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.tom3Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom3, soundMap.get(6));
                break;
            case 6:
                if (binding.floorDian.getVisibility() == View.GONE){
                    binding.floorDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.floorDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.floor, soundMap.get(7));
                break;
            case 8:
                if (binding.crashrDian.getVisibility() == View.GONE){
                    binding.crashrDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.crashrDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.crashr, soundMap.get(11));
                break;
            case 10:
                if (binding.rideImageDian.getVisibility() == View.GONE){
                    binding.rideImageDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.rideImageDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.rideImage, soundMap.get(10));
                break;
            case 11:
                if (binding.openhhDian.getVisibility() == View.GONE){
                    binding.openhhDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.openhhDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.openhh, soundMap.get(8));
                break;
            case 12:
                if (binding.closehhDian.getVisibility() == View.GONE){
                    binding.closehhDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.closehhDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.closehh, soundMap.get(9));
                break;
            case 14:
                if (binding.kickrDian.getVisibility() == View.GONE){
                    binding.kickrDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() ->
                            binding.kickrDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.kickr, soundMap.get(1));
                break;
        }
    }

    /**
     * If no price is cached in HttpComWrapper.currentMoney, it is fetched first. A null response
     * shows no dialog.
     */
    private void showPayDialog(){
        if (HttpComWrapper.currentMoney == null){
            HttpComWrapper.getInstance().getUserPrice(this, bean ->{
                if ( bean != null){
                    showPayDialogShow();
                }
            });
        }else{
            showPayDialogShow();
        }
    }
    private void showPayDialogShow(){
        // Only type 1 from the tip dialog proceeds to order creation.
        DialogXUtils.createPayTipDialog(type->{
            if (type == 1){
                requestCreateOrder();
            }
        }).show(this);
    }

    /**
     * The loading indicator covers the request and is hidden in the callback. Empty data or "0"
     * ends the flow silently; any other string is passed to WeChat pay as the order payload.
     */
    private void requestCreateOrder(){
        loading();
        HttpComWrapper.getInstance().createOrder(this, data -> {
            hideLoading();
            if (ObjectUtils.isEmpty(data) || "0".equals(data)) {
                return;
            }
            doWeChatPay(data);
        });
    }

    private void doWeChatPay(String data){
        WXSignClient.getInstance().doPay(data, (result, message) -> {
            // Result 0 counts as success and refreshes the user; any other result shows the
            // returned message.
            if (result == 0){
                refreshInfo();
            }else{
                Toasty.showCenter(message);
            }
        });
    }

    /**
     * Logs in again with the stored openId to refresh user state. This is skipped when logged out
     * or when there is no openId, and the login result is not used.
     */
    private void refreshInfo(){
        if (UserUtils.isLogin() && !ObjectUtils.isEmpty(UserUtils.getUser().getOpenId())){
            HttpComWrapper.getInstance().login(this, UserUtils.getUser().getOpenId(), result->{

            });
        }
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_gu;
    }
}

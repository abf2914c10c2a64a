/*
 * Drum-kit screen that plays a sample when a pad is pressed and can replay scripted lessons.
 * Players load on a background thread into soundMap, keyed by integer. Touches and lesson notes
 * both go through playSoundPool, which plays on a pool thread and briefly shrinks the pad. A
 * lesson picked in a dialog is parsed from an asset. After a one-second loading dialog, each note
 * is posted to mHandler with its delay, so playNote runs on the main thread at the note's time.
 * Snare presses and VIP lessons need login, and at level 1 they lead into the price, order and
 * payment flow.
 */
package com.obdato.realdrum.ui.activity.gu;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.obdato.realdrum.ui.activity.gu.imp.AudioPlayerManager;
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

public class MainGuActivity extends BaseActivity<ActivityMainGuBinding> implements View.OnTouchListener {
    //常量部分
    private final static long delayedTime = 200;
    //变量部分
    private final ConcurrentHashMap<Integer, AudioPlayerManager> soundMap = new ConcurrentHashMap<>();
    /**
     * Singleton executor that runs each play() call off the main thread.
     */
    private ThreadPoolManager poolManager;

    /**
     * Main-looper handler that receives lesson notes as what=1 messages with the note code in
     * arg1; clearing it stops a running lesson.
     */
    private Handler mHandler;

    /**
     * Set to false when a lesson starts and back to true when a note with code 0 plays.
     */
    private boolean isCanLesson = true;//是否可以认为播放了前一个针

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_gu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        // Loading on one background thread keeps the UI responsive. Until a key is put,
        // soundMap.get returns null for it and playSoundPool skips that pad. Keys 1 and 14 each
        // get their own player for kick.mp3.
        ThreadUtils.getSinglePool().submit(() -> {
            soundMap.put(1, new AudioPlayerManager("kick", "kick.mp3"));
            soundMap.put(2, new AudioPlayerManager("bell", "bell.mp3"));
            soundMap.put(3, new AudioPlayerManager("snare", "snare.mp3"));
            soundMap.put(4, new AudioPlayerManager("tom2", "tom2.mp3"));
            soundMap.put(5, new AudioPlayerManager("tom1", "tom1.mp3"));
            soundMap.put(6, new AudioPlayerManager("tom3", "tom3.mp3"));
            soundMap.put(7, new AudioPlayerManager("floor", "floor.mp3"));
            soundMap.put(8, new AudioPlayerManager("openhh", "openhh.mp3"));
            soundMap.put(9, new AudioPlayerManager("closehh", "closehh.mp3"));
            soundMap.put(10, new AudioPlayerManager("ride", "ride.mp3"));
            soundMap.put(11, new AudioPlayerManager("crashr", "crashr.mp3"));
            soundMap.put(12, new AudioPlayerManager("crashm", "crashm.mp3"));
            soundMap.put(13, new AudioPlayerManager("crashl", "crashl.mp3"));
            soundMap.put(14, new AudioPlayerManager("kick", "kick.mp3"));
            // A screen that finished while loading has passed its release loop in onPause.
            if (isFinishing()) {
                for (AudioPlayerManager audioPlayerManager : soundMap.values()) {
                    audioPlayerManager.release();
                }
            }
        });

        poolManager = ThreadPoolManager.getInstance();

        // Only what=1 is handled. Returning false also lets Handler.handleMessage run, and that
        // does nothing for a plain Handler.
        mHandler = new Handler(Looper.getMainLooper(), msg -> {
            switch (msg.what) {
                case 1:
                    playNote(msg.arg1);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.kickl.setOnTouchListener(this);//踩镲
        binding.kickr.setOnTouchListener(this);//底鼓
        binding.snare.setOnTouchListener(this);//军鼓
        binding.tom2.setOnTouchListener(this);//二通
        binding.tom1.setOnTouchListener(this);//一通
        binding.tom3.setOnTouchListener(this);//三通
        binding.floor.setOnTouchListener(this);//落地通
        binding.openhh.setOnTouchListener(this);//开镲
        binding.closehh.setOnTouchListener(this);//闭镲
        binding.rideImage.setOnTouchListener(this);//叮叮镲
        binding.crashr.setOnTouchListener(this);//碎镲
        binding.crashm.setOnTouchListener(this);
        binding.crashl.setOnTouchListener(this);

        //点击课程
        binding.tvLesson.setOnClickListener(v -> {
            if (ViewClickHelp.isOKClick()) {
                showLessonDialog();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleanup runs only when the activity is really finishing, not on every pause. Removing
        // all messages drops lesson notes that are still waiting, so no playNote runs after the
        // players are released. On Android 8.1 and later the orientation is also set to sensor
        // portrait.
        if (isFinishing()) {
            for (AudioPlayerManager audioPlayerManager : soundMap.values()) {
                audioPlayerManager.release();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN plays a sound. Returning true for every event consumes the whole
        // gesture, so the view's own touch handling never runs.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
            if (v.getId() == R.id.kickl) {//踩镲
                playSoundPool(v, soundMap.get(1));
            } else if (v.getId() == R.id.kickr) {//底鼓
                playSoundPool(v, soundMap.get(14));
            } else if (v.getId() == R.id.snare) {//军鼓
                // The snare pad plays no sound here for a logged-out user, who is sent to
                // InfoActivity, or for a level-1 user, who gets the pay dialog; the event is still
                // consumed.
                if (!UserUtils.isLogin()) {
                    Toasty.showCenter("请先登录");
                    ActivityUtils.startActivity(InfoActivity.class);
                    return true;
                }

                if (UserUtils.getUser().getLevel() == 1) {
                    showPayDialog();
                    return true;
                }


                playSoundPool(v, soundMap.get(3));

            } else if (v.getId() == R.id.tom2) {//二通
                playSoundPool(v, soundMap.get(4));

            } else if (v.getId() == R.id.tom1) {//一通
                playSoundPool(v, soundMap.get(5));

            } else if (v.getId() == R.id.tom3) {//三通
                playSoundPool(v, soundMap.get(6));

            } else if (v.getId() == R.id.floor) {//落地通
                playSoundPool(v, soundMap.get(7));

            } else if (v.getId() == R.id.openhh) {//开镲
                playSoundPool(v, soundMap.get(8));

            } else if (v.getId() == R.id.closehh) {//闭镲
                playSoundPool(v, soundMap.get(9));

            } else if (v.getId() == R.id.rideImage) {//叮叮镲
                // The touch point is converted to dp, so the bell zone keeps its size across
                // screen densities. A press at 90dp by 80dp falls inside 75–105 by 70–105 and
                // plays key 2 (bell); a press at 40dp by 80dp falls outside and plays key 10
                // (ride).
                int x = ConvertUtils.px2dp(event.getX());
                int y = ConvertUtils.px2dp(event.getY());
                if (x >= 75 && x <= 105 && y >= 70 && y <= 105) {//在叮叮上面
                    playSoundPool(v, soundMap.get(2));
                } else {
                    playSoundPool(v, soundMap.get(10));
                }

            } else if (v.getId() == R.id.crashr) {//右碎镲
                playSoundPool(v, soundMap.get(11));

            } else if (v.getId() == R.id.crashm) {//中碎镲
                playSoundPool(v, soundMap.get(12));

            } else if (v.getId() == R.id.crashl) {//左碎镲
                playSoundPool(v, soundMap.get(13));
            }
        }
        return true;
    }


    /**
     * 播放效果
     *
     * @param v
     * @param audioPlayerManager
     */
    private void playSoundPool(@NonNull View v, AudioPlayerManager audioPlayerManager) {
        // play() runs on the pool thread so a slow start does not hold up the touch; a null
        // player, not yet loaded, is skipped. The pad scales to 90% over 65 ms, and the end action
        // scales it back over another 65 ms.
        poolManager.execute(() -> {
            if (audioPlayerManager != null) {
                audioPlayerManager.play();
            }
        });
        v.animate().setDuration(65).scaleX(0.9f).scaleY(0.9f).withEndAction(
                () -> v.animate().setDuration(65).scaleX(1.0f).scaleY(1.0f).start()).start();
    }

    //课程的选中
    private CustomDialog customDialog;

    private void showLessonDialog() {
        // The dialog is built once and reused, and testCurrent is reset to 0 only at that first
        // build. The callback's second argument is the chosen LessonDto.
        if (customDialog == null) {
            DialogXUtils.testCurrent = 0;
            customDialog = DialogXUtils.createLessonDialog(MainGuActivity.this, GsonAssetUtil.getAllLessonList(), (position, idx) -> onConfirmClickLesson(idx));
        }
        if (customDialog != null && !customDialog.isShow()) {
            customDialog.show(this);
        }
    }

    private void onConfirmClickLesson(LessonDto lesson) {
        //先检测是否是会员
        if (lesson.getIsVip() == 1) {//需要会员
            if (!UserUtils.isLogin()) {
                Toasty.showCenter("请先登录");
                ActivityUtils.startActivity(InfoActivity.class);
                return;
            }

            if (UserUtils.getUser().getLevel() == 1) {
                showPayDialog();
                return;
            }
        }

        // access names the asset JSON that holds the notes; a null bean returns here, before any
        // loading dialog is shown.
        BeginnerBean bean = GsonUtils.fromJson(GsonAssetUtil.getAssetsJson(lesson.getAccess()), BeginnerBean.class);
        if (bean == null) {
            return;
        }
        showLoadTestDialog();
        // Notes still pending from a lesson that is playing are dropped, so the new lesson does
        // not overlap it.
        mHandler.removeCallbacksAndMessages(null);
        // interval(1, 1, SECONDS).take(1) emits once, one second after subscribing, on the main
        // thread. currentLoad was just reset to 1, so that tick brings it to 0, which dismisses
        // the loading dialog and starts the lesson 200 ms later. If the activity is finishing by
        // then, nothing starts.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (isFinishing()) {
                        return;
                    }
                    currentLoad--;
                    if (currentLoad == 0) {//可以开始课程
                        if (testDialog != null) {
                            testDialog.dismiss();
                            ThreadUtils.runOnUiThreadDelayed(() -> startLesson(bean), 200);
                        }

                    }
                })
                .subscribe();
    }

    private CustomDialog testDialog;

    private TextView tvLoad;
    /**
     * Count of one-second ticks left before a lesson starts; reset to 1 each time the loading
     * dialog is shown.
     */
    private long currentLoad = 1;

    /**
     * 显示加载的对话框
     */
    private void showLoadTestDialog() {
        // Built once and not cancelable, so the user waits out the countdown; tvLoad is bound when
        // the dialog's view is inflated.
        if (testDialog == null) {
            testDialog = CustomDialog.build()
                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_load_test) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            tvLoad = v.findViewById(R.id.tv_msg);
                        }
                    })
                    .setCancelable(false);
        }

        currentLoad = 1;
        if (!testDialog.isShow()) {
            testDialog.show(this);
        }
    }

    /**
     * 开始播放课程
     *
     * @param bean 课程数据
     */
    private void startLesson(BeginnerBean bean) {
        if (bean == null) {
            return;
        }
        // Each time is a delay from this call, not from the previous note. Notes at 0, 250 and 500
        // ms with codes 1, 2, 1 play kick, snare, kick a quarter second apart. All messages are
        // queued up front, so stopping a lesson means removing them from mHandler.
        List<BeginnerBean.DataNotes> allTime = bean.getNotes();
        isCanLesson = false;
        for (BeginnerBean.DataNotes item : allTime) {
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = item.getNote();
            mHandler.sendMessageDelayed(msg, item.getTime());
        }
    }

    /**
     * 播放固定的音频
     *
     * @param what 需要播放的音频
     */
    private void playNote(int what) {
        // Notes queued earlier can still arrive after finish has begun; they are ignored.
        if (isFinishing()) {
            return;
        }
        // Note codes are not soundMap keys: code 3 plays tom1 with key 5, and code 11 plays the
        // open hi-hat with key 8. Codes 7, 9, 13 and any other unlisted value do nothing, and code
        // 0 only sets isCanLesson. These notes call playSoundPool directly, without the login
        // checks that onTouch applies to the snare pad.
        switch (what) {
            case 0:
                isCanLesson = true;
                break;
            case 1:
                // The dot is shown only if it is hidden. A second hit within delayedTime (200 ms)
                // still plays its sound but schedules no extra hide, so the first hide ends the
                // highlight.
                if (binding.kicklDian.getVisibility() == View.GONE) {
                    binding.kicklDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.kicklDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.kickl, soundMap.get(1));
                break;
            case 2:
                if (binding.snareDian.getVisibility() == View.GONE) {
                    binding.snareDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.snareDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.snare, soundMap.get(3));

                break;
            case 3:
                if (binding.tom1Dian.getVisibility() == View.GONE) {
                    binding.tom1Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.tom1Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom1, soundMap.get(5));
                break;
            case 4:
                if (binding.tom2Dian.getVisibility() == View.GONE) {
                    binding.tom2Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.tom2Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom2, soundMap.get(4));

                break;
            case 5:
                if (binding.tom3Dian.getVisibility() == View.GONE) {
                    binding.tom3Dian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.tom3Dian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.tom3, soundMap.get(6));
                break;
            case 6:
                if (binding.floorDian.getVisibility() == View.GONE) {
                    binding.floorDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.floorDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.floor, soundMap.get(7));

                break;
            case 8:
                if (binding.crashrDian.getVisibility() == View.GONE) {
                    binding.crashrDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.crashrDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.crashr, soundMap.get(11));

                break;
            case 10:
                if (binding.rideImageDian.getVisibility() == View.GONE) {
                    binding.rideImageDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.rideImageDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.rideImage, soundMap.get(10));
                break;
            case 11:
                if (binding.openhhDian.getVisibility() == View.GONE) {
                    binding.openhhDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.openhhDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.openhh, soundMap.get(8));

                break;
            case 12:
                if (binding.closehhDian.getVisibility() == View.GONE) {
                    binding.closehhDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.closehhDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.closehh, soundMap.get(9));

                break;
            case 14:
                if (binding.kickrDian.getVisibility() == View.GONE) {
                    binding.kickrDian.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(() -> binding.kickrDian.setVisibility(View.GONE), delayedTime);
                }
                playSoundPool(binding.kickr, soundMap.get(14));

                break;
            default:
                break;
        }
    }

    /**
     * 显示充值信息
     */
    private void showPayDialog() {
        // The price is fetched when HttpComWrapper has none cached. The dialog then opens only if
        // the fetch returns non-null; otherwise nothing is shown.
        if (HttpComWrapper.currentMoney == null) {
            HttpComWrapper.getInstance().getUserPrice(this, s -> {
                if (s == null) {
                    return;
                }
                showPayDialogShow();
            });
            return;
        }
        showPayDialogShow();
    }

    private void showPayDialogShow() {
        // A callback value of 1 means the pay choice was made; any other value creates no order.
        DialogXUtils.createPayTipDialog(integer -> {
            //点击了支付
            if (integer == 1) {
                requestCreateOrder();
            }
        }).show(this);
    }

    /**
     * 创建订单
     */
    private void requestCreateOrder() {
        // The loading indicator is hidden whatever the result. Only a non-empty order id other
        // than "0" goes on to payment.
        loading();
        HttpComWrapper.getInstance().createOrder(this, s -> {
            hideLoading();
            if (ObjectUtils.isNotEmpty(s) && !"0".equals(s)) {
                doWeChatPay(s);
            }
        });
    }

    /**
     * 调用微信支付，失败时提示错误信息
     *
     * @param order 订单号
     */
    private void doWeChatPay(String order) {
        // Code 0 is treated as success and refreshes the user; any other code shows the returned
        // message.
        WXSignClient.getInstance().doPay(order, (code, msg) -> {
            if (code == 0) {
                refreshInfo();
            } else {
                Toasty.showCenter(msg);
            }
        });
    }

    /**
     * 刷新用户
     */
    private void refreshInfo() {
        // Logs in again with the stored openId to refresh the user after payment, and the empty
        // callback ignores the reply. Nothing happens when logged out or when the openId is empty.
        if (UserUtils.isLogin() && !ObjectUtils.isEmpty(UserUtils.getUser().getOpenId())) {
            HttpComWrapper.getInstance().login(this, UserUtils.getUser().getOpenId(), s -> {
            });
        }
    }
}

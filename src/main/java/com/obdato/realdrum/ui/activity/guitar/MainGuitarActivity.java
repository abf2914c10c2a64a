/*
 * Turns the screen into a six-string guitar: pressing or sliding a finger across the string images
 * plays a SoundPool sample for each string it enters, and five toggle buttons choose which sample
 * set is loaded. Touches on the background view reach handleTouch, which tests the raw screen
 * point against each string, plays only on entry and marks that string selected; the selected flag
 * is the sole record of which string is under the finger. Toggling a button sets currentTab and
 * calls setSoundData, which swaps the six samples in soundMap. initView must run first, as it
 * builds the pool and loads the default set.
 */
package com.obdato.realdrum.ui.activity.guitar;

import android.annotation.SuppressLint;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityMainGuitarBinding;

import java.util.HashMap;

public class MainGuitarActivity extends BaseActivity<ActivityMainGuitarBinding> implements View.OnClickListener {
    public int streamId;
    /**
     * Each array holds six raw resource ids in the slot order read by setSoundData; some sets
     * reuse default resources in certain slots, as rawIdsTab2 does in its first two.
     */
    public int[] rawIdsDefault;
    public int[] rawIdsTab1;
    public int[] rawIdsTab2;
    public int[] rawIdsTab3;
    public int[] rawIdsTab4;
    public int[] rawIdsTab5;
    /**
     * Maps keys 1 to 6 to SoundPool sample ids; setSoundData overwrites all six keys on every
     * call, so the map never holds more than six entries.
     */
    private final HashMap<Integer, Integer> soundMap = new HashMap<>();
    private SoundPool mSoundPool;
    /**
     * 0 selects the default set and 1 to 5 the set of the matching jiepai button; onClick keeps it
     * in step with the button selection.
     */
    private int currentTab = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //设置常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this) //初始化沉浸式
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        // Six streams let all six strings sound together.
        mSoundPool = new SoundPool.Builder().setMaxStreams(6).build();
        // The arrays must exist before setSoundData indexes them, so these two calls cannot be
        // swapped.
        initSoundData();
        setSoundData(currentTab);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_guitar;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        super.initListener();
        //在 backBaseView 上添加触摸事件监听器：
        //这个监听器将覆盖 backBaseView 上的默认触摸事件处理机制，
        // 并允许你在按下或移动手指时捕获这些事件并执行相应的操作
        binding.backBaseView.setOnTouchListener((v, event) -> {

            // Every action, move included, goes through handleTouch, so a finger dragged across
            // the strings plays each one it enters.
            handleTouch(event);
            // The up event is handled while the string under the finger is still selected, so it
            // does not play again; then the highlight is cleared.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setSelectedRl(null);
            }
            // Returning true consumes ACTION_DOWN, which Android requires for the later MOVE and
            // UP events of the same gesture to reach this listener.
            return true;
        });

        // The five buttons share onClick, which tells them apart by view id.
        binding.jiepai1.setOnClickListener(this);
        binding.jiepai2.setOnClickListener(this);
        binding.jiepai3.setOnClickListener(this);
        binding.jiepai4.setOnClickListener(this);
        binding.jiepai5.setOnClickListener(this);

        binding.backBtnGuitar.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        // Each branch flips the tapped button and clears the other four, so at most one stays
        // selected; tapping jiepai3 gives currentTab 3, and tapping it again deselects it and
        // gives 0, the default set.
        if (v.getId() == R.id.jiepai1) {
            binding.jiepai1.setSelected(!binding.jiepai1.isSelected());
            binding.jiepai2.setSelected(false);
            binding.jiepai3.setSelected(false);
            binding.jiepai4.setSelected(false);
            binding.jiepai5.setSelected(false);
            currentTab = binding.jiepai1.isSelected()?1:0;
        } else if (v.getId() == R.id.jiepai2) {
            binding.jiepai2.setSelected(!binding.jiepai2.isSelected());
            binding.jiepai1.setSelected(false);
            binding.jiepai3.setSelected(false);
            binding.jiepai4.setSelected(false);
            binding.jiepai5.setSelected(false);
            currentTab = binding.jiepai2.isSelected()?2:0;
        } else if (v.getId() == R.id.jiepai3) {
            binding.jiepai3.setSelected(!binding.jiepai3.isSelected());
            binding.jiepai2.setSelected(false);
            binding.jiepai1.setSelected(false);
            binding.jiepai4.setSelected(false);
            binding.jiepai5.setSelected(false);
            currentTab = binding.jiepai3.isSelected()?3:0;
        } else if (v.getId() == R.id.jiepai4) {
            binding.jiepai4.setSelected(!binding.jiepai4.isSelected());
            binding.jiepai2.setSelected(false);
            binding.jiepai3.setSelected(false);
            binding.jiepai1.setSelected(false);
            binding.jiepai5.setSelected(false);
            currentTab = binding.jiepai4.isSelected()?4:0;
        } else if (v.getId() == R.id.jiepai5) {
            binding.jiepai5.setSelected(!binding.jiepai5.isSelected());
            binding.jiepai2.setSelected(false);
            binding.jiepai3.setSelected(false);
            binding.jiepai4.setSelected(false);
            binding.jiepai1.setSelected(false);
            currentTab = binding.jiepai5.isSelected()?5:0;
        }
        // The samples are reloaded on every click, even when the set in effect has not changed.
        setSoundData(currentTab);
    }


    /**
     * Routes down, move and up to handleTouch and clears the highlight on any other action such as
     * cancel; unlike the listener set in initListener, it leaves the highlight in place after up.
     */
    public class TouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 获取手指触摸屏幕的动作
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    handleTouch(event);
                    break;
                //当手指移动
                case MotionEvent.ACTION_MOVE:
                    handleTouch(event);
                    break;
                //当手指抬起
                case MotionEvent.ACTION_UP:
                    handleTouch(event);
                    break;
                default:
                    setSelectedRl(null);
                    break;
            }
            return true;
        }
    }

    /**
     * Compares against the view's on-screen position, so callers must pass raw screen coordinates;
     * bounds are inclusive, e.g. a view at x 100 that is 50 wide accepts x from 100 to 150.
     */
    public final boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        // Measured sizes are 0 before layout, so a view not yet laid out matches only its exact
        // top-left point.
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        return y >= viewY && y <= viewY + h && x >= viewX && x <= viewX + w;
    }

    /**
     * Clears all six string highlights and then selects at most the given one, so only one string
     * is ever marked; null just clears them.
     */
    private void setSelectedRl(View view) {
        binding.imageCord6.setSelected(false);
        binding.imageCord5.setSelected(false);
        binding.imageCord4.setSelected(false);
        binding.imageCord3.setSelected(false);
        binding.imageCord2.setSelected(false);
        binding.imageCord1.setSelected(false);
        if (view != null) {
            view.setSelected(true);
        }
    }

    /**
     * Each of the six checks runs on its own, so a point on an edge two strings share plays both
     * and the later one keeps the highlight. The isSelected test stops a held or sliding finger
     * from replaying a string on every move event. soundMap.get is unboxed to int, so this needs
     * setSoundData to have filled keys 1 to 6, as initView does.
     */
    public void handleTouch(MotionEvent event) {
        // Raw coordinates match the screen positions used by isPointInView, whatever view received
        // the event.
        float x = event.getRawX();
        float y = event.getRawY();
        if (isPointInView(binding.imageCord6, (int) x, (int) y)) {
            if (!binding.imageCord6.isSelected()) {
                // Arguments are left and right volume 1, priority 0, loop 0 for a single play and
                // rate 1 for normal speed.
                streamId = mSoundPool.play(soundMap.get(1), 1, 1, 0, 0, 1);
                LogUtils.e("jiejie", "=========1");
            }
            setSelectedRl(binding.imageCord6);
        }
        if (isPointInView(binding.imageCord5, (int) x, (int) y)) {

            if (!binding.imageCord5.isSelected()) {
                mSoundPool.play(soundMap.get(2), 1, 1, 0, 0, 1);
                LogUtils.e("jiejie", "=========2");
            }
            setSelectedRl(binding.imageCord5);
        }
        if (isPointInView(binding.imageCord4, (int) x, (int) y)) {
            if (!binding.imageCord4.isSelected()) {
                mSoundPool.play(soundMap.get(3), 1, 1, 0, 0, 1);
                LogUtils.e("jiejie", "=========3");
            }
            setSelectedRl(binding.imageCord4);
        }
        if (isPointInView(binding.imageCord3, (int) x, (int) y)) {
            if (!binding.imageCord3.isSelected()) {
                mSoundPool.play(soundMap.get(4), 1, 1, 0, 0, 1);
                LogUtils.e("jiejie", "=========4");
            }
            setSelectedRl(binding.imageCord3);
        }
        if (isPointInView(binding.imageCord2, (int) x, (int) y)) {
            if (!binding.imageCord2.isSelected()) {
                mSoundPool.play(soundMap.get(5), 1, 1, 0, 0, 1);
                LogUtils.e("jiejie", "=========5");
            }
            setSelectedRl(binding.imageCord2);
        }
        if (isPointInView(binding.imageCord1, (int) x, (int) y)) {
            if (!binding.imageCord1.isSelected()) {
                mSoundPool.play(soundMap.get(6), 1, 1, 0, 0, 1);
                LogUtils.e("jiejie", "=========6");
            }
            setSelectedRl(binding.imageCord1);
        }
    }

    /**
     * 初始化音频数据
     */
    public final void initSoundData() {
        //默认音调
        rawIdsDefault = new int[]{
                R.raw.t0_6,
                R.raw.t0_5,
                R.raw.t0_4,
                R.raw.t0_3,
                R.raw.t0_2,
                R.raw.t0_1};
        //1调
        rawIdsTab1 = new int[]{
                R.raw.t1_6,
                R.raw.t1_5,
                R.raw.t1_4,
                R.raw.t1_3,
                R.raw.t1_2,
                R.raw.t1_1};
        //2调
        rawIdsTab2 = new int[]{
                R.raw.t0_6,
                R.raw.t0_5,
                R.raw.t2_4,
                R.raw.t2_3,
                R.raw.t2_2,
                R.raw.t2_1};
        //3调
        rawIdsTab3 = new int[]{
                R.raw.t3_6,
                R.raw.t0_5,
                R.raw.t0_4,
                R.raw.t3_3,
                R.raw.t3_2,
                R.raw.t3_1};
        //4调
        rawIdsTab4 = new int[]{
                R.raw.t4_6,
                R.raw.t4_5,
                R.raw.t4_4,
                R.raw.t4_3,
                R.raw.t4_2,
                R.raw.t4_1};
        //5调
        rawIdsTab5 = new int[]{
                R.raw.t0_6,
                R.raw.t0_5,
                R.raw.t0_4,
                R.raw.t0_3,
                R.raw.t0_2,
                R.raw.t0_1};
    }

    /**
     * 音频分配
     */
    public final void setSoundData(int tab) {
        // Any value other than 1 to 5, including 0, loads the default set. The logs print
        // currentTab, not tab. The samples of the previous set are unloaded first.
        for (int sampleId : soundMap.values()) {
            // On the first call from initView the map is empty and this loop does nothing.
            mSoundPool.unload(sampleId);
        }
        // load returns a sample id at once while decoding goes on in the background, so a string
        // touched right after a switch may not sound yet.
        switch (tab) {
            default:
                LogUtils.e("jiejie","g==="+currentTab);
                // Every case puts index 0 under key 6 down to index 5 under key 1; handleTouch
                // reads key 1 for imageCord6 and key 6 for imageCord1, so with the default set
                // imageCord6 plays rawIdsDefault[5].
                soundMap.put(6, mSoundPool.load(this, rawIdsDefault[0], 1));
                soundMap.put(5, mSoundPool.load(this, rawIdsDefault[1], 1));
                soundMap.put(4, mSoundPool.load(this, rawIdsDefault[2], 1));
                soundMap.put(3, mSoundPool.load(this, rawIdsDefault[3], 1));
                soundMap.put(2, mSoundPool.load(this, rawIdsDefault[4], 1));
                soundMap.put(1, mSoundPool.load(this, rawIdsDefault[5], 1));
                break;
            case 1:
                LogUtils.e("jiejie","h===");
                soundMap.put(6, mSoundPool.load(this, rawIdsTab1[0], 1));
                soundMap.put(5, mSoundPool.load(this, rawIdsTab1[1], 1));
                soundMap.put(4, mSoundPool.load(this, rawIdsTab1[2], 1));
                soundMap.put(3, mSoundPool.load(this, rawIdsTab1[3], 1));
                soundMap.put(2, mSoundPool.load(this, rawIdsTab1[4], 1));
                soundMap.put(1, mSoundPool.load(this, rawIdsTab1[5], 1));
                break;
            case 2:
                LogUtils.e("jiejie","i==="+currentTab);
                soundMap.put(6, mSoundPool.load(this, rawIdsTab2[0], 1));
                soundMap.put(5, mSoundPool.load(this, rawIdsTab2[1], 1));
                soundMap.put(4, mSoundPool.load(this, rawIdsTab2[2], 1));
                soundMap.put(3, mSoundPool.load(this, rawIdsTab2[3], 1));
                soundMap.put(2, mSoundPool.load(this, rawIdsTab2[4], 1));
                soundMap.put(1, mSoundPool.load(this, rawIdsTab2[5], 1));
                break;
            case 3:
                LogUtils.e("jiejie","j==="+currentTab);
                soundMap.put(6, mSoundPool.load(this, rawIdsTab3[0], 1));
                soundMap.put(5, mSoundPool.load(this, rawIdsTab3[1], 1));
                soundMap.put(4, mSoundPool.load(this, rawIdsTab3[2], 1));
                soundMap.put(3, mSoundPool.load(this, rawIdsTab3[3], 1));
                soundMap.put(2, mSoundPool.load(this, rawIdsTab3[4], 1));
                soundMap.put(1, mSoundPool.load(this, rawIdsTab3[5], 1));
                break;
            case 4:
                LogUtils.e("jiejie","k==="+currentTab);
                soundMap.put(6, mSoundPool.load(this, rawIdsTab4[0], 1));
                soundMap.put(5, mSoundPool.load(this, rawIdsTab4[1], 1));
                soundMap.put(4, mSoundPool.load(this, rawIdsTab4[2], 1));
                soundMap.put(3, mSoundPool.load(this, rawIdsTab4[3], 1));
                soundMap.put(2, mSoundPool.load(this, rawIdsTab4[4], 1));
                soundMap.put(1, mSoundPool.load(this, rawIdsTab4[5], 1));
                break;
            case 5:
                LogUtils.e("jiejie","l==="+currentTab);
                soundMap.put(6, mSoundPool.load(this, rawIdsTab5[0], 1));
                soundMap.put(5, mSoundPool.load(this, rawIdsTab5[1], 1));
                soundMap.put(4, mSoundPool.load(this, rawIdsTab5[2], 1));
                soundMap.put(3, mSoundPool.load(this, rawIdsTab5[3], 1));
                soundMap.put(2, mSoundPool.load(this, rawIdsTab5[4], 1));
                soundMap.put(1, mSoundPool.load(this, rawIdsTab5[5], 1));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initView built the pool; release frees every
        // loaded sample and stream at once.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }
}

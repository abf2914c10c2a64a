/*
 * Drum-machine screen: a horizontal list of categories (GjBean) drives a pattern list
 * (GjListBean), and picking a pattern loads its MP3 asset into a SoundPool that loops it at an
 * adjustable rate. initView builds the adapters and the pool, initData selects the first category
 * and loads its first file, and initListener wires the clicks, the load-complete callback and the
 * play button. The shared fields soundId, rate and currentMusic tie loading, the tempo dial and
 * playback together. Paid patterns go through login, a price lookup, order creation and WeChat
 * Pay, after which the user is reloaded and the list rebinds.
 */
package com.obdato.realdrum.ui.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseTabFragment;
import com.obdato.realdrum.databinding.FragmentGujiBinding;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.adapter.LeftAdapter;
import com.obdato.realdrum.ui.adapter.RightAdapter;
import com.obdato.realdrum.utils.data.DataMusicUtil;
import com.obdato.realdrum.utils.data.GjBean;
import com.obdato.realdrum.utils.data.GjListBean;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.help.Toasty;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;
import com.obdato.realdrum.wxapi.WXSignClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 鼓机
 */
public class GujiFragment extends BaseTabFragment<FragmentGujiBinding> {

    /**
     * Categories from DataMusicUtil; each bean's selected flag is what LeftAdapter draws.
     */
    private List<GjBean> beanList;
    /**
     * Backing list shared with mRightAdapter; setRightList clears and refills this same instance.
     */
    private List<GjListBean> listStr = new ArrayList<>();
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private SoundPool mSoundPool;
    //当前播放的音乐
    private String currentMusic;
    /**
     * Playback rate passed to every play call, updated from the tempo dial.
     */
    private float rate = 1f;
    int headPool = -1;
    /**
     * Sample id of the loaded pattern; -1 means nothing has been loaded yet, which the play button
     * checks.
     */
    private int soundId = -1;
    /**
     * Delay in ms before auto-play after a load; it stays 0 in this class.
     */
    int headDuration = 0;
    /**
     * Native tempo of the loaded file from DataMusicUtil.getRate, used as the centre of the dial
     * range.
     */
    private int soundRate;
    /**
     * True until the first load completes, so the pattern loaded by initData does not auto-play.
     * Every later load starts playing on completion.
     */
    private boolean isZb = true;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guji;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //左列表
        mLeftAdapter = new LeftAdapter(new ArrayList<>());
        binding.recyclerTop.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        binding.recyclerTop.setAdapter(mLeftAdapter);
        //右列表
        mRightAdapter = new RightAdapter(listStr);
        binding.recyclerList.setAdapter(mRightAdapter);

        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        // At most five streams play at once, and the AudioAttributes tag playback as media music.
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(audioAttrib)
                .build();
    }

    @Override
    public void initData() {
        super.initData();
        beanList = DataMusicUtil.getGjBean();
        // The first category's first file becomes the initial pattern, so getGjBean must return at
        // least one category with at least one file.
        currentMusic = beanList.get(0).getMusicName()[0];
        beanList.get(0).setSelected(true);
        mLeftAdapter.setList(beanList);
        // The right list is filled before loading so the adapter already knows currentMusic for
        // highlighting.
        setRightList(beanList.get(0));
        loadPlayMusic(currentMusic);
    }

    @Override
    public void initListener() {
        super.initListener();
        //加载成功回调
        mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            LogUtils.e("jiejie", sampleId + "    " + soundId + "   " + headDuration);
            // SoundPool.load is asynchronous, so playback starts here rather than in
            // loadPlayMusic. The play button is switched to its playing state first.
            if (!isZb) {
                float volume = DataMusicUtil.getVolumeBFB();
                binding.btnPlay.setSelected(true);
                binding.btnPlay.setImageResource(R.drawable.svg_gj_stop);
                new Handler().postDelayed(() -> {
                            // A loop value of -1 repeats the sample until paused; left and right
                            // volume both come from the stored percentage.
                            mSoundPool.play(soundId, volume, volume, 1, -1, rate);
                        }
                        , headDuration);
            }
            isZb = false;
        });
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Exactly one category ends up selected, the one at the clicked position.
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setSelected(i == position);
            }
            mLeftAdapter.notifyDataSetChanged();
            setRightList(beanList.get(position));
        });
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignored when isOKClick returns false, which guards against repeated taps.
            if (!ViewClickHelp.isOKClick()) {
                return;
            }
            GjListBean bean = (GjListBean) adapter.getItem(position);
            if (bean == null) return;
            // The three free patterns skip the login and level checks. Any other pattern needs a
            // logged-in user whose level is not 1; otherwise the login screen or the pay dialog
            // opens and nothing is loaded.
            if (bean.getMusicName().equals("pop1-90.mp3")) {
                LogUtils.i("免费的");
            } else if (bean.getMusicName().equals("pop2-90.mp3")) {
                LogUtils.i("免费的");
            } else if (bean.getMusicName().equals("pop3-90.mp3")) {
                LogUtils.i("免费的");
            } else {
                if (!UserUtils.isLogin()) {
                    Toasty.showCenter("请先登录");
                    ActivityUtils.startActivity(InfoActivity.class);
                    return;
                }
                int curLevel = UserUtils.getUser().getLevel();
                if (curLevel == 1) {
                    showPayDialog();
                    return;
                }
            }
            // Stops the current loop and resets the button before switching, so the new sample
            // starts only through the load-complete callback.
            mSoundPool.autoPause();
            binding.btnPlay.setSelected(false);
            playSelected(false);
            currentMusic = bean.getMusicName();
            mRightAdapter.setCurrentMusic(currentMusic);
            mRightAdapter.notifyDataSetChanged();
            // Loading is posted 100 ms later and reads the field currentMusic as it is at that
            // moment.
            new Handler().postDelayed(() ->
                    loadPlayMusic(currentMusic), 100);
        });
        //播放
        binding.btnPlay.setOnClickListener(v -> {
            // soundId stays -1 until the first load call returns an id.
            if (soundId == -1) {
                Toasty.showCenter("请选择要鼓机类型后播放");
                return;
            }
            // autoPause stops any active stream first, so toggling never stacks a second loop.
            mSoundPool.autoPause();
            binding.btnPlay.setSelected(!binding.btnPlay.isSelected());
            if (binding.btnPlay.isSelected()) {
                float volume = DataMusicUtil.getVolumeBFB();
                mSoundPool.play(soundId, volume, volume, 1, -1, rate);
                binding.btnPlay.setImageResource(R.drawable.svg_gj_stop);
            } else {
                binding.btnPlay.setImageResource(R.drawable.svg_gj_start);
            }
        });
    }

    private void playSelected(boolean isSelected) {
        binding.btnPlay.setImageResource(isSelected ? R.drawable.svg_gj_start : R.drawable.svg_gj_stop);
    }

    /**
     * 设置右边列表值
     */
    private void setRightList(GjBean bean) {
        listStr.clear();
        listStr.addAll(DataMusicUtil.getListStr(bean));
        mRightAdapter.setCurrentMusic(currentMusic);
        mRightAdapter.setList(listStr);
    }

    private void initTemp() {
        binding.tempView.setAngleRate(1);
        //速度范围
        binding.tempView.setTemp(soundRate - 50, soundRate + 50, soundRate);
        binding.tempView.setCanRotate(true);
        binding.tempView.setOnTempChangeListener(temp -> {
            // Converts the dial value into a rate relative to the native tempo. The loop restarts
            // at that rate only while playing and with a sample loaded.
            rate = DataMusicUtil.round(temp, soundRate);
            mSoundPool.autoPause();
            float volume = DataMusicUtil.getVolumeBFB();
            if (soundId != -1 && binding.btnPlay.isSelected()) {
                mSoundPool.play(soundId, volume, volume, 1, -1, rate);
            }
        });
    }

    /**
     * 页面不可见时暂停播放
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Pausing also resets the button, so it reads as stopped when the page returns.
        if (null != mSoundPool) {
            mSoundPool.autoPause();
            binding.btnPlay.setSelected(false);
            binding.btnPlay.setImageResource(R.drawable.svg_gj_start);
        }
    }

    /**
     * 页面可见时按需刷新列表
     */
    @Override
    protected void onVisible(boolean isFirstLoad) {
        super.onVisible(isFirstLoad);
        // Constant.needRefresh is a shared flag; clearing it after one rebind keeps later visits
        // from repeating the refresh.
        if (Constant.needRefresh && null != mRightAdapter) {
            mRightAdapter.notifyDataSetChanged();
            Constant.needRefresh = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView builds a new pool with the next view.
        mSoundPool.release();
    }

    private void loadPlayMusic(String musicName) {
        // The previous sample is paused and unloaded before the next one loads, so only one
        // pattern is held by the pool.
        mSoundPool.autoPause();
        mSoundPool.unload(soundId);
        String obdaTo = "zsq1236547890a";
        // The asset name is the lowercase MD5 hex of a fixed prefix joined with the field
        // currentMusic, placed under music/ with an .mp3 suffix.
        String finalNum = obdaTo + currentMusic;
        String newPath = "music/" + EncryptUtils.encryptMD5ToString(finalNum).toLowerCase() + ".mp3";
        // SoundPool keeps its own copy of the descriptor, so the asset's can close after load.
        try (AssetFileDescriptor afd = mActivity.getAssets().openFd(newPath)) {
            // Rate and dial are reset for each file. load returns an id at once, while decoding
            // finishes later and is reported to the completion listener.
            soundRate = DataMusicUtil.getRate(currentMusic);
            soundId = mSoundPool.load(afd, 1);
            initTemp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 支付
     */
    private void showPayDialog() {
        // The price is fetched once and cached in HttpComWrapper.currentMoney; the dialog opens
        // only when the response is non-null.
        if (HttpComWrapper.currentMoney == null) {
            HttpComWrapper.getInstance().getUserPrice(this, data -> {
                if (data != null) {
                    showPayDialogShow();
                }
            });
        } else {
            showPayDialogShow();
        }
    }

    private void showPayDialogShow() {
        DialogXUtils.createPayTipDialog(state -> {
            if (state == 1) { //确认后创建订单
                requestCreateOrder();
            }
        }).show(mActivity);
    }

    /**
     * 创建订单
     */
    private void requestCreateOrder() {
        loading();
        HttpComWrapper.getInstance().createOrder(this, data -> {
            hideLoading();
            // The returned data is used as the order id. An empty value or "0" means no order, and
            // nothing further happens.
            if (ObjectUtils.isNotEmpty(data) && !"0".equals(data)) { //创建成功
                //调微信支付
                doWeChatPay(data);
            }
        });
    }

    /**
     * 调起微信支付
     */
    private void doWeChatPay(String orderId) {
        WXSignClient.getInstance().doPay(orderId, (results, msg) -> {
            // Result 0 means the payment succeeded; any other code shows the message returned by
            // the client.
            if (results == 0) {
                refreshInfo();
            } else {
                Toasty.showCenter(msg);
            }
        });
    }

    /**
     * 支付完成刷新一下用户信息
     */
    private void refreshInfo() {
        // Logs in again with the stored openId to reload the user's level, then rebinds the list
        // so the VIP badges reflect the new level.
        if (UserUtils.isLogin() && !ObjectUtils.isEmpty(UserUtils.getUser().getOpenId())) {
            HttpComWrapper.getInstance().login(this, UserUtils.getUser().getOpenId(), result -> {
                if (mRightAdapter != null)
                    mRightAdapter.notifyDataSetChanged();
            });
        }
    }
}

/*
 * Gives tab fragments a binding, a typed reference to the host activity and visibility callbacks.
 * onCreateView records the host, calls initParam and inflates the layout from initContentView
 * without attaching it; onViewCreated then runs initView, initListener and initData. onResume,
 * onPause and onHiddenChanged are all funneled into onVisible and onInvisible, and onVisible is
 * told whether this is the first time. loading and hideLoading forward to the host when it is a
 * BaseActivity.
 */
package com.obdato.realdrum.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab fragments: the same init order as BaseActivity, and onVisible/onInvisible as the
 * fragment is resumed or paused, shown or hidden.
 */
public abstract class BaseTabFragment<V extends ViewDataBinding> extends Fragment {

    protected V binding;
    protected AppCompatActivity mActivity;
    /**
     * Starts true and is cleared after the first visible call, so onVisible(true) happens only
     * once per fragment instance.
     */
    private boolean isFirstLoad = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, and the cast assumes an
        // AppCompatActivity host.
        mActivity = (AppCompatActivity) requireActivity();
        initParam();
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initParam() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is already invisible, so resume and pause are ignored for it and only
        // onHiddenChanged reports its changes.
        if (!isHidden()) {
            visible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            visible();
        }
    }

    private void visible() {
        onVisible(isFirstLoad);
        isFirstLoad = false;
    }

    protected void onVisible(boolean isFirstLoad) {
    }

    protected void onInvisible() {
    }

    public void loading() {
        // With any other host the call does nothing.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity<?>) mActivity).loading();
        }
    }

    public void hideLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity<?>) mActivity).hideLoading();
        }
    }
}

/*
 * Gives screens a fixed setup sequence and one shared loading dialog. onCreate calls initParam
 * before any view exists, inflates the layout id returned by initContentView through DataBinding
 * into binding, then calls initView, initListener and initData; subclasses override only the hooks
 * they need. loading and hideLoading manage a single lazily built, non-cancelable DialogX dialog
 * per activity.
 */
package com.obdato.realdrum.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obdato.realdrum.R;

/**
 * Base of the current screens: binds the layout, then runs initParam, initView, initListener and
 * initData in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    protected V binding;
    private CustomDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is still null during initParam, so it can read intent extras but not views.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public void initParam() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * 显示加载框，不可取消
     */
    public void loading() {
        // Built on first use and then reused, so repeated calls never stack dialogs, and the
        // isShow check keeps it from being shown twice.
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_loading) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                }
            }).setCancelable(false);
        }
        if (!loadingDialog.isShow()) {
            loadingDialog.show(this);
        }
    }

    public void hideLoading() {
        // Does nothing if loading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}

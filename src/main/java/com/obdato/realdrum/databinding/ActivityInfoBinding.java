/*
 * Declares the typed views of the user-info layout and the static ways to obtain its binding.
 * ActivityInfoBindingImpl locates the fourteen views with ids and passes them into the protected
 * constructor, which stores them in final fields; the root LinearLayout is kept only by the Impl.
 * inflate creates the view tree from R.layout.activity_info, bind wraps an existing tree, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.obdato.realdrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.R;

/**
 * Holds the views of R.layout.activity_info: the login row with photo, name, VIP badge and id, the
 * WeChat and logout buttons, and the five rows below them.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, not in layout order, and the
   * constructor takes them in that same order.
   */
  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final TextView btnWeChat;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final LinearLayout llInfoAbout;

  @NonNull
  public final LinearLayout llInfoOut;

  @NonNull
  public final LinearLayout llInfoPri;

  @NonNull
  public final LinearLayout llInfoTest;

  @NonNull
  public final LinearLayout llInfoUser;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  /**
   * Callers must pass the views in this exact parameter order; swapping two of the same type, such
   * as tvId and tvName, would compile but bind the wrong view.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginOut, TextView btnWeChat, ImageView imgBack, ImageView imgPhoto,
      LinearLayout llBarLayout, LinearLayout llInfoAbout, LinearLayout llInfoOut,
      LinearLayout llInfoPri, LinearLayout llInfoTest, LinearLayout llInfoUser,
      LinearLayout llLogin, TextView tvId, TextView tvName, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.btnWeChat = btnWeChat;
    this.imgBack = imgBack;
    this.imgPhoto = imgPhoto;
    this.llBarLayout = llBarLayout;
    this.llInfoAbout = llInfoAbout;
    this.llInfoOut = llInfoOut;
    this.llInfoPri = llInfoPri;
    this.llInfoTest = llInfoTest;
    this.llInfoUser = llInfoUser;
    this.llLogin = llLogin;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvVip = tvVip;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, so only the XML's own attributes size the root.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the app mapper returning ActivityInfoBindingImpl for
    // R.layout.activity_info.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}

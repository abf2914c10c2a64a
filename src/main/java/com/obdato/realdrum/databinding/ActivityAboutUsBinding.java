/*
 * Declares the typed view fields and the static entry points for the about-us layout binding;
 * ActivityAboutUsBindingImpl finds the views and fills the fields through the protected
 * constructor. The inflate variants build R.layout.activity_about_us through
 * ViewDataBinding.inflateInternal, and the bind variants wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
 * Holds the views of R.layout.activity_about_us: the bar with its back image, the version text and
 * the filing text.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvAboutHao;

  @NonNull
  public final TextView tvCode;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because the layout has no
   * variables.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, TextView tvAboutHao, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.tvAboutHao = tvAboutHao;
    this.tvCode = tvCode;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root is
   * not added to it.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params come from the XML alone and it is not
    // attached.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the app's DataBinderMapperImpl, which maps R.layout.activity_about_us to
    // ActivityAboutUsBindingImpl.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}

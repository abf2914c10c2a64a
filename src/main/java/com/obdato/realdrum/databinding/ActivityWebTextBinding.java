/*
 * Holds typed references to the views of the activity_web_text layout and offers static factories
 * that inflate it or wrap a view already inflated from it. Component-free overloads fetch
 * DataBindingUtil's default component and delegate to the component overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_web_text. A
 * subclass passes the four views to the constructor, which stores them in final public fields.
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

public abstract class ActivityWebTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  /**
   * textWebView is a TextView, not a WebView, so only text-view calls apply to it.
   */
  @NonNull
  public final TextView textWebView;

  @NonNull
  public final TextView title;

  /**
   * textWebView and title are both TextViews, so swapping those two arguments compiles but binds
   * each field to the other's view.
   */
  protected ActivityWebTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBarLayout, TextView textWebView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.textWebView = textWebView;
    this.title = title;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityWebTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTextBinding>inflateInternal(inflater, R.layout.activity_web_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top element's layout attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityWebTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTextBinding>inflateInternal(inflater, R.layout.activity_web_text, null, false, component);
  }

  /**
   * The view must be the root of an activity_web_text tree, because the component overload casts
   * the result to ActivityWebTextBinding.
   */
  public static ActivityWebTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id here must match the one the inflate overloads use, or bind would look up a
   * different layout.
   */
  @Deprecated
  public static ActivityWebTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebTextBinding)bind(component, view, R.layout.activity_web_text);
  }
}

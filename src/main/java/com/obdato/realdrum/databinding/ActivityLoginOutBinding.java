/*
 * Declares the typed views of the account-cancellation layout, including its WebView, and the
 * static ways to get the binding. The Impl subclass finds the four views with ids and stores them
 * through the protected constructor. inflate builds the tree from R.layout.activity_login_out,
 * bind wraps an existing one, and overloads without a component use DataBindingUtil's default
 * component.
 */
package com.obdato.realdrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.R;

/**
 * Holds the views of R.layout.activity_login_out: the bar with its back image, the web view with the
 * cancellation terms and the cancel-account button.
 */
public abstract class ActivityLoginOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameters come in alphabetical order of the field names: btnLoginOut, imgBack, llBarLayout,
   * webView; the Impl must supply them in that order.
   */
  protected ActivityLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginOut, ImageView imgBack, LinearLayout llBarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.imgBack = imgBack;
    this.llBarLayout = llBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, if given, supplies layout params and receives
    // the inflated root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOutBinding>inflateInternal(inflater, R.layout.activity_login_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to size the root.
    return ViewDataBinding.<ActivityLoginOutBinding>inflateInternal(inflater, R.layout.activity_login_out, null, false, component);
  }

  public static ActivityLoginOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the app mapper mapping R.layout.activity_login_out to
    // ActivityLoginOutBindingImpl.
    return (ActivityLoginOutBinding)bind(component, view, R.layout.activity_login_out);
  }
}

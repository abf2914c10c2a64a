/*
 * Declares the typed views of the main layout, apart from its fragment container, and the static
 * ways to get the binding. A concrete subclass fills the four fields through the protected
 * constructor. Callers obtain a binding by inflating R.layout.activity_main or by binding an
 * existing view. The overloads without a component pass DataBindingUtil's default component.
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
 * Holds the views of R.layout.activity_main: the bar with the info and tutorial images, the text that
 * opens the drum kit, and the id_fl fragment container, which is not bound.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgStudio;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final TextView tvToGu;

  /**
   * Views arrive in alphabetical order of field name: imgInfo, imgStudio, llBarLayout, tvToGu; the
   * two ImageViews are adjacent, so swapping them compiles but binds the wrong image.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInfo, ImageView imgStudio, LinearLayout llBarLayout, TextView tvToGu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.imgStudio = imgStudio;
    this.llBarLayout = llBarLayout;
    this.tvToGu = tvToGu;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root stays detached, and root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root uses only its XML attributes.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns ActivityMainBindingImpl for R.layout.activity_main, and this cast relies
    // on that.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

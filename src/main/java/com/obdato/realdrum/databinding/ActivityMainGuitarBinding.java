/*
 * Holds typed references to the views of the activity_main_guitar layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The component-free
 * overloads fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main_guitar. A subclass supplies the views through the constructor, which
 * stores each in a final public field.
 */
package com.obdato.realdrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.R;

public abstract class ActivityMainGuitarBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's ids with underscores dropped, which is why ADLinearLayout and
   * BannerGuitarActivity start with capitals.
   */
  @NonNull
  public final LinearLayout ADLinearLayout;

  @NonNull
  public final LinearLayout BannerGuitarActivity;

  @NonNull
  public final LinearLayout backBaseView;

  @NonNull
  public final ImageButton backBtnGuitar;

  /**
   * Six RelativeLayouts numbered 1 to 6, held as separate fields rather than an array, so code
   * that loops over them must name each one.
   */
  @NonNull
  public final RelativeLayout imageCord1;

  @NonNull
  public final RelativeLayout imageCord2;

  @NonNull
  public final RelativeLayout imageCord3;

  @NonNull
  public final RelativeLayout imageCord4;

  @NonNull
  public final RelativeLayout imageCord5;

  @NonNull
  public final RelativeLayout imageCord6;

  /**
   * Five ImageButtons numbered 1 to 5, likewise separate fields.
   */
  @NonNull
  public final ImageButton jiepai1;

  @NonNull
  public final ImageButton jiepai2;

  @NonNull
  public final ImageButton jiepai3;

  @NonNull
  public final ImageButton jiepai4;

  @NonNull
  public final ImageButton jiepai5;

  /**
   * Views are stored in parameter order; the RelativeLayout and ImageButton runs share types, so
   * an argument-order slip compiles but binds the wrong view.
   */
  protected ActivityMainGuitarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ADLinearLayout, LinearLayout BannerGuitarActivity,
      LinearLayout backBaseView, ImageButton backBtnGuitar, RelativeLayout imageCord1,
      RelativeLayout imageCord2, RelativeLayout imageCord3, RelativeLayout imageCord4,
      RelativeLayout imageCord5, RelativeLayout imageCord6, ImageButton jiepai1,
      ImageButton jiepai2, ImageButton jiepai3, ImageButton jiepai4, ImageButton jiepai5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ADLinearLayout = ADLinearLayout;
    this.BannerGuitarActivity = BannerGuitarActivity;
    this.backBaseView = backBaseView;
    this.backBtnGuitar = backBtnGuitar;
    this.imageCord1 = imageCord1;
    this.imageCord2 = imageCord2;
    this.imageCord3 = imageCord3;
    this.imageCord4 = imageCord4;
    this.imageCord5 = imageCord5;
    this.imageCord6 = imageCord6;
    this.jiepai1 = jiepai1;
    this.jiepai2 = jiepai2;
    this.jiepai3 = jiepai3;
    this.jiepai4 = jiepai4;
    this.jiepai5 = jiepai5;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for the top element's
   * layout parameters.
   */
  @NonNull
  public static ActivityMainGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id appears only here and in the two-argument component overload.
   */
  @NonNull
  @Deprecated
  public static ActivityMainGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainGuitarBinding>inflateInternal(inflater, R.layout.activity_main_guitar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top element's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityMainGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainGuitarBinding>inflateInternal(inflater, R.layout.activity_main_guitar, null, false, component);
  }

  /**
   * The view must be the root of an activity_main_guitar tree for the cast in the component
   * overload to succeed.
   */
  public static ActivityMainGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainGuitarBinding)bind(component, view, R.layout.activity_main_guitar);
  }
}

/*
 * Holds typed references to the views of the activity_main_gu layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main_gu. The class is abstract: a subclass finds each view and passes it to
 * the constructor, which stores it in a final public field set once per binding.
 */
package com.obdato.realdrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.R;
import com.obdato.realdrum.view.custom.DrumImageView;

public abstract class ActivityMainGuBinding extends ViewDataBinding {
  @NonNull
  public final View centerPoint;

  @NonNull
  public final DrumImageView closehh;

  @NonNull
  public final ImageView closehhDian;

  /**
   * crashl and crashm have no ImageView partner, unlike every other DrumImageView field here,
   * which is paired with a field of the same name plus Dian.
   */
  @NonNull
  public final DrumImageView crashl;

  @NonNull
  public final DrumImageView crashm;

  @NonNull
  public final DrumImageView crashr;

  @NonNull
  public final ImageView crashrDian;

  @NonNull
  public final RelativeLayout drumPanel;

  @NonNull
  public final DrumImageView floor;

  @NonNull
  public final ImageView floorDian;

  /**
   * imgBack is a TextView in this layout, so code written against the ImageView imgBack of the web
   * layouts cannot be reused here unchanged.
   */
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final DrumImageView kickl;

  @NonNull
  public final ImageView kicklDian;

  @NonNull
  public final DrumImageView kickr;

  @NonNull
  public final ImageView kickrDian;

  @NonNull
  public final DrumImageView openhh;

  @NonNull
  public final ImageView openhhDian;

  @NonNull
  public final DrumImageView rideImage;

  @NonNull
  public final ImageView rideImageDian;

  @NonNull
  public final DrumImageView snare;

  @NonNull
  public final ImageView snareDian;

  @NonNull
  public final DrumImageView tom1;

  @NonNull
  public final ImageView tom1Dian;

  @NonNull
  public final DrumImageView tom2;

  @NonNull
  public final ImageView tom2Dian;

  @NonNull
  public final DrumImageView tom3;

  @NonNull
  public final ImageView tom3Dian;

  @NonNull
  public final TextView tvLesson;

  /**
   * Parameters arrive in field order and are stored unchanged; many share a type, so swapping two
   * DrumImageView or ImageView arguments still compiles but wires a field to the wrong view.
   */
  protected ActivityMainGuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerPoint, DrumImageView closehh, ImageView closehhDian, DrumImageView crashl,
      DrumImageView crashm, DrumImageView crashr, ImageView crashrDian, RelativeLayout drumPanel,
      DrumImageView floor, ImageView floorDian, TextView imgBack, DrumImageView kickl,
      ImageView kicklDian, DrumImageView kickr, ImageView kickrDian, DrumImageView openhh,
      ImageView openhhDian, DrumImageView rideImage, ImageView rideImageDian, DrumImageView snare,
      ImageView snareDian, DrumImageView tom1, ImageView tom1Dian, DrumImageView tom2,
      ImageView tom2Dian, DrumImageView tom3, ImageView tom3Dian, TextView tvLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPoint = centerPoint;
    this.closehh = closehh;
    this.closehhDian = closehhDian;
    this.crashl = crashl;
    this.crashm = crashm;
    this.crashr = crashr;
    this.crashrDian = crashrDian;
    this.drumPanel = drumPanel;
    this.floor = floor;
    this.floorDian = floorDian;
    this.imgBack = imgBack;
    this.kickl = kickl;
    this.kicklDian = kicklDian;
    this.kickr = kickr;
    this.kickrDian = kickrDian;
    this.openhh = openhh;
    this.openhhDian = openhhDian;
    this.rideImage = rideImage;
    this.rideImageDian = rideImageDian;
    this.snare = snare;
    this.snareDian = snareDian;
    this.tom1 = tom1;
    this.tom1Dian = tom1Dian;
    this.tom2 = tom2;
    this.tom2Dian = tom2Dian;
    this.tom3 = tom3;
    this.tom3Dian = tom3Dian;
    this.tvLesson = tvLesson;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top element.
   */
  @NonNull
  public static ActivityMainGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument component variant, so the layout
   * id lives only in these two calls.
   */
  @NonNull
  @Deprecated
  public static ActivityMainGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainGuBinding>inflateInternal(inflater, R.layout.activity_main_gu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top element's layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityMainGuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainGuBinding>inflateInternal(inflater, R.layout.activity_main_gu, null, false, component);
  }

  /**
   * The view must be the root of an activity_main_gu tree, because the result is cast to
   * ActivityMainGuBinding.
   */
  public static ActivityMainGuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainGuBinding)bind(component, view, R.layout.activity_main_gu);
  }
}

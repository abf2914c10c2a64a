/*
 * Base binding for the guji fragment's layout: it holds the four views its constructor receives.
 * Its static factories either inflate R.layout.fragment_guji or wrap an already inflated view.
 * Each factory without a component passes DataBindingUtil's default component to its deprecated
 * twin, which calls into ViewDataBinding. The FragmentGujiBindingImpl made there fills the fields.
 */
package com.obdato.realdrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdato.realdrum.R;
import com.obdato.realdrum.view.custom.TempView;

/**
 * Holds the views of R.layout.fragment_guji: the category row, the track list, the play button and
 * the tempo knob.
 */
public abstract class FragmentGujiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TempView tempView;

  protected FragmentGujiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, RecyclerView recyclerList, RecyclerView recyclerTop, TempView tempView) {
    // _localFieldCount is the number of observable fields the binding watches;
    // FragmentGujiBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.recyclerList = recyclerList;
    this.recyclerTop = recyclerTop;
    this.tempView = tempView;
  }

  @NonNull
  public static FragmentGujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGujiBinding>inflateInternal(inflater, R.layout.fragment_guji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGujiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentGujiBinding>inflateInternal(inflater, R.layout.fragment_guji, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_guji layout.
   */
  public static FragmentGujiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGujiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for the fragment_guji layout id.
    return (FragmentGujiBinding)bind(component, view, R.layout.fragment_guji);
  }
}

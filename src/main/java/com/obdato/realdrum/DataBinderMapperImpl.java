package com.obdato.realdrum;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.databinding.ActivityAboutUsBindingImpl;
import com.obdato.realdrum.databinding.ActivityInfoBindingImpl;
import com.obdato.realdrum.databinding.ActivityLoginOutBindingImpl;
import com.obdato.realdrum.databinding.ActivityMainBindingImpl;
import com.obdato.realdrum.databinding.ActivityMainGuBindingImpl;
import com.obdato.realdrum.databinding.ActivityMainGuitarBindingImpl;
import com.obdato.realdrum.databinding.ActivityWebBindingImpl;
import com.obdato.realdrum.databinding.ActivityWebTextBindingImpl;
import com.obdato.realdrum.databinding.FragmentGujiBindingImpl;

/**
 * Gives each bound layout its binding. A bound layout's root carries the tag
 * "layout/<name>_0", by which ViewDataBinding.mapBindings finds the root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.activity_about_us:
        return new ActivityAboutUsBindingImpl(component, view);
      case R.layout.activity_info:
        return new ActivityInfoBindingImpl(component, view);
      case R.layout.activity_login_out:
        return new ActivityLoginOutBindingImpl(component, view);
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      case R.layout.activity_main_gu:
        return new ActivityMainGuBindingImpl(component, view);
      case R.layout.activity_main_guitar:
        return new ActivityMainGuitarBindingImpl(component, view);
      case R.layout.activity_web:
        return new ActivityWebBindingImpl(component, view);
      case R.layout.activity_web_text:
        return new ActivityWebTextBindingImpl(component, view);
      case R.layout.fragment_guji:
        return new FragmentGujiBindingImpl(component, view);
      default:
        return null;
    }
  }

  /**
   * No layout is bound as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * The app binds every layout by its id, never by a root tag alone.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * The bindings declare no variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

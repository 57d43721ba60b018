/*
 * Static entry points for binding the activity_handle layout, which exposes no child views or
 * variables of its own. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_handle, and each bind overload ends in ViewDataBinding.bind with that same id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(), so they behave as
 * if the default had been given explicitly.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirevex.xieji.R;

public abstract class ActivityHandleBinding extends ViewDataBinding {
  protected ActivityHandleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the default component is looked up in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_handle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the returned root detached, so the caller must add it to a
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_handle, null, false, bindingComponent);
  }

  public static ActivityHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHandleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class is built; the cast assumes the view really came
    // from activity_handle.
    return (ActivityHandleBinding)bind(bindingComponent, view, R.layout.activity_handle);
  }
}

/*
 * Typed wrapper for the pop_bottom_car layout. Static inflate methods create the view tree via
 * DataBindingUtil, and static bind methods attach to an existing view. Overloads without a
 * component argument pass DataBindingUtil's default. The constructor hands the local field count
 * to ViewDataBinding unchanged.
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

public abstract class PopBottomCarBinding extends ViewDataBinding {
  protected PopBottomCarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopBottomCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBottomCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true places the tree under root; false keeps it detached and borrows only
    // root's layout parameters.
    return DataBindingUtil.<PopBottomCarBinding>inflate(inflater, R.layout.pop_bottom_car, root, attachToRoot, component);
  }

  @NonNull
  public static PopBottomCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBottomCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false produce a detached tree without parent layout parameters.
    return DataBindingUtil.<PopBottomCarBinding>inflate(inflater, R.layout.pop_bottom_car, null, false, component);
  }

  public static PopBottomCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopBottomCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from pop_bottom_car, since the base result for that id is cast to this
    // type.
    return (PopBottomCarBinding)bind(component, view, R.layout.pop_bottom_car);
  }
}

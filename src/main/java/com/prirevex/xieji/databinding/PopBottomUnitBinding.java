/*
 * Typed access to the pop_bottom_unit layout. Inflate overloads create its view tree through
 * DataBindingUtil, and bind overloads wrap an already inflated view. Overloads lacking a component
 * use DataBindingUtil's default component. The protected constructor passes the local field count
 * straight to ViewDataBinding.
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

public abstract class PopBottomUnitBinding extends ViewDataBinding {
  protected PopBottomUnitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopBottomUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBottomUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; with false root only supplies layout parameters.
    return DataBindingUtil.<PopBottomUnitBinding>inflate(inflater, R.layout.pop_bottom_unit, root, attachToRoot, component);
  }

  @NonNull
  public static PopBottomUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBottomUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false build a detached tree with no parent layout parameters.
    return DataBindingUtil.<PopBottomUnitBinding>inflate(inflater, R.layout.pop_bottom_unit, null, false, component);
  }

  public static PopBottomUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopBottomUnitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for views inflated from pop_bottom_unit, the id the base bind is given.
    return (PopBottomUnitBinding)bind(component, view, R.layout.pop_bottom_unit);
  }
}

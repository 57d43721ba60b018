/*
 * Gives typed access to the item_classfiy_right layout through static inflate and bind overloads.
 * All of them reach DataBindingUtil or ViewDataBinding with R.layout.item_classfiy_right.
 * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The object
 * returned is created by the library and exposed as this abstract type.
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

public abstract class ItemClassfiyRightBinding extends ViewDataBinding {
  /**
   * The subclass supplies a local field count of 0 because the layout observes nothing.
   */
  protected ItemClassfiyRightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClassfiyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassfiyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root is allowed; with a non-null root, attachToRoot decides whether the new view is
    // added to it.
    return DataBindingUtil.<ItemClassfiyRightBinding>inflate(inflater, R.layout.item_classfiy_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassfiyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassfiyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root where
    // it belongs.
    return DataBindingUtil.<ItemClassfiyRightBinding>inflate(inflater, R.layout.item_classfiy_right, null, false, component);
  }

  public static ItemClassfiyRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassfiyRightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated item_classfiy_right; the cast depends on the
    // library returning a binding for that layout id.
    return (ItemClassfiyRightBinding)bind(component, view, R.layout.item_classfiy_right);
  }
}

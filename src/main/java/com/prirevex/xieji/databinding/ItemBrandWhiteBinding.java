/*
 * Wraps the item_brand_white layout in a typed binding, either by inflating it or by binding to a
 * view that is already inflated. Every overload ends in a DataBindingUtil or ViewDataBinding call
 * that names R.layout.item_brand_white. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The library creates the concrete instance, and callers
 * hold it through this abstract type.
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

public abstract class ItemBrandWhiteBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding; ItemBrandWhiteBindingImpl passes 0 because the
   * layout observes no fields.
   */
  protected ItemBrandWhiteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBrandWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with a non-null root, attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemBrandWhiteBinding>inflate(inflater, R.layout.item_brand_white, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy.
    return DataBindingUtil.<ItemBrandWhiteBinding>inflate(inflater, R.layout.item_brand_white, null, false, component);
  }

  public static ItemBrandWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrandWhiteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated item_brand_white; the cast depends on the library
    // returning a binding for that layout id.
    return (ItemBrandWhiteBinding)bind(component, view, R.layout.item_brand_white);
  }
}

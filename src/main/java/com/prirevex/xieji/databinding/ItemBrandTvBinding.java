/*
 * Gives typed entry points for the item_brand_tv layout and holds no view references. The inflate
 * overloads reach DataBindingUtil.inflate with R.layout.item_brand_tv. The bind overloads reach
 * ViewDataBinding.bind with the same layout id. The shorter overloads supply the default
 * component, a null parent, or attachToRoot false.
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

public abstract class ItemBrandTvBinding extends ViewDataBinding {
  protected ItemBrandTvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBrandTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // params.
    return DataBindingUtil.<ItemBrandTvBinding>inflate(inflater, R.layout.item_brand_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached; with no parent there are no parent layout params.
    return DataBindingUtil.<ItemBrandTvBinding>inflate(inflater, R.layout.item_brand_tv, null, false, component);
  }

  public static ItemBrandTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrandTvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only valid for a view inflated from item_brand_tv; the cast depends on that layout id.
    return (ItemBrandTvBinding)bind(component, view, R.layout.item_brand_tv);
  }
}

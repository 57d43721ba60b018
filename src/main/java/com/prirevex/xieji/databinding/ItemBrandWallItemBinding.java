/*
 * Gives typed entry points for the item_brand_wall_item layout and exposes its two id-tagged
 * views, a MyGridView and a TextView. The subclass fills these fields once through the
 * constructor. The four inflate overloads reach DataBindingUtil.inflate with
 * R.layout.item_brand_wall_item, and the two bind overloads reach ViewDataBinding.bind with the
 * same id. The shorter overloads fill in the default component, a null parent, or attachToRoot
 * false.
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
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.view.MyGridView;

public abstract class ItemBrandWallItemBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView myGrid;

  @NonNull
  public final TextView tv;

  protected ItemBrandWallItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyGridView myGrid, TextView tv) {
    // The parent keeps the root and the local field count; these two views are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.myGrid = myGrid;
    this.tv = tv;
  }

  @NonNull
  public static ItemBrandWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout params.
    return DataBindingUtil.<ItemBrandWallItemBinding>inflate(inflater, R.layout.item_brand_wall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent layout params.
    return DataBindingUtil.<ItemBrandWallItemBinding>inflate(inflater, R.layout.item_brand_wall_item, null, false, component);
  }

  public static ItemBrandWallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrandWallItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from item_brand_wall_item; the cast relies on that layout id.
    return (ItemBrandWallItemBinding)bind(component, view, R.layout.item_brand_wall_item);
  }
}

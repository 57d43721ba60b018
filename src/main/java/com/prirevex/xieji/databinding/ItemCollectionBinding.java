/*
 * Gives typed access to the item_collection layout. Five public final fields hold its views with
 * ids, set once by the constructor from the views the subclass found, so callers reach them
 * without findViewById. The static inflate and bind overloads all go through DataBindingUtil or
 * ViewDataBinding with R.layout.item_collection. When a component is not passed, they supply the
 * default DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, from the slot ItemCollectionBindingImpl found for the
   * matching id.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView specificationTv;

  @NonNull
  public final TextView stockTv;

  /**
   * Parameters follow alphabetical field-name order; ItemCollectionBindingImpl passes its array
   * slots in this order, so a new or renamed view changes both the signature and that call.
   */
  protected ItemCollectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ImageView img, TextView priceTv,
      TextView specificationTv, TextView stockTv) {
    // The base constructor runs before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.img = img;
    this.priceTv = priceTv;
    this.specificationTv = specificationTv;
    this.stockTv = stockTv;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root is allowed; with a non-null root, attachToRoot decides whether the new view is
    // added to it.
    return DataBindingUtil.<ItemCollectionBinding>inflate(inflater, R.layout.item_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the returned root is detached and must be added by the caller.
    return DataBindingUtil.<ItemCollectionBinding>inflate(inflater, R.layout.item_collection, null, false, component);
  }

  public static ItemCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated item_collection; the cast depends on the library
    // returning a binding for that layout.
    return (ItemCollectionBinding)bind(component, view, R.layout.item_collection);
  }
}

/*
 * Gives typed access to the item_carts layout. Eleven public final fields hold its views that have
 * ids, and they are set once by the constructor from the views the subclass looked up, so callers
 * reach them without findViewById. The static inflate and bind overloads all delegate to
 * DataBindingUtil or ViewDataBinding with R.layout.item_carts. When no component is passed, they
 * use the default DataBindingComponent.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ItemCartsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RelativeLayout numRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout specificationRl;

  @NonNull
  public final TextView specificationTv;

  @NonNull
  public final TextView tv;

  /**
   * Declared as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow alphabetical field-name order, not their order in the layout;
   * ItemCartsBindingImpl passes its array slots to match. Adding, removing or renaming a view
   * changes both the signature and that super call.
   */
  protected ItemCartsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, ImageView img, LinearLayout moreLl, RelativeLayout numRl,
      TextView numTv, TextView oldPriceTv, TextView priceTv, RelativeLayout specificationRl,
      TextView specificationTv, TextView tv, View view) {
    // The base constructor runs first, and only then are the eleven views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.img = img;
    this.moreLl = moreLl;
    this.numRl = numRl;
    this.numTv = numTv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.specificationRl = specificationRl;
    this.specificationTv = specificationTv;
    this.tv = tv;
    this.view = view;
  }

  @NonNull
  public static ItemCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root is allowed; with a non-null root, attachToRoot decides whether the row is added
    // to it.
    return DataBindingUtil.<ItemCartsBinding>inflate(inflater, R.layout.item_carts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller owns placement of the returned root.
    return DataBindingUtil.<ItemCartsBinding>inflate(inflater, R.layout.item_carts, null, false, component);
  }

  public static ItemCartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCartsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Succeeds only for a view that is the root of an inflated item_carts; the cast depends on the
    // library returning a binding for that layout.
    return (ItemCartsBinding)bind(component, view, R.layout.item_carts);
  }
}

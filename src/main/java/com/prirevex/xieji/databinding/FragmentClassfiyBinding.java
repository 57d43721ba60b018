/*
 * Exposes nine views of the fragment_classfiy layout as public final fields: two ImageViews, a
 * MyGridView, a GridView, two RecyclerViews, two LinearLayouts and a TextView. It also offers
 * static inflate and bind factories for that layout. The shorter overloads supply
 * DataBindingUtil's default component and forward to the full ones. Those call
 * DataBindingUtil.inflate or the base bind with R.layout.fragment_classfiy. Subclasses hand the
 * views to the protected constructor in its declared order.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.view.MyGridView;

public abstract class FragmentClassfiyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode2;

  /**
   * Typed as MyGridView rather than GridView, so code using this field can call MyGridView's own
   * members without a cast.
   */
  @NonNull
  public final MyGridView grid;

  @NonNull
  public final GridView gridRight;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyLeft;

  @NonNull
  public final LinearLayout recyRight;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final RecyclerView rightLlRecy;

  @NonNull
  public final TextView search;

  /**
   * Each argument is stored in the field of the same name once ViewDataBinding's constructor has
   * run. The parameters run alphabetically from barcode2 to search, and subclasses must match that
   * order.
   */
  protected FragmentClassfiyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView barcode2, MyGridView grid, GridView gridRight, ImageView img,
      RecyclerView recyLeft, LinearLayout recyRight, LinearLayout rightLl, RecyclerView rightLlRecy,
      TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode2 = barcode2;
    this.grid = grid;
    this.gridRight = gridRight;
    this.img = img;
    this.recyLeft = recyLeft;
    this.recyRight = recyRight;
    this.rightLl = rightLl;
    this.rightLlRecy = rightLlRecy;
    this.search = search;
  }

  @NonNull
  public static FragmentClassfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentClassfiyBinding>inflate(inflater, R.layout.fragment_classfiy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassfiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is detached and gets no layout parameters from a
    // container.
    return DataBindingUtil.<FragmentClassfiyBinding>inflate(inflater, R.layout.fragment_classfiy, null, false, component);
  }

  public static FragmentClassfiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassfiyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind resolves the binding for fragment_classfiy, and the cast assumes it is a
    // FragmentClassfiyBinding.
    return (FragmentClassfiyBinding)bind(component, view, R.layout.fragment_classfiy);
  }
}

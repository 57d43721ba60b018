/*
 * Holds typed references to the views of R.layout.fragment_home and gives static entry points that
 * either inflate that layout or attach to a view tree already built from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the overload that takes one,
 * so each path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id.
 * The class itself only stores references: a subclass such as FragmentHomeBindingImpl finds the
 * views and passes them up through the protected constructor, and after that the fields never
 * change.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.view.AutoPollRecyclerView;
import com.prirevex.xieji.view.MyGridView;
import com.prirevex.xieji.view.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView advertisementCard;

  @NonNull
  public final ImageView advertisementImg;

  @NonNull
  public final AutoPollRecyclerView advertisementRecy;

  @NonNull
  public final AppBarLayout appBarCoordinatorLayoutlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ImageView barcode2;

  @NonNull
  public final ImageView calssifyImg;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final MaterialCardView classfiyCard;

  @NonNull
  public final ImageView deliveryGoImg;

  @NonNull
  public final TextView deliveryTv;

  /**
   * Typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View deliveryView;

  /**
   * Declared as MyGridView, unlike the two plain GridView fields below, so the view with R.id.grid
   * must be that class in the layout or the cast in the subclass fails.
   */
  @NonNull
  public final MyGridView grid;

  @NonNull
  public final GridView gridGaryBack;

  @NonNull
  public final GridView gridWhiteBack;

  @NonNull
  public final RelativeLayout newRl;

  @NonNull
  public final RelativeLayout r11l;

  @NonNull
  public final RelativeLayout rankRl;

  @NonNull
  public final RelativeLayout recomRl;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout refillRl;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RelativeLayout stockRl;

  /**
   * In FragmentHomeBindingImpl this is the layout's root view, taken from slot 0 rather than found
   * by id.
   */
  @NonNull
  public final SuperSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whyTv;

  /**
   * Parameters are positional, and six are RelativeLayout, six ImageView and four TextView, so
   * swapping two of the same type still compiles but wires a field to the wrong view; keep this
   * order in step with the subclass's call. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView advertisementCard, ImageView advertisementImg,
      AutoPollRecyclerView advertisementRecy, AppBarLayout appBarCoordinatorLayoutlayout,
      Banner banner, ImageView barcode, ImageView barcode2, ImageView calssifyImg,
      CoordinatorLayout clContent, MaterialCardView classfiyCard, ImageView deliveryGoImg,
      TextView deliveryTv, View deliveryView, MyGridView grid, GridView gridGaryBack,
      GridView gridWhiteBack, RelativeLayout newRl, RelativeLayout r11l, RelativeLayout rankRl,
      RelativeLayout recomRl, RecyclerView recy, RelativeLayout refillRl, NestedScrollView scroll,
      TextView searchTv, RelativeLayout stockRl, SuperSwipeRefreshLayout swipeRefresh,
      ImageView tabImg, TextView title, Toolbar toolbar, TextView whyTv) {
    // Java requires the super call first, so the root and component are registered before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementCard = advertisementCard;
    this.advertisementImg = advertisementImg;
    this.advertisementRecy = advertisementRecy;
    this.appBarCoordinatorLayoutlayout = appBarCoordinatorLayoutlayout;
    this.banner = banner;
    this.barcode = barcode;
    this.barcode2 = barcode2;
    this.calssifyImg = calssifyImg;
    this.clContent = clContent;
    this.classfiyCard = classfiyCard;
    this.deliveryGoImg = deliveryGoImg;
    this.deliveryTv = deliveryTv;
    this.deliveryView = deliveryView;
    this.grid = grid;
    this.gridGaryBack = gridGaryBack;
    this.gridWhiteBack = gridWhiteBack;
    this.newRl = newRl;
    this.r11l = r11l;
    this.rankRl = rankRl;
    this.recomRl = recomRl;
    this.recy = recy;
    this.refillRl = refillRl;
    this.scroll = scroll;
    this.searchTv = searchTv;
    this.stockRl = stockRl;
    this.swipeRefresh = swipeRefresh;
    this.tabImg = tabImg;
    this.title = title;
    this.toolbar = toolbar;
    this.whyTv = whyTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The typed result relies on DataBindingUtil returning the binding type registered for
    // R.layout.fragment_home.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view heads a hierarchy inflated from R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

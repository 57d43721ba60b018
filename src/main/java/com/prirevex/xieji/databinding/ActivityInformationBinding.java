/*
 * Typed access to the activity_information layout: a toolbar and its title TextView, a Switch and
 * a RecyclerView. The protected constructor stores the four views once, using views the
 * implementation class has already located. The inflate overloads end in DataBindingUtil.inflate
 * with R.layout.activity_information, and the bind overloads end in ViewDataBinding.bind with the
 * same id. When no component is given, DataBindingUtil.getDefaultComponent() is passed instead.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  /**
   * Switch with id information_switch, which the implementation maps to slot 3.
   */
  @NonNull
  public final Switch informationSwitch;

  /**
   * RecyclerView with id recy, taken from slot 4; this binding does not set an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Switch informationSwitch, RecyclerView recy, Toolbar toolbar,
      TextView toolbarTitle) {
    // The base class receives the local field count, which is 0 here because no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.informationSwitch = informationSwitch;
    this.recy = recy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's XML layout params are dropped and the root is returned
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_information, null, false, bindingComponent);
  }

  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class to build; the cast relies on the view having come
    // from activity_information.
    return (ActivityInformationBinding)bind(bindingComponent, view, R.layout.activity_information);
  }
}

/*
 * Gives typed access to the views of R.layout.fragment_my_profile, with static inflate and bind
 * methods that all resolve to DataBindingUtil or ViewDataBinding using that layout id. Overloads
 * missing a component forward with DataBindingUtil's default one. Field values come only through
 * the protected constructor, which FragmentMyProfileBindingImpl calls once with views found by id.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout changePassRl;

  /**
   * changePassView, myAccountView and myCouponView are plain View, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View changePassView;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final RelativeLayout contactRl;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final ImageView img;

  /**
   * Declared as RelativeLayout even though the other names ending in Ll are LinearLayout fields.
   */
  @NonNull
  public final RelativeLayout informationLl;

  @NonNull
  public final RelativeLayout languageRl;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginOutBtn;

  @NonNull
  public final RelativeLayout loginRl;

  @NonNull
  public final RelativeLayout myAccountRl;

  @NonNull
  public final View myAccountView;

  @NonNull
  public final RelativeLayout myCouponRl;

  @NonNull
  public final View myCouponView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noLoginLl;

  @NonNull
  public final RelativeLayout numRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final LinearLayout pointsLl;

  @NonNull
  public final RelativeLayout policyRl;

  @NonNull
  public final RelativeLayout questionRl;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageView welcomeNologin;

  /**
   * Positional list of 25 views: ten RelativeLayout, four LinearLayout, three each of Button,
   * ImageView and View, and two TextView. Same-typed neighbours such as loginBtn and loginOutBtn
   * can be swapped without a compile error, so the subclass's call order must match exactly.
   */
  protected FragmentMyProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout changePassRl, View changePassView,
      LinearLayout collectLl, RelativeLayout contactRl, ImageView headView, ImageView img,
      RelativeLayout informationLl, RelativeLayout languageRl, Button loginBtn, Button loginOutBtn,
      RelativeLayout loginRl, RelativeLayout myAccountRl, View myAccountView,
      RelativeLayout myCouponRl, View myCouponView, TextView name, LinearLayout noLoginLl,
      RelativeLayout numRl, TextView numTv, LinearLayout orderLl, LinearLayout pointsLl,
      RelativeLayout policyRl, RelativeLayout questionRl, Button registerBtn,
      ImageView welcomeNologin) {
    // The super call registers root and component before any field is set, as Java requires it
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassRl = changePassRl;
    this.changePassView = changePassView;
    this.collectLl = collectLl;
    this.contactRl = contactRl;
    this.headView = headView;
    this.img = img;
    this.informationLl = informationLl;
    this.languageRl = languageRl;
    this.loginBtn = loginBtn;
    this.loginOutBtn = loginOutBtn;
    this.loginRl = loginRl;
    this.myAccountRl = myAccountRl;
    this.myAccountView = myAccountView;
    this.myCouponRl = myCouponRl;
    this.myCouponView = myCouponView;
    this.name = name;
    this.noLoginLl = noLoginLl;
    this.numRl = numRl;
    this.numTv = numTv;
    this.orderLl = orderLl;
    this.pointsLl = pointsLl;
    this.policyRl = policyRl;
    this.questionRl = questionRl;
    this.registerBtn = registerBtn;
    this.welcomeNologin = welcomeNologin;
  }

  /**
   * root may be null; with attachToRoot false it only lends layout parameters, with true the new
   * tree is added to it.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The typed result holds only while the registered binding for R.layout.fragment_my_profile
    // is this type.
    return DataBindingUtil.<FragmentMyProfileBinding>inflate(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to take layout parameters from.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMyProfileBinding>inflate(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.fragment_my_profile instead of inflating a new
   * one, using the default component.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on view being the root of a fragment_my_profile hierarchy.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}

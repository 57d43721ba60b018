/*
 * Exposes typed references to the views of the activity_confirm_order layout, so a screen can
 * reach its order, address, pickup, points, coupon and total widgets without looking each one up
 * by id. A subclass passes every view into the protected constructor, which stores each one once
 * in a final field. The static inflate and bind methods are the entry points, and DataBindingUtil
 * picks the concrete class it returns for this layout. The overloads without a
 * DataBindingComponent pass the default component to the overloads that take one, so all creation
 * runs through two methods.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.prirevex.xieji.R;

/**
 * Abstract so the field set is fixed here while the subclass decides how the views are found in
 * the inflated tree. Callers hold this type, not the subclass.
 */
public abstract  class ActivityConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView additionalShippingTv;
    @NonNull
    public final TextView addressAddressTv;
    @NonNull
    public final TextView addressDictrictTv;
    @NonNull
    public final TextView addressNameTv;
    @NonNull
    public final TextView addressPhoneTv;
    @NonNull
    public final TextView addressPostalTv;
    @NonNull
    public final RelativeLayout bottomRl;
    @NonNull
    public final ImageView btnEnter;
    @NonNull
    public final TextView choseCoupon;
    @NonNull
    public final RelativeLayout choseCouponRl;
    @NonNull
    public final TextView couponCode;
    @NonNull
    public final Button couponCodeApplyBtn;
    @NonNull
    public final EditText couponCodeEdit;
    @NonNull
    public final TextView couponTv;
    @NonNull
    public final TextView couponsTv;
    @NonNull
    public final Button deductionBtn;
    @NonNull
    public final EditText editRemarks;
    @NonNull
    public final TextView freight;
    @NonNull
    public final TextView freightExplain;
    @NonNull
    public final TextView freightTv;
    @NonNull
    public final TextView getJifen;
    @NonNull
    public final TextView goodsNum;
    /**
     * Typed only as View, so a caller that needs a specific widget must cast it. The same holds
     * for view at the end of the list.
     */
    @NonNull
    public final View headView;
    @NonNull
    public final TextView integralDeduction;
    @NonNull
    public final EditText integralEdit;
    @NonNull
    public final TextView integralTv;
    @NonNull
    public final RelativeLayout mailingRl;
    @NonNull
    public final TextView mailingTv;
    @NonNull
    public final TextView mailingTypeTv;
    @NonNull
    public final Button maxBtn;
    @NonNull
    public final TextView merchantOfferTv;
    @NonNull
    public final RelativeLayout noAddressRl;
    @NonNull
    public final TextView orderMoneyTv;
    @NonNull
    public final TextView pickedUpAddress;
    @NonNull
    public final TextView pickedUpAddressTv;
    @NonNull
    public final RelativeLayout pickedUpRl;
    @NonNull
    public final Switch pickedUpSwitch;
    @NonNull
    public final TextView pickedUpTime;
    @NonNull
    public final TextView pickedUpTimeTv;
    @NonNull
    public final TextView pickedUpTv;
    @NonNull
    public final TextView pointTv;
    @NonNull
    public final TextView pointsTv;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final RelativeLayout receivingAddressRl;
    @NonNull
    public final TextView receivingAddressTv;
    /**
     * Only the RecyclerView itself is supplied; nothing here attaches an adapter or a layout
     * manager.
     */
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Button submitOrderBtn;
    @NonNull
    public final TextView subtotalTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final View view;

    /**
     * localFieldCount is the number of observable fields the binding tracks. The view arguments
     * follow field-name order, not layout order, so a subclass must line them up by position.
     * Swapping two arguments of the same type still compiles but wires the wrong widget into a
     * field.
     */
    protected ActivityConfirmOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView add, TextView additionalShippingTv, TextView addressAddressTv, TextView addressDictrictTv, TextView addressNameTv, TextView addressPhoneTv, TextView addressPostalTv, RelativeLayout bottomRl, ImageView btnEnter, TextView choseCoupon, RelativeLayout choseCouponRl, TextView couponCode, Button couponCodeApplyBtn, EditText couponCodeEdit, TextView couponTv, TextView couponsTv, Button deductionBtn, EditText editRemarks, TextView freight, TextView freightExplain, TextView freightTv, TextView getJifen, TextView goodsNum, View headView, TextView integralDeduction, EditText integralEdit, TextView integralTv, RelativeLayout mailingRl, TextView mailingTv, TextView mailingTypeTv, Button maxBtn, TextView merchantOfferTv, RelativeLayout noAddressRl, TextView orderMoneyTv, TextView pickedUpAddress, TextView pickedUpAddressTv, RelativeLayout pickedUpRl, Switch pickedUpSwitch, TextView pickedUpTime, TextView pickedUpTimeTv, TextView pickedUpTv, TextView pointTv, TextView pointsTv, TextView price, TextView priceTv, RelativeLayout receivingAddressRl, TextView receivingAddressTv, RecyclerView recy, Button submitOrderBtn, TextView subtotalTv, Toolbar toolbar, TextView toolbarTitle, TextView totalTv, View view) {
        // The superclass stores the component and root that rebinding and the static bind lookup
        // rely on.
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.additionalShippingTv = additionalShippingTv;
        this.addressAddressTv = addressAddressTv;
        this.addressDictrictTv = addressDictrictTv;
        this.addressNameTv = addressNameTv;
        this.addressPhoneTv = addressPhoneTv;
        this.addressPostalTv = addressPostalTv;
        this.bottomRl = bottomRl;
        this.btnEnter = btnEnter;
        this.choseCoupon = choseCoupon;
        this.choseCouponRl = choseCouponRl;
        this.couponCode = couponCode;
        this.couponCodeApplyBtn = couponCodeApplyBtn;
        this.couponCodeEdit = couponCodeEdit;
        this.couponTv = couponTv;
        this.couponsTv = couponsTv;
        this.deductionBtn = deductionBtn;
        this.editRemarks = editRemarks;
        this.freight = freight;
        this.freightExplain = freightExplain;
        this.freightTv = freightTv;
        this.getJifen = getJifen;
        this.goodsNum = goodsNum;
        this.headView = headView;
        this.integralDeduction = integralDeduction;
        this.integralEdit = integralEdit;
        this.integralTv = integralTv;
        this.mailingRl = mailingRl;
        this.mailingTv = mailingTv;
        this.mailingTypeTv = mailingTypeTv;
        this.maxBtn = maxBtn;
        this.merchantOfferTv = merchantOfferTv;
        this.noAddressRl = noAddressRl;
        this.orderMoneyTv = orderMoneyTv;
        this.pickedUpAddress = pickedUpAddress;
        this.pickedUpAddressTv = pickedUpAddressTv;
        this.pickedUpRl = pickedUpRl;
        this.pickedUpSwitch = pickedUpSwitch;
        this.pickedUpTime = pickedUpTime;
        this.pickedUpTimeTv = pickedUpTimeTv;
        this.pickedUpTv = pickedUpTv;
        this.pointTv = pointTv;
        this.pointsTv = pointsTv;
        this.price = price;
        this.priceTv = priceTv;
        this.receivingAddressRl = receivingAddressRl;
        this.receivingAddressTv = receivingAddressTv;
        this.recy = recy;
        this.submitOrderBtn = submitOrderBtn;
        this.subtotalTv = subtotalTv;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.totalTv = totalTv;
        this.view = view;
    }

    /**
     * Inflates into an optional parent using the default component. With attachToRoot true the
     * view is added to root, and the binding is returned in either case.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The typed result holds only while R.layout.activity_confirm_order maps to this binding class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, for a caller such as an activity that sets the root view itself.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflater has no parent to build layout
        // params from. The root's layout_ attributes therefore take effect only once the view is
        // added somewhere.
        return DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that is already inflated, for example one set with setContentView, using
     * the default component.
     */
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an activity_confirm_order inflation; the superclass
        // helper picks the binding class by this layout id.
        return (ActivityConfirmOrderBinding)bind(bindingComponent, view, R.layout.activity_confirm_order);
    }
}

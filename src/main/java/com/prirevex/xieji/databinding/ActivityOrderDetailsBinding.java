/*
 * Holds the twenty views of the order details screen: fifteen TextViews, three Buttons, a
 * RecyclerView and a Toolbar. It offers static ways to create a binding for
 * activity_order_details. Every inflate overload ends in DataBindingUtil.inflate. The ones lacking
 * a component use the library default, and the ones lacking a parent inflate detached. The bind
 * overloads wrap a view that is already inflated.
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
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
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
    public final TextView freightTv;
    @NonNull
    public final TextView logisticsNumber;
    @NonNull
    public final Button lookLogisticsBtn;
    @NonNull
    public final Button lookLogisticsBtn2;
    @NonNull
    public final Button lookLogisticsBtn3;
    @NonNull
    public final TextView merchantOfferTv;
    @NonNull
    public final TextView orderMoneyTv;
    @NonNull
    public final TextView orderNoTv;
    @NonNull
    public final TextView orderNotes;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderTimeTv;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final TextView subtotalTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView totalTv;

    /**
     * Parameters follow the order in which the fields are declared, and a subclass must pass the
     * views in exactly this order. Fifteen of them share the TextView type, so a slip among those
     * still compiles but wires a field to the wrong view. Three Buttons share a type the same way.
     */
    protected ActivityOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView addressAddressTv, TextView addressDictrictTv, TextView addressNameTv, TextView addressPhoneTv, TextView addressPostalTv, TextView freightTv, TextView logisticsNumber, Button lookLogisticsBtn, Button lookLogisticsBtn2, Button lookLogisticsBtn3, TextView merchantOfferTv, TextView orderMoneyTv, TextView orderNoTv, TextView orderNotes, TextView orderState, TextView orderTimeTv, RecyclerView recy, TextView subtotalTv, Toolbar toolbar, TextView totalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressAddressTv = addressAddressTv;
        this.addressDictrictTv = addressDictrictTv;
        this.addressNameTv = addressNameTv;
        this.addressPhoneTv = addressPhoneTv;
        this.addressPostalTv = addressPostalTv;
        this.freightTv = freightTv;
        this.logisticsNumber = logisticsNumber;
        this.lookLogisticsBtn = lookLogisticsBtn;
        this.lookLogisticsBtn2 = lookLogisticsBtn2;
        this.lookLogisticsBtn3 = lookLogisticsBtn3;
        this.merchantOfferTv = merchantOfferTv;
        this.orderMoneyTv = orderMoneyTv;
        this.orderNoTv = orderNoTv;
        this.orderNotes = orderNotes;
        this.orderState = orderState;
        this.orderTimeTv = orderTimeTv;
        this.recy = recy;
        this.subtotalTv = subtotalTv;
        this.toolbar = toolbar;
        this.totalTv = totalTv;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component. Root may be null, in which case
        // LayoutInflater ignores attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from a container. The caller must place it itself.
        return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, null, false, component);
    }

    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having come from activity_order_details. The layout id
        // passed here tells the library which layout to bind it as.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}

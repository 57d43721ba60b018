/*
 * Abstract base binding for the add-receiving-address screen: it holds final references to
 * thirteen views from that layout, each assigned once in the protected constructor, plus static
 * factories for getting an instance. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_add_receiving_address, and overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(). The two bind overloads follow the same pattern for a view
 * tree that is already inflated. Since the class is abstract, any object returned is a concrete
 * subclass chosen for that layout.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityAddReceivingAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView chooseState;
    @NonNull
    public final RelativeLayout choseCityRl;
    @NonNull
    public final TextView cityTv;
    @NonNull
    public final EditText consigneeNameEt;
    @NonNull
    public final View downView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final EditText receivingAddressEt;
    @NonNull
    public final EditText regionEt;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final EditText zipCodeEt;

    /**
     * Receives views already located and cast by a subclass and stores them; _localFieldCount
     * tells ViewDataBinding how many observable fields to track, and
     * ActivityAddReceivingAddressBindingImpl passes 0.
     */
    protected ActivityAddReceivingAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn, TextView chooseState, RelativeLayout choseCityRl, TextView cityTv, EditText consigneeNameEt, View downView, ImageView img, EditText phoneEt, EditText receivingAddressEt, EditText regionEt, Toolbar toolbar, TextView toolbarTitle, EditText zipCodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.chooseState = chooseState;
        this.choseCityRl = choseCityRl;
        this.cityTv = cityTv;
        this.consigneeNameEt = consigneeNameEt;
        this.downView = downView;
        this.img = img;
        this.phoneEt = phoneEt;
        this.receivingAddressEt = receivingAddressEt;
        this.regionEt = regionEt;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.zipCodeEt = zipCodeEt;
    }

    @NonNull
    public static ActivityAddReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return DataBindingUtil.<ActivityAddReceivingAddressBinding>inflate(inflater, R.layout.activity_add_receiving_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root view has no parent-derived layout
        // parameters until it is placed in a container.
        return DataBindingUtil.<ActivityAddReceivingAddressBinding>inflate(inflater, R.layout.activity_add_receiving_address, null, false, component);
    }

    public static ActivityAddReceivingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddReceivingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of an activity_add_receiving_address tree; the layout
        // id passed here selects which binding is built.
        return (ActivityAddReceivingAddressBinding)bind(component, view, R.layout.activity_add_receiving_address);
    }
}

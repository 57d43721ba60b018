/*
 * Typed view holder for the add-bank-card layout. The constructor receives and keeps the layout's
 * views for the card number, CCV, expiry date, name and toolbar. The static inflate overloads
 * build a binding from a LayoutInflater, and the bind overloads attach one to an existing view,
 * all through DataBindingUtil with R.layout.activity_add_bank_card. Overloads without a component
 * pass DataBindingUtil's default component.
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
import android.widget.EditText;

import com.prirevex.xieji.R;

/**
 * Abstract: instances come from the inflate and bind factories, not direct construction.
 */
public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    /**
     * Each field is the view found in the layout at construction time and never changes for the
     * life of the binding.
     */
    @NonNull
    public final EditText cardNumberEt;
    @NonNull
    public final EditText ccvEt;
    @NonNull
    public final EditText expiryDateEt;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityAddBankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText cardNumberEt, EditText ccvEt, EditText expiryDateEt, EditText nameEt, Toolbar toolbar) {
        // The root view and the count of observed local fields go to ViewDataBinding, which tracks
        // them for binding updates.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberEt = cardNumberEt;
        this.ccvEt = ccvEt;
        this.expiryDateEt = expiryDateEt;
        this.nameEt = nameEt;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers without a custom DataBindingComponent need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The root and attachToRoot flag behave as in LayoutInflater.inflate: attach true adds the
        // layout to root.
        return DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to
        // the hierarchy itself.
        return DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, R.layout.activity_add_bank_card, null, false, component);
    }

    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        // Binds a view that was inflated from activity_add_bank_card by other means, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id is passed so data binding builds a binding for this layout; the view must
        // come from that layout for the cast to hold.
        return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
    }
}

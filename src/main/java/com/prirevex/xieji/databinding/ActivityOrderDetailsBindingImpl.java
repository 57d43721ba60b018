/*
 * Connects the order details layout's twenty id-bearing views to the superclass fields and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill a twenty-one slot array
 * from the static id table. The private constructor casts each slot to its view type and passes
 * them on in the superclass's parameter order. A single dirty-flag word, guarded by locking on the
 * binding, is set by invalidateAll and cleared by executeBindings.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers link each view id to a cast below. For example, address_address_tv at
        // slot 11 becomes the first superclass argument, bindings[11].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.order_state, 2);
        sViewsWithIds.put(R.id.order_no_tv, 3);
        sViewsWithIds.put(R.id.order_time_tv, 4);
        sViewsWithIds.put(R.id.order_money_tv, 5);
        sViewsWithIds.put(R.id.logistics_number, 6);
        sViewsWithIds.put(R.id.address_name_tv, 7);
        sViewsWithIds.put(R.id.address_phone_tv, 8);
        sViewsWithIds.put(R.id.address_dictrict_tv, 9);
        sViewsWithIds.put(R.id.address_postal_tv, 10);
        sViewsWithIds.put(R.id.address_address_tv, 11);
        sViewsWithIds.put(R.id.recy, 12);
        sViewsWithIds.put(R.id.order_notes, 13);
        sViewsWithIds.put(R.id.merchant_offer_tv, 14);
        sViewsWithIds.put(R.id.freight_tv, 15);
        sViewsWithIds.put(R.id.subtotal_tv, 16);
        sViewsWithIds.put(R.id.total_tv, 17);
        sViewsWithIds.put(R.id.look_logistics_btn, 18);
        sViewsWithIds.put(R.id.look_logistics_btn2, 19);
        sViewsWithIds.put(R.id.look_logistics_btn3, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0 plus twenty ids. The count must cover the highest slot
        // in the table, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameters, not the slots. The list starts 11, 9, 7,
        // 8, 10, 15, 6, takes the buttons from 18 to 20, and ends with the toolbar at 1 and the
        // total at 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so the first binding pass runs even though no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

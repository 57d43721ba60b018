/*
 * Concrete binding for item_shop_order that finds the root LinearLayout and eight child views by
 * id and passes the children to ItemShopOrderBinding. The static id table gives each view a slot
 * from 1 to 8, and mapBindings fills a nine-slot array from the tree. The private constructor then
 * reads the slots by number, in the parent's parameter order. The binding declares no variables or
 * observed fields, so its dirty flag only tracks whether invalidateAll has asked for a rebind.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public class ItemShopOrderBindingImpl extends ItemShopOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the eight ids take slots 1 through 8 and the array
        // passed to mapBindings needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_name, 1);
        sViewsWithIds.put(R.id.recy, 2);
        sViewsWithIds.put(R.id.chose_coupon_rl, 3);
        sViewsWithIds.put(R.id.coupons_tv, 4);
        sViewsWithIds.put(R.id.freight_tv, 5);
        sViewsWithIds.put(R.id.edit_remarks, 6);
        sViewsWithIds.put(R.id.order_money_tv, 7);
        sViewsWithIds.put(R.id.subtotal_tv, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemShopOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, editRemarks is the third parent argument but comes from slot 6, because
        // R.id.edit_remarks was put at 6. Changing a number in the table means changing the index
        // here too.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}

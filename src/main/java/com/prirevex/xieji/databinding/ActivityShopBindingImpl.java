/*
 * Fills the nineteen widget fields of ActivityShopBinding from an inflated shop screen and keeps
 * the pending-rebind state for it. The public constructor calls mapBindings with a count of 20:
 * one slot for the LinearLayout root plus one for each id in sViewsWithIds. The private
 * constructor casts each slot and passes it on in the superclass's parameter order. Dirty state is
 * a single long guarded by this object's monitor: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityShopBindingImpl extends ActivityShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slot numbers must stay unique and below the count
     * passed in the constructor, or a view would land outside the array or overwrite another slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.search_tv, 3);
        sViewsWithIds.put(R.id.shop_img, 4);
        sViewsWithIds.put(R.id.shop_name, 5);
        sViewsWithIds.put(R.id.shop_phone, 6);
        sViewsWithIds.put(R.id.r1, 7);
        sViewsWithIds.put(R.id.num1, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.r2, 11);
        sViewsWithIds.put(R.id.num2, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.hot_recycler, 15);
        sViewsWithIds.put(R.id.brand_tv, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked through the table, not in sequence. backRl is bindings[1], but brandTv,
        // the next parameter, is bindings[16] because R.id.brand_tv maps to 16.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.design.widget.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.support.v4.view.ViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables or observed fields that would need
                // bits of their own.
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
        // The flags are read and reset to zero under the same lock. A concurrent invalidateAll
        // therefore either lands before the read or remains afterwards as a new pending rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the activity_product_list tree into seven slots at construction: slot 0 is the root
 * LinearLayout, and slots 1 to 6 hold the ids in sViewsWithIds order. Those slots are reordered
 * into the parent constructor's parameter list. The root tag is then replaced by this binding and
 * a first pass is scheduled. No expressions are bound, so the dirty flag only records whether a
 * pass is pending.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.brand_tv, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: brandTv takes bindings[3], tabLayout 5, toolbar 1, toolbarTitle 2, view
        // 4 and viewPager 6, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root from inflation; setRootTag below then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true and requests a pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the sole flag, so plain assignment rather than OR-ing is enough.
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
        // Accepts any id without storing it and returns true.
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
            // Captures and zeroes the flags in one locked step, so a later invalidateAll starts a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

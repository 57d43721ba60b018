/*
 * Builds FragmentCartBinding from an inflated cart layout. mapBindings collects the LinearLayout
 * root and five id-tagged children into a six-slot array. The private constructor casts each slot
 * to its widget type and passes it up. It then clears the root's tag, registers the binding on the
 * root and invalidates, which leaves mDirtyFlags at 1 until executeBindings clears it under the
 * object's lock.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Toolbar takes slot 1 and the Button slot 5; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recy, 2);
        sViewsWithIds.put(R.id.all_check, 3);
        sViewsWithIds.put(R.id.money_tv, 4);
        sViewsWithIds.put(R.id.settle_accounts_btn, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the CheckBox comes from bindings[3] and the
        // Toolbar, passed last, from bindings[1].
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (Button) bindings[5]
            , (Toolbar) bindings[1]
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
        // The lock keeps the read and the reset of mDirtyFlags together, so flags set by another
        // thread in between are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}

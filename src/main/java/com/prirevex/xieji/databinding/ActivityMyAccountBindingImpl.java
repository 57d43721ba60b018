/*
 * Connects the account screen's inflated views to its superclass and tracks whether a rebind is
 * pending. mapBindings walks the view tree into a six-slot array, with the root LinearLayout at
 * slot 0 and the id-bearing views at the slots set in the static table. The private constructor
 * casts those slots into the superclass. One dirty-flag word, locked on the binding, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.my_receiving_address_rl, 4);
        sViewsWithIds.put(R.id.login_information_rl, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root and 1 to 5 for the ids in the table. Adding an id needs a
        // larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: slots 3, 2, 5, 4,
        // then 1. Exchanging the two RelativeLayout slots would still compile but bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}

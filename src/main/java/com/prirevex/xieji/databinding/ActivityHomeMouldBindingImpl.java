/*
 * Concrete binding for activity_home_mould that resolves the root and four views with ids in one
 * pass. A static table maps each view id to a slot. mapBindings fills a five-slot array, and the
 * private constructor hands slots 1 to 4 to the base class while keeping slot 0 as the root
 * LinearLayout. invalidateAll then sets the single dirty bit and requests a rebind.
 * executeBindings clears that bit without touching any view.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prirevex.xieji.R;

public class ActivityHomeMouldBindingImpl extends ActivityHomeMouldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids are numbered from 1. The size of 5 passed below
        // is the four ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.grid, 4);
    }

    public ActivityHomeMouldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each id in sViewsWithIds is searched for under root, and the view found is stored at its
        // mapped index in the returned array.
        this(bindingComponent, root, ActivityHomeMouldBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMouldBindingImpl(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.toolbar maps to 1, so bindings[1] becomes the toolbar argument, while the grid in
        // slot 4 is passed first.
        super(bindingComponent, root, 0
            , (com.prirevex.xieji.view.MyGridView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no variable or observable field needs a bit of its
                // own.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the bits out under the lock means a concurrent invalidateAll is either
            // consumed here or stays pending for the next pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds all bits set until the constructor's invalidateAll resets it to 0x1, so the binding
     * reports pending work from the moment it is created.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_handle. It holds only the root LinearLayout and a single dirty
 * flag. The constructor maps the root, clears its tag, records this binding on it and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings later takes and clears
 * the flag under the same lock but writes nothing to any view.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityHandleBindingImpl extends ActivityHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Both tables are null because the layout has no includes and no child views with ids, so
        // only the root is mapped.
        sViewsWithIds = null;
    }

    public ActivityHandleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a size of 1 the returned array has a single slot, slot 0, which holds the root
        // view.
        this(bindingComponent, root, ActivityHandleBindingImpl.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityHandleBindingImpl(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Zero local fields means there is nothing observable to watch, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root once mapBindings has used it to find that view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view can return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and setting it marks the whole layout as needing a
                // pass.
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
            // Reading and clearing under the lock means a flag set by a concurrent invalidateAll
            // is either consumed in this pass or left for the next one.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so pending work is reported from creation. The constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

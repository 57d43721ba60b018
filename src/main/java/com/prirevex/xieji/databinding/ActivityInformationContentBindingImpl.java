/*
 * Concrete binding for activity_information_content. The static table gives toolbar, title, time
 * and content ids slots 1 to 4, and mapBindings returns a five-slot array whose slot 0 is the root
 * LinearLayout. The private constructor casts each slot and hands the views to the base class. It
 * then clears the root's marker tag, stores this binding on the root and calls invalidateAll to
 * request a rebind. executeBindings clears the single dirty bit and writes nothing to the views.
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

public class ActivityInformationContentBindingImpl extends ActivityInformationContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Ids start at slot 1 because slot 0 is the root, so four ids produce the array size of 5
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
    }

    public ActivityInformationContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each listed id is looked up under root, and the view found is stored at its mapped
        // index.
        this(bindingComponent, root, ActivityInformationContentBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInformationContentBindingImpl(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // The base constructor takes content, time, toolbar, title in that order. So bindings[4]
        // (content_tv) is passed first and bindings[3] (time_tv) second, even though their slots
        // are in reverse order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, marking the whole layout as stale.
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
            // Reading and zeroing under the lock means a concurrent invalidateAll is either
            // handled by this pass or stays pending for the next.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set at first; the constructor's invalidateAll reduces the value to 0x1, so
     * hasPendingBindings returns true from creation until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_html_mould. mapBindings searches the root for three ids listed in
 * a static table and returns a four-slot array: slot 0 is the root LinearLayout and slots 1 to 3
 * are the toolbar, its title and the content view. The constructor passes these to the base class,
 * tags the root with this binding, then sets the single dirty bit and requests a rebind.
 * executeBindings only clears that bit.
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

public class ActivityHtmlMouldBindingImpl extends ActivityHtmlMouldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root, which gives an array of 3 + 1 = 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public ActivityHtmlMouldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every id found under root is placed at its mapped index in the returned array.
        this(bindingComponent, root, ActivityHtmlMouldBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHtmlMouldBindingImpl(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Arguments follow the base parameter order (content, toolbar, title), so content from
        // slot 3 is passed before the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag on the root now that mapping is finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole bit; setting it marks the whole layout as stale.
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
            // Taking and clearing the bits under one lock keeps a concurrent invalidateAll from
            // being lost: it is either consumed now or stays pending.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones and is set to 0x1 by the constructor's invalidateAll, so
     * hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

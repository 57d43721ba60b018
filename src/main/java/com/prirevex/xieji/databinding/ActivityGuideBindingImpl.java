/*
 * Finds the six id-bearing views of activity_guide once and hands them to the abstract parent.
 * mapBindings fills a seven-slot array: slot 0 for the root RelativeLayout and slots 1 to 6 as
 * sViewsWithIds assigns. The private constructor then casts each slot into the parent's
 * alphabetical order. A dirty-flag word under the instance lock records whether a binding pass is
 * due, and executeBindings only clears it.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirevex.xieji.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_guide, 1);
        sViewsWithIds.put(R.id.vp_guide, 2);
        sViewsWithIds.put(R.id.start_btn, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.iv_red, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set, so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots is the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * ivRed is second in the parent's list but sits in slot 6; startBtn comes from slot 3 and
     * vpGuide from slot 2.
     */
    private ActivityGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value reads as pending.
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
            return false;
        }
    }

    /**
     * Reports every variable id as set without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reads and resets the flags under the lock so an invalidateAll during the pass stays
     * recorded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

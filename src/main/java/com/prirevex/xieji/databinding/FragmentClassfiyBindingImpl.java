/*
 * Binds the fragment_classfiy layout to typed view references. The public constructor walks the
 * inflated tree once and collects the root plus nine id-tagged views into a 10-slot array. It then
 * hands those views to the parent class and keeps the root for itself. No variables or observable
 * fields are tracked, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears one dirty flag and never touches a view.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.view.MyGridView;

public class FragmentClassfiyBindingImpl extends FragmentClassfiyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot in the bindings array. Slot 0 is reserved for the root,
        // so 9 ids need 10 slots, which is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.barcode2, 2);
        sViewsWithIds.put(R.id.recy_left, 3);
        sViewsWithIds.put(R.id.right_ll, 4);
        sViewsWithIds.put(R.id.grid, 5);
        sViewsWithIds.put(R.id.right_ll_recy, 6);
        sViewsWithIds.put(R.id.recy_right, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.grid_right, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentClassfiyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no included layout is expanded while the tree is walked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassfiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast must match the view stored at that slot. For example, R.id.recy_right was put at 7,
        // and bindings[7] is cast to LinearLayout; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MyGridView) bindings[5]
            , (GridView) bindings[9]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the binding library reads while mapping, leaving the root's tag free for
        // app use. setRootTag then records this binding on the root so a later bind call can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with the single flag 0x1, and requestRebind then schedules
                // executeBindings.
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
        // No variable is stored: the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock makes hasPendingBindings
            // false again; nothing else is applied after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

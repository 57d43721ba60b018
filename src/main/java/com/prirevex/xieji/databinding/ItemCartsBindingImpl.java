/*
 * Concrete binding for item_carts. It finds the layout's eleven views with ids in one pass and
 * hands them to ItemCartsBinding, keeping the root LinearLayout for itself. The layout declares no
 * variables or expressions, so the binding only keeps dirty-flag bookkeeping in mDirtyFlags under
 * the instance lock. invalidateAll sets the flag, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public class ItemCartsBindingImpl extends ItemCartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so sIncludes stays null.
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take 1 to 11, and every number must stay unique and below the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.specification_rl, 5);
        sViewsWithIds.put(R.id.specification_tv, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.old_price_tv, 8);
        sViewsWithIds.put(R.id.num_rl, 9);
        sViewsWithIds.put(R.id.num_tv, 10);
        sViewsWithIds.put(R.id.more_ll, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemCartsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the 11 mapped ids; mapBindings walks the view tree once and
        // fills each slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type and passed in the parent constructor's order. For
        // example, R.id.more_ll sits in slot 11 but is the third view argument, moreLl, and
        // R.id.view in slot 2 goes last.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so
        // rebinding the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted and reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock so that a concurrent invalidateAll is
            // not lost; the copy is unused because no views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

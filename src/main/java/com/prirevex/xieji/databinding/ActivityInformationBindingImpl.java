/*
 * Concrete binding for activity_information. A static table maps the toolbar, title, switch and
 * list ids to slots 1 to 4, and mapBindings returns a five-slot array with the root LinearLayout
 * in slot 0. The private constructor casts each slot to its declared type and passes the views to
 * the base class. It then tags the root with this binding and requests a first rebind through
 * invalidateAll. executeBindings clears the single dirty bit and changes no view.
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

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the four ids fill slots 1 to 4, giving the array size of
        // 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.information_switch, 3);
        sViewsWithIds.put(R.id.recy, 4);
    }

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view found under root for each listed id is stored at that id's index in the
        // returned array.
        this(bindingComponent, root, ActivityInformationBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The switch from slot 3
        // comes first, then the RecyclerView from slot 4, and only then the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, since there are no variables or observable fields that
                // would need further bits.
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
            // The swap happens under the lock, so an invalidateAll racing with this pass is either
            // taken now or left pending.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll reduces it to 0x1, so pending work is
     * reported from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

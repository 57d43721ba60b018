/*
 * Concrete binding for the add-receiving-address layout, which declares no variables or
 * expressions. The public constructor walks the view tree once through mapBindings into a 14-slot
 * array, and the private constructor casts the slots into the thirteen fields of
 * ActivityAddReceivingAddressBinding. After that the only state is mDirtyFlags: invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings clears it, each access under
 * the instance lock.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityAddReceivingAddressBindingImpl extends ActivityAddReceivingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.consignee_name_et, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.choose_state, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.down_view, 7);
        sViewsWithIds.put(R.id.chose_city_rl, 8);
        sViewsWithIds.put(R.id.city_tv, 9);
        sViewsWithIds.put(R.id.region_et, 10);
        sViewsWithIds.put(R.id.receiving_address_et, 11);
        sViewsWithIds.put(R.id.zip_code_et, 12);
        sViewsWithIds.put(R.id.btn, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddReceivingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the largest slot, 13, so each mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAddReceivingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: bindings[13], the
        // btn view, comes first and bindings[2] goes to toolbarTitle; a layout view of another
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[12]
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
        // No variable is stored; the method returns true for any id without reading variable.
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

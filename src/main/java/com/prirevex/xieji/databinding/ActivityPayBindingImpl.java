/*
 * Binds the payment layout's eight id-bearing views to its superclass and tracks a pending rebind.
 * mapBindings fills nine slots from the static table, with the root LinearLayout at 0. The private
 * constructor casts the slots in the superclass's parameter order, then invalidates everything so
 * a first binding pass runs. The dirty flags are read and cleared under a lock on the binding.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Toolbar, price, the three checks, the card row, the card text and the button take slots
        // 1 to 8 in that order. The casts below read them by these numbers.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.wx_check, 3);
        sViewsWithIds.put(R.id.ali_pay_check, 4);
        sViewsWithIds.put(R.id.bank_card_check, 5);
        sViewsWithIds.put(R.id.bank_card_rl, 6);
        sViewsWithIds.put(R.id.card_tv, 7);
        sViewsWithIds.put(R.id.pay_btn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ali-pay check first, so slot 4 comes before the wx check in
        // slot 3, which is passed last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.CheckBox) bindings[3]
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
            // Clearing the flags under the lock means an invalidateAll racing with this pass is
            // either seen before the read or leaves the flags set for the next pass. The body
            // writes nothing to the views.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_bind_wechat with no variables or expressions. mapBindings fills a
 * 7-slot array from the view tree, the private constructor casts slots 1 to 6 into the parent's
 * six fields and slot 0 into the root LinearLayout, and mDirtyFlags then goes from 0x1 after
 * invalidateAll to 0 once executeBindings runs.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityBindWechatBindingImpl extends ActivityBindWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.email_et, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.getcode, 4);
        sViewsWithIds.put(R.id.remember_switch, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBindWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: bindings[2] (email_et) is passed first and bindings[1]
        // (toolbar) last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried for layout mapping, then setRootTag attaches this binding
        // to root.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

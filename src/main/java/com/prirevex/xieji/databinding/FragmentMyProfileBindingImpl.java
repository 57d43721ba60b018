/*
 * Concrete binding for fragment_my_profile: the static table assigns slots 1 to 25 to view ids,
 * mapBindings fills a 26-entry array from the view tree, and the private constructor passes the
 * slots to FragmentMyProfileBinding in its parameter order. The root RelativeLayout at slot 0 has
 * no public field, so it is kept in mboundView0. No variables or observed fields exist, so
 * rebinding only sets and clears a flag.
 */
package com.prirevex.xieji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array slot for that id and must match the index the constructor
        // casts, e.g. R.id.login_rl at 1 becomes loginRl.
        sViewsWithIds.put(R.id.login_rl, 1);
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.order_ll, 5);
        sViewsWithIds.put(R.id.points_ll, 6);
        sViewsWithIds.put(R.id.collect_ll, 7);
        sViewsWithIds.put(R.id.information_ll, 8);
        sViewsWithIds.put(R.id.num_rl, 9);
        sViewsWithIds.put(R.id.num_tv, 10);
        sViewsWithIds.put(R.id.no_login_ll, 11);
        sViewsWithIds.put(R.id.welcome_nologin, 12);
        sViewsWithIds.put(R.id.register_btn, 13);
        sViewsWithIds.put(R.id.login_btn, 14);
        sViewsWithIds.put(R.id.my_account_rl, 15);
        sViewsWithIds.put(R.id.my_account_view, 16);
        sViewsWithIds.put(R.id.my_coupon_rl, 17);
        sViewsWithIds.put(R.id.my_coupon_view, 18);
        sViewsWithIds.put(R.id.change_pass_rl, 19);
        sViewsWithIds.put(R.id.change_pass_view, 20);
        sViewsWithIds.put(R.id.language_rl, 21);
        sViewsWithIds.put(R.id.question_rl, 22);
        sViewsWithIds.put(R.id.policy_rl, 23);
        sViewsWithIds.put(R.id.contact_rl, 24);
        sViewsWithIds.put(R.id.login_out_btn, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: root at 0 and the 25 ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the casts follow the parent's parameter order, not slot order, so
        // bindings[19] comes first because changePassRl is the first parameter.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[19]
            , (View) bindings[20]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[24]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[21]
            , (Button) bindings[14]
            , (Button) bindings[25]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[15]
            , (View) bindings[16]
            , (RelativeLayout) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[22]
            , (Button) bindings[13]
            , (ImageView) bindings[12]
            );
        // The root needs its own private field because the parent declares none for it; its
        // mapping tag is then cleared and setRootTag links root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs.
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
                // Any set bit counts as a pending pass.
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
        // With no observed fields, no field change can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the lock before the pass so a later invalidateAll is not
            // lost; the layout has no expressions, so nothing else follows.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_confirm_order: it finds the root and all 54 id-bearing views in a
 * single tree walk and hands them to the abstract parent. A static table maps each view id to a
 * slot in a bindings array. The public constructor walks the tree with that table, and the private
 * constructor casts each slot to its widget type. The binding holds no variables, so its flag
 * methods only track whether a rebind is pending: invalidateAll sets the flag, and executeBindings
 * clears it without touching any view.
 */
package com.prirevex.xieji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * Null because the layout embeds no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its index in the bindings array. Index 0 is kept for the root, so
     * the ids take slots 1 to 54. For example, R.id.price maps to 6, and bindings[6] becomes the
     * price field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.bottom_rl, 4);
        sViewsWithIds.put(R.id.submit_order_btn, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.goods_num, 8);
        sViewsWithIds.put(R.id.picked_up_tv, 9);
        sViewsWithIds.put(R.id.picked_up_switch, 10);
        sViewsWithIds.put(R.id.no_address_rl, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.receiving_address_rl, 13);
        sViewsWithIds.put(R.id.receiving_address_tv, 14);
        sViewsWithIds.put(R.id.address_name_tv, 15);
        sViewsWithIds.put(R.id.address_phone_tv, 16);
        sViewsWithIds.put(R.id.address_dictrict_tv, 17);
        sViewsWithIds.put(R.id.address_postal_tv, 18);
        sViewsWithIds.put(R.id.address_address_tv, 19);
        sViewsWithIds.put(R.id.picked_up_rl, 20);
        sViewsWithIds.put(R.id.picked_up_address_tv, 21);
        sViewsWithIds.put(R.id.picked_up_address, 22);
        sViewsWithIds.put(R.id.picked_up_time, 23);
        sViewsWithIds.put(R.id.picked_up_time_tv, 24);
        sViewsWithIds.put(R.id.recy, 25);
        sViewsWithIds.put(R.id.integral_deduction, 26);
        sViewsWithIds.put(R.id.integral_tv, 27);
        sViewsWithIds.put(R.id.integral_edit, 28);
        sViewsWithIds.put(R.id.deduction_btn, 29);
        sViewsWithIds.put(R.id.max_btn, 30);
        sViewsWithIds.put(R.id.view, 31);
        sViewsWithIds.put(R.id.coupon_code, 32);
        sViewsWithIds.put(R.id.coupon_code_apply_btn, 33);
        sViewsWithIds.put(R.id.coupon_code_edit, 34);
        sViewsWithIds.put(R.id.chose_coupon_rl, 35);
        sViewsWithIds.put(R.id.chose_coupon, 36);
        sViewsWithIds.put(R.id.coupons_tv, 37);
        sViewsWithIds.put(R.id.edit_remarks, 38);
        sViewsWithIds.put(R.id.mailing_rl, 39);
        sViewsWithIds.put(R.id.btn_enter, 40);
        sViewsWithIds.put(R.id.mailing_tv, 41);
        sViewsWithIds.put(R.id.mailing_type_tv, 42);
        sViewsWithIds.put(R.id.order_money_tv, 43);
        sViewsWithIds.put(R.id.merchant_offer_tv, 44);
        sViewsWithIds.put(R.id.points_tv, 45);
        sViewsWithIds.put(R.id.coupon_tv, 46);
        sViewsWithIds.put(R.id.subtotal_tv, 47);
        sViewsWithIds.put(R.id.freight, 48);
        sViewsWithIds.put(R.id.freight_explain, 49);
        sViewsWithIds.put(R.id.freight_tv, 50);
        sViewsWithIds.put(R.id.get_jifen, 51);
        sViewsWithIds.put(R.id.point_tv, 52);
        sViewsWithIds.put(R.id.additional_shipping_tv, 53);
        sViewsWithIds.put(R.id.total_tv, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size 55 is the root slot plus the 54 slots in sViewsWithIds. It must be at least
     * one more than the largest slot, or the walk has no place to store the highest ids.
     */
    public ActivityConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's field order, so the indices jump around: add comes from slot
     * 12 and additionalShippingTv from slot 53. Each cast must match the widget type in the
     * layout; if the layout changes a view's type, construction fails here with a
     * ClassCastException.
     */
    private ActivityConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[29]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[31]
            );
        // Slot 0 is the root, so the layout's top element must be a RelativeLayout for this cast
        // to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root carried from the layout file; setRootTag on the next line records
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the framework schedules one executeBindings pass after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock because hasPendingBindings and executeBindings
        // read and reset the same field under that lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings, because after construction
     * only those two methods change mDirtyFlags.
     */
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
        // Returns false for every id: with a local field count of 0, no observable is registered
        // that could report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags as one locked step, so an invalidateAll that arrives
        // meanwhile sets a fresh bit for the next pass. No view is updated, so the step only ends
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

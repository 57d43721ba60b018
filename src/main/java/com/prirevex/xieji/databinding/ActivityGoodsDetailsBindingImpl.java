/*
 * Finds the thirty id-bearing views of activity_goods_details once and passes them to the abstract
 * parent. mapBindings fills a 31-slot array, slot 0 for the root RelativeLayout and slots 1 to 30
 * as sViewsWithIds assigns. The private constructor then casts each slot and reorders them into
 * the parent's alphabetical parameter list. A single dirty-flag word, read and written under the
 * instance lock, tracks whether a binding pass is due; executeBindings only resets it.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.youth.banner.Banner;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.type_tv, 2);
        sViewsWithIds.put(R.id.sales_volume_tv, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.details, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.old_price_tv, 7);
        sViewsWithIds.put(R.id.stock_tv, 8);
        sViewsWithIds.put(R.id.stock_img, 9);
        sViewsWithIds.put(R.id.points_rl, 10);
        sViewsWithIds.put(R.id.integral_tv, 11);
        sViewsWithIds.put(R.id.integral_explain, 12);
        sViewsWithIds.put(R.id.model_rl, 13);
        sViewsWithIds.put(R.id.model_tv, 14);
        sViewsWithIds.put(R.id.details_bottom, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_title, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.collect_rl, 20);
        sViewsWithIds.put(R.id.collect_img, 21);
        sViewsWithIds.put(R.id.changjia_rl, 22);
        sViewsWithIds.put(R.id.changjia_img, 23);
        sViewsWithIds.put(R.id.car_rl, 24);
        sViewsWithIds.put(R.id.car_img, 25);
        sViewsWithIds.put(R.id.num_rl, 26);
        sViewsWithIds.put(R.id.num_tv, 27);
        sViewsWithIds.put(R.id.buy_btn, 28);
        sViewsWithIds.put(R.id.add_car_btn, 29);
        sViewsWithIds.put(R.id.view2, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at creation, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots is slot 0 for the root plus the thirty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes jump because the parent takes views alphabetically. addCarBtn comes first but
     * sits in slot 29, banner in slot 1, bottom in slot 19. A cast fails at construction if a slot
     * holds a view of another class.
     */
    private ActivityGoodsDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the root; its lookup tag is cleared and setRootTag then records this binding
        // on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags, including right after construction.
     */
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
     * Every variable id is reported as set; nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Swaps the flags to 0 under the lock, so a concurrent invalidateAll is either seen here or
     * left pending for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The local field count is 0, so no field is observed and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

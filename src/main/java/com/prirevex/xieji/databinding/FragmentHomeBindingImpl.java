/*
 * Creates the concrete binding for fragment_home: a static table gives each view id a slot,
 * mapBindings walks the root's tree and fills a 30-entry array, and the private constructor casts
 * each slot into the matching field of FragmentHomeBinding. The layout declares no variables and
 * nothing is observed, so the dirty flag only records that a pass was requested, and
 * executeBindings clears it without updating any view.
 */
package com.prirevex.xieji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.view.AutoPollRecyclerView;
import com.prirevex.xieji.view.MyGridView;
import com.prirevex.xieji.view.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor reads; slot 0 is left out of
        // the table because it belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.app_barCoordinatorLayoutlayout, 2);
        sViewsWithIds.put(R.id.tab_img, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.r11l, 6);
        sViewsWithIds.put(R.id.barcode2, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.search_tv, 9);
        sViewsWithIds.put(R.id.barcode, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.delivery_tv, 12);
        sViewsWithIds.put(R.id.delivery_view, 13);
        sViewsWithIds.put(R.id.why_tv, 14);
        sViewsWithIds.put(R.id.delivery_go_img, 15);
        sViewsWithIds.put(R.id.new_rl, 16);
        sViewsWithIds.put(R.id.stock_rl, 17);
        sViewsWithIds.put(R.id.rank_rl, 18);
        sViewsWithIds.put(R.id.recom_rl, 19);
        sViewsWithIds.put(R.id.refill_rl, 20);
        sViewsWithIds.put(R.id.advertisement_card, 21);
        sViewsWithIds.put(R.id.advertisement_img, 22);
        sViewsWithIds.put(R.id.advertisement_recy, 23);
        sViewsWithIds.put(R.id.classfiy_card, 24);
        sViewsWithIds.put(R.id.calssify_img, 25);
        sViewsWithIds.put(R.id.grid, 26);
        sViewsWithIds.put(R.id.recy, 27);
        sViewsWithIds.put(R.id.grid_gary_back, 28);
        sViewsWithIds.put(R.id.grid_white_back, 29);
    }

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root at slot 0 plus slots 1 to 29 from the table, so the
        // highest slot, 29, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast pairs a slot with a parameter
        // position; for example slot 21, put for R.id.advertisement_card, is passed first and
        // lands in advertisementCard, while slot 0, the root, becomes swipeRefresh.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[21]
            , (ImageView) bindings[22]
            , (AutoPollRecyclerView) bindings[23]
            , (AppBarLayout) bindings[2]
            , (Banner) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[25]
            , (CoordinatorLayout) bindings[1]
            , (MaterialCardView) bindings[24]
            , (ImageView) bindings[15]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (MyGridView) bindings[26]
            , (GridView) bindings[28]
            , (GridView) bindings[29]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[19]
            , (RecyclerView) bindings[27]
            , (RelativeLayout) bindings[20]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[17]
            , (SuperSwipeRefreshLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (Toolbar) bindings[5]
            , (TextView) bindings[14]
            );
        // Clears the tag that was used to locate the root while mapping, then setRootTag records
        // this binding on root so it can be looked up from the view later.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a pending pass here because nothing else is
                // tracked.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, outside the lock so the lock covers
        // only the flag write.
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
        // The layout declares no variables, so no value is stored and the result is true for every
        // id.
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
            // Reading and clearing the flags under one lock means an invalidateAll that lands
            // afterwards sets the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

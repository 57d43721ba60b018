// Stand-in for the support library's CoordinatorLayout, written for this project: an AppBarLayout
// child sits at the top (moved by its Behavior's offset) and every other child is placed below it.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (child instanceof AppBarLayout && lp.getBehavior() == null) {
            lp.setBehavior(new AppBarLayout.Behavior());
        }
    }

    private AppBarLayout appBar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AppBarLayout && getChildAt(i).getVisibility() != GONE) {
                return (AppBarLayout) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        AppBarLayout bar = appBar();
        int width = 0, barHeight = 0;
        if (bar != null) {
            measureChildWithMargins(bar, widthSpec, 0, heightSpec, 0);
            LayoutParams lp = (LayoutParams) bar.getLayoutParams();
            width = bar.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            barHeight = bar.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int height = barHeight;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != bar && child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthSpec, 0, heightSpec, barHeight);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, barHeight + child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        AppBarLayout bar = appBar();
        int top = getPaddingTop();
        int offset = 0;
        if (bar != null) {
            LayoutParams lp = (LayoutParams) bar.getLayoutParams();
            if (lp.getBehavior() instanceof AppBarLayout.Behavior) {
                offset = ((AppBarLayout.Behavior) lp.getBehavior()).attach(bar);
            }
            top = place(bar, top + offset);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != bar && child.getVisibility() != GONE) {
                place(child, top);
            }
        }
        if (bar != null) {
            bar.dispatchOffset(offset);
        }
    }

    /** Lays the child out with its top margin below top; returns the bottom including its bottom margin. */
    private int place(View child, int top) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        top += lp.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        return child.getBottom() + lp.bottomMargin;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        private Behavior mBehavior;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            mBehavior = behavior;
        }
    }
}

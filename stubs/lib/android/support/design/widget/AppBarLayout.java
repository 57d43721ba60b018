// Stand-in for the support library's AppBarLayout, written for this project: a vertical LinearLayout
// that a CoordinatorLayout parent offsets through its Behavior and that reports that offset to listeners.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> mListeners = new ArrayList<>();
    private int mLastOffset = Integer.MIN_VALUE;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        mListeners.add(listener);
        mLastOffset = Integer.MIN_VALUE;
    }

    /** How far the bar can scroll up: all of it above its minimum height. */
    public int getTotalScrollRange() {
        // The library adds up only children whose layout params carry scroll flags. This stub
        // counts all height above the minimum, so a bar with no scroll flags still collapses.
        return Math.max(0, getHeight() - getMinimumHeight());
    }

    public void setExpanded(boolean expanded) {
        if (getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior() instanceof Behavior) {
            ((Behavior) ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior())
                    .setTopAndBottomOffset(expanded ? 0 : -getTotalScrollRange());
        }
    }

    void dispatchOffset(int offset) {
        if (offset != mLastOffset) {
            mLastOffset = offset;
            for (OnOffsetChangedListener l : new ArrayList<>(mListeners)) {
                l.onOffsetChanged(this, offset);
            }
        }
    }

    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        private AppBarLayout mView;
        private int mOffset;

        public Behavior() {
        }

        int attach(AppBarLayout view) {
            mView = view;
            return mOffset;
        }

        public int getTopAndBottomOffset() {
            return mOffset;
        }

        public boolean setTopAndBottomOffset(int offset) {
            if (offset == mOffset) {
                return false;
            }
            mOffset = offset;
            if (mView != null) {
                mView.requestLayout();
            }
            return true;
        }
    }
}

// Stand-in for the support library's TabLayout, written for this project: a row of equal-width tabs
// with an indicator under the selected one; setupWithViewPager makes one tab per page (titled from
// the adapter) and keeps tab and page selection in step. A custom tab view shows the tab text in its
// android.R.id.text1 view.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final TabLayout mParent;
        private final FrameLayout mView;
        private final TextView mTextView;
        private View mCustomView;
        private CharSequence mText;
        private int mPosition = -1;

        Tab(TabLayout parent) {
            mParent = parent;
            Context context = parent.getContext();
            mView = new FrameLayout(context);
            mView.setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
            mTextView = new TextView(context);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setGravity(Gravity.CENTER);
            if (parent.mTextColors != null) {
                mTextView.setTextColor(parent.mTextColors);
            }
            update();
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            update();
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            return setCustomView(LayoutInflater.from(mView.getContext()).inflate(layoutResId, mView, false));
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setText(CharSequence text) {
            mText = text;
            update();
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        public boolean isSelected() {
            return mPosition >= 0 && mParent.mSelected == mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }

        private void update() {
            View content = mCustomView != null ? mCustomView : mTextView;
            if (content.getParent() != mView) {
                mView.removeAllViews();
                mView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            View text = content.findViewById(android.R.id.text1);
            if (content == mTextView || text instanceof TextView) {
                ((TextView) (content == mTextView ? mTextView : text)).setText(mText);
            }
        }
    }

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != mSelected && getTabAt(position) != null) {
                selectTab(getTabAt(position));
            }
        }
    };
    private ColorStateList mTextColors;
    private Drawable mIndicator;
    private int mSelected = -1;
    private ViewPager mViewPager;

    public TabLayout(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes such as app:tabMode, app:tabIndicatorColor and app:tabTextColor are
     * ignored here, unlike the library, which reads them; colors come only from the theme's
     * colorAccent and the setters.
     */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        mIndicator = new ColorDrawable(accent.data);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // A tab made by another TabLayout is not rejected here; the library throws
        // IllegalArgumentException for it.
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        addView(tab.mView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (setSelected) {
            selectTab(tab);
        }
    }

    /**
     * Removed tabs keep their old position. Once new tabs are added, an old Tab can report
     * isSelected, and its select() still changes this layout's selection. The library resets a
     * removed tab's position to -1 and detaches it.
     */
    public void removeAllTabs() {
        removeAllViews();
        mTabs.clear();
        mSelected = -1;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelected;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setTabTextColors(ColorStateList textColor) {
        mTextColors = textColor;
        for (Tab tab : mTabs) {
            tab.mTextView.setTextColor(textColor);
        }
    }

    public void setSelectedTabIndicator(Drawable drawable) {
        mIndicator = drawable;
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = null;
        removeAllTabs();
        if (viewPager == null) {
            return;
        }
        // The adapter is read only once. The library also rebuilds the tabs when the adapter calls
        // notifyDataSetChanged, which does nothing to the tabs here.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)), i == viewPager.getCurrentItem());
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
    }

    void selectTab(Tab tab) {
        if (tab.mPosition == mSelected) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        Tab old = getTabAt(mSelected);
        mSelected = tab.mPosition;
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
        }
        invalidate();
        if (mViewPager != null) {
            mViewPager.setCurrentItem(mSelected);
        }
        List<OnTabSelectedListener> listeners = new ArrayList<>(mListeners);
        for (OnTabSelectedListener l : old == null ? new ArrayList<OnTabSelectedListener>() : listeners) {
            l.onTabUnselected(old);
        }
        for (OnTabSelectedListener l : listeners) {
            l.onTabSelected(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Tab tab = getTabAt(mSelected);
        if (tab != null && mIndicator != null) {
            int height = mIndicator.getIntrinsicHeight() > 0 ? mIndicator.getIntrinsicHeight()
                    : (int) (2 * getResources().getDisplayMetrics().density);
            mIndicator.setBounds(tab.mView.getLeft(), getHeight() - height, tab.mView.getRight(), getHeight());
            mIndicator.draw(canvas);
        }
    }
}

// Stand-in for the support library's BottomNavigationView, written for this project: one clickable
// label (icon above title) per item of its menu, which comes from the layout attribute named "menu"
// (e.g. app:menu="@menu/x", declared by the project) or from inflateMenu. Items are exclusively checkable.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu mMenu;
    private final ColorStateList mColors;
    private OnNavigationItemSelectedListener mListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue primary = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        mColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{primary.data, 0x8A000000});
        mMenu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                inflateMenu(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public void inflateMenu(int resId) {
        // Any number of items is accepted, while the library throws IllegalArgumentException past
        // five. Every label is always shown here, while by default the library shows only the
        // selected item's label once there are four or more items.
        new MenuInflater(getContext()).inflate(resId, mMenu);
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            mMenu.setGroupCheckable(item.getGroupId(), true, true);
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(mColors);
            view.setGravity(Gravity.CENTER);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, (int) (24 * density), (int) (24 * density));
                view.setCompoundDrawables(null, icon, null, null);
                view.setCompoundDrawableTintList(mColors);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (mMenu.size() > 0) {
            mMenu.getItem(0).setChecked(true);
        }
        invalidate();
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    /** As a tap on the item: the listener is asked, and the item is checked unless it answers false. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = mMenu.findItem(itemId);
        if (item != null && (mListener == null || mListener.onNavigationItemSelected(item))) {
            item.setChecked(true);
            invalidate();
        }
    }

    /** The menu can be checked from outside (getMenu().getItem(i).setChecked), so the labels follow it here. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount() && i < mMenu.size(); i++) {
            getChildAt(i).setSelected(mMenu.getItem(i).isChecked());
        }
        super.dispatchDraw(canvas);
    }
}

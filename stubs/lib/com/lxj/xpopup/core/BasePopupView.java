// Stands in for XPopup's BasePopupView: a dimmed layer over the activity content holding the popup's
// own layout (made, then onCreate() once, on first show); a tap on the dim dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    int getImplGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    /**
     * The popup is attached at once with no animation; XPopup animates the dim background and the
     * popup in, and animates them out again on dismiss.
     */
    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                ((LayoutParams) impl.getLayoutParams()).gravity = getImplGravity();
                impl.setClickable(true);
                addView(impl);
            }
            onCreate();
        }
        if (getParent() == null) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (max > 0 && child.getMeasuredHeight() > max) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
            }
        }
    }
}

/*
 * Lets the pull-to-refresh gesture share touches with a child that scrolls sideways. Each gesture
 * starts at ACTION_DOWN by recording the touch point. Every move then compares horizontal and
 * vertical travel from that point. Once a move is judged sideways, every later move of the same
 * gesture is left to the children, and the flag is cleared on up or cancel. Any event not ruled
 * out falls through to SwipeRefreshLayout's own interception.
 */
package com.prirevex.xieji.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop; //系统认为时滑动事件的最小距离
    private float startY, startX; //记录最初的Y,X坐标
    private boolean mIsVpDragger; //是否拖拽ViewPager的标志

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        //拿到最小滑动距离的值
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 1.记录按下时的坐标，移动时比较左右与上下的移动距离
     * 2.当左右拖动时返回false，不拦截此事件，否则交给SwipeRefreshLayout处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();  //记录最初Y坐标
                startX = ev.getX(); // 记录最初X坐标
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //如果外部控制左右拖动,则不拦截也不消费
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY(); //记录移动Y坐标
                float endX = ev.getX(); //记录移动X坐标
                // Example with a slop of 16px: a move 20px right and 5px down gives distanceX 20 >
                // 16 and 20 > 5, so the gesture is marked sideways; a move 10px right and 30px
                // down goes on to super instead.
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                //如果左右移动距离超过mTouchSlop值并且大于上下移动距离就认为是左右拖动时间，就不拦截此事件。同时设置isVPDragger = true ，不处理上下拖动
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;  //标记左右拖动，不处理此事件。
                    return false;  //不拦截且不处理
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}

/*
 * Draws a list of strings as a vertical wheel, five rows tall: the selected row in black at the
 * centre, the others in grey above and below it. Drag movement builds up an offset that
 * onTouchEvent turns into a row change each time it passes half a row, and each change is reported
 * to the listener. Lifting or cancelling drops the leftover offset, so the selected row snaps to
 * the centre, and the final index is reported. setDataList resets the selection to the first item.
 */
package com.prirevex.xieji.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Wheel of strings: dragging moves the choice row by row, releasing settles on the centre row.
 */
public class EasyPickerView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Index of the centred row, kept within 0..size-1 by the move loops; it stays 0 for an empty
     * list, because neither loop can run.
     */
    private int curIndex;
    /** Drag distance not yet turned into a row change. */
    private float offsetY;
    private float lastY;
    private OnScrollChangedListener listener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows list (callers may refill the same instance) and selects its first item. */
    public void setDataList(ArrayList<String> list) {
        dataList = list;
        curIndex = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Row height is twice the text size, so 32sp at the 16sp set in the constructor; it sets both
     * the measured height and the row spacing.
     */
    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes what the parent offers. Height asks for five rows (160sp), which resolveSize
        // takes as is when exact and caps at an AT_MOST limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // centre is the baseline that centres text vertically: half the view height, minus the
        // midpoint of ascent (negative) and descent.
        float h = rowHeight(), centre = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < dataList.size(); i++) {
            // Rows sit one h apart per index step from the centre, shifted by the live drag; e.g.
            // curIndex 3, i 1, h 64 px puts row 1 128 px above the centre.
            float y = centre + (i - curIndex) * h + offsetY;
            // Rows more than one row beyond the top or bottom edge are not drawn.
            if (y > -h && y < getHeight() + h) {
                paint.setColor(i == curIndex ? Color.BLACK : Color.GRAY);
                canvas.drawText(dataList.get(i), getWidth() / 2f, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                float h = rowHeight();
                int old = curIndex;
                // A downward drag past half a row selects the previous item and keeps the rest;
                // e.g. h 64, offsetY 70 gives curIndex−1 and offsetY 6.
                for (; offsetY > h / 2 && curIndex > 0; offsetY -= h) {
                    curIndex--;
                }
                for (; offsetY < -h / 2 && curIndex < dataList.size() - 1; offsetY += h) {
                    curIndex++;
                }
                // At the first or last item the loops stop early, so the offset is capped at half
                // a row and the end row cannot be dragged further.
                offsetY = Math.max(-h / 2, Math.min(h / 2, offsetY));
                // Reported once per move event with the final index, even when one move passes
                // several rows.
                if (old != curIndex && listener != null) {
                    listener.onScrollChanged(curIndex);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                invalidate();
                // Finish is reported on every release, a tap with no movement included, but never
                // for an empty list.
                if (listener != null && !dataList.isEmpty()) {
                    listener.onScrollFinished(curIndex);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Scrolls its content two pixels sideways about every 16 ms while running, using a runnable that
 * reposts itself on the view's queue. start removes any pending post before posting, so repeated
 * calls keep a single loop going; stop clears the flag and the pending post.
 */
package com.prirevex.xieji.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that scrolls itself sideways a little every frame between start() and stop().
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 0);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        running = true;
        postDelayed(poll, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }
}

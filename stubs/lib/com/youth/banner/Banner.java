// Stands in for youth Banner 1.x: one page per image shown through the image loader, turning to the
// next page every delay time (looping), and reporting the clicked image's index.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoaderInterface imageLoader;
    private List<?> images = new ArrayList<>();
    private OnBannerListener listener;
    private int delayTime = 2000;
    private int current;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            showPage((current + 1) % getChildCount());
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        handler.removeCallbacks(task);
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            View page = imageLoader.createImageView(getContext());
            if (page == null) {
                page = new ImageView(getContext());
            }
            final int index = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(index);
                    }
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), images.get(i), page);
        }
        showPage(0);
        if (images.size() > 1) {
            // Autoplay keeps running while the banner is touched; Banner 1.x stops autoplay on a
            // touch-down and starts it again afterwards.
            handler.postDelayed(task, delayTime);
        }
        return this;
    }

    /**
     * Pages change only by visibility, with no slide and no swipe; Banner 1.x pages through a
     * ViewPager, which animates each turn and lets the user swipe.
     */
    private void showPage(int page) {
        current = page;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == page ? VISIBLE : GONE);
        }
    }
}

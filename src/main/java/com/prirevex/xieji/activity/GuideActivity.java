/*
 * Shows the first-run guide: a ViewPager of full-screen images with a row of grey indicator dots
 * and a red dot that slides along with the scroll. initData builds one image and one dot per entry
 * in mImageIds, measures the dot spacing after layout, and updates the red dot in onPageScrolled.
 * The end flag set in onPageSelected marks the last page. The touch listener opens MainActivity
 * when the user swipes left far enough on that page. A click on start_btn also opens MainActivity
 * and closes the guide.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityGuideBinding;

import java.util.ArrayList;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    ActivityGuideBinding binding;
    /**
     * Each entry gives one page and one indicator dot, so the length of this array sets the page
     * count.
     */
    private int[] mImageIds = new int[]{R.mipmap.ydy1, R.mipmap.ydy2, R.mipmap.ydy3};
    private ArrayList<ImageView> mImageViewList;
    /**
     * Pixel distance between the left edges of two neighbouring dots. It stays 0 until the first
     * layout pass measures it.
     */
    private int mPointDis;
    /**
     * True while the last page is selected; the touch listener reads it to decide whether a swipe
     * leaves the guide.
     */
    boolean end;
    private int lastValue = -1;
    private boolean isLeft = true;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        mImageViewList = new ArrayList<ImageView>();
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView image = new ImageView(this);
            image.setImageResource(mImageIds[i]);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageViewList.add(image);
            // Indicator point for this page
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.timelline_dot_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                // Every dot after the first gets a 20px gap on its left, so mPointDis later works
                // out to one dot's width plus 20.
                params.leftMargin = 20;
            }
            point.setLayoutParams(params);
            binding.llContainer.addView(point);
        }
        GuideAdapter adapter = new GuideAdapter();
        binding.vpGuide.setAdapter(adapter);
        // Measure the spacing between two indicator points once layout is done
        binding.ivRed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the measurement runs once. It
                // reads children 0 and 1, which exist because the array has three images.
                binding.ivRed.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointDis = binding.llContainer.getChildAt(1).getLeft()
                        - binding.llContainer.getChildAt(0).getLeft();
                System.out.println("距离：" + mPointDis);
            }
        });

        binding.vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

                // Move the red indicator along with the scroll
                int leftMargin = (int) (mPointDis * positionOffset) + position
                        * mPointDis;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivRed.getLayoutParams();
                params.leftMargin = leftMargin;
                binding.ivRed.setLayoutParams(params);
                // Offset 0 means the page has settled. Otherwise the current offset pixels are
                // compared with the previous call's value to set isLeft, and lastValue keeps this
                // call's value for the next one.
                if (positionOffset != 0) {
                    if (lastValue >= positionOffsetPixels) {
                        isLeft = false;
                    } else {
                        isLeft = true;
                        if (end) {
                        }
                    }
                    lastValue = positionOffsetPixels;
                }
            }

            @Override
            public void onPageSelected(int position) {
                System.out.println("position:" + position);
                // end is set only for the last index, size() - 1, which is 2 for three images.
                if (position == mImageViewList.size() - 1) {
                    end = true;
                    binding.startBtn.setVisibility(View.GONE);
                    binding.rl.setVisibility(View.GONE);
                } else {
                    end = false;
                    binding.startBtn.setVisibility(View.GONE);
                    binding.rl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println("state:" + state);
                if (end) {
                }
            }
        });
        binding.vpGuide.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, endX, endY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = motionEvent.getX();
                        startY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = motionEvent.getX();
                        endY = motionEvent.getY();
                        WindowManager wm = (WindowManager) getApplicationContext()
                                .getSystemService(Context.WINDOW_SERVICE);
                        Point size = new Point();
                        wm.getDefaultDisplay().getSize(size);
                        int width = size.x;
                        // A left swipe of at least a fifth of the screen on the last page opens the main screen
                        if (end) {
                            // Example: on a 1080px-wide screen width / 5 is 216, so a left swipe
                            // from x 900 to x 600 (300px) leaves the guide, but one from 900 to
                            // 750 (150px) does not.
                            if ((startX - endX > 0) && (startX - endX >= width / 5)) {
                                skipAnotherActivity(GuideActivity.this, MainActivity.class);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                                finish();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe.
                return false;
            }
        });
    }

    @Override
    protected void setEvent() {

    }

    /**
     * Pages are the prebuilt ImageViews rather than new views. Each page's object is its view,
     * which is why isViewFromObject compares by identity.
     */
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView image = mImageViewList.get(position);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed when paged out so the same ImageView can be added to the
            // container again in instantiateItem. A view cannot be added while it still has a
            // parent.
            container.removeView((View) object);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_btn:
                skipAnotherActivity(GuideActivity.this, MainActivity.class);
                finish();
                break;
        }
    }
}

/*
 * Builds the home screen: a collapsing header whose colours follow the scroll offset, and a page
 * filled from seven separate network requests for the banner, centre image, advertisements,
 * activity navigation, modules, brands and the two help entries. initData starts all seven. Each
 * HttpRxObserver adds its subscription to the shared compositeDisposable, parses the response with
 * Gson and binds it into the views held by binding, attaching click handlers that open goods,
 * product-list, article or coupon screens. Pull-to-refresh reruns initData. showWhy keeps its list
 * in indexWhyResult, which the delivery and why taps read later, so those taps return early until
 * that response has been stored.
 */
package com.prirevex.xieji.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ActivityProductList;
import com.prirevex.xieji.activity.CouponActivity;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.activity.HtmlMouldActivity;
import com.prirevex.xieji.activity.InformationDetalisActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.activity.QuestionConventionActivity;
import com.prirevex.xieji.activity.SearchActivity;
import com.prirevex.xieji.adapter.AutoPollAdapter;
import com.prirevex.xieji.adapter.HomeBrandAdapter;
import com.prirevex.xieji.adapter.HomeBrandGaryAdapter;
import com.prirevex.xieji.adapter.HomeMoudleAdapter;
import com.prirevex.xieji.adapter.HomeNavigationAdapter;
import com.prirevex.xieji.databinding.FragmentHomeBinding;
import com.prirevex.xieji.entity.GetNewCoupon;
import com.prirevex.xieji.entity.IndexActivityNavigation;
import com.prirevex.xieji.entity.IndexAdvertisement;
import com.prirevex.xieji.entity.IndexBackground;
import com.prirevex.xieji.entity.IndexBanner;
import com.prirevex.xieji.entity.IndexBrand;
import com.prirevex.xieji.entity.IndexMoudle;
import com.prirevex.xieji.entity.IndexWhy;
import com.prirevex.xieji.fragment.base.BaseFragment;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.GlideImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The overrides setLayout, initView, setEvent and initData supply the base fragment's hooks, and
 * clicks on the views registered in setEvent all arrive in this class's onClick.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Holds every view of fragment_home. It is assigned in setLayout and read by the offset
     * listener, the click handler and every response callback.
     */
    FragmentHomeBinding binding;
    /**
     * Written only by showWhy's success callback. It stays null until that response arrives, so
     * the delivery and why taps check it before reading entries 0 and 1.
     */
    LinkedList<IndexWhy> indexWhyResult;
    /**
     * Starts true and is cleared on the first onResume, so that branch runs once per fragment
     * instance.
     */
    boolean showCoupon = true;


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the container adds the returned root view itself.
        // Attaching it here as well would add it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // From here on, every header scroll recolours the top bar and decides whether
        // pull-to-refresh may start.
        binding.appBarCoordinatorLayoutlayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    protected void setEvent() {
        binding.searchTv.setOnClickListener(this);
        binding.newRl.setOnClickListener(this);
        binding.rankRl.setOnClickListener(this);
        binding.refillRl.setOnClickListener(this);
        binding.stockRl.setOnClickListener(this);
        binding.barcode.setOnClickListener(this);
        binding.barcode2.setOnClickListener(this);
        binding.recomRl.setOnClickListener(this);
        binding.whyTv.setOnClickListener(this);
        binding.deliveryTv.setOnClickListener(this);
        // Puts the scroll content back at its top, matching the header reset that follows.
        binding.scroll.fullScroll(View.FOCUS_UP);

        // 重置 AppBarLayout 的偏移并展开
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBarCoordinatorLayoutlayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // The offset is forced back to 0 only when the header has moved. After the reset,
            // setExpanded shows it fully open, so the offset listener next reports the expanded
            // state.
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                binding.appBarCoordinatorLayoutlayout.setExpanded(true);
            }
        }


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts all seven home requests. Each response replaces its section's adapter
                // or images rather than appending to them.
                initData();
                // The spinner is cleared here, right after the requests are started, and not in
                // any response callback.
                binding.swipeRefresh.setRefreshing(false);
            }
        });

    }

    /**
     * Sorts each offset into one of three states: fully expanded at 0, fully collapsed when its
     * size reaches the total scroll range, and in between. Each state sets the bar colour, tab
     * alpha, title colour, icons and the refresh gate.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            // Fully expanded: a mostly transparent bar (alpha 50), the tab background at 200, and
            // a white title and white scan icon over the header image.
            if (verticalOffset == 0) {
                binding.r11l.setBackgroundColor(Color.argb(50, 255, 255, 255));
                binding.tabImg.getBackground().setAlpha(200);
                binding.searchTv.setBackground(getResources().getDrawable(R.drawable.white_two_8_backgroud));
                binding.barcode.setImageResource(R.mipmap.menu_barcode_white);
                binding.barcode2.setImageResource(R.mipmap.home_coupon_black);
                binding.title.setTextColor(getResources().getColor(R.color.white));
                // Reporting that the child cannot scroll up lets SwipeRefreshLayout accept a
                // pull-down as a refresh, but only while the header is fully open.
                binding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                        return false;
                    }
                });
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // Fully collapsed: reporting that the child can scroll up blocks the refresh
                // gesture, so a downward drag expands the header and scrolls content instead.
                binding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                        return true;
                    }
                });
                // An opaque white bar, with the tab background hidden and dark icons and title for
                // contrast on white.
                binding.r11l.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.searchTv.setBackground(getResources().getDrawable(R.drawable.white_two_8_backgroud));
                binding.tabImg.getBackground().setAlpha(0);
                binding.title.setTextColor(getResources().getColor(R.color.medium_black));
                binding.barcode.setImageResource(R.mipmap.menu_barcode_black);
                binding.barcode2.setImageResource(R.mipmap.home_coupon_black);
            } else {
                // Partly collapsed: refresh stays blocked, and the bar and tab alpha are
                // interpolated below.
                binding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                        return true;
                    }
                });
                // verticalOffset is 0 when fully expanded and negative while collapsing, so the
                // alpha falls from 255 to 0 with its size as a fraction of the total scroll range.
                float alpha = 255 - ((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()) * 255;
                // For example, a total range of 300 and an offset of -150 give 127.5, which the
                // cast truncates to 127, so the bar is about half opaque.
                binding.r11l.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                binding.searchTv.setBackground(getResources().getDrawable(R.drawable.white_two_8_backgroud));
                binding.tabImg.getBackground().setAlpha((int) alpha);
                binding.title.setTextColor(getResources().getColor(R.color.medium_black));
                binding.barcode.setImageResource(R.mipmap.menu_barcode_black);
                binding.barcode2.setImageResource(R.mipmap.home_coupon_black);

            }
        }

    };


    @Override
    protected void initData() {
        // The requests are only started here, not awaited, so their responses may arrive in any
        // order. Each callback touches only its own section's views.
        showBanner();
        showBackground();
        showAdvertisement();
        showActivityNavigation();
        showMoudle();
        index_brand();
        showWhy();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (showCoupon) {
            showCoupon = false;
            Log.e("getIndexNewCoupon", "getIndexNewCouponss");

        }


    }

    /**
     * Fetches the new-user coupon list and, when it is not empty, shows its first coupon in a
     * CouponPop over the hosting activity.
     */
    private void getNewCoupon() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getNewCoupon") {

            @Override
            protected void onStart(Disposable d) {
                // Adding the subscription to the fragment's shared compositeDisposable ties this
                // request to the same container as the other requests.
                compositeDisposable.add(d);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object result) {
                Type type = new TypeToken<LinkedList<GetNewCoupon>>() {
                }.getType();
                // The TypeToken gives Gson the generic element type, so the JSON array becomes
                // GetNewCoupon objects rather than generic maps.
                List<GetNewCoupon> list = new Gson().fromJson(result.toString(), type);

                Log.e("getIndexNewCoupon", result.toString());
                if (list.size() > 0) {
                    // Only the first coupon is shown. The amount arrives already split into
                    // integer and decimal strings, together with the name, the type flag and the
                    // image address.
                    CouponPop couponPop = new CouponPop(getActivity(), list.get(0).getIntegerDigit(), list.get(0).getDecimalDigit(), list.get(0).getCouponName(), list.get(0).getType(), list.get(0).getCouponImg());
                    couponPop.showPopupWindow();
                }

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.getIndexNewCoupon()).subscribe(httpRxObserver);


    }


    /**
     * A popup showing one coupon with two buttons: claim now, which needs a login, and later,
     * which simply closes the popup.
     */
    public class CouponPop extends BasePopupWindow implements View.OnClickListener {
        /**
         * Field initializers run after super(context) returns, so these lookups find views only if
         * the popup's content view exists once the base constructor has finished.
         */
        private TextView price = findViewById(R.id.price_tv), price2 = findViewById(R.id.price2_tv), points = findViewById(R.id.points_tv),
                condition = findViewById(R.id.condition_tv), receive_later = findViewById(R.id.receive_later_tv), receive_now = findViewById(R.id.receive_now_tv);
        private ImageView img = findViewById(R.id.image);

        public CouponPop(Context context, String integerDigit, String decimalDigit, String couponName, int type, String couponImg) {
            super(context);
            price.setText(integerDigit);
            // The decimal part is shown with a leading dot after the integer part, so "12" and
            // "50" read as 12.50.
            price2.setText("." + decimalDigit);
            condition.setText(couponName);
            Glide.with(HomeFragment.this.mContext).load(couponImg).into(img);
            // Type 0 marks a single-use coupon; any other value is shown as reusable.
            if (type == 0) {
                points.setText("此优惠券只可使用一次");
            } else {
                points.setText("此优惠券可以重复使用");
            }
            // Routes both buttons to this popup's onClick.
            setViewClickListener(this, receive_later, receive_now);
        }

        @Override
        public View onCreateContentView() {
            // Inflates pop_home_coupon; the ids looked up in the fields above must exist in that
            // layout.
            return createPopupById(R.layout.pop_home_coupon);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.receive_now_tv:
                    // A guest is sent to the login screen, and the popup stays open.
                    if (!App.isLogin) {
                        toClass(HomeFragment.this.mContext, LoginActivity.class);
                        return;
                    }
                    Intent intent = new Intent(HomeFragment.this.getActivity(), CouponActivity.class);
                    // The static flag is set before the activity starts so that CouponActivity
                    // reads it when it opens.
                    CouponActivity.ShowReceived = true;
                    HomeFragment.this.getActivity().startActivity(intent);
                    dismiss();

                    break;
                case R.id.receive_later_tv:
                    // Closes the popup without opening any screen.
                    dismiss();

                    break;
            }

        }


    }


    @Override
    public void onClick(View v) {

        // Shared by the branches that pass arguments. Each branch assigns a fresh Bundle before
        // using it.
        Bundle bundle;
        switch (v.getId()) {
            case R.id.search_tv:        /*搜索*/
                toClass(mContext, SearchActivity.class);

                break;
            case R.id.new_rl:        /*新品汇*/
                bundle = new Bundle();
                // The fixed-navigation product lists differ only by fkId: 1 for new arrivals here,
                // 4 for rankings and 3 for stock below, each with its own title string.
                bundle.putInt("type", Contact.TypeFixedNavigation);
                bundle.putInt("fkId", 1);
                bundle.putString("title", getResources().getString(R.string.home_new2));
                toClass(mContext, ActivityProductList.class, bundle);

                break;
            case R.id.refill_rl:
                // Same behaviour as the barcode2 branch: a logged-in user opens the coupon screen
                // with ShowReceived set, and a guest is sent to login.
                if (App.isLogin) {
                    Intent intent = new Intent(getActivity(), CouponActivity.class);
                    CouponActivity.ShowReceived = true;
                    getActivity().startActivity(intent);
                } else {
                    toClass(getActivity(), LoginActivity.class);
                }

                break;
            case R.id.rank_rl:        /*排行榜*/
                bundle = new Bundle();
                bundle.putInt("type", Contact.TypeFixedNavigation);
                // fkId 4 selects the ranking list within the fixed-navigation type.
                bundle.putInt("fkId", 4);
                bundle.putString("title", getResources().getString(R.string.home_rank2));
                toClass(mContext, ActivityProductList.class, bundle);

                break;
            case R.id.recom_rl:        /*推荐*/
                // Opens the recommendation page in HtmlMouldActivity with only a title extra.
                toClass(mContext, HtmlMouldActivity.class, "title", getResources().getString(R.string.home_recom2));

                break;
            case R.id.stock_rl:
                bundle = new Bundle();
                bundle.putInt("type", Contact.TypeFixedNavigation);
                // fkId 3 selects the stock list within the fixed-navigation type.
                bundle.putInt("fkId", 3);
                bundle.putString("title", getResources().getString(R.string.home_stock2));
                toClass(mContext, ActivityProductList.class, bundle);

                break;
            case R.id.delivery_tv:
                // Returns early until showWhy has stored its list, so a tap before that response
                // does nothing.
                if (indexWhyResult == null) {
                    return;
                }
                bundle = new Bundle();
                // Entry 0 of the showWhy list backs the delivery label, so the tap opens the text
                // that label was given.
                bundle.putString("title", indexWhyResult.get(0).getTitle());
                bundle.putString("content", indexWhyResult.get(0).getContent());
                toClass(mContext, QuestionConventionActivity.class, bundle);

                break;
            case R.id.why_tv:
                if (indexWhyResult == null) {
                    return;
                }
                bundle = new Bundle();
                // Entry 1 backs the why label, so the list needs at least two entries for both
                // taps.
                bundle.putString("title", indexWhyResult.get(1).getTitle());
                bundle.putString("content", indexWhyResult.get(1).getContent());
                toClass(mContext, QuestionConventionActivity.class, bundle);

                break;
            case R.id.barcode:
                // Without camera permission, the tap only asks for it with request code 11 and
                // does not open the scanner.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 11);
                } else {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    // Starts the zxing scanner for a result with request code 0.
                    startActivityForResult(intent, 0);
                }


                break;
            case R.id.barcode2:        /*领取优惠券*/
                // The static ShowReceived flag is set just before CouponActivity starts, as in the
                // popup's claim button.
                if (App.isLogin) {
                    Intent intent = new Intent(getActivity(), CouponActivity.class);
                    CouponActivity.ShowReceived = true;
                    getActivity().startActivity(intent);
                } else {
                    toClass(getActivity(), LoginActivity.class);
                }


                break;
        }

    }


    public void showBanner() {

        // Loads the banner records, shows their images in a carousel that turns every 5000 ms, and
        // routes each click by the record's banner type.
        HttpRxObserver httpRxObserver = new HttpRxObserver("banner") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {

                binding.banner.setImageLoader(new GlideImageLoader());
                IndexBanner bean = new Gson().fromJson(response.toString(), IndexBanner.class);

                List<String> list = new ArrayList<>();

                // Images are added in record order, so a carousel position indexes the same record
                // in bean.getRecords() inside the click listener.
                for (IndexBanner.RecordsBean recordsBean : bean.getRecords()) {
                    list.add(recordsBean.getBannerImg());
                }

                binding.banner.setImages(list);
                binding.banner.setDelayTime(5000);
                binding.banner.start();

                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {


                        // Banner type 0 opens goods details with fkId as goodsId. Any other type
                        // opens the information page with the fkId as id and type 1.
                        if (bean.getRecords().get(position).getBannerType() == 0) {
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("goodsId", bean.getRecords().get(position).getFkId());
                            mContext.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getRecords().get(position).getFkId());
                            bundle.putInt("type", 1);
                            toClass(getActivity(), InformationDetalisActivity.class, bundle);
                        }


                    }
                });


            }
        };
        //请求接口
        HttpRxObservable.getObservable(dataManager.banner()).subscribe(httpRxObserver);
    }

    public void showBackground() {
        // Loads the centre image and gives it a click action that depends on the type of the
        // returned item.
        HttpRxObserver httpRxObserver = new HttpRxObserver("background") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                binding.banner.setImageLoader(new GlideImageLoader());
                IndexBackground bean = new Gson().fromJson(response.toString(), IndexBackground.class);


                // The bean is captured by the click listener below, so a click always uses the
                // most recently bound response.
                Glide.with(mContext).load(bean.getIndexCenterGoods().getImg()).into(binding.calssifyImg);
                binding.calssifyImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("response2...", response.toString());
                        // Type 3 opens goods details and type 2 opens a classify product list with
                        // the item's title and fkId. Type 1 broadcasts a switch to the classify
                        // page, and any other type does nothing.
                        if (bean.getIndexCenterGoods().getType() == 3) {
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("goodsId", bean.getIndexCenterGoods().getFkId());
                            mContext.startActivity(intent);
                        } else if (bean.getIndexCenterGoods().getType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", Contact.TypeClassify);
                            bundle.putString("title", bean.getIndexCenterGoods().getTitle());
                            bundle.putInt("fkId", bean.getIndexCenterGoods().getFkId());
                            toClass(mContext, ActivityProductList.class, bundle);


                        } else if (bean.getIndexCenterGoods().getType() == 1) {
                            // The same intent is sent both through LocalBroadcastManager and as a
                            // system-wide broadcast, so receivers registered either way get the
                            // fkId.
                            Intent intent = new Intent(BoradcastType.ToClassify);
                            intent.putExtra("fkId", bean.getIndexCenterGoods().getFkId());
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                            mContext.sendBroadcast(intent);
                        }
                    }
                });

            }
        };
        //请求接口
        HttpRxObservable.getObservable(dataManager.background()).subscribe(httpRxObserver);
    }


    public void showWhy() {
        // Loads the two help entries and uses their titles as the delivery and why labels.
        HttpRxObserver httpRxObserver = new HttpRxObserver("showWhy") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexWhy>>() {
                }.getType();
                Gson gson = new Gson();
                // The list is kept in the field because the onClick branches read the title and
                // content of these same entries later.
                indexWhyResult = gson.fromJson(response.toString(), type);
                // Entry 0 labels delivery and entry 1 labels why, matching the indexes read in
                // onClick.
                binding.deliveryTv.setText(indexWhyResult.get(0).getTitle());
                binding.whyTv.setText(indexWhyResult.get(1).getTitle());
            }
        };
        //请求接口
        HttpRxObservable.getObservable(dataManager.why()).subscribe(httpRxObserver);
    }

    public void showAdvertisement() {
        // Splits the advertisements: entries with image type 1 go to the single rounded image, and
        // the rest feed the auto-scrolling horizontal list.
        HttpRxObserver httpRxObserver = new HttpRxObserver("showWhy") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexAdvertisement>>() {
                }.getType();
                Log.e("index", response.toString());
                Gson gson = new Gson();
                LinkedList<IndexAdvertisement> result = gson.fromJson(response.toString(), type);
                // An empty response hides the image, the card and the list.
                if (result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        IndexAdvertisement indexAdvertisement = result.get(i);
                        // Each type-1 entry is loaded into the same image view and replaces its
                        // click action, so the last such entry is the one shown and clicked. For
                        // example, [A type 1, B type 0, C type 1] leaves C in the image and [B]
                        // for the list.
                        if (indexAdvertisement.getImgType() == 1) {
                            Glide.with(mContext).load(indexAdvertisement.getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(binding.advertisementImg);
                            // Removing the entry leaves only non-image entries in result, which is
                            // later handed to AutoPollAdapter.
                            result.remove(indexAdvertisement);
                            // The next entry has moved into this index, so it is looked at next.
                            i--;
                            // The listener captures this entry, so it opens the goods page for the
                            // advertisement that was loaded into the image.
                            binding.advertisementImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                                    intent.putExtra("goodsId", indexAdvertisement.getFkId());
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    }
                    // Once the response is not empty, the image and the card are shown, and only
                    // the list's visibility depends on what is left.
                    binding.advertisementImg.setVisibility(View.VISIBLE);
                    binding.advertisementRecy.setVisibility(View.VISIBLE);
                    binding.advertisementCard.setVisibility(View.VISIBLE);
                    setRycvHorizontal(binding.advertisementRecy);
                    // The list is shown and starts polling only if entries remain after the image
                    // entries are removed; otherwise it is hidden.
                    if (result.size() > 0) {
                        AutoPollAdapter autoPollAdapter = new AutoPollAdapter(result, getActivity());
                        binding.advertisementRecy.setAdapter(autoPollAdapter);
                        binding.advertisementRecy.start();
                        binding.advertisementRecy.setVisibility(View.VISIBLE);
                    } else {
                        binding.advertisementRecy.setVisibility(View.GONE);
                    }
                } else {
                    binding.advertisementImg.setVisibility(View.GONE);
                    binding.advertisementCard.setVisibility(View.GONE);
                    binding.advertisementRecy.setVisibility(View.GONE);
                }
            }
        };
        //请求接口
        HttpRxObservable.getObservable(dataManager.gg()).subscribe(httpRxObserver);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the advertisement list's automatic scrolling when the fragment is destroyed.
        binding.advertisementRecy.stop();
    }

    public void showActivityNavigation() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("ActivityNavigation") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexActivityNavigation>>() {
                }.getType();
                // Declared final because the grid's click listener indexes this same list by
                // position.
                final LinkedList<IndexActivityNavigation> result = new Gson().fromJson(response.toString(), type);
                HomeNavigationAdapter adapter = new HomeNavigationAdapter(mContext, result);
                binding.grid.setAdapter(adapter);
                // A tap opens the activity's product list, keyed by the entry's activityId and
                // titled with its name.
                binding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", Contact.TypeActiviyNavigation);
                        bundle.putInt("fkId", result.get(position).getActivityId());
                        bundle.putString("title", result.get(position).getActivityName());

                        toClass(mContext, ActivityProductList.class, bundle);
                    }
                });

            }
        };
        //请求接口
        HttpRxObservable.getObservable(dataManager.getActivityNavigation()).subscribe(httpRxObserver);
    }

    public void showMoudle() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("moudle") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexMoudle>>() {
                }.getType();
                Gson gson = new Gson();
                Log.e("sssssss", response.toString());
                final LinkedList<IndexMoudle> result = gson.fromJson(response.toString(), type);
                // A vertical list of modules, one item_home_moudle row each.
                HomeMoudleAdapter adapter = new HomeMoudleAdapter(R.layout.item_home_moudle, result);
                setRycvVertical(binding.recy);
                binding.recy.setAdapter(adapter);
                // Only clicks on child views registered by the adapter arrive here. The row's
                // module content fkId opens goods details.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("goodsId", result.get(position).getIndexMoudleContent().getFkId());
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        //请求接口
        HttpRxObservable.getObservable(dataManager.moudle()).subscribe(httpRxObserver);
    }

    public void index_brand() {
        // Splits the brands into two grids, with the first five on the gray background and any
        // further ones on the white background.
        HttpRxObserver httpRxObserver = new HttpRxObserver("moudle") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexBrand>>() {
                }.getType();
                Gson gson = new Gson();
                List<IndexBrand> indexBrands = gson.fromJson(response.toString(), type);
                // With five or fewer brands the gray grid gets them all, and the white grid is not
                // given an adapter by this response.
                List<IndexBrand> garyBrands = indexBrands;
                //拆分
                if (indexBrands.size() > 5) {
                    // subList returns views backed by indexBrands. For example, 8 brands give
                    // indexes 0 to 4 for gray and 5 to 7 for white.
                    garyBrands = indexBrands.subList(0, 5);
                    // Kept in a final variable for the click listener, which maps the white grid's
                    // position into this slice.
                    final List<IndexBrand> finalWhiteList = indexBrands.subList(5, indexBrands.size());
                    HomeBrandAdapter adapter = new HomeBrandAdapter(mContext, finalWhiteList);
                    binding.gridWhiteBack.setAdapter(adapter);
                    binding.gridWhiteBack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", Contact.TypeBrand);
                            bundle.putInt("fkId", finalWhiteList.get(position).getBrandId());
                            bundle.putString("title", finalWhiteList.get(position).getBrandName());

                            toClass(mContext, ActivityProductList.class, bundle);
                        }
                    });
                }
                // The gray grid always gets an adapter, either all brands or the first five.
                HomeBrandGaryAdapter brandGaryAdapter = new HomeBrandGaryAdapter(mContext, garyBrands);
                binding.gridGaryBack.setAdapter(brandGaryAdapter);
                // This final copy is needed because garyBrands is reassigned above and so cannot
                // be captured by the listener itself.
                final List<IndexBrand> finalGaryList = garyBrands;
                binding.gridGaryBack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", Contact.TypeBrand);
                        bundle.putString("title", finalGaryList.get(position).getBrandName());
                        bundle.putInt("fkId", finalGaryList.get(position).getBrandId());

                        toClass(mContext, ActivityProductList.class, bundle);
                    }
                });
            }
        };
        //请求接口
        HttpRxObservable.getObservable(dataManager.index_brand()).subscribe(httpRxObserver);
    }


}

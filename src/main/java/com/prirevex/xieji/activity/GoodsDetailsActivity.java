/*
 * Shows one product's detail page. initData reads the goods id from the launching intent and
 * fetches the product details, and that request's success then requests the product's units
 * (specifications). Shared fields such as goodsUnits, choseUnit, unitId, shopId, type and showUnit
 * carry state from those network callbacks to the click handlers and bottom sheets. Add-to-cart
 * and buy-now open a quantity sheet whose confirm posts a cart request; buy-now then asks the
 * server to generate an order before opening the confirmation screen. A unit picker changes
 * choseUnit and unitId and redraws the shown prices, while favourite toggling and the cart badge
 * count use requests of their own.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.GoodsUnitAdapter;
import com.prirevex.xieji.databinding.ActivityGoodsDetailsBinding;
import com.prirevex.xieji.entity.GoodsDetails;
import com.prirevex.xieji.entity.GoodsUnit;
import com.prirevex.xieji.entity.listShop;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BigDecimalUtils;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.GlideImageLoader;
import com.prirevex.xieji.view.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe:商品详情
 */

public class GoodsDetailsActivity extends BaseActivity {

    /**
     * Set once in initView; every handler and network callback reaches the page's views through
     * this binding, so it must exist before any of them run.
     */
    ActivityGoodsDetailsBinding binding;
    /**
     * Time in milliseconds of the last accepted jump to the cart, compared against the clock in
     * ToCart; starting at 0 lets the first tap always pass.
     */
    private volatile long lastJump = 0;
    /**
     * 商品id
     */
    int goodsId;
    /**
     * 规格信息是否已加载
     */
    boolean showUnit;
    /**
     * 选择的规格
     */
    int unitId;
    /**
     * 是否收藏
     */
    boolean isCollect;
    /**
     * 商品shopId
     */
    int shopId;
    /**
     * 多规格信息
     */
    List<GoodsUnit> goodsUnits = new ArrayList<>();
    /**
     * 选择的规格
     */
    int choseUnit = 0;
    /**
     * 积分说明
     */
    String points;
    /**
     * 积分标题
     */
    String pointsnum;

    /**
     * int type = 1立即购买type=0加入购物车
     */
    int type = 0;
      /*统一规格弹窗*/
    ChoseStylePopup choseStylePopup;

    /**
     * 购物车加入数量限制
     */
    int onceBuyNum;

    /**
     * Inflates the page layout through data binding and keeps the generated binding for all later
     * view access.
     */
    @Override

    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details);
    }

    /**
     * The toolbar's back arrow only closes this screen; it starts no request.
     */
    @Override

    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.goods_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A missing "goodsId" extra gives 0, which is still sent to the details and units requests.
     * getGoodsById starts the details-then-units chain.
     */
    @Override
    protected void initData() {
        goodsId = getIntent().getIntExtra("goodsId", 0);
        getGoodsById();
    }

    /**
     * 获取购物车数量
     */
    public void getGoodsNum() {
        // Asks the server for the cart item count and drives the badge over the cart button: a
        // zero count hides the badge, any other count shows it with the number.
        HttpRxObserver observer = new HttpRxObserver("pushStatus") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                Log.e("xxx", "xxx");
                // The count is parsed as a float and then truncated to an int, so a reply of "3.0"
                // gives 3 and "0.0" gives 0, which hides the badge.
                int dataInt = (int) Float.valueOf(data.toString()).floatValue();
                if (dataInt == 0) {
                    binding.numRl.setVisibility(View.GONE);
                } else {
                    binding.numTv.setText(dataInt + "");
                    binding.numRl.setVisibility(View.VISIBLE);
                }
            }
        };
        // The subscription is added to compositeDisposable in onStart, like every request in this
        // class.
        HttpRxObservable.getObservable(dataManager.getGoodsNum()).subscribe(observer);
    }

    /**
     * The badge is refreshed each time the page comes back to the front, but only for a logged-in
     * user, so a count changed elsewhere shows up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (App.isLogin) {
            getGoodsNum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Click dispatcher for the page's own buttons. Favourite, cart, add-to-cart and buy-now go on
     * only when isLogin() returns true; the shop, unit and points entries need no login.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changjia_rl:
                // shopId stays 0 until the details reply arrives, so before then a tap on the shop
                // entry does nothing.
                if (shopId != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopId", shopId);
                    toClass(this, ShopActivity.class, bundle);
                }
                break;
            case R.id.collect_rl:
                if (isLogin()) {
                    if (!isCollect) {
                        collect();
                    } else {
                        cancelCollect();
                    }
                }
                break;
            case R.id.car_rl:
                if (isLogin()) {
                    ToCart();
                }
                break;
            case R.id.add_car_btn:
                if (isLogin()) {
                    // type must be set before the sheet opens: cartAdd's success reads it to
                    // choose between a plain cart toast (0) and the order-generation path (1).
                    type = 0;
                    // showUnit is false until the units request has finished, whether it succeeded
                    // or failed; until then the tap only shows a retry toast.
                    if (showUnit) {
                        showAddCartPop(binding.view2);
                    } else {
                        Toasty.normal(ctx, "操作太快了，请重试").show();
                    }
                }
                break;
            case R.id.buy_btn:
                if (isLogin()) {
                    type = 1;
                    if (showUnit) {
                        showAddCartPop(binding.view2);
                    } else {
                        Toasty.normal(ctx, "操作太快了，请重试").show();
                    }
                }
                break;
            // Opens the unit picker; showStylePopWindow itself returns at once when no units are
            // loaded.
            case R.id.model_rl:
                showStylePopWindow(binding.view2);
                break;
            case R.id.points_rl:
                showPoints(binding.view2, points);
                break;
            default:
                break;
        }
    }

    /**
     * 商品信息
     */
    public void getGoodsById() {
        // Fetches the product and fills the page: banner, code, sales, stock, favourite icon,
        // prices, points text and rich-text description, then chains goodsUnit.
        HttpRxObserver observer = new HttpRxObserver("getGoodsById") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object data) {
                Log.e("test", data.toString());
                // The reply object is turned back into a string and parsed with Gson into
                // GoodsDetails.
                GoodsDetails bean = new Gson().fromJson(data.toString(), GoodsDetails.class);

                Log.e("test", bean.getOnceBuyNum() + ".....");
                // Sets the per-purchase quantity cap to 9999. The quantity sheet's add button
                // stops at this value and its text watcher clamps larger typed values to it.
                onceBuyNum = 9999;
                binding.details.setText(bean.getGoodsName());
                List<String> imageList = new ArrayList<>();
                // Image URLs arrive as one comma-joined string; each piece becomes one banner
                // page, so a value without commas gives a single image.
                String[] images = bean.getGoodsImg().split(",");
                for (int i = 0; i < (images.length); i++) {
                    imageList.add(images[i]);
                }
                binding.banner.setImageLoader(new GlideImageLoader());
                binding.banner.setImages(imageList);
                binding.banner.start();
                // Kept for the shop link and for the shop id of a buy-now order item.
                shopId = bean.getShopId();
                binding.code.setText(getResources().getString(R.string.commodity_code) + bean.getGoodsCode());
                binding.salesVolumeTv.setText(getResources().getString(R.string.sales) + bean.getGoodsVirtualSales());
                binding.stockTv.setText(bean.getSku());
                // Any stock label other than the one fixed text shows the warning icon and
                // switches the text colour; the fixed text leaves both at their layout defaults.
                if (!bean.getSku().equals("库存充足")) {
                    binding.stockImg.setVisibility(View.VISIBLE);
                    binding.stockTv.setTextColor(getResources().getColor(R.color.yewool));
                }
                // A null or empty develop value hides typeTv; otherwise the text is shown.
                if (bean.getDevelop() != null) {
                    if (bean.getDevelop().isEmpty()) {
                        binding.typeTv.setVisibility(View.GONE);
                    }
                    binding.typeTv.setText(bean.getDevelop());
                } else {
                    binding.typeTv.setVisibility(View.GONE);
                }
                // An isCollect value of -1 means not favourited; any other value counts as
                // favourited. The flag set here decides whether the next tap calls collect or
                // cancelCollect.
                if (bean.getIsCollect() == -1) {
                    binding.collectImg.setImageResource(R.mipmap.icon_buttom_save_2);
                    isCollect = false;
                } else {
                    binding.collectImg.setImageResource(R.mipmap.icon_buttom_save);
                    isCollect = true;
                }

                // These prices come from the product itself; goodsUnit replaces them with the
                // chosen unit's prices when its reply holds at least one unit.
                binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(bean.getGoodsNowPrice()));

                binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.
                        mul("" + bean.getGoodsNowPrice(), "2", 2) + getResources()
                        .getString(R.string.points));
                // The crossed-out old price is shown only when showPrice is above zero. The
                // strike-through flag is set in both cases, so it is already in place if the view
                // is later shown again.
                if (bean.getShowPrice() > 0) {
                    binding.oldPriceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(bean.getShowPrice()));
                } else {
                    binding.oldPriceTv.setVisibility(View.GONE);
                }
                binding.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.integralTv.setText(bean.getIntegral().getTitle());
                binding.integralExplain.setText(bean.getIntegral().getTitle());
                Log.e("bean.getIntegral()", bean.getIntegral().getDescription());
                // The points description and title are kept for the points popup and the quantity
                // sheet, which render them later without another request.
                points = bean.getIntegral().getDescription();
                pointsnum = bean.getIntegral().getTitle();
                // The description is rendered as rich text into detailsBottom, with the cache
                // directory set up before RichText.from is called.
                RichText.initCacheDir(ctx);
                RichText.from(bean.getGoodsItem())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(binding.detailsBottom);
                //规格查询接口
                goodsUnit();
            }
        };
        // Starts the details request; the units request is made only from its success callback, so
        // units never load if this one fails.
        HttpRxObservable.getObservable(dataManager.getGoodsById(goodsId)).subscribe(observer);
    }

    /**
     * 前往购物车
     */
    public void ToCart() {
        //要做防抖动的事情
        if (System.currentTimeMillis() - lastJump > 2000) {//两秒内只能点一次
            // The timestamp is recorded before launching. Taps at 10000 ms and 11500 ms give a
            // 1500 ms gap, which is not more than 2000, so the second is ignored.
            lastJump = System.currentTimeMillis();
            // Sets the static MainActivity.show flag before the start. The clear-task flags drop
            // the existing back stack, this screen included, and extra "type" 1 is passed for
            // MainActivity to read.
            MainActivity.show = true;
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * 商品规格
     */
    public void goodsUnit() {
        // Loads the product's units into goodsUnits. Both success and failure set showUnit, which
        // lets the add-to-cart and buy-now buttons open their sheet.
        HttpRxObserver observer = new HttpRxObserver("goodsUnit") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // Set even on failure, so the buttons stop showing the retry toast; the sheet then
                // relies on its own empty-list check.
                showUnit = true;
                Toasty.error(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object data) {
                Log.e("sss", data.toString());
                showUnit = true;
                // A TypeToken is needed because Gson cannot recover a generic list's element type
                // from a plain class literal.
                Type type = new TypeToken<LinkedList<GoodsUnit>>() {
                }.getType();
                Gson gson = new Gson();
                goodsUnits = gson.fromJson(data.toString(), type);
                // With an empty list the product-level prices filled by getGoodsById stay on
                // screen and no unit is chosen.
                if (goodsUnits != null) {
                    if (goodsUnits.size() > 0) {
                        // Uses choseUnit, which is 0 on first load but keeps any earlier pick when
                        // showAddCartPop calls this again, so that pick's index has to exist in
                        // the new list.
                        binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                        binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.
                                mul("" + goodsUnits.get(choseUnit).getGoodsNowPrice(),
                                        "2", 2) + getResources().getString(R.string.points));
                        binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                        if (goodsUnits.get(choseUnit).getShowPrice() > 0) {
                            binding.oldPriceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getShowPrice()));
                        } else {
                            binding.oldPriceTv.setVisibility(View.GONE);
                        }
                        // The first unit is marked checked; unitId follows choseUnit, as the
                        // prices above do.
                        GoodsUnit unit1 = goodsUnits.get(0);
                        // The first unit carries the checked mark regardless of choseUnit.
                        unit1.setCheckd(true);
                        goodsUnits.set(0, unit1);
                        // unitId is what cartAdd sends, so it is synced to the chosen unit as soon
                        // as units arrive.
                        unitId = goodsUnits.get(choseUnit).getUnitId();
                    }
                }
            }
        };
        // The units are looked up by the same goodsId as the details.
        HttpRxObservable.getObservable(dataManager.goodsUnit(goodsId)).subscribe(observer);
    }

    /**
     * 收藏
     */
    public void collect() {
        // The request map starts from HttpRequest.getRequest and adds the member and goods ids.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("goodsId", goodsId);
        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                // Flipping isCollect here decides which request the next tap on the favourite
                // button sends.
                isCollect = true;
                binding.collectImg.setImageResource(R.mipmap.icon_buttom_save);
            }
        };
        HttpRxObservable.getObservable(dataManager.collect(map)).subscribe(observer);
    }

    /**
     * 加入购物车
     */
    public void cartAdd(String buyNum) {
        // Posts the chosen unit and quantity to the cart. buyNum is the raw text of the sheet's
        // quantity field, and unitId is whatever the last unit selection left.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("goodsId", goodsId);
        map.put("unitId", unitId);
        map.put("buyNum", buyNum);
        // The map is serialized with fastjson and sent as a JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                // Buy-now case: the cart reply is not used; one order item is built holding this
                // shop and a single goods entry (unit, goods and quantity) and sent to generator.
                if (type == 1) {  // type = 1立即购买type=0加入购物车
                    ArrayList<listShop> orderItems = new ArrayList<>();
                    listShop orderItem = new listShop();
                    List<listShop.GoodsInfoListBean> goodsInfoList = new ArrayList<>();
                    listShop.GoodsInfoListBean goodsInfoListBean = new listShop.GoodsInfoListBean();
                    goodsInfoListBean.setUnitId(unitId);
                    goodsInfoListBean.setGoodsId(goodsId);
                    // buyNum has to be decimal integer text here, because it is converted back to
                    // a number for the order entry.
                    goodsInfoListBean.setBuyNum(Integer.valueOf(buyNum));
                    goodsInfoList.add(goodsInfoListBean);
                    orderItem.setGoodsInfoList(goodsInfoList);
                    orderItem.setShopId(shopId);
                    orderItems.add(orderItem);
                    generator(orderItems);
                } else {
                    Toasty.success(ctx, R.string.add_shopcar_success).show();
                }
                // In both branches the cart-refresh broadcast goes out locally and system-wide,
                // and the badge count is fetched again.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
                getGoodsNum();
            }
        };
        HttpRxObservable.getObservable(dataManager.cartAdd(requestBody)).subscribe(observer);
    }

    /**
     * Asks the server to generate an order from the given items with the express receiving type.
     * The loading dialog is shown when the request starts and dismissed on either outcome.
     */
    public void generator(ArrayList<listShop> orderItems) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("memberId", App.memberId);
        requestMap.put("receivingType", Contact.receivingTypeExpress);
        // The items are serialized under the "cartVo2s" key along with the member id.
        requestMap.put("cartVo2s", orderItems);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestMap));
        Log.e("requset.s", JSON.toJSONString(requestMap));
        HttpRxObserver observer = new HttpRxObserver("generator") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object data) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // The screen opened next gets the same item list that was sent, not the server's
                // reply, so listShop has to be serializable for the Bundle.
                bundle.putSerializable("orderItem", orderItems);
                toClass(ctx, ConfitmOrderActivity.class, bundle);
            }
        };
        HttpRxObservable.getObservable(dataManager.generator(body)).subscribe(observer);
    }

    /**
     * 取消收藏商品
     */
    public void cancelCollect() {
        // Unlike collect, the member and goods ids are passed as separate arguments rather than in
        // a request map.
        HttpRxObserver observer = new HttpRxObserver("cancelCollect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                isCollect = false;
                binding.collectImg.setImageResource(R.mipmap.icon_buttom_save_2);
            }
        };
        HttpRxObservable.getObservable(dataManager.cancelCollect(App.memberId, goodsId)).subscribe(observer);
    }


    /**
     * Unit picker built from pop_bottom_unit. Row taps only move a pending index; the confirm
     * button copies it into choseUnit and unitId and redraws the prices, and close redraws from
     * the unchanged choseUnit.
     */
    private void showStylePopWindow(View anchorView) {
        // Without units (not loaded yet, or none) there is nothing to choose.
        if (goodsUnits.isEmpty()) {
            return;
        }
        // A one-element array so that the anonymous listeners below can write the pending index,
        // which a plain local could not.
        int[] index = new int[]{0};
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_unit, null, false);
        TextView commitTv = contentView.findViewById(R.id.commit_tv);
        ImageView closeImg = contentView.findViewById(R.id.close_img);
        RecyclerView recyclerView = contentView.findViewById(R.id.recy);
        index[0] = choseUnit;
        // The adapter gets the currently chosen unit's id so that row starts highlighted.
        GoodsUnitAdapter goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit,
                goodsUnits, goodsUnits.get(choseUnit).getUnitId());
        setRycvVertical(recyclerView);
        recyclerView.setAdapter(goodsUnitAdapter);
        PopupWindow popWindow = initViewPop(contentView);

        goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Units whose getUnitNum is not above zero cannot be picked; the tap changes
                // neither the highlight nor the pending index.
                if (goodsUnits.get(position).getUnitNum() > 0) {
                    goodsUnitAdapter.changeSelected(goodsUnits.get(position).getUnitId());
                    index[0] = position;
                }
            }
        });
        // Dims the page behind the popup to 0.5 before showing it at the bottom.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm: the pending index becomes the chosen unit, so later cart requests and
                // sheets use it.
                unitId = goodsUnits.get(index[0]).getUnitId();
                choseUnit = index[0];
                binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                binding.integralTv.setText(getResources().getString(R.string.purchase_available) +
                        BigDecimalUtils.mul("" + goodsUnits.get(choseUnit).getGoodsNowPrice(),
                                "2", 2) + getResources().getString(R.string.points));
                if (goodsUnits.get(choseUnit).getShowPrice() > 0) {
                    binding.oldPriceTv.setText(getResources().getString(R.string.symbol) +
                            BigDecimalUtils.two(goodsUnits.get(choseUnit).getShowPrice()));
                    // Shown explicitly because an earlier unit without an old price may have
                    // hidden the view.
                    binding.oldPriceTv.setVisibility(View.VISIBLE);
                } else {
                    binding.oldPriceTv.setVisibility(View.GONE);
                }
                binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                popWindow.dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close discards the pending pick: choseUnit is untouched, so this redraws the
                // prices of the unit chosen before the popup opened.
                binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                binding.integralTv.setText(getResources().getString(R.string.purchase_available) +
                        BigDecimalUtils.mul("" + goodsUnits.get(choseUnit).getGoodsNowPrice(),
                                "2", 2) + getResources().getString(R.string.points));
                if (goodsUnits.get(choseUnit).getShowPrice() > 0) {
                    binding.oldPriceTv.setText(getResources().getString(R.string.symbol) +
                            BigDecimalUtils.two(goodsUnits.get(choseUnit).getShowPrice()));
                    binding.oldPriceTv.setVisibility(View.VISIBLE);
                } else {
                    binding.oldPriceTv.setVisibility(View.GONE);
                }
                binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                popWindow.dismiss();
            }
        });
    }


    /**
     * Quantity sheet for both add-to-cart and buy-now. It fills the points texts, starts a fresh
     * units request, and shows the current unit's image and price with a label per unit; confirm
     * passes the typed quantity to cartAdd.
     */
    private void showAddCartPop(View anchorView) {
        // One-element holder for the quantity so the click listeners can change it.
        int[] nums = new int[1];
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_addcar, null, false);
        RelativeLayout add = contentView.findViewById(R.id.add_rl);
        RelativeLayout reduce = contentView.findViewById(R.id.reduce_rl);
        EditText num = contentView.findViewById(R.id.edit_num);
        Button addCar = contentView.findViewById(R.id.add_car_btn);
        ImageView closeImg = contentView.findViewById(R.id.close_img);
        TextView integral_tv = contentView.findViewById(R.id.integral_tv);
        TextView integral_explain = contentView.findViewById(R.id.integral_explain);
        TextView price_tv = contentView.findViewById(R.id.price_tv);
        ImageView imageView = contentView.findViewById(R.id.img);
        FlowLayout flowLayout = contentView.findViewById(R.id.flow_layout);
        integral_tv.setText(pointsnum);
        // The same layout serves both actions; in buy-now mode (type 1) only the button text
        // changes.
        if (type == 1) {
            addCar.setText("立即购买");
        }
        RichText.initCacheDir(ctx);
        RichText.from(points)
                .bind(this)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(integral_explain);
        // goodsUnit is asynchronous, so the check and the fields below use the list as it is now,
        // not the one this request will bring.
        goodsUnit();
        // If the units have not loaded (their request failed), the sheet opens on a later tap,
        // once this request has brought them.
        if (goodsUnits.isEmpty()) {
            return;
        }
        Glide.with(ctx).load(goodsUnits.get(choseUnit).getImgUrl()).into(imageView);
        price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
        // The starting quantity is the default text of the layout's number field, which has to
        // parse as an integer.
        nums[0] = Integer.valueOf(num.getText().toString());
        // Builds the unit labels with the current choseUnit highlighted.
        choseUnit(flowLayout, price_tv, num, imageView, choseUnit);
        PopupWindow popWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        // The content is measured and the popup updated before showing, so the window takes the
        // content's size.
        popWindow.getContentView().measure(0, 0);
        popWindow.update();
        popWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is only started here; its callbacks show the toast or continue to
                // order generation after the sheet has closed.
                cartAdd(num.getText().toString());
                popWindow.dismiss();
            }
        });

        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field is ignored. Otherwise the count goes down by one but not below 1:
                // 3 becomes 2, and 1 stays 1.
                if (num.getText().toString().isEmpty()) {
                    return;
                }
                nums[0] = Integer.valueOf(num.getText().toString());
                if (nums[0] > 1) {
                    nums[0] = nums[0] - 1;
                }
                num.setText("" + nums[0]);
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num.getText().toString().isEmpty()) {
                    return;
                }
                nums[0] = Integer.valueOf(num.getText().toString());
                // The count goes up by one until it equals onceBuyNum; at 9999 a toast is shown
                // instead. Typed values above the cap are handled by the text watcher.
                if (nums[0] == onceBuyNum) {
                    Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                } else {
                    nums[0] = nums[0] + 1;
                    num.setText("" + nums[0]);
                }
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close redraws the page's price, points text and unit title from choseUnit.
                binding.priceTv.setText(getResources().getString(R.string.symbol) + goodsUnits.get(choseUnit).getGoodsNowPrice());
                binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils
                        .mul("" + goodsUnits.get(choseUnit).getGoodsNowPrice(), "2", 2)
                        + getResources().getString(R.string.points));
                binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                popWindow.dismiss();
            }
        });
    }


    /**
     * Shows the points description as rich text in a bottom sheet that only has a close button.
     */
    private void showPoints(View anchorView, String points) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_point, null, false);
        TextView content = contentView.findViewById(R.id.content_tv);
        ImageView closeImg = contentView.findViewById(R.id.close_img);
        RichText.initCacheDir(ctx);
        RichText.from(points)
                .bind(this)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(content);
        PopupWindow popWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }


    /**
     * Rebuilds one label for each unit with the label at choseIndex highlighted. A label tap
     * updates the sheet's price and image and unitId, leaves the choseUnit field as it is, and
     * calls this method again to move the highlight.
     */
    private void choseUnit(FlowLayout flowLayout, TextView price_tv, EditText num, ImageView imageView, int choseIndex) {
        flowLayout.removeAllViews();
        for (int p = 0; p < goodsUnits.size(); p++) {
            TextView labelTV = (TextView) LayoutInflater.from(ctx)
                    .inflate(R.layout.search_label_tv, flowLayout, false);
            if (choseIndex == p) {
                labelTV.setBackgroundResource(R.drawable.rose_4_text_background);
                labelTV.setTextColor(getResources().getColor(R.color.white));
            } else {
                labelTV.setBackgroundResource(R.drawable.white_two_4_search_backgroud);
                labelTV.setTextColor(getResources().getColor(R.color.medium_black));
            }
            labelTV.setText(goodsUnits.get(p).getTitle());
            // A final copy of the loop index, needed because the anonymous listener cannot capture
            // the changing p.
            int finalP = p;
            labelTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(finalP).getGoodsNowPrice()));
                    Glide.with(ctx).load(goodsUnits.get(finalP).getImgUrl()).into(imageView);
                    unitId = goodsUnits.get(finalP).getUnitId();
                    price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(finalP).getGoodsNowPrice()));
                    choseUnit(flowLayout, price_tv, num, imageView, finalP);
                }
            });
            flowLayout.addView(labelTV);
            // Clamps typed quantities to onceBuyNum: entering 12000 sets the field to 9999 and
            // shows a toast. The setText call runs the watcher again, but 9999 is not above the
            // cap, so it stops there.
            num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @SuppressLint("CheckResult")
                @Override
                public void afterTextChanged(Editable editable) {
                    if (!num.getText().toString().isEmpty()) {
                        if (Integer.valueOf(num.getText().toString()) > onceBuyNum) {
                            num.setText(onceBuyNum + "");
                            Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Popup-library version of the quantity sheet, with content from pop_bottom_addcar and slide
     * animations. Its constructor reads goodsUnits.get(choseUnit), so it needs a non-empty unit
     * list, and the points description is set as plain text rather than rich text.
     */
    public class AddCarPop extends BasePopupWindow implements View.OnClickListener {

        RelativeLayout add;
        RelativeLayout reduce;
        EditText num;
        Button addCar;
        ImageView closeImg;
        TextView integral_tv;
        TextView integral_explain;
        TextView price_tv;
        ImageView imageView;
        FlowLayout flowLayout;
        /**
         * The quantity, read back from the field on each add or reduce tap.
         */
        int nums;               /*起始数量*/

        @SuppressLint("SetTextI18n")
        public AddCarPop() {
            super(ctx);
            add = findViewById(R.id.add_rl);
            reduce = findViewById(R.id.reduce_rl);
            num = findViewById(R.id.edit_num);
            addCar = findViewById(R.id.add_car_btn);
            closeImg = findViewById(R.id.close_img);
            integral_tv = findViewById(R.id.integral_tv);
            integral_explain = findViewById(R.id.integral_explain);
            price_tv = findViewById(R.id.price_tv);
            imageView = findViewById(R.id.img);
            flowLayout = findViewById(R.id.flow_layout);
            integral_tv.setText(pointsnum);
            integral_explain.setText(points);
            Glide.with(ctx).load(goodsUnits.get(choseUnit).getImgUrl()).into(imageView);
            price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
            // Sends taps on add, reduce, confirm and close to this class's onClick.
            setViewClickListener(this, add, reduce, addCar, closeImg);
            nums = Integer.valueOf(num.getText().toString());
            choseUnit(choseUnit);
        }

        /**
         * Same label-building logic as the activity's choseUnit, but it uses this popup's own
         * views.
         */
        private void choseUnit(int choseIndex) {
            flowLayout.removeAllViews();
            for (int p = 0; p < goodsUnits.size(); p++) {
                TextView labelTV = (TextView) LayoutInflater.from(ctx)
                        .inflate(R.layout.search_label_tv, flowLayout, false);
                if (choseIndex == p) {
                    labelTV.setBackgroundResource(R.drawable.rose_4_text_background);
                } else {
                    labelTV.setBackgroundResource(R.drawable.white_two_4_search_backgroud);
                }
                labelTV.setText(goodsUnits.get(p).getTitle());
                int finalP = p;
                labelTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(finalP).getGoodsNowPrice()));
                        Glide.with(ctx).load(goodsUnits.get(finalP).getImgUrl()).into(imageView);
                        unitId = goodsUnits.get(finalP).getUnitId();
                        price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(finalP).getGoodsNowPrice()));

                        choseUnit(finalP);
                    }
                });
                flowLayout.addView(labelTV);
                num.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!num.getText().toString().isEmpty()) {
                            if (Integer.valueOf(num.getText().toString()) > onceBuyNum) {
                                num.setText(onceBuyNum + "");
                                Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                            }
                        }

                    }
                });
            }
        }

        /**
         * The popup library builds the content from pop_bottom_addcar, and the constructor's
         * findViewById calls look up views inside it.
         */
        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_addcar);
        }

        @Override
        protected Animation onCreateShowAnimation() {
            // Show and dismiss use the same values in opposite order, so the sheet moves in and
            // out along the same vertical path.
            return getTranslateVerticalAnimation(1f, 0f, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0f, 1f, 500);
        }

        /**
         * Confirm posts the quantity to the cart and closes the popup. Reduce stops at 1, add
         * stops at onceBuyNum, and close only dismisses.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.add_car_btn: /*加入购物车*/
                    cartAdd(num.getText().toString());
                    dismiss();
                    break;
                case R.id.reduce_rl: {  /*减数量*/
                    // Unlike the activity's sheet, this handler has no empty-text check before
                    // parsing the field.
                    nums = Integer.valueOf(num.getText().toString());
                    if (nums > 1) {
                        nums = nums - 1;
                    }
                    num.setText("" + nums);
                }

                break;
                case R.id.add_rl:        /*加数量*/
                    nums = Integer.valueOf(num.getText().toString());
                    if (nums == onceBuyNum) {
                        Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                    } else {
                        nums = nums + 1;
                        num.setText("" + nums);
                    }
                    break;

                case R.id.close_img:         /*关闭弹窗*/
                    dismiss();
                    break;

            }

        }
    }


    /**
     * Points popup using the popup library. The content is set as plain text, and the close button
     * is the only control.
     */
    public class PointsPopup extends BasePopupWindow implements View.OnClickListener {

        TextView content;
        ImageView closeImg;

        /**
         * The constructor parameter shadows the content field, so the field is reached through
         * this.
         */
        public PointsPopup(String content) {
            super(ctx);
            this.content = findViewById(R.id.content_tv);
            this.closeImg = findViewById(R.id.close_img);
            this.content.setText(content);
            setViewClickListener(this, closeImg);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_point);
        }


        @Override
        protected Animation onCreateShowAnimation() {
            return getTranslateVerticalAnimation(1f, 0f, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0f, 1f, 500);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.close_img:
                    dismiss();
                    break;
            }
        }
    }


    /**
     * Popup-library version of the unit picker. selectedIndex starts at choseUnit and follows row
     * taps, confirm commits it to choseUnit and unitId, and close redraws from the unchanged
     * choseUnit. The constructor needs a non-empty goodsUnits.
     */
    public class ChoseStylePopup extends BasePopupWindow implements View.OnClickListener {

        TextView commitTv;
        ImageView closeImg;
        RecyclerView recyclerView;
        int selectedIndex;

        public ChoseStylePopup() {
            super(ctx);
            // Anchors the popup to the bottom of the screen, matching the activity's own sheets.
            setPopupGravity(Gravity.BOTTOM);
            commitTv = findViewById(R.id.commit_tv);
            closeImg = findViewById(R.id.close_img);
            recyclerView = findViewById(R.id.recy);
            selectedIndex = choseUnit;
            GoodsUnitAdapter goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit,
                    goodsUnits, goodsUnits.get(choseUnit).getUnitId());
            setRycvVertical(recyclerView);
            recyclerView.setAdapter(goodsUnitAdapter);
            setViewClickListener(this, commitTv, closeImg);
            goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // As in showStylePopWindow, units whose getUnitNum is not above zero are not
                    // selectable.
                    if (goodsUnits.get(position).getUnitNum() > 0) {
                        goodsUnitAdapter.changeSelected(goodsUnits.get(position).getUnitId());
                        selectedIndex = position;
                    }
                }
            });
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_unit);
        }

        @Override
        protected Animation onCreateShowAnimation() {
            return getTranslateVerticalAnimation(1f, 0f, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0f, 1f, 500);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.close_img:
                    // Close redraws the page from the previously chosen unit and drops the pending
                    // selectedIndex.
                    binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                    binding.integralTv.setText(getResources().getString(R.string.purchase_available) +
                            BigDecimalUtils.mul("" + goodsUnits.get(choseUnit).getGoodsNowPrice(), "2", 2)
                            + getResources().getString(R.string.points));
                    binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                    dismiss();
                    break;

                case R.id.commit_tv: /*保存*/
                    // Confirm: unitId is taken from the selected row before choseUnit is replaced,
                    // so both point at the same unit for later cart requests.
                    unitId = goodsUnits.get(selectedIndex).getUnitId();
                    choseUnit = selectedIndex;
                    binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                    binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.
                            mul("" + goodsUnits.get(choseUnit).getGoodsNowPrice(), "2", 2)
                            + getResources().getString(R.string.points));
                    binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                    dismiss();
                    break;
            }

        }
    }


}

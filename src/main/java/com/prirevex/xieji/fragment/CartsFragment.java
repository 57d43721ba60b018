/*
 * Shows the member's shopping cart as a paged list, keeps a running total of the ticked rows, and
 * turns the ticked rows into an order request before opening the order confirmation screen. All
 * state lives in list, which the adapter shows and which the broadcast receivers, the click
 * handler and the network callbacks read and change by position. Page 1 is fetched from initData,
 * on resume and on a refresh broadcast, and cart(2) appends later pages as the user scrolls.
 * Quantity and unit changes arrive as broadcasts and are sent to the server, and the row is
 * changed only once the server answers. After each change count() recomputes the total and the
 * select-all box is resynced with isAllChecked().
 */
package com.prirevex.xieji.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.adapter.CartAdapter;
import com.prirevex.xieji.databinding.FragmentCartBinding;
import com.prirevex.xieji.entity.Cart;
import com.prirevex.xieji.entity.listShop;
import com.prirevex.xieji.entity.orderItem;
import com.prirevex.xieji.fragment.base.BaseFragment;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BigDecimalUtils;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The five receivers are registered in setEvent and unregistered in onDestroy, so broadcasts are
 * handled for the whole life of the fragment, not only while it is visible.
 */
public class CartsFragment extends BaseFragment {
    FragmentCartBinding binding;
    /**
     * The receivers that handle one row read its index from the "position" extra, which defaults
     * to 0, and use it directly as an index into list.
     */
    BroadcastReceiver CartGoodsReceiver, CartNumReceiver, RefreshReceiver, DeleteCarReceiver, CartUnitReceiver;
    IntentFilter RefreshFilter = new IntentFilter();
    /**
     * Backing list, shared by reference with every CartAdapter built here; it is changed in place
     * and then notifyDataSetChanged is called so the adapter shows the change.
     */
    List<Cart.RecordsBean> list = new ArrayList<>();
    CartAdapter cartAdapter;
    /**
     * One-based page number sent to the cart request; reset to 1 whenever list is cleared,
     * advanced by the load-more listener and put back when that page fails.
     */
    int current = 1;
    /**
     * Progress dialog for the order request in generator.
     */
    protected LoadingDailog dialog;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Neither a back press nor an outside tap closes the dialog, so it stays until generator's
        // observer dismisses it.
        LoadingDailog.Builder loadBuilder = new LoadingDailog
                .Builder(getActivity())
                .setMessage(getString(R.string.waiting))
                .setCancelable(false)
                .setCancelOutside(false);
        dialog = loadBuilder.create();
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);
        binding.allCheck.setOnClickListener(this);
        binding.settleAccountsBtn.setOnClickListener(this);
        // Only RefreshFilter is created here; the other four filters are inherited, and each gets
        // one action so each receiver hears one broadcast type.
        filter.addAction(BoradcastType.ChangeCartNum);
        filter2.addAction(BoradcastType.ChoseCartGoods);
        filter3.addAction(BoradcastType.ChangeCartUnit);
        filter4.addAction(BoradcastType.DeleteCar);
        RefreshFilter.addAction(BoradcastType.RefreshCar);
        CartGoodsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The same "position" value is read again for set, so the row replaced is the row
                // read; the flag defaults to unchecked when the extra is missing.
                Cart.RecordsBean cart = list.get(intent.getIntExtra("position", 0));
                cart.setIcChecked(intent.getBooleanExtra("isCheckd", false));
                list.set(intent.getIntExtra("position", 0), cart);
                cartAdapter.notifyDataSetChanged();
                // Ticking one row can complete or break the all-checked state, so the select-all
                // box is resynced before the total is recomputed.
                if (isAllChecked()) {
                    binding.allCheck.setChecked(true);
                } else {
                    binding.allCheck.setChecked(false);
                }
                count();
            }

        };
        CartNumReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateNum(intent);
            }

        };

        RefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Same reload as onResume: the list is emptied and the page counter reset before
                // page 1 is requested, so old rows and page numbers are not mixed with the new
                // first page.
                list.clear();
                cartAdapter.notifyDataSetChanged();
                current = 1;
                if (App.isLogin) {
                    Log.e("test", "1");
                    cart(1);
                } else {
                    // When logged out, the emptied list stays and count() writes a zero total.
                    cartAdapter.notifyDataSetChanged();
                    count();
                }
            }

        };

        DeleteCarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int position = intent.getIntExtra("position", 0);
                // The row is removed only locally and no request is sent from here; rows after it
                // shift down one place.
                list.remove(position);
                cartAdapter.notifyDataSetChanged();
                // An emptied list counts as all checked, so deleting the last row ticks the
                // select-all box.
                if (isAllChecked()) {
                    binding.allCheck.setChecked(true);
                } else {
                    binding.allCheck.setChecked(false);
                }
                count();
            }

        };

        CartUnitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both extras default to 0, so a broadcast with neither extra or with an unchanged
                // unit is dropped, including any "num" it carries; cartUpdate runs only when the
                // unit ids differ.
                if (intent.getIntExtra("unitId", 0) != intent.getIntExtra("oldUnitId", 0)) {
                    cartUpdate(intent);
                }
            }

        };

        broadcastManager.registerReceiver(CartGoodsReceiver, filter2);
        broadcastManager.registerReceiver(RefreshReceiver, RefreshFilter);
        broadcastManager.registerReceiver(CartNumReceiver, filter);
        broadcastManager.registerReceiver(CartUnitReceiver, filter3);
        broadcastManager.registerReceiver(DeleteCarReceiver, filter4);
        // Created before the first page arrives so onResume, the receivers and onClick have an
        // adapter to notify; cart(1) later replaces it with a new adapter on the same list.
        cartAdapter = new CartAdapter(R.layout.item_carts, list);

    }

    /**
     * True when no row is unchecked, which includes the empty list. Example: flags true, false,
     * true stop at index 1 and return false.
     */
    private boolean isAllChecked() {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIcChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Each receiver registered in setEvent is removed here, and the dialog is dismissed in
        // case an order request is still running.
        super.onDestroy();
        unregister(CartGoodsReceiver);
        unregister(RefreshReceiver);
        unregister(CartNumReceiver);
        unregister(CartUnitReceiver);
        unregister(DeleteCarReceiver);
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume drops the loaded pages and starts again from page 1, so the list matches
        // the server after returning to this screen.
        list.clear();
        cartAdapter.notifyDataSetChanged();
        current = 1;
        if (App.isLogin) {
            cart(1);
        } else {
            cartAdapter.notifyDataSetChanged();
            count();
        }

    }

    @Override
    protected void initData() {
        if (App.isLogin) {
            cart(1);
        }

    }

    @Override
    public void onClick(View v) {
        // Select-all toggles: if every row is ticked, all are unticked, otherwise all are ticked.
        // Rows true,false both become true, rows true,true both become false, and an empty list is
        // left as is.
        switch (v.getId()) {
            case R.id.all_check:
                if (isAllChecked()) {
                    for (int i = 0; i < list.size(); i++) {
                        Cart.RecordsBean cart = list.get(i);
                        cart.setIcChecked(false);
                        list.set(i, cart);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        Cart.RecordsBean cart = list.get(i);
                        cart.setIcChecked(true);
                        list.set(i, cart);
                    }
                }
                if (cartAdapter != null) {
                    cartAdapter.notifyDataSetChanged();
                }
                count();

                break;
            case R.id.settle_accounts_btn:
                // getListOrderItem() is built twice, once for this check and once for the request;
                // a non-empty result means at least one row is ticked.
                if (getListOrderItem().size() > 0) {
                    generator(getListOrderItem());
                } else {
                    Toasty.normal(mContext, R.string.please_chose_goods).show();
                }
                break;
        }
    }

    /**
     * Posts the grouped selection as "cartVo2s" with the express receiving type while the loading
     * dialog is shown. On success ConfitmOrderActivity is opened with the selection under
     * "orderItem"; on error the server message is shown and the user stays on the cart.
     */
    public void generator(List<listShop> carts) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", App.memberId);
        map.put("receivingType", Contact.receivingTypeExpress);
        map.put("cartVo2s", carts);
        // fastjson serializes the whole map, the listShop objects included, into the JSON body.
        RequestBody requstBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("requset.s", JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("generator") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // The selection is grouped again here, so it reflects the ticks when the response
                // arrives, not when the button was pressed.
                bundle.putSerializable("orderItem", getListOrderItem());
                toClass(mContext, ConfitmOrderActivity.class, bundle);


            }


        };
        HttpRxObservable.getObservable(dataManager.generator(requstBody)).subscribe(observer);
    }

    /**
     * Groups the ticked rows by shop, in the order each shop first appears. Example: ticked rows
     * of shops 5, 7, 5 and an unticked row of shop 9 give shopList [5, 7], then shop 5 with the
     * first and third rows and shop 7 with the second; shop 9 is left out. Each entry copies
     * buyNum, cartId, goodsId and unitId.
     */
    private ArrayList<listShop> getListOrderItem() {
        ArrayList<listShop> shops = new ArrayList<listShop>();
        List<Integer> shopList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIcChecked()) {
                // The first shop id goes in directly; later ids are added only if the linear scan
                // finds no equal entry, so shopList holds each id once.
                if (shopList.size() == 0) {
                    shopList.add(list.get(i).getShopId());
                } else {
                    boolean exsit = false;
                    for (int j = 0; j < shopList.size(); j++) {
                        if (shopList.get(j) == list.get(i).getShopId()) {
                            exsit = true;
                        }
                    }
                    if (!exsit) {
                        shopList.add(list.get(i).getShopId());
                    }
                }
            }
        }
        for (int j = 0; j < shopList.size(); j++) {
            listShop shop = new listShop();
            shop.setShopId(shopList.get(j));
            List<listShop.GoodsInfoListBean> goodsInfoList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isIcChecked()) {
                    if (list.get(i).getShopId() == shopList.get(j)) {
                        listShop.GoodsInfoListBean order = new listShop.GoodsInfoListBean();
                        order.setBuyNum(list.get(i).getBuyNum());
                        order.setCartId(list.get(i).getCartId());
                        order.setGoodsId(list.get(i).getGoodsId());
                        order.setUnitId(list.get(i).getUnitId());
                        goodsInfoList.add(order);
                    }
                }
            }
            shop.setGoodsInfoList(goodsInfoList);
            shops.add(shop);
        }

        ArrayList<orderItem> orderItemArrayList = new ArrayList<orderItem>();
        for (Cart.RecordsBean recordsBean : list) {
            if (recordsBean.isIcChecked()) {
                orderItem order = new orderItem();
                order.setBuyNum(recordsBean.getBuyNum());
                order.setCartId(recordsBean.getCartId());
                order.setGoodsId(recordsBean.getGoodsId());
                order.setUnitId(recordsBean.getUnitId());
                orderItemArrayList.add(order);
            }
        }


        return shops;
    }

    /**
     * Sums buyNum times price over the ticked rows as decimal strings through BigDecimalUtils,
     * starting from "0" and passing 2 as the last argument of each call. Example: ticked rows 3 at
     * 12.5 and 1 at 4 add up to 41.5, while an empty or unticked list leaves "0". The currency
     * symbol string goes in front.
     */
    private void count() {
        String moneyStr = "0";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIcChecked()) {
                moneyStr = BigDecimalUtils.add(moneyStr, BigDecimalUtils.mul(list.get(i).getBuyNum() + "", list.get(i).getPrice() + "", 2), 2);
            }
        }
        binding.moneyTv.setText(getResources().getString(R.string.symbol) + moneyStr);
    }

    /**
     * type 1 loads the first page and rebuilds the adapter, and type 2 appends a page for
     * load-more. The request always asks for page current, so callers set it first: the reload
     * paths set 1 and the load-more listener increments it.
     */
    public void cart(int type) {
        HttpRxObserver observer = new HttpRxObserver("cart") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                // A failed first page only shows the message, and the list stays as it was.
                Toasty.normal(mContext, e.getMsg()).show();
                if (2 == type) {
                    // The page number goes back, so a retry asks for the failed page again.
                    current--;
                    cartAdapter.loadMoreFail();
                }
            }


            @Override
            protected void onSuccess(Object o) {
                Log.e("response", o.toString());

                Cart cart = new Gson().fromJson(o.toString(), Cart.class);
                // Rows are appended before the switch. For type 2 this is the new page; for type 1
                // they are cleared and added again, so the list holds only the first page.
                list.addAll(cart.getRecords());
                switch (type) {
                    case 1:
                        list.clear();
                        list.addAll(cart.getRecords());
                        // A fresh adapter on the same list is set on the RecyclerView each time
                        // page 1 loads, so the empty view, animation and listeners below are
                        // attached again on every reload.
                        cartAdapter = new CartAdapter(R.layout.item_carts, list);
                        binding.recy.setAdapter(cartAdapter);
                        View view = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
                        ImageView img = view.findViewById(R.id.img);
                        TextView textView = view.findViewById(R.id.text);
                        Glide.with(mContext).load(R.mipmap.no_shopcar).into(img);
                        textView.setText(getString(R.string.the_shopping_cart_is_empty));
                        cartAdapter.setEmptyView(view);
                        cartAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        cartAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                current++;
                                Log.e("test", "5");
                                cart(2);
                            }
                        }, binding.recy);
                        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                                // The adapter position indexes list directly, since the adapter
                                // shows that same list.
                                intent.putExtra("goodsId", list.get(position).getGoodsId());
                                startActivity(intent);
                            }
                        });
                        count();
                        break;
                    case 2:
                        cartAdapter.notifyDataSetChanged();
                        cartAdapter.loadMoreComplete();
                        // Paging ends once the loaded rows reach the server total or a page comes
                        // back empty. Example: with a total of 12, eight rows loaded before and a
                        // page of four arriving give 12, and paging ends.
                        if (list.size() >= cart.getTotal() || cart.getRecords().size() == 0) {
                            cartAdapter.loadMoreEnd();
                        }
                        // An empty page while fewer rows than the total are loaded discards the
                        // loaded pages and reloads from page 1. Example: total 12, eight rows
                        // loaded, and page 3 returns nothing.
                        if (list.size() < cart.getTotal() && cart.getRecords().size() == 0) {
                            cartAdapter.loadMoreEnd();
                            list.clear();
                            current = 1;
                            cart(1);
                            cartAdapter.loadMoreComplete();
                        }
                        break;

                }
                // Runs after both cases so the select-all box matches the rows just loaded.
                if (isAllChecked()) {
                    binding.allCheck.setChecked(true);
                } else {
                    binding.allCheck.setChecked(false);
                }
            }


        };
        HttpRxObservable.getObservable(dataManager.cart(App.memberId, current, Contact.size)).subscribe(observer);
    }

    /**
     * Sends a unit or quantity change for the row at "position". A positive "unitId" sends
     * "newUnitId" and "oldUnitId", otherwise the row's current "unitId" is sent. A positive "num"
     * is sent as "buyNum", otherwise the stored buyNum is sent. The row itself changes only in
     * onSuccess.
     */
    public void cartUpdate(Intent intent) {
        Map<String, Object> map = HttpRequest.getRequest();
        int pos = intent.getIntExtra("position", 0);
        map.put("cartId", list.get(pos).getCartId());
        map.put("goodsId", list.get(pos).getGoodsId());
        if (intent.getIntExtra("unitId", 0) > 0) {
            map.put("newUnitId", intent.getIntExtra("unitId", 0));
            map.put("oldUnitId", intent.getIntExtra("oldUnitId", 0));
        } else {
            map.put("unitId", list.get(pos).getUnitId());
        }
        if (intent.getIntExtra("num", 0) > 0) {
            map.put("buyNum", intent.getIntExtra("num", 0));
        } else {
            map.put("buyNum", list.get(pos).getBuyNum());
        }
        map.put("memberId", App.memberId);
        RequestBody requstBody = RequestBody
                .create(MediaType.parse("application/json"),
                        JSON.toJSONString(map));
        Log.e("requset", JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("cartUpdate") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // An error without a message shows no toast, and the row keeps its old unit and
                // quantity.
                if (e.getMsg() != null) {
                    Toasty.normal(mContext, e.getMsg()).show();
                }
            }


            @Override
            protected void onSuccess(Object o) {
                Log.e("cartUpdate", "cartUpdate");
                // On a unit change the row takes the new unit's title, image, price and shown
                // price from the extras, with 0 for a missing price.
                if (intent.getIntExtra("unitId", 0) > 0) {
                    Cart.RecordsBean cart = list.get(intent.getIntExtra("position", 0));
                    cart.setUnitId(intent.getIntExtra("unitId", 0));
                    cart.setTitle(intent.getStringExtra("title"));
                    cart.setImgUrl(intent.getStringExtra("img"));
                    cart.setPrice(intent.getDoubleExtra("price", 0));
                    cart.setDelPrice(intent.getDoubleExtra("showPrice", 0));
                    list.set(intent.getIntExtra("position", 0), cart);
                    // The edited row now carries the new unit id, so the scan matches at that row
                    // at the latest, and clearing the list then ends the loop. A successful unit
                    // change therefore reloads from page 1 while logged in.
                    for (int i = 0; i < list.size(); i++) {
                        if (intent.getIntExtra("unitId", 0) == list.get(i).getUnitId()) {
                            list.clear();
                            current = 1;
                            if (App.isLogin) {
                                Log.e("test", "1");
                                cart(1);
                            } else {
                                cartAdapter.notifyDataSetChanged();
                                count();
                            }
                        }
                    }

                    cartAdapter.notifyDataSetChanged();
                } else if (intent.getIntExtra("num", 0) > 0) {
                    // On a quantity-only change, only buyNum is updated in place.
                    Cart.RecordsBean cart = list.get(intent.getIntExtra("position", 0));
                    cart.setBuyNum(intent.getIntExtra("num", 0));
                    list.set(intent.getIntExtra("position", 0), cart);
                    cartAdapter.notifyDataSetChanged();
                }
                // Runs for both branches; after a reload the list is empty until page 1 arrives,
                // so the total reads zero until then.
                count();
            }


        };
        HttpRxObservable.getObservable(dataManager.cartUpdate(requstBody)).subscribe(observer);

    }

    /**
     * Sends a quantity change for the row at "position". The cart id goes under "carId", and a
     * positive "num" goes under "num", otherwise the stored quantity goes under "buyNum". It calls
     * dataManager.updateNum, while cartUpdate also sends the goods and unit ids.
     */
    public void updateNum(Intent intent) {
        Map<String, Object> map = HttpRequest.getRequest();
        int pos = intent.getIntExtra("position", 0);
        map.put("carId", list.get(pos).getCartId());
        if (intent.getIntExtra("num", 0) > 0) {
            map.put("num", intent.getIntExtra("num", 0));
        } else {
            map.put("buyNum", list.get(pos).getBuyNum());
        }

        RequestBody requstBody = RequestBody
                .create(MediaType.parse("application/json"),
                        JSON.toJSONString(map));
        Log.e("requset", JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("cartUpdate") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                if (e.getMsg() != null) {
                    Toasty.normal(mContext, e.getMsg()).show();
                }

            }


            @Override
            protected void onSuccess(Object o) {
                Log.e("cartUpdate", "cartUpdate");
                // The row is looked up again by the intent's position when the response arrives.
                Cart.RecordsBean cart = list.get(intent.getIntExtra("position", 0));
                // As in the request, only a positive num changes the quantity; otherwise the
                // stored buyNum was sent and stays.
                if (intent.getIntExtra("num", 0) > 0) {
                    cart.setBuyNum(intent.getIntExtra("num", 0));
                }
                list.set(intent.getIntExtra("position", 0), cart);
                // Redraws the rows and recomputes the total with the new quantity.
                cartAdapter.notifyDataSetChanged();
                count();
            }


        };
        HttpRxObservable.getObservable(dataManager.updateNum(requstBody)).subscribe(observer);

    }

}

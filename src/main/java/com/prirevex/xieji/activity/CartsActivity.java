/*
 * Shows the member's shopping cart as a paged list, keeps the row check marks and the total price
 * in step with it, and turns the ticked rows into an order. The shared list backs the adapter:
 * cart() fills it page by page using current, while local broadcasts from elsewhere tick a row,
 * change its quantity or unit, delete it or ask for a full reload. Quantity and unit changes go to
 * the server through cartUpdate() and touch the row only after the server accepts them. The paths
 * that change rows end by recomputing the total with count(), and several also resync the
 * select-all box through isAllChecked().
 */
package com.prirevex.xieji.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.CartAdapter;
import com.prirevex.xieji.databinding.FragmentCartBinding;
import com.prirevex.xieji.entity.Cart;
import com.prirevex.xieji.entity.orderItem;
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

public class CartsActivity extends BaseActivity {

    FragmentCartBinding binding;
    /**
     * One receiver per broadcast action; each is created in setEvent() and unregistered in
     * onDestroy().
     */
    BroadcastReceiver CartGoodsReceiver,CartNumReceiver,RefreshReceiver,CartUnitReceiver,DeleteCarReceiver;
    protected IntentFilter CartNumFilter,CartGoodsFilter,CartUnitFilter,DeleteCarFilter;
    /**
     * Unlike the other filters, this one is created when the field is initialised rather than in
     * initView().
     */
    IntentFilter RefreshFilter = new IntentFilter();
    CartAdapter cartAdapter;

    /**
     * Rows shown by the adapter; receivers address rows by the "position" extra, which is an index
     * into this list, so it must match the adapter's order.
     */
    List<Cart.RecordsBean> list = new ArrayList<>();
    /**
     * One-based page number sent with the cart request; load-more increments it and a failed
     * load-more steps it back.
     */
    int current = 1 ;

    @Override
    protected void initView() {
        // initView() must run before setEvent(), because the filters created here get their
        // actions added there.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_cart, null);
        CartNumFilter = new IntentFilter();
        CartGoodsFilter = new IntentFilter();
        CartUnitFilter = new IntentFilter();
        DeleteCarFilter = new IntentFilter();

        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setEvent() {

        setRycvVertical(binding.recy);
        binding.allCheck.setOnClickListener(this);
        binding.settleAccountsBtn.setOnClickListener(this);
        CartNumFilter.addAction(BoradcastType.ChangeCartNum);
        CartGoodsFilter.addAction(BoradcastType.ChoseCartGoods);
        CartUnitFilter.addAction(BoradcastType.ChangeCartUnit);
        DeleteCarFilter.addAction(BoradcastType.DeleteCar);
        RefreshFilter.addAction(BoradcastType.RefreshCar);

        CartGoodsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Position defaults to 0 when the extra is absent, so the first row is changed;
                // the list must not be empty at this point.
                Cart.RecordsBean cart = list.get(intent.getIntExtra("position", 0));
                cart.setIcChecked(intent.getBooleanExtra("isCheckd", false));
                list.set(intent.getIntExtra("position", 0),cart);
                cartAdapter.notifyDataSetChanged();
                // The select-all box follows the rows: it is ticked only when every row is ticked.
                if (isAllChecked()){
                    binding.allCheck.setChecked(true);
                }else {
                    binding.allCheck.setChecked(false);
                }
                count();
            }
        };
        CartNumReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cartUpdate(intent);
            }
        };
        RefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Page state is reset before reloading, so page 1 replaces the rows instead of
                // extending them.
                list.clear();
                current = 1;
                if(App.isLogin){
                    cart(1);
                }else {
                    cartAdapter.notifyDataSetChanged();
                    count();
                }
            }
        };
        DeleteCarReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int position =  intent.getIntExtra("position", 0);
                // Only the local row is removed here; this receiver makes no request.
                list.remove(position);
                cartAdapter.notifyDataSetChanged();

                if (isAllChecked()){
                    binding.allCheck.setChecked(true);
                }else {
                    binding.allCheck.setChecked(false);
                }
                count();
            }
        };

        CartUnitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cartUpdate(intent);
            }
        };

        broadcastManager.registerReceiver(CartGoodsReceiver, CartGoodsFilter);
        broadcastManager.registerReceiver(RefreshReceiver, RefreshFilter);
        broadcastManager.registerReceiver(CartNumReceiver, CartNumFilter);
        broadcastManager.registerReceiver(CartUnitReceiver, CartUnitFilter);
        broadcastManager.registerReceiver(DeleteCarReceiver, DeleteCarFilter);

        // The initial adapter over the shared list gives onResume() and the receivers something to
        // notify before the first page arrives; cart(1) later swaps in a new adapter on the same
        // list.
        cartAdapter= new CartAdapter(R.layout.item_carts,list);

    }

    /**
     * Returns true for an empty list, so an empty cart shows the select-all box ticked.
     */
    private boolean isAllChecked(){

        for (int i = 0 ;i<list.size();i++){
            if (!list.get(i).isIcChecked()){
                return false;
            }
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(CartGoodsReceiver);
        unregister(RefreshReceiver);
        unregister(CartNumReceiver);
        unregister(CartUnitReceiver);
        unregister(DeleteCarReceiver);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen drops the held rows and reloads page 1; this relies on
        // setEvent() having already created cartAdapter.
        list.clear();
        cartAdapter.notifyDataSetChanged();
        current = 1;
        if(App.isLogin){
            cart(1);
        }else {
            cartAdapter.notifyDataSetChanged();
            count();
        }
    }

    @Override
    protected void initData() {
        // Loads page 1 only for a logged-in member; when logged out, the list stays empty.
        if (App.isLogin)
        cart(1);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
         if (i == R.id.all_check) {
                 // Toggle: if every row is ticked, all are unticked, otherwise all are ticked; for
                 // example, 2 of 3 ticked becomes 3 of 3.
                 if (isAllChecked()){
                     for (int a = 0;a<list.size();a++){
                         Cart.RecordsBean cart =  list.get(a);
                         cart.setIcChecked(false);
                         list.set(a,cart);
                     }
                 }else {
                     for (int a = 0;a<list.size();a++){
                         Cart.RecordsBean cart =  list.get(a);
                         cart.setIcChecked(true);
                         list.set(a,cart);
                     }
                 }
             if (cartAdapter != null){
                 cartAdapter.notifyDataSetChanged();
             }
             count();
         }else if (i ==  R.id.settle_accounts_btn) {
             // getListOrderItem() builds a fresh list from the ticked rows on each call, so
             // nothing is sent when no row is ticked.
             if (getListOrderItem().size() > 0) {
                 generator(getListOrderItem());
             }else {
                 Toasty.normal(ctx, R.string.please_chose_goods).show();
             }
         }
    }

    /**
     * Posts a JSON body of memberId, the express receiving type and the ticked items; the confirm
     * screen opens only after the server accepts it.
     */
    public void generator(List<orderItem> listOrderItem) {
        Map<String,Object> map = new HashMap<>();
        map.put("memberId", App.memberId);
        map.put("receivingType", Contact.receivingTypeExpress);
        map.put("orderItems",listOrderItem);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("generator") {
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
            protected void onSuccess(Object o) {
                dialog.dismiss();
                Log.e("response", o.toString());
                Bundle bundle = new Bundle();
                // The response is only logged; the confirm screen receives the items rebuilt from
                // the ticked rows, under the "orderItem" key.
                bundle.putSerializable("orderItem", getListOrderItem());
                toClass(ctx, ConfitmOrderActivity.class, bundle);

            }
        };
        HttpRxObservable.getObservable(dataManager.generator(body)).subscribe(httpRxObserver);
    }

    /**
     * Copies the buy number, goods id and unit id of each ticked row into a new orderItem, keeping
     * list order.
     */
    private ArrayList<orderItem> getListOrderItem() {
        ArrayList<orderItem> listOrderItem = new ArrayList<>();
        for (Cart.RecordsBean orderBean : list) {
            if (orderBean.isIcChecked()){
                orderItem orderItem = new orderItem();
                orderItem.setBuyNum(orderBean.getBuyNum());
                orderItem.setGoodsId(orderBean.getGoodsId());
                orderItem.setUnitId(orderBean.getUnitId());
                listOrderItem.add(orderItem);
            }
        }
        return listOrderItem;
    }

    @SuppressLint("SetTextI18n")
    private void count(){
        // Sums buyNum times price over the ticked rows as decimal strings through BigDecimalUtils,
        // passing 2 to each call; for example, ticked rows of 3 at 1.5 and 1 at 2.0 add up to 4.5
        // + 2.0 = 6.5.
        String money = "0";
        for (int i = 0 ; i<list.size() ; i++){
            if (list.get(i).isIcChecked()){
                money =   BigDecimalUtils.add(money, BigDecimalUtils.mul(list.get(i).getBuyNum()+"",list.get(i).getPrice()+"",2),2);
            }
        }
        // The total is shown prefixed with the symbol string resource.
        binding.moneyTv.setText(getResources().getString(R.string.symbol) + money);
    }



    // state: 1 = initial load, 2 = load more
    public void cart(int state) {

        HttpRxObserver httpRxObserver = new HttpRxObserver("cart") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
                // A failed next page undoes the increment made by the load-more listener, so the
                // same page is requested again next time.
                if (2 == state){
                    current--;
                    cartAdapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("response",o.toString());
                Cart cart = new Gson().fromJson(o.toString(),Cart.class);
                // Records are appended before the switch; case 1 then clears and refills the list,
                // while case 2 keeps this append as its new page of rows.
                list.addAll(cart.getRecords());
                switch (state){
                    case 1:
                        list.clear();
                        list.addAll(cart.getRecords());
                        // A new adapter is built on each page-1 load, so its empty view, load-more
                        // and item-click listeners are attached here rather than in setEvent().
                        cartAdapter = new CartAdapter(R.layout.item_carts,list);
                        binding.recy.setAdapter(cartAdapter);
                        View view = LayoutInflater.from(ctx).inflate(R.layout.nodata,null,false);
                        ImageView img = view.findViewById(R.id.img);
                        TextView text  = view.findViewById(R.id.text);
                        Glide.with(ctx).load(R.mipmap.no_shopcar).into(img);
                        text.setText(getString(R.string.the_shopping_cart_is_empty));
                        cartAdapter.setEmptyView(view);
                        cartAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        cartAdapter.setOnLoadMoreListener
                                (new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested(){
                                        // Advances to the next page before requesting it; onError
                                        // rolls this back.
                                        current++;
                                        cart(2);
                                    }
                                }, binding.recy);
                        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(ctx,GoodsDetailsActivity.class);
                                // Opens the goods detail screen with the tapped row's goodsId.
                                intent.putExtra("goodsId",list.get(position).getGoodsId());
                                startActivity(intent);
                            }
                        });
                        count();
                        break;
                    case 2:
                        cartAdapter.notifyDataSetChanged();
                        cartAdapter.loadMoreComplete();//完成本次加载更多
                        // Stops load-more once the held rows reach the server total or a page
                        // comes back empty; for example, a total of 25 with 25 rows now held ends
                        // paging.
                        if (list.size() >= cart.getTotal() || cart.getRecords().size() == 0) {
                            cartAdapter.loadMoreEnd();
                        }
                        // When an empty page arrives while fewer rows than the total are held, the
                        // list is cleared and reloaded from page 1.
                        if (list.size()< cart.getTotal() && cart.getRecords().size() == 0){
                            cartAdapter.loadMoreEnd();
                            list.clear();
                            current = 1;
                            cart(1);
                            cartAdapter.loadMoreComplete();
                        }
                        break;
                    default:
                        break;
                }

                if (isAllChecked()){
                    binding.allCheck.setChecked(true);
                }else {
                    binding.allCheck.setChecked(false);
                }
            }
        };
        // The page number is read from current when the request is built, so callers set it first.
        HttpRxObservable.getObservable(dataManager.cart(App.memberId,current,Contact.size)).subscribe(httpRxObserver);
    }


    /**
     * Serves both quantity and unit changes; the intent carries position plus either unitId with
     * oldUnitId, or num.
     */
    public void cartUpdate(Intent intent) {
        Map<String, Object> param = HttpRequest.getRequest();
        int  position = intent.getIntExtra("position", 0);
        param.put("cartId", list.get(position).getCartId());
        param.put("goodsId",list.get(position) .getGoodsId());

        // A positive unitId marks a unit change, sent as newUnitId and oldUnitId; otherwise the
        // row's current unitId is sent.
        if (intent.getIntExtra("unitId", 0) > 0){
            param.put("newUnitId",intent.getIntExtra("unitId", 0));
            param.put("oldUnitId",intent.getIntExtra("oldUnitId", 0));
        }else {
            param.put("unitId",list.get(position).getUnitId());
        }

        // A missing or zero num sends the row's current buy number, so a unit change keeps the
        // quantity.
        if (intent.getIntExtra("num", 0) > 0){
            param.put("buyNum",intent.getIntExtra("num", 0));
        }else {
            param.put("buyNum",list.get(position).getBuyNum());
        }
        param.put("memberId", App.memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));

        HttpRxObserver httpRxObserver = new HttpRxObserver("cartUpdate") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // The row is updated only after the server accepts the change; a unit change also
                // replaces the title, image, price and del price from the extras, and it takes
                // precedence over num.
                if (intent.getIntExtra("unitId", 0) > 0){
                    Cart.RecordsBean cart = list.get(intent.getIntExtra("position", 0));
                    cart.setUnitId(intent.getIntExtra("unitId", 0));
                    cart.setTitle(intent.getStringExtra("title"));
                    cart.setImgUrl(intent.getStringExtra("img"));
                    cart.setPrice(intent.getDoubleExtra("price",0));
                    cart.setDelPrice(intent.getDoubleExtra("showPrice",0));
                    list.set(intent.getIntExtra("position", 0),cart);
                    cartAdapter.notifyDataSetChanged();
                }else if (intent.getIntExtra("num", 0) > 0){
                    Cart.RecordsBean cart = list.get(intent.getIntExtra("position", 0));
                    cart.setBuyNum(intent.getIntExtra("num", 0));
                    list.set(intent.getIntExtra("position", 0),cart);
                    cartAdapter.notifyDataSetChanged();
                }

                // The total is recomputed because the price or quantity of a ticked row may have
                // changed.
                count();

            }
        };
        HttpRxObservable.getObservable(dataManager.cartUpdate(body)).subscribe(httpRxObserver);
    }

}

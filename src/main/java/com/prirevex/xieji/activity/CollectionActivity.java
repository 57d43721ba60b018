/*
 * Pages through a list of the member's saved goods and lets each row be added to the cart, opened
 * in detail, removed after a confirm dialog, or switched to another unit from a bottom popup.
 * collect is the single loader. It appends every page to the shared list, builds the adapter on
 * the first page and extends it on later ones. The page counter current is raised before each
 * load-more request and lowered again if that request fails. Removing an item or finding that the
 * pages no longer line up clears list and reloads from page 1. A unit change only edits the local
 * row.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.CollectionAdapter;
import com.prirevex.xieji.adapter.GoodsUnitAdapter;
import com.prirevex.xieji.databinding.ActivityCollectionBinding;
import com.prirevex.xieji.entity.Collect;
import com.prirevex.xieji.entity.GoodsUnit;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.view.BasePops;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseActivity {

    ActivityCollectionBinding binding;
    /**
     * Page number for the next collect request. It starts at 1 and is reset to 1 whenever the list
     * is reloaded.
     */
    int current = 1;
    CollectionAdapter adapter;
    /**
     * Holds every loaded page. The adapter is built over this same list, so changes made here in
     * place show up after a notify.
     */
    List<Collect.RecordsBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRycvVertical(binding.recy);
    }

    @Override
    protected void initData() {
        collect(1);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * type 1 loads the first page and builds the adapter. type 2 appends a further page and needs
     * the adapter that a type-1 success has already set. Either way the request is for page
     * current.
     */
    public void collect(final int type) {

        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // Only a load-more failure has a pending load-more state to release, and its page
                // is asked for again on retry. A first-page failure leaves adapter unset.
                if (2 == type) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object o) {
                Collect collect = new Gson().fromJson(o.toString(), Collect.class);
                // Records are appended before the switch, so both types grow the same list.
                list.addAll(collect.getRecords());
                switch (type) {
                    case 1:

                        // Each type-1 success builds a new adapter over the same list and sets its
                        // listeners again, replacing the earlier adapter.
                        adapter = new CollectionAdapter(R.layout.item_collection, list);
                        binding.recy.setAdapter(adapter);
                        View noDataView = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                        ImageView img = noDataView.findViewById(R.id.img);
                        TextView text = noDataView.findViewById(R.id.text);
                        Glide.with(ctx).load(R.mipmap.no_collent).into(img);
                        text.setText(getString(R.string.no_collection_yet));
                        adapter.setEmptyView(noDataView);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // The page is raised before the request, and onError lowers it
                                // again, so a failed page is asked for once more on the next
                                // load-more.
                                current++;
                                collect(2);
                            }
                        }, binding.recy);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {

                                    // This case has no break and falls into the next one, so both
                                    // cart buttons add one of the row's goods in its current unit.
                                    case R.id.add_car_rl://加入购物车

                                    case R.id.add_car_rl2:
                                        cartAdd(list.get(position).getGoodsId(), list.get(position).getUnit().getUnitId());
                                        break;

                                    case R.id.content://商品详情
                                        Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                                        intent.putExtra("goodsId", list.get(position).getGoodsId());
                                        startActivity(intent);
                                        break;

                                    case R.id.delete_rl://删除

                                        // Removal is only sent from the dialog's commit callback.
                                        // Dismissing the dialog leaves the row in place.
                                        BasePops pops = new BasePops(ctx, ctx.getString(R.string.confirm_delete));
                                        pops.showPopupWindow();
                                        pops.setClick(new BasePops.clicke() {
                                            @Override
                                            public void commit() {
                                                cancelCollect(list.get(position).getGoodsId(), position);
                                            }
                                        });
                                        break;
                                    case R.id.specification_rl://规格选择
                                        // The row's current unit id is passed so that the popup
                                        // can preselect it.
                                        goodsUnit(position, list.get(position).getGoodsId(), list.get(position).getUnit().getUnitId());
                                        break;

                                }
                            }
                        });
                        break;
                    case 2:
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        Log.e("list,size", list.size() + "xx");

                        // Paging ends once the loaded count reaches the server's total or a page
                        // comes back empty. For example, 20 loaded against a total of 20 ends
                        // paging.
                        if (list.size() >= collect.getTotal() || collect.getRecords().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                        // An empty page while fewer than total are loaded means the pages no
                        // longer line up. For example, 18 loaded against a total of 20 with an
                        // empty page clears the list and reloads from page 1, which builds a fresh
                        // adapter.
                        if (list.size() < collect.getTotal() && collect.getRecords().size() == 0) {
                            list.clear();
                            current = 1;
                            collect(1);
                            adapter.loadMoreComplete();
                        }
                        break;

                }

            }
        };
        HttpRxObservable.getObservable(dataManager.collect(current)).subscribe(observer);
    }

    public void cancelCollect(int goodsId, final int position) {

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
            protected void onSuccess(Object o) {
                // Once the server confirms, its later pages have shifted by one, so the list is read
                // again from page 1.
                list.clear();
                // The adapter is notified straight after the clear so it shows no rows until page
                // 1 arrives.
                adapter.notifyDataSetChanged();
                current = 1;
                collect(1);

            }
        };
        HttpRxObservable.getObservable(dataManager.cancelCollect(App.memberId, goodsId)).subscribe(observer);
    }


    //添加购物车请求
    public void cartAdd(int goodsId, int unitId) {
        // The body starts from the map HttpRequest.getRequest returns, with the member, goods,
        // unit and a fixed quantity of 1 added. It is sent as a JSON string.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("goodsId", goodsId);
        map.put("unitId", unitId);
        map.put("buyNum", 1);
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
            protected void onSuccess(Object o) {
                Toasty.success(ctx, R.string.add_shopcar_success).show();
                // The same refresh-cart intent goes out both through LocalBroadcastManager and as
                // a normal broadcast, so receivers registered either way get it.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);

            }
        };
        HttpRxObservable.getObservable(dataManager.cartAdd(requestBody)).subscribe(observer);

    }

    //商品规格请求
    public void goodsUnit(int position, int goodsId, int unitId) {

        HttpRxObserver observer = new HttpRxObserver("goodsUnit") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();

            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void onSuccess(Object o) {
                Type type = new TypeToken<LinkedList<GoodsUnit>>() {
                }.getType();
                List<GoodsUnit> units = new Gson().fromJson(o.toString(), type);
                // A popup opens for each unit whose id matches the row's current unit. If none
                // match, nothing is shown.
                for (int i = 0; i < units.size(); i++) {

                    if (units.get(i).getUnitId() == unitId) {
                        showStylePopWindow(binding.toolbarTitle, position, units, i, unitId);
                    }
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.goodsUnit(goodsId)).subscribe(observer);

    }


    private void showStylePopWindow(View view, final int position, final List<GoodsUnit> data, final int selectedIndex, int unitId) {
        // Single-element arrays let the anonymous listeners below read a value set here.
        // chosenIndex is also updated from inside them.
        final int[] selected = new int[1];
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_unit, null, false);
        final TextView commitTv = contentView.findViewById(R.id.commit_tv);
        ImageView closeImg = contentView.findViewById(R.id.close_img);
        RecyclerView recyclerView = contentView.findViewById(R.id.recy);
        final PopupWindow popWindow = initViewPop(contentView);

        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // If no unit matches, selected stays 0. If several match, the last one wins.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUnitId() == unitId) {
                selected[0] = i;

            }
        }
        final GoodsUnitAdapter goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit, data, unitId);
        setRycvVertical(recyclerView);
        recyclerView.setAdapter(goodsUnitAdapter);
        // The confirm button applies this index. It begins at the row's current unit, so
        // confirming without a tap keeps that unit.
        final int[] chosenIndex = {selected[0]};
        goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {


                // Only units whose getUnitNum is above zero can be picked. Taps on the others
                // leave the highlight and the chosen index unchanged.
                if (data.get(i).getUnitNum() > 0) {
                    goodsUnitAdapter.changeSelected(data.get(i).getUnitId());
                    chosenIndex[0] = i;
                }
            }
        });


        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chosen unit's image, price, id and title are copied into the row's existing
                // unit object. No request is sent, so the change is local.
                Collect.RecordsBean bean = list.get(position);
                bean.getUnit().setImgUrl(data.get(chosenIndex[0]).getImgUrl());
                bean.getUnit().setGoodsNowPrice(data.get(chosenIndex[0]).getGoodsNowPrice());
                bean.getUnit().setUnitId(data.get(chosenIndex[0]).getUnitId());
                bean.getUnit().setTitle(data.get(chosenIndex[0]).getTitle());
                list.set(position, bean);
                adapter.notifyDataSetChanged();
                popWindow.dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popWindow.dismiss();
            }
        });
    }


    /**
     * A BasePopupWindow version of the same unit picker. It keeps the picked index in
     * selectedIndex and writes it into the row at position when commit_tv is pressed.
     */
    public class ChoseStylePopup extends BasePopupWindow implements View.OnClickListener {
        List<GoodsUnit> data;
        int selectedIndex;
        int position;
        GoodsUnitAdapter goodsUnitAdapter;
        TextView commitTv = findViewById(R.id.commit_tv);
        ImageView closeImg = findViewById(R.id.close_img);
        RecyclerView recyclerView = findViewById(R.id.recy);
        int pos;


        /**
         * selectedIndex starts at the index of the unit matching unitId. If no unit matches it
         * stays at its default of 0, and if several match the last one wins.
         */
        public ChoseStylePopup(final int position, final List<GoodsUnit> data, final int pos, int unitId) {

            super(ctx);
            this.data = data;
            this.pos = pos;
            this.position = position;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getUnitId() == unitId) {
                    selectedIndex = i;

                }
            }
            goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit, data, unitId);
            setRycvVertical(recyclerView);
            recyclerView.setAdapter(goodsUnitAdapter);
            setViewClickListener(ChoseStylePopup.this, commitTv, closeImg);
            goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                    // As in showStylePopWindow, only units with getUnitNum above zero can become
                    // the selection.
                    if (data.get(position).getUnitNum() > 0) {
                        goodsUnitAdapter.changeSelected(data.get(position).getUnitId());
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
            // Moves the popup vertically from offset 1 to 0 over 500 ms. The dismiss animation
            // runs the reverse.
            return getTranslateVerticalAnimation(1, 0, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0, 1, 500);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.commit_tv:

                    // Copies the selected unit's image, price, id and title into the row and
                    // refreshes the adapter, with no request sent.
                    Collect.RecordsBean bean = list.get(position);
                    bean.getUnit().setImgUrl(data.get(selectedIndex).getImgUrl());
                    bean.getUnit().setGoodsNowPrice(data.get(selectedIndex).getGoodsNowPrice());
                    bean.getUnit().setUnitId(data.get(selectedIndex).getUnitId());
                    bean.getUnit().setTitle(data.get(selectedIndex).getTitle());
                    list.set(position, bean);
                    adapter.notifyDataSetChanged();
                    dismiss();

                    break;
                case R.id.close_img:

                    dismiss();
                    break;

            }
        }
    }
}

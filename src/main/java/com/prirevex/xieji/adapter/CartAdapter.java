/*
 * Shows each cart entry as a row and turns taps on a row into popups for choosing a unit, editing
 * the quantity, or adding to favourites and deleting. Selection, unit, quantity and deletion
 * changes are not applied to the list here. Each one is sent as an Intent with the row position,
 * both through LocalBroadcastManager and as a system broadcast, so whoever receives it must update
 * the data. Unit lookup, favourites and deletion first call the server through DataManager, and
 * each observer adds its subscription to a shared CompositeDisposable. While a popup is open, the
 * host window is dimmed to half alpha, and it returns to full alpha when the popup closes.
 */
package com.prirevex.xieji.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.databinding.ItemCartsBinding;
import com.prirevex.xieji.entity.Cart;
import com.prirevex.xieji.entity.GoodsUnit;
import com.prirevex.xieji.network.DataManager;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BigDecimalUtils;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.view.BasePops;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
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

public class CartAdapter extends BaseQuickAdapter<Cart.RecordsBean,
        CartAdapter.MovieViewHolder> {

    private DataManager dataManager;
    /**
     * Each request observer's onStart adds its Disposable here, so the goodsUnit, collect and
     * delcart subscriptions sit in one container.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CartAdapter(int layoutResId, @Nullable List<Cart.RecordsBean> data) {
        super(layoutResId, data);
        dataManager = new DataManager(mContext);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final MovieViewHolder helper, final Cart.RecordsBean item) {
        Glide.with(mContext).load(item.getImgUrl()).into(helper.binding.img);
        helper.binding.tv.setText(item.getGoodsName());
        helper.binding.priceTv.setText(mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getPrice()));
        // The struck-out old price appears only for a strictly positive delPrice; zero or a
        // negative value hides it.
        if (item.getDelPrice() > 0) {
            helper.binding.oldPriceTv.setVisibility(View.VISIBLE);
            helper.binding.oldPriceTv.setText(mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getDelPrice()));
        } else {
            helper.binding.oldPriceTv.setVisibility(View.GONE);
        }
        // The strike-through flag is added on every bind, even when the view is hidden, so a
        // recycled row always keeps the style; the paint's other flags stay.
        helper.binding.oldPriceTv.getPaint().setStrikeThruText(true);
        helper.binding.specificationTv.setText(item.getTitle());
        helper.binding.numTv.setText("" + item.getBuyNum());
        // The click handler below changes only the view, not the item. So a rebind resets the box
        // to isIcChecked unless the broadcast's receiver has updated the item.
        if (item.isIcChecked()) {
            helper.binding.check.setChecked(true);
        } else {
            helper.binding.check.setChecked(false);
        }
        // A tap anywhere on the row toggles the box, then reports the new state.
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        helper.binding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helper.binding.check.isChecked()) {
                    helper.binding.check.setChecked(false);
                } else {
                    helper.binding.check.setChecked(true);
                }
                checkd(helper.getAdapterPosition(), helper.binding.check.isChecked());
            }
        });
        // The units are fetched from the server before the picker opens. The item's current unitId
        // is passed so the picker can preselect it.
        helper.binding.specificationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsUnit(helper.binding.tv, item.getGoodsId(), helper.getAdapterPosition(), item.getUnitId());
            }
        });
        helper.binding.numRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 999999 is passed as onceBuy, but showChangeNum ignores that argument and caps the
                // quantity at 9999 on its own.
                showChangeNum(helper.binding.tv, helper.getAdapterPosition(), item.getBuyNum(), 999999);
            }
        });
        helper.binding.moreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMore(helper.binding.tv, item.getGoodsId(), helper.getAdapterPosition(), item.getCartId());
            }
        });
    }

    /**
     * Broadcasts the new check state under ChoseCartGoods with "position" and "isCheckd". It goes
     * out locally and system-wide, so a receiver registered both ways gets it twice.
     */
    private void checkd(int pos, boolean isChekd) {
        Intent i = new Intent(BoradcastType.ChoseCartGoods);
        i.putExtra("position", pos);
        i.putExtra("isCheckd", isChekd);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        mContext.sendBroadcast(i);
    }

    /**
     * Setting the orientation after attaching still takes effect. VERTICAL is already
     * LinearLayoutManager's default.
     */
    private void setRycvVertical(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Opens a bottom sheet listing the units and reports the chosen one through changeUnit. The
     * preselected index is the last entry whose unitId matches. If none matches, it stays 0.
     * Example: ids [5, 7, 9] with unitId 7 give index 1.
     */
    private void choseUnit(View view, final List<GoodsUnit> data, final int pos, int unitId) {
        final PopupWindow popWindow;//定义弹出框
        int selected = 0;
        //控件初始化
        View popView = LayoutInflater.from(mContext).inflate(R.layout
                .pop_bottom_unit, null, false);

        TextView commit_tv = popView.findViewById(R.id.commit_tv);
        ImageView close_img = popView.findViewById(R.id.close_img);

        RecyclerView recy = popView.findViewById(R.id.recy);
        // If several entries share unitId, the last one wins, because the loop does not stop at
        // the first match.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUnitId() == unitId) {
                selected = i;
            }
        }
        // A one-element array lets the anonymous click listeners update the choice, since captured
        // locals must be effectively final.
        final int[] chosen = {selected};
        final GoodsUnitAdapter goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit,
                data, unitId);
        setRycvVertical(recy);
        recy.setAdapter(goodsUnitAdapter);
        goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A unit with unitNum of zero or less cannot be chosen. The tap is ignored and
                // chosen keeps its previous index.
                if (data.get(position).getUnitNum() > 0) {
                    goodsUnitAdapter.changeSelected(data.get(position).getUnitId());
                    chosen[0] = position;
                }
            }
        });

        popWindow = initViewPop(popView);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm always broadcasts, even when the chosen unit equals the old one. Title,
                // prices and image all come from the chosen entry, and getGoodsNowPrice is sent as
                // "price".
                changeUnit(unitId, data.get(chosen[0]).getUnitId(), pos, data.get(chosen[0]).getTitle(), data.get(chosen[0]).getGoodsNowPrice(), data.get(chosen[0]).getShowPrice(), data.get(chosen[0]).getImgUrl());
                popWindow.dismiss();
            }
        });
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });



    }

    /**
     * Asks the server for this goods item's units, then opens the picker with them. On error only
     * a toast shows and no picker opens.
     */
    private void goodsUnit(View view, int goodsId, final int positon, final int unitId) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("goodsUnit") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object t) {

                Type listType = new TypeToken<LinkedList<GoodsUnit>>() {
                }.getType();
                Gson gson = new Gson();
                // The result's toString() is parsed by Gson as a JSON array into GoodsUnit
                // objects. The TypeToken keeps the element type, which erasure would otherwise
                // lose.
                List<GoodsUnit> list = gson.fromJson(t.toString(), listType);
                choseUnit(view, list, positon, unitId);

            }
        };

        HttpRxObservable.getObservable(dataManager.goodsUnit(goodsId)).subscribe(httpRxObserver);
    }

    /**
     * Sends ChangeCartUnit with the row position, the new and old unit ids, and the new title,
     * price, display price and image. The adapter's own item is left untouched.
     */
    private void changeUnit(int oldunitId, int unitId, int position, String title, double price, double showPrice, String img) {
        Intent i = new Intent(BoradcastType.ChangeCartUnit);
        i.putExtra("position", position);
        i.putExtra("unitId", unitId);
        i.putExtra("oldUnitId", oldunitId);
        i.putExtra("title", title);
        i.putExtra("price", price);
        i.putExtra("showPrice", showPrice);
        i.putExtra("img", img);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        mContext.sendBroadcast(i);
    }

    /**
     * Sends ChangeCartNum with the row position and the confirmed quantity. Applying it is left to
     * the receiver.
     */
    private void changeNum(int position, int num) {
        Intent i = new Intent(BoradcastType.ChangeCartNum);
        i.putExtra("position", position);
        i.putExtra("num", num);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        mContext.sendBroadcast(i);
    }

    /**
     * @param bgAlpha 0f~1f
     * @description 设置窗口透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or this cast throws ClassCastException. Lowering the
        // window alpha dims the whole screen behind a popup.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private PopupWindow initViewPop(View viewMenu) {
        // The last argument makes the popup focusable. That lets the EditText in the quantity
        // sheet take input and lets an outside tap or Back dismiss it.
        PopupWindow popupWindow = new PopupWindow(viewMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets every touch go on to normal handling, so this interceptor changes
        // nothing.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // A non-null background drawable is what lets outside touches dismiss a PopupWindow on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Every way of closing the popup (buttons, outside tap, Back) runs this, so the dim is
        // always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        return popupWindow;
    }

    /**
     * 弹出修改购买数量的窗口，单次购买上限固定为9999
     *
     * @param view         弹窗所依附的视图
     * @param position     商品在列表中的位置
     * @param buyNum       当前购买数量
     */

    private void showChangeNum(View view, final int position, int buyNum, int onceBuy) {
        // Holds the count in a one-element array so the listeners below can change it.
        final int[] nums = new int[1];
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_bottom_chosenum, null, false);
        RelativeLayout add = popView.findViewById(R.id.add_rl);
        RelativeLayout reduce = popView.findViewById(R.id.reduce_rl);
        final EditText num = popView.findViewById(R.id.edit_num);
        num.setText("" + buyNum);
        ImageView close_img = popView.findViewById(R.id.close_img);
        TextView confirm_tv = popView.findViewById(R.id.confirm_tv);
        // Parses the text just set, so it equals buyNum.
        nums[0] = Integer.valueOf(num.getText().toString());
        final PopupWindow popWindow = initViewPop(popView);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the field is empty, confirm does nothing.
                if (num.getText().toString().isEmpty())
                    return;
                // Sends the typed value even when it equals the original buyNum.
                changeNum(position, Integer.valueOf(num.getText().toString()));
                popWindow.dismiss();
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // Clamps any typed value above 9999 to 9999 and shows a notice. Example: typing 12000 sets
        // 9999. The setText call runs this watcher again, but 9999 is not above 9999, so it stops.
        // Only the upper bound is enforced here.
        num.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void afterTextChanged(Editable s) {
                if (!num.getText().toString().isEmpty())
                    if (Integer.valueOf(num.getText().toString()) > 9999) {
                        num.setText("" + 9999);
                        Toasty.normal(mContext, "该商品单次最大购买数量为" + 9999).show();
                    }
            }
        });
        // Minus keeps the count at 1 or more. Example: 3 becomes 2, and 1 stays 1 but is written
        // back.
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num.getText().toString().isEmpty())
                    return;
                nums[0] = Integer.valueOf(num.getText().toString());
                if (nums[0] > 1) {
                    nums[0] = nums[0] - 1;
                }
                num.setText("" + nums[0]);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus works from the field, so a value typed by hand is used; an empty field does
                // nothing. Reaching exactly 9999 stops at the cap with a notice.
                if (num.getText().toString().isEmpty())
                    return;
                nums[0] = Integer.valueOf(num.getText().toString());
                // The watcher pulls anything above 9999 back to 9999, so the field tops out there
                // and an inequality test is enough. Example: 9998 becomes 9999, and 9999 shows the
                // notice.
                if (nums[0]!=9999) {
                    nums[0] = nums[0] + 1;
                    num.setText("" + nums[0]);
                } else {
                    Toasty.normal(mContext, "该商品单次最大购买数量为" + 9999).show();
                }
            }
        });
    }

    /**
     * 修改购买数量的弹窗
     */
    public class ChangeNum extends BasePopupWindow implements View.OnClickListener {
        RelativeLayout add, reduce;
        EditText num;
        ImageView closeImg;
        TextView confirm_tv;
        int position;
        /**
         * Per-purchase cap, enforced both by the text watcher and by the plus button.
         */
        int onceBuy;
        /**
         * Last count read from the field by plus or minus.
         */
        int nums;

        @SuppressLint("SetTextI18n")
        ChangeNum(int position, int buyNum, int onceBuy) {
            // The findViewById calls below rely on BasePopupWindow having built the content view
            // from onCreateContentView during this super call.
            super(CartAdapter.this.mContext);
            this.position = position;
            this.onceBuy = onceBuy;
            add = findViewById(R.id.add_rl);
            reduce = findViewById(R.id.reduce_rl);
            num = findViewById(R.id.edit_num);
            num.setText("" + buyNum);
            closeImg = findViewById(R.id.close_img);
            confirm_tv = findViewById(R.id.confirm_tv);
            // Sends taps on all four controls to onClick below.
            setViewClickListener(this, add, reduce, confirm_tv, closeImg);
            nums = Integer.valueOf(num.getText().toString());

            num.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @SuppressLint("CheckResult")
                @Override
                public void afterTextChanged(Editable s) {
                    // Typing more than onceBuy sets the field back to onceBuy. Re-entry then stops
                    // because the value is no longer above the cap.
                    if (!num.getText().toString().isEmpty())
                        if (Integer.valueOf(num.getText().toString()) > onceBuy) {
                            num.setText("" + onceBuy);
                            Toasty.normal(mContext, "该商品单次最大购买数量为" + onceBuy).show();
                        }
                }
            });
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_chosenum);
        }

        @Override
        protected Animation onCreateShowAnimation() {
            // Slides in from one full height below its resting place over 500 ms. Dismissal runs
            // the reverse.
            return getTranslateVerticalAnimation(1f, 0, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0, 1f, 500);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_rl:
                    // The count is re-read from the field each time, so typed edits are respected.
                    // An empty field does nothing.
                    if (num.getText().toString().isEmpty())
                        break;
                    nums = Integer.valueOf(num.getText().toString());
                    // The watcher keeps the field at onceBuy or below, so inequality acts as the
                    // cap. At onceBuy the notice shows instead of incrementing.
                    if (nums!=onceBuy) {
                        nums = nums + 1;
                        num.setText("" + nums);
                    } else {
                        Toasty.normal(mContext, "该商品单次最大购买数量为" + onceBuy).show();
                    }
                    break;
                case R.id.reduce_rl:
                    if (num.getText().toString().isEmpty())
                        break;
                    nums = Integer.valueOf(num.getText().toString());
                    // Keeps the count at 1 or more, as in showChangeNum.
                    if (nums > 1) {
                        nums = nums - 1;
                    }
                    num.setText("" + nums);
                    break;
                case R.id.close_img:
                    dismiss();
                    break;
                case R.id.confirm_tv:
                    if (num.getText().toString().isEmpty())
                        break;
                    changeNum(position, Integer.valueOf(num.getText().toString()));
                    dismiss();
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * 弹出收藏、删除等更多操作的窗口
     *
     * @param view         弹窗所依附的视图
     * @param goodsid      商品id
     * @param position     商品在列表中的位置
     * @param cartId       购物车id
     */

    private void showMore(View view, int goodsid, int position, int cartId) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_bottom_car, null, false);
        TextView add_collection_tv = popView.findViewById(R.id.add_collection_tv);
        TextView cancel_tv = popView.findViewById(R.id.cancle_tv);
        TextView delete_tv = popView.findViewById(R.id.delete_tv);
        final PopupWindow popWindow = initViewPop(popView);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        add_collection_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                collect(goodsid);
                popWindow.dismiss();
            }
        });
        // Delete only opens a confirmation and closes this sheet. The delete request is sent only
        // if the confirmation's commit runs.
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePops pops = new BasePops(mContext, mContext.getString(R.string.confirm_delete));
                pops.showPopupWindow();
                pops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        List<Integer> list = new ArrayList<>();
                        // Builds a single-id list, because delcart takes a list of cart ids.
                        list.add(cartId);
                        delcart(list, position);
                    }
                });
                popWindow.dismiss();
            }
        });
    }

    /**
     * 收藏、删除等更多操作的弹窗
     */
    public class More extends BasePopupWindow implements View.OnClickListener {
        TextView add, cancle_tv, delete;
        int goodsid, position, cartId;

        @SuppressLint("SetTextI18n")
        More(int goodsid, int position, int cartId) {
            super(CartAdapter.this.mContext);
            add = findViewById(R.id.add_collection_tv);
            cancle_tv = findViewById(R.id.cancle_tv);
            delete = findViewById(R.id.delete_tv);
            this.goodsid = goodsid;
            this.position = position;
            this.cartId = cartId;
            setViewClickListener(this, add, cancle_tv, delete);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_car);
        }

        @Override
        protected Animation onCreateShowAnimation() {
            return getTranslateVerticalAnimation(1f, 0, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0, 1f, 500);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_collection_tv:
                    collect(goodsid);
                    dismiss();
                    break;
                case R.id.cancle_tv:
                    dismiss();
                    break;
                case R.id.delete_tv:
                    BasePops pops = new BasePops(mContext, mContext.getString(R.string.confirm_delete));
                    pops.showPopupWindow();
                    pops.setClick(new BasePops.clicke() {
                        @Override
                        public void commit() {
                            List<Integer> list = new ArrayList<>();
                            list.add(cartId);
                            delcart(list, position);
                        }
                    });
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds the goods to the member's favourites. The request map starts from
     * HttpRequest.getRequest() and gains "memberId" from App.memberId and "goodsId". Success only
     * shows a toast; the cart list is unchanged.
     */
    public void collect(int goodsId) {
        Map<String, Object> stringObjectMap = HttpRequest.getRequest();
        stringObjectMap.put("memberId", App.memberId);
        stringObjectMap.put("goodsId", goodsId);
        HttpRxObserver httpRxObserver = new HttpRxObserver("collect") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                Toasty.success(mContext, R.string.add_success).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.collect(stringObjectMap)).subscribe(httpRxObserver);
    }


    public void delcart(List<Integer> cartIds, int position) {
        // This map wrapping the ids under "cartIds" is only logged. The request body is the bare
        // list.
        Map map = new HashMap<>();
        map.put("cartIds", cartIds);
        Log.e("json", JSON.toJSONString(map));
        // The body is the id list serialised by fastjson as a JSON array. Example: [12] for a
        // single cart id 12.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(cartIds));
        HttpRxObserver httpRxObserver = new HttpRxObserver("delcart") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // The position was captured when the sheet opened and rows may have shifted since,
                // so the row is found again by its cart id.
                for (int i = 0; i < mData.size(); i++) {
                    // Only the first id in cartIds is matched. If no row has that cart id, no
                    // delete broadcast is sent.
                    if (mData.get(i).getCartId() == cartIds.get(0)) {
                        delteCar(i);
                        break;
                    }
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.delcart(body)).subscribe(httpRxObserver);
    }

    /**
     * Sends DeleteCar with the row index found in mData. Removing the row is left to the receiver.
     */
    private void delteCar(int position) {
        Intent i = new Intent(BoradcastType.DeleteCar);
        i.putExtra("position", position);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        mContext.sendBroadcast(i);
    }

    /**
     * The item view is bound to its generated ItemCartsBinding, and convert reaches every row view
     * through it.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemCartsBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}

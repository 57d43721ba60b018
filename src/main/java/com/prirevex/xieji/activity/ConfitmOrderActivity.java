/*
 * Shows an order confirmation screen for the cart entries passed in the launching intent, and
 * keeps a server-computed quote in step with the user's choices. Choices of delivery mode, postage
 * option, points, coupon code, per-shop coupon and address each update a field, and then most of
 * them call generator. Generator posts the current fields and redraws prices, address and the shop
 * list from the reply. Shop notes that arrive by broadcast change orderItems without asking for a
 * new quote. Submitting calls confirm with the same state and moves on to payment.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.ConfirmShopAdapter;
import com.prirevex.xieji.databinding.ActivityConfirmOrderBinding;
import com.prirevex.xieji.entity.CommitNewBean;
import com.prirevex.xieji.entity.OrderGenerator;
import com.prirevex.xieji.entity.listShop;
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

public class ConfitmOrderActivity extends BaseActivity {
    ActivityConfirmOrderBinding binding;
    /**
     * Cart entries sent as cartVo2s in both requests. The note broadcast, coupon results and quote
     * replies write into entries at their index, so the order from the launching bundle is kept.
     */
    ArrayList<listShop> orderItems = new ArrayList<>();
    /**
     * Points available, refreshed from each quote. The max button copies this value into the
     * points field.
     */
    double integral;

    /**
     * Static handle to the live instance. It is set in initView and cleared in onDestroy only if
     * it still points to this instance.
     */
    public static Activity activity;
    BroadcastReceiver remarkReceiver;
    /**
     * Starts as express delivery. The pickup switch changes it, and generator sends it.
     */
    int receivingType = Contact.receivingTypeExpress;
    /**
     * Points applied to the order and sent as integral in both requests. It stays zero until the
     * deduction button parses the field.
     */
    double usedIntegral;
    int defaultSelect;
    /**
     * Coupon code sent in both requests. Applying with an empty field keeps the last code.
     */
    String couponCommand = "";
    /**
     * Set when points or a code are applied, and cleared after each successful quote.
     */
    boolean showToast;
    boolean showToast2;
    /**
     * Chosen address id, where 0 means none. It is set by the address chooser or from the address
     * in a quote, and an express order needs it before it can be submitted.
     */
    int fkId = 0;
    int refkId = 0;
    /**
     * Coupon id from the last chooser result, copied onto the entry of the matching shop.
     */
    int couponId;
    /**
     * Amount due from the last quote, passed to the coupon chooser as "price".
     */
    double price;
    /**
     * The value 2 means no postage option has been picked, so generator leaves postType out. The
     * postage popup sets it to 0 or 1.
     */
    int postType=2;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order, null);
        activity = this;
    }

    /**
     * Reads the cart entries stored under "orderItem" in the "bundle" extra and requests the first
     * quote. Without that bundle, orderItems stays empty and no quote is requested until some
     * other action calls generator.
     */
    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Bundle bundle=getIntent().getBundleExtra("bundle");
        if (bundle!=null){
            orderItems= (ArrayList<listShop>) bundle.getSerializable("orderItem");
            generator(orderItems);
        }

    }

    /**
     * The identity check keeps the static reference if a newer instance has replaced this one. The
     * receiver is unregistered only if initData created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
        if (remarkReceiver != null) {
            unregister(remarkReceiver);
        }
    }

    /**
     * Listens for shop notes. Each entry whose shopId equals the broadcast shopId (0 when the
     * extra is absent) takes the broadcast text as its order description. No quote is requested
     * here; the note goes out with the next generator or confirm request.
     */
    @Override
    protected void initData() {
        filter.addAction(BoradcastType.AddRemakes);
        remarkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (int i = 0; i < orderItems.size(); i++) {
                    if (orderItems.get(i).getShopId() == intent.getIntExtra("shopId", 0)) {
                        listShop item = orderItems.get(i);
                        item.setOrderDesc(intent.getStringExtra("str"));
                        orderItems.set(i, item);
                    }
                }
            }
        };
        broadcastManager.registerReceiver(remarkReceiver, filter);
    }

    /**
     * Handles taps by view id. Each branch that changes an input to the quote ends by calling
     * generator, so the prices shown follow the new state.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_address_rl:
                Intent intent = new Intent(ConfitmOrderActivity.this, MyReceivingAddressActivity.class);
                intent.putExtra("type", false);
                startActivityForResult(intent, Contact.ToChoseAddress);
                break;
            case R.id.max_btn:
                // Concatenating a double gives text such as "150.0" for 150 points.
                binding.integralEdit.setText(integral + "");
                break;
            case R.id.deduction_btn:
                // An empty field resets both the value and the text to zero, so the request does
                // not carry the previous amount.
                if (!binding.integralEdit.getText().toString().isEmpty()) {
                    try {
                        usedIntegral = Double.valueOf(binding.integralEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        // A text that is not a number, such as a lone ".", counts as zero points.
                        usedIntegral = 0d;
                        binding.integralEdit.setText("0");
                    }
                    showToast = true;
                } else {
                    usedIntegral = 0d;
                    binding.integralEdit.setText("0");
                    showToast = true;
                }
                generator(orderItems);
                break;
            case R.id.coupon_code_apply_btn:
                // With an empty code field, couponCommand keeps its last value, but a new quote is
                // still requested.
                if (!binding.couponCodeEdit.getText().toString().isEmpty()) {
                    couponCommand = binding.couponCodeEdit.getText().toString();
                    showToast2 = true;
                }
                generator(orderItems);
                break;
            case R.id.picked_up_switch:
                // Self pickup changes the quote through receivingType and also skips the address
                // check on submit.
                if (binding.pickedUpSwitch.isChecked()) {
                    receivingType = Contact.receivingTypeSelfTaking;
                } else {
                    receivingType = Contact.receivingTypeExpress;
                }
                generator(orderItems);
                break;
            case R.id.receiving_address_rl:
                Intent intent2 = new Intent(ConfitmOrderActivity.this, MyReceivingAddressActivity.class);
                intent2.putExtra("type", false);
                startActivityForResult(intent2, Contact.ToChoseAddress);
                break;
            case R.id.chose_coupon_rl:
                Intent intent3 = new Intent(ConfitmOrderActivity.this, ChoseCouponActivity.class);
                intent3.putExtra("price",price);
                startActivityForResult(intent3, Contact.ToChoseCoupon);
                break;
            case R.id.submit_order_btn:
                // Express orders need an address id. When fkId is 0, only a toast is shown and
                // nothing is sent.
                if (receivingType == Contact.receivingTypeExpress) {
                   if (fkId!=0){
                       confirm(orderItems);
                   }else {
                       Toasty.normal(ctx, getString(R.string.please_chose_address)).show();
                   }
                } else {
                    confirm(orderItems);
                }

                break;
            case R.id.mailing_rl:
                showMailingPopWindow(binding.toolbar);
                break;
            case R.id.point_tv:
                showPoints(binding.pointTv);
                break;

        }
    }
    /**
     * Requests a quote for list from the current state and redraws the screen from the reply.
     * postType is sent only after a postage option is picked, and addressId only when it is
     * non-zero. The loading dialog shows on start and is dismissed on both outcomes, and the
     * subscription is added to compositeDisposable so it can be disposed with the screen.
     */
    public void generator(final List<listShop> list) {
        Map<String, Object> root = new HashMap<>();
        root.put("memberId", App.memberId);
        root.put("receivingType", receivingType);
        root.put("cartVo2s",list);
        if (postType!=2){
            root.put("postType",postType);
        }
        if (fkId!=0){
            root.put("addressId",fkId);
        }
        root.put("integral", usedIntegral);
        root.put("couponCommand", couponCommand);

        Log.e("JSON.toJSONString(root)", JSON.toJSONString(root));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(root));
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
            protected void onSuccess(Object o) {
                dialog.dismiss();
                Log.e("order", o.toString());
                OrderGenerator orderGenerator = new Gson().fromJson(o.toString(), OrderGenerator.class);

                // Copies each shop's order description from the reply onto local entries with the
                // same shopId, so later requests carry the server's notes.
                for (int i = 0; i < orderGenerator.getShopInfoVos().size(); i++) {
                    for (int j = 0; j < orderItems.size(); j++) {
                        if (orderGenerator.getShopInfoVos().get(i).getShopId() == orderItems.get(j).getShopId()) {
                            listShop item = list.get(j);
                            item.setOrderDesc(orderGenerator.getShopInfoVos().get(i).getOrderDesc());
                            orderItems.set(j, item);
                        }
                    }
                }
                // An address in the reply fills the address row and becomes fkId. Without one, the
                // add-address row is shown instead. The pickup row is hidden in both cases.
                if (orderGenerator.getMemberAddress()!=null) {
                    binding.receivingAddressRl.setVisibility(View.VISIBLE);
                    binding.pickedUpRl.setVisibility(View.GONE);
                    binding.noAddressRl.setVisibility(View.GONE);
                    binding.addressNameTv.setText(orderGenerator.getMemberAddress().getMemberName());
                    binding.addressDictrictTv.setText(orderGenerator.getMemberAddress().getDictrictName());
                    binding.addressPhoneTv.setText(orderGenerator.getMemberAddress().getReceivePhone());
                    binding.addressAddressTv.setText(orderGenerator.getMemberAddress().getAddress());
                    fkId = orderGenerator.getMemberAddress().getId();
                } else {
                    binding.receivingAddressRl.setVisibility(View.GONE);
                    binding.pickedUpRl.setVisibility(View.GONE);
                    binding.noAddressRl.setVisibility(View.VISIBLE);
                }
                binding.priceTv.setText(getResources().getString(R.string.symbol) + orderGenerator.getNeedPay());
                // price feeds the coupon chooser and integral feeds the max button.
                price = orderGenerator.getNeedPay();
                integral = orderGenerator.getIntegral();
                // With points applied, the earned-points label shows "0.00". Otherwise it shows
                // the result of passing needPay, "2" and 2 to BigDecimalUtils.mul.
                if (usedIntegral > 0) {
                    binding.getJifen.setText("0.00");
                } else {
                    binding.getJifen.setText(BigDecimalUtils.mul(orderGenerator.getNeedPay() + "", "2", 2));
                }
                showToast = false;
                showToast2 = false;
                binding.orderMoneyTv.setText(getResources().getString(R.string.symbol) + orderGenerator.getNeedPay() + "");
                binding.subtotalTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(orderGenerator.getNeedPay()));
                // The layout manager and a new adapter are set on every reply, replacing the
                // previous shop list.
                setRycvVertical(binding.recy);
                ConfirmShopAdapter adapter = new ConfirmShopAdapter(R.layout.item_shop_order, orderGenerator.getShopInfoVos(), ConfitmOrderActivity.this);
                binding.recy.setAdapter(adapter);
            }
        };
        HttpRxObservable.getObservable(dataManager.generator(requestBody)).subscribe(observer);
    }

    /**
     * Sends addressId even when it is 0, as in self pickup. Success goes to payment with the first
     * order number as orderNo and all ids in orderIds.
     */
    public void confirm(List<listShop> list) {
        // Unlike generator, this request sends neither receivingType nor postType.
        Map<String, Object> root = new HashMap<>();
        root.put("memberId", App.memberId);
        root.put("addressId",fkId);
        root.put("cartVo2s",list);
        root.put("integral", usedIntegral);
        root.put("couponCommand", couponCommand);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(root));
        Log.e("requestBody", JSON.toJSONString(root));
        HttpRxObserver observer = new HttpRxObserver("confirm") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                // Error code 2000 is handled as a finished order. Its message is passed as orderNo
                // to the success screen, and this screen closes.
                if (e.getCode() == 2000) {
                    Intent intent = new Intent(ctx, PaySuccessActivity.class);
                    intent.putExtra("orderNo", e.getMsg());
                    ctx.startActivity(intent);
                    finish();
                } else {
                    Toasty.normal(ctx, e.getMsg()).show();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                Log.e("respon", o.toString());
                CommitNewBean commitNewBean = new Gson().fromJson(o.toString(), CommitNewBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", commitNewBean.getOrderNos().get(0));
                bundle.putDouble("orderNeedPay", commitNewBean.getNeedPay());
                bundle.putIntegerArrayList("orderIds", commitNewBean.getOrderIds());
                // This screen stays open under the payment screen, unlike on the 2000 error path.
                toClass(ctx, PayActivity.class, bundle);
            }
        };
        HttpRxObservable.getObservable(dataManager.confirm(requestBody)).subscribe(observer);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the address chooser triggers a new quote. Only a choseAddress result
        // first updates fkId and the address rows.
        if (requestCode == Contact.ToChoseAddress) {//选择地址的请求码
            if (resultCode == Contact.choseAddress) {//返回的选择地址的结果码
                Bundle bundle = data.getBundleExtra("bundle");

                fkId = bundle.getInt("id");//外键id
                binding.addressAddressTv.setText(bundle.getString("state")+"   "+bundle.getString("address"));//详细地址
                binding.addressPhoneTv.setText(bundle.getString("phone"));//电话
                binding.addressNameTv.setText(bundle.getString("name"));//收件人姓名
                binding.addressPostalTv.setText(bundle.getString("postalCode"));//邮编
                binding.addressDictrictTv.setText(bundle.getString("dictrictName"));//所属地区
                generator(orderItems);
            }
            else {
                generator(orderItems);
            }
        } else if (requestCode == Contact.AddressToAdd) {//新增地址的请求码
            // A newly added address only triggers a quote, and the reply supplies the address
            // shown.
            if (resultCode == Contact.AddAddress) {//返回新增地址结果码
                generator(orderItems);
            }
        } else if (requestCode == Contact.ToChoseCoupon) {
            if (resultCode == Contact.ChoseCouponed) {
                Bundle bundle = data.getBundleExtra("bundle");
                couponId = bundle.getInt("couponId");
                Log.e("couponId", "" + couponId);
                Log.e("shopId", "" + bundle.getInt("shopId"));
                // A couponId of 0 clears the label. The id, zero included, is still written to
                // each entry with the returned shopId before a new quote is requested.
                if (couponId!=0){
                    binding.couponsTv.setText(bundle.getString("name"));
                }else {
                    binding.couponsTv.setText("");
                }

                for (int i = 0; i < orderItems.size(); i++) {
                    if (orderItems.get(i).getShopId() == bundle.getInt("shopId")) {
                        listShop item = orderItems.get(i);
                        item.setCouponId(couponId);
                        orderItems.set(i, item);
                    }
                }
                generator(orderItems);
            }
        }
    }
    /**
     * Shows a bottom sheet with two postage options that act as a radio pair: tapping either row
     * checks its box and unchecks the other. The first box starts checked when defaultSelect is 0.
     * Commit sets postType to 0 when the first box is checked and to 1 otherwise, then requests a
     * quote and closes. Close dismisses the sheet without changing postType.
     */
    private void showMailingPopWindow(View anchor) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_mailing, null, false);
        TextView commitTv = contentView.findViewById(R.id.commit_tv);
        ImageView closeImg = contentView.findViewById(R.id.close_img);
        CheckBox check = contentView.findViewById(R.id.check);
        CheckBox check2 = contentView.findViewById(R.id.check2);
        TextView mailingTv = contentView.findViewById(R.id.postage_tv);
        TextView priceTv = contentView.findViewById(R.id.postage_tv2);
        RelativeLayout unitRl = contentView.findViewById(R.id.unit_rl);
        RelativeLayout unitRl2 = contentView.findViewById(R.id.unit_rl2);

        final PopupWindow popWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        if (defaultSelect == 0) {
            check.setChecked(true);
            check2.setChecked(false);
        } else {
            check.setChecked(false);
            check2.setChecked(true);
        }
        unitRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check.setChecked(true);
                check2.setChecked(false);
            }
        });
        unitRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check.setChecked(false);
                check2.setChecked(true);
            }
        });
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check.isChecked()){
                    postType=0;
                }else {
                    postType=1;
                }
                generator(orderItems);
                popWindow.dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }
    /**
     * Shows a bottom sheet from pop_bottom_maling_point that is dismissed by its close image. It
     * changes no order state.
     */
    private void showPoints(View anchor) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_maling_point, null, false);
        TextView contentTv = contentView.findViewById(R.id.content_tv);
        ImageView closeImg = contentView.findViewById(R.id.close_img);

        final PopupWindow popWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popWindow.dismiss();
            }
        });
    }
}

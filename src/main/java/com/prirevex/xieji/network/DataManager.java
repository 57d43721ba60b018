/*
 * Turns each server endpoint into one Observable, so callers need not pass the common parameters.
 * The constructor fetches the service object from RetrofitHelper once, and every method forwards
 * its arguments to it with App.client_id first. Calls tied to a signed-in user also add App.token
 * and often App.memberId, read from App each time a method runs. Nothing is subscribed here: the
 * caller subscribes, as SalesPriorityFragment does through HttpRxObservable. Depending on the
 * endpoint, request data arrives as a Map, a prepared RequestBody or plain ids.
 */
package com.prirevex.xieji.network;

import android.content.Context;

import com.prirevex.xieji.App;
import com.prirevex.xieji.network.retrofit.RetrofitHelper;
import com.prirevex.xieji.network.retrofit.RetrofitService;
import com.prirevex.xieji.util.Contact;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class DataManager {
    /**
     * Set once in the constructor. Every method forwards to this same service.
     */
    private RetrofitService mRetrofitService;

    public DataManager(Context context){
        mRetrofitService=RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * banner
     *
     * @return
     */

    public Observable banner() {
        // Public content calls like this send only client_id, with no token or member id.
        return mRetrofitService.banner(App.client_id);
    }

    /**
     * start_page
     *
     * @return
     */
    public Observable start() {
        return mRetrofitService.start(App.client_id);
    }

    /**
     * protocol
     * 用户服务协议 隐私政策
     * <p>
     *
     * @return
     */
    public Observable protocol() {
        return mRetrofitService.protocol(App.client_id);
    }

    /**
     * 消息详情
     *
     * @return
     */
    public Observable getMessageById(int id) {
        // The message id follows client_id and no token is sent, unlike getmessage, which adds
        // token and memberId.
        return mRetrofitService.getMessageById(App.client_id,id);
    }
    /**
     * shop详情
     *
     * @return
     */
    public Observable getShopInfo(int shopId) {
        // shopId is forwarded unchanged after client_id, and the shop calls just below follow the
        // same pattern.
        return mRetrofitService.getShopInfo(App.client_id,shopId);
    }
    /**
     * shop商品分类
     *
     * @return
     */
    public Observable getShopGoodsTotal(int shopId) {
        return mRetrofitService.getShopGoodsTotal(App.client_id,shopId);
    } /**
     * shop智能推荐
     *
     * @return
     */
    public Observable getShopHotGoodsByShopId(int shopId) {
        return mRetrofitService.getShopHotGoodsByShopId(App.client_id,shopId);
    }
    /**
     * express
     * <p>
     * 运费
     *
     * @return
     */
    public Observable express(String orderNo) {
        // Needs the signed-in token but not memberId. orderNo comes last.
        return mRetrofitService.express(App.client_id, App.token, orderNo);
    }

    /**
     * register
     * <p>
     * 注册
     *
     * @return
     */
    public Observable register(Map<String, Object> map) {
        // Sends client_id and the map only, without a token.
        return mRetrofitService.register(App.client_id, map);
    }
    /**
     * updateAccount
     * <p>
     * 绑定邮箱
     *
     * @return
     */
    public Observable updateAccount(Map<String, Object> map) {
        // The map goes after client_id and token, and the other map calls with a token use the
        // same order.
        return mRetrofitService.updateAccount(App.client_id, App.token,map);
    }

    /**
     * <p>
     * 添加信用卡
     *
     * @return
     */
    public Observable addCard(Map<String, Object> map) {
        return mRetrofitService.addCard(App.client_id, App.token,map);
    }

    /**
     * <p>
     * 上传极光id
     *
     * @return
     */
    public Observable updateAuroraId(Map<String, Object> map) {
        return mRetrofitService.updateAuroraId(App.client_id, App.token,map);
    }
    /**
     * cartUpdate
     * <p>
     * 修改购物车超出最高限额 强制更新
     *
     * @return
     */
    public Observable cartUpdate(RequestBody requestBody) {
        // Takes a ready RequestBody, so the caller builds the JSON itself.
        return mRetrofitService.cartUpdate(App.client_id, App.token,  requestBody);
    }
    /**
     * 库存不足 强制更新
     *
     * @return
     */
    public Observable getGoodsListByIds(RequestBody requestBody) {
        // Sent without a token, unlike cartUpdate and updateNum around it.
        return mRetrofitService.getGoodsListByIds(App.client_id,  requestBody);
    }
    /**
     * updateNum
     * <p>
     * 修改购物车商品数量
     *
     * @return
     */
    public Observable updateNum(RequestBody requestBody) {
        // Sends the token and body, in the same order as cartUpdate.
        return mRetrofitService.updateNum(App.client_id, App.token,  requestBody);
    }

    /**
     * <p>
     * 修改密码
     *
     * @return
     */
    public Observable updatePass(Map<String, Object> map) {
        return mRetrofitService.updatePass(App.client_id, App.token,map);
    }



    /**
     * addAddress
     * <p>
     * 添加地址
     *
     * @return
     */
    public Observable addAddress(Map<String, Object> map) {
        return mRetrofitService.addAddress(App.client_id, App.token,map);
    }
    /**
     * updateAddress
     * <p>
     * 更新地址
     *
     * @return
     */
    public Observable updateAddress(Map<String, Object> map) {
        return mRetrofitService.updateAddress(App.client_id, App.token,map);
    }

    /**
     * <p>
     * 找回密码
     *
     * @return
     */
    public Observable retrievePasswordByLink(Map<String, Object> map) {
        // Like register, no token is sent with this map.
        return mRetrofitService.retrievePasswordByLink(App.client_id, map);
    }

    /**
     * unionid
     *
     * @return
     */
    public Observable getUnionId(String code) {
        // The code is sent after the token.
        return mRetrofitService.getUnionId(App.client_id, App.token, code);
    }

    /**
     * getCode
     *
     * @return
     */
    public Observable getCode(String phone) {
        return mRetrofitService.getCode(App.client_id,phone);
    }
    /**
     * binding_account
     *
     * @return
     */
    public Observable bindingAccount(RequestBody body) {
        // Sends only client_id and the body, with no token.
        return mRetrofitService.bindingAccount(App.client_id,body);
    }
    /**
     * login
     *
     * @return
     */
    public Observable login(RequestBody body) {
        // Login also sends only client_id and the body.
        return mRetrofitService.login(App.client_id,body);
    }
    /**
     * getGoodsList
     *
     * @return
     */
    public Observable getGoodsList(RequestBody requestBody) {
        // Takes the same kind of body as getShopGoodsListByWhere but calls a different service
        // method.
        return mRetrofitService.getGoodsList(App.client_id,requestBody);
    }

    /**
     * shop筛选商品
     *
     * @return
     */
    public Observable getShopGoodsListByWhere(RequestBody requestBody) {
        // SalesPriorityFragment calls this with a JSON body of page, shop, brand, column, order
        // and optional keyword fields.
        return mRetrofitService.getShopGoodsListByWhere(App.client_id,requestBody);
    }
    /**
     * delcart
     *
     * @return
     */
    public Observable delcart(RequestBody requestBody) {
        return mRetrofitService.delcart(App.client_id, App.token, requestBody);
    }

    /**
     * refund
     * <p>
     * 申请售后
     *
     * @return
     */
    public Observable refund(RequestBody requestBody) {
        // The body follows client_id and token, as in delcart above.
        return mRetrofitService.refund(App.client_id, App.token, requestBody);
    }
    /**
     * updateNickName
     * <p>
     *修改昵称/检查昵称
     *
     * @return
     */
    public Observable updateNickName(RequestBody requestBody) {
        return mRetrofitService.updateNickName(App.client_id, App.token, requestBody);
    }
    /**
     * pay
     * <p>
     * 生成订单
     *
     * @return
     */
    public Observable pay(RequestBody requestBody) {
        return mRetrofitService.pay(App.client_id, App.token, requestBody);
    }
    /**
     * generator
     * <p>
     * 签名生成
     *
     * @return
     */
    public Observable generator(RequestBody requestBody) {
        return mRetrofitService.generator(App.client_id, App.token, requestBody);
    }
    /**
     * <p>
     * 极光推送管理
     *
     * @return
     */
    public Observable updatePush(Map<String,Object> map) {
        // Map-based, with the map placed after client_id and token.
        return mRetrofitService.updatePush(App.client_id, App.token,map);
    }
    /**
     * <p>
     * 订单管理 收货
     *
     * @return
     */
    public Observable confirm(RequestBody requestBody) {
        return mRetrofitService.confirm(App.client_id, App.token,requestBody);
    }
    /**
     * <p>
     * 我的（藏）
     *
     * @return
     */
    public Observable collect(Map<String,Object> map) {
        // This overload takes a map. collect(int page) below builds the query from App.memberId
        // and Contact.size instead.
        return mRetrofitService.collect(App.client_id, App.token,map);
    }
    /**
     * cartAdd
     * <p>
     * 加入购物车
     *
     * @return
     */
    public Observable cartAdd(RequestBody requestBody) {
        return mRetrofitService.cartAdd(App.client_id, App.token, requestBody);
    }
    /**
     * cancelCollect
     *
     * @return
     */
    public Observable cancelCollect(int memberId, int goodsId) {
        // memberId comes from the caller here, not from App.memberId.
        return mRetrofitService.cancelCollect(App.client_id, App.token, memberId, goodsId);
    }
    /**
     * cart
     * <p>
     * 购物车列表，第三个参数未使用
     *
     * @return
     */
    public Observable cart(int memberId, int current, int size) {
        // The size argument is ignored. The service always receives 1 in that slot, followed by
        // memberId and current.
        return mRetrofitService.cart(App.client_id, App.token, 1, memberId, current);
    }
    /**
     * <p>
     * getCustomerCard
     *
     * @return
     */
    public Observable card() {
        // App.memberId is read when the method runs, so it holds whichever member is set at that
        // moment.
        return mRetrofitService.card(App.client_id, App.token, App.memberId);
    }
    /**
     * receiving
     *
     * @return
     */
    public Observable receiving(int orderId) {
        // orderId is sent after the token.
        return mRetrofitService.receiving(App.client_id, App.token, orderId);
    }
    /**
     * <p>
     * 获取昵称
     *
     * @return
     */
    public Observable getNickName() {
        return mRetrofitService.getNickName(App.client_id, App.token, App.memberId);
    }
    /**
     * <p>
     * 获取极光开关状态
     *
     * @return
     */
    public Observable pushStatus() {
        return mRetrofitService.pushStatus(App.client_id, App.token, App.memberId);
    }

    /**
     * <p>
     * 获取购物车选中商品数量
     *
     * @return
     */
    public Observable getGoodsNum() {
        return mRetrofitService.getGoodsNum(App.client_id, App.token, App.memberId);
    }

    /**
     * <p>
     * 根据订单编号获取订单信息
     *
     * @return
     */
    public Observable getOrderDetailByOrderNo(int id) {
        // The order number arrives as an int and is forwarded unchanged.
        return mRetrofitService.getOrderDetailByOrderNo(App.client_id, App.token, id);
    }

    /**
     * orderId
     * <p>
     * 订单管理
     *
     * @return
     */
    public Observable orders(int orderId) {
        // This calls the three-argument order with orderId. The order(int current) overload below calls
        // a different service method that also sends memberId.
        return mRetrofitService.order(App.client_id, App.token, orderId);
    }

    /**
     * qrcode
     * <p>
     * 根据二维码获取商品
     *
     * @return
     */
    public Observable getGoodsByGoodsCode(String goodsCode) {
        // Sends goodsCode with client_id only, without a token.
        return mRetrofitService.getGoodsByGoodsCode(App.client_id, goodsCode);
    }
    /**
     * page
     *
     * @return
     */
    public Observable integral(int page) {
        // page follows App.memberId, and no page size is passed.
        return mRetrofitService.integral(App.client_id, App.token, App.memberId, page);
    }

    /**
     * page
     *
     * @return
     */
    public Observable message(int page) {
        return mRetrofitService.message(App.client_id, App.token, App.memberId, page);
    }

    /**
     * <p>
     * 用户地址管理
     *
     * @return
     */
    public Observable address() {
        return mRetrofitService.address(App.client_id, App.token, App.memberId);
    }

    /**
     * <p>
     * 全部优惠券数量
     *
     * @return
     */
    public Observable getNum() {
        return mRetrofitService.getNum(App.client_id, App.token, App.memberId);
    }

    /**
     * logout
     * <p>
     * 退出登录
     *
     * @return
     */
    public Observable logout(String memberName) {
        // memberName is sent as given after the token. App.memberId is not used here.
        return mRetrofitService.logout(App.client_id, App.token, memberName);
    }

    /**
     * <p>
     * messageId
     *
     * @return
     */
    public Observable getmessage(int messageId) {
        // messageId follows App.memberId.
        return mRetrofitService.getmessage(App.client_id, App.token, App.memberId, messageId);
    }

    /**
     * <p>
     * del
     *
     * @return
     */
    public Observable delmessage(int id) {
        return mRetrofitService.delmessage(App.client_id, App.token, App.memberId, id);
    }

    /**
     * <p>
     * delete
     *
     * @return
     */
    public Observable deleteAddress(int id) {
        // The address id follows App.memberId.
        return mRetrofitService.deleteAddress(App.client_id, App.token, App.memberId, id);
    }

    /**
     * delCustomerCard
     * <p>
     * 删除信用卡
     *
     * @return
     */
    public Observable delCustomerCard(String customerId, String cardId) {
        // Both ids are strings, passed as customerId, then cardId.
        return mRetrofitService.delCustomerCard(App.client_id, App.token, customerId, cardId);
    }

    /**
     * updateCardToDefault
     * <p>
     * 设为默认信用卡
     *
     * @return
     */
    public Observable updateCardToDefault(String customerId, String cardId) {
        return mRetrofitService.updateCardToDefault(App.client_id, App.token, customerId, cardId);
    }

    /**
     * <p>
     * Why
     *
     * @return
     */
    public Observable why() {
        return mRetrofitService.why(App.client_id);
    }

    /**
     * <p>
     * 首页banner弹框
     *
     * @return
     */
    public Observable gg() {
        return mRetrofitService.gg(App.client_id);
    }
    /**
     * ranking
     * <p>
     * 销量排行
     *
     * @return
     */
    public Observable salesRanking() {
        return mRetrofitService.salesRanking(App.client_id);
    }
    /**
     * grass
     * <p>
     * 种草
     *
     * @return
     */
    public Observable grass() {
        return mRetrofitService.grass(App.client_id);
    }
    /**
     * brand
     *
     * @return
     */
    public Observable brand() {
        return mRetrofitService.brand(App.client_id);
    }
    /**
     * getShopBrandByShopId
     * <p>
     * 品牌
     *
     * @return
     */
    public Observable getShopBrandByShopId(int shopId) {
        // Shop brands are fetched by shopId without a token.
        return mRetrofitService.getShopBrandByShopId(App.client_id,shopId);
    }
    /**
     * background
     *
     * @return
     */
    public Observable background() {
        return mRetrofitService.background(App.client_id);
    }

    /**
     * getActivityNavigation
     *
     * @return
     */
    public Observable getActivityNavigation() {
        return mRetrofitService.getActivityNavigation(App.client_id);
    }

    /**
     * <p>
     * 模块
     *
     * @return
     */
    public Observable moudle() {
        return mRetrofitService.moudle(App.client_id);
    }

    /**
     * <p>
     * 我的（藏）
     *
     * @return
     */
    public Observable collect(int page) {
        // The page size comes from Contact.size, so callers only choose the page.
        return mRetrofitService.collect(App.client_id, App.token, App.memberId, page, Contact.size);
    }

    /**
     * current
     *
     * @return
     */
    public Observable order(int current) {
        // Sends App.memberId followed by the page number current.
        return mRetrofitService.order(App.client_id, App.token, App.memberId, current);
    }

    /**
     * index_brand
     *
     * @return
     */
    public Observable index_brand() {
        return mRetrofitService.index_brand(App.client_id);
    }

    /**
     * classify
     * <p>
     * 商品分类
     *
     * @return
     */
    public Observable classify() {
        return mRetrofitService.classify(App.client_id);
    }

    /**
     * clause
     * <p>
     * 售后政策
     *
     * @return
     */
    public Observable clause() {
        return mRetrofitService.clause(App.client_id);
    }
    /**
     * question
     * <p>
     * 常见问题
     *
     * @return
     */
    public Observable question() {
        return mRetrofitService.question(App.client_id);
    }

    /**
     * about
     * <p>
     * 关于我们
     *
     * @return
     */
    public Observable about() {
        return mRetrofitService.about(App.client_id);
    }

    /**
     * searchPage
     * <p>
     * 首页搜索
     *
     * @return
     */
    public Observable searchPage() {
        // Unlike the other content calls, this one sends a token and App.memberId.
        return mRetrofitService.searchPage( App.client_id, App.token, App.memberId);
    }

    /**
     * getGoodsById
     * <p>
     * 根据商品ID获取商品详情
     *
     * @return
     */
    public Observable getGoodsById(int goodsId) {
        // Sends App.memberId but no token.
        return mRetrofitService.getGoodsById(App.client_id, App.memberId, goodsId);
    }
    /**
     * getNewCoupon
     * <p>
     * 商品页优惠券
     *
     * @return
     */
    public Observable getNewCoupon() {
        return mRetrofitService.getNewCoupon(App.client_id, App.token, App.memberId);
    }


    /**
     * getIndexNewCoupon
     * <p>
     * 首页领取优惠券
     *
     * @return
     */
    public Observable getIndexNewCoupon() {
        // Sends the same three values as getNewCoupon: client_id, token and App.memberId.
        return mRetrofitService.getIndexNewCoupon(App.client_id, App.token, App.memberId);
    }

    /**
     * getCouponByMemberId
     * <p>
     * 获取领取的优惠券
     *
     * @return
     */
    public Observable getCouponByMemberId() {
        return mRetrofitService.getCouponByMemberId(App.client_id, App.token, App.memberId);
    }

    /**
     * getUsableCoupon
     * <p>
     * 获取可用优惠券
     *
     * @return
     */
    public Observable getUsableCoupon(double amount) {
        // amount is a double and goes after App.memberId.
        return mRetrofitService.getUsableCoupon(App.client_id, App.token, App.memberId, amount);
    }
    /**
     * getUsableCoupon2
     * <p>
     * 获取可用优惠券
     *
     * @return
     */
    public Observable getUsableCoupon2(double amount, int shopId) {
        // Here memberId is passed last, after amount and shopId, unlike getUsableCoupon.
        return mRetrofitService.getUsableCoupon2(App.client_id, App.token, amount, shopId, App.memberId);
    }

    /**
     * receiveCoupon
     * <p>
     * 领取优惠券
     *
     * @return
     */
    public Observable receiveCoupon(int couponId) {
        // couponId follows App.memberId, and delCouponById below uses the same order.
        return mRetrofitService.receiveCoupon(App.client_id, App.token, App.memberId, couponId);
    }

    /**
     * delCouponById
     * <p>
     * 删除优惠券
     *
     * @return
     */
    public Observable delCouponById(int couponId) {
        return mRetrofitService.delCouponById(App.client_id, App.token, App.memberId, couponId);
    }

    /**
     * goodsUnit
     * <p>
     * 获取单位
     *
     * @return
     */
    public Observable goodsUnit(int goodsId) {
        // goodsId follows client_id, with no token.
        return mRetrofitService.goodsUnit(App.client_id, goodsId);
    }
}

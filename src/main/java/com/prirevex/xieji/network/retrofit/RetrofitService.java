/*
 * Declares the Retrofit HTTP API. Each method maps one endpoint, relative to baseUrl, and returns
 * an Observable of the baseBean envelope, the same type ServerResultFunction takes as input. Every
 * call sends a client_id header, and most calls on a member's own data also send a token header.
 * Arguments travel in one of three ways: @Path values spliced into the URL, @QueryMap entries
 * appended as query parameters even on POST, or a prebuilt RequestBody sent unchanged as the
 * request body.
 */
package com.prirevex.xieji.network.retrofit;

import com.prirevex.xieji.entity.base.baseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 描述: 获取各种数据接口
 */
public interface RetrofitService {
    /**
     * Relative paths below resolve against this root, and Retrofit requires the trailing slash;
     * paths that start with "/" resolve from the host root, which here is the same place.
     */
    public static final String baseUrl =  "https://203.0.113.10/";

    //    注册

    @POST("api/app/member/add")
    Observable<baseBean> register(@Header("client_id") String client_id ,@QueryMap Map<String, Object> params);

//    绑定微信手机号
    @POST("api/app/v2/member/bindingAccount")
    Observable<baseBean> bindingAccount(@Header("client_id") String client_id ,@Body RequestBody jsonBody);
//    检查unionId是否存在
    @GET("api/app/v2/member/getUnionId/{code}")
    Observable<baseBean> getUnionId(@Header("client_id") String client_id ,@Header("token") String token, @Path("code") String code);
//    获取验证码
    @GET("api/app/v2/member/getCode/{phone}")
    Observable<baseBean> getCode(@Header("client_id") String client_id ,@Path("phone") String phone);


    //    登录
    @POST("api/app/v2/member/login")
    Observable<baseBean> login(@Header("client_id") String client_id,@Body RequestBody jsonBody);

//    忘记密码/密码重置
    @POST("api/app/member/retrievePasswordByLink")
    Observable<baseBean> retrievePasswordByLink(@Header("client_id") String client_id ,@QueryMap Map<String, Object> params);

//    获取首页广告
    @GET("api/app/index-gg/get")
    Observable<baseBean> gg(@Header("client_id") String client_id);



    /**
     * Sends only the client_id header; no token and no parameters, like the other home-page
     * content calls.
     */
    @GET("api/app/index-banner/list")
    Observable<baseBean> banner(@Header("client_id") String client_id);
//    获取首页广播
    @GET("api/app/index-activity-navigation/getActivityNavigation")
    Observable<baseBean> getActivityNavigation(@Header("client_id") String client_id);
//    获取首页banner弹窗
    @GET("api/app/index-banner/getMessageById/{messageId}")
    Observable<baseBean> getMessageById(@Header("client_id") String client_id,@Path("messageId") int messageId);
//    获取首页金刚钻模板
    @GET("api/app/index-moudle/get")
    Observable<baseBean> moudle(@Header("client_id") String client_id);
//    获取首页优质品牌商信息
    @GET("api/app/goods-brand/list")
    Observable<baseBean> brand(@Header("client_id") String client_id);
//    获取首页更多品牌信息
    @GET("api/app/index-brand/get")
    Observable<baseBean> index_brand(@Header("client_id") String client_id);
//    获取首页热销排行或轮播图信息
    @GET("api/app/index-fixed-navigation-goods/salesRanking")
    Observable<baseBean> salesRanking(@Header("client_id") String client_id);
    /**
     * The whole request is this fixed GET path plus client_id; it sits beside salesRanking under
     * the same path prefix.
     */
    @GET("api/app/index-fixed-navigation-goods/grass")
    Observable<baseBean> grass(@Header("client_id") String client_id);
//    获取首页Why版块模板变量
    @GET("api/app/index/index-why/list")
    Observable<baseBean> why(@Header("client_id") String client_id);
//    获取推荐产品模板轮播图信息
    @POST("api/app/goods/getGoodsListByIds")
    Observable<baseBean> getGoodsListByIds(@Header("client_id") String client_id,@Body RequestBody jsonBody);

//    根据模块id加载对应商品
    @POST("api/app/search/getGoodsList")
    Observable<baseBean> getGoodsList(@Header("client_id") String client_id,@Body RequestBody  jsonBody);


    //    根据id查询单个商品详情
//商品id(goodsId)、会员id
    @GET("api/app/goods/getGoodsItem/{goodsId}/{memberId}")
    Observable<baseBean> getGoodsById(@Header("client_id") String client_id,@Path("memberId") int memberId, @Path("goodsId") int goodsId);
    //    根据商品编码查询商品详情
    @GET("api/app/goods/getGoodsByGoodsCode/{goodsCode}")
    Observable<baseBean> getGoodsByGoodsCode(@Header("client_id") String client_id, @Path("goodsCode") String goodsCode);
    /**
     * The int goodsId is written in decimal into the path, so 42 gives api/app/goods-unit/get/42.
     */
    @GET("api/app/goods-unit/get/{goodsId}")
    Observable<baseBean> goodsUnit(@Header("client_id") String client_id,@Path("goodsId") int goodsId);

//    获取协议
    @GET("api/app/protocol/get")
    Observable<baseBean> protocol(@Header("client_id") String client_id);
//    获取启动页动图
    @GET("api/app/start/get")
    Observable<baseBean> start(@Header("client_id") String client_id);

    //    添加收获地址
    @POST("api/app/member-address/add")
    Observable<baseBean> addAddress(@Header("client_id") String client_id , @Header("token") String token,@QueryMap Map<String, Object> params);
    //    地址列表
    @GET("api/app/member-address/list/{memberId}")
    Observable<baseBean> address(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId);
    //    删除用户地址
    @DELETE("api/app/member-address/delete/{memberId}/{addressId}")
    Observable<baseBean> deleteAddress(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId,@Path("addressId") int addressId);

    //    修改收获地址
    @POST("/api/app/member-address/updateById")
    Observable<baseBean> updateAddress(@Header("client_id") String client_id , @Header("token") String token,@QueryMap Map<String, Object> params);
    /**
     * Each QueryMap entry becomes a URL query parameter, not a form field; Retrofit throws
     * IllegalArgumentException for a null key or value in the map.
     */
    @POST("api/app/member/updateAccount")
    Observable<baseBean> updateAccount(@Header("client_id") String client_id , @Header("token") String token,@QueryMap Map<String, Object> params);

    @POST("api/app/member/updatePush")
    Observable<baseBean> updatePush(@Header("client_id") String client_id ,
                                            @Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Like updatePush, the map's values go into the URL query string and the POST body is empty.
     */
    @POST("api/app/member/updatePass")
    Observable<baseBean> updatePass(@Header("client_id") String client_id ,
                                            @Header("token") String token, @QueryMap Map<String, Object> params);




    /**
     * Member-scoped read: memberId fills the path and the token goes in a header.
     */
    @GET("api/app/member/pushStatus/{memberId}")
    Observable<baseBean> pushStatus(@Header("client_id") String client_id , @Header("token") String token,
                                    @Path("memberId") int memberId);


    /**
     * Needs no token; the category data depends only on the fixed path and client_id.
     */
    @GET("api/app/goods-classify/list")
    Observable<baseBean> classify(@Header("client_id") String client_id);

    /**
     * Overloads the paging collect below; Java picks this POST when the last argument is a Map
     * rather than three ints.
     */
    @POST("api/app/member-collect/add")
    Observable<baseBean> collect(@Header("client_id") String client_id , @Header("token") String token,
                                 @QueryMap Map<String, Object> params);

    @PUT("api/app/member-collect/cancel/{memberId}/{goodsId}")
    Observable<baseBean> cancelCollect(@Header("client_id") String client_id , @Header("token") String token,
                                       @Path("memberId") int memberId,@Path("goodsId") int goodsId);


    /**
     * memberName is a String path value, so Retrofit percent-encodes it; a "/" inside becomes %2F
     * rather than a new segment, and null throws IllegalArgumentException.
     */
    @PUT("api/app/member/logout/{memberName}")
    Observable<baseBean> logout(@Header("client_id") String client_id , @Header("token") String token,
                        @Path("memberName") String memberName);


    /**
     * Paging by path, for example memberId 7, current 1 and size 10 give
     * api/app/member-collect/list/7/1/10.
     */
    @GET("api/app/member-collect/list/{memberId}/{current}/{size}")
    Observable<baseBean> collect(@Header("client_id") String client_id , @Header("token") String token,
                                 @Path("memberId") int memberId,@Path("current") int current,@Path("size") int size);


    /**
     * The leading "/" resolves from the host root, which gives the same URL here because baseUrl
     * has no path below the root.
     */
    @GET("/api/app/clause/get")
    Observable<baseBean> clause(@Header("client_id") String client_id);

    /**
     * Takes only a page index, with no size segment, unlike the collect list above.
     */
    @GET("api/app/message/list/{memberId}/{current}")
    Observable<baseBean> message(@Header("client_id") String client_id , @Header("token") String token,
                                 @Path("memberId") int memberId,@Path("current") int current);

    /**
     * Same memberId-only shape as pushStatus; the count comes back inside the baseBean envelope.
     */
    @GET("api/app/message/getNum/{memberId}")
    Observable<baseBean> getNum(@Header("client_id") String client_id , @Header("token") String token,
                                 @Path("memberId") int memberId);

    /**
     * Shares the memberId/messageId pair with getmessage below; only the HTTP method and the path
     * prefix differ.
     */
    @DELETE("api/app/message/del/{memberId}/{messageId}")
    Observable<baseBean> delmessage(@Header("client_id") String client_id , @Header("token") String token,
                                    @Path("memberId") int memberId,@Path("messageId") int messageId);
    /**
     * GET counterpart of delmessage, addressed by the same two ids.
     */
    @GET("api/app/message/get/{memberId}/{messageId}")
    Observable<baseBean> getmessage(@Header("client_id") String client_id , @Header("token") String token,
                                    @Path("memberId") int memberId,@Path("messageId") int messageId);
    /**
     * The map's entries become URL query parameters on a POST with an empty body.
     */
    @POST("api/app/member/updateAuroraId")
    Observable<baseBean> updateAuroraId(@Header("client_id") String client_id , @Header("token") String token,@QueryMap Map<String, Object> params);

    //    定制购物车列表
    @GET("api/app/v2/cart/list/{type}/{memberId}/{current}")
    Observable<baseBean> cart(@Header("client_id") String client_id , @Header("token") String token,
                              @Path("type") int type,
                              @Path("memberId") int memberId,
                              @Path("current") int current);
    //    新增定制购物车
    @POST("api/app/v2/cart/add")
    Observable<baseBean> cartAdd(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);
//      新修改购物车
    @POST("api/app/v2/cart/update")
    Observable<baseBean> cartUpdate(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);


    //定制生产订单列表
    @GET("api/app/v2/order/list/{memberId}/{current}")
    Observable<baseBean> order(@Header("client_id") String client_id , @Header("token") String token,
                               @Path("memberId") int memberId,
                               @Path("current") int current);

    //订单详情
    @GET("api/app/v2/order/item/{orderId}")
    Observable<baseBean> order(@Header("client_id") String client_id , @Header("token") String token,
                               @Path("orderId") int orderId);

    /**
     * The path takes an int in decimal, unlike express below, which takes its order number as a
     * String.
     */
    @GET("api/app/order/getOrderDetailByOrderNo/{orderId}")
    Observable<baseBean> getOrderDetailByOrderNo(@Header("client_id") String client_id , @Header("token") String token,
                               @Path("orderId") int orderId);

//确认/更新订单
    @POST("api/app/v2/order/confirm")
    Observable<baseBean> confirm(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);

    @POST("api/app/v2/order/receiving/{orderId}")
    Observable<baseBean> receiving(@Header("client_id") String client_id , @Header("token") String token,
                                   @Path("orderId") int orderId);
    //    新生成订单
    @POST("api/app/v2/order/generator")
    Observable<baseBean> generator(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);

//    支付
    @POST("api/app/v2/pay/pay")
    Observable<baseBean> pay(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);
    //    定制申请退款
    @POST("api/app/v2/refund/order-refund/refund")
    Observable<baseBean> refund(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);

    @POST("api/app/v2/cart/del")
    Observable<baseBean> delcart(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);
    //优惠券
    @GET("api/app/coupon/getCouponByMemberId/{memberId}")
    Observable<baseBean> getCouponByMemberId(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId);
    /**
     * The double is written with Double.toString, so 100 becomes "100.0", 12.5 stays "12.5" and
     * 1e7 becomes "1.0E7" in the path.
     */
    @GET("api/app/coupon/getUsableCoupon/{memberId}/{totalPrice}")
    Observable<baseBean> getUsableCoupon(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId,@Path("totalPrice") double totalPrice);
    /**
     * Both ids go in the path and the POST body is empty.
     */
    @POST("api/app/coupon/receiveCoupon/{memberId}/{couponId}")
    Observable<baseBean> receiveCoupon(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId,@Path("couponId") int couponId);
    /**
     * DELETE with both ids in the path and no body.
     */
    @DELETE("api/app/coupon/delCouponById/{memberId}/{couponId}")
    Observable<baseBean> delCouponById(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId,@Path("couponId") int couponId);
    /**
     * Same arguments as getIndexNewCoupon below; the two differ only in the endpoint path.
     */
    @GET("api/app/coupon/getNewCoupon/{memberId}")
    Observable<baseBean> getNewCoupon(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId);

    /**
     * Same memberId-only arguments as getNewCoupon, on a separate endpoint path.
     */
    @GET("api/app/coupon/getIndexNewCoupon/{memberId}")
    Observable<baseBean> getIndexNewCoupon(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId);

    /**
     * Reads the v2 cart count, not the message count of getNum above, though both take only
     * memberId.
     */
    @GET("api/app/v2/cart/getNum/{memberId}")
    Observable<baseBean> getGoodsNum(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId);



    /**
     * Sends a caller-built JSON RequestBody unchanged; no converter touches it.
     */
    @POST("api/app/v2/member/updateNickName")
    Observable<baseBean> updateNickName(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);
    /**
     * Read counterpart of updateNickName, keyed by memberId in the path.
     */
    @GET("api/app/v2/member/getNickName/{memberId}")
    Observable<baseBean> getNickName(@Header("client_id") String client_id , @Header("token") String token,@Path("memberId") int memberId);

    /**
     * Takes its data as a JSON RequestBody, like cartUpdate, not as a query map.
     */
    @POST("api/app/v2/cart/updateNum")
    Observable<baseBean> updateNum(@Header("client_id") String client_id , @Header("token") String token, @Body RequestBody jsonBody);


   /**
    * The card fields go in the query map, so they become URL query parameters on a POST with an
    * empty body.
    */
   @POST("api/app/member-card/addCard")
   Observable<baseBean> addCard(@Header("client_id") String client_id ,
                                        @Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Lists by the int memberId, while delCustomerCard and updateCardToDefault address cards by
     * String ids.
     */
    @GET("api/app/member-card/list/{memberId}")
    Observable<baseBean> card(@Header("client_id") String client_id , @Header("token") String token, @Path("memberId") int memberId);


    /**
     * Both ids are Strings, percent-encoded into their segments; a null for either throws
     * IllegalArgumentException before any request is sent.
     */
    @DELETE("api/app/member-card/delCustomerCard/{customerId}/{cardId}")
    Observable<baseBean> delCustomerCard(@Header("client_id") String client_id ,
                                                 @Header("token") String token,
                                                 @Path("customerId") String customerId,
                                                 @Path("cardId") String cardId);

    @PUT("api/app/member-card/updateCardToDefault/{customerId}/{cardId}")
    Observable<baseBean> updateCardToDefault(@Header("client_id") String client_id ,
                                                     @Header("token") String token,
                                                     @Path("customerId") String customerId,
                                                     @Path("cardId") String cardId);

    /**
     * Sends a token as well as memberId, unlike getGoodsList, which searches with only client_id.
     */
    @GET("api/app/search/searchPage/{memberId}")
    Observable<baseBean> searchPage(@Header("client_id") String client_id ,
                                            @Header("token") String token,
                                            @Path("memberId") int memberId);

    //        获取订单物流信息
    @GET("api/app/order-express/{orderNo}")
    Observable<baseBean> express(@Header("client_id") String client_id ,
                                         @Header("token") String token, @Path("orderNo") String orderNo);


    //        加载积分记录
    @GET("api/app/member-integral-record/list/{memberId}/{current}")
    Observable<baseBean> integral(@Header("client_id") String client_id ,
                                          @Header("token") String token,
                                          @Path("memberId") int memberId,
                                          @Path("current") int current);
//     常见问题
@GET("api/app/question/get")
Observable<baseBean> question(@Header("client_id") String client_id);

    /**
     * Needs only client_id, like question and protocol.
     */
    @GET("api/app/about/get")
    Observable<baseBean> about(@Header("client_id") String client_id);

    /**
     * Another fixed GET with no token or parameters.
     */
    @GET("api/app/index-background/get")
    Observable<baseBean> background(@Header("client_id") String client_id);



    /**
     * Shop calls take an int shopId in the path and send no token.
     */
    @GET("api/app/v2/shop/getShopHotGoodsByShopId/{shopId}")
    Observable<baseBean> getShopHotGoodsByShopId(@Header("client_id") String client_id , @Path("shopId") int shopId);

    /**
     * Same shopId-only shape as getShopHotGoodsByShopId.
     */
    @GET("api/app/v2/shop/getShopBrandByShopId/{shopId}")
    Observable<baseBean> getShopBrandByShopId(@Header("client_id") String client_id , @Path("shopId") int shopId);

    /**
     * Same shopId-only shape; the shop details arrive inside baseBean.
     */
    @GET("api/app/v2/shop/getShopInfo/{shopId}")
    Observable<baseBean> getShopInfo(@Header("client_id") String client_id , @Path("shopId") int shopId);

    /**
     * Same shopId-only shape, on the goods total path.
     */
    @GET("api/app/v2/shop/getShopGoodsTotal/{shopId}")
    Observable<baseBean> getShopGoodsTotal(@Header("client_id") String client_id , @Path("shopId") int shopId);
    /**
     * The filter goes in a prebuilt JSON RequestBody; there is no shopId path value, so any shop
     * id must sit inside that body.
     */
    @POST("api/app/v2/shop/getShopGoodsListByWhere")
    Observable<baseBean> getShopGoodsListByWhere(@Header("client_id") String client_id , @Body RequestBody jsonBody);
    /**
     * The path order is price, shopId, then memberId, matching the parameter order; price is
     * formatted like totalPrice in getUsableCoupon, so 100 becomes "100.0".
     */
    @GET("api/app/v2/coupon/getList/{price}/{shopId}/{memberId}")
    Observable<baseBean> getUsableCoupon2(@Header("client_id") String client_id , @Header("token") String token,@Path("price") double price,@Path("shopId") int shopId,@Path("memberId") int memberId);
}

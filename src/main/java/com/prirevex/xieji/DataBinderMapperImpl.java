/*
 * Maps Android layout resource ids and root-view tags to view binding classes, so the data binding
 * library can build the right ViewDataBinding for an inflated view. A resource id is first turned
 * into a small local number from 1 to 80 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the view's tag against the one string expected for that layout,
 * and constructs the matching BindingImpl. getLayoutId works the other way, from a tag string back
 * to a resource id, through InnerLayoutIdLookup. The constants, both tables and the switch must be
 * kept in step whenever a layout is added, renamed or removed.
 */
package com.prirevex.xieji;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prirevex.xieji.databinding.ActivityAddBankCardBindingImpl;
import com.prirevex.xieji.databinding.ActivityAddReceivingAddressBindingImpl;
import com.prirevex.xieji.databinding.ActivityBindWechatBindingImpl;
import com.prirevex.xieji.databinding.ActivityChangePassBindingImpl;
import com.prirevex.xieji.databinding.ActivityChoseCouponBindingImpl;
import com.prirevex.xieji.databinding.ActivityCollectionBindingImpl;
import com.prirevex.xieji.databinding.ActivityCommodityDetailsBindingImpl;
import com.prirevex.xieji.databinding.ActivityConfirmOrderBindingImpl;
import com.prirevex.xieji.databinding.ActivityContactUsBindingImpl;
import com.prirevex.xieji.databinding.ActivityCouponBindingImpl;
import com.prirevex.xieji.databinding.ActivityGoodsDetailsBindingImpl;
import com.prirevex.xieji.databinding.ActivityGuideBindingImpl;
import com.prirevex.xieji.databinding.ActivityHandleBindingImpl;
import com.prirevex.xieji.databinding.ActivityHomeMouldBindingImpl;
import com.prirevex.xieji.databinding.ActivityHtmlMouldBindingImpl;
import com.prirevex.xieji.databinding.ActivityInformationBindingImpl;
import com.prirevex.xieji.databinding.ActivityInformationContentBindingImpl;
import com.prirevex.xieji.databinding.ActivityLanguageSetBindingImpl;
import com.prirevex.xieji.databinding.ActivityLoginBindingImpl;
import com.prirevex.xieji.databinding.ActivityLoginInformationBindingImpl;
import com.prirevex.xieji.databinding.ActivityLogisticsBindingImpl;
import com.prirevex.xieji.databinding.ActivityManageBandCardBindingImpl;
import com.prirevex.xieji.databinding.ActivityMyAccountBindingImpl;
import com.prirevex.xieji.databinding.ActivityMyReceivingAddressBindingImpl;
import com.prirevex.xieji.databinding.ActivityOrderBindingImpl;
import com.prirevex.xieji.databinding.ActivityOrderDetailsBindingImpl;
import com.prirevex.xieji.databinding.ActivityPayBindingImpl;
import com.prirevex.xieji.databinding.ActivityPaySuccessBindingImpl;
import com.prirevex.xieji.databinding.ActivityPointBindingImpl;
import com.prirevex.xieji.databinding.ActivityProductImgListBindingImpl;
import com.prirevex.xieji.databinding.ActivityProductListBindingImpl;
import com.prirevex.xieji.databinding.ActivityQuestionConventionBindingImpl;
import com.prirevex.xieji.databinding.ActivityRegisterBindingImpl;
import com.prirevex.xieji.databinding.ActivityResetPassBindingImpl;
import com.prirevex.xieji.databinding.ActivitySearchBindingImpl;
import com.prirevex.xieji.databinding.ActivityShopBindingImpl;
import com.prirevex.xieji.databinding.ActivitySplashBindingImpl;
import com.prirevex.xieji.databinding.BasePopBindingImpl;
import com.prirevex.xieji.databinding.ChoseCityBindingImpl;
import com.prirevex.xieji.databinding.FragmentCartBindingImpl;
import com.prirevex.xieji.databinding.FragmentClassfiyBindingImpl;
import com.prirevex.xieji.databinding.FragmentHomeBindingImpl;
import com.prirevex.xieji.databinding.FragmentMyProfileBindingImpl;
import com.prirevex.xieji.databinding.FragmentProductBindingImpl;
import com.prirevex.xieji.databinding.ItemAddressBindingImpl;
import com.prirevex.xieji.databinding.ItemBrandGaryBindingImpl;
import com.prirevex.xieji.databinding.ItemBrandTvBindingImpl;
import com.prirevex.xieji.databinding.ItemBrandWallBindingImpl;
import com.prirevex.xieji.databinding.ItemBrandWallGridItemBindingImpl;
import com.prirevex.xieji.databinding.ItemBrandWallItemBindingImpl;
import com.prirevex.xieji.databinding.ItemBrandWhiteBindingImpl;
import com.prirevex.xieji.databinding.ItemCardBindingImpl;
import com.prirevex.xieji.databinding.ItemCartsBindingImpl;
import com.prirevex.xieji.databinding.ItemClassfiyLeftBindingImpl;
import com.prirevex.xieji.databinding.ItemClassfiyRightBindingImpl;
import com.prirevex.xieji.databinding.ItemClassfiyRightItemBindingImpl;
import com.prirevex.xieji.databinding.ItemCollectionBindingImpl;
import com.prirevex.xieji.databinding.ItemConfitmOrderBindingImpl;
import com.prirevex.xieji.databinding.ItemCouponBindingImpl;
import com.prirevex.xieji.databinding.ItemGoodsUnitBindingImpl;
import com.prirevex.xieji.databinding.ItemHomeMoudleBindingImpl;
import com.prirevex.xieji.databinding.ItemHomeMoudleItemBindingImpl;
import com.prirevex.xieji.databinding.ItemHomeNavigationBindingImpl;
import com.prirevex.xieji.databinding.ItemImgBindingImpl;
import com.prirevex.xieji.databinding.ItemInformationBindingImpl;
import com.prirevex.xieji.databinding.ItemOrderBindingImpl;
import com.prirevex.xieji.databinding.ItemOrderImgBindingImpl;
import com.prirevex.xieji.databinding.ItemPointBindingImpl;
import com.prirevex.xieji.databinding.ItemProductBindingImpl;
import com.prirevex.xieji.databinding.ItemShopHotBindingImpl;
import com.prirevex.xieji.databinding.ItemShopOrderBindingImpl;
import com.prirevex.xieji.databinding.NodataBindingImpl;
import com.prirevex.xieji.databinding.PopBottomAddcarBindingImpl;
import com.prirevex.xieji.databinding.PopBottomBrandBindingImpl;
import com.prirevex.xieji.databinding.PopBottomCarBindingImpl;
import com.prirevex.xieji.databinding.PopBottomChosenumBindingImpl;
import com.prirevex.xieji.databinding.PopBottomMailingBindingImpl;
import com.prirevex.xieji.databinding.PopBottomMalingPointBindingImpl;
import com.prirevex.xieji.databinding.PopBottomPointBindingImpl;
import com.prirevex.xieji.databinding.PopBottomUnitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables that are filled once during class
 * initialization and only read afterwards, so any instance answers the same way. Layout ids it
 * does not know give null or 0 rather than an exception, and collectDependencies names one further
 * mapper from the base adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 80 with no gaps and no repeats, one per bound layout. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not a layout of this mapper". A layout given the number 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  /**
   * Only the value matters: each constant is used twice, once as the value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a switch case label, and both places must use the same
   * constant.
   */
  private static final int LAYOUT_ACTIVITYADDRECEIVINGADDRESS = 2;

  private static final int LAYOUT_ACTIVITYBINDWECHAT = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 4;

  private static final int LAYOUT_ACTIVITYCHOSECOUPON = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 6;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

  private static final int LAYOUT_ACTIVITYCOUPON = 10;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 11;

  private static final int LAYOUT_ACTIVITYGUIDE = 12;

  private static final int LAYOUT_ACTIVITYHANDLE = 13;

  private static final int LAYOUT_ACTIVITYHOMEMOULD = 14;

  private static final int LAYOUT_ACTIVITYHTMLMOULD = 15;

  private static final int LAYOUT_ACTIVITYINFORMATION = 16;

  private static final int LAYOUT_ACTIVITYINFORMATIONCONTENT = 17;

  private static final int LAYOUT_ACTIVITYLANGUAGESET = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  /**
   * Number 20 belongs to activity_login_information, which sits right after activity_login (19).
   * The two differ only in their suffix, and the exact tag comparison in getDataBinder keeps them
   * apart.
   */
  private static final int LAYOUT_ACTIVITYLOGININFORMATION = 20;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 21;

  private static final int LAYOUT_ACTIVITYMANAGEBANDCARD = 22;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYMYRECEIVINGADDRESS = 24;

  private static final int LAYOUT_ACTIVITYORDER = 25;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYPAY = 27;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 28;

  private static final int LAYOUT_ACTIVITYPOINT = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTIMGLIST = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 31;

  private static final int LAYOUT_ACTIVITYQUESTIONCONVENTION = 32;

  private static final int LAYOUT_ACTIVITYREGISTER = 33;

  private static final int LAYOUT_ACTIVITYRESETPASS = 34;

  private static final int LAYOUT_ACTIVITYSEARCH = 35;

  private static final int LAYOUT_ACTIVITYSHOP = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  /**
   * The numbers follow the alphabetical order of the layout names, but nothing in the lookups
   * depends on that order. They only have to be unique and greater than zero.
   */
  private static final int LAYOUT_BASEPOP = 38;

  private static final int LAYOUT_CHOSECITY = 39;

  /**
   * Numbers 40 to 44 cover the fragment_ layouts. They go through the same lookup, tag check and
   * constructor path as the activity_ layouts, with no special handling.
   */
  private static final int LAYOUT_FRAGMENTCART = 40;

  private static final int LAYOUT_FRAGMENTCLASSFIY = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 43;

  private static final int LAYOUT_FRAGMENTPRODUCT = 44;

  /**
   * Numbers 45 to 71 cover the item_ layouts. Each needs its own case and tag string, so a view
   * inflated from any of them must carry its tag before it reaches getDataBinder.
   */
  private static final int LAYOUT_ITEMADDRESS = 45;

  private static final int LAYOUT_ITEMBRANDGARY = 46;

  private static final int LAYOUT_ITEMBRANDTV = 47;

  private static final int LAYOUT_ITEMBRANDWALL = 48;

  private static final int LAYOUT_ITEMBRANDWALLGRIDITEM = 49;

  private static final int LAYOUT_ITEMBRANDWALLITEM = 50;

  private static final int LAYOUT_ITEMBRANDWHITE = 51;

  private static final int LAYOUT_ITEMCARD = 52;

  private static final int LAYOUT_ITEMCARTS = 53;

  private static final int LAYOUT_ITEMCLASSFIYLEFT = 54;

  private static final int LAYOUT_ITEMCLASSFIYRIGHT = 55;

  private static final int LAYOUT_ITEMCLASSFIYRIGHTITEM = 56;

  private static final int LAYOUT_ITEMCOLLECTION = 57;

  private static final int LAYOUT_ITEMCONFITMORDER = 58;

  private static final int LAYOUT_ITEMCOUPON = 59;

  private static final int LAYOUT_ITEMGOODSUNIT = 60;

  private static final int LAYOUT_ITEMHOMEMOUDLE = 61;

  private static final int LAYOUT_ITEMHOMEMOUDLEITEM = 62;

  private static final int LAYOUT_ITEMHOMENAVIGATION = 63;

  private static final int LAYOUT_ITEMIMG = 64;

  private static final int LAYOUT_ITEMINFORMATION = 65;

  private static final int LAYOUT_ITEMORDER = 66;

  private static final int LAYOUT_ITEMORDERIMG = 67;

  private static final int LAYOUT_ITEMPOINT = 68;

  private static final int LAYOUT_ITEMPRODUCT = 69;

  private static final int LAYOUT_ITEMSHOPHOT = 70;

  private static final int LAYOUT_ITEMSHOPORDER = 71;

  /**
   * Number 72 is nodata, the only layout in this mapper whose name has no prefix group of its own.
   */
  private static final int LAYOUT_NODATA = 72;

  /**
   * Numbers 73 to 80 cover the pop_bottom_ layouts, the last group in the table.
   */
  private static final int LAYOUT_POPBOTTOMADDCAR = 73;

  private static final int LAYOUT_POPBOTTOMBRAND = 74;

  private static final int LAYOUT_POPBOTTOMCAR = 75;

  private static final int LAYOUT_POPBOTTOMCHOSENUM = 76;

  private static final int LAYOUT_POPBOTTOMMAILING = 77;

  private static final int LAYOUT_POPBOTTOMMALINGPOINT = 78;

  private static final int LAYOUT_POPBOTTOMPOINT = 79;

  /**
   * The highest number, 80, equals the count of entries put into each lookup table and the initial
   * capacity passed to each. Adding a layout means a new constant 81, one put in each table and
   * one new switch case.
   */
  private static final int LAYOUT_POPBOTTOMUNIT = 80;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. 80 is only the starting
   * capacity; the array would grow if more entries were put. A lookup for an id that was never put
   * returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put ties
    // one R.layout id to its local number, so the switch in getDataBinder can branch on the fixed
    // numbers 1 to 80 instead of on resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
        // A key put twice would keep only its later value. Each layout is listed once here, so
        // each resource id maps to exactly one local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receiving_address, LAYOUT_ACTIVITYADDRECEIVINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wechat, LAYOUT_ACTIVITYBINDWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_coupon, LAYOUT_ACTIVITYCHOSECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, LAYOUT_ACTIVITYCOMMODITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle, LAYOUT_ACTIVITYHANDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_mould, LAYOUT_ACTIVITYHOMEMOULD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_mould, LAYOUT_ACTIVITYHTMLMOULD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_content, LAYOUT_ACTIVITYINFORMATIONCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_set, LAYOUT_ACTIVITYLANGUAGESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_information, LAYOUT_ACTIVITYLOGININFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_band_card, LAYOUT_ACTIVITYMANAGEBANDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_receiving_address, LAYOUT_ACTIVITYMYRECEIVINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point, LAYOUT_ACTIVITYPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_img_list, LAYOUT_ACTIVITYPRODUCTIMGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_convention, LAYOUT_ACTIVITYQUESTIONCONVENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pass, LAYOUT_ACTIVITYRESETPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        // From here on the keys leave the activity_ group. For example, R.layout.base_pop maps to
        // 38, and getDataBinder then expects the tag "layout/base_pop_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pop, LAYOUT_BASEPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_city, LAYOUT_CHOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classfiy, LAYOUT_FRAGMENTCLASSFIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
        // Row layouts start here. The local number for item_address is 45, which routes to
        // ItemAddressBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_gary, LAYOUT_ITEMBRANDGARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_tv, LAYOUT_ITEMBRANDTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_wall, LAYOUT_ITEMBRANDWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_wall_grid_item, LAYOUT_ITEMBRANDWALLGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_wall_item, LAYOUT_ITEMBRANDWALLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_white, LAYOUT_ITEMBRANDWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carts, LAYOUT_ITEMCARTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classfiy_left, LAYOUT_ITEMCLASSFIYLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classfiy_right, LAYOUT_ITEMCLASSFIYRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classfiy_right_item, LAYOUT_ITEMCLASSFIYRIGHTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confitm_order, LAYOUT_ITEMCONFITMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_unit, LAYOUT_ITEMGOODSUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_moudle, LAYOUT_ITEMHOMEMOUDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_moudle_item, LAYOUT_ITEMHOMEMOUDLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_navigation, LAYOUT_ITEMHOMENAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information, LAYOUT_ITEMINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_img, LAYOUT_ITEMORDERIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_hot, LAYOUT_ITEMSHOPHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_order, LAYOUT_ITEMSHOPORDER);
        // nodata maps to 72 like any other layout. There is no fallback entry in this table, and
        // an id that is not listed simply reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nodata, LAYOUT_NODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_addcar, LAYOUT_POPBOTTOMADDCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_brand, LAYOUT_POPBOTTOMBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_car, LAYOUT_POPBOTTOMCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_chosenum, LAYOUT_POPBOTTOMCHOSENUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_mailing, LAYOUT_POPBOTTOMMAILING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_maling_point, LAYOUT_POPBOTTOMMALINGPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_point, LAYOUT_POPBOTTOMPOINT);
        // The last of the 80 entries. A layout missing from this block is never bound here, even
        // if it has a case below, because its id would read back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_unit, LAYOUT_POPBOTTOMUNIT);
  }

  /**
   * Resolves one inflated root view to its binding. For example, with layoutId =
   * R.layout.activity_login the lookup yields 19, the view's tag must equal
   * "layout/activity_login_0", and the result is a new ActivityLoginBindingImpl(component, view).
   * For a layout id not in the table the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put, so this value is either a number
    // from 1 to 80 or 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips the tag check and the switch for unknown layouts. The view is only dereferenced inside
    // this branch, so a null view with an unknown id still returns null.
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read; child views are not examined here.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, while a tag that is present but
      // wrong gets an IllegalArgumentException in the cases below, so the two failures can be told
      // apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through. All 80 local
      // numbers have a case, so the switch cannot exit normally when the value is greater than
      // zero.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          // equals is called on the string literal, so a tag of any type is accepted. A tag that
          // is not a String never matches and ends in the throw below. The match is exact,
          // including the "layout/" prefix and the "_0" suffix.
          if("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls
          // toString on it. The tag cannot be null here because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRECEIVINGADDRESS: {
          if("layout/activity_add_receiving_address_0".equals(tag)) {
            return new ActivityAddReceivingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_receiving_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWECHAT: {
          if("layout/activity_bind_wechat_0".equals(tag)) {
            return new ActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          if("layout/activity_change_pass_0".equals(tag)) {
            return new ActivityChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOSECOUPON: {
          if("layout/activity_chose_coupon_0".equals(tag)) {
            return new ActivityChoseCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_coupon is invalid. Received: " + tag);
        }
        // activity_collection (6) and item_collection (57) are separate entries with separate
        // tags. A view carrying one tag passed with the other layout's id fails the comparison and
        // throws.
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAILS: {
          if("layout/activity_commodity_details_0".equals(tag)) {
            return new ActivityCommodityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        // activity_goods_details and activity_commodity_details are distinct layouts with distinct
        // numbers, 11 and 7, and each has its own binding class.
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLE: {
          if("layout/activity_handle_0".equals(tag)) {
            return new ActivityHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMOULD: {
          if("layout/activity_home_mould_0".equals(tag)) {
            return new ActivityHomeMouldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_mould is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTMLMOULD: {
          if("layout/activity_html_mould_0".equals(tag)) {
            return new ActivityHtmlMouldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html_mould is invalid. Received: " + tag);
        }
        // The exact match matters here. A view tagged "layout/activity_information_content_0" but
        // passed with R.layout.activity_information lands in case 16, fails equals because the
        // strings differ after "information", and throws instead of building the wrong binding.
        case  LAYOUT_ACTIVITYINFORMATION: {
          if("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONCONTENT: {
          if("layout/activity_information_content_0".equals(tag)) {
            return new ActivityInformationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESET: {
          if("layout/activity_language_set_0".equals(tag)) {
            return new ActivityLanguageSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_set is invalid. Received: " + tag);
        }
        // Worked path for 19: R.layout.activity_login leads to case 19. The tag
        // "layout/activity_login_0" gives ActivityLoginBindingImpl, while the tag of
        // activity_login_information (20) throws here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGININFORMATION: {
          if("layout/activity_login_information_0".equals(tag)) {
            return new ActivityLoginInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEBANDCARD: {
          if("layout/activity_manage_band_card_0".equals(tag)) {
            return new ActivityManageBandCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_band_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRECEIVINGADDRESS: {
          if("layout/activity_my_receiving_address_0".equals(tag)) {
            return new ActivityMyReceivingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_receiving_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        // Like the information pair, activity_pay (27) and activity_pay_success (28) share a
        // prefix. Only the full tag string decides which one matches.
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINT: {
          if("layout/activity_point_0".equals(tag)) {
            return new ActivityPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTIMGLIST: {
          if("layout/activity_product_img_list_0".equals(tag)) {
            return new ActivityProductImgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_img_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONCONVENTION: {
          if("layout/activity_question_convention_0".equals(tag)) {
            return new ActivityQuestionConventionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_convention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASS: {
          if("layout/activity_reset_pass_0".equals(tag)) {
            return new ActivityResetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // base_pop has no activity, fragment or item prefix but follows the same rule: the tag
        // "layout/base_pop_0" gives BasePopBindingImpl, and any other tag throws.
        case  LAYOUT_BASEPOP: {
          if("layout/base_pop_0".equals(tag)) {
            return new BasePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOSECITY: {
          if("layout/chose_city_0".equals(tag)) {
            return new ChoseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chose_city is invalid. Received: " + tag);
        }
        // Fragment layouts are checked in the same way. The binding is built on the given view,
        // and the tag must be "layout/fragment_cart_0" exactly.
        case  LAYOUT_FRAGMENTCART: {
          if("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSFIY: {
          if("layout/fragment_classfiy_0".equals(tag)) {
            return new FragmentClassfiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classfiy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDGARY: {
          if("layout/item_brand_gary_0".equals(tag)) {
            return new ItemBrandGaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_gary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDTV: {
          if("layout/item_brand_tv_0".equals(tag)) {
            return new ItemBrandTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDWALL: {
          if("layout/item_brand_wall_0".equals(tag)) {
            return new ItemBrandWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_wall is invalid. Received: " + tag);
        }
        // Three names here share the item_brand_wall prefix: item_brand_wall (48),
        // item_brand_wall_grid_item (49) and item_brand_wall_item (50). Each case accepts only its
        // own full tag.
        case  LAYOUT_ITEMBRANDWALLGRIDITEM: {
          if("layout/item_brand_wall_grid_item_0".equals(tag)) {
            return new ItemBrandWallGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_wall_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDWALLITEM: {
          if("layout/item_brand_wall_item_0".equals(tag)) {
            return new ItemBrandWallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_wall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDWHITE: {
          if("layout/item_brand_white_0".equals(tag)) {
            return new ItemBrandWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTS: {
          if("layout/item_carts_0".equals(tag)) {
            return new ItemCartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSFIYLEFT: {
          if("layout/item_classfiy_left_0".equals(tag)) {
            return new ItemClassfiyLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classfiy_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSFIYRIGHT: {
          if("layout/item_classfiy_right_0".equals(tag)) {
            return new ItemClassfiyRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classfiy_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSFIYRIGHTITEM: {
          if("layout/item_classfiy_right_item_0".equals(tag)) {
            return new ItemClassfiyRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classfiy_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFITMORDER: {
          if("layout/item_confitm_order_0".equals(tag)) {
            return new ItemConfitmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confitm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSUNIT: {
          if("layout/item_goods_unit_0".equals(tag)) {
            return new ItemGoodsUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMOUDLE: {
          if("layout/item_home_moudle_0".equals(tag)) {
            return new ItemHomeMoudleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_moudle is invalid. Received: " + tag);
        }
        // item_home_moudle_item (62) is separate from item_home_moudle (61). A tag with or without
        // the "_item" part only matches its own case.
        case  LAYOUT_ITEMHOMEMOUDLEITEM: {
          if("layout/item_home_moudle_item_0".equals(tag)) {
            return new ItemHomeMoudleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_moudle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENAVIGATION: {
          if("layout/item_home_navigation_0".equals(tag)) {
            return new ItemHomeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATION: {
          if("layout/item_information_0".equals(tag)) {
            return new ItemInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERIMG: {
          if("layout/item_order_img_0".equals(tag)) {
            return new ItemOrderImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINT: {
          if("layout/item_point_0".equals(tag)) {
            return new ItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHOT: {
          if("layout/item_shop_hot_0".equals(tag)) {
            return new ItemShopHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPORDER: {
          if("layout/item_shop_order_0".equals(tag)) {
            return new ItemShopOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_order is invalid. Received: " + tag);
        }
        // Case 72 builds NodataBindingImpl only for the tag "layout/nodata_0". Any other tag on a
        // view passed as nodata throws.
        case  LAYOUT_NODATA: {
          if("layout/nodata_0".equals(tag)) {
            return new NodataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nodata is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOMADDCAR: {
          if("layout/pop_bottom_addcar_0".equals(tag)) {
            return new PopBottomAddcarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_addcar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOMBRAND: {
          if("layout/pop_bottom_brand_0".equals(tag)) {
            return new PopBottomBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOMCAR: {
          if("layout/pop_bottom_car_0".equals(tag)) {
            return new PopBottomCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_car is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOMCHOSENUM: {
          if("layout/pop_bottom_chosenum_0".equals(tag)) {
            return new PopBottomChosenumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_chosenum is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOMMAILING: {
          if("layout/pop_bottom_mailing_0".equals(tag)) {
            return new PopBottomMailingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_mailing is invalid. Received: " + tag);
        }
        // pop_bottom_maling_point (78) and pop_bottom_point (79) both end in "point", but the full
        // tag strings differ, so each case accepts only its own.
        case  LAYOUT_POPBOTTOMMALINGPOINT: {
          if("layout/pop_bottom_maling_point_0".equals(tag)) {
            return new PopBottomMalingPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_maling_point is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOMPOINT: {
          if("layout/pop_bottom_point_0".equals(tag)) {
            return new PopBottomPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_point is invalid. Received: " + tag);
        }
        // The last case, 80. After it the switch ends, and every path through it has already
        // returned or thrown.
        case  LAYOUT_POPBOTTOMUNIT: {
          if("layout/pop_bottom_unit_0".equals(tag)) {
            return new PopBottomUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_unit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id belongs to no entry of this
    // mapper. The caller gets null rather than an exception.
    return null;
  }

  /**
   * Variant for a layout with several root views. The first view's tag is checked for null, but no
   * case builds a binding, so this method never returns one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before the lookup when no views are given, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-missing rule as in the single-view method applies. Only known layouts go on
    // to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined, and
      // views[0] itself must not be null when the layout is known.
      final Object tag = views[0].getTag();
      // The same RuntimeException as the single-view method, so a missing tag on the first view
      // fails in the same way whichever variant is called.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: it takes a tag string and gives back the
   * R.layout id. For example, "layout/nodata_0" gives R.layout.nodata, while "layout/nodata"
   * without the suffix, or any unknown string, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and find nothing, so this guard only returns the same 0
    // sooner, without loading the nested lookup class.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup, and its static block fills the map just once at
    // that point. Until getLayoutId is used, the 80 tag strings are never put.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing the Integer, so an unknown tag gives 0 instead of a
    // NullPointerException. 0 follows the same "not found" convention as the local layout numbers.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a numeric binding id. Only id 0 is registered, giving "_all";
   * SparseArray.get returns null for any other id, and this method passes that null on to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, which puts its single entry during that class's
    // initialization.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with a new mapper instance on every call. The single entry is the base
   * adapters library's own mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that mapper has the same simple name as this
    // class. An unqualified DataBinderMapperImpl here would refer to this class itself.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding id names. As a nested static class it is initialized only on first use,
   * through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2, but only one key is ever put, so every id other than 0 reads back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only registered id and is named "_all". No other binding id has a name in this
      // mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag to layout id map, initialized the first time getLayoutId reaches it. Its
   * keys are the same strings that the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 80 entries, one per layout and in the same order as the local numbers. The keys are whole
     * tag strings, including the "layout/" prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key here must match, character for character, the literal in the switch case for the
      // same layout. Otherwise getLayoutId and getDataBinder would disagree about which tag
      // belongs to which layout.
      sKeys.put("layout/activity_add_bank_card_0", com.prirevex.xieji.R.layout.activity_add_bank_card);
      // The values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId followed by getDataBinder leads back to the case that expects this tag.
      sKeys.put("layout/activity_add_receiving_address_0", com.prirevex.xieji.R.layout.activity_add_receiving_address);
      sKeys.put("layout/activity_bind_wechat_0", com.prirevex.xieji.R.layout.activity_bind_wechat);
      sKeys.put("layout/activity_change_pass_0", com.prirevex.xieji.R.layout.activity_change_pass);
      sKeys.put("layout/activity_chose_coupon_0", com.prirevex.xieji.R.layout.activity_chose_coupon);
      sKeys.put("layout/activity_collection_0", com.prirevex.xieji.R.layout.activity_collection);
      sKeys.put("layout/activity_commodity_details_0", com.prirevex.xieji.R.layout.activity_commodity_details);
      sKeys.put("layout/activity_confirm_order_0", com.prirevex.xieji.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_contact_us_0", com.prirevex.xieji.R.layout.activity_contact_us);
      sKeys.put("layout/activity_coupon_0", com.prirevex.xieji.R.layout.activity_coupon);
      sKeys.put("layout/activity_goods_details_0", com.prirevex.xieji.R.layout.activity_goods_details);
      sKeys.put("layout/activity_guide_0", com.prirevex.xieji.R.layout.activity_guide);
      sKeys.put("layout/activity_handle_0", com.prirevex.xieji.R.layout.activity_handle);
      sKeys.put("layout/activity_home_mould_0", com.prirevex.xieji.R.layout.activity_home_mould);
      sKeys.put("layout/activity_html_mould_0", com.prirevex.xieji.R.layout.activity_html_mould);
      sKeys.put("layout/activity_information_0", com.prirevex.xieji.R.layout.activity_information);
      sKeys.put("layout/activity_information_content_0", com.prirevex.xieji.R.layout.activity_information_content);
      sKeys.put("layout/activity_language_set_0", com.prirevex.xieji.R.layout.activity_language_set);
      sKeys.put("layout/activity_login_0", com.prirevex.xieji.R.layout.activity_login);
      sKeys.put("layout/activity_login_information_0", com.prirevex.xieji.R.layout.activity_login_information);
      sKeys.put("layout/activity_logistics_0", com.prirevex.xieji.R.layout.activity_logistics);
      sKeys.put("layout/activity_manage_band_card_0", com.prirevex.xieji.R.layout.activity_manage_band_card);
      sKeys.put("layout/activity_my_account_0", com.prirevex.xieji.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_receiving_address_0", com.prirevex.xieji.R.layout.activity_my_receiving_address);
      sKeys.put("layout/activity_order_0", com.prirevex.xieji.R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", com.prirevex.xieji.R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_0", com.prirevex.xieji.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", com.prirevex.xieji.R.layout.activity_pay_success);
      sKeys.put("layout/activity_point_0", com.prirevex.xieji.R.layout.activity_point);
      sKeys.put("layout/activity_product_img_list_0", com.prirevex.xieji.R.layout.activity_product_img_list);
      sKeys.put("layout/activity_product_list_0", com.prirevex.xieji.R.layout.activity_product_list);
      sKeys.put("layout/activity_question_convention_0", com.prirevex.xieji.R.layout.activity_question_convention);
      sKeys.put("layout/activity_register_0", com.prirevex.xieji.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pass_0", com.prirevex.xieji.R.layout.activity_reset_pass);
      sKeys.put("layout/activity_search_0", com.prirevex.xieji.R.layout.activity_search);
      sKeys.put("layout/activity_shop_0", com.prirevex.xieji.R.layout.activity_shop);
      sKeys.put("layout/activity_splash_0", com.prirevex.xieji.R.layout.activity_splash);
      // Example of the round trip: the tag "layout/base_pop_0" gives R.layout.base_pop, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 38, and case 38 accepts that same tag.
      sKeys.put("layout/base_pop_0", com.prirevex.xieji.R.layout.base_pop);
      sKeys.put("layout/chose_city_0", com.prirevex.xieji.R.layout.chose_city);
      sKeys.put("layout/fragment_cart_0", com.prirevex.xieji.R.layout.fragment_cart);
      sKeys.put("layout/fragment_classfiy_0", com.prirevex.xieji.R.layout.fragment_classfiy);
      sKeys.put("layout/fragment_home_0", com.prirevex.xieji.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_profile_0", com.prirevex.xieji.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_product_0", com.prirevex.xieji.R.layout.fragment_product);
      // The row layouts start here and keep the same order as in the other table; the order has no
      // effect on HashMap lookups.
      sKeys.put("layout/item_address_0", com.prirevex.xieji.R.layout.item_address);
      sKeys.put("layout/item_brand_gary_0", com.prirevex.xieji.R.layout.item_brand_gary);
      sKeys.put("layout/item_brand_tv_0", com.prirevex.xieji.R.layout.item_brand_tv);
      sKeys.put("layout/item_brand_wall_0", com.prirevex.xieji.R.layout.item_brand_wall);
      sKeys.put("layout/item_brand_wall_grid_item_0", com.prirevex.xieji.R.layout.item_brand_wall_grid_item);
      sKeys.put("layout/item_brand_wall_item_0", com.prirevex.xieji.R.layout.item_brand_wall_item);
      sKeys.put("layout/item_brand_white_0", com.prirevex.xieji.R.layout.item_brand_white);
      sKeys.put("layout/item_card_0", com.prirevex.xieji.R.layout.item_card);
      sKeys.put("layout/item_carts_0", com.prirevex.xieji.R.layout.item_carts);
      sKeys.put("layout/item_classfiy_left_0", com.prirevex.xieji.R.layout.item_classfiy_left);
      sKeys.put("layout/item_classfiy_right_0", com.prirevex.xieji.R.layout.item_classfiy_right);
      sKeys.put("layout/item_classfiy_right_item_0", com.prirevex.xieji.R.layout.item_classfiy_right_item);
      sKeys.put("layout/item_collection_0", com.prirevex.xieji.R.layout.item_collection);
      sKeys.put("layout/item_confitm_order_0", com.prirevex.xieji.R.layout.item_confitm_order);
      sKeys.put("layout/item_coupon_0", com.prirevex.xieji.R.layout.item_coupon);
      sKeys.put("layout/item_goods_unit_0", com.prirevex.xieji.R.layout.item_goods_unit);
      sKeys.put("layout/item_home_moudle_0", com.prirevex.xieji.R.layout.item_home_moudle);
      sKeys.put("layout/item_home_moudle_item_0", com.prirevex.xieji.R.layout.item_home_moudle_item);
      sKeys.put("layout/item_home_navigation_0", com.prirevex.xieji.R.layout.item_home_navigation);
      sKeys.put("layout/item_img_0", com.prirevex.xieji.R.layout.item_img);
      sKeys.put("layout/item_information_0", com.prirevex.xieji.R.layout.item_information);
      sKeys.put("layout/item_order_0", com.prirevex.xieji.R.layout.item_order);
      sKeys.put("layout/item_order_img_0", com.prirevex.xieji.R.layout.item_order_img);
      sKeys.put("layout/item_point_0", com.prirevex.xieji.R.layout.item_point);
      sKeys.put("layout/item_product_0", com.prirevex.xieji.R.layout.item_product);
      sKeys.put("layout/item_shop_hot_0", com.prirevex.xieji.R.layout.item_shop_hot);
      sKeys.put("layout/item_shop_order_0", com.prirevex.xieji.R.layout.item_shop_order);
      // "layout/nodata_0" gives R.layout.nodata. A tag that differs in case or spacing finds no
      // key and gives 0 from getLayoutId.
      sKeys.put("layout/nodata_0", com.prirevex.xieji.R.layout.nodata);
      sKeys.put("layout/pop_bottom_addcar_0", com.prirevex.xieji.R.layout.pop_bottom_addcar);
      sKeys.put("layout/pop_bottom_brand_0", com.prirevex.xieji.R.layout.pop_bottom_brand);
      sKeys.put("layout/pop_bottom_car_0", com.prirevex.xieji.R.layout.pop_bottom_car);
      sKeys.put("layout/pop_bottom_chosenum_0", com.prirevex.xieji.R.layout.pop_bottom_chosenum);
      sKeys.put("layout/pop_bottom_mailing_0", com.prirevex.xieji.R.layout.pop_bottom_mailing);
      sKeys.put("layout/pop_bottom_maling_point_0", com.prirevex.xieji.R.layout.pop_bottom_maling_point);
      sKeys.put("layout/pop_bottom_point_0", com.prirevex.xieji.R.layout.pop_bottom_point);
      // The last of the 80 puts. A layout added elsewhere but left out here still binds through
      // getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/pop_bottom_unit_0", com.prirevex.xieji.R.layout.pop_bottom_unit);
    }
  }
}

/*
 * Turns an Android layout resource id and an inflated view into the matching data-binding object
 * for each of this app's 117 layouts, and answers the reverse lookups the binding library asks
 * for. The static INTERNAL_LAYOUT_ID_LOOKUP first converts a resource id into a dense internal id
 * from 1 to 117. getDataBinder then sends that id, in blocks of 50, to one of three switch
 * methods, and each of those checks the view's tag string before building the binding.
 * InnerLayoutIdLookup maps the same tag strings back to resource ids for getLayoutId, and
 * InnerBrLookup maps small integer ids to property names for convertBrIdToString. Every table is
 * filled in a static block, and the methods here only read them.
 */
package com.pridavo.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.databinding.ActivityChoosePackageBindingImpl;
import com.pridavo.customer.databinding.ActivityForceUpdateBindingImpl;
import com.pridavo.customer.databinding.ActivityHelp1BindingImpl;
import com.pridavo.customer.databinding.ActivityHelp2BindingImpl;
import com.pridavo.customer.databinding.ActivityHelp3BindingImpl;
import com.pridavo.customer.databinding.ActivityHelp4BindingImpl;
import com.pridavo.customer.databinding.ActivityHelpVideoBindingImpl;
import com.pridavo.customer.databinding.ActivityIntroBindingImpl;
import com.pridavo.customer.databinding.ActivityLanguageSelectionBindingImpl;
import com.pridavo.customer.databinding.ActivityLaundriesBindingImpl;
import com.pridavo.customer.databinding.ActivityLocationTypeBindingImpl;
import com.pridavo.customer.databinding.ActivityLoginBindingImpl;
import com.pridavo.customer.databinding.ActivityMainBindingImpl;
import com.pridavo.customer.databinding.ActivityMapLocationSelectionBindingImpl;
import com.pridavo.customer.databinding.ActivityOtpBindingImpl;
import com.pridavo.customer.databinding.ActivityPriceListBindingImpl;
import com.pridavo.customer.databinding.ActivityReferralBindingImpl;
import com.pridavo.customer.databinding.ActivitySelectPlanBindingImpl;
import com.pridavo.customer.databinding.ActivitySplashBindingImpl;
import com.pridavo.customer.databinding.ActivityYoutubeHelpVideoBindingImpl;
import com.pridavo.customer.databinding.DialogAdvertisePopupBindingImpl;
import com.pridavo.customer.databinding.DialogCancelBindingImpl;
import com.pridavo.customer.databinding.DialogCarWashRedeemSuccessBindingImpl;
import com.pridavo.customer.databinding.DialogCelebrateBindingImpl;
import com.pridavo.customer.databinding.DialogCelebrateDelDiscountBindingImpl;
import com.pridavo.customer.databinding.DialogCelebrateJoinBonusBindingImpl;
import com.pridavo.customer.databinding.DialogClaimJoinBonusBindingImpl;
import com.pridavo.customer.databinding.DialogConfirmRedeemBindingImpl;
import com.pridavo.customer.databinding.DialogDelFeesInfoBindingImpl;
import com.pridavo.customer.databinding.DialogHangClothBindingImpl;
import com.pridavo.customer.databinding.DialogInfoMaxGiftValueBindingImpl;
import com.pridavo.customer.databinding.DialogInfoPausedTimerBindingImpl;
import com.pridavo.customer.databinding.DialogInvoiceLoyaltyRedeemBindingImpl;
import com.pridavo.customer.databinding.DialogPlayStoreRatingBindingImpl;
import com.pridavo.customer.databinding.DialogRatingBindingImpl;
import com.pridavo.customer.databinding.DialogRatingOldBindingImpl;
import com.pridavo.customer.databinding.DialogReLoginBindingImpl;
import com.pridavo.customer.databinding.DialogScheduleOrderBindingImpl;
import com.pridavo.customer.databinding.DialogServiceConfigMessagePopupBindingImpl;
import com.pridavo.customer.databinding.DialogShareBindingImpl;
import com.pridavo.customer.databinding.DialogTermOfUseBindingImpl;
import com.pridavo.customer.databinding.DialogUserEditBindingImpl;
import com.pridavo.customer.databinding.FragmentAddAddressBindingImpl;
import com.pridavo.customer.databinding.FragmentAddressBindingImpl;
import com.pridavo.customer.databinding.FragmentBagSelectionBindingImpl;
import com.pridavo.customer.databinding.FragmentCardFormBindingImpl;
import com.pridavo.customer.databinding.FragmentCardFormNewBindingImpl;
import com.pridavo.customer.databinding.FragmentCartBindingImpl;
import com.pridavo.customer.databinding.FragmentChangeLanguageBindingImpl;
import com.pridavo.customer.databinding.FragmentHelp2BindingImpl;
import com.pridavo.customer.databinding.FragmentHomeBindingImpl;
import com.pridavo.customer.databinding.FragmentHomeNewBindingImpl;
import com.pridavo.customer.databinding.FragmentIntro1BindingImpl;
import com.pridavo.customer.databinding.FragmentIntro2BindingImpl;
import com.pridavo.customer.databinding.FragmentIntro3BindingImpl;
import com.pridavo.customer.databinding.FragmentInvoiceBindingImpl;
import com.pridavo.customer.databinding.FragmentInvoiceNewBindingImpl;
import com.pridavo.customer.databinding.FragmentLeaderboardBindingImpl;
import com.pridavo.customer.databinding.FragmentLoyaltyPointsBindingImpl;
import com.pridavo.customer.databinding.FragmentMyOrdersBindingImpl;
import com.pridavo.customer.databinding.FragmentMyPointsBindingImpl;
import com.pridavo.customer.databinding.FragmentMyPointsNewBindingImpl;
import com.pridavo.customer.databinding.FragmentMyPointsWalletBindingImpl;
import com.pridavo.customer.databinding.FragmentOfflineInvoiceBindingImpl;
import com.pridavo.customer.databinding.FragmentOldOrderStatusBindingImpl;
import com.pridavo.customer.databinding.FragmentOnlineSubscriptionListBindingImpl;
import com.pridavo.customer.databinding.FragmentOrderStatusBindingImpl;
import com.pridavo.customer.databinding.FragmentOrderStatusNewBindingImpl;
import com.pridavo.customer.databinding.FragmentPartnerRegistrationBindingImpl;
import com.pridavo.customer.databinding.FragmentPointHistoryBindingImpl;
import com.pridavo.customer.databinding.FragmentPriceListBindingImpl;
import com.pridavo.customer.databinding.FragmentRatingBindingImpl;
import com.pridavo.customer.databinding.FragmentRechargeBalanceBindingImpl;
import com.pridavo.customer.databinding.FragmentRedeemPackagesBindingImpl;
import com.pridavo.customer.databinding.FragmentSavedCardsBindingImpl;
import com.pridavo.customer.databinding.FragmentScanQrBindingImpl;
import com.pridavo.customer.databinding.FragmentScheduleCarOrderBindingImpl;
import com.pridavo.customer.databinding.FragmentSelectDeliverySlotBindingImpl;
import com.pridavo.customer.databinding.FragmentSettingBindingImpl;
import com.pridavo.customer.databinding.FragmentSettingOldBindingImpl;
import com.pridavo.customer.databinding.FragmentSubscriptionHistoryBindingImpl;
import com.pridavo.customer.databinding.FragmentSubscriptionPackagesBindingImpl;
import com.pridavo.customer.databinding.FragmentSubscriptionQrBindingImpl;
import com.pridavo.customer.databinding.FragmentWebviewBindingImpl;
import com.pridavo.customer.databinding.ItemActiveOnlineSubscriptionPackageBindingImpl;
import com.pridavo.customer.databinding.ItemCarwashOrderBindingImpl;
import com.pridavo.customer.databinding.ItemContactsBindingImpl;
import com.pridavo.customer.databinding.ItemCouponBindingImpl;
import com.pridavo.customer.databinding.ItemGiftOptionsBindingImpl;
import com.pridavo.customer.databinding.ItemInvoiceBindingImpl;
import com.pridavo.customer.databinding.ItemLaundryBindingImpl;
import com.pridavo.customer.databinding.ItemLeaderboardBindingImpl;
import com.pridavo.customer.databinding.ItemLoyaltyActivityBindingImpl;
import com.pridavo.customer.databinding.ItemMultipleOrderBindingImpl;
import com.pridavo.customer.databinding.ItemMyOrderBindingImpl;
import com.pridavo.customer.databinding.ItemOnlineSubscriptionPackageBindingImpl;
import com.pridavo.customer.databinding.ItemOrderStatusBindingImpl;
import com.pridavo.customer.databinding.ItemPlanBindingImpl;
import com.pridavo.customer.databinding.ItemPointsHistoryBindingImpl;
import com.pridavo.customer.databinding.ItemPointsHistoryOldBindingImpl;
import com.pridavo.customer.databinding.ItemPriceBindingImpl;
import com.pridavo.customer.databinding.ItemProductBindingImpl;
import com.pridavo.customer.databinding.ItemProductCartBindingImpl;
import com.pridavo.customer.databinding.ItemProductInvoiceBindingImpl;
import com.pridavo.customer.databinding.ItemRateReasonBindingImpl;
import com.pridavo.customer.databinding.ItemSavedCardBindingImpl;
import com.pridavo.customer.databinding.ItemSubscriptionHistoryBindingImpl;
import com.pridavo.customer.databinding.ItemSubscriptionPackageBindingImpl;
import com.pridavo.customer.databinding.ItemTableRedeemPackageBindingImpl;
import com.pridavo.customer.databinding.PagerItemOnlinePackageBindingImpl;
import com.pridavo.customer.databinding.SheetChooseCouponBindingImpl;
import com.pridavo.customer.databinding.SheetPaymentBindingImpl;
import com.pridavo.customer.databinding.SheetRequestDriverBindingImpl;
import com.pridavo.customer.databinding.SheetSaveLocationBindingImpl;
import com.pridavo.customer.databinding.SheetSelectCardBrandBindingImpl;
import com.pridavo.customer.databinding.SheetTwoButtonAlertBindingImpl;
import com.pridavo.customer.databinding.SheetUserSignInBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding library calls these overrides through the DataBinderMapper type. Each override
 * returns null or 0 when the resource id, tag or property id is not one of those listed here. It
 * throws only when a view has no tag, or when a layout this class knows arrives with a tag other
 * than the one string accepted for it. Keep that split when editing: null means "not mine", and an
 * exception means "mine but inconsistent".
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense: they start at 1 and rise by one, in the same order as the imports and
   * the static table. No constant is 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "layout not handled here". The value also picks the switch
   * method: (id - 1) / 50 gives the block, so this first id, 1, gives (1 - 1) / 50 = 0 and lands
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEPACKAGE = 1;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 2;

  private static final int LAYOUT_ACTIVITYHELP1 = 3;

  private static final int LAYOUT_ACTIVITYHELP2 = 4;

  private static final int LAYOUT_ACTIVITYHELP3 = 5;

  private static final int LAYOUT_ACTIVITYHELP4 = 6;

  private static final int LAYOUT_ACTIVITYHELPVIDEO = 7;

  private static final int LAYOUT_ACTIVITYINTRO = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 9;

  private static final int LAYOUT_ACTIVITYLAUNDRIES = 10;

  private static final int LAYOUT_ACTIVITYLOCATIONTYPE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAPLOCATIONSELECTION = 14;

  private static final int LAYOUT_ACTIVITYOTP = 15;

  private static final int LAYOUT_ACTIVITYPRICELIST = 16;

  private static final int LAYOUT_ACTIVITYREFERRAL = 17;

  private static final int LAYOUT_ACTIVITYSELECTPLAN = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  /**
   * Activity layouts use ids 1 to 20, and the dialog ids that follow continue the count without a
   * gap. As a result every integer from 1 to 117 names exactly one layout, which is what lets the
   * block arithmetic in getDataBinder cover the whole range with three methods.
   */
  private static final int LAYOUT_ACTIVITYYOUTUBEHELPVIDEO = 20;

  /**
   * Dialog layouts take ids 21 to 42, all in block 0. A constant's value and the method holding
   * its case must agree. The router calls exactly one method per block and never tries another, so
   * a case placed in the wrong method is unreachable, and that id would fall through to that
   * method's return null.
   */
  private static final int LAYOUT_DIALOGADVERTISEPOPUP = 21;

  private static final int LAYOUT_DIALOGCANCEL = 22;

  private static final int LAYOUT_DIALOGCARWASHREDEEMSUCCESS = 23;

  private static final int LAYOUT_DIALOGCELEBRATE = 24;

  private static final int LAYOUT_DIALOGCELEBRATEDELDISCOUNT = 25;

  private static final int LAYOUT_DIALOGCELEBRATEJOINBONUS = 26;

  private static final int LAYOUT_DIALOGCLAIMJOINBONUS = 27;

  private static final int LAYOUT_DIALOGCONFIRMREDEEM = 28;

  private static final int LAYOUT_DIALOGDELFEESINFO = 29;

  private static final int LAYOUT_DIALOGHANGCLOTH = 30;

  private static final int LAYOUT_DIALOGINFOMAXGIFTVALUE = 31;

  private static final int LAYOUT_DIALOGINFOPAUSEDTIMER = 32;

  private static final int LAYOUT_DIALOGINVOICELOYALTYREDEEM = 33;

  private static final int LAYOUT_DIALOGPLAYSTORERATING = 34;

  private static final int LAYOUT_DIALOGRATING = 35;

  private static final int LAYOUT_DIALOGRATINGOLD = 36;

  private static final int LAYOUT_DIALOGRELOGIN = 37;

  private static final int LAYOUT_DIALOGSCHEDULEORDER = 38;

  private static final int LAYOUT_DIALOGSERVICECONFIGMESSAGEPOPUP = 39;

  private static final int LAYOUT_DIALOGSHARE = 40;

  private static final int LAYOUT_DIALOGTERMOFUSE = 41;

  private static final int LAYOUT_DIALOGUSEREDIT = 42;

  /**
   * Fragment layouts start at 43 and straddle the first block boundary. Ids 43 to 50 are handled
   * by internalGetViewDataBinding0, and ids 51 to 84 by internalGetViewDataBinding1.
   * fragment_add_address (43) and fragment_address (44) are separate layouts with separate tags.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESS = 43;

  private static final int LAYOUT_FRAGMENTADDRESS = 44;

  private static final int LAYOUT_FRAGMENTBAGSELECTION = 45;

  private static final int LAYOUT_FRAGMENTCARDFORM = 46;

  private static final int LAYOUT_FRAGMENTCARDFORMNEW = 47;

  private static final int LAYOUT_FRAGMENTCART = 48;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 49;

  /**
   * Id 50 is the last value in block 0, because integer division gives (50 - 1) / 50 = 49 / 50 =
   * 0. Its case therefore sits at the end of internalGetViewDataBinding0, together with ids 1
   * through 49.
   */
  private static final int LAYOUT_FRAGMENTHELP2 = 50;

  /**
   * Id 51 opens block 1, because (51 - 1) / 50 = 1. This id and every id up to 100 must have its
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOME = 51;

  private static final int LAYOUT_FRAGMENTHOMENEW = 52;

  private static final int LAYOUT_FRAGMENTINTRO1 = 53;

  private static final int LAYOUT_FRAGMENTINTRO2 = 54;

  private static final int LAYOUT_FRAGMENTINTRO3 = 55;

  private static final int LAYOUT_FRAGMENTINVOICE = 56;

  private static final int LAYOUT_FRAGMENTINVOICENEW = 57;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 58;

  private static final int LAYOUT_FRAGMENTLOYALTYPOINTS = 59;

  private static final int LAYOUT_FRAGMENTMYORDERS = 60;

  private static final int LAYOUT_FRAGMENTMYPOINTS = 61;

  private static final int LAYOUT_FRAGMENTMYPOINTSNEW = 62;

  private static final int LAYOUT_FRAGMENTMYPOINTSWALLET = 63;

  private static final int LAYOUT_FRAGMENTOFFLINEINVOICE = 64;

  private static final int LAYOUT_FRAGMENTOLDORDERSTATUS = 65;

  private static final int LAYOUT_FRAGMENTONLINESUBSCRIPTIONLIST = 66;

  private static final int LAYOUT_FRAGMENTORDERSTATUS = 67;

  private static final int LAYOUT_FRAGMENTORDERSTATUSNEW = 68;

  private static final int LAYOUT_FRAGMENTPARTNERREGISTRATION = 69;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 70;

  private static final int LAYOUT_FRAGMENTPRICELIST = 71;

  private static final int LAYOUT_FRAGMENTRATING = 72;

  private static final int LAYOUT_FRAGMENTRECHARGEBALANCE = 73;

  private static final int LAYOUT_FRAGMENTREDEEMPACKAGES = 74;

  private static final int LAYOUT_FRAGMENTSAVEDCARDS = 75;

  private static final int LAYOUT_FRAGMENTSCANQR = 76;

  private static final int LAYOUT_FRAGMENTSCHEDULECARORDER = 77;

  private static final int LAYOUT_FRAGMENTSELECTDELIVERYSLOT = 78;

  private static final int LAYOUT_FRAGMENTSETTING = 79;

  private static final int LAYOUT_FRAGMENTSETTINGOLD = 80;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY = 81;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPACKAGES = 82;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONQR = 83;

  /**
   * Fragment ids end at 84. The fragment_webview case is the last fragment case in
   * internalGetViewDataBinding1, and the list-item cases follow it in the same method.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 84;

  /**
   * List-item layouts begin at 85 and run through 109. Like the fragments, they are split across a
   * block boundary: items up to id 100 are handled in block 1, and items from 101 in block 2.
   */
  private static final int LAYOUT_ITEMACTIVEONLINESUBSCRIPTIONPACKAGE = 85;

  private static final int LAYOUT_ITEMCARWASHORDER = 86;

  private static final int LAYOUT_ITEMCONTACTS = 87;

  private static final int LAYOUT_ITEMCOUPON = 88;

  private static final int LAYOUT_ITEMGIFTOPTIONS = 89;

  private static final int LAYOUT_ITEMINVOICE = 90;

  private static final int LAYOUT_ITEMLAUNDRY = 91;

  private static final int LAYOUT_ITEMLEADERBOARD = 92;

  private static final int LAYOUT_ITEMLOYALTYACTIVITY = 93;

  private static final int LAYOUT_ITEMMULTIPLEORDER = 94;

  private static final int LAYOUT_ITEMMYORDER = 95;

  private static final int LAYOUT_ITEMONLINESUBSCRIPTIONPACKAGE = 96;

  private static final int LAYOUT_ITEMORDERSTATUS = 97;

  private static final int LAYOUT_ITEMPLAN = 98;

  private static final int LAYOUT_ITEMPOINTSHISTORY = 99;

  /**
   * Id 100 is the last value of block 1, since (100 - 1) / 50 = 1, while 101 would give (101 - 1)
   * / 50 = 2. That is why item_points_history_old is the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPOINTSHISTORYOLD = 100;

  /**
   * First id of block 2. internalGetViewDataBinding2 has cases only for ids 101 to 117, although
   * the formula would also send 118 to 150 there.
   */
  private static final int LAYOUT_ITEMPRICE = 101;

  private static final int LAYOUT_ITEMPRODUCT = 102;

  private static final int LAYOUT_ITEMPRODUCTCART = 103;

  private static final int LAYOUT_ITEMPRODUCTINVOICE = 104;

  private static final int LAYOUT_ITEMRATEREASON = 105;

  private static final int LAYOUT_ITEMSAVEDCARD = 106;

  private static final int LAYOUT_ITEMSUBSCRIPTIONHISTORY = 107;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPACKAGE = 108;

  private static final int LAYOUT_ITEMTABLEREDEEMPACKAGE = 109;

  /**
   * pager_item_online_package, id 110, has a different name prefix from its neighbours. Its case
   * is chosen by number alone, though: (110 - 1) / 50 = 2, so it belongs in
   * internalGetViewDataBinding2 with ids 101 to 117.
   */
  private static final int LAYOUT_PAGERITEMONLINEPACKAGE = 110;

  /**
   * Sheet layouts take the last seven ids, 111 to 117. All of them fall in block 2, since (111 -
   * 1) / 50 and (117 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_SHEETCHOOSECOUPON = 111;

  private static final int LAYOUT_SHEETPAYMENT = 112;

  private static final int LAYOUT_SHEETREQUESTDRIVER = 113;

  private static final int LAYOUT_SHEETSAVELOCATION = 114;

  private static final int LAYOUT_SHEETSELECTCARDBRAND = 115;

  private static final int LAYOUT_SHEETTWOBUTTONALERT = 116;

  /**
   * Highest internal id. A new layout given 118 needs a put in INTERNAL_LAYOUT_ID_LOOKUP, an entry
   * in InnerLayoutIdLookup and a case in internalGetViewDataBinding2, because (118 - 1) / 50 = 2
   * still selects block 2. A fourth method and a case 3 in getDataBinder would be needed only from
   * id 151, where (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SHEETUSERSIGNIN = 117;

  /**
   * Maps each R.layout resource id to its internal id. The initial capacity of 117 equals the
   * number of puts in the static block below. Looking up any resource id that was not put there
   * returns 0, SparseIntArray's default, and getDataBinder treats 0 as "not handled".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it. Each put pairs a resource id with the constant of the same
    // name. A layout left out here never reaches its switch case, because getDataBinder gets 0 for
    // it and returns null even if its case and tag are present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_package, LAYOUT_ACTIVITYCHOOSEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_1, LAYOUT_ACTIVITYHELP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_2, LAYOUT_ACTIVITYHELP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_3, LAYOUT_ACTIVITYHELP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_4, LAYOUT_ACTIVITYHELP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_video, LAYOUT_ACTIVITYHELPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laundries, LAYOUT_ACTIVITYLAUNDRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_type, LAYOUT_ACTIVITYLOCATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_location_selection, LAYOUT_ACTIVITYMAPLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_list, LAYOUT_ACTIVITYPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_plan, LAYOUT_ACTIVITYSELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_help_video, LAYOUT_ACTIVITYYOUTUBEHELPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advertise_popup, LAYOUT_DIALOGADVERTISEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel, LAYOUT_DIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_wash_redeem_success, LAYOUT_DIALOGCARWASHREDEEMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_celebrate, LAYOUT_DIALOGCELEBRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_celebrate_del_discount, LAYOUT_DIALOGCELEBRATEDELDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_celebrate_join_bonus, LAYOUT_DIALOGCELEBRATEJOINBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_claim_join_bonus, LAYOUT_DIALOGCLAIMJOINBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_redeem, LAYOUT_DIALOGCONFIRMREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del_fees_info, LAYOUT_DIALOGDELFEESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hang_cloth, LAYOUT_DIALOGHANGCLOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_max_gift_value, LAYOUT_DIALOGINFOMAXGIFTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_paused_timer, LAYOUT_DIALOGINFOPAUSEDTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_loyalty_redeem, LAYOUT_DIALOGINVOICELOYALTYREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_store_rating, LAYOUT_DIALOGPLAYSTORERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_old, LAYOUT_DIALOGRATINGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_login, LAYOUT_DIALOGRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_order, LAYOUT_DIALOGSCHEDULEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_config_message_popup, LAYOUT_DIALOGSERVICECONFIGMESSAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_term_of_use, LAYOUT_DIALOGTERMOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_edit, LAYOUT_DIALOGUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bag_selection, LAYOUT_FRAGMENTBAGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_form, LAYOUT_FRAGMENTCARDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_form_new, LAYOUT_FRAGMENTCARDFORMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_2, LAYOUT_FRAGMENTHELP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_1, LAYOUT_FRAGMENTINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_2, LAYOUT_FRAGMENTINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_3, LAYOUT_FRAGMENTINTRO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_new, LAYOUT_FRAGMENTINVOICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_points, LAYOUT_FRAGMENTLOYALTYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_points, LAYOUT_FRAGMENTMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_points_new, LAYOUT_FRAGMENTMYPOINTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_points_wallet, LAYOUT_FRAGMENTMYPOINTSWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_invoice, LAYOUT_FRAGMENTOFFLINEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_order_status, LAYOUT_FRAGMENTOLDORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_subscription_list, LAYOUT_FRAGMENTONLINESUBSCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status_new, LAYOUT_FRAGMENTORDERSTATUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_registration, LAYOUT_FRAGMENTPARTNERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_list, LAYOUT_FRAGMENTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_balance, LAYOUT_FRAGMENTRECHARGEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_packages, LAYOUT_FRAGMENTREDEEMPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_cards, LAYOUT_FRAGMENTSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr, LAYOUT_FRAGMENTSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_car_order, LAYOUT_FRAGMENTSCHEDULECARORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_delivery_slot, LAYOUT_FRAGMENTSELECTDELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_old, LAYOUT_FRAGMENTSETTINGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_history, LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_packages, LAYOUT_FRAGMENTSUBSCRIPTIONPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_qr, LAYOUT_FRAGMENTSUBSCRIPTIONQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_online_subscription_package, LAYOUT_ITEMACTIVEONLINESUBSCRIPTIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carwash_order, LAYOUT_ITEMCARWASHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_options, LAYOUT_ITEMGIFTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_laundry, LAYOUT_ITEMLAUNDRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_activity, LAYOUT_ITEMLOYALTYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_order, LAYOUT_ITEMMULTIPLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_subscription_package, LAYOUT_ITEMONLINESUBSCRIPTIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_history, LAYOUT_ITEMPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_history_old, LAYOUT_ITEMPOINTSHISTORYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_cart, LAYOUT_ITEMPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_invoice, LAYOUT_ITEMPRODUCTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate_reason, LAYOUT_ITEMRATEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_card, LAYOUT_ITEMSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_history, LAYOUT_ITEMSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_package, LAYOUT_ITEMSUBSCRIPTIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_redeem_package, LAYOUT_ITEMTABLEREDEEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_online_package, LAYOUT_PAGERITEMONLINEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_choose_coupon, LAYOUT_SHEETCHOOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_payment, LAYOUT_SHEETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_request_driver, LAYOUT_SHEETREQUESTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_save_location, LAYOUT_SHEETSAVELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_select_card_brand, LAYOUT_SHEETSELECTCARDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_two_button_alert, LAYOUT_SHEETTWOBUTTONALERT);
    // Last of the 117 puts. SparseIntArray keeps its keys sorted internally, so the order of these
    // puts affects neither the results nor which internal id a resource id receives; only the
    // constant passed in decides that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_user_sign_in, LAYOUT_SHEETUSERSIGNIN);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
   * tag string accepted for that layout, and on a match constructs the matching *BindingImpl from
   * the component and the view. A known id with any other tag throws IllegalArgumentException
   * naming the layout and the tag received, instead of returning null. Example: internalId 13 with
   * tag "layout/activity_main_0" returns a new ActivityMainBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in either return or throw, so no case falls through into the next. If
    // a case lost its throw, a mismatched tag would drop into the following layout's check and
    // fail there with that other layout's name in the message.
    switch(internalId) {
      // Trace for the first id: R.layout.activity_choose_package looks up to 1, and (1 - 1) / 50 =
      // 0 routes it here. The tag "layout/activity_choose_package_0" then yields
      // ActivityChoosePackageBindingImpl.
      case  LAYOUT_ACTIVITYCHOOSEPACKAGE: {
        // The string literal is the receiver of equals, so the tag may be of any type. A
        // non-String tag such as an Integer, or a String with another suffix, is simply unequal
        // and leads to the exception below; the comparison itself never throws.
        if ("layout/activity_choose_package_0".equals(tag)) {
          return new ActivityChoosePackageBindingImpl(component, view);
        }
        // String concatenation turns the tag into text with String.valueOf, so the message shows
        // exactly what the view carried. For example, "layout/activity_choose_package_1" is
        // rejected here, because only the string ending in _0 is accepted for this layout.
        throw new IllegalArgumentException("The tag for activity_choose_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      // Names that differ only by a digit are separate layouts: activity_help_1 through
      // activity_help_4 hold ids 3 to 6, and each accepts only the tag containing its own digit.
      // "layout/activity_help_2_0" arriving with id 3 therefore throws.
      case  LAYOUT_ACTIVITYHELP1: {
        if ("layout/activity_help_1_0".equals(tag)) {
          return new ActivityHelp1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP2: {
        if ("layout/activity_help_2_0".equals(tag)) {
          return new ActivityHelp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP3: {
        if ("layout/activity_help_3_0".equals(tag)) {
          return new ActivityHelp3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP4: {
        if ("layout/activity_help_4_0".equals(tag)) {
          return new ActivityHelp4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPVIDEO: {
        if ("layout/activity_help_video_0".equals(tag)) {
          return new ActivityHelpVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
        if ("layout/activity_language_selection_0".equals(tag)) {
          return new ActivityLanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNDRIES: {
        if ("layout/activity_laundries_0".equals(tag)) {
          return new ActivityLaundriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_laundries is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONTYPE: {
        if ("layout/activity_location_type_0".equals(tag)) {
          return new ActivityLocationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_main looks up to 13, (13 - 1) / 50 = 0 sends it to this method,
      // and only the tag "layout/activity_main_0" produces ActivityMainBindingImpl. The same tag
      // with any other internal id fails that id's own check.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPLOCATIONSELECTION: {
        if ("layout/activity_map_location_selection_0".equals(tag)) {
          return new ActivityMapLocationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_location_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICELIST: {
        if ("layout/activity_price_list_0".equals(tag)) {
          return new ActivityPriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPLAN: {
        if ("layout/activity_select_plan_0".equals(tag)) {
          return new ActivitySelectPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_plan is invalid. Received: " + tag);
      }
      // Activity splash is id 19, still in block 0. The resource id, the constant, the tag string
      // and the binding class must all refer to activity_splash. If only one of them is renamed,
      // the tag check or the table lookup stops matching for this layout.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEHELPVIDEO: {
        if ("layout/activity_youtube_help_video_0".equals(tag)) {
          return new ActivityYoutubeHelpVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_help_video is invalid. Received: " + tag);
      }
      // First dialog case, id 21. Dialog cases follow the same rule as the activities: the tag
      // must be exactly "layout/dialog_advertise_popup_0", or the method throws without trying any
      // other layout.
      case  LAYOUT_DIALOGADVERTISEPOPUP: {
        if ("layout/dialog_advertise_popup_0".equals(tag)) {
          return new DialogAdvertisePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advertise_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCEL: {
        if ("layout/dialog_cancel_0".equals(tag)) {
          return new DialogCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARWASHREDEEMSUCCESS: {
        if ("layout/dialog_car_wash_redeem_success_0".equals(tag)) {
          return new DialogCarWashRedeemSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_wash_redeem_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCELEBRATE: {
        if ("layout/dialog_celebrate_0".equals(tag)) {
          return new DialogCelebrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_celebrate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCELEBRATEDELDISCOUNT: {
        if ("layout/dialog_celebrate_del_discount_0".equals(tag)) {
          return new DialogCelebrateDelDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_celebrate_del_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCELEBRATEJOINBONUS: {
        if ("layout/dialog_celebrate_join_bonus_0".equals(tag)) {
          return new DialogCelebrateJoinBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_celebrate_join_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLAIMJOINBONUS: {
        if ("layout/dialog_claim_join_bonus_0".equals(tag)) {
          return new DialogClaimJoinBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_claim_join_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMREDEEM: {
        if ("layout/dialog_confirm_redeem_0".equals(tag)) {
          return new DialogConfirmRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELFEESINFO: {
        if ("layout/dialog_del_fees_info_0".equals(tag)) {
          return new DialogDelFeesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_del_fees_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANGCLOTH: {
        if ("layout/dialog_hang_cloth_0".equals(tag)) {
          return new DialogHangClothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hang_cloth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOMAXGIFTVALUE: {
        if ("layout/dialog_info_max_gift_value_0".equals(tag)) {
          return new DialogInfoMaxGiftValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_max_gift_value is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOPAUSEDTIMER: {
        if ("layout/dialog_info_paused_timer_0".equals(tag)) {
          return new DialogInfoPausedTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_paused_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICELOYALTYREDEEM: {
        if ("layout/dialog_invoice_loyalty_redeem_0".equals(tag)) {
          return new DialogInvoiceLoyaltyRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice_loyalty_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYSTORERATING: {
        if ("layout/dialog_play_store_rating_0".equals(tag)) {
          return new DialogPlayStoreRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_store_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATING: {
        if ("layout/dialog_rating_0".equals(tag)) {
          return new DialogRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      // dialog_rating (35) and dialog_rating_old (36) are distinct entries. The equals check is
      // exact, so "layout/dialog_rating_0" arriving with id 36 throws instead of building
      // DialogRatingBindingImpl.
      case  LAYOUT_DIALOGRATINGOLD: {
        if ("layout/dialog_rating_old_0".equals(tag)) {
          return new DialogRatingOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_old is invalid. Received: " + tag);
      }
      // The tag string keeps the underscore between re and login ("layout/dialog_re_login_0"),
      // while the constant's name drops it. The check compares strings, so it is the tag that must
      // follow the layout file's name; the constant's spelling plays no part.
      case  LAYOUT_DIALOGRELOGIN: {
        if ("layout/dialog_re_login_0".equals(tag)) {
          return new DialogReLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_re_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCHEDULEORDER: {
        if ("layout/dialog_schedule_order_0".equals(tag)) {
          return new DialogScheduleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICECONFIGMESSAGEPOPUP: {
        if ("layout/dialog_service_config_message_popup_0".equals(tag)) {
          return new DialogServiceConfigMessagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_config_message_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMOFUSE: {
        if ("layout/dialog_term_of_use_0".equals(tag)) {
          return new DialogTermOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_term_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSEREDIT: {
        if ("layout/dialog_user_edit_0".equals(tag)) {
          return new DialogUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_edit is invalid. Received: " + tag);
      }
      // fragment_add_address (43) and fragment_address (44) share a suffix. Because the comparison
      // is whole-string equality rather than a suffix or prefix test, neither tag can satisfy the
      // other's case.
      case  LAYOUT_FRAGMENTADDADDRESS: {
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAGSELECTION: {
        if ("layout/fragment_bag_selection_0".equals(tag)) {
          return new FragmentBagSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDFORM: {
        if ("layout/fragment_card_form_0".equals(tag)) {
          return new FragmentCardFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDFORMNEW: {
        if ("layout/fragment_card_form_new_0".equals(tag)) {
          return new FragmentCardFormNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_form_new is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_cart looks up to 48, (48 - 1) / 50 = 0, so this method handles
      // it. The tag "layout/fragment_cart_0" gives FragmentCartBindingImpl; a null tag never gets
      // this far, because getDataBinder throws first.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. fragment_help_2 here and activity_help_2 (id 4) are
      // different layouts with different tags, so each accepts only its own string.
      case  LAYOUT_FRAGMENTHELP2: {
        if ("layout/fragment_help_2_0".equals(tag)) {
          return new FragmentHelp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this switch. Under getDataBinder's (id - 1) / 50
    // routing, every id from 1 to 50 has a case here. With the current tables this line can
    // therefore be reached only by a caller passing an id outside 1 to 50.
    return null;
  }

  /**
   * Handles internal ids 51 to 100: fragment layouts from fragment_home on, and list-item layouts
   * up to item_points_history_old. Example: internalId 56, routed here since (56 - 1) / 50 = 1,
   * with tag "layout/fragment_invoice_0" returns FragmentInvoiceBindingImpl. The same id with
   * "layout/fragment_invoice_new_0" throws, because that tag belongs to id 57.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of block 1. fragment_home (51) and fragment_home_new (52) sit side by side with
      // separate tags, so a view must carry the tag of the exact layout whose resource id was
      // passed in.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO1: {
        if ("layout/fragment_intro_1_0".equals(tag)) {
          return new FragmentIntro1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO2: {
        if ("layout/fragment_intro_2_0".equals(tag)) {
          return new FragmentIntro2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO3: {
        if ("layout/fragment_intro_3_0".equals(tag)) {
          return new FragmentIntro3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICE: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          return new FragmentInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICENEW: {
        if ("layout/fragment_invoice_new_0".equals(tag)) {
          return new FragmentInvoiceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leaderboard_0".equals(tag)) {
          return new FragmentLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYPOINTS: {
        if ("layout/fragment_loyalty_points_0".equals(tag)) {
          return new FragmentLoyaltyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDERS: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new FragmentMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOINTS: {
        if ("layout/fragment_my_points_0".equals(tag)) {
          return new FragmentMyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOINTSNEW: {
        if ("layout/fragment_my_points_new_0".equals(tag)) {
          return new FragmentMyPointsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOINTSWALLET: {
        if ("layout/fragment_my_points_wallet_0".equals(tag)) {
          return new FragmentMyPointsWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEINVOICE: {
        if ("layout/fragment_offline_invoice_0".equals(tag)) {
          return new FragmentOfflineInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_invoice is invalid. Received: " + tag);
      }
      // fragment_old_order_status (65), fragment_order_status (67) and fragment_order_status_new
      // (68) each match only their own tag. A view tagged for one of them but paired with
      // another's resource id throws in that other case.
      case  LAYOUT_FRAGMENTOLDORDERSTATUS: {
        if ("layout/fragment_old_order_status_0".equals(tag)) {
          return new FragmentOldOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINESUBSCRIPTIONLIST: {
        if ("layout/fragment_online_subscription_list_0".equals(tag)) {
          return new FragmentOnlineSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_subscription_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSTATUS: {
        if ("layout/fragment_order_status_0".equals(tag)) {
          return new FragmentOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSTATUSNEW: {
        if ("layout/fragment_order_status_new_0".equals(tag)) {
          return new FragmentOrderStatusNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_status_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERREGISTRATION: {
        if ("layout/fragment_partner_registration_0".equals(tag)) {
          return new FragmentPartnerRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTHISTORY: {
        if ("layout/fragment_point_history_0".equals(tag)) {
          return new FragmentPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICELIST: {
        if ("layout/fragment_price_list_0".equals(tag)) {
          return new FragmentPriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATING: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new FragmentRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEBALANCE: {
        if ("layout/fragment_recharge_balance_0".equals(tag)) {
          return new FragmentRechargeBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMPACKAGES: {
        if ("layout/fragment_redeem_packages_0".equals(tag)) {
          return new FragmentRedeemPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDCARDS: {
        if ("layout/fragment_saved_cards_0".equals(tag)) {
          return new FragmentSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANQR: {
        if ("layout/fragment_scan_qr_0".equals(tag)) {
          return new FragmentScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULECARORDER: {
        if ("layout/fragment_schedule_car_order_0".equals(tag)) {
          return new FragmentScheduleCarOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_car_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDELIVERYSLOT: {
        if ("layout/fragment_select_delivery_slot_0".equals(tag)) {
          return new FragmentSelectDeliverySlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_delivery_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // fragment_setting is 79 and fragment_setting_old is 80, both in block 1. Each builds its
      // own binding class, and neither accepts the other's tag.
      case  LAYOUT_FRAGMENTSETTINGOLD: {
        if ("layout/fragment_setting_old_0".equals(tag)) {
          return new FragmentSettingOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY: {
        if ("layout/fragment_subscription_history_0".equals(tag)) {
          return new FragmentSubscriptionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPACKAGES: {
        if ("layout/fragment_subscription_packages_0".equals(tag)) {
          return new FragmentSubscriptionPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONQR: {
        if ("layout/fragment_subscription_qr_0".equals(tag)) {
          return new FragmentSubscriptionQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_qr is invalid. Received: " + tag);
      }
      // Id 84, the last fragment case. The cases after it are list-item layouts that continue in
      // this method up to id 100.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // First list-item case, id 85. It is still in block 1, since (85 - 1) / 50 = 1.
      case  LAYOUT_ITEMACTIVEONLINESUBSCRIPTIONPACKAGE: {
        if ("layout/item_active_online_subscription_package_0".equals(tag)) {
          return new ItemActiveOnlineSubscriptionPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_online_subscription_package is invalid. Received: " + tag);
      }
      // The constant, the tag and the class spell carwash as one word here, while the dialog at id
      // 23 uses car_wash in its tag. Each case matches its own spelling exactly.
      case  LAYOUT_ITEMCARWASHORDER: {
        if ("layout/item_carwash_order_0".equals(tag)) {
          return new ItemCarwashOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carwash_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTS: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new ItemContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTOPTIONS: {
        if ("layout/item_gift_options_0".equals(tag)) {
          return new ItemGiftOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAUNDRY: {
        if ("layout/item_laundry_0".equals(tag)) {
          return new ItemLaundryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_laundry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADERBOARD: {
        if ("layout/item_leaderboard_0".equals(tag)) {
          return new ItemLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYACTIVITY: {
        if ("layout/item_loyalty_activity_0".equals(tag)) {
          return new ItemLoyaltyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEORDER: {
        if ("layout/item_multiple_order_0".equals(tag)) {
          return new ItemMultipleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      // item_online_subscription_package (96) and item_active_online_subscription_package (85)
      // differ by one word. Each accepts only its full tag string, so neither can build the
      // other's binding class.
      case  LAYOUT_ITEMONLINESUBSCRIPTIONPACKAGE: {
        if ("layout/item_online_subscription_package_0".equals(tag)) {
          return new ItemOnlineSubscriptionPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_subscription_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSTATUS: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAN: {
        if ("layout/item_plan_0".equals(tag)) {
          return new ItemPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSHISTORY: {
        if ("layout/item_points_history_0".equals(tag)) {
          return new ItemPointsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_history is invalid. Received: " + tag);
      }
      // Id 100, the final case of block 1; (100 - 1) / 50 = 1. Like the rating dialogs,
      // item_points_history (99) and item_points_history_old (100) are kept apart only by their
      // exact tags.
      case  LAYOUT_ITEMPOINTSHISTORYOLD: {
        if ("layout/item_points_history_old_0".equals(tag)) {
          return new ItemPointsHistoryOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_history_old is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so with getDataBinder's routing this line returns
    // null only for an id outside that range.
    return null;
  }

  /**
   * Handles internal ids 101 to 117: the last list items, the pager item and the sheets. Example:
   * internalId 117 gives (117 - 1) / 50 = 2 and arrives here; the tag
   * "layout/sheet_user_sign_in_0" returns SheetUserSignInBindingImpl, and any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of block 2, id 101, since (101 - 1) / 50 = 2 exactly. item_price is the first
      // item layout past the boundary.
      case  LAYOUT_ITEMPRICE: {
        if ("layout/item_price_0".equals(tag)) {
          return new ItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // item_product (102), item_product_cart (103) and item_product_invoice (104) share a prefix.
      // Exact equality keeps "layout/item_product_0" from satisfying the cart or invoice case.
      case  LAYOUT_ITEMPRODUCTCART: {
        if ("layout/item_product_cart_0".equals(tag)) {
          return new ItemProductCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINVOICE: {
        if ("layout/item_product_invoice_0".equals(tag)) {
          return new ItemProductInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATEREASON: {
        if ("layout/item_rate_reason_0".equals(tag)) {
          return new ItemRateReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDCARD: {
        if ("layout/item_saved_card_0".equals(tag)) {
          return new ItemSavedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONHISTORY: {
        if ("layout/item_subscription_history_0".equals(tag)) {
          return new ItemSubscriptionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPACKAGE: {
        if ("layout/item_subscription_package_0".equals(tag)) {
          return new ItemSubscriptionPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLEREDEEMPACKAGE: {
        if ("layout/item_table_redeem_package_0".equals(tag)) {
          return new ItemTableRedeemPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_redeem_package is invalid. Received: " + tag);
      }
      // Id 110, still in block 2. The tag prefix "pager_item" is part of the compared string like
      // any other layout name.
      case  LAYOUT_PAGERITEMONLINEPACKAGE: {
        if ("layout/pager_item_online_package_0".equals(tag)) {
          return new PagerItemOnlinePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_online_package is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETCHOOSECOUPON: {
        if ("layout/sheet_choose_coupon_0".equals(tag)) {
          return new SheetChooseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_choose_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPAYMENT: {
        if ("layout/sheet_payment_0".equals(tag)) {
          return new SheetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETREQUESTDRIVER: {
        if ("layout/sheet_request_driver_0".equals(tag)) {
          return new SheetRequestDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_request_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETSAVELOCATION: {
        if ("layout/sheet_save_location_0".equals(tag)) {
          return new SheetSaveLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_save_location is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETSELECTCARDBRAND: {
        if ("layout/sheet_select_card_brand_0".equals(tag)) {
          return new SheetSelectCardBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_select_card_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETTWOBUTTONALERT: {
        if ("layout/sheet_two_button_alert_0".equals(tag)) {
          return new SheetTwoButtonAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_two_button_alert is invalid. Received: " + tag);
      }
      // Highest id, 117, and the last case of the last method. A layout added after it would go
      // below this case, with id 118 and tag "layout/<name>_0", and matching entries in both
      // lookup tables.
      case  LAYOUT_SHEETUSERSIGNIN: {
        if ("layout/sheet_user_sign_in_0".equals(tag)) {
          return new SheetUserSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_user_sign_in is invalid. Received: " + tag);
      }
    }
    // Reached only when an id routed to block 2 has no case here. That covers 118 to 150, none of
    // which the lookup table produces.
    return null;
  }

  /**
   * Single-root entry point. It converts the resource id to an internal id, returns null if the
   * layout is unknown, requires the view to carry a tag, picks the block method, and returns
   * whatever that method builds or lets its IllegalArgumentException propagate. Only known layouts
   * reach the tag check, so untagged views of other layouts get null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_cart gives 48. A resource id that was never put in the static
    // block gives 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is "greater than 0" because 0 is the lookup's missing-key result and every real
    // internal id is at least 1.
    if(internalId > 0) {
      // The tag is read only after the layout is known to be handled here. A view of some other
      // layout, with or without a tag, therefore gets null rather than an exception.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails before routing, so no switch method ever sees null. Their equals
        // checks then only decide between a match and a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 covers ids 101 to 150 by the formula, and the tables use only 101 to 117, so the
        // highest id, 117, gives (117 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the resource id is unknown (internalId 0), or when the block number is 3 or
    // more. No current id produces a block of 3 or more, since the largest gives 2.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. A null or empty array returns null, and
   * only views[0] is examined for a tag. None of the switch cases contains a statement, so control
   * always reaches the final return null. For each of the 117 known ids the result is null once
   * views[0] has a tag, a missing tag throws, and unknown ids return null without reading any
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException. A null first element would still throw
    // NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; views[1] onward are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same block arithmetic as the single-view method. Because every case body is empty, control
      // falls from case 0 through 1 and 2 and leaves the switch without returning.
      switch((internalId - 1) / 50) {
        case 0: {
        }
        case 1: {
        }
        case 2: {
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: it turns a tag string such as "layout/item_plan_0" into the resource
   * id R.layout.item_plan, via InnerLayoutIdLookup. A null tag or an unknown string gives 0, the
   * same "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null skips the map lookup. The map never stores a null key, so
    // HashMap.get(null) would also end in 0 through the branch below.
    if(tag == null) {
      return 0;
    }
    // The map stores boxed Integers. Returning tmpVal straight into an int would throw
    // NullPointerException for an unknown tag, hence the explicit null test that maps it to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id from 0 to 41 to its name through InnerBrLookup. Any other id yields null,
   * because SparseArray.get returns null for a missing key. Example: 17 gives "listener", and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the other mappers this one relies on: a single new instance of the binding library's
   * base-adapters mapper. A new list is built on each call, with capacity 1 for its one element,
   * so a caller may keep or modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with this one; an unqualified name here would refer to this class
    // itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested static class delays building it until InnerBrLookup is first
   * used, which is the first convertBrIdToString call, rather than when the outer class loads for
   * getDataBinder.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 42 matches the 42 keys, 0 through 41, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Key 0 holds "_all". Keys 1 to 41 hold the property names in case-sensitive alphabetical
      // order, from "adapterSavedCard" at 1 to "viewmodel" at 41, so for example "order" is 21 and
      // "orderData" is 22.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterSavedCard");
      sKeys.put(2, "amount");
      sKeys.put(3, "brand");
      sKeys.put(4, "cloth");
      sKeys.put(5, "constants");
      sKeys.put(6, "contact");
      sKeys.put(7, "contactItemVM");
      sKeys.put(8, "coupon");
      sKeys.put(9, "couponItemVM");
      sKeys.put(10, "fromOrderList");
      sKeys.put(11, "giftOption");
      sKeys.put(12, "invoiceItemVM");
      sKeys.put(13, "isFromHome");
      sKeys.put(14, "isNewCustomer");
      sKeys.put(15, "laundry");
      sKeys.put(16, "laundryItemVM");
      sKeys.put(17, "listener");
      sKeys.put(18, "locationInfo");
      sKeys.put(19, "loginRequest");
      sKeys.put(20, "myOrderItemVM");
      sKeys.put(21, "order");
      sKeys.put(22, "orderData");
      sKeys.put(23, "orderStatus");
      sKeys.put(24, "orderStatusItemVM");
      sKeys.put(25, "paymentMethod");
      sKeys.put(26, "planItemVM");
      sKeys.put(27, "planList");
      sKeys.put(28, "position");
      sKeys.put(29, "priceListItemVM");
      sKeys.put(30, "product");
      sKeys.put(31, "productCartItemVM");
      sKeys.put(32, "productInvoiceItemVM");
      sKeys.put(33, "productItemVM");
      sKeys.put(34, "promoCode");
      sKeys.put(35, "referral");
      sKeys.put(36, "referralItemVM");
      sKeys.put(37, "savedCardItemVM");
      sKeys.put(38, "shouldHideGifts");
      sKeys.put(39, "showNotAvailText");
      sKeys.put(40, "subscription");
      sKeys.put(41, "viewmodel");
    }
  }

  /**
   * Tag-string to resource-id table; within this class only getLayoutId reads it. Being nested, it
   * is filled the first time getLayoutId gets a non-null tag. Its 117 keys are exactly the tag
   * strings the switch cases accept, so a tag that getDataBinder accepts maps back here to the
   * resource id that produced it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 117 equals the number of entries put below. Keys are whole tag
     * strings, so lookups are exact and never match a prefix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // This table spells out com.pridavo.customer.R, while the outer table writes plain R. Both
      // name the same class, since DataBinderMapperImpl sits in package com.pridavo.customer, so
      // the values here are the same resource ids the outer table uses as keys.
      sKeys.put("layout/activity_choose_package_0", com.pridavo.customer.R.layout.activity_choose_package);
      sKeys.put("layout/activity_force_update_0", com.pridavo.customer.R.layout.activity_force_update);
      sKeys.put("layout/activity_help_1_0", com.pridavo.customer.R.layout.activity_help_1);
      sKeys.put("layout/activity_help_2_0", com.pridavo.customer.R.layout.activity_help_2);
      sKeys.put("layout/activity_help_3_0", com.pridavo.customer.R.layout.activity_help_3);
      sKeys.put("layout/activity_help_4_0", com.pridavo.customer.R.layout.activity_help_4);
      sKeys.put("layout/activity_help_video_0", com.pridavo.customer.R.layout.activity_help_video);
      sKeys.put("layout/activity_intro_0", com.pridavo.customer.R.layout.activity_intro);
      sKeys.put("layout/activity_language_selection_0", com.pridavo.customer.R.layout.activity_language_selection);
      sKeys.put("layout/activity_laundries_0", com.pridavo.customer.R.layout.activity_laundries);
      sKeys.put("layout/activity_location_type_0", com.pridavo.customer.R.layout.activity_location_type);
      sKeys.put("layout/activity_login_0", com.pridavo.customer.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.pridavo.customer.R.layout.activity_main);
      sKeys.put("layout/activity_map_location_selection_0", com.pridavo.customer.R.layout.activity_map_location_selection);
      sKeys.put("layout/activity_otp_0", com.pridavo.customer.R.layout.activity_otp);
      sKeys.put("layout/activity_price_list_0", com.pridavo.customer.R.layout.activity_price_list);
      sKeys.put("layout/activity_referral_0", com.pridavo.customer.R.layout.activity_referral);
      sKeys.put("layout/activity_select_plan_0", com.pridavo.customer.R.layout.activity_select_plan);
      sKeys.put("layout/activity_splash_0", com.pridavo.customer.R.layout.activity_splash);
      sKeys.put("layout/activity_youtube_help_video_0", com.pridavo.customer.R.layout.activity_youtube_help_video);
      sKeys.put("layout/dialog_advertise_popup_0", com.pridavo.customer.R.layout.dialog_advertise_popup);
      sKeys.put("layout/dialog_cancel_0", com.pridavo.customer.R.layout.dialog_cancel);
      sKeys.put("layout/dialog_car_wash_redeem_success_0", com.pridavo.customer.R.layout.dialog_car_wash_redeem_success);
      sKeys.put("layout/dialog_celebrate_0", com.pridavo.customer.R.layout.dialog_celebrate);
      sKeys.put("layout/dialog_celebrate_del_discount_0", com.pridavo.customer.R.layout.dialog_celebrate_del_discount);
      sKeys.put("layout/dialog_celebrate_join_bonus_0", com.pridavo.customer.R.layout.dialog_celebrate_join_bonus);
      sKeys.put("layout/dialog_claim_join_bonus_0", com.pridavo.customer.R.layout.dialog_claim_join_bonus);
      sKeys.put("layout/dialog_confirm_redeem_0", com.pridavo.customer.R.layout.dialog_confirm_redeem);
      sKeys.put("layout/dialog_del_fees_info_0", com.pridavo.customer.R.layout.dialog_del_fees_info);
      sKeys.put("layout/dialog_hang_cloth_0", com.pridavo.customer.R.layout.dialog_hang_cloth);
      sKeys.put("layout/dialog_info_max_gift_value_0", com.pridavo.customer.R.layout.dialog_info_max_gift_value);
      sKeys.put("layout/dialog_info_paused_timer_0", com.pridavo.customer.R.layout.dialog_info_paused_timer);
      sKeys.put("layout/dialog_invoice_loyalty_redeem_0", com.pridavo.customer.R.layout.dialog_invoice_loyalty_redeem);
      sKeys.put("layout/dialog_play_store_rating_0", com.pridavo.customer.R.layout.dialog_play_store_rating);
      sKeys.put("layout/dialog_rating_0", com.pridavo.customer.R.layout.dialog_rating);
      sKeys.put("layout/dialog_rating_old_0", com.pridavo.customer.R.layout.dialog_rating_old);
      sKeys.put("layout/dialog_re_login_0", com.pridavo.customer.R.layout.dialog_re_login);
      sKeys.put("layout/dialog_schedule_order_0", com.pridavo.customer.R.layout.dialog_schedule_order);
      sKeys.put("layout/dialog_service_config_message_popup_0", com.pridavo.customer.R.layout.dialog_service_config_message_popup);
      sKeys.put("layout/dialog_share_0", com.pridavo.customer.R.layout.dialog_share);
      sKeys.put("layout/dialog_term_of_use_0", com.pridavo.customer.R.layout.dialog_term_of_use);
      sKeys.put("layout/dialog_user_edit_0", com.pridavo.customer.R.layout.dialog_user_edit);
      sKeys.put("layout/fragment_add_address_0", com.pridavo.customer.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_address_0", com.pridavo.customer.R.layout.fragment_address);
      sKeys.put("layout/fragment_bag_selection_0", com.pridavo.customer.R.layout.fragment_bag_selection);
      sKeys.put("layout/fragment_card_form_0", com.pridavo.customer.R.layout.fragment_card_form);
      sKeys.put("layout/fragment_card_form_new_0", com.pridavo.customer.R.layout.fragment_card_form_new);
      sKeys.put("layout/fragment_cart_0", com.pridavo.customer.R.layout.fragment_cart);
      sKeys.put("layout/fragment_change_language_0", com.pridavo.customer.R.layout.fragment_change_language);
      // fragment_help_2 and fragment_home, adjacent here, sit on either side of the block boundary
      // in the integer table (50 and 51). This map has no blocks, so for getLayoutId the split
      // makes no difference.
      sKeys.put("layout/fragment_help_2_0", com.pridavo.customer.R.layout.fragment_help_2);
      sKeys.put("layout/fragment_home_0", com.pridavo.customer.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", com.pridavo.customer.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_intro_1_0", com.pridavo.customer.R.layout.fragment_intro_1);
      sKeys.put("layout/fragment_intro_2_0", com.pridavo.customer.R.layout.fragment_intro_2);
      sKeys.put("layout/fragment_intro_3_0", com.pridavo.customer.R.layout.fragment_intro_3);
      sKeys.put("layout/fragment_invoice_0", com.pridavo.customer.R.layout.fragment_invoice);
      sKeys.put("layout/fragment_invoice_new_0", com.pridavo.customer.R.layout.fragment_invoice_new);
      sKeys.put("layout/fragment_leaderboard_0", com.pridavo.customer.R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_loyalty_points_0", com.pridavo.customer.R.layout.fragment_loyalty_points);
      sKeys.put("layout/fragment_my_orders_0", com.pridavo.customer.R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_my_points_0", com.pridavo.customer.R.layout.fragment_my_points);
      sKeys.put("layout/fragment_my_points_new_0", com.pridavo.customer.R.layout.fragment_my_points_new);
      sKeys.put("layout/fragment_my_points_wallet_0", com.pridavo.customer.R.layout.fragment_my_points_wallet);
      sKeys.put("layout/fragment_offline_invoice_0", com.pridavo.customer.R.layout.fragment_offline_invoice);
      sKeys.put("layout/fragment_old_order_status_0", com.pridavo.customer.R.layout.fragment_old_order_status);
      sKeys.put("layout/fragment_online_subscription_list_0", com.pridavo.customer.R.layout.fragment_online_subscription_list);
      sKeys.put("layout/fragment_order_status_0", com.pridavo.customer.R.layout.fragment_order_status);
      sKeys.put("layout/fragment_order_status_new_0", com.pridavo.customer.R.layout.fragment_order_status_new);
      sKeys.put("layout/fragment_partner_registration_0", com.pridavo.customer.R.layout.fragment_partner_registration);
      sKeys.put("layout/fragment_point_history_0", com.pridavo.customer.R.layout.fragment_point_history);
      sKeys.put("layout/fragment_price_list_0", com.pridavo.customer.R.layout.fragment_price_list);
      sKeys.put("layout/fragment_rating_0", com.pridavo.customer.R.layout.fragment_rating);
      sKeys.put("layout/fragment_recharge_balance_0", com.pridavo.customer.R.layout.fragment_recharge_balance);
      sKeys.put("layout/fragment_redeem_packages_0", com.pridavo.customer.R.layout.fragment_redeem_packages);
      sKeys.put("layout/fragment_saved_cards_0", com.pridavo.customer.R.layout.fragment_saved_cards);
      sKeys.put("layout/fragment_scan_qr_0", com.pridavo.customer.R.layout.fragment_scan_qr);
      sKeys.put("layout/fragment_schedule_car_order_0", com.pridavo.customer.R.layout.fragment_schedule_car_order);
      sKeys.put("layout/fragment_select_delivery_slot_0", com.pridavo.customer.R.layout.fragment_select_delivery_slot);
      sKeys.put("layout/fragment_setting_0", com.pridavo.customer.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_old_0", com.pridavo.customer.R.layout.fragment_setting_old);
      sKeys.put("layout/fragment_subscription_history_0", com.pridavo.customer.R.layout.fragment_subscription_history);
      sKeys.put("layout/fragment_subscription_packages_0", com.pridavo.customer.R.layout.fragment_subscription_packages);
      sKeys.put("layout/fragment_subscription_qr_0", com.pridavo.customer.R.layout.fragment_subscription_qr);
      sKeys.put("layout/fragment_webview_0", com.pridavo.customer.R.layout.fragment_webview);
      sKeys.put("layout/item_active_online_subscription_package_0", com.pridavo.customer.R.layout.item_active_online_subscription_package);
      sKeys.put("layout/item_carwash_order_0", com.pridavo.customer.R.layout.item_carwash_order);
      sKeys.put("layout/item_contacts_0", com.pridavo.customer.R.layout.item_contacts);
      sKeys.put("layout/item_coupon_0", com.pridavo.customer.R.layout.item_coupon);
      sKeys.put("layout/item_gift_options_0", com.pridavo.customer.R.layout.item_gift_options);
      sKeys.put("layout/item_invoice_0", com.pridavo.customer.R.layout.item_invoice);
      sKeys.put("layout/item_laundry_0", com.pridavo.customer.R.layout.item_laundry);
      sKeys.put("layout/item_leaderboard_0", com.pridavo.customer.R.layout.item_leaderboard);
      sKeys.put("layout/item_loyalty_activity_0", com.pridavo.customer.R.layout.item_loyalty_activity);
      sKeys.put("layout/item_multiple_order_0", com.pridavo.customer.R.layout.item_multiple_order);
      sKeys.put("layout/item_my_order_0", com.pridavo.customer.R.layout.item_my_order);
      sKeys.put("layout/item_online_subscription_package_0", com.pridavo.customer.R.layout.item_online_subscription_package);
      sKeys.put("layout/item_order_status_0", com.pridavo.customer.R.layout.item_order_status);
      sKeys.put("layout/item_plan_0", com.pridavo.customer.R.layout.item_plan);
      sKeys.put("layout/item_points_history_0", com.pridavo.customer.R.layout.item_points_history);
      sKeys.put("layout/item_points_history_old_0", com.pridavo.customer.R.layout.item_points_history_old);
      sKeys.put("layout/item_price_0", com.pridavo.customer.R.layout.item_price);
      sKeys.put("layout/item_product_0", com.pridavo.customer.R.layout.item_product);
      sKeys.put("layout/item_product_cart_0", com.pridavo.customer.R.layout.item_product_cart);
      sKeys.put("layout/item_product_invoice_0", com.pridavo.customer.R.layout.item_product_invoice);
      sKeys.put("layout/item_rate_reason_0", com.pridavo.customer.R.layout.item_rate_reason);
      sKeys.put("layout/item_saved_card_0", com.pridavo.customer.R.layout.item_saved_card);
      sKeys.put("layout/item_subscription_history_0", com.pridavo.customer.R.layout.item_subscription_history);
      sKeys.put("layout/item_subscription_package_0", com.pridavo.customer.R.layout.item_subscription_package);
      sKeys.put("layout/item_table_redeem_package_0", com.pridavo.customer.R.layout.item_table_redeem_package);
      sKeys.put("layout/pager_item_online_package_0", com.pridavo.customer.R.layout.pager_item_online_package);
      sKeys.put("layout/sheet_choose_coupon_0", com.pridavo.customer.R.layout.sheet_choose_coupon);
      sKeys.put("layout/sheet_payment_0", com.pridavo.customer.R.layout.sheet_payment);
      sKeys.put("layout/sheet_request_driver_0", com.pridavo.customer.R.layout.sheet_request_driver);
      sKeys.put("layout/sheet_save_location_0", com.pridavo.customer.R.layout.sheet_save_location);
      sKeys.put("layout/sheet_select_card_brand_0", com.pridavo.customer.R.layout.sheet_select_card_brand);
      sKeys.put("layout/sheet_two_button_alert_0", com.pridavo.customer.R.layout.sheet_two_button_alert);
      // Last of the 117 entries. A new layout needs a line here too; otherwise getLayoutId returns
      // 0 for its tag even though getDataBinder can build its binding.
      sKeys.put("layout/sheet_user_sign_in_0", com.pridavo.customer.R.layout.sheet_user_sign_in);
    }
  }
}

/*
 * Maps each listed name to a distinct int constant, numbered consecutively from 0. After the
 * leading _all entry, the names follow alphabetical order. The class holds only these static final
 * fields and no behaviour, so other code can refer to an entry by name and get its integer id.
 */
package com.pridavo.customer;

/**
 * These are compile-time int constants, so Java inlines them into the classes that use them;
 * renumbering requires recompiling every user.
 */
public class BR {
  /**
   * _all takes 0 and is the one name outside the alphabetical run of the others.
   */
  public static final int _all = 0;

  public static final int adapterSavedCard = 1;

  public static final int amount = 2;

  public static final int brand = 3;

  public static final int cloth = 4;

  public static final int constants = 5;

  public static final int contact = 6;

  public static final int contactItemVM = 7;

  public static final int coupon = 8;

  public static final int couponItemVM = 9;

  public static final int fromOrderList = 10;

  public static final int giftOption = 11;

  public static final int invoiceItemVM = 12;

  public static final int isFromHome = 13;

  public static final int isNewCustomer = 14;

  public static final int laundry = 15;

  public static final int laundryItemVM = 16;

  public static final int listener = 17;

  public static final int locationInfo = 18;

  public static final int loginRequest = 19;

  public static final int myOrderItemVM = 20;

  public static final int order = 21;

  public static final int orderData = 22;

  public static final int orderStatus = 23;

  public static final int orderStatusItemVM = 24;

  public static final int paymentMethod = 25;

  public static final int planItemVM = 26;

  public static final int planList = 27;

  public static final int position = 28;

  public static final int priceListItemVM = 29;

  public static final int product = 30;

  public static final int productCartItemVM = 31;

  public static final int productInvoiceItemVM = 32;

  public static final int productItemVM = 33;

  public static final int promoCode = 34;

  public static final int referral = 35;

  public static final int referralItemVM = 36;

  public static final int savedCardItemVM = 37;

  public static final int shouldHideGifts = 38;

  public static final int showNotAvailText = 39;

  public static final int subscription = 40;

  /**
   * viewmodel holds the highest value, 41, giving 42 distinct ids in all.
   */
  public static final int viewmodel = 41;
}

/*
 * Formats coupon amounts as labelled strings for the row layout and reports whether the stored
 * language preference is English, treating a missing preference as "en".
 */
package com.pridavo.customer.adapter.coupon

import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.Coupon

class CouponItemVM {

    fun isEnglishLanguage(): Boolean =
     SharedPreferenceUtility.instance.get("pref_user_language", "en")=="en"

    /**
     * The extra is getAmt minus payAmt; for example, getAmt 120 and payAmt 100 format 20 before
     * the suffix.
     */
    fun setExtraAmount(coupon: Coupon): String = Utils.utils.setDoubleOrInt(coupon.getAmt.minus(coupon.payAmt)) + " SR Extra"
    fun setPayAmt(coupon: Coupon): String = Utils.utils.setDoubleOrInt(coupon.payAmt) + " SR"
    fun setGetAmt(coupon: Coupon): String = Utils.utils.setDoubleOrInt(coupon.getAmt) + " Points"
}

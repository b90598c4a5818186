/*
 * Formats cart row values: unit and before prices get an " SR" suffix, the line total is price
 * times quantity with no suffix, and the language flag is read again from preferences on each
 * access.
 */
package com.pridavo.customer.adapter.cart

import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.ProductData

/**
 * Binding helper that formats a product row in the cart.
 */
class ProductCartItemVM {
    val isEnglishLanguage: Boolean
        get() {
            val lang = SharedPreferenceUtility.getInstance().get("pref_user_language", "en")
            return lang == "en"
        }

    fun setPrice(product: ProductData): String {
        return "${Utils.getUtils().setDoubleOrInt(product.price)} SR"
    }

    fun setTotal(product: ProductData): String {
        // For example, price 2.5 and qty 4 pass 10.0 to setDoubleOrInt.
        return "${Utils.getUtils()
            .setDoubleOrInt(product.price * product.qty.toDouble())}"
    }

    fun setBeforePrice(product: ProductData): String {
        return "${Utils.getUtils()
            .setDoubleOrInt(product.beforePrice)} SR"
    }

}

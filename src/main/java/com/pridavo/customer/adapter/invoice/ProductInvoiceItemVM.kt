/*
 * Formats a product's current and earlier price for invoice rows, passing each through
 * setDoubleOrInt and adding " SR". It also reads the stored language preference the same way the
 * cloth invoice rows do.
 */
package com.pridavo.customer.adapter.invoice

import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.ProductData

class ProductInvoiceItemVM {

    val isEnglishLanguage: Boolean
        get() = SharedPreferenceUtility.getInstance().get(
            "pref_user_language",
            "en"
        ) == "en"

    fun setPrice(product:ProductData): String {
        return Utils.utils.setDoubleOrInt(product.price) + " SR"
    }

    fun setBeforePrice(product:ProductData): String {
        return Utils.utils.setDoubleOrInt(product.beforePrice) + " SR"
    }

}

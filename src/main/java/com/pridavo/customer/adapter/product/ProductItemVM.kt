/*
 * Supplies the language check and the currency-suffixed price strings that a product row's layout
 * binds to. It keeps no state and reads the language preference on every call.
 */
package com.pridavo.customer.adapter.product

import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.Product

class ProductItemVM {

    fun isEnglishLanguage(): Boolean {
        return SharedPreferenceUtility.getInstance().get("pref_user_language", "en") == "en"
    }

    fun setPrice(product: Product):String{
        return "${Utils.utils.setDoubleOrInt(product.price)} SR"
    }

    fun setBeforePrice(product: Product):String{
        return "${Utils.utils.setDoubleOrInt(product.beforePrice)} SR"
    }

}

/*
 * Formats one cloth line of an invoice for display: the count-and-price text for one of three
 * cloth types, the row subtotal, and the item name in the stored language. Each method reads only
 * the given Cloth, plus the language preference for the name, so nothing carries over between
 * calls. When the express flag is set, every figure uses the express count and price fields
 * instead of the regular ones.
 */
package com.pridavo.customer.adapter.invoice

import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.Cloth

class InvoiceItemVM {

    /**
     * Read from preferences on every access; a missing value counts as "en", and any other stored
     * value gives the Arabic name.
     */
    val isEnglishLanguage: Boolean
        get() = SharedPreferenceUtility.getInstance().get(
            "pref_user_language",
            "en"
        ) == "en"

    // Shows "<count>x<price> SR" for the given cloth type, or "-" when nothing was counted
    fun setCountPrice(cloth: Cloth, clothType: Int): String {
        // Starting at "0" means a clothType other than 0, 1 or 2 falls through to "-".
        var count = "0"
        var price = ""
        when (clothType) {
            0 -> if (cloth.express) {
                count = Utils.utils.setDoubleOrInt(cloth.getiExpressCount())
                price = cloth.getiExpressPrice().toString()
            } else {
                count = Utils.utils.setDoubleOrInt(cloth.getiCount())
                price = cloth.getiPrice().toString()
            }
            1 -> if (cloth.express) {
                count = Utils.utils.setDoubleOrInt(cloth.getwExpressCount())
                price = cloth.getwExpressPrice().toString()
            } else {
                count = Utils.utils.setDoubleOrInt(cloth.getwCount())
                price = cloth.getwPrice().toString()
            }
            2 -> if (cloth.express) {
                count = Utils.utils.setDoubleOrInt(cloth.getdExpressCount())
                price = cloth.getdExpressPrice().toString()
            } else {
                count = Utils.utils.setDoubleOrInt(cloth.getdCount())
                price = cloth.getdPrice().toString()
            }
            else -> {
            }
        }
        // Both "0" and "0.0" are treated as zero, so a zero count shows "-" in either text form;
        // the price is appended with plain toString, not setDoubleOrInt.
        return if (count == "0" || count == "0.0") "-" else count + "x" + price + " SR"
    }

    /**
     * Adds count × price over all three groups, using only express fields or only regular ones,
     * e.g. counts 2, 0, 1 and prices 3, 4, 5 give 2×3 + 0×4 + 1×5 = 11. The sum goes through
     * correctDecimalString before " SR" is added, and the call throws if Utils.mInstance is null.
     */
    fun getSingleSubTotal(cloth: Cloth): String {
        return Utils.mInstance!!.correctDecimalString(
            if (cloth.express)
                cloth.getiExpressCount() * cloth.getiExpressPrice() +
                        cloth.getwExpressCount() * cloth.getwExpressPrice() +
                        cloth.getdExpressCount() * cloth.getdExpressPrice()
            else
            cloth.getiCount() * cloth.getiPrice() +
                    cloth.getwCount() * cloth.getwPrice() +
                    cloth.getdCount() * cloth.getdPrice()
        ) + " SR"
    }

    fun setClothName(cloth: Cloth): String {
        // The express marker goes on a new line and stays in English for both names.
        return if (isEnglishLanguage) cloth.cloth.nameEn + if (cloth.express) "\n(Express)" else "" else cloth.cloth.nameAr + if (cloth.express) "\n(Express)" else ""
    }


}

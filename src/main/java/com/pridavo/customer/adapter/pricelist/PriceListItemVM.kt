/*
 * Formats the price text for one cloth in the price list. The cloth type picks the wash, iron or
 * other price, which is passed through a decimal correction before the currency label is added.
 */
package com.pridavo.customer.adapter.pricelist

import com.pridavo.customer.enums.ClothType
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.Cloth

class PriceListItemVM (val clothType: ClothType, val cloth: Cloth) {
    /**
     * Read once when the view model is built, by comparing the stored language preference with
     * "en".
     */
    var isEnglish=SharedPreferenceUtility.getInstance().get("pref_user_language","en")=="en"


    fun setClothPrice():String{

// Any cloth type other than WASH or IRON falls through to the third price.
val price=when(clothType){
    ClothType.WASH->setPrice(Utils.utils.correctDecimal(cloth.getwPrice().toString()))
    ClothType.IRON->setPrice(Utils.utils.correctDecimal(cloth.getiPrice().toString()))
    else->   setPrice(Utils.utils.correctDecimal(cloth.getdPrice().toString()).toString())


}

return price
    }

    private fun setPrice(price: String): String {
         // A zero price ("0.00") shows "-"; anything else gets " SR", so "12.50"
         // becomes "12.50 SR".
         if(price.toDouble()!=0.0)
             return "$price SR"
        else
         return "-"
    }

}

/*
 * Shows a bottom sheet with two card-brand rows; tapping either row closes the sheet and passes
 * the matching CardBrand to the listener. The layout is inflated and the click handlers are
 * attached in onCreate, so nothing is wired before the dialog is first created.
 */
package com.pridavo.customer.bottomsheet

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.customer.R
import com.pridavo.customer.databinding.SheetSelectCardBrandBinding
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.helperinterface.GenericClickListener

class SelectCardBrandBottomSheet(
    context: Context,
    theme: Int,
    val listener: GenericClickListener,
    val activity: AppCompatActivity
) :
    BottomSheetDialog(context, theme) {
    /**
     * Stays null until onCreate inflates the layout; the non-null assertions below depend on that
     * order.
     */
    var bindingSheet: SheetSelectCardBrandBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSheet = DataBindingUtil.inflate(layoutInflater, R.layout.sheet_select_card_brand, null, false)
        setContentView(bindingSheet!!.root)

        // Each handler calls dismiss before the callback, so the listener runs while the sheet is
        // already closing.
        bindingSheet!!.llVisaCard.setOnClickListener {
            dismiss()
            listener.onActionButtonClick(CardBrand.VISA)
        }
        bindingSheet!!.llMasterCard.setOnClickListener {
            dismiss()
            listener.onActionButtonClick(CardBrand.MASATER_CARD)
        }
    }
}

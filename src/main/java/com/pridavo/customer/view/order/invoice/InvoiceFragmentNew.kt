/*
 * Shows an order's invoice and lets the customer pick one discount source (a promo code, gifts or
 * loyalty points) while any refund balance is handled alongside them, and downloads the invoice
 * PDF. setBindingLifeCycle takes the order from the navigation arguments, binds it, computes the
 * amount still to pay and calls init, which wires the card clicks and may start an automatic
 * discount call. Each click asks the view model to apply, reapply or remove a cashback or promo.
 * The replies come back through the view model's event LiveData to handleInvoiceEvents, which
 * replaces `order`, recalculates and redraws the cards. The flags needApplyGift,
 * applyingLoyaltyGift and needApplyRefundAfter carry a pending action across that round trip, so
 * the gift, loyalty or refund is applied only after a reply whose order has no promo code.
 */
package com.pridavo.customer.view.order.invoice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.pridavo.customer.R
import com.pridavo.customer.adapter.invoice.AdapterGiftOptions
import com.pridavo.customer.adapter.invoice.AdapterInvoice
import com.pridavo.customer.adapter.invoice.AdapterProductInvoice
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.databinding.FragmentInvoiceNewBinding
import com.pridavo.customer.dialog.CelebrateDelFeeDiscDialog
import com.pridavo.customer.dialog.DelFeesInfoDialog
import com.pridavo.customer.dialog.InfoMaxGiftValueDialog
import com.pridavo.customer.dialog.invoiceloyaltyredeem.InvoiceLoyaltyRedeemDialogFragment
import com.pridavo.customer.enums.GiftType
import com.pridavo.customer.enums.InvoiceCardSelectType
import com.pridavo.customer.helperinterface.OnCashbackUsedListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.makeStrikeThrough
import com.pridavo.customer.helperutils.setAllCapsAlways
import com.pridavo.customer.helperutils.setBackgroundResWithPadding
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.request.CashbackRequest
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.GiftOptions
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentOrder
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.fragment.home.HomeFragment

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

/**
 * Fragment tied to its layout binding, InvoiceViewModelNew and an OrderRepository, and also the
 * receiver of PermissionHelper results for the invoice download.
 */
class InvoiceFragmentNew : BaseFragment<InvoiceViewModelNew,
        FragmentInvoiceNewBinding,
        OrderRepository>(), PermissionHelper.PermissionCallback {

    /**
     * Rebuilt with the current order's lines on every initRecyclerView call, so each redraw shows
     * the latest order.
     */
    private lateinit var adapterInvoice: AdapterInvoice
    private lateinit var adapterProductInvoice: AdapterProductInvoice
    private var adapterGiftOptions: AdapterGiftOptions? = null
    /**
     * Navigation arguments; activeOrder seeds `order` and fromOrderList decides whether the refund
     * auto-apply in init may run.
     */
    val args: InvoiceFragmentNewArgs by navArgs()
    /**
     * The working copy every card, amount and list reads from; it is replaced each time the view
     * model returns an updated order.
     */
    var order : Order = Order()
    /**
     * Bound to the layout; holds an empty PromoCode whenever the order carries none.
     */
    var promoCode : PromoCode = PromoCode()
    /**
     * Created again on each download click, so only the latest helper receives forwarded
     * permission results.
     */
    var permissionHelper: PermissionHelper? = null
    /**
     * Request code given to PermissionHelper; onPermissionGranted ignores the code it receives
     * back.
     */
    val REQUEST_WRITE_PERMISSION = 222
    /**
     * Chooses what the deferred apply sends once the promo reply arrives: true sends
     * LOYALTY_POINTS, false sends GIFT.
     */
    var applyingLoyaltyGift: Boolean = false
    /**
     * Set when the gift or loyalty card is tapped while a promo is on the order; the IS_DATA_GET
     * Order branch consumes it once, on a reply whose order has no promo code.
     */
    var needApplyGift:Boolean = false
    /**
     * Set by init when a refund must wait for the promo call; consumed the same way as
     * needApplyGift and then sends REFUND.
     */
    var needApplyRefundAfter:Boolean = false
    var giftApplyingPos: Int = -1

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_new, container, false)

    /**
     * The repository gets an OrderApi built from the base fragment's remoteDataSource.
     */
    override fun getFragmentRepository(): OrderRepository = OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    /**
     * Runs the setup in dependency order: `order` must be replaced from the arguments before
     * calculatePayableAmt and init read it, and binding.fromOrderList must be set before init
     * dereferences it with !!.
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        args.activeOrder?.apply {
            this@InvoiceFragmentNew.order = this

            // Check if VAT amount is less than or equal to 0 and set grand total accordingly
            if (this.vatAmt!! <= 0) {
                order?.grandTotal = this.total
            }

            // An order that already has a referrer shows that code and locks the referral field,
            // so it cannot be edited again.
            if (order?.referredBy != null) {
                viewModel.referralCode.value = order?.referredBy?.referralcode
                binding.etReferralCode.isClickable = false
                binding.etReferralCode.isFocusable = false
            }
            binding.order = order

            // Check if order has discounted delivery fee, is not paid, and the delivery fee popup hasn't been shown yet
            if (Utils.utils.orderHasDiscountedDelFee(order) && !order?.paid!! && !Constants.IS_DELFEE_POPUP_DISPLAY &&
                Utils.utils.isCustomerNewForDelDiscount(order)
            ) {
                // Create and show delivery fee discount celebration dialog
                CelebrateDelFeeDiscDialog(
                    requireActivity(),
                    Utils().getDelFeePercentage(order?.delFeeDiscount!!, order.delFee!!),
                    order
                ) {}.show()
            }
        }

        binding.fromOrderList = args.fromOrderList
        // Reset first so a promo left from an earlier order never shows; an order that already has
        // a promo locks the promo field.
        promoCode = PromoCode()
        if (order.promoCode != null) {
            promoCode = order.promoCode!!
            binding.etPromocode.isClickable = false
            binding.etPromocode.isFocusable = false
        }
        binding.etPromocode.setAllCapsAlways()
        binding.etReferralCode.setAllCapsAlways()
        binding.promoCode = promoCode
        // addAll appends to whatever originalItems holds; the order must have a non-null clothes
        // list, or the !! throws.
        viewModel.originalItems.addAll(order.clothes!!)

        // Computes the subscription split and remaining amount before init wires the cards and may
        // start discount calls.
        calculatePayableAmt()
        init()
    }

    /**
     * Registers the event observer with the fragment as lifecycle owner, then the view model's own
     * observers, so replies to the calls made from init are handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleInvoiceEvents()
        viewModel.setObservers()
    }

    /**
     * Wires every click, fills the item lists and then, for an unpaid order, picks which discount
     * to re-send on open: refund first, then an over- or under-cap gift, then over- or under-cap
     * loyalty.
     */
    private fun init() {
        // On Android 13 and later the notification permission is requested too, so the download
        // progress notification can be posted. The result goes through onRequestPermissionsResult
        // to the helper and then to onPermissionGranted.
        binding.tvDownloadInvoice.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionHelper = PermissionHelper(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.POST_NOTIFICATIONS), REQUEST_WRITE_PERMISSION);
            } else {
                permissionHelper = PermissionHelper(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_PERMISSION);

            }
            permissionHelper?.request(this)
        }
        initRecyclerView()
        // The gift card toggles. The guard reads as (no gift value on customer and on order) or
        // gifts disabled, since && binds tighter than ||. If the order already has a gift
        // deduction the tap removes it. Otherwise GIFTS is selected: with a promo on the order the
        // promo call is sent first and the gift is deferred through needApplyGift; with loyalty
        // applied, reApplyCashback switches it to GIFT; else a fresh apply is sent.
        binding.cardGift.setOnClickListener{
            // Do nothing if no gift value is available or gifts are disabled
            if (Utils.utils.getGiftValueExcludingLoyalty(false, order.customer.gifts) == 0.0 && Utils.utils.getGiftValueExcludingLoyalty(
                    false,
                    order.gifts) == 0.0 || viewModel.isGiftDisabled) {
                return@setOnClickListener
            }

            // If there is a deduction available, remove the deduction
            if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0) {
                // Removes whatever cashback the order carries; the reply redraws the cards.
                viewModel.onRemoveCashback(order)
            } else {
                // Otherwise, set the card select type as gifts and apply the gift
                viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS

                // If the order has a promo code, apply it and set boolean flags
                if(order.promoCode != null) {
                    // The promo call goes first; the IS_DATA_GET Order branch applies the gift
                    // once its reply has no promo code.
                    viewModel.onClickApplyPromo(binding.cardGift, promoCode, binding.etPromocode, order)
                    applyingLoyaltyGift = false
                    needApplyGift = true
                } else {
                    // Otherwise, switch an applied loyalty discount to the gift or apply the gift
                    applyingLoyaltyGift = false
                    if(Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0) {
                        // Loyalty is already applied, so the order is re-sent with type GIFT
                        // instead of stacking a second apply.
                        viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.GIFT.type))
                    } else {
                        viewModel.onApplyCashback(order, GiftOptions(GiftType.GIFT.type))
                    }
                }
            }
            // Set the gift and loyalty card accordingly
            settingGiftAndLoyaltyCard()
        }

        // Mirror of the gift card for loyalty points: it uses the loyalty-only value and sets
        // applyingLoyaltyGift to true so any deferred apply sends LOYALTY_POINTS.
        binding.cardLoyalty.setOnClickListener {
            // Do nothing if no loyalty value is available or gifts are disabled
            if (Utils.utils.getGiftValueLoyaltyOnly(false, order.customer.gifts) == 0.0
                && Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) == 0.0 || viewModel.isGiftDisabled) {
                return@setOnClickListener
            }

            // If there is a deduction available, remove the deduction
            if (Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0) {
                viewModel.onRemoveCashback(order)
            } else {
                // Otherwise, set the card select type as loyalty and apply the loyalty
                viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY

                // If the order has a promo code, apply it and set boolean flags
                if (order.promoCode != null) {
                    viewModel.onClickApplyPromo(binding.cardGift, promoCode, binding.etPromocode, order)
                    applyingLoyaltyGift = true
                    needApplyGift = true
                } else {
                    // Otherwise, check if there is a non-zero gift value available and apply the loyalty points
                    applyingLoyaltyGift = true
                    if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0) {
                        // A gift deduction is on the order, so the switch to loyalty goes through
                        // reApplyCashback.
                        viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.LOYALTY_POINTS.type))
                    } else {
                        viewModel.onApplyCashback(order, GiftOptions(GiftType.LOYALTY_POINTS.type))
                    }
                }
            }

            // Set the gift and loyalty card accordingly
            settingGiftAndLoyaltyCard()
        }

        // Tapping the promo card applies nothing by itself. It selects PROMO_CODE and removes an
        // existing gift or loyalty deduction; only one removal call is sent because the branches
        // are exclusive. The code is then typed into etPromocode, which the redraw enables.
        // settingGiftAndLoyaltyCard re-derives the type from the order, so while the deduction is
        // still on the order the selection shows GIFTS or LOYALTY until the removal reply redraws.
        binding.cardPromoCode.setOnClickListener{

            // Check if promo code card is disabled
            if(viewModel.isPromoDisabled){
                return@setOnClickListener
            }

            // Set the card select type as PROMO_CODE
            viewModel.invoiceCardSelectType = InvoiceCardSelectType.PROMO_CODE

            // If there is a non-zero gift value excluding loyalty, remove cash back
            if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0) {
                viewModel.onRemoveCashback(order)
            }
            else if (Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0) {
                viewModel.onRemoveCashback(order)
            }
            // Set the gift and loyalty card accordingly
            settingGiftAndLoyaltyCard()
        }

        // Set a click listener for the ivInfoMaxCap icon
        binding.ivInfoMaxCap.setOnClickListener {
            // Open a dialog that explains the maximum gift value per order
            InfoMaxGiftValueDialog(requireActivity()).show()
        }

        // The loyalty cap icon opens the same max-gift dialog as the gift cap icon.
        binding.ivInfoMaxCapLoyalty.setOnClickListener {
            // Open a dialog that explains the maximum gift value per order
            InfoMaxGiftValueDialog(requireActivity()).show()
        }

        // delFeeDiscount and delFee must be non-null here, because both are dereferenced with !!
        // to compute the percentage shown.
        binding.ivInfoDelFees.setOnClickListener {
            // Set up info dialog for delivery fees
            DelFeesInfoDialog(requireActivity(),
                Utils().getDelFeePercentage(order.delFeeDiscount!!, order.delFee!!)
            ).show()
        }

        // Tapping the discount badge has no effect.
        binding.ivDelDiscount.setOnClickListener {
        }

        // Auto-apply of refund on open needs all of these: not opened from the order list, unpaid,
        // no subscription, and a refund value on the customer or the order. The value passed on is
        // the customer's refund balance, or the order's refundDiscount when that balance is 0
        // (balance 0 and order refund 20 pass 20). Within the branch a promo is re-sent first with
        // needApplyRefundAfter set, an applied gift or loyalty is re-sent with its own type, and
        // otherwise REFUND is applied directly.
        if (!binding.fromOrderList!! && !order.paid && order.subscription == null && (order.subscriptions == null || order.subscriptions!!.size == 0)
            && (Utils.utils.getRefundValue(order.customer.refundBalance) > 0.0  || Utils.utils.getRefundValue(order.refundDiscount) > 0.0)) {
            combineGiftVisibleWithRefund(if(Utils.utils.getRefundValue(order.customer.refundBalance) == 0.0 ) Utils.utils.getRefundValue(order.refundDiscount) else Utils.utils.getRefundValue(order.customer.refundBalance))
            if (Utils.utils.getRefundValue(order.refundDiscount ) == 0.0 && Utils.utils.getGiftValue(false, order.gifts) == 0.0
                || Utils.utils.getRefundValue(order.customer.refundBalance) > 0.0 || Utils.utils.getRefundValue(order.refundDiscount ) > 0.0) {
                if (order.promoCode != null) {
                    needApplyRefundAfter = true
                    viewModel.onClickApplyPromo(binding.viewPromo, order.promoCode!!, binding.etPromocode, order)
                } else if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0) {
                    viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.GIFT.type))
                } else if (Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0) {
                    viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.LOYALTY_POINTS.type))
                } else {
                    viewModel.onApplyCashback(order, GiftOptions(GiftType.REFUND.type))
                }
            }

        } else if (!order.paid && Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0
            && (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > HomeFragment.maxGiftDiscountPerOrder || (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) < HomeFragment.maxGiftDiscountPerOrder && Utils.utils.getGiftValueExcludingLoyalty(false, order.customer.gifts) > 0.0))
        ) {
            // The gift deduction is re-sent when it exceeds maxGiftDiscountPerOrder, or is below
            // it while the customer still has gift balance. With a cap of 50, an order gift of 30
            // and customer gifts of 10 it is re-sent; an order gift of exactly 50 is not.
            viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.GIFT.type))
        } else if (!order.paid && Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0
            && (Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > HomeFragment.maxGiftDiscountPerOrder || (Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) < HomeFragment.maxGiftDiscountPerOrder && Utils.utils.getGiftValueLoyaltyOnly(false, order.customer.gifts) > 0.0
                    ))
        ) {
            // Same cap rule for loyalty points, checked only when no gift re-send was chosen
            // above.
            viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.LOYALTY_POINTS.type))
        }
        // Draws the cards from the current order at once; a later reply redraws them again.
        settingGiftAndLoyaltyCard();

    }

    /**
     * Decides which cards stay usable next to a refund. If the refund is at or below
     * HomeFragment.minRefundCombineGift, or that threshold is 0, promo is disabled and an applied
     * gift or loyalty card is highlighted. A refund equal to subTotal, compared exactly, disables
     * gifts as well. Above the threshold promo and gifts are both disabled. With a threshold of
     * 100, a refund of 40 plus a gift of 15 leaves the gift card selected, while a refund of 150
     * disables both.
     */
    private fun combineGiftVisibleWithRefund(refundValue: Double) {
        if(refundValue <= HomeFragment.minRefundCombineGift || HomeFragment.minRefundCombineGift == 0.0) {
            viewModel.isPromoDisabled = true
            if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0) {
                viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                setSelectedBorder(binding.llGiftsBorder)
                setSelectedRadioBtn(binding.ivGiftSelector)
                setSelectedDiscountIcon(binding.ivDiscountGifts)
                showInfoIconForMaxGift()
            } else if (Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0) {
                viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                setSelectedBorder(binding.llLoyaltyBorder)
                setSelectedRadioBtn(binding.ivLoyaltySelector)
                setSelectedDiscountIcon(binding.ivDiscountLoyalty)
                showInfoIconForMaxGift()
            }
            if(refundValue == order.subTotal) {
                viewModel.isGiftDisabled = true
                viewModel.isPromoDisabled = true
            }
        } else {
            viewModel.isPromoDisabled = true
            viewModel.isGiftDisabled = true
        }
    }

    /**
     * Decorations are added only when a list has none, so the repeated calls after each reply do
     * not stack spacing. New adapters are created each time from order.clothes, which must be
     * non-null, and products are added only when the list is non-null and non-empty.
     */
    private fun initRecyclerView() {
        binding.apply {
            if (rvItems.itemDecorationCount == 0) rvItems.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    resources.getDimension(R.dimen._1sdp).toInt(),
                    true,
                    true
                )
            )
            adapterInvoice = AdapterInvoice()
            rvItems.adapter = adapterInvoice
            adapterInvoice.addCloths(order.clothes!!)

            if (rvProducts.itemDecorationCount == 0) rvProducts.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    resources.getDimension(R.dimen._1sdp).toInt(),
                    true,
                    true
                )
            )
            adapterProductInvoice = AdapterProductInvoice()
            rvProducts.adapter = adapterProductInvoice
            if(order.products != null && order.products!!.size > 0){
                val products = order.products!!
                adapterProductInvoice.addProducts(products)
            }
        }
    }

    /**
     * The cap icon shows only when the gift deduction exactly equals the per-order maximum: with a
     * cap of 50, a gift of 50 shows it and 49.5 hides it.
     */
    private fun showInfoIconForMaxGift() {
        if(Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) == HomeFragment.maxGiftDiscountPerOrder) {
            binding.ivInfoMaxCap.visibility = View.VISIBLE
        } else {
            binding.ivInfoMaxCap.visibility = View.GONE
        }
    }

    /**
     * Same exact-equality test for the loyalty-only deduction and its own icon.
     */
    private fun showInfoIconForMaxLoyalty() {
        if(Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) == HomeFragment.maxGiftDiscountPerOrder) {
            binding.ivInfoMaxCapLoyalty.visibility = View.VISIBLE
        } else {
            binding.ivInfoMaxCapLoyalty.visibility = View.GONE
        }
    }


    /**
     * Redraws the discount cards from `order` in three passes. First it derives the selected type:
     * promo beats gift, which beats loyalty. Gift and loyalty count only while the refund discount
     * is 0, and otherwise the current type is kept. Then it fills the value texts: the applied
     * source shows the order's deduction and the others show the customer's balance. Finally it
     * styles the selected card and updates loyalty points and the delivery fee. Example: no promo,
     * order gifts 20, customer gifts 35, refund 0 gives GIFTS with the gift value showing 20.
     */
    fun settingGiftAndLoyaltyCard (){
        if(order.promoCode != null) { //if promo discount
            viewModel.invoiceCardSelectType = InvoiceCardSelectType.PROMO_CODE
            // The "% OFF" tag shows only for a positive percent with no automatic per-item
            // discount. This method never hides it; the no-promo reply branch does.
            if(order.promoCode!!.percent != null && order.promoCode!!.percent!! > 0.0 && !Utils.utils.hasAutoPerItemDiscount(order)){
                //show % OFF text on the promo card
                binding.tvPromoOff.visibility = View.VISIBLE
                binding.tvPromoOff.text = Utils.utils.setDoubleToTworInt(order.promoCode!!.percent!!) + "% OFF"
            }
         }
        else if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0 && Utils.utils.getRefundValue(order.refundDiscount) == 0.0) {
            //gift discount
            viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
            showInfoIconForMaxGift()
        } else if (Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0 && Utils.utils.getRefundValue(order.refundDiscount) == 0.0) {
            // loyalty discount
            viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
            showInfoIconForMaxLoyalty()
        }
        //refunddiscount
        val customer = order.customer
        // The refund text is set on every redraw, even when the value is 0.
        val refundVal = Utils.utils.getRefundValue(order.refundDiscount)
        binding.tvRefundValue.text =  Utils.utils.setDoubleToTworInt(refundVal) + " SR"
        if(order.promoCode != null){
            //promoCode
            binding.tvGiftValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueExcludingLoyalty(false, order.customer.gifts)) + " SR"
            binding.tvLoyaltyValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueLoyaltyOnly(false, order.customer.gifts)) + " SR"
            // Any applied promo, gift, loyalty or refund turns the grand total row green; only the
            // final else restores the plain style.
            binding.rlGrandTotal.setBackgroundResource(R.color.bgGreenInvoice)
            binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorGreenTxtInvoice))

        } else if(Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0 ) {
            // show discounted price in gifts, loyalty
            binding.tvGiftValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts)) + " SR"
            binding.tvLoyaltyValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueLoyaltyOnly(false, order.customer.gifts)) + " SR"
            binding.rlGrandTotal.setBackgroundResource(R.color.bgGreenInvoice)
            binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorGreenTxtInvoice))

        } else if(Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0 ) {
            binding.tvGiftValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueExcludingLoyalty(false, order.customer.gifts)) + " SR"
            binding.tvLoyaltyValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts)) + " SR"
            binding.rlGrandTotal.setBackgroundResource(R.color.bgGreenInvoice)
            binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorGreenTxtInvoice))

        } else if(Utils.utils.getRefundValue(order.refundDiscount) > 0.0){
            binding.tvGiftValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueExcludingLoyalty(false, order.customer.gifts)) + " SR"
            binding.tvLoyaltyValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueLoyaltyOnly(false, order.customer.gifts)) + " SR"
            binding.rlGrandTotal.setBackgroundResource(R.color.bgGreenInvoice)
            binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorGreenTxtInvoice))
        } else {
            binding.tvGiftValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueExcludingLoyalty(false, order.customer.gifts)) + " SR"
            binding.tvLoyaltyValue.text = Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueLoyaltyOnly(false, order.customer.gifts)) + " SR"
            binding.rlGrandTotal.setBackgroundResource(R.color.white)
            binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorTextGreyMed))
        }
        // Styles the cards for the derived type. REFUND only greys and locks the promo field and
        // leaves borders and icons as they were. NO_CARD_SELECTED resets all borders, selectors
        // and icons to their unselected look, because each helper is called with selectNothing.
        // Any other value changes nothing.
        when(viewModel.invoiceCardSelectType) {
            InvoiceCardSelectType.PROMO_CODE -> {
                setSelectedBorder(binding.llPromoBorder)
                setSelectedRadioBtn(binding.ivPromoSelector)
                setSelectedDiscountIcon(binding.ivDiscountPromo)
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_white)
                binding.etPromocode.isClickable = true
                binding.etPromocode.isFocusable = true
                binding.etPromocode.isFocusableInTouchMode = true
            }
            InvoiceCardSelectType.REFUND -> {
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_grey)
                binding.etPromocode.isClickable = false
                binding.etPromocode.isFocusable = false
                binding.etPromocode.isFocusableInTouchMode = false
            }
            InvoiceCardSelectType.GIFTS -> {
                setSelectedBorder(binding.llGiftsBorder)
                setSelectedRadioBtn(binding.ivGiftSelector)
                setSelectedDiscountIcon(binding.ivDiscountGifts)
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_grey)
                binding.etPromocode.isClickable = false
                binding.etPromocode.isFocusable = false
                binding.etPromocode.isFocusableInTouchMode = false
            }
            InvoiceCardSelectType.LOYALTY -> {
                setSelectedBorder(binding.llLoyaltyBorder)
                setSelectedRadioBtn(binding.ivLoyaltySelector)
                setSelectedDiscountIcon(binding.ivDiscountLoyalty)
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_grey)
                binding.etPromocode.isClickable = false
                binding.etPromocode.isFocusable = false
                binding.etPromocode.isFocusableInTouchMode = false
            }
            InvoiceCardSelectType.NO_CARD_SELECTED -> {
                setSelectedBorder(binding.llPromoBorder, true)
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_grey)
                setSelectedDiscountIcon(binding.ivDiscountGifts, true)
                binding.etPromocode.isClickable = false
                binding.etPromocode.isFocusable = false
                binding.etPromocode.isFocusableInTouchMode = false
                setSelectedRadioBtn(binding.ivRefundSelector, true)
            }
            else -> {
            }
        }

        // A negative points balance is shown as 0. At 0 the redeem link is hidden; this method
        // never makes it visible again.
        val loyaltyPoints = customer.loyaltyPoints
        val rpPointsToDisplay = if (loyaltyPoints > 0) loyaltyPoints else 0.0
        binding.tvPoints1.text = Utils.utils.setDoubleToTworInt(rpPointsToDisplay)
        binding.tvRedeemNow.underLine()

        if (rpPointsToDisplay == 0.0) {
            binding.tvRedeemNow.visibility = View.GONE
        }
        // The delivery fee row is restyled on every redraw, since a reply can change the fee.
        setApplicableDelFee()
    }

    /**
     * Shows "Free" only when delFee is exactly 0.0, and otherwise the fee followed by " SR". The
     * bold, green, struck-through presentation applies when the order has a discounted fee that
     * differs from the original. A missing original shows "0 SR". The else branch only resets the
     * text colour and hides the original, leaving the font, background and icons unchanged.
     */
    private fun setApplicableDelFee() {

        binding.apply {
            //Show the delivery fee, highlighted with the struck-through original fee when discounted
            txtDeliveryFee.text = if (order.delFee == 0.0) "Free" else order.delFee.toString() + " SR"
            if (Utils.utils.orderHasDiscountedDelFee(order) && !Utils.utils.isDelFeeAndOriginalIdentical(order)) {
                val montserratBold = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_bold)
                tvLabelDelFee.typeface = montserratBold
                txtDeliveryFee.typeface = montserratBold
                txtDeliveryFee.typeface = montserratBold
                clDelFee.setBackgroundResource(R.color.bgGreenInvoice)
                txtDeliveryFee.setTextColor(resources.getColor(R.color.colorGreenTxtInvoice))
                txtOrgDelFee.visibility = View.VISIBLE
                txtOrgDelFee.text = if (order.delFeeDiscount?.original
                        == null
                    ) "0 SR" else order.delFeeDiscount!!.original.toString() + " SR"
                txtOrgDelFee.makeStrikeThrough()
                ivDelDiscount.visibility = View.VISIBLE
                ivInfoDelFees.visibility = View.VISIBLE
            } else {
                txtDeliveryFee.setTextColor(resources.getColor(R.color.colorTextGreyMed))
                txtOrgDelFee.visibility = View.GONE
            }
        }
    }

    /**
     * Resets all three borders to grey, then marks the chosen one, so exactly one card is
     * highlighted; with selectNothing none is.
     */
    private fun setSelectedBorder(llBorder: LinearLayout, selectNothing: Boolean = false) {
        binding.apply {
            llGiftsBorder.setBackgroundResWithPadding(R.drawable.dashed_grey_border)
            llLoyaltyBorder.setBackgroundResWithPadding(R.drawable.dashed_grey_border)
            llPromoBorder.setBackgroundResWithPadding(R.drawable.dashed_grey_border)
            if(!selectNothing) {
                llBorder.setBackgroundResWithPadding(R.drawable.dashed_primary_border)
            }
        }
    }
    /**
     * Same reset-then-mark pattern for the check marks of the three cards.
     */
    private fun setSelectedRadioBtn(ivRadio: ImageView, selectNothing: Boolean = false) {
        binding.apply {
            ivPromoSelector.setImageResource(R.drawable.ic_checkmark)
            ivGiftSelector.setImageResource(R.drawable.ic_checkmark)
            ivLoyaltySelector.setImageResource(R.drawable.ic_checkmark)
            if(!selectNothing) {
                ivRadio.setImageResource(R.drawable.ic_checkmark_selected)
            }
        }
    }
    /**
     * Resets the three icons to grey and then colours the chosen one by view id: gift, loyalty, or
     * the promo drawable for any other id.
     */
    private fun setSelectedDiscountIcon(ivDiscount: ImageView, selectNothing: Boolean = false) {
        binding.apply {
            ivDiscountPromo.setImageResource(R.drawable.ic_discount_grey)
            ivDiscountGifts.setImageResource(R.drawable.ic_gift_payment_sheet_grey)
            ivDiscountLoyalty.setImageResource(R.drawable.ic_loyalty_grey)
            if(!selectNothing) {
                if(ivDiscount.id == R.id.ivDiscountGifts) {
                    ivDiscount.setImageResource(R.drawable.ic_gift_payment_sheet)
                } else if(ivDiscount.id == R.id.ivDiscountLoyalty) {
                    ivDiscount.setImageResource(R.drawable.ic_loyalty)
                } else {
                    ivDiscount.setImageResource(R.drawable.ic_discount_blue)
                }
            }
        }
    }



    /**
     * Handles every view model reply. IS_DATA_GET is split by the value's runtime type. An Order
     * is a promo reply. A String is treated as an accepted referral and is shown as the snack bar
     * text. A Pair<Boolean, Order> is a cashback reply. A List of orders is the order fetched for
     * the invoice download. Other keys open the payment sheet or the redeem dialog, go back,
     * re-apply a cashback, or pass to the base handler.
     */
    private fun handleInvoiceEvents() {
        viewModel.event.observe(this, Observer {
            when (it.key) {
                EventType.IS_DATA_GET -> {
                    when (it.value) {
                        is Order -> {
                            // Replaces the working order, then repeats the VAT rule used at setup.
                            val o = it.value as Order
                            order = o

                            // Check if VAT amount is less than or equal to 0 and set grand total accordingly
                            if (order.vatAmt!! <= 0) {
                                order.grandTotal = order.total
                            }
                            binding.order = order

                            // A promo is now on the order: select PROMO_CODE and lock the field
                            // against edits.
                            if (order.promoCode != null) {
                                viewModel.invoiceCardSelectType = InvoiceCardSelectType.PROMO_CODE
                                promoCode = order.promoCode!!
                                binding.etPromocode.isClickable = false
                                binding.etPromocode.isFocusable = false
                                if (promoCode.percent != null && promoCode.percent!! > 0.0) {
                                    //show % OFF text on the promo card
                                    binding.tvPromoOff.visibility = View.VISIBLE
                                    binding.tvPromoOff.text =
                                        Utils.utils.setDoubleToTworInt(promoCode.percent!!) + "% OFF"
                                }

                            } else {
                                // No promo on the order: clear the selection, unlock the field,
                                // then run any action deferred by a card tap or by init.
                                viewModel.invoiceCardSelectType = InvoiceCardSelectType.NO_CARD_SELECTED
                                promoCode = PromoCode()
                                binding.etPromocode.isClickable = true
                                binding.etPromocode.isFocusable = true
                                binding.etPromocode.isFocusableInTouchMode = true
                                // The flag is cleared before the call, so the apply runs only once
                                // even though its own reply comes back through this observer.
                                if(needApplyGift) {
                                    needApplyGift = false
                                    if(applyingLoyaltyGift) {
                                        viewModel.onApplyCashback(order, GiftOptions(GiftType.LOYALTY_POINTS.type))
                                    } else {
                                        viewModel.onApplyCashback(order, GiftOptions(GiftType.GIFT.type))
                                    }
                                }
                                binding.tvPromoOff.visibility = View.GONE
                                if(needApplyRefundAfter) {
                                    needApplyRefundAfter = false
                                    // The refund deferred by init is applied now that the promo is
                                    // gone.
                                    viewModel.onApplyCashback(order, GiftOptions(GiftType.REFUND.type))
                                }

                            }

                            // The order of these steps matters: the amounts are recalculated
                            // before the cards redraw, and the lists are rebuilt from the new
                            // order last.
                            binding.promoCode = promoCode
                            calculatePayableAmt()
                            settingGiftAndLoyaltyCard()
                            initRecyclerView()
                        }
                        is String -> {
                            // The referral field is locked and the typed code is stored as the
                            // order's referrer, so the bound view shows it as applied.
                            binding.etReferralCode.isClickable = false
                            binding.etReferralCode.isFocusable = false
                            viewModel.event.value = Events(
                                EventType.SNACK_BAR, Events.Message(
                                    (it.value as String?)!!, true
                                )
                            )
                            val referredBy = Order.ReferredBy()
                            referredBy.referralcode = binding.etReferralCode.text.toString()
                            order.referredBy = referredBy
                            binding.order = order
                        }
                        is Pair<*, *> -> {
                            // The cast is unchecked. When the first value is true, the type
                            // follows the deduction on the order; if both gift and loyalty are
                            // positive, loyalty wins because it is checked second. A false first
                            // value selects PROMO_CODE and hides both cap icons.
                            order = (it.value as Pair<Boolean, Order>).second
                            calculatePayableAmt()
                            binding.order = order
                            val pair = (it.value as Pair<Boolean, Order>)
                            if(pair.first) {
                                if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0) {
                                    viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                                    showInfoIconForMaxGift()
                                    binding.ivInfoMaxCapLoyalty.visibility = View.GONE
                                }
                                if(Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0) {
                                    viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                                    showInfoIconForMaxLoyalty()
                                    binding.ivInfoMaxCap.visibility = View.GONE
                                }
                                val refundValue = Utils.utils.getRefundValue(order.refundDiscount)
                                if(refundValue > 0.0){
                                    combineGiftVisibleWithRefund(refundValue)
                                }
                            } else {
                                viewModel.invoiceCardSelectType = InvoiceCardSelectType.PROMO_CODE
                                binding.ivInfoMaxCap.visibility = View.GONE
                                binding.ivInfoMaxCapLoyalty.visibility = View.GONE
                            }
                            settingGiftAndLoyaltyCard()
                            initRecyclerView()
                        }
                        is List<*> -> {
                            // Only the first order in the list is used, so the list must be
                            // non-empty. The file name is the text after the last slash of the PDF
                            // link, e.g. a/b/c.pdf gives c.pdf.
                            val order: Order = (it.value as List<Order>?)!!.get(0)
                            if (!TextUtils.isEmpty(order.invoicePdf)) {
                                this.order.invoicePdf = order.invoicePdf
                                this.order.invoicePdf?.apply {
                                    val fileName: String = this.substring(this.lastIndexOf("/") + 1)
                                    DownloadFileFromURL(requireActivity(), fileName).execute(this)
                                }
                            } else {
                                // The fetched order still has no PDF link, so a toast is shown and
                                // no download starts.
                                viewModel.event.value = Events(
                                    EventType.SHOW_TOAST,
                                    Events.Message(R.string.invoice_is_not_yet_generated, false)
                                )
                            }
                        }
                    }
                }
                EventType.SHOW_PAYMENT_SHEET -> {

                    // Gifts are hidden unless there is no promo, no referrer, a non-null customer
                    // gift list, and a non-zero gift value on the customer or on the order. Any
                    // promo on the order therefore hides them.
                    val shouldHideGifts: Boolean =
                        !(order.promoCode == null
                                && order.referredBy == null
                                && order.customer.gifts != null && (Utils.utils.getGiftValue(
                            false,
                            order.customer.gifts
                        ) != 0.0
                                || order.gifts != null && Utils.utils.getGiftValue(
                            false,
                            order.gifts
                        ) != 0.0))
                    // The listener is stored on PaymentBottomSheet itself and set before the sheet
                    // is shown, replacing any earlier one. When a cashback is used in the sheet it
                    // swaps in the updated order and redraws.
                    PaymentBottomSheet.cashbackUsedListener = (object : OnCashbackUsedListener {
                        override fun onCashbackUsed(updatedOrder: Order) {
                            order = updatedOrder
                            calculatePayableAmt()
                            binding.order = order
                            settingGiftAndLoyaltyCard()
                        }
                    })

                    PaymentBottomSheet().let { bottomSheet ->
                        bottomSheet.arguments = Bundle().apply {
                            // The sheet receives the order carried by the event, not this
                            // fragment's `order`.
                            putSerializable("order", it.value as Order)
                            putBoolean("shouldHideGifts", shouldHideGifts)
                        }
                        bottomSheet.show(parentFragmentManager, "TAG")
                    }
                }
                EventType.FRAGMENT_CHANGE -> {
                    // The dialog's callback fires with the redeem reply; a null points balance is
                    // stored as 0.0.
                    InvoiceLoyaltyRedeemDialogFragment { points: CustomerPoints ->
                        // the cards read the order's customer: take the redeem reply's balances into it
                        order.customer.loyaltyPoints = points.customer.loyaltyPoints ?: 0.0
                        order.customer.gifts = points.customer.gifts
                        settingGiftAndLoyaltyCard()
                    }
                        .show(parentFragmentManager, "InvoiceLoyaltyRedeeem")
                }
                EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                // This event is received and ignored.
                EventType.ITEM_PROMO -> {
                }
                // Same handling as the cashback Pair reply, except that the checks are else-if, so
                // a gift deduction wins over loyalty here.
                EventType.RE_APPLY_CASHBACK -> {
                    order = it.value as Order
                    calculatePayableAmt()
                    binding.order = order
                    if (Utils.utils.getGiftValueExcludingLoyalty(false, order.gifts) > 0.0) {
                        viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                        showInfoIconForMaxGift()
                        binding.ivInfoMaxCapLoyalty.visibility = View.GONE
                    } else if(Utils.utils.getGiftValueLoyaltyOnly(false, order.gifts) > 0.0) {
                        viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                        showInfoIconForMaxLoyalty()
                        binding.ivInfoMaxCap.visibility = View.GONE
                    }
                    val refundValue = Utils.utils.getRefundValue(order.refundDiscount)
                    if(refundValue > 0.0){
                        combineGiftVisibleWithRefund(refundValue)
                    }
                    settingGiftAndLoyaltyCard()
                    initRecyclerView()
                }
                else -> {
                    // Every other event goes to the base fragment's shared handling.
                    handleEvent(it)
                }
            }
        })
    }

    /**
     * order.payments must be non-null. For an unpaid order with a payment of method "subscription"
     * the remaining amount is grandTotal minus that payment, passed through
     * mUtils.correctDecimal1: grandTotal 120 and a subscription payment of 45 leave 75. In any
     * other case, including a paid order, the remaining amount is the grand total and the
     * subscription benefits are hidden.
     */
    fun calculatePayableAmt() {
        val paidAmtFromSubscription: Double =
            getSubscribedDiscuntAmt(order.payments!!)

        viewModel.showSubscriptionBenefits.value =
            paidAmtFromSubscription > 0.0 && !order.paid
        viewModel.paidAmtFromSubscription.value = paidAmtFromSubscription
        if (!order.paid && order.payments != null && order.payments!!.size > 0 &&
            paidAmtFromSubscription > 0.0
        ) {
            viewModel.remainingAmtToPay.value =
                mUtils.correctDecimal1(order.grandTotal - paidAmtFromSubscription)
        } else {
            viewModel.remainingAmtToPay.value = order.grandTotal
        }
    }

    /**
     * Returns the amount of the first payment whose method is "subscription", which must be
     * non-null; later ones are ignored and 0.0 is returned when there is none.
     */
    private fun getSubscribedDiscuntAmt(payments: List<PaymentOrder>): Double {
        for (payment in payments) {
            if (payment.method == "subscription") {
                return payment.amount!!
            }
        }
        return 0.0
    }

    /**
     * With a known PDF link the download starts at once. Otherwise the order is fetched, and its
     * List reply in handleInvoiceEvents starts the download or shows a toast.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (!TextUtils.isEmpty(order.invoicePdf)) {
            order.invoicePdf?.apply {
                val fileName: String = this.substring(this.lastIndexOf("/") + 1)
                DownloadFileFromURL(requireActivity(), fileName).execute(this)
            }
        } else {
            val orderId = order._id
            viewModel.getOrderByOrderId(GetOrderRequestByOrderId(orderId))
        }
    }
    /**
     * Results are forwarded to the helper so it can call back onPermissionGranted or the denial
     * methods.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    override fun getViewModelClass(): Class<InvoiceViewModelNew> =
        InvoiceViewModelNew::class.java

    override fun onIndividualPermissionGranted(grantedPermission: Array<String>, requestCode: Int) {
    }

    /**
     * A denied permission leaves the screen unchanged and no download starts.
     */
    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {

    }

    /**
     * Downloads one file to the public Downloads folder while showing a progress notification.
     * onPreExecute and the progress and post methods run on the main thread and manage the
     * notification; doInBackground streams the file on a worker thread. The result string is null
     * on success and holds the error text otherwise, which onPostExecute turns into the final
     * message.
     */
    class DownloadFileFromURL(
        private val context: Context,
        val fileName: String
    ) : AsyncTask<String, Int, String>() {
        private var build: NotificationCompat.Builder? = null
        private var mNotifyManager: NotificationManager? = null
        var output: OutputStream? = null

        private var fileurl : File? = null
        /**
         * Serves as both the notification id and, as a string, the channel id, so every download
         * updates and then replaces the same notification.
         */
        var id = 123
        override fun onPreExecute() {
            super.onPreExecute()
            mNotifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            build = NotificationCompat.Builder(context)
            build!!.setContentTitle("Download Invoice")
                .setContentText("Download in progress")
                .setChannelId("" + id)
                .setAutoCancel(false)
                .setDefaults(0)
                .setSmallIcon(R.drawable.ic_baseline_download_24)
            // From Android O onward notifications need a channel; it is created silent, with
            // lights and vibration off, so progress updates make no sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(
                    "" + id,
                    "Invoice Downloader",
                    importance
                )
                mChannel.description = "no sound"
                mChannel.setSound(null, null)

                // Configure the notification channel.
                mChannel.enableLights(false)
                mChannel.lightColor = Color.BLUE
                mChannel.enableVibration(false)
                mNotifyManager!!.createNotificationChannel(mChannel)
            }
            // Starts a determinate bar at 0 of 100 before any bytes arrive.
            build!!.setProgress(100, 0, false)
            mNotifyManager!!.notify(id, build!!.build())
        }

        /**
         * Takes the URL from the first argument. contentLength is -1 when the server sends no
         * length, and progress then stays at 0. Progress is bytes so far times 100 over the
         * length, capped at 100: 512000 of 1024000 bytes gives 50. Once it passes 98, each further
         * chunk waits 500 ms before being written.
         */
        override fun doInBackground(vararg f_url: String): String? {
            var count: Int
            var input: InputStream? = null
            try {
                val url = URL(f_url[0])
                val conection = url.openConnection()
                conection.connect()
                // getting file length
                val lenghtOfFile = conection.contentLength

                // input stream to read file - with 8k buffer
                input = BufferedInputStream(url.openStream(), 8192)

                // Writes to Downloads under the derived name, so a file with the same name is
                // overwritten; fileurl is kept for onPostExecute.
                output = FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName)
                fileurl = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName)

                // Reads in 1024-byte chunks and writes only `count` bytes, the number actually
                // read into the buffer.
                val data = ByteArray(1024)
                var total: Long = 0
                while (input.read(data).also { count = it } != -1) {
                    total += count

                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    val currentProgress = if (lenghtOfFile > 0) (total * 100 / lenghtOfFile).toInt() else 0
                    publishProgress(
                        *arrayOf(
                            Math.min(
                                currentProgress,
                                100
                            )
                        )
                    )
                    if (Math.min(currentProgress, 100) > 98) {
                        try {
                            Thread.sleep(500)
                        } catch (e: InterruptedException) {
                            Log.d("Failure", "sleeping failure")
                        }
                    }
                    Log.i("currentProgress","currentProgress: " + Math.min(currentProgress, 100) + " " + currentProgress)
                    // writing data to file
                    output!!.write(data, 0, count)
                }
                output!!.flush()
                output!!.close()
                input.close()
            } catch (e: Exception) {
                Log.e("Error: ", e.message ?: e.toString())
                // Any I/O or URL failure ends the task with the error text, which onPostExecute
                // reports as a failed download.
                return e.toString()
            } finally {
                // Closes both streams on every path; errors while closing are only logged.
                try { input?.close() } catch (e: Exception) { Log.e("Error: ", e.toString()) }
                try { output?.close() } catch (e: Exception) { Log.e("Error: ", e.toString()) }
            }
            // The result is null on success and non-null when the download did not complete.
            return null
        }

        /**
         * The progress value must be non-null; each published percent re-posts the same
         * notification id.
         */
        override fun onProgressUpdate(vararg progress: Int?) {
            val Progress = progress[0]!!
            build!!.setProgress(100, Progress, false)
            mNotifyManager!!.notify(id, build!!.build())
            super.onProgressUpdate(*progress)
        }

        /**
         * Cancels the progress notification and posts a new one under the same id. The text
         * depends on the result: null reads as completed and anything else as failed.
         */
        override fun onPostExecute(file_url: String?) {
            build!!.setContentText("Download complete")
            build!!.setProgress(0, 0, false)
            mNotifyManager!!.cancel(id)
            build = NotificationCompat.Builder(context)
            build!!.setContentTitle("Download").setContentText(if (file_url == null) "Download Completed" else "Download failed")
                .setChannelId("" + id)
                .setAutoCancel(false)
                .setDefaults(0)
                .setSmallIcon(R.drawable.ic_baseline_download_24);
            fileurl?.apply {
                if (exists()) {
                    // Tapping the notification opens the system downloads view; the PendingIntent
                    // is created immutable, as recent Android versions require a mutability flag.
                    val dIntent = Intent("android.intent.action.VIEW_DOWNLOADS")
                    val intent = PendingIntent.getActivity(
                        context,
                        0,
                        dIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    build!!.setContentIntent(intent)
                }
            }
            mNotifyManager!!.notify(id, build!!.build())
        }

    }
}

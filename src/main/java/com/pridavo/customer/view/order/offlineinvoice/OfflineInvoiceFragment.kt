/*
 * Shows the invoice for an offline order: its cloth items, its totals and three discount cards
 * (promo or area discount, gifts, loyalty), only one of which is selected at a time, plus a
 * download of the paid invoice PDF. onCreate hooks the view model's event stream to
 * handleInvoiceEvents, and setBindingLifeCycle then binds the order from the navigation args and
 * either calls init at once or first sends an area-discount request. When the request is sent,
 * init runs later, when an IS_DATA_GET event delivers an Order. Card taps and init send cashback
 * requests to the view model, and the events that come back replace the shared `order` field and
 * set viewModel.invoiceCardSelectType before settingGiftAndLoyaltyCard redraws the cards. The
 * download asks for the storage permission through PermissionHelper and, once it is granted, runs
 * DownloadFileFromURL, which streams the PDF into the public Downloads folder and shows its
 * progress in a notification.
 */
package com.pridavo.customer.view.order.offlineinvoice

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import com.pridavo.customer.R
import com.pridavo.customer.adapter.invoice.AdapterGiftOptions
import com.pridavo.customer.adapter.invoice.AdapterInvoice
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events.EventType.*
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.databinding.FragmentOfflineInvoiceBinding
import com.pridavo.customer.dialog.InfoMaxGiftValueDialog
import com.pridavo.customer.dialog.invoiceloyaltyredeem.InvoiceLoyaltyRedeemDialogFragment
import com.pridavo.customer.enums.GiftType
import com.pridavo.customer.enums.InvoiceCardSelectType
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.setBackgroundResWithPadding
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.request.ApplyAreaDiscountRequest
import com.pridavo.customer.model.request.CashbackRequest
import com.pridavo.customer.model.request.GiftOptions
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlin.math.min

/**
 * Implements PermissionCallback so that the result of the storage-permission request made by the
 * download link comes back to onPermissionGranted and its siblings.
 */
class OfflineInvoiceFragment :
    BaseFragment<OfflineInvoiceViewModel, FragmentOfflineInvoiceBinding, OrderRepository>(),
    PermissionHelper.PermissionCallback {

    private lateinit var adapterInvoice: AdapterInvoice
    private lateinit var adapterGiftOptions: AdapterGiftOptions
    /**
     * A new helper is built on each download tap and kept here so onRequestPermissionsResult can
     * pass the system's answer to it.
     */
    var permissionHelper: PermissionHelper? = null
    /**
     * Supplies the order being paid (activeOrder), the offline discount and the area free-recharge
     * flag.
     */
    val args: OfflineInvoiceFragmentArgs by navArgs()
    /**
     * The order currently on screen. Events replace it as a whole, and every click listener reads
     * this field when it fires rather than a captured copy, so a handler sees the last assigned
     * order.
     */
    var order: Order = Order()
    /**
     * Request code handed to PermissionHelper; the callbacks receive it back as requestCode.
     */
    val REQUEST_WRITE_PERMISSION = 222
    /**
     * Adapter position of the last gift option tapped in the gift list; set by the setGiftRecycler
     * callback, -1 until then.
     */
    var giftApplyingPos = -1

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_offline_invoice, container, false
    )

    override fun getViewModelClass() = OfflineInvoiceViewModel::class.java

    /**
     * The repository wraps an OrderApi built by the base class's remoteDataSource.
     */
    override fun getFragmentRepository() =
        OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    override fun setBindingLifeCycle() {
        // Stored on the view model before the area-discount applicability check below is made.
        viewModel.offlineDiscount = args.offlineDiscount.toDouble()
        viewModel.areaFreeRechargeApplicable = args.areaFreeRechargeApplicable
        binding.apply {
            lifecycleOwner = this@OfflineInvoiceFragment
            viewmodel = viewModel
            // With no activeOrder the field keeps its default Order() and binding.order is never
            // set here.
            args.activeOrder?.let {
                this@OfflineInvoiceFragment.order = it
                // Without VAT (vatAmt zero or below) the grand total is forced to equal the total,
                // e.g. total 50.0 with vatAmt 0.0 shows grandTotal 50.0 whatever grandTotal
                // arrived with.
                if (it.vatAmt <= 0.0)
                    this@OfflineInvoiceFragment.order.grandTotal = this@OfflineInvoiceFragment.order.total
                binding.order = this@OfflineInvoiceFragment.order
            }
        }
        // If the offline area discount applies, screen setup waits: the discount request is sent,
        // and init runs only when an IS_DATA_GET event carries an Order back. Otherwise the cards
        // are set up right away from the args order.
        if (viewModel.isOfflineAreaDiscountApplicable(order)) {
            viewModel.applyAreaDiscount(ApplyAreaDiscountRequest(order._id))
        } else {
            init()
        }
    }

    /**
     * The event observer uses the fragment as lifecycle owner, so it is in place before any
     * request from setBindingLifeCycle or init can post an answer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleInvoiceEvents()
        viewModel.setObservers()
    }

    /*init things when we got details of order*/
    private fun init() {
        // TextUtils.isEmpty is also true for null, so the link appears only for a paid order that
        // has a PDF path.
        if (order.paid && !TextUtils.isEmpty(order.invoicePdf)) {
            binding.tvDownloadInvoice.visibility = View.VISIBLE
        } else {
            binding.tvDownloadInvoice.visibility = View.GONE
        }

        // Tapping builds a fresh helper and asks for WRITE_EXTERNAL_STORAGE; a grant leads to
        // onPermissionGranted, which starts the download.
        binding.tvDownloadInvoice.setOnClickListener {
            permissionHelper = PermissionHelper(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_PERMISSION
            )
            permissionHelper?.request(this)
        }
        initRecyclerView()
        run {
            // First branch: a real area discount (present, enabled on the order, percent above 0).
            // Its code fills the promo field and its percent shows as e.g. 10.0 passed through
            // setDoubleToTworInt plus "% OFF".
            if (order.laundry.areaDiscount != null && order.areaDiscountEnabled && order.laundry.areaDiscount.percent > 0.0) {
                binding.etPromocode.setText(order.laundry.areaDiscount.code)
                binding.tvPromoOff.text =
                    Utils.utils.setDoubleToTworInt(
                        order.laundry.areaDiscount.percent
                    ) + "% OFF"
                // Priority is area discount, then applied gifts, then applied loyalty. There is no
                // else, so with none of these the view model keeps whatever card selection it
                // already holds.
                when {
                    viewModel.isOfflineAreaDiscountApplicable(order) -> {
                        viewModel.invoiceCardSelectType = InvoiceCardSelectType.PROMO_CODE
                    }
                    order.gifts != null && Utils.utils.getGiftValueExcludingLoyalty(true, order.gifts) > 0.0 -> {
                        viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                        showInfoIconForMaxGift()
                    }
                    order.gifts != null && Utils.utils.getGiftValueLoyaltyOnly(true, order.gifts) > 0.0 -> {
                        viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                        showInfoIconForMaxLoyalty()
                    }
                }
            } else if ((order.laundry.areaDiscount != null && order.areaDiscountEnabled) || viewModel.areaFreeRechargeApplicable == false) {
                when {
                    order.gifts != null && Utils.utils.getGiftValueExcludingLoyalty(true, order.gifts) > 0.0 -> {
                        viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                        showInfoIconForMaxGift()
                    }
                    order.gifts != null && Utils.utils.getGiftValueLoyaltyOnly(true, order.gifts) > 0.0 -> {
                        viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                        showInfoIconForMaxLoyalty()
                    }
                }
            } else {
                binding.etPromocode.setText(order.laundry.areaFreeRechargeWallet.code)
                binding.tvPromoOff.text = Utils.utils.setDoubleToTworInt(
                    order.laundry.areaFreeRechargeWallet.amount
                ) + " SR"
                if (Utils.utils.getGiftValueExcludingLoyalty(
                        true,
                        order.gifts
                    ) > 0.0
                ) {
                    viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                    showInfoIconForMaxGift()
                } else if (Utils.utils.getGiftValueLoyaltyOnly(
                        true,
                        order.gifts
                    ) > 0.0
                ) {
                    viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                    showInfoIconForMaxLoyalty()
                } else {
                    viewModel.invoiceCardSelectType = InvoiceCardSelectType.PROMO_CODE
                }
                binding.tvFreeWalletRC.visibility = View.VISIBLE
                binding.tvFreeWalletRC.text = resources.getString(
                    R.string.pay_now_and_get_x_free_wallet_recharge,
                    Utils.utils.setDoubleToTworInt(
                        order.laundry.areaFreeRechargeWallet.amount
                    )
                )
            }
        }
        /*To Apply Gift On Invoice Screen*/
        binding.cardGift.setOnClickListener {
            // The tap is ignored when neither the customer's available gifts nor the gifts already
            // on the order have any non-loyalty value.
            if (Utils.utils.getGiftValueExcludingLoyalty(
                    true,
                    order.customer.gifts
                ) == 0.0 && Utils.utils.getGiftValueExcludingLoyalty(true, order.gifts) == 0.0
            ) {
                return@setOnClickListener
            }
            viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
            // While loyalty is applied, the switch to gift goes through reApplyCashback with the
            // GIFT type; otherwise gift options are requested for the order as a fresh action.
            if (Utils.utils.getGiftValueLoyaltyOnly(true, order.gifts) > 0.0) {
                viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.GIFT.type))
            } else {
                viewModel.onClickActionCashback(order, GiftOptions(GiftType.GIFT.type))
            }
            // Redraws at once with the new selection, ahead of any order update the request brings
            // back.
            settingGiftAndLoyaltyCard()
        }
        /*To Apply Loyalty On Invoice Screen*/
        binding.cardLoyalty.setOnClickListener {
            // Mirror of the gift card: ignored when no loyalty value exists on either the customer
            // or the order. Switching away from an applied gift uses reApplyCashback with
            // LOYALTY_POINTS.
            if (Utils.utils.getGiftValueLoyaltyOnly(
                    true,
                    order.customer.gifts
                ) == 0.0 && Utils.utils.getGiftValueLoyaltyOnly(true, order.gifts) == 0.0
            ) {
                return@setOnClickListener
            }
            viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
            if (Utils.utils.getGiftValueExcludingLoyalty(true, order.gifts) > 0.0) {
                viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.LOYALTY_POINTS.type))
            } else {
                viewModel.onClickActionCashback(order, GiftOptions(GiftType.LOYALTY_POINTS.type))
            }
            settingGiftAndLoyaltyCard()
        }
        /*To Apply/ Remove Promo code On Invoice Screen*/
        binding.cardPromoCode.setOnClickListener {
            // A tap on the already selected promo card applies the customer's available cashback
            // instead: gift value wins over loyalty, and with neither the tap does nothing, not
            // even a redraw.
            if (viewModel.invoiceCardSelectType == InvoiceCardSelectType.PROMO_CODE) {
                when {
                    Utils.utils.getGiftValueExcludingLoyalty(
                        true,
                        order.customer.gifts
                    ) > 0.0 -> {
                        viewModel.onApplyCashback(
                            order,
                            GiftOptions(GiftType.GIFT.type)
                        )
                    }
                    Utils.utils.getGiftValueLoyaltyOnly(
                        true,
                        order.customer.gifts
                    ) > 0.0 -> {
                        viewModel.onApplyCashback(
                            order,
                            GiftOptions(GiftType.LOYALTY_POINTS.type)
                        )
                    }
                    else -> return@setOnClickListener
                }
            } else {
                // Selecting promo while a gift or loyalty value is applied sends one remove
                // request for the order's cashback; with nothing applied, only the selection
                // changes.
                viewModel.invoiceCardSelectType = InvoiceCardSelectType.PROMO_CODE
                when {
                    Utils.utils.getGiftValueExcludingLoyalty(true, order.gifts) > 0.0 -> {
                        viewModel.removeCashback(CashbackRequest(order._id))
                    }
                    Utils.utils.getGiftValueLoyaltyOnly(true, order.gifts) > 0.0 -> {
                        viewModel.removeCashback(CashbackRequest(order._id))
                    }
                    else -> {}
                }
            }
            settingGiftAndLoyaltyCard()
        }
        /*To Remove Promocode*/
        binding.btnApply.setOnClickListener {
            // Removes any applied cashback whichever card is selected.
            viewModel.removeCashback(CashbackRequest(order._id))
        }

        // Both info icons open the same max-gift dialog.
        binding.ivInfoMaxCap.setOnClickListener {
            InfoMaxGiftValueDialog(requireActivity()).show()
        }

        binding.ivInfoMaxCapLoyalty.setOnClickListener {
            InfoMaxGiftValueDialog(requireActivity()).show()
        }

        /*Show gift and loyalty values on their cards*/
        settingGiftAndLoyaltyCard()
        /*If GiftValue greater than max value or User apply loyalty previously to pay max value then need to apply max discounts*/
        when {
            !order.paid && Utils.utils.getGiftValueExcludingLoyalty(
                true,
                order.gifts
            ) > 0.0 && (Utils.utils.getGiftValueExcludingLoyalty(
                true,
                order.gifts
            ) > HomeFragment.maxGiftDiscountPerOrder || (Utils.utils.getGiftValueExcludingLoyalty(
                true,
                order.gifts
            ) < HomeFragment.maxGiftDiscountPerOrder && Utils.utils.getGiftValueExcludingLoyalty(
                true,
                order.customer.gifts
            ) > 0.0)) -> {
                viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.GIFT.type))
            }
            !order.paid && Utils.utils.getGiftValueLoyaltyOnly(
                true,
                order.gifts
            ) > 0.0 && (Utils.utils.getGiftValueLoyaltyOnly(
                true,
                order.gifts
            ) > HomeFragment.maxGiftDiscountPerOrder || (Utils.utils.getGiftValueLoyaltyOnly(
                true,
                order.gifts
            ) < HomeFragment.maxGiftDiscountPerOrder && Utils.utils.getGiftValueLoyaltyOnly(
                true,
                order.customer.gifts
            ) > 0.0)) -> {
                viewModel.reApplyCashback(CashbackRequest(order._id, GiftType.LOYALTY_POINTS.type))
            }
        }
    }

    /*To set Invoice Card*/
    private fun initRecyclerView() {
        // init can run more than once (each IS_DATA_GET with an Order calls it), so the spacing
        // decoration is added only while none exists; otherwise the spacing would stack on each
        // pass.
        if (binding.rvItems.itemDecorationCount == 0) binding.rvItems.addItemDecoration(
            GridRecyclerItemDecorator(
                1, resources.getDimension(R.dimen._1sdp).toInt(),
                includeEdge = true
            )
        )
        // A new adapter is made on each call and filled from order.clothes, so a refreshed order
        // replaces the list.
        adapterInvoice = AdapterInvoice()
        binding.rvItems.adapter = adapterInvoice
        adapterInvoice.addCloths(order.clothes)
    }

    private fun showInfoIconForMaxGift() {
        // Exact Double equality: with a cap of 20.0, an applied gift of 20.0 shows the icon and
        // 19.99 hides it.
        if (Utils.utils.getGiftValueExcludingLoyalty(
                true,
                order.gifts
            ) == HomeFragment.maxGiftDiscountPerOrder
        ) {
            binding.ivInfoMaxCap.visibility = View.VISIBLE
        } else {
            binding.ivInfoMaxCap.visibility = View.GONE
        }
    }

    private fun showInfoIconForMaxLoyalty() {
        if (Utils.utils.getGiftValueLoyaltyOnly(
                true,
                order.gifts
            ) == HomeFragment.maxGiftDiscountPerOrder
        ) {
            binding.ivInfoMaxCapLoyalty.visibility = View.VISIBLE
        } else {
            binding.ivInfoMaxCapLoyalty.visibility = View.GONE
        }
    }

    /*To set Gift Options Card*/
    private fun setGiftRecycler() {
        // Options come from the customer's available gifts, and only the first gift applied to the
        // order is marked. If that applied type is not among the options, it is appended so it
        // still shows as applied.
        val giftOptions = Utils.utils.createGiftList(true, order.customer.gifts)
        val appliedGifts = Utils.utils.createGiftList(true, order.gifts)
        var appliedGift: GiftOptions? = null
        if (appliedGifts.size > 0) {
            appliedGift = appliedGifts[0]
        }
        if (appliedGift != null) {
            appliedGift.isApplied = true
            var isApplied = false
            for (i in giftOptions.indices) {
                if (giftOptions[i].type == appliedGift.type) {
                    giftOptions[i].isApplied = true
                    isApplied = true
                    break
                }
            }
            if (isApplied.not()) {
                giftOptions.add(appliedGift)
            }
        }
        binding.rvGifts.addItemDecoration(
            GridRecyclerItemDecorator(
                1, resources.getDimension(R.dimen._1sdp).toInt(), includeEdge = true
            )
        )
        // Remembers the tapped row's position and asks the view model to act on that gift option.
        adapterGiftOptions = AdapterGiftOptions { gift, position ->
            giftApplyingPos = position
            viewModel.onClickActionCashback(order, gift)
        }
        binding.rvGifts.adapter = adapterGiftOptions
        adapterGiftOptions.addGiftOptions(giftOptions)
    }

    /*User can Only select one card here*/
    internal fun settingGiftAndLoyaltyCard() {
        // The applied type shows the order's value and the other card shows what the customer
        // still has. With a gift of 10 on the order and loyalty of 5 available, the gift card
        // reads 10 and the loyalty card 5, each with " SR"; with nothing applied, both show the
        // customer's values.
        val customer = order.customer
        val gifts = order.gifts
        /*An applied gift or loyalty value comes from the order, the other one from the customer's available gifts*/
        when {
            Utils.utils.getGiftValueExcludingLoyalty(true, gifts) > 0.0 -> {
                binding.tvGiftValue.text =
                    Utils.utils.setDoubleToTworInt(
                        Utils.utils.getGiftValueExcludingLoyalty(
                            true,
                            order.gifts
                        )
                    ) + " SR"
                binding.tvLoyaltyValue.text =
                    Utils.utils.setDoubleToTworInt(
                        Utils.utils.getGiftValueLoyaltyOnly(
                            true,
                            order.customer.gifts
                        )
                    ) + " SR"
                // The background and text colour set in each branch are overwritten by the check
                // that follows, so that check decides the grand-total look.
                binding.rlGrandTotal.setBackgroundResource(R.color.bgGreenInvoice)
                binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorGreyTextInvoice))
            }
            Utils.utils.getGiftValueLoyaltyOnly(true, gifts) > 0.0 -> {
                binding.tvGiftValue.text =
                    Utils.utils.setDoubleToTworInt(
                        Utils.utils.getGiftValueExcludingLoyalty(
                            true,
                            order.customer.gifts
                        )
                    ) + " SR"
                binding.tvLoyaltyValue.text =
                    Utils.utils.setDoubleToTworInt(
                        Utils.utils.getGiftValueLoyaltyOnly(
                            true,
                            order.gifts
                        )
                    ) + " SR"
                binding.rlGrandTotal.setBackgroundResource(R.color.bgGreenInvoice)
                binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorGreyTextInvoice))
            }
            else -> {
                binding.tvGiftValue.text =
                    Utils.utils.setDoubleToTworInt(
                        Utils.utils.getGiftValueExcludingLoyalty(
                            true,
                            order.customer.gifts
                        )
                    ) + " SR"
                binding.tvLoyaltyValue.text =
                    Utils.utils.setDoubleToTworInt(
                        Utils.utils.getGiftValueLoyaltyOnly(
                            true,
                            order.customer.gifts
                        )
                    ) + " SR"
                binding.rlGrandTotal.setBackgroundResource(R.color.white)
                binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorTextGreyMed))
            }
        }
        /*If Area Discount or any gift has been applied then grand total in Green Background else in Normal Background*/
        if (viewModel.isOfflineAreaDiscountApplicable(order) || Utils.utils.getGiftValue(
                true,
                order.gifts
            ) > 0.0
        ) {
            binding.rlGrandTotal.setBackgroundResource(R.color.bgGreenInvoice)
            binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorGreenTxtInvoice))
        } else {
            binding.rlGrandTotal.setBackgroundResource(R.color.white)
            binding.txtGrandTotal.setTextColor(resources.getColor(R.color.colorTextGreyMed))
        }
        /*To Set Border TO the selected card in invoice*/
        when (viewModel.invoiceCardSelectType) {
            InvoiceCardSelectType.PROMO_CODE -> {
                setSelectedBorder(binding.llPromoBorder)
                setSelectedRadioBtn(binding.ivPromoSelector)
                setSelectedDiscountIcon(binding.ivDiscountPromo)
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_white)
                binding.etPromocode.isClickable = true
                binding.etPromocode.isFocusable = true
                binding.etPromocode.isFocusableInTouchMode = true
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
            InvoiceCardSelectType.REFUND -> {
                setSelectedBorder(binding.llRefundBorder)
                setSelectedRadioBtn(binding.ivRefundSelector)
                setSelectedDiscountIcon(binding.ivDiscountRefund)
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_grey)
                binding.etPromocode.isClickable = false
                binding.etPromocode.isFocusable = false
                binding.etPromocode.isFocusableInTouchMode = false
            }
            InvoiceCardSelectType.NO_CARD_SELECTED -> {
                // selectNothing=true resets every border, radio and icon to grey, so no card
                // appears selected; the views passed in are not highlighted.
                setSelectedBorder(binding.llRefundBorder, true)
                binding.etPromocode.setBackgroundResource(R.drawable.bg_invoice_promo_grey)
                binding.etPromocode.isClickable = false
                binding.etPromocode.isFocusable = false
                binding.etPromocode.isFocusableInTouchMode = false
                setSelectedDiscountIcon(binding.ivDiscountGifts, true)
                setSelectedRadioBtn(binding.ivRefundSelector, true)
            }
        }

        // Negative loyalty points are shown as 0, e.g. -3 gives "0" and hides the redeem link.
        val loyalty =
            if (customer.loyaltyPoints > 0) customer.loyaltyPoints else 0.0
        binding.tvPoints1.text = Utils.utils.setDoubleToTworInt(loyalty)
        binding.tvRedeemNow.underLine()
        if (loyalty == 0.0) {
            binding.tvRedeemNow.visibility = View.GONE
        }
    }

    /*To Set Border and Change Background of Dashed border here*/
    private fun setSelectedBorder(llBorder: LinearLayout, selectNothing: Boolean = false) {
        // The three dashed borders are reset to grey first so only one card is ever highlighted,
        // then the chosen one is set to the primary border.
        binding.llGiftsBorder.setBackgroundResWithPadding(R.drawable.dashed_grey_border)
        binding.llLoyaltyBorder.setBackgroundResWithPadding(R.drawable.dashed_grey_border)
        binding.llPromoBorder.setBackgroundResWithPadding(R.drawable.dashed_grey_border)
        if (!selectNothing)
            llBorder.setBackgroundResWithPadding(R.drawable.dashed_primary_border)
    }

    /*To Set Border to radio Button here*/
    private fun setSelectedRadioBtn(ivRadio: ImageView, selectNothing: Boolean = false) {
        // Same reset-then-select rule for the radio images.
        binding.ivPromoSelector.setImageResource(R.drawable.ic_checkmark)
        binding.ivGiftSelector.setImageResource(R.drawable.ic_checkmark)
        binding.ivLoyaltySelector.setImageResource(R.drawable.ic_checkmark)
        if (!selectNothing)
            ivRadio.setImageResource(R.drawable.ic_checkmark_selected)
    }

    /*To Set Border TO set Icon of Card here*/
    private fun setSelectedDiscountIcon(ivDiscount: ImageView, selectNothing: Boolean = false) {
        // Each card's icon is reset to its grey version; the coloured one is then chosen by the
        // view's id. Any id other than gifts or loyalty (the promo icon) gets the blue discount
        // image.
        binding.ivDiscountPromo.setImageResource(R.drawable.ic_discount_grey)
        binding.ivDiscountGifts.setImageResource(R.drawable.ic_gift_payment_sheet_grey)
        binding.ivDiscountLoyalty.setImageResource(R.drawable.ic_loyalty_grey)
        if (!selectNothing) {
            when {
                ivDiscount.id == R.id.ivDiscountGifts -> {
                    ivDiscount.setImageResource(R.drawable.ic_gift_payment_sheet)
                }
                ivDiscount.id == R.id.ivDiscountLoyalty -> {
                    ivDiscount.setImageResource(R.drawable.ic_loyalty)
                }
                else -> {
                    ivDiscount.setImageResource(R.drawable.ic_discount_blue)
                }
            }
        }
    }

    /*List of Event comes from here*/
    private fun handleInvoiceEvents() {
        // Each event carries a key and a value; the keys handled here cast the value to the type
        // they expect, and all other keys go to the base class's handleEvent.
        viewModel.event.observe(this, { pair ->
            when (pair.key) {
                IS_DATA_GET -> {
                    when (pair.value) {
                        is Order -> {
                            // A full Order refreshes everything: it is stored, the VAT rule is
                            // applied, the server discount is kept on the view model, and init
                            // runs again, setting listeners, the item list and the card selection
                            // anew.
                            order = pair.value as Order
                            if (order.vatAmt <= 0.0)
                                order.grandTotal = order.total
                            binding.order = order
                            viewModel.areaDiscountFromAPI = order.discount
                            init()
                        }
                        is Pair<*, *> -> {
                            // A Pair<Boolean, Order> reports a cashback change. true means a value
                            // is now applied, so its card is selected with only the matching info
                            // icon; false means cashback was removed, so promo is selected and the
                            // area discount is asked for again when it applies.
                            order = (pair.value as Pair<Boolean, Order>).second
                            binding.order = order
                            if ((pair.value as Pair<Boolean, Order>).first) {
                                //show info icon
                                if (Utils.utils.getGiftValueExcludingLoyalty(
                                        true,
                                        order.gifts
                                    ) > 0.0
                                ) {
                                    viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                                    showInfoIconForMaxGift()
                                    binding.ivInfoMaxCapLoyalty.visibility = View.GONE
                                } else if (Utils.utils.getGiftValueLoyaltyOnly(
                                        true,
                                        order.gifts
                                    ) > 0.0
                                ) {
                                    viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                                    showInfoIconForMaxLoyalty()
                                    binding.ivInfoMaxCap.visibility = View.GONE
                                }
                            } else {
                                viewModel.invoiceCardSelectType =
                                    InvoiceCardSelectType.PROMO_CODE
                                binding.ivInfoMaxCap.visibility = View.GONE
                                binding.ivInfoMaxCapLoyalty.visibility = View.GONE
                                if (viewModel.isOfflineAreaDiscountApplicable(order))
                                    viewModel.applyAreaDiscount(ApplyAreaDiscountRequest(order._id))
                            }
                            settingGiftAndLoyaltyCard()
                        }
                    }
                }
                SHOW_PAYMENT_SHEET -> {
                    val bottomSheet = PaymentBottomSheet()
                    val bundle = Bundle()
                    // The order goes to the payment sheet as a Serializable under the "order" key.
                    bundle.putSerializable("order", pair.value as Order)
                    bottomSheet.arguments = bundle
                    bottomSheet.show(parentFragmentManager, "TAG")
                }
                ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                FRAGMENT_CHANGE -> {
                    // The redeem dialog returns an order whose customer gifts and loyalty points
                    // are copied onto the current order; loyaltyPoints must be non-null there or
                    // the !! throws. The cards are then redrawn and the same loyalty cap check as
                    // in init runs.
                    val invoiceLoyaltyRedeemDialogFragment = InvoiceLoyaltyRedeemDialogFragment {
                        order.customer.gifts = it.customer.gifts
                        order.customer.loyaltyPoints = it.customer.loyaltyPoints!!
                        settingGiftAndLoyaltyCard()
                        /*If GiftValue greater than max value or User apply gift previously to pay max value then need to apply max discounts*/
                        when {
                            !order.paid && Utils.utils.getGiftValueLoyaltyOnly(
                                true,
                                order.gifts
                            ) > 0.0 && (Utils.utils.getGiftValueLoyaltyOnly(
                                true,
                                order.gifts
                            ) > HomeFragment.maxGiftDiscountPerOrder || (Utils.utils.getGiftValueLoyaltyOnly(
                                true,
                                order.gifts
                            ) < HomeFragment.maxGiftDiscountPerOrder && Utils.utils.getGiftValueLoyaltyOnly(
                                true,
                                order.customer.gifts
                            ) > 0.0)) -> {
                                viewModel.reApplyCashback(
                                    CashbackRequest(
                                        order._id,
                                        GiftType.LOYALTY_POINTS.type
                                    )
                                )
                            }
                        }
                    }
                    invoiceLoyaltyRedeemDialogFragment.show(
                        parentFragmentManager,
                        "InvoiceLoyaltyRedeeem"
                    )
                }
                RE_APPLY_CASHBACK -> {
                    // The reapplied order replaces the current one; its applied gift or loyalty
                    // value decides the selected card and which info icon may show, and the other
                    // icon is hidden.
                    order = pair.value as Order
                    binding.order = order
                    when {
                        Utils.utils.getGiftValueExcludingLoyalty(
                            true,
                            order.gifts
                        ) > 0.0 -> {
                            viewModel.invoiceCardSelectType = InvoiceCardSelectType.GIFTS
                            showInfoIconForMaxGift()
                            binding.ivInfoMaxCapLoyalty.visibility = View.GONE
                        }
                        Utils.utils.getGiftValueLoyaltyOnly(true, order.gifts) > 0.0 -> {
                            viewModel.invoiceCardSelectType = InvoiceCardSelectType.LOYALTY
                            showInfoIconForMaxLoyalty()
                            binding.ivInfoMaxCap.visibility = View.GONE
                        }
                    }
                    settingGiftAndLoyaltyCard()
                }
                else -> handleEvent(pair)
            }
        })
    }

    /**
     * Only the all-granted path is used; individual grants and denials do nothing, so the download
     * just does not start.
     */
    override fun onIndividualPermissionGranted(grantedPermission: Array<String>, requestCode: Int) {

    }

    override fun onPermissionGranted(requestCode: Int) {
        // The file name is the text after the last '/', e.g. "a/b/inv.pdf" gives "inv.pdf"; with
        // no '/', lastIndexOf returns -1 and the whole string is used.
        val fileName =
            order.invoicePdf.substring(order.invoicePdf.lastIndexOf("/") + 1)
        // Runs with the activity as context, which the task uses only for the notification
        // service.
        val downloadTask = DownloadFileFromURL(requireActivity(), fileName)
        downloadTask.execute(order.invoicePdf)
    }

    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {

    }

    /**
     * A nested class, not inner, so it holds no reference to the fragment. onPreExecute posts a 0%
     * notification on the main thread, doInBackground streams the file, onProgressUpdate moves the
     * bar and onPostExecute shows the final text.
     */
    class DownloadFileFromURL(private val context: Context, val fileName: String) :
        AsyncTask<String, Int, String>() {
        private var build: NotificationCompat.Builder? = null
        private var mNotifyManager: NotificationManager? = null
        /**
         * Used both as the notification id and, turned into a string, as the channel id, so every
         * update replaces the same notification.
         */
        var id = 123
        var output: OutputStream? = null
        private var fileurl: File? = null

        override fun onPreExecute() {
            super.onPreExecute()
            mNotifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            build = NotificationCompat.Builder(context)
            build!!.setContentTitle("Download")
                .setContentText("Download in progress")
                .setChannelId("" + id)
                .setAutoCancel(false)
                .setDefaults(0)
                .setSmallIcon(R.drawable.ic_baseline_download_24)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = "Invoice Downloader"
                val description = "no sound"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel("" + id, name, importance)
                mChannel.description = description
                // A null sound and no lights or vibration keep the high-importance channel quiet
                // while the bar updates.
                mChannel.setSound(null, null)
                mChannel.enableLights(false)
                mChannel.lightColor = Color.BLUE
                mChannel.enableVibration(false)
                mNotifyManager!!.createNotificationChannel(mChannel)
            }
            // Progress is on a 0..100 scale, matching the percentages published from
            // doInBackground.
            build!!.setProgress(100, 0, false)
            mNotifyManager!!.notify(id, build!!.build())
        }

        override fun doInBackground(vararg f_url: String): String? {
            var count: Int
            var input: InputStream? = null
            try {
                val urlGiven = URL(f_url[0])
                // The connection is used only to read the content length; the data itself comes
                // from a second stream opened on the same URL.
                val connection = urlGiven.openConnection()
                connection.connect()
                // this will be useful so that you can show a typical 0-100% progress bar
                val lenghtOfFile = connection.contentLength
                // download the file
                input = BufferedInputStream(urlGiven.openStream(), 8192)
                // Writes to the public Downloads folder under fileName, so a file already there
                // with that name is overwritten.
                output = FileOutputStream(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + fileName
                )
                fileurl = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + fileName
                )
                val data = ByteArray(1024)
                var total: Long = 0
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // Percent of the content length read so far, capped at 100. With a length of
                    // 2000, the first 1024-byte chunk gives 51; an unknown length (-1) gives 0
                    // throughout.
                    val new_Progress = if (lenghtOfFile > 0) (total * 100 / lenghtOfFile).toInt() else 0
                    publishProgress(min(new_Progress, 100))
                    // Each chunk read after the progress passes 98% waits 500 ms before it is
                    // written.
                    if (min(new_Progress, 100) > 98) {
                        try {
                            Thread.sleep(500)
                        } catch (e: InterruptedException) {
                            Log.d("Failure", "sleeping failure")
                        }
                    }
                    Log.i(
                        "currentProgress",
                        "currentProgress: ${min(new_Progress, 100)} $new_Progress"
                    )
                    // writing data to file
                    output!!.write(data, 0, count)
                }
                // flushing output
                output!!.flush()

                // closing streams
                output!!.close()
                input.close()
                // Returning the URL marks success; any exception skips to the catch and the method
                // returns null.
                return f_url[0]
            } catch (e: Exception) {
                // Exceptions are caught and only logged, so doInBackground returns null and
                // onPostExecute reports the download as failed.
                Log.e("Error: ", e.message.toString())
            } finally {
                // Closes both streams whatever happened; runCatching swallows the error from
                // closing a stream that was already closed above.
                runCatching { input?.close() }
                runCatching { output?.close() }
            }
            return null
        }

        // Update the progress
        override fun onProgressUpdate(vararg values: Int?) {
            // values[0] is the percent published by doInBackground and must be non-null for the
            // !!.
            build!!.setProgress(100, (values[0])!!, false)
            mNotifyManager!!.notify(id, build!!.build())
            super.onProgressUpdate(*values)
        }

        // Once the file is downloaded
        override fun onPostExecute(file_url: String?) {
            // The text reports success when a URL came back, failure on null; setProgress(0, 0,
            // false) removes the bar.
            build!!.setContentText(if (file_url != null) "Download complete" else "Download failed")
            build!!.setProgress(0, 0, false)
            mNotifyManager!!.notify(id, build!!.build())
        }
    }

    /**
     * The system result is passed on to the helper, which calls the PermissionCallback methods
     * above; before the first download tap the helper is null and only super runs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

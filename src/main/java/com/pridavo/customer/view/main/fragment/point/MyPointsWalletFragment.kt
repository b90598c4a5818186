/*
 * Shows the customer's loyalty points and wallet, cashback, loyalty gift and refund balances, with
 * a tab switch between redeemable point packages and point history, plus an image slider. Data
 * arrives from MyPointsWalletViewModel as Events: onCreate registers the observers, onResume asks
 * for CustomerPoints, and each CustomerPoints result fills the cards and package list and then
 * requests the point history. A package click passes a points check and a confirm dialog before
 * redeemPackage is called, and the Pair result redraws the cards and reloads history. Companion
 * fields are shared by every instance: currentPoints gates redemptions and refreshWalletBalance
 * marks that a reload of the balance is pending.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.pridavo.customer.R
import com.pridavo.customer.adapter.PointsSlidePagerAdapter
import com.pridavo.customer.adapter.points.AdapterPointHistory
import com.pridavo.customer.adapter.points.AdapterRedeemPackages
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.databinding.FragmentMyPointsWalletBinding
import com.pridavo.customer.dialog.CarWashRedeemSuccessDialog
import com.pridavo.customer.dialog.ConfirmRedeemDialog
import com.pridavo.customer.enums.RedeemPackageType
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.dp
import com.pridavo.customer.helperutils.setAllCapsAlways
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.request.PointHistoryRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RedeemPackageRequest
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PointHistory
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

/**************************************************************************************************

Title: MyPointsWalletFragment

Description:
Shows the customer's points, wallet, cashback and refund balances, lets the customer
redeem point packages and shows the point history.

 **************************************************************************************************/

class MyPointsWalletFragment :
    BaseFragment<MyPointsWalletViewModel, FragmentMyPointsWalletBinding, MainRepository>() {
    var adapterRedeemPackage: AdapterRedeemPackages? = null
    /**
     * Type of the package last confirmed in the redeem dialog; the Pair result handler reads it to
     * pick between the car wash dialog and a plain success snackbar.
     */
    var redeemingPackageType = RedeemPackageType.SAR.value
    /**
     * Read once when the fragment is constructed and used for the point history requests.
     */
    val user = Utils.utils.userData
    var adapterPointHistory: AdapterPointHistory? = null
    /**
     * Last loaded balances; stays null until the first IS_DATA_GET result, and onResume uses that
     * null to decide whether to fetch.
     */
    var customerPoints: CustomerPoints? = null
    /**
     * Replaced by a fresh instance in setBindingLifeCycle and bound to the layout there.
     */
    var promoCode: PromoCode = PromoCode()


    /**
     * Companion values are static, so they outlive this fragment and are shared across instances;
     * onCreate resets refreshWalletBalance, isLoyaltyPointsAreaNull and currentPoints.
     */
    companion object {
        var refreshWalletBalance = false
        var TYPE_OF_TOPUP=""

        //set when the customer's area has no loyalty points
        var isLoyaltyPointsAreaNull = false
        // Point balance compared against a package's cost in isSufficientPoints; set on every
        // CustomerPoints load and after a redeem.
        var currentPoints = 0.0

        var COUPON_CODE=""
    }


    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_points_wallet,
            container,
            false
        )
    }

    override fun getViewModelClass() = MyPointsWalletViewModel::class.java

    override fun getFragmentRepository(): MainRepository {
        // The repository talks to the MainApi service built by the base class's remote data
        // source.
        return MainRepository(remoteDataSource.buildApi(MainApi::class.java))
    }

    /**
     * The fragment is the binding's lifecycle owner, so LiveData-backed bindings in the layout
     * refresh while the fragment is active.
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        promoCode = PromoCode()
        binding.promoCode = promoCode
        binding.tvTerms.underLine()
        binding.etPromocode.setAllCapsAlways()
        // Copies the auto payment value only if one is already set; later changes reach the switch
        // through the observer in handleWalletEvents.
        viewModel.isAutoPaymentEnabled.value?.let { binding.switchAutoPayment.isChecked = it }


        binding.tvTerms.setOnClickListener {
            // Does nothing until customerPoints with area loyalty points has loaded; a null or
            // empty terms value navigates to the web view with an empty string.
            customerPoints?.let {
                customerPoints?.area?.loyaltyPoints?.let { loyPoints ->
                    var terms = ""
                    if (!TextUtils.isEmpty(loyPoints.terms)) terms = loyPoints.terms!!
                    val action = MyPointsWalletFragmentDirections.actionMyPointsFragmentToWebViewFragment(terms)
                    Navigation.findNavController(requireView()).navigate(action)
                }
            }
        }
        // The tabs and both lists are built on each view creation, while the adapters themselves
        // are kept in fields.
        addTabs()
        initRedeemRecyclerView()
        initPointsRecyclerView()
        setSlider()
    }

    private fun setSlider() {
        // Two slide images; PointsSlidePagerAdapter receives them with true as its second
        // argument.
        val slideIds = arrayListOf<Int>().apply {
            add(R.drawable.point_slider_1)
            add(R.drawable.point_slider_2)
        }

        binding.viewpager.adapter = PointsSlidePagerAdapter(slideIds, true)
        // The highlighted dot is a 7dp view using FrameLayout params, while unselected dots use
        // LinearLayout params and 40% alpha.
        binding.indicator.setHighlighterViewDelegate {
            val view = View(requireActivity())
            val layoutParams = FrameLayout.LayoutParams(7.dp(), 7.dp())
            view.layoutParams = layoutParams
            view.setBackgroundResource(R.drawable.selected_indicator)
            view
        }

        binding.indicator.setUnselectedViewDelegate {
            val view = View(requireActivity())
            val layoutParams = LinearLayout.LayoutParams(7.dp(), 7.dp())
            view.layoutParams = layoutParams
            view.setBackgroundResource(R.drawable.unselected_indicator)
            view.alpha = 0.4F
            view
        }

        // Forwards the pager's scroll position and progress so the highlighted dot moves with the
        // swipe.
        binding.viewpager.setOnIndicatorProgress { selectingPosition, progress ->
            binding.indicator.onPageScrolled(
                selectingPosition, progress
            )
        }

        // Runs after the adapter is set so the pager reports the count for the loaded slides.
        binding.indicator.updateIndicatorCounts(binding.viewpager.indicatorCount)

    }

    private fun initRedeemRecyclerView() {
        // The adapter is created only once per fragment; the item decoration is added only on that
        // first pass, and later calls just reattach the same adapter.
        if (adapterRedeemPackage == null) {
            // Click flow: when points fall short a snackbar shows and nothing else happens;
            // otherwise the confirm dialog opens, and on confirm the package type is stored before
            // redeemPackage is sent with the user id and package id.
            adapterRedeemPackage = AdapterRedeemPackages { pack ->
                if (!isSufficientPoints(pack))
                    return@AdapterRedeemPackages
                ConfirmRedeemDialog(requireActivity(), pack, ) {
                        redeemingPackageType = it.packageType
                        viewModel.redeemPackage(RedeemPackageRequest(mUtils.userData.id!!, it.id))
                    }.show()
            }
            binding.rvRedeemPacakges.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    0,
                    true
                )
            )
            binding.rvRedeemPacakges.adapter = adapterRedeemPackage
        } else {
            binding.rvRedeemPacakges.adapter = adapterRedeemPackage
        }
    }

    /**
     * Builds a multi-line message of greeting, car wash request, name (empty when null) and mobile
     * number; every occurrence of Constants.COUNTRY_CODE_PREFIX in the mobile is replaced by 0,
     * and a null mobile throws.
     */
    private fun getSharingText(): String {
        val user = Utils.utils.userData
        val name = user.name ?: ""
        val mobileNo = user.mobile!!.replace(Constants.COUNTRY_CODE_PREFIX, "0")
        return "${resources.getString(R.string.hi)}\n\n" +
                "${resources.getString(R.string.i_want_to_schedule_my_car_wash)}\n\n" +
                "${resources.getString(R.string.name)}: $name\n" +
                "${resources.getString(R.string.mobile_number)}: $mobileNo"
    }

    private fun initPointsRecyclerView() {
        // Same create-once pattern as the redeem list; on reattach the empty view is also
        // refreshed because the kept adapter may already hold items.
        if (adapterPointHistory == null) {
            adapterPointHistory = AdapterPointHistory()
            binding.rVPointHistory.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    resources.getDimension(R.dimen._1sdp).toInt(),
                    true
                )
            )
            binding.rVPointHistory.adapter = adapterPointHistory
        } else {
            binding.rVPointHistory.adapter = adapterPointHistory
            setEmptyViewIfListEmpty()
        }

        // Drops any scroll listeners left on the list.
        binding.rVPointHistory.clearOnScrollListeners()
    }

    private fun isSufficientPoints(redeemPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage): Boolean {
        // Example: with currentPoints 80 a 100-point package shows the snackbar and returns false;
        // with exactly 100 points it passes.
        if (currentPoints < redeemPackage.points) {
            CustomSnackbar.getInstance().showSnackbar(
                requireActivity(),
                resources.getString(R.string.insufficient_point_to_redeem_selected_package),
                false
            )
            return false
        }
        return true
    }

    /**
     * The redeem tab is styled bold and the history tab regular before both are added.
     */
    private fun addTabs() {
        val redeemTab = binding.tabs.newTab()
        val historyTab = binding.tabs.newTab()
        redeemTab.text = resources.getString(R.string.redeem_tab)
        historyTab.text = resources.getString(R.string.history_tab)
        setTabStyle(true, redeemTab)
        setTabStyle(false, historyTab)
        binding.tabs.addTab(redeemTab)
        binding.tabs.addTab(historyTab)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are told apart by comparing their text with the redeem label, so any other
                // tab shows the history section; tab must not be null.
                if (tab!!.text == resources.getString(R.string.redeem_tab)) {
                    binding.llRedeemPackages.visibility = View.VISIBLE
                    binding.llPointHistory.visibility = View.GONE
                } else {
                    binding.llRedeemPackages.visibility = View.GONE
                    binding.llPointHistory.visibility = View.VISIBLE
                }
                // Selection and unselection restyle the tab, keeping the bold font on the selected
                // one only.
                setTabStyle(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    //set boldStyle to true for bold text font
    private fun setTabStyle(setBoldStyle: Boolean, tab: TabLayout.Tab?) {
        // Expects the tab's text view at child index 1 of its TabView; if that child is not an
        // AppCompatTextView nothing changes, and a null tab throws.
        val tabHeader: TabLayout.TabView?

        tabHeader = tab?.view
        if (tabHeader!!.getChildAt(1) is AppCompatTextView) {
            val tabTextView = tabHeader.getChildAt(1) as AppCompatTextView
            if (setBoldStyle) {
                ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semi_bold)
                    .also { tabTextView.typeface = it }
            } else {
                ResourcesCompat.getFont(requireActivity(), R.font.work_sans_regular)
                    .also { tabTextView.typeface = it }
            }
            // Text size is applied in pixels from the dimension resource, in both the bold and the
            // regular case.
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12ssp))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears static state left by an earlier instance before observers start delivering
        // results.
        refreshWalletBalance = false
        isLoyaltyPointsAreaNull = false
        currentPoints = 0.0
        // Observers use the fragment, not its view, as lifecycle owner, so they are registered
        // once per fragment instance here rather than per view.
        handleWalletEvents()
        viewModel.setObservers()
    }

    private fun handleWalletEvents() {
        // IS_DATA_GET results are told apart only by the runtime type of the value; every handled
        // branch returns early, so handleEvent receives only events not handled here.
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    when (it.value) {
                        is CustomerPoints -> {
                            customerPoints = it.value as CustomerPoints
                            customerPoints?.let {
                                currentPoints = it.customer.loyaltyPoints ?: 0.0
                            }
                            // Both branches call setCardData; the flag only decides whether
                            // refreshWalletBalance is cleared afterwards.
                            if (!refreshWalletBalance) {
                                setCardData(customerPoints!!)
                            } else {
                                setCardData(customerPoints!!)
                                refreshWalletBalance = false
                            }
                            // Every points load also requests the point history, whose List result
                            // arrives later through this observer.
                            setRedeemPackages(customerPoints!!)
                            viewModel.getPointHistory(PointHistoryRequest(user.id!!))
                            return@observe
                        }
                        is Pair<*,*> -> {
                             // The Pair is the redeem response, whose second element holds the
                             // updated balances.
                             if (redeemingPackageType == RedeemPackageType.CARWASH.value) {
                                val sharingText = getSharingText()
                                CarWashRedeemSuccessDialog(requireActivity()){
                                    Utils.utils.openWhatsAppWithNumberAndText(requireActivity(),"+15555550100", sharingText)
                                }.show()
                            } else {
                                CustomSnackbar.getInstance().showSnackbar(
                                    requireActivity(),
                                    resources.getString(R.string.package_redeemed_successfully),
                                    true
                                )
                            }
                            updateViewAfterRedeem((it.value as Pair<Boolean, CustomerPoints>).second)
                            // Rebinds the package rows after the balance changes.
                            adapterRedeemPackage?.notifyDataSetChanged()
                            return@observe
                        }
                        is List<*> -> {
                            // New history is passed to the adapter, then the empty view is toggled
                            // from the adapter's list.
                            adapterPointHistory?.addHistory((it.value as List<PointHistory>))
                            setEmptyViewIfListEmpty()
                            return@observe
                        }
                           else ->
                          {
                              // Any other IS_DATA_GET value clears the promo code field, sets the
                              // refresh flag and reloads the balances.
                              binding.etPromocode.text.clear()
                             refreshWalletBalance=true
                              //fetch customerPoints and update view
                              viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))
                              return@observe
                              }
                    }
                }
                Events.EventType.SHOW_PAYMENT_SHEET -> {
                    // After the payment sheet's action button, the refresh flag is set, the amount
                    // field is cleared and the balances are reloaded.
                    val bottomSheet = PaymentBottomSheet(object :GenericClickListener{
                        override fun onActionButtonClick(value: Any?) {
                            refreshWalletBalance=true
                            binding.etAmount.text.clear()
                            viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))
                        }
                    })
                    var b=Bundle()
                    var order=Order()
                    // The order total is the entered amount; a null or non-numeric amount throws
                    // here.
                    order.grandTotal= viewModel.enteredAmt.value!!.toDouble()
                    b.putSerializable("order",order)
                    bottomSheet.arguments=b
                    bottomSheet.show(parentFragmentManager,"TAG")
                    return@observe
                }
                else -> {}
            }
            // Events not handled above go to the base fragment's handler.
            handleEvent(it)
        }

        // Keeps the auto payment switch in step with the view model.
        viewModel.isAutoPaymentEnabled.observe(this, Observer {
            binding.switchAutoPayment.isChecked=it
        })
    }

    private fun setRedeemPackages(customerPoints: CustomerPoints) {
        // Packages come from the customer's area loyalty points; a missing area, missing loyalty
        // points or an empty list shows the no-packages text instead.
        val redeemPackages =
            if (customerPoints.area?.loyaltyPoints != null)
                customerPoints.area?.loyaltyPoints!!.redeemPackages
            else null

        if (redeemPackages != null && redeemPackages.size != 0) {
            binding.rvRedeemPacakges.visibility = View.VISIBLE
            binding.tvNoPackages.visibility = View.GONE
            adapterRedeemPackage?.addPackages(redeemPackages)
        } else {
            binding.rvRedeemPacakges.visibility = View.GONE
            binding.tvNoPackages.visibility = View.VISIBLE
        }
    }



    /**
     * Fills the balance cards; isLoyaltyPointsAreaNull is set true here when the area has no
     * loyalty points and is only cleared again in onCreate.
     */
    private fun setCardData(customerPoints: CustomerPoints) {

        if (customerPoints.area?.loyaltyPoints == null) {
            binding.tvTerms.visibility = View.GONE
            isLoyaltyPointsAreaNull = true
        } else {
            binding.tvTerms.visibility = View.VISIBLE
        }

        // Null or zero points both show "0"; any other value is formatted by setDoubleToTworInt.
        if (customerPoints.customer.loyaltyPoints != null && customerPoints.customer.loyaltyPoints != 0.0) {
            binding.tvPoints.text = Utils.utils.setDoubleToTworInt(customerPoints.customer.loyaltyPoints!!)
        } else binding.tvPoints.text = "0"

        // A wallet of exactly 0.0 shows "0 SR"; any other value is formatted with the SR suffix.
        if (customerPoints.customer.wallet.equals(0.0)) {
            binding.tvBalanceSr.text = "0 SR"
        } else
            binding.tvBalanceSr.text = "${Utils.utils.setDoubleToTworInt(customerPoints.customer.wallet)} SR"
        // With gifts null only the cashback text is set to "0 SR"; the loyalty balance text keeps
        // whatever it showed before.
        if (customerPoints.customer.gifts == null) {
            binding.tvCashback.text = "0 SR"
        } else {
            binding.tvCashback.text = "${Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueExcludingLoyalty(false, customerPoints.customer.gifts))} SR"
            binding.tvLoyaltyBalance.text = "${Utils.utils.setDoubleToTworInt(Utils.utils.getGiftValueLoyaltyOnly(false, customerPoints.customer.gifts))} SR"

            }

        if (customerPoints.customer.refundBalance == null) {
            binding.tvRefund.text = "0 SR"
        } else {
            binding.tvRefund.text = "${Utils.utils.setDoubleToTworInt(Utils.utils.getRefundValue(customerPoints.customer.refundBalance))} SR"
        }

        //points progress
        val points = customerPoints.customer.loyaltyPoints ?: 0.0
        // The progress block is always shown, with null points treated as 0.0.
        binding.llProgress.visibility = View.VISIBLE
        binding.tvPointsValue.text = mUtils.setDoubleToTworInt(points)
        Utils.utils.setLoyaltyPointsProgress(loyaltyPoints = points, binding.ivProgress)
    }

    override fun onResume() {
        super.onResume()
        // First resume fetches the balances; later resumes fetch again only when a refresh is
        // pending, and otherwise redraw the cards from the cached data.
        if (customerPoints==null)
        viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))
        else if (refreshWalletBalance)
                viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))
        else setCardData(customerPoints!!)
    }

    /**
     * Public; stores the redeem result, redraws the cards, reloads history and updates
     * currentPoints so the next sufficiency check uses the new balance.
     */
    fun updateViewAfterRedeem(updatedCustomerPoints: CustomerPoints) {
        customerPoints = updatedCustomerPoints
        setCardData(updatedCustomerPoints)
        viewModel.getPointHistory(PointHistoryRequest(user.id!!))
        currentPoints = customerPoints!!.customer.loyaltyPoints ?: 0.0
    }

    /**
     * This switches between the empty view and the list. adapterPointHistory must
     * already exist, which initPointsRecyclerView ensures.
     */
    private fun setEmptyViewIfListEmpty() {
        val pointsHistories = adapterPointHistory?.getArrayList()
        // A null list from the adapter throws here.
        if (pointsHistories!!.isEmpty()) {
            binding.rVPointHistory.visibility = View.GONE
            binding.tvNoHistory.visibility = View.VISIBLE
        } else {
            binding.rVPointHistory.visibility = View.VISIBLE
            binding.tvNoHistory.visibility = View.GONE
        }
    }

}

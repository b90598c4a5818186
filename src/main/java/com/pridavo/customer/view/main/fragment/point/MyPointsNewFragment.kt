/*
 * Shows a customer's loyalty points and wallet balance, with a two-page points pager, a promo code
 * field and a wallet top-up amount. Data arrives through the view model's event stream. A
 * CustomerPoints payload rebuilds the tabs and the balance card. Any other loaded value, or a
 * finished payment, sets refreshWalletBalance and requests the points again. onResume chooses
 * between fetching and redrawing from the cached customerPoints, and the static
 * genericClickListener receives the area's redeem packages whenever tabs are built or page 0 is
 * selected.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.pridavo.customer.R
import com.pridavo.customer.adapter.pointspager.PointsPagerAdapter
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.databinding.FragmentMyPointsNewBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.setAllCapsAlways
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository
import androidx.viewpager.widget.ViewPager

class MyPointsNewFragment : BaseFragment<MyPointsNewViewModel, FragmentMyPointsNewBinding, MainRepository>(),
    GenericClickListener {
    /**
     * Static state shared by every instance for the life of the process; onCreate resets both
     * flags, and onDestroy clears the listener for every instance at once.
     */
    companion object{
        var genericClickListener: GenericClickListener? = null
        /**
         * Set while a reload is pending, so onResume fetches again instead of redrawing old data;
         * cleared once the new CustomerPoints has been drawn.
         */
        var refreshWalletBalance: Boolean = false
        /**
         * Set true by setCardData when the area has no loyalty points; only onCreate sets it back
         * to false.
         */
        var isLoyaltyPointsAreaNull: Boolean = false

    }
    var promoCode = PromoCode()
    var llTabsPager: LinearLayout?= null
    override fun getViewModelClass() = MyPointsNewViewModel::class.java
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DataBindingUtil.inflate<FragmentMyPointsNewBinding>(
        inflater,
        R.layout.fragment_my_points_new,
        container,
        false
    )

    override fun getFragmentRepository(): MainRepository {
        val api = remoteDataSource.buildApi(MainApi::class.java)
        return MainRepository(api)
    }

    /**
     * Last loaded points, null until the first IS_DATA_GET; setTabs and the page listener
     * force-unwrap it.
     */
    var customerPoints: CustomerPoints? = null
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Binds a new PromoCode on each new binding, so the layout and the promoCode field share
        // one object.
        promoCode=PromoCode()
        binding.promoCode = promoCode
        val tvTerms=binding.tvTerms
        tvTerms.underLine()
        binding.etPromocode.setAllCapsAlways()
        binding.tvTerms.setOnClickListener {

        }

        llTabsPager=binding.llTabsPager

    }

    private fun setTabs(){
        // The adapter gets the customer's own point total; throws if called before customerPoints
        // is loaded.
        val adapter = PointsPagerAdapter(requireActivity(), childFragmentManager,customerPoints!!.customer.loyaltyPoints )
        binding.viewPagerPoints.adapter = adapter
        binding.tabs.clearOnTabSelectedListeners()
        binding.viewPagerPoints.clearOnPageChangeListeners()
        binding.tabs.setupWithViewPager(binding.viewPagerPoints)


        // Sends the shared listener the area's redeem packages, or null when the area has no
        // loyalty points; onPageSelected repeats this for page 0.
        if(customerPoints!!.area.loyaltyPoints!=null) {
            genericClickListener?.onActionButtonClick(customerPoints!!.area.loyaltyPoints!!.redeemPackages)
        }else {
            genericClickListener?.onActionButtonClick(null)

        }

        // Picks the tab that is not showing and draws it in the regular font: currentItem 0 gives
        // position 1, and currentItem 1 gives position 0.
        val position =
            if (binding.viewPagerPoints.currentItem == -1 || binding.viewPagerPoints.currentItem != 0) 0 else 1
        setTabStyle(false, binding.tabs.getTabAt(position))

        // Listeners from an earlier call are cleared above, so each call leaves one tab listener
        // and one page listener, though setTabs runs on every resume and every data load.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.viewPagerPoints.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only page 0 re-sends the redeem packages; selecting page 1 sends nothing.
                if(position==0){
                    if(customerPoints!!.area.loyaltyPoints!=null) {
                        genericClickListener?.onActionButtonClick(customerPoints!!.area.loyaltyPoints!!.redeemPackages)
                    }else {
                        genericClickListener?.onActionButtonClick(null)

                    }
                }
            }
        })
    }

    private fun setTabStyle(setBoldStyle: Boolean, tab: TabLayout.Tab?) {
        // Throws on a null tab, and getTabAt returns null for a position that has no tab.
        val view: TabLayout.TabView = tab!!.view

        // Expects the TabView's label at child 1; if that child is not an AppCompatTextView, the
        // tab is left unstyled.
        if (view.getChildAt(1) is AppCompatTextView) {
            val tv: AppCompatTextView = view.getChildAt(1) as AppCompatTextView
            if (setBoldStyle) {
                tv.typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semi_bold)

            } else {
                tv.typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_regular)
            }
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12ssp))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the static flags, which may still hold values from an earlier instance, before
        // any observer can fire.
        refreshWalletBalance=false
        isLoyaltyPointsAreaNull=false
        handleWalletEvents()
        // Observers are attached before the first fetch, which onResume makes because
        // customerPoints is still null.
        viewModel.setObservers()
    }

    private fun handleWalletEvents() {
        viewModel.event.observe(this){
            when(it.key){
                Events.EventType.IS_DATA_GET -> {
                    // A CustomerPoints payload is the points reload; both branches redraw, and the
                    // second also clears the pending-refresh flag.
                    if (it.value is CustomerPoints){
                        customerPoints=(it.value as CustomerPoints)
                       if(!refreshWalletBalance){
                           setTabs()
                           setCardData(customerPoints!!)
                       }else{
                           setTabs()
                           setCardData(customerPoints!!)
                           refreshWalletBalance=false
                       }

                        getFragment(0)
                    }else{
                        // Any other loaded value clears the promo field and reloads the points,
                        // with refreshWalletBalance set so onResume keeps refetching until that
                        // reload arrives.
                        binding.etPromocode.text.clear()
                        refreshWalletBalance=true
                        viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))
                    }
                }
                Events.EventType.SHOW_PAYMENT_SHEET -> {
                    // After payment, the sheet's callback clears the amount and reloads the points
                    // with the refresh flag set.
                    val paymentBottomSheet =
                        PaymentBottomSheet(object : GenericClickListener {
                            override fun onActionButtonClick(value: Any?) {
                                refreshWalletBalance=true
                                binding.etAmount.text.clear()
                                viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))
                            }
                        })
                    val bundle = Bundle()
                    val order = Order()
                    // Throws if enteredAmt is null or not a number; for example "50" becomes 50.0,
                    // but "" fails.
                    order.grandTotal = viewModel.enteredAmt.value!!.toDouble()
                    bundle.putSerializable("order", order)
                    paymentBottomSheet.arguments = bundle
                    paymentBottomSheet.show(parentFragmentManager, "TAG")

                }
                else -> handleEvent(it)
            }

        }
        // Copies the view model's auto-payment state into the switch on every change.
        viewModel.isAutoPaymentEnabled.observe( this) {
            binding.switchAutoPayment.isChecked=it
        }
    }

    private fun setCardData(customerPoints:CustomerPoints) {
        // Hides the terms link when the area has no loyalty points; nothing here shows it again
        // when a later area has them.
        if(customerPoints.area.loyaltyPoints == null){
            binding.tvTerms.visibility = View.GONE
            isLoyaltyPointsAreaNull=true
        }
        // Null or zero points show "0"; any other value is formatted by setDoubleToTworInt.
        if (customerPoints.customer.loyaltyPoints != null && customerPoints.customer.loyaltyPoints != 0.0){
            binding.tvPoints.text =
                Utils.getUtils().setDoubleToTworInt(customerPoints.customer.loyaltyPoints!!)
        }else{
            binding.tvPoints.text = "0"
        }
        // The wallet balance gets an " SR" suffix; for example, 0.0 shows "0 SR".
        if (customerPoints.customer.wallet==0.0){
            binding.tvBalanceSr.text ="0 SR"

        }else{
            binding.tvBalanceSr.text =Utils.getUtils().setDoubleToTworInt(customerPoints.customer.wallet)+" SR"
        }

    }

    override fun onResume() {
        super.onResume()
        // The first resume, or one with a pending refresh, fetches from the server; otherwise the
        // cached points are redrawn, which also rebuilds the pager adapter.
        if(customerPoints == null){
            viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))
        }else if(refreshWalletBalance){
            viewModel.getCustomerPoints(ProfileRequest(mUtils.userData.id))

        }else{
            setTabs()
            setCardData(customerPoints!!)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        genericClickListener=null
    }

    override fun onActionButtonClick(value: Any?) {
        // Expects a CustomerPoints, and any other value, including null, makes the cast throw.
        // Updates the card, animates to page 1, and asks the history page there to reload if it
        // has been created.
        customerPoints = value as CustomerPoints
        setCardData(customerPoints!!)
        binding.viewPagerPoints.setCurrentItem(1, true)
        val fragmentToHidden: Fragment? = getFragment(1)
        if (fragmentToHidden is PointsHistoryFragment) {
            fragmentToHidden.getHistory(true)
        }
        getFragment(0)
    }

    // Pager child fragments are tagged "android:switcher:<pager id>:<index>"
    fun getFragment(index: Int): Fragment? {
        // Returns null when no child fragment has that tag, for example before the pager has
        // created that page.
        val f = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPagerPoints.toString() + ":" + index)
        return f
    }
}

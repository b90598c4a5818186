/*
 * Lets the user rate an order with a star bar and pick a reason from a two-column list, then sends
 * them home. Each star change asks the view model for positive reasons (above 3 stars) or negative
 * reasons. The view model's IS_DATA_GET event then refills the adapter and clears the selection.
 * The shared showDisabled flag keeps the submit button off until both a star rating and a reason
 * are chosen. Observers are registered in onCreate, and the adapter is built in
 * setBindingLifeCycle and reused afterwards.
 */
package com.pridavo.customer.view.order.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar.OnRatingBarChangeListener
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.pridavo.customer.R
import com.pridavo.customer.adapter.rating.AdapterRating
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events.EventType.FRAGMENT_CHANGE
import com.pridavo.customer.base.Events.EventType.IS_DATA_GET
import com.pridavo.customer.base.Events.EventType.ON_BACK_ARROW_PRESSED
import com.pridavo.customer.databinding.FragmentRatingBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.model.request.ReasonsRequest
import com.pridavo.customer.model.response.Reason
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class RateOrderFragment :
    BaseFragment<RateOrderViewModel, FragmentRatingBinding, OrderRepository>() {
    /**
     * Kept in the fragment so a recreated view reuses the same adapter and its reasons instead of
     * building a new one.
     */
    var adapterRating: AdapterRating? = null
    /**
     * Updated on every star change and passed home when FRAGMENT_CHANGE arrives.
     */
    var isFiveStar = false

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRatingBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_rating, container, false
        )
    }

    override fun getViewModelClass() = RateOrderViewModel::class.java


    override fun getFragmentRepository() =
        OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Must run before the listener is attached, because the listener dereferences
        // adapterRating with !!.
        initRecyclerView();
        binding.ratingBar.onRatingBarChangeListener =
            OnRatingBarChangeListener { _, rating, _ ->
                viewModel.showDisabled.value = adapterRating!!.selectedPosition == -1
                viewModel.showOtherInputField.value = false
                // For example, 4 or 4.5 stars ask for positive reasons, while 3 or fewer ask for
                // negative reasons.
                if (rating > 3) {
                    binding.subTitle.text = getString(R.string.great_what_did_you_like_about_pridavo)
                    viewModel.getPositiveReasons(ReasonsRequest("rating_positive"))
                } else {
                    viewModel.getNegativeReasons(ReasonsRequest("rating_negative"))
                    binding.subTitle.text = getString(R.string.oops_how_we_can_we_improve)
                }
                // This is an exact float comparison, so only a full 5.0 counts as five stars.
                isFiveStar = rating == 5f

            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleMyOrdersEvents()
        viewModel.setObservers()
    }

    private fun handleMyOrdersEvents() {
        viewModel.event.observe(this) { events ->
            when (events.key) {
                IS_DATA_GET -> {

                    // A fresh list makes the old selection meaningless, so the selection is
                    // cleared and submit is disabled again.
                    adapterRating?.selectedPosition = -1
                    viewModel.showDisabled.value = true
                    @Suppress("UNCHECKED_CAST")
                    adapterRating?.addReasons(events.value as List<Reason>)
                }
                ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                FRAGMENT_CHANGE -> {
                    val action = RateOrderFragmentDirections.actionRateFragmentToHomeFragment(
                        fromRatingFragment = true,
                        isFiveStar = isFiveStar
                    )
                    // requireView throws if the event arrives while the fragment has no view.
                    Navigation.findNavController(requireView()).navigate(action)
                }
                else -> {
                    handleEvent(events)
                }
            }
        }
        // Both flags are inverted from showDisabled, so the button neither reacts to taps nor
        // looks enabled while disabled.
        viewModel.showDisabled.observe(this) {
            binding.btnSubmit.isClickable = !it
            binding.btnSubmit.isEnabled = !it
        }
    }


    private fun initRecyclerView() {
        // Runs on every call, adding a two-span spacing decoration to the current RecyclerView.
        binding.rvReasons.addItemDecoration(
            GridRecyclerItemDecorator(
                2,
                resources.getDimension(R.dimen._7sdp).toInt(),
                true
            )
        )
        if (adapterRating == null) {
            adapterRating = AdapterRating(object : GenericClickListener {
                override fun onActionButtonClick(value: Any?) {
                    // The click value is the tapped position, and that reason's other flag decides
                    // whether the free-text field shows.
                    val pos = value as Int
                    viewModel.showOtherInputField.value =
                        (adapterRating!!.arrayList[pos] as Reason).other
                    // Picking a reason enables submit only once a star rating is set; for example,
                    // a rating of 0 keeps it disabled.
                    viewModel.showDisabled.value = binding.ratingBar.rating == 0f

                }
            }, viewModel.showDisabled)
            binding.rvReasons.adapter = adapterRating
        } else {
            binding.rvReasons.adapter = adapterRating
        }

    }
}

/*
 * Shows the signed-in user's loyalty points, loaded in two steps through LoyaltyViewModel.
 * onCreate registers the event observer first, then starts the view model's observers and requests
 * the user profile. IS_DATA_GET events carry different payloads. A String is a finished-call
 * message: it shows a snackbar and then requests the loyalty points. A List is profile data, and
 * anything else is the loyalty response. Both setViews overloads fill the points text, the
 * points-per-riyal message and the stored user's name.
 */
package com.pridavo.customer.view.main.fragment.loyalty

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.databinding.FragmentLoyaltyPointsBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.LoyaltyRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Loyalty
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class LoyaltyPointsFragment : BaseFragment<LoyaltyViewModel , FragmentLoyaltyPointsBinding , MainRepository>() , GenericClickListener {
    /**
     * Holds the points last shown; whichever setViews overload runs most recently overwrites it.
     */
    var  points : Double  = 0.0

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
    = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_points, container , false)

    /**
     * The repository wraps a MainApi instance that remoteDataSource builds.
     */
    override fun getFragmentRepository(): MainRepository = MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Redeem sends no request; it only shows the coming-soon snackbar in the loyalty yellow
        // colour.
        binding.btnRedeem.setOnClickListener {
           CustomSnackbar.getInstance().showSnackbar(requireActivity(),resources.getString(R.string.coming_soon),
               this.resources.getColor(R.color.colorYellowLoyalty))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleMyOrdersEvents()
        viewModel.setObservers()
        // The `!!` throws when the stored user has no id, before any request is sent.
        viewModel.getUserProfile(ProfileRequest(Utils.getUtils().userData.id!!))
    }


    private fun handleMyOrdersEvents(){
        // Events are dispatched by key, and any key not handled here falls through to the base
        // class's handleEvent.
        viewModel.event.observe(this as LifecycleOwner) {
            when (it.key) {
                Events.EventType.IS_DATA_GET ->{
                    val value = it.value
                   if(value is String){
                       // A message means the profile call finished; load the loyalty points next
                       CustomSnackbar.getInstance().showSnackbar(requireActivity(),value,true)
                       viewModel.getLoyaltyPts(LoyaltyRequest(Utils.getUtils().userData.id!!))
                   }else if(value is List<*>){
                       // The unchecked cast assumes the list holds User items; only its first
                       // element is read.
                       setViews(value as List<User>)
                   } else{

                       // Any other payload is cast to BaseResponse, so a value of another type
                       // throws ClassCastException here.
                       setViews(it.value as BaseResponse<List<Loyalty>>)
                   }
                }

                Events.EventType.ON_BACK_ARROW_PRESSED ->{
                    requireActivity().onBackPressed()
                }
                else -> {
                    handleEvent(it)
                }

            }
        }
    }

    private fun setViews(list: List<User>) {
        // An empty list throws IndexOutOfBoundsException here.
        val data = list[0]
        data.loyaltyPoints
        points = if(data.loyaltyPoints == 0.0){ 0.0 }else{  data.loyaltyPoints }
        binding.tvPoints.text =(Utils.getUtils().setDoubleOrInt(points)+" "+resources.getString(R.string.points))
        // On the profile path the rate in the message is the fixed text "10", not a value from the
        // server.
        binding.tvMsgToRedeem.text=resources.getString(R.string.get_x_points_for_every_riyal_spent,"10")
        val userData = Utils.getUtils().userData

        // TextUtils.isEmpty is true for both null and "", so the name view is hidden in either
        // case.
        if(!TextUtils.isEmpty(userData.name)){
            binding.tvName.visibility = View.VISIBLE
            binding.tvName.text = userData.name
        }else{
            binding.tvName.visibility = View.GONE
        }
    }

    private fun setViews(data: BaseResponse<List<Loyalty>>) {
        data.customer.loyaltyPoints
        points = if(data.customer.loyaltyPoints == 0.0){ 0.0 }else
        {  data.customer.loyaltyPoints }
       // The `!!` throws when the response has no redeem minimum; otherwise that amount becomes
       // the progress bar's maximum.
       val redeemMinAmount= data.redeemMinimum!!
        binding.progress.max = redeemMinAmount


        binding.tvPoints.text =(Utils.getUtils().setDoubleOrInt(points)+" "+resources.getString(R.string.points))
        // On this path the rate comes from the response's pointsPerRiyal, converted with toString.
        binding.tvMsgToRedeem.text=resources.getString(R.string.get_x_points_for_every_riyal_spent,data.pointsPerRiyal.toString())
    val userData = Utils.getUtils().userData

        if(!TextUtils.isEmpty(userData.name)){
            binding.tvName.visibility = View.VISIBLE
            binding.tvName.text = userData.name
        }else{
            binding.tvName.visibility = View.GONE
        }

    }
    override fun getViewModelClass() = LoyaltyViewModel::class.java
    override fun onActionButtonClick(value: Any?) {

    }

}

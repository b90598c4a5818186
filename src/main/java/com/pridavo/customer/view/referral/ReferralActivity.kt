/*
 * Shows the current user's referral code, using viewModel, binding, mUtils and remoteDataSource
 * from BaseActivity. onCreate attaches the view model's response observer, subscribes to its event
 * stream, then requests the profile for the id held by mUtils. An IS_DATA_GET event shows the
 * first user's referral code and caches that user. Every other event goes to the inherited
 * handleEvent.
 */
package com.pridavo.customer.view.referral

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.contacts.AdapterContacts
import com.pridavo.customer.adapter.leaderboard.AdapterLeaderBoard
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityReferralBinding
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.network.RemoteDataSource
import com.pridavo.customer.repositories.MainRepository

class ReferralActivity : BaseActivity<ReferralViewModel, ActivityReferralBinding, MainRepository>() {

    lateinit var adapterLeaderBoard: AdapterLeaderBoard
    lateinit var adapterContacts: AdapterContacts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            setObservers()
        }

        handleReferralEvent()
        viewModel.getUserProfile(ProfileRequest(mUtils.getUserData().id))
    }

    override fun getActivityBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_referral)
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initRecyclerView()
    }

    override fun getViewModelClass() = ReferralViewModel::class.java

    override fun getActivityRepository() =
        MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    private fun initRecyclerView() {
        // getDimension returns pixels as a float; toInt truncates it before it reaches the
        // decorator, and both lists get the same settings.
        binding.rvLeaderBoard.addItemDecoration(GridRecyclerItemDecorator(1, resources.getDimension(R.dimen._5sdp).toInt(), true, true))
        adapterLeaderBoard = AdapterLeaderBoard()
        binding.rvLeaderBoard.adapter = adapterLeaderBoard

        binding.rvContacts.addItemDecoration(GridRecyclerItemDecorator(1, resources.getDimension(R.dimen._5sdp).toInt(), true, true))
        adapterContacts = AdapterContacts()
        binding.rvContacts.adapter = adapterContacts
    }

    private fun handleReferralEvent() {
        // Observed with the activity as owner, so events arrive only while it is started and the
        // observer is removed on destroy.
        viewModel.event.observe(this, { event ->
            when(event.key) {
                Events.EventType.IS_DATA_GET -> {
                    // The payload is value.data from a status "200" response, cast unchecked; only
                    // its first element is used.
                    val user = event.value as List<User>
                    binding.tvReferralCode.text = user[0].referralcode

                    // The in-memory user on mUtils is cleared and pref_user_data is overwritten
                    // with the fetched user as Gson JSON.
                    mUtils.user = null
                    SharedPreferenceUtility.getInstance().save("pref_user_data", Gson().toJson(user[0]))
                }
                else -> handleEvent(event)
            }
        })
    }
}

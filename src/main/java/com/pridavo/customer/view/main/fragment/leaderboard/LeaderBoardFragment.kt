/*
 * Shows the user's referral code on the leaderboard screen and lets the user share or copy a
 * referral message built from it. The fragment binds its layout to LeaderBoardViewModel. In
 * onCreate it registers its own event observer and the view model's profile observer, then
 * requests the profile for the stored user id. Progress, error and token events from the view
 * model go to the base handleEvent. IS_DATA_GET replaces the code shown at start with the code the
 * server returns. Each share or copy also records an analytics event with WebEngage and Adjust.
 */
package com.pridavo.customer.view.main.fragment.leaderboard

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pridavo.customer.R
import com.pridavo.customer.adapter.leaderboard.AdapterLeaderBoard
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentLeaderboardBinding
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

@Suppress("UNCHECKED_CAST")
class LeaderBoardFragment :
    BaseFragment<LeaderBoardViewModel, FragmentLeaderboardBinding, MainRepository>() {

    var adapterLeaderBoard: AdapterLeaderBoard? = null
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard, container, false)
    }

    override fun getFragmentRepository(): MainRepository {
        // The repository is built on an API client from the base class's remoteDataSource, so the
        // profile request here goes through MainApi.
        return MainRepository(remoteDataSource.buildApi(MainApi::class.java))
    }

    @SuppressLint("WrongConstant")
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this@LeaderBoardFragment
        binding.viewmodel = viewModel
        // Shows the locally held code first; handleBoardEvents overwrites this label once the
        // profile response arrives.
        binding.tvReferralCode.text = Constants.USER_REFERRAL_CODE
        binding.tvShare.setOnClickListener {
            // The same "social media" = "android" pair is sent to WebEngage as an attribute map
            // and to Adjust as both a callback and a partner parameter.
            val map = HashMap<String, String>()
            map["social media"] = "android"
            WebEngageEvents.recordEvent(
                WebEngageEventName.REFERRAL_CODE_SHARED.value,
                map
            )
            val event = AdjustEvent(AdjustEventName.REFERRAL_CODE_SHARED.value)
            event.addCallbackParameter("social media", "android")
            event.addPartnerParameter("social media", "android")
            Adjust.trackEvent(event)
            // The message is the localized prompt, then Constants.USER_REFERRAL_CODE, then a fixed
            // share link on a new line; it reads the constant at tap time, not the label on
            // screen.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, (resources.getString(R.string.use_my_referral_code_and_get_25_sr) + Constants.USER_REFERRAL_CODE + "\nhttps://sparkle.example/share")
            )
            sendIntent.type = "text/*"
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser lets the user pick any app that accepts ACTION_SEND with a text type.
            startActivity(Intent.createChooser(sendIntent, "Sparkle"))
        }
        binding.tvCopy.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the same message text as the share action on the clipboard, labelled "Sparkle".
            val clip =
                ClipData.newPlainText("Sparkle", resources.getString(R.string.use_my_referral_code_and_get_25_sr) + Constants.USER_REFERRAL_CODE + "\nhttps://sparkle.example/share")
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                requireActivity(),
                resources.getString(R.string.copied_successfully),
                Toast.LENGTH_SHORT
            ).show()
            WebEngageEvents.recordEvent(WebEngageEventName.REFERRAL_CODE_COPIED.value)
            Adjust.trackEvent(AdjustEvent(AdjustEventName.REFERRAL_CODE_COPIED.value))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event observer is registered before the request is made, so the fragment is already
        // listening when the request's progress and result events are posted.
        handleBoardEvents()
        viewModel.setObservers()
        viewModel.getUserProfile(ProfileRequest(mUtils.getUserData().id))
    }

    private fun handleBoardEvents() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // A successful profile payload is a list of users; only the first element's
                    // referral code is shown.
                    val user = (it.value as List<User>)[0]
                    binding.tvReferralCode.text = user.referralcode
                }

                else -> {
                    // All other event types, such as progress, snack bar and token expiry, are
                    // passed to the base fragment's handling.
                    handleEvent(it)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<LeaderBoardViewModel> {
        return LeaderBoardViewModel::class.java
    }
}

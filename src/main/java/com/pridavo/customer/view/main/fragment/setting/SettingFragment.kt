/*
 * Runs the settings screen by reacting to events that SettingViewModel posts on its event
 * LiveData. It updates the bag number and partner row, shows or closes the profile edit dialog,
 * opens the dialer or WhatsApp, or navigates to a sub-screen. onResume requests the profile, and
 * the IS_DATA_GET result is cached as JSON in shared preferences, which can forward to the
 * subscription QR screen. Dialog submissions go through updateUserProfile, and
 * HIDE_USER_EDIT_DIALOG closes the dialog and fetches the profile again. The deactivate row opens
 * a confirmation dialog that clears preferences, renews the FCM token and restarts at login.
 */
package com.pridavo.customer.view.main.fragment.setting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentSettingBinding
import com.pridavo.customer.dialog.UserEditDialog
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.ProfileUpdateRequest
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository
import com.pridavo.customer.view.login.LoginActivity

/**
 * viewModel, binding, mUtils and remoteDataSource are used here but declared in the base class;
 * the type arguments tie it to SettingViewModel, the settings binding and MainRepository.
 */
class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding, MainRepository>() {

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)

    /**
     * The repository wraps a MainApi instance that remoteDataSource builds.
     */
    override fun getFragmentRepository() = MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout refresh the views on their
     * own; the version label joins a string resource with the fixed text "4.0.4".
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.tvAppVersion.text = "${getString(R.string.app_version)} 4.0.4"
        binding.llDeactivateAccount.setOnClickListener {
            showDeactivateDialog(requireActivity())
        }
    }

    override fun getViewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    /**
     * The observer is registered with the fragment as owner, so LiveData delivers events only
     * while it is at least STARTED, after the binding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleSettingEvents()
        viewModel.setObservers()
    }

    /**
     * Holds the dialog made by the latest SHOW_USER_EDIT_DIALOG so that onDismiss and
     * HIDE_USER_EDIT_DIALOG can close it; it stays null until the first show.
     */
    protected var userEditDialog: Dialog? = null
    private fun handleSettingEvents() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // Only the first user in the list is read.
                    val user = it.value as List<User>
                    binding.tvBagNo.text = "${resources.getString(R.string.bag_number)} ${user[0].bagNo}"
                    mUtils.user = null
                    // TextUtils.isEmpty is true for null and "", so the row hides when either
                    // field has text; nothing here makes it visible again.
                    if (!TextUtils.isEmpty(user[0].partnerCode) || !TextUtils.isEmpty(user[0].bagNo)) {
                        binding.llPartnerRegistration.visibility = View.GONE
                    }
                    val gson = Gson()
                    val userJson: String = gson.toJson(user[0]) // convert java object to JSON format

                    SharedPreferenceUtility.getInstance().save("pref_user_data", userJson)
                    // This runs on every profile load, including the one from onResume, so while
                    // the subscribed flag is set each load moves on to the QR screen.
                    redirectToActiveSubscription()
                }
                Events.EventType.SHOW_USER_EDIT_DIALOG -> {
                    userEditDialog = UserEditDialog(
                        requireContext(),
                        object : DialogClickListener {
                            override fun onSubmit(name: String, email: String, mobile: String) {
                                // An empty email skips validation; a bad one such as "abc" posts
                                // SHOW_TOAST, which this same observer passes to handleEvent, and
                                // the dialog stays open.
                                if (email.isNotEmpty() && !viewModel.isValidEmail(email)) {
                                    viewModel.event.value = Events(
                                        key = Events.EventType.SHOW_TOAST,
                                        value = Events.Message(R.string.please_enter_valid_email, false)
                                    )
                                } else {
                                    viewModel.updateUserProfile(
                                        ProfileUpdateRequest(
                                            Utils.getUtils().getUserData().id,
                                            name, email, mobile
                                        )
                                    )
                                }
                            }

                            // Dismissing only closes the dialog, with no profile reload.
                            override fun onDismiss() {
                                userEditDialog?.dismiss()
                            }
                        }
                    )
                    userEditDialog?.show()
                }

                // Closing first and then re-fetching means the following IS_DATA_GET refreshes the
                // bag number and the cached user JSON.
                Events.EventType.HIDE_USER_EDIT_DIALOG -> {
                    userEditDialog?.dismiss()
                    mUtils.getUserData().let { it1 ->
                        viewModel.getUserProfile(
                            ProfileRequest(
                                it1.id
                            )
                        )
                    }
                }
                Events.EventType.IMPLICIT_INTENT -> {
                    // The tag "CALL" opens the dialer; any other string opens WhatsApp, with the
                    // same number in both cases.
                    val tag = it.value as String
                    if (tag == "CALL") {
                        mUtils.openDialerActivity(requireActivity(), "+15550100123")
                    } else {
                        mUtils.openWhatsAppWithNumber(requireActivity(), "+15550100123")
                    }
                }
                Events.EventType.FRAGMENT_CHANGE -> {
                    // Change-language is the default, so an unlisted FragmentName that falls into
                    // the empty else branch still navigates there.
                    var action: NavDirections =
                        SettingFragmentDirections.actionSettingFragmentToChangeLanguageFragment()
                    when (it.value as Events.FragmentName) {
                        Events.FragmentName.PARTNER_REGISTRATION ->
                            action =
                                SettingFragmentDirections.actionSettingFragmentToPartnerRegFragment()

                        Events.FragmentName.ADDRESSES ->
                            action = SettingFragmentDirections.actionSettingFragmentToAddressFragment()
                        Events.FragmentName.ORDERS ->
                            action = SettingFragmentDirections.actionSettingFragmentToMyOrdersFragment()
                        Events.FragmentName.SAVED_CARDS ->
                            action =
                                SettingFragmentDirections.actionSettingFragmentToSavedCardsFragment()
                        Events.FragmentName.CHANGE_LANGUAGE ->
                            action =
                                SettingFragmentDirections.actionSettingFragmentToChangeLanguageFragment()
                        Events.FragmentName.SUBSCRIPTION_QR ->
                            action =
                                SettingFragmentDirections.actionSettingFragmentToSubscriptionQRFragment()
                        Events.FragmentName.HELP ->
                            action = SettingFragmentDirections.actionSettingFragmentToHelpFragment()
                        else -> {
                        }
                    }

                    // requireView throws if the fragment has no view at that moment.
                    Navigation.findNavController(requireView()).navigate(action)
                }
                else -> handleEvent(it)
            }

        }
    }

    /**
     * Fetching on every resume refreshes the data after returning from the edit dialog or a
     * sub-screen.
     */
    override fun onResume() {
        super.onResume()
        mUtils.getUserData().let { it1 ->
            viewModel.getUserProfile(
                ProfileRequest(
                    it1.id
                )
            )
        }

    }

    private fun redirectToActiveSubscription() {
        // A missing flag counts as false, so no navigation happens.
        if (SharedPreferenceUtility.getInstance()
                .get("pref_successfully_subscribed", false)
        ) {
            val action: NavDirections =
                SettingFragmentDirections.actionSettingFragmentToSubscriptionQRFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }
    }

    fun showDeactivateDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_deactivate)

        // Make dialog background transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This later call overrides the earlier setCancelable(false), so the back key can dismiss
        // the dialog.
        dialog.setCancelable(true)
        // The layout is set after setContentView, so the dialog spans the screen width and wraps
        // its height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The non-null assertions require dialog_deactivate to contain both buttons.
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)!!
        val btnDeactivate = dialog.findViewById<Button>(R.id.btnDeactivate)!!

        btnCancel.setOnClickListener {
            dialog.dismiss()  // Close the dialog without action
        }

        btnDeactivate.setOnClickListener {
            // The dialog is closed before deactivation starts the login activity.
            dialog.dismiss()  // Close the dialog
            deactivateAccount(context)
        }

        dialog.show()
    }

    /**
     * The order matters. Preferences are cleared first so that the new FCM token saved afterwards
     * survives. If fetching the token fails, no token is saved, but login still opens.
     */
    private fun deactivateAccount(context: Context) {
        SharedPreferenceUtility.getInstance().clearSharedPreferences()
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener {
            // The new token is requested only after deletion completes, whether or not it
            // succeeded, so the request follows the delete.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    SharedPreferenceUtility.getInstance().save("pref_fcm_token", task.result)
                }
                val intent = Intent(context, LoginActivity::class.java)
                // Together these flags clear the existing task, so login becomes the only activity
                // and Back cannot return to the cleared session.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                context.startActivity(intent)
            }
        }
    }
}

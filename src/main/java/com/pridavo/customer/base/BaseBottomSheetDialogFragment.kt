/*
 * Provides a generic base for bottom sheet dialogs. It creates a fragment-scoped ViewModel from a
 * repository and class that the subclass supplies, inflates the subclass's data binding, and makes
 * the sheet open fully expanded. Subclasses pass Events to handleEvent, which turns each event
 * type into activity navigation, a snackbar, a toast, a shared progress dialog or a re-login
 * dialog. The progress dialog is built on the first showProgress call and reused after that, so
 * showProgress and hideProgress can be called in any order.
 */
package com.pridavo.customer.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.dialog.relogin.ReLoginDialogFragment
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.RemoteDataSource

/**
 * Base BottomSheetDialog Fragment to serve most common functions
 */
abstract class BaseBottomSheetDialogFragment<VM : ViewModel, B : ViewDataBinding, R : BaseRepository> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreate, so it can only be read from onCreate onward; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM
    protected val remoteDataSource = RemoteDataSource()
    protected lateinit var binding: B
    /**
     * Stays null until the first showProgress call; after that the same non-cancelable dialog is
     * shown and dismissed repeatedly.
     */
    protected var progressDialog: Dialog? = null
    protected val mUtils = Utils.getUtils()
   /**
    * Holds the most recent re-login dialog; each TOKEN_EXPIRED event replaces it with a new
    * instance.
    */
   var reLoginDialogFragment: ReLoginDialogFragment? = null
    abstract fun getSheetBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getRepository(): R

    abstract fun setBindingLifeCycle()

    abstract fun getViewModelClass():Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getRepository runs before any view exists, so subclasses cannot use binding inside it;
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives
        // configuration changes.
        val factory = ViewModelFactory(getRepository())
        viewModel = ViewModelProvider(this, factory).get(getViewModelClass())


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result is cast unchecked to B; setBindingLifeCycle runs only after binding is
        // assigned, so subclasses can use binding there.
        binding = getSheetBinding(inflater, container) as B
        setBindingLifeCycle()

        // Expand the sheet fully once the dialog is shown
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            val handler = Handler()
            // A zero delay still defers the lookup to a later message on this thread's looper,
            // after the show callback returns; the !! below throws if the dialog has no
            // design_bottom_sheet view.
            handler.postDelayed({
                val bottomSheet =
                    bottomSheetDialog.findViewById(com.pridavo.customer.R.id.design_bottom_sheet) as FrameLayout?
                val bottomSheetBehaviour = BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)

                // The expanded state skips the collapsed peek height, so all of the sheet's
                // content is visible when it opens.
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }, 0)
        }

        return binding.root
    }


    /**
     * Event types without a branch fall into the empty else branch and are ignored.
     */
    protected open fun handleEvent(events: Events<Any>) {

        when (events.key) {

            EventType.START_ACTIVITY -> {
                // Events whose value is not an ActivityNavigation are skipped silently, whereas
                // SNACK_BAR throws in the same case.
                if (events.value is Events.ActivityNavigation) {
                    val intent = Intent(
                        requireActivity(),
                        (events.value as Events.ActivityNavigation).activityClass
                    )
                    if (events.bundle != null)
                        intent.putExtras(events.bundle!!)
                    startActivity(intent)
                }
            }

            EventType.START_ACTIVITY_NEW_TASK -> {
                if (events.value is Events.ActivityNavigation) {
                    val intent = Intent(
                        requireActivity(),
                        (events.value as Events.ActivityNavigation).activityClass
                    )
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the started
                    // activity becomes the root of a fresh task and Back cannot return to earlier
                    // screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    if (events.bundle != null)
                        intent.putExtras(events.bundle!!)
                    startActivity(intent)
                }
            }

            EventType.SNACK_BAR -> {
                if (events.value is Events.Message) {
                    CustomSnackbar.getInstance().showSnackbar(
                        requireActivity(),
                        (events.value as Events.Message).getMessage(requireContext()),
                        (events.value as Events.Message).isSuccess
                    )
                } else {
                    // A SNACK_BAR event must carry a Message; any other value throws here.
                    throw IllegalArgumentException("Event Exception")
                }
            }

            EventType.SHOW_TOAST -> {

                // There is no type check here: a value that is not a Message throws
                // ClassCastException, and a null message text throws at the !!.
                ErrorUtils.showToast(
                    requireActivity(),
                    (events.value as Events.Message).getMessage(requireActivity())!!
                )

            }

            EventType.PROGRESS_SHOW -> {

                showProgress()

            }

            EventType.PROGRESS_HIDE -> {

                hideProgress()

            }

            EventType.TOKEN_EXPIRED -> {
                // The progress dialog is dismissed first, so the non-cancelable loader is not left
                // on screen behind the re-login dialog.
                hideProgress()
                reLoginDialogFragment = ReLoginDialogFragment()
                reLoginDialogFragment?.show(parentFragmentManager, "TAG")
            }

            else -> {

            }
        }

    }

    fun showProgress() {
        // The dialog is built at most once and later calls reuse it; the isShowing check makes
        // repeated PROGRESS_SHOW events harmless.
        if (progressDialog == null) {
            buildDialog()
        }

        if (progressDialog!!.isShowing.not())
            progressDialog!!.show()
    }

    fun hideProgress() {
        // Does nothing if showProgress has never run.
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    /**
     * Needs an attached activity, because requireActivity throws otherwise.
     */
    private fun buildDialog() {

        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        progressDialog = Dialog(requireActivity())
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(com.pridavo.customer.R.layout.dialog_loading)
        val layoutParams = WindowManager.LayoutParams()
        // Copying the window's current attributes keeps its defaults and overrides only size and
        // gravity, which gives a wrap-content loader centred on screen.
        layoutParams.copyFrom(progressDialog!!.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        progressDialog!!.window!!.attributes = layoutParams
        // Back presses and touches outside cannot dismiss it; only hideProgress closes it.
        progressDialog!!.setCancelable(false)
    }

}

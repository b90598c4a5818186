/*
 * Gives plain dialog fragments the same base as the bottom sheet variant. onCreate builds a
 * fragment-scoped ViewModel from the subclass's repository and class, and onCreateView inflates
 * and returns the subclass's binding. handleEvent turns Events into navigation, messages, a shared
 * progress dialog and re-login dialogs. It also handles ON_BACK_ARROW_PRESSED by passing it to the
 * host activity.
 */
package com.pridavo.customer.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.dialog.relogin.ReLoginDialogFragment
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.RemoteDataSource

abstract class BaseDialogFragment<VM : ViewModel, B : ViewDataBinding,R: BaseRepository> : DialogFragment() {

    /**
     * Other classes can read it, but only this class and its subclasses can assign it; it is set
     * in onCreate.
     */
    lateinit var viewModel: VM
        protected set
    protected val remoteDataSource = RemoteDataSource()
    protected lateinit var binding: B
    /**
     * Created on the first showProgress call and reused after that.
     */
    protected var progressDialog: Dialog? = null
    val mUtils = Utils.getUtils()

    /**
     * Each TOKEN_EXPIRED event overwrites this with a new dialog instance.
     */
    var reLoginDialogFragment: ReLoginDialogFragment? = null
    abstract fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getRepository(): R

    abstract fun setBindingLifeCycle()

    abstract fun getViewModelClass():Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getRepository is called before the view exists, so subclasses cannot rely on binding
        // there.
        val factory = ViewModelFactory(getRepository())
        viewModel = ViewModelProvider(this,factory).get(getViewModelClass())


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unchecked cast to B; setBindingLifeCycle runs after the assignment, so subclasses can
        // use binding inside it.
        binding = getDialogBinding(inflater, container) as B
        setBindingLifeCycle()



        return binding.root
    }



    protected open fun handleEvent(events: Events<Any>) {

        when (events.key) {

            EventType.START_ACTIVITY -> {
                // Values that are not an ActivityNavigation are skipped without error.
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
                    // CLEAR_TASK with NEW_TASK empties the current task, so the target becomes its
                    // root and Back cannot reach earlier screens.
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
                    // SNACK_BAR requires a Message value; anything else throws.
                    throw IllegalArgumentException("Event Exception")
                }
            }

            EventType.SHOW_TOAST -> {

                // There is no type check: a value that is not a Message throws ClassCastException,
                // and a null message text throws at the !!.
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

                // The non-cancelable loader is dismissed first, so it does not stay on screen
                // behind the re-login dialog.
                hideProgress()
               reLoginDialogFragment = ReLoginDialogFragment()
               reLoginDialogFragment?.show(parentFragmentManager,"TAG")
            }

        EventType.ON_BACK_ARROW_PRESSED ->{
            // Uses the host activity's back handling instead of dismissing this dialog directly.
            requireActivity().onBackPressed()
        }
            else -> {

            }
        }

    }

    fun showProgress() {
        // The dialog is built once; the isShowing check below keeps repeated show calls from
        // calling show again.
        if (progressDialog == null) {
            buildDialog()
        }

        if (progressDialog!!.isShowing.not())
            progressDialog!!.show()
    }

    fun hideProgress() {
        // Does nothing when no progress dialog has been built yet.
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must run while it is
     * attached.
     */
    private fun buildDialog() {

        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        progressDialog = Dialog(requireActivity())
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(com.pridavo.customer.R.layout.dialog_loading)
        val layoutParams = WindowManager.LayoutParams()
        // Starts from the window's existing attributes and changes only size and gravity, giving a
        // wrap-content dialog centred on screen.
        layoutParams.copyFrom(progressDialog!!.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        progressDialog!!.window!!.attributes = layoutParams
        // It cannot be dismissed by Back or an outside touch, only by hideProgress.
        progressDialog!!.setCancelable(false)
    }

}

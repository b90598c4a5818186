/*
 * Gives each fragment screen a view model, a data binding, one reusable loading dialog and the
 * shared event handling. The view model is created once in onCreate. The binding is made in
 * onCreateView, which runs after onCreate, so the binding can read viewModel. Because onCreateView
 * runs again whenever the fragment's view is recreated, binding is replaced each time and
 * setBindingLifeCycle is called again on the new one. handleEvent reaches the host through
 * requireActivity and requireContext, so it must run while the fragment is attached.
 */
package com.pridavo.customer.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.dialog.relogin.ReLoginDialogFragment
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.RemoteDataSource

/**
 * Base Fragment to serve most common functions, as [BaseActivity] does for activities: the view
 * model, the data binding, the progress dialog and the shared events.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding, R : BaseRepository> : Fragment() {

    /**
     * Java sees this getter as viewModel(), which avoids a JVM clash with the explicit
     * getViewModel() below; binding's annotation does the same for getBinding().
     */
    @get:JvmName("viewModel")
    lateinit var viewModel: VM
        protected set

    @get:JvmName("binding")
    lateinit var binding: B
        protected set

    /**
     * Created when the fragment object is constructed, before onCreate, so getFragmentRepository
     * may use it.
     */
    protected val remoteDataSource = RemoteDataSource()
    protected var progressDialog: Dialog? = null
    val mUtils = Utils.getUtils()
    var reLoginDialogFragment: ReLoginDialogFragment? = null

    /**
     * Called from onCreateView, after onCreate has set viewModel; its root becomes the fragment's
     * view.
     */
    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getFragmentRepository(): R

    /**
     * Runs after each new binding is assigned, so it may run several times over the fragment's
     * life.
     */
    abstract fun setBindingLifeCycle()

    abstract fun getViewModelClass(): Class<VM>

    fun getBinding(): B = binding

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment: the model is kept across configuration changes and is shared by
        // none of the fragment's siblings.
        viewModel = ViewModelProvider(this, ViewModelFactory(getFragmentRepository())).get(getViewModelClass())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @Suppress("UNCHECKED_CAST")
        binding = getFragmentBinding(inflater, container) as B
        setBindingLifeCycle()
        return binding.root
    }

    /**
     * The events every screen shares; subclasses handle their own keys first and pass the rest here.
     */
    open fun handleEvent(events: Events<Any>) {
        when (events.key) {
            EventType.START_ACTIVITY, EventType.START_ACTIVITY_NEW_TASK -> {
                // Events whose value is not an ActivityNavigation start nothing.
                if (events.value is Events.ActivityNavigation) {
                    val intent = Intent(requireActivity(), (events.value as Events.ActivityNavigation).activityClass)
                    if (events.key == EventType.START_ACTIVITY_NEW_TASK) {
                        // NEW_TASK together with CLEAR_TASK empties the current task first,
                        // leaving the started activity as the task's only screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    if (events.bundle != null)
                        intent.putExtras(events.bundle!!)
                    startActivity(intent)
                }
            }

            EventType.SNACK_BAR -> {
                // The value must be an Events.Message, or the cast throws ClassCastException.
                val message = events.value as Events.Message
                CustomSnackbar.getInstance().showSnackbar(requireActivity(), message.getMessage(requireContext()), message.isSuccess)
            }

            EventType.SHOW_TOAST -> {
                ErrorUtils.showToast(requireActivity(), (events.value as Events.Message).getMessage(requireActivity())!!)
            }

            EventType.PROGRESS_SHOW -> showProgress()

            EventType.PROGRESS_HIDE -> hideProgress()

            EventType.TOKEN_EXPIRED -> {
                // The loading dialog is hidden before the re-login dialog is shown in the manager
                // that holds this fragment.
                hideProgress()
                reLoginDialogFragment = ReLoginDialogFragment()
                reLoginDialogFragment?.show(parentFragmentManager, "TAG")
            }

            // Back goes through the host activity's back handling. There is no FINISH_ACTIVITY
            // case here, so that key falls to else and is ignored.
            EventType.ON_BACK_ARROW_PRESSED -> requireActivity().onBackPressed()

            else -> {
            }
        }
    }

    /**
     * Built on the host activity's context the first time, then reused and only shown when hidden.
     * requireActivity throws IllegalStateException if the fragment is detached.
     */
    fun showProgress() {
        if (progressDialog == null) {
            progressDialog = Dialog(requireActivity()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(com.pridavo.customer.R.layout.dialog_loading)
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(window!!.attributes)
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                window!!.attributes = layoutParams
                setCancelable(false)
            }
        }
        if (progressDialog!!.isShowing.not())
            progressDialog!!.show()
    }

    fun hideProgress() {
        // Dismisses but keeps the dialog for the next showProgress.
        if (progressDialog != null) progressDialog!!.dismiss()
    }

}

/*
 * Gives each activity screen a view model, a data binding, one reusable loading dialog and a
 * common reaction to the events its view model emits. onCreate works in a fixed order. First the
 * view model is fetched through a ViewModelFactory built from the subclass's repository. Then the
 * subclass supplies its binding. Last, setBindingLifeCycle runs, so it can use both viewModel and
 * binding. Subclasses pass events to handleEvent, which turns each key into an activity start,
 * snackbar, toast, progress change, re-login dialog, back press or finish.
 */
package com.pridavo.customer.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.dialog.relogin.ReLoginDialogFragment
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.RemoteDataSource

/**
 * Base Activity to serve most common functions: the view model (built by [ViewModelFactory] from
 * the subclass's repository), the data binding, the shared progress dialog and the handling of the
 * events every screen emits. The same pattern as [BaseDialogFragment].
 */
abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding, R : BaseRepository> : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        protected set

    /**
     * Java callers see this getter as binding(), so it does not clash on the JVM with the explicit
     * getBinding() below.
     */
    @get:JvmName("binding")
    lateinit var binding: B
        protected set

    /**
     * Built when the activity object is constructed, before onCreate, so getActivityRepository may
     * already use it.
     */
    protected val remoteDataSource = RemoteDataSource()
    /**
     * Null until the first showProgress; hideProgress does nothing while it is null.
     */
    protected var progressDialog: Dialog? = null
    val mUtils = Utils.getUtils()
    var reLoginDialogFragment: ReLoginDialogFragment? = null

    /** Set by screens that wait for the payment SDK's return through the app's URL scheme. */
    var intentCallbackFromScheme: ((Intent) -> Unit)? = null

    /**
     * Called in onCreate after viewModel is assigned, so the binding it returns may be given the
     * view model.
     */
    abstract fun getActivityBinding(): ViewDataBinding

    abstract fun getActivityRepository(): R

    /**
     * Runs last in onCreate, when both viewModel and binding are set.
     */
    abstract fun setBindingLifeCycle()

    /**
     * The key ViewModelProvider looks up; it must be VM's own class, or the factory is asked for a
     * different type.
     */
    abstract fun getViewModelClass(): Class<VM>

    fun getBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one model per activity across configuration changes, so the
        // factory only builds it when none is retained. getActivityRepository is still called on
        // every onCreate.
        viewModel = ViewModelProvider(this, ViewModelFactory(getActivityRepository())).get(getViewModelClass())
        // getActivityBinding sets the content view; B is the subclass's binding type
        @Suppress("UNCHECKED_CAST")
        binding = getActivityBinding() as B
        setBindingLifeCycle()
    }

    /**
     * The events every screen shares; subclasses handle their own keys first and pass the rest here.
     */
    open fun handleEvent(events: Events<Any>) {
        when (events.key) {
            EventType.START_ACTIVITY, EventType.START_ACTIVITY_NEW_TASK -> {
                // Events whose value is not an ActivityNavigation start nothing.
                if (events.value is Events.ActivityNavigation) {
                    val intent = Intent(this, (events.value as Events.ActivityNavigation).activityClass)
                    // NEW_TASK together with CLEAR_TASK empties the current task before the
                    // activity starts, so the new screen becomes the task's only one.
                    if (events.key == EventType.START_ACTIVITY_NEW_TASK) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    // Extras are copied only when the event carries a bundle.
                    if (events.bundle != null)
                        intent.putExtras(events.bundle!!)
                    startActivity(intent)
                }
            }

            EventType.SNACK_BAR -> {
                // The value must be an Events.Message; any other type throws ClassCastException
                // here.
                val message = events.value as Events.Message
                CustomSnackbar.getInstance().showSnackbar(this, message.getMessage(this), message.isSuccess)
            }

            EventType.SHOW_TOAST -> {
                ErrorUtils.showToast(this, (events.value as Events.Message).getMessage(this)!!)
            }

            EventType.PROGRESS_SHOW -> showProgress()

            EventType.PROGRESS_HIDE -> hideProgress()

            EventType.TOKEN_EXPIRED -> {
                // The non-cancelable loading dialog is dismissed first so it does not stay over
                // the re-login dialog. A fresh dialog fragment is made for each such event.
                hideProgress()
                reLoginDialogFragment = ReLoginDialogFragment()
                reLoginDialogFragment?.show(supportFragmentManager, "TAG")
            }

            EventType.ON_BACK_ARROW_PRESSED -> onBackPressed()

            EventType.FINISH_ACTIVITY -> finish()

            else -> {
            }
        }
    }

    /**
     * On the first call it builds the dialog: no title, the loading layout, a wrap-content window
     * centred on screen, and not cancelable by Back or an outside touch. Later calls reuse it and
     * only show it if it is hidden, so repeated PROGRESS_SHOW events do not stack dialogs.
     */
    fun showProgress() {
        if (progressDialog == null) {
            progressDialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(com.pridavo.customer.R.layout.dialog_loading)
                val layoutParams = WindowManager.LayoutParams()
                // The window's current attributes are copied first, so only width, height and
                // gravity change.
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

    /**
     * Dismisses but keeps the reference, so the next showProgress shows the same dialog again.
     */
    fun hideProgress() {
        if (progressDialog != null) progressDialog!!.dismiss()
    }

}

/*
 * Hosts the app's main navigation: it inflates the data-bound layout, connects a bottom navigation
 * bar to a NavController whose graph uses KeepStateNavigator, and shows or hides that bar for each
 * destination. On Android 13 and later, onCreate first registers two result launchers and then
 * checks the notification permission. A denial leads through a dialog to the app's system settings
 * page, and coming back from there without the permission finishes the activity. Back presses on
 * top-level tabs close the activity, new intents replace the stored intent before going to a
 * scheme callback, and ViewModel events go to handleEvent.
 */
package com.pridavo.customer.view.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridavo.customer.KeepStateNavigator
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.databinding.ActivityMainBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding, MainRepository>() {

    lateinit var navgraph: NavController
    /**
     * Only setUpPermissionLauncher sets this, so it exists only on Android 13 and later, and every
     * launch must stay behind that version check.
     */
    internal lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    var isHomeFragment = false
    /**
     * DataBindingUtil.setContentView both installs the layout as the content view and returns its
     * binding.
     */
    override fun getActivityBinding(): ActivityMainBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    override fun setBindingLifeCycle() {
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    /**
     * Builds the repository over a MainApi client created by remoteDataSource.
     */
    override fun getActivityRepository(): MainRepository {
        return MainRepository(
            remoteDataSource.buildApi(
                MainApi::class.java
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launchers are registered here in onCreate because Activity Result APIs require
        // registration before the activity starts, and POST_NOTIFICATIONS only exists from Android
        // 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setUpPermissionLauncher()
            checkNotificationPermission()
        }
        mUtils.setStatusBarLight(this@MainActivity)
        navgraph = findNavController(R.id.navHostFragment);
        initNavigation()
        handlePackageEvent()
    }

    private fun initNavigation() {
        binding.bottomNavigation.itemIconTintList = null
        navgraph = findNavController(R.id.navHostFragment)
        // custom navigator implemented for maintaining state of each fragment
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        // The KeepStateNavigator shares the host's child fragment manager and container id. It is
        // added to the provider before setGraph so the graph can resolve destinations that use it.
        val keepStateNavigator = KeepStateNavigator(
            this,
            navHostFragment!!.childFragmentManager, R.id.navHostFragment
        )
        val navigatorProvider = navgraph.navigatorProvider
        navigatorProvider.addNavigator(keepStateNavigator)
        //NavGraph
        navgraph.setGraph(R.navigation.nav_home)
        findViewById<BottomNavigationView>(R.id.bottomNavigation)?.apply {
            setupWithNavController(navgraph)
        }
        // The share extra picks the first screen: true opens the leaderboard, false opens rating,
        // and with no extra the graph's start destination stays.
        if (intent.hasExtra("share")) {
            if (intent.getBooleanExtra("share", false)) {
                navgraph.navigate(R.id.leaderBoardFragment)
            } else {
                navgraph.navigate(R.id.ratingFragment)
            }
        }


        // Handle Bottom Nav bar visibility
        navgraph.addOnDestinationChangedListener { controller, destination, arguments ->
            var keys = intent.extras
            Log.e("BCADAS", "${destination.id}")
            // Destinations in neither list leave the bar as the previous destination set it.
            when (destination.id) {
                R.id.homeFragment,
                R.id.myPointsFragment,
                R.id.leaderBoardFragment,
                R.id.settingFragment,
                R.id.onlineSubscriptionFragment,
                    -> {
                    showBottomNavBar(true)
                }
                R.id.helpFragment,
                R.id.invoiceFragment,
                R.id.ratingFragment,
                R.id.myOrdersFragment,
                R.id.webViewFragment,
                R.id.loyaltyFragment,
                R.id.bagSelectionFragment,
                R.id.cardFormFragment,
                R.id.changeLanguageFragment,
                R.id.newOrderStatusFragment,

                    -> {
                    showBottomNavBar(false)
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar gives up its layout space.
     */
    fun showBottomNavBar(isShow: Boolean) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation)?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }


    override fun onBackPressed() {

        // The home, my points, leaderboard and settings tabs close the activity instead of popping
        // the back stack, and the order status screen goes to home. Every other destination,
        // including online subscription, uses the default back handling.
        when (navgraph.currentDestination?.id) {

            R.id.homeFragment -> {
                finish()
            }
            R.id.myPointsFragment -> {
                finish()
            }
            R.id.leaderBoardFragment -> {
                finish()
            }
            R.id.settingFragment -> {
                finish()
            }

            R.id.newOrderStatusFragment -> {
                navgraph.navigate(R.id.homeFragment)
            }

            R.id.leaderBoardFragment -> {
                if (navgraph.currentDestination?.id == navgraph.graph.startDestinationId) {
                    navgraph.navigate(R.id.homeFragment)
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see this one rather than the one
        // that started the activity.
        setIntent(intent)

        intent?.let {
            // The scheme callback runs only when both the intent and the callback are non-null.
            intentCallbackFromScheme?.invoke(intent)
        }

    }

    private fun handlePackageEvent() {
        // Observing with this activity as owner delivers events only while it is at least started,
        // and each event is passed to handleEvent.
        viewModel.event.observe(this) { event ->
            event.key
            handleEvent(event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setUpPermissionLauncher() {
        // On denial, the dialog's action opens this package's app details settings through
        // resultLauncher, where the user can grant the permission.
        requestPermissionLauncher =
            registerForActivityResult<String, Boolean>(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    Log.e("Permission Granted", "true");
                } else {
                    Utils.utils.buildNotificationPermissionDialog(
                        this,
                        resources.getString(R.string.you_need_grant_notification_permission)
                    ) {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", "com.pridavo.customer", null)
                        intent.data = uri
                        resultLauncher.launch(intent)
                    }
                }
            }

        // Runs when the user returns from the settings screen. If notifications are still not
        // granted, the activity finishes, whatever result code came back.
        resultLauncher =
            registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult? ->
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    finish()
                }
            }

    }

    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("Notification", "User accepted the notifications!")
        } else {
            // check if the app need to show user dialog
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // explain the permission and offer to open the app settings
                Utils.utils.buildNotificationPermissionDialog(
                    this,
                    resources.getString(R.string.you_need_grant_notification_permission)
                ) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", "com.pridavo.customer", null)
                    intent.data = uri
                    resultLauncher.launch(intent)
                }

            } else {
                // ask the user for the permission directly
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java
}

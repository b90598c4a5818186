package com.pridavo.customer.view.locationselection

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityMapLocationSelectionBinding
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.network.LocationApi
import com.pridavo.customer.repositories.LocationRepository
import java.util.HashMap

class MapLocationSelectionActivity : BaseActivity<MapLocationViewModel, ActivityMapLocationSelectionBinding, LocationRepository>(), PermissionHelper.PermissionCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, ResultCallback<LocationSettingsResult> {

    val REQUEST_LOCATION_PERMISSION = 111

    protected val TAG = "MapLocationActivity"
    private val MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1
    protected val REQUEST_CHECK_SETTINGS = 1
    var permissionHelper: PermissionHelper? = null
    lateinit var map: GoogleMap
    var resolutionSent = false
    var neededPermissionsAsk = false
    var isLocationDeniedBySystem = false
    var savedInstanceState: Bundle? = null
    private var isMapViewCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept so initAndLoadMap, which runs later from a location callback, can pass the Bundle
        // to the MapView.
        this@MapLocationSelectionActivity.savedInstanceState = savedInstanceState

        // Only the presence of the extra counts. Its value is not read.
        viewModel.isFromCarWash = intent.hasExtra("carwash")

        MapsInitializer.initialize(this)
        mUtils.setStatusBarLight(this)
        viewModel.setObservers()
        handleMapEvent()

        // This must be non-null before onSaveInstanceState runs, because that method unwraps it
        // with !!. A value restored from the Bundle may replace it.
        mRequestingLocationUpdates = false
        mLastUpdateTime = ""

        // Update values using data stored in the Bundle.
        updateValuesFromBundle(savedInstanceState)

        // Kick off the process of building a GoogleApiClient and requesting the LocationServices
        // API.
        buildGoogleApiClient()
        // Order matters. The settings request reads mLocationRequest, which is lateinit, and
        // checkLocationSettings needs both the client and the settings request to be built.
        createLocationRequest()
        buildLocationSettingsRequest()


        // With GPS on, the flow goes straight to the permission check. Otherwise the settings
        // check in onResult may show the enable-location dialog first.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            askPermissionIfNeeded()
        } else {
            checkLocationSettings()
        }

    }

    private fun handleMapEvent() {
        // A zero position means no location yet. With GPS on, the fine location permission is
        // asked again; with GPS off, the enable-GPS dialog is shown.
        viewModel.isLatLngZero.observe(this, Observer {
            if (it) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
                    permissionHelper?.request(this)
                } else {
                    mUtils.buildLocationDialog(this, resources.getString(R.string.you_need_to_enable_gps_to_use_pridavo), true)
                }
            }
        })
        viewModel.event.observe(this, Observer {
            when (it.key) {
                Events.EventType.LOCATION_VALID -> {
                    // The location is saved before the area check, so it is stored even when the
                    // area id is empty.
                    viewModel.saveLocation()
                    // The event value is the area id. Null or empty means the area is not served,
                    // and a toast is shown instead of moving on.
                    if (!TextUtils.isEmpty(it.value as String?)) {
                        val attributes: MutableMap<String, Any?> = HashMap()
                        attributes["City Name"] = viewModel.city
                        attributes["Locality"] = viewModel.subLocalityEn
                        WebEngageEvents.recordEvent(WebEngageEventName.LOCATION_SELECTED.value, attributes)

                        val adjustEvent = AdjustEvent(AdjustEventName.LOCATION_SELECTED.value)
                        adjustEvent.addCallbackParameter("City Name", viewModel.city)
                        adjustEvent.addCallbackParameter("Locality", viewModel.subLocalityEn)
                        adjustEvent.addPartnerParameter("City Name", viewModel.city)
                        adjustEvent.addPartnerParameter("Locality", viewModel.subLocalityEn)
                        Adjust.trackEvent(adjustEvent)

                        // The area id is stored before the next screen starts.
                        SharedPreferenceUtility.getInstance().save("pref_user_area_id", it.value as String)
                        startActivity(Intent(this, LocationTypeActivity::class.java))
                    } else {
                        ErrorUtils.showToast(this, resources.getString(R.string.sorry_our_services_not_available_in_area))
                    }
                }
                Events.EventType.ON_BACK_ARROW_PRESSED -> onBackPressed()
                Events.EventType.IS_DATA_GET -> {
                    // Coordinates are returned to the caller only when the value is a String. Any
                    // other value leaves the screen open.
                    if (it.value is String) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("latitude", viewModel.latitude)
                        returnIntent.putExtra("longitude", viewModel.longitude)
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }
                }
                else -> handleEvent(it)
            }
        })
    }


    override fun getActivityBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_map_location_selection)
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun getActivityRepository(): LocationRepository {
        return LocationRepository(remoteDataSource.buildApi(LocationApi::class.java))
    }

    override fun getViewModelClass(): Class<MapLocationViewModel> {
        return MapLocationViewModel::class.java
    }

    /*--> REQUEST FOR LOCATION PERMISSION CODE START */

    private fun askLocationPermission() {
        // Asking is skipped when the client is already connected or a latitude is already known. A
        // non-zero latitude means a position has already been picked.
        if (mGoogleApiClient != null && (mGoogleApiClient?.isConnected!! || viewModel.latitude != 0.0)) {
            return
        }
        permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
        permissionHelper?.request(this)
    }

    @SuppressLint("MissingPermission")
    private fun initAndLoadMap(savedInstanceState: Bundle?) {
        // MapView does not follow the activity lifecycle on its own here. It is created and
        // resumed by hand each time this runs, using the Bundle kept in onCreate.
        binding.mapView.onCreate(savedInstanceState)
        isMapViewCreated = true
        binding.mapView.onResume()
        binding.mapView.getMapAsync {
            map = it
            if (map != null) {
                map.uiSettings.isMapToolbarEnabled = false
                map.uiSettings.isZoomControlsEnabled = true
                map.uiSettings.isMyLocationButtonEnabled = true
                map.isMyLocationEnabled = true
                if (viewModel.latitude != 0.0) {
                    // Zoom 21 is close to the maximum, so the user drags at street level.
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(viewModel.latitude, viewModel.longitude), 21.0f)
                    map.moveCamera(cameraUpdate)
                }

                map.setOnCameraIdleListener(GoogleMap.OnCameraIdleListener {
                    latLng = map.cameraPosition.target
                    Log.e("loc", "${latLng?.latitude}__${latLng?.longitude}")
                    // The camera centre, not the GPS fix, becomes the saved position once the
                    // camera settles. A target at latitude exactly 0.0 is ignored, so the previous
                    // coordinates are kept.
                    if (latLng != null && latLng?.latitude != 0.0) {
                        viewModel.latitude = latLng!!.latitude
                        viewModel.longitude = latLng!!.longitude
                        Log.e("Loc", latLng?.latitude.toString())
                    }
                })
                map.setOnCameraMoveStartedListener {
                    // The drag hint is hidden on the first camera move and is not shown again.
                    if (binding.llDrag.visibility == View.VISIBLE) {
                        binding.llDrag.visibility = View.GONE
                    }
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        if (isMapViewCreated) {
            binding.mapView.onPause()
        }
        // Updates are removed before disconnecting, because removal goes through the connected
        // client. onStart connects it again.
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            stopLocationUpdates()
            mGoogleApiClient!!.disconnect()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isMapViewCreated) {
            binding.mapView.onResume()
        }
    }

    override fun onDestroy() {
        if (isMapViewCreated) {
            binding.mapView.onDestroy()
        }
        if (mGoogleApiClient?.isConnectionCallbacksRegistered(this) == true) {
            mGoogleApiClient = null
        }
        super.onDestroy()
    }

    private fun askPermissionIfNeeded() {
        // A helper exists only after a permission request was made from this screen. Before that,
        // this check is skipped.
        if (permissionHelper != null &&
            permissionHelper?.checkSelfPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))!!
        ) {
            if (permissionHelper?.checkSelfPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))!!) {
                askLocationPermission()
            }
            return
        }
        // A system denial is answered once with the settings dialog. The flag is then cleared, so
        // the next call asks again.
        if (!isLocationDeniedBySystem) {
            askLocationPermission()
        } else {
            mUtils.buildPermissionDialog(this, resources.getString(R.string.you_need_allow_location_permission_from_setting), true)
            // Marks that the permission still has to be granted, for example from the settings
            // screen.
            neededPermissionsAsk = true
            isLocationDeniedBySystem = false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded only while a helper exists, and the helper turns them into the
        // granted or denied callbacks.
        if (permissionHelper != null && permissionHelper != null) {
            permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // If the client is not connected yet, the flag defers startLocationUpdates until
            // onConnected.
            if (mGoogleApiClient != null) {
                if (mGoogleApiClient?.isConnected!!) {
                    startLocationUpdates()
                } else {
                    waitingForAPIClient = true
                    mGoogleApiClient?.connect()
                }
            } else {
                waitingForAPIClient = true
            }
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
        neededPermissionsAsk = true
        mUtils.buildPermissionDialog(this, resources.getString(R.string.you_need_allow_file_location_permission_from_setting))
    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {
        isLocationDeniedBySystem = true
        neededPermissionsAsk = true
        mUtils.buildPermissionDialog(this, resources.getString(R.string.you_need_allow_file_location_permission_from_setting))
    }

    /*--> REQUEST FOR LOCATION PERMISSION CODE END */


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new configuration is applied to the base context's resources as well.
        baseContext.resources.updateConfiguration(newConfig, baseContext.resources.displayMetrics)
    }

    // GPS

    // Bundle Key
    protected val KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates"

    protected val KEY_LOCATION = "location"

    protected val KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string"

    protected var mRequestingLocationUpdates: Boolean? = null

    /**
     * Time when the location was updated represented as a String.
     */
    protected var mLastUpdateTime: String? = null

    private var isFirstTime = true

    /**
     * Set when location updates have to start once the GoogleApiClient is connected.
     */
    var waitingForAPIClient = false

    /**
     * The desired interval for active location updates.
     */
    val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000

    /**
     * The fastest rate for active location updates. Exact. Updates will never be more frequent
     * than this value.
     */
    val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS

    /**
     * Parameters of the requests sent to the fused location provider.
     */
    lateinit var mLocationRequest: LocationRequest

    /**
     * The last known or most recently received location.
     */
    var mCurrentLocation: Location? = null

    /**
     * Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.
     */
    lateinit var mLocationSettingsRequest: LocationSettingsRequest

    val locationManager: LocationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    /**
     * Called when the ResultCallback is called.
     * This will show a results dialog based on the result of the process of determining
     * whether location services are enabled, or not
     */
    @SuppressLint("ShowToast")
    override fun onResult(locationSettingsResult: LocationSettingsResult) {
        val status: Status = locationSettingsResult.getStatus()
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS ->                     // All location settings are satisfied. The client can initialize location
                // requests here.
            {
                Log.e(TAG, "All location settings are satisfied.")
                askPermissionIfNeeded()
            }
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                     // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    Log.e(TAG, "Location settings are not satisfied. Show the user a dialog to" + "upgrade location settings ")
                    // Show the dialog through the result launcher, which handles the user's answer.
                    resolutionSent = true
                    result.launch(IntentSenderRequest.Builder(status.resolution).build())
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(TAG, "PendingIntent unable to execute request.")
                }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(TAG, "Location settings are inadequate, and cannot be " + "fixed here. Dialog not created.")
        }
    }

    /**
     * Registered as a property initializer so it runs during construction. A launcher must be
     * registered before the activity reaches STARTED.
     */
    val result =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            when (it.resultCode) {
                RESULT_OK -> {
                    Log.e(TAG, "User agreed to make required location settings changes.")
                    askPermissionIfNeeded()
                }
                // A declined settings change leads to the enable-GPS dialog instead of a
                // permission request.
                RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    neededPermissionsAsk = true
                    mUtils.buildLocationDialog(this, resources.getString(R.string.you_need_to_enable_gps_to_use_pridavo), true)

                }
            }

        }

    /**
     * Checks whether the device's location settings satisfy mLocationSettingsRequest. The outcome
     * is delivered to onResult().
     */

    protected fun checkLocationSettings() {
        LocationServices.SettingsApi.checkLocationSettings(
            mGoogleApiClient,
            mLocationSettingsRequest
        ).setResultCallback(this)
    }

    /**
     * Requests the location permission if it is missing, otherwise starts location updates.
     */

    protected fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // This path uses request code 1, not REQUEST_LOCATION_PERMISSION (111). The result is
            // still forwarded to permissionHelper by onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION)
        } else {
            locate()
        }
    }

    @SuppressLint("MissingPermission")
    private fun locate() {
        LocationServices.FusedLocationApi.requestLocationUpdates(
            mGoogleApiClient,
            mLocationRequest,
            this
        ).setResultCallback { mRequestingLocationUpdates = true }
    }

    /**
     * Runs when a GoogleApiClient object successfully connects.
     */
    override fun onConnected(connectionHint: Bundle?) {
        Log.e(TAG, "Connected to GoogleApiClient")
        // If no location is known yet, FusedLocationApi.getLastLocation() is used to get one.
        // A location restored from the Bundle is kept as it is.
        if (mCurrentLocation == null) {
            // The last known location may be null, and then mCurrentLocation stays null.
            @SuppressLint("MissingPermission") val location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
            mCurrentLocation = location
            Log.e("location", "" + location)
        }
        // The waiting flag is checked whether or not a location was already known, so a pending
        // start of updates also runs when a location was restored from the Bundle.
        if (waitingForAPIClient) {
            waitingForAPIClient = false
            startLocationUpdates()
        }
    }

    private var latLng: LatLng? = null
    /**
     * Callback that fires when the location changes.
     */
    override fun onLocationChanged(location: Location) {
        Log.e("CHECKINGLOC", location.latitude.toString() + "")
        Log.e("ACCUR", location.accuracy.toString())
        mCurrentLocation = location
        isFirstTime = false
        viewModel.latitude = location.latitude
        viewModel.longitude = location.longitude

        // The map is set up only after the first fix, and updates stop right away. As a result
        // each fix sets up the map once, then the user picks the spot by dragging.
        initAndLoadMap(savedInstanceState)
        stopLocationUpdates()

    }

    override fun onConnectionSuspended(cause: Int) {
        Log.e(TAG, "Connection suspended")
        // Suspension and connection failure both end in the same generic snack bar event.
        viewModel.event.value = Events(Events.EventType.SNACK_BAR, Events.Message(resources.getString(R.string.somethig_went_wrong), false))

    }

    // GoogleApiClient.OnConnectionFailedListener callbacks
    /**
     *
     * Runs when the GoogleApiClient object fails to connect.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        Log.e(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + result.errorCode)
        viewModel.event.value = Events(Events.EventType.SNACK_BAR, Events.Message(resources.getString(R.string.somethig_went_wrong), false))
    }

    /**
     * Stores activity data in the Bundle.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean(KEY_REQUESTING_LOCATION_UPDATES, mRequestingLocationUpdates!!)
        savedInstanceState.putParcelable(KEY_LOCATION, mCurrentLocation)
        savedInstanceState.putString(KEY_LAST_UPDATED_TIME_STRING, mLastUpdateTime)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onIndividualPermissionGranted(grantedPermission: Array<String>, requestCode: Int) {

    }

    override fun onStart() {
        super.onStart()
        if (mGoogleApiClient != null) {
            mGoogleApiClient?.connect()
        }
    }

    fun stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
    }


    protected fun createLocationRequest() {
        mLocationRequest = LocationRequest()

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        // High accuracy needs ACCESS_FINE_LOCATION, which is the permission requested throughout.
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    protected fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        // setAlwaysShow(true) makes the resolution dialog show even when the user declined it
        // before.
        builder.addLocationRequest(mLocationRequest).setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
    }

    private fun updateValuesFromBundle(savedInstanceState: Bundle?) {
        // Keys missing from the Bundle leave the defaults set in onCreate (false and an empty
        // string).
        if (savedInstanceState != null) {
            // Update the value of mRequestingLocationUpdates from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_REQUESTING_LOCATION_UPDATES)) {
                mRequestingLocationUpdates = savedInstanceState.getBoolean(KEY_REQUESTING_LOCATION_UPDATES)
            }

            // Update the value of mCurrentLocation from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_LOCATION)) {
                mCurrentLocation = savedInstanceState.getParcelable(KEY_LOCATION)
            }

            // Update the value of mLastUpdateTime from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_LAST_UPDATED_TIME_STRING)) {
                mLastUpdateTime = savedInstanceState.getString(KEY_LAST_UPDATED_TIME_STRING)
            }

        }
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    @Synchronized
    protected fun buildGoogleApiClient() {
        Log.e(TAG, "Building GoogleApiClient")
        mGoogleApiClient = GoogleApiClient.Builder(this@MapLocationSelectionActivity).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
    }

    companion object {
        /**
         * The client lives in the companion object, so it is shared by every instance of this
         * activity. Each onCreate builds a new client and replaces the one stored here.
         */
        var mGoogleApiClient: GoogleApiClient? = null
    }

    // gps end
}

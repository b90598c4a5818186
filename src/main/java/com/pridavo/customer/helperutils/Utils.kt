/*
 * Gathers app-wide helpers on one shared Utils object. It covers the saved language and cached
 * user and location data, permission and settings dialogs, number and date formatting, and
 * payment-method rows built in code. It also measures order timers on a fixed UTC+3 clock and
 * applies the pricing rules for wallet payments, gifts and an offline area discount. Callers reach
 * the object through Utils.getUtils() or Utils.utils, so its user and locationInfo caches are
 * shared by every caller. The duty-time methods read the companion's pickupHours, so it must hold
 * hour and minute values before they run. The pricing methods call down a fixed chain: grand
 * total, then total and VAT, then discount, then the applicable line total.
 */
package com.pridavo.customer.helperutils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pridavo.customer.R
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.ClothType
import com.pridavo.customer.enums.GiftType
import com.pridavo.customer.helperinterface.SavedCardDeleteListener
import com.pridavo.customer.helperinterface.SelectCardListener
import com.pridavo.customer.helperinterface.SelectWalletListener
import com.pridavo.customer.model.request.GiftOptions
import com.pridavo.customer.model.response.Gifts
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.PickupHours
import com.pridavo.customer.model.response.Refund
import com.pridavo.customer.model.response.User
import com.pridavo.customer.view.main.MainActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Keeps per-process state on the instance (user, locationInfo) and on the companion (mInstance,
 * pickupHours). Nothing here locks that state, so callers on different threads see whatever was
 * written last.
 */
class Utils {
    companion object {
        /**
         * Filled on the first getUtils call and reused afterwards. It is a public var, so setting
         * it to null makes the next getUtils build a fresh object whose user cache is empty again.
         */
        var mInstance: Utils? = null
        /**
         * The duty methods put its start or end after a date and then append ":00", so both values
         * must print as hour and minute for the yyyy-MM-dd HH:mm:ss pattern to parse. Nothing in
         * this class assigns it. While it is null the built text reads "null:00" and parsing
         * throws a ParseException.
         */
        var pickupHours: PickupHours? = null
        /**
         * Returns the single shared instance and creates it only when none exists yet. Every later
         * call hands back the same object, which is why the user cache survives across screens.
         */
        fun getUtils(): Utils {
            if (mInstance != null) {
                return mInstance!!
            }
            mInstance = Utils()
            return mInstance!!
        }

        /** The same shared instance, read as Utils.utils. */
        val utils: Utils
            @JvmName("utilsInstance") get() = getUtils()
    }

    /**
     * Cache filled by getUserData. Once it is set, later changes to the saved preference are not
     * seen until this field is set back to null.
     */
    var user: User? = null
    /**
     * Overwritten on every getLocationData call, so it always holds the most recently parsed copy
     * rather than a long-lived cache.
     */
    var locationInfo: LocationInfo? = null

    /**
     * An empty sequence returns false without running the pattern. Otherwise the whole text must
     * match the platform EMAIL_ADDRESS pattern, because matches() is used rather than find(). A
     * leading or trailing space therefore makes it fail.
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Only reports the current grant state and never prompts the user. Pair it with
     * requestPermission when it returns false.
     */
    fun isPermissionGranted(mActivity: Activity, mPermission: String): Boolean {
        val check = ContextCompat.checkSelfPermission(mActivity, mPermission)
        return check == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for one permission per call. The answer arrives later in the activity's
     * onRequestPermissionsResult, tagged with the same requestCode.
     */
    fun requestPermission(mActivity: Activity, mPermission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(mActivity, arrayOf(mPermission), requestCode)
    }

    /**
     * Looks up the platform dimen named status_bar_height at run time. getIdentifier returns 0
     * when that name does not exist, so the method returns 0 instead of throwing.
     */
    fun getStatusBarHeight(mContext: Context): Int {
        var result = 0
        val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = mContext.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Saves the language code under the key that getCurrentLanguage reads, then writes a
     * configuration with that locale into both the activity's and its base context's resources.
     * With forceRestart the task is cleared and MainActivity starts fresh, so every screen
     * inflates again in the new language. The returned object is the resources' own configuration
     * instance, now carrying the new locale.
     */
    fun changeLanguage(
        activity: Activity,
        language: String,
        forceRestart: Boolean = false
    ): Configuration {
        val spfs = SharedPreferenceUtility.getInstance()
        // Saved before the locale is applied, so the choice persists even when the activity is
        // finished and relaunched just below.
        spfs.save("pref_user_language", language)
        val locale = Locale(language)
        val res = activity.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)
        // Applies the same configuration to the base context's resources as well, so lookups made
        // through either context resolve strings in the new locale.
        activity.baseContext.resources.updateConfiguration(
            conf,
            activity.baseContext.resources.displayMetrics
        )
        if (forceRestart) {
            // NEW_TASK together with CLEAR_TASK removes every activity of the current task before
            // MainActivity starts. No screen is left showing layouts inflated in the old language.
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }
        return conf
    }


    fun getCurrentLanguage(): String {
        val spfs = SharedPreferenceUtility.getInstance()
        // Falls back to "en" when no language has ever been saved. Other methods here compare the
        // result with "ar" or "en" to pick localized formats and images.
        return spfs.get("pref_user_language", "en")
    }


    fun setStatusBarLight(activity: Activity) {
        // The light status-bar flag exists only from API 23. On older devices nothing is changed,
        // neither the icon style nor the bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = activity.window.decorView.systemUiVisibility
            // ORs the flag into the current value instead of replacing it, so other system UI
            // flags already set on the decor view stay in force.
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = flags
            activity.window.statusBarColor = Color.parseColor("#f7f7f7")
        }
    }

    /**
     * Returns a two-element array of file name and MIME type. The name is the text after the last
     * "/", or the whole path when there is no slash, because lastIndexOf gives -1 and -1 + 1 is 0.
     * For example "/sdcard/pics/photo.jpg" gives ["photo.jpg", "image/jpeg"].
     */
    fun getFileNameAndType(path: String): Array<String> {
        val abc = path.lastIndexOf("/")
        val fileName = path.substring(abc + 1)
        Log.e("FILENAME", fileName)
        var mime: String? = null
        // Builds a file URI first so getFileExtensionFromUrl receives URL-style text in which
        // characters such as spaces are already escaped.
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
        if (extension != null) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            // When the name has no dot, lastIndexOf gives -1, so the whole name becomes the
            // extension in the "file/..." fallback.
            val abc1 = fileName.lastIndexOf(".")
            val extension = fileName.substring(abc1 + 1)
            mime = "file/$extension"
        }
        // An extension the MimeTypeMap does not know yields a null MIME type, which is returned as
        // an empty string so the array never holds null.
        return arrayOf(fileName, mime ?: "")
    }


    /**
     * Shows a titled list in which tapping an item passes that item's text to onOptionSelection
     * and closes the dialog. The OK button is added only when onOkPressed is given. Cancel is
     * always present and simply cancels.
     */
    fun showAlertWithList(
        context: Context,
        message: String,
        list: Array<String>,
        onOptionSelection: (String) -> Unit,
        onOkPressed: (() -> Unit)? = null
    ) {
        val build = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        build.setTitle(message)
        // pos indexes the same array given to setItems, so the callback receives exactly the label
        // that was tapped.
        build.setItems(list) { _, pos ->
            onOptionSelection(list[pos])
        }
        if (onOkPressed != null) {
            build.setPositiveButton(context.resources.getString(R.string.ok)) { _, _ ->
                onOkPressed()
            }
        }
        build.setNegativeButton(context.resources.getString(R.string.cancel)) { dialog, which ->
            dialog.cancel()
        }
        val dialog = build.create()
        dialog.show()
    }

    /**
     * Accepts only ASCII letters and spaces. An empty string, or one made only of spaces, returns
     * true. Accented or Arabic letters return false.
     */
    fun isLetters(string: String): Boolean {
        var i = 0
        while (i < string.length) {

            // A space is allowed; any other non-ASCII-letter fails it
            val c = string[i]
            if (c == ' ') { i++; continue }
            if (c !in 'A'..'Z' && c !in 'a'..'z') return false
            i++
        }
        return true
    }

    /**
     * Character.isDigit is true for any Unicode decimal digit, and getNumericValue turns it into 0
     * to 9, which is appended as ASCII. The Arabic decimal separator becomes "." and every other
     * character is copied unchanged. For example "١٢٫٥" becomes "12.5".
     */
    fun convertArabicNumberToEnglish(arabicStr: String): String {
        val charArray = arabicStr.toCharArray()
        val sb = StringBuilder()
        for (a in charArray) {
            if (Character.isDigit(a)) {
                sb.append(Character.getNumericValue(a))
            } else if (a == '٫') {
                sb.append(".")
            } else {
                sb.append(a)
            }
        }
        return sb.toString()
    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside or pressing back, so one of its
     * two buttons must be pressed. Yes opens the system details page for the package string given
     * in the URI. No calls onBackPressed only when closeActivity is true and otherwise just closes
     * the dialog.
     */
    fun buildPermissionDialog(activity: Activity, msg: String, closeActivity: Boolean = false) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(msg).setCancelable(false).setPositiveButton("Yes") { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // NEW_TASK opens the settings page in its own task rather than stacking it on the
            // app's activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", "com.pridavo.customer", null)
            intent.data = uri
            activity.startActivity(intent)
        }.setNegativeButton("No") { dialog, which ->
            if (closeActivity) {
                activity.onBackPressed()
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Non-cancelable dialog with localized buttons. Yes runs onAction. No always calls
     * onBackPressed on the activity, with no flag to keep the screen open.
     */
    fun buildNotificationPermissionDialog(
        activity: Activity,
        msg: String,
        onAction: () -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(msg).setCancelable(false)
            .setPositiveButton(activity.resources.getString(R.string.yes)) { dialog, which ->
                onAction()
            }.setNegativeButton(activity.resources.getString(R.string.no)) { dialog, which ->
                activity.onBackPressed()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Non-cancelable dialog. The positive button closes it and opens the system location settings.
     * The exit button finishes every activity in the task through finishAffinity only when
     * closeActivity is true. Otherwise the platform dismisses the dialog after the click and the
     * screen stays.
     */
    fun buildLocationDialog(activity: Activity, msg: String, closeActivity: Boolean = false) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(activity.resources.getString(R.string.go_to_settings)) { dialog, which ->
                dialog.dismiss()
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(activity.resources.getString(R.string.exit)) { dialog, which ->
                if (closeActivity) {
                    dialog.dismiss()
                    activity.finishAffinity()
                }
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Scales by the screen's horizontal physical dpi divided by 160 (DENSITY_DEFAULT) and rounds
     * to the nearest pixel. For example 10 dp at an xdpi of 320 gives 20 px, and at 300 gives
     * 18.75, rounded to 19.
     */
    fun dpToPx(activity: Activity, dp: Int): Int {
        val displayMetrics = activity.resources.displayMetrics
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    fun getUserData(): User {
        // Parses the saved JSON only on the first call and serves the cached object afterwards.
        // When nothing is saved the default "{}" makes Gson return a User with every field at its
        // default, not null.
        if (this.user == null) {
            this.user = Gson().fromJson(
                SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
                User::class.java
            )
        }
        return this.user!!
    }

    /** getUserData() read as a property. */
    val userData: User
        @JvmName("userDataValue") get() = getUserData()

    /** getLocationData() read as a property. */
    val locationData: LocationInfo
        @JvmName("locationDataValue") get() = getLocationData()

    /**
     * Unlike getUserData, this re-reads and re-parses the preference on every call. Each call
     * therefore returns a new object and replaces locationInfo, so changes saved in between are
     * seen at once.
     */
    fun getLocationData(): LocationInfo {
        this.locationInfo = Gson().fromJson(
            SharedPreferenceUtility.getInstance().get("pref_user_location_info", "{}"),
            LocationInfo::class.java
        )
        return this.locationInfo!!
    }

    /**
     * Sends "{}" labelled as UTF-8 JSON, for endpoints that require a JSON body but take no
     * fields.
     */
    fun createEmptyRequestBody(): RequestBody {
        val jsonObject = JSONObject()
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObject.toString()
        )
    }

    /**
     * Always prints two decimals with Locale.US, so the separator is "." even when the app runs in
     * Arabic. For example 3.5 gives "3.50" and 10.0 gives "10.00".
     */
    fun correctDecimalString(price: Double): String {
        return "%.2f".format(Locale.US, price)
    }

    fun correctDecimal1(price: Double): Double {
        // Going through price.toString() gives BigDecimal the shortest decimal text of the double.
        // For example 2.675 is read as "2.675" and rounds half-up to 2.68, where BigDecimal(2.675)
        // would hold a value just below 2.675.
        val decimal_value = BigDecimal(price.toString()).setScale(2, RoundingMode.HALF_UP)
        return decimal_value.toDouble()
    }

    fun correctDecimal(price: String): String {
        // Throws NumberFormatException when the text is not a number. For example "7" gives
        // "7.00".
        val doubleValue = price.toDouble()
        return "%.2f".format(Locale.US, doubleValue)
    }

    fun setDoubleOrInt(value: Double): String {
        // A whole value has equal ceiling and floor, so 12.0 prints as "12", while 12.5 prints as
        // "12.50" through correctDecimalString. NaN fails the test and prints through the decimal
        // branch.
        return if (Math.ceil(value) == Math.floor(value)) {
            value.toInt().toString()
        } else {
            correctDecimalString(value)
        }
    }

    fun setDoubleToTworInt(value: Double): String {
        // Gives the same result as setDoubleOrInt, with the whole-number test done by isInt. The
        // offline totals use it to round each part to the shown two decimals.
        return if (isInt(value)) {
            value.toInt().toString()
        } else {
            correctDecimalString(value)
        }
    }

    fun isInt(value: Double): Boolean {
        // True exactly when the value has no fractional part, because only then do ceil and floor
        // agree. For example 4.0 is true and 4.01 is false.
        return Math.ceil(value) == Math.floor(value)
    }


    /**
     * ACTION_DIAL only fills the number in the dialer, so no call permission is needed. Only a
     * missing dialer app is caught, and the user then sees a short toast.
     */
    fun openDialerActivity(activity: Activity, telephone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$telephone")
        try {
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, "Something is not Right", Toast.LENGTH_SHORT).show()
        }
    }

    fun openWhatsAppWithNumber(activity: Activity, number: String) {
        // The number is placed into the query as given, without encoding, so it must already be in
        // the form the link expects.
        val url = "https://api.whatsapp.com/send?phone=$number"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        activity.startActivity(i)
    }

    fun openWhatsAppWithNumberAndText(
        activity: Activity,
        number: String,
        text: String
    ) {
        // URLEncoder turns spaces into "+" and escapes characters such as "&" and "=". Message
        // text therefore cannot break out of the text parameter.
        val url = "https://api.whatsapp.com/send?phone=$number&text=${
            URLEncoder.encode(
                text,
                "UTF-8"
            )
        }"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        activity.startActivity(i)
    }

    /**
     * Builds a title-less dialog for the given layout resource and returns it without showing it.
     * Its width is the screen width minus 35 pixels, its height wraps the content, and it sits
     * centred. isCancellable decides whether back or an outside tap closes it.
     */
    fun createDialog(activity: Activity, resId: Int, isCancellable: Boolean = false): Dialog {
        val display: Display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenWidth: Int = size.x
        val dialog = Dialog(activity)
        // The platform requires requestWindowFeature to run before setContentView. Moving it below
        // the content call would throw.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets rounded corners or margins drawn by the layout
        // itself show instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(resId)
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // Copies the window's current attributes first, so only width, height and gravity change
        // and every other window setting is kept.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = screenWidth - 35
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        dialog.setCancelable(isCancellable)
        return dialog
    }

    /**
     * Reports true only for a connected Wi-Fi or cellular network. Below API 23 the older
     * NetworkInfo type is checked. From API 23 the active network's transports are checked. Other
     * transports, such as Ethernet, count as offline, and whether the network actually reaches the
     * internet is not checked.
     */
    fun isNetworkConnected(activity: Activity): Boolean {
        val connManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = connManager.activeNetworkInfo
            return networkInfo != null && (networkInfo.isConnected &&
                    (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE))
        } else {
            val network = connManager.activeNetwork
            if (network != null) {
                val nwCapabilities = connManager.getNetworkCapabilities(network)
                return nwCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        nwCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                return false
            }
        }
    }


    /**
     * Needs a focused view to obtain a window token. With nothing focused the method does nothing.
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Appends rows to llPaymentMethods in a fixed order: the wallet row when addWallet is true,
     * then two generic card rows, then one row per card saved as JSON under pref_saved_cards. The
     * container is not cleared first, so a second call adds a second set of rows. The delete
     * indexes and the getChildAt(0) lookup below assume the container started empty.
     */
    fun showSavedCards(
        activity: Activity, llPaymentMethods: LinearLayout,
        deleteListener: SavedCardDeleteListener,
        selectListener: SelectCardListener,
        addWallet: Boolean = false,
        selectWalletListener: SelectWalletListener? = null
    ) {
        val savedCards = SharedPreferenceUtility.getInstance()
            .get("pref_saved_cards", "[]")
        // The anonymous TypeToken keeps the generic element type, so Gson builds PaymentMethod
        // objects instead of plain maps.
        val pType = object : TypeToken<ArrayList<PaymentMethod?>?>() {}.type
        // The default "[]" yields an empty list, in which case only the fixed rows appear.
        val paymentList = Gson().fromJson<ArrayList<PaymentMethod>>(savedCards, pType)

        if (addWallet) {
            addWallet(
                activity, llPaymentMethods,
                R.drawable.ic_baseline_account_balance_wallet_24,
                selectWalletListener = selectWalletListener
            )
        }

        addMethods(
            activity, llPaymentMethods,
            R.drawable.mada, paymentMethod = null, cardType = activity.resources.getString(R.string.mada_card),
            deleteListener = deleteListener, selectListener = selectListener
        )
        addMethods(
            activity, llPaymentMethods,
            R.drawable.credit_card, paymentMethod = null, cardType = activity.resources.getString(R.string.credit_debit_card),
            deleteListener = deleteListener, selectListener = selectListener
        )

        // A saved card's delete index, read by addMethods at click time, counts the rows before
        // it. The first saved card is child 2 without the wallet row and child 3 with it.
        for (i in paymentList.indices) {
            addMethods(
                activity, llPaymentMethods, R.drawable.credit_card,
                paymentMethod = paymentList[i], cardType = "",
                deleteListener = deleteListener, selectListener = selectListener
            )
        }
        if (addWallet) {
            // Child 0 is the wallet row because addWallet ran before any other row was added.
            val child = llPaymentMethods.getChildAt(0)
            val walletLayout = child as LinearLayout
            val walletAmt = SharedPreferenceUtility.getInstance()
                .get("pref_wallet_amt", "0").toDouble()
            // addWallet preset the checkbox to checked when the balance is not positive, so the
            // click below toggles it. With a balance of 50 it goes from unchecked to checked and
            // the listener hears true. With 0 it goes from checked to unchecked, the listener
            // hears false, and the row's click handler is then replaced with an empty one so the
            // wallet cannot be picked.
            if (walletAmt > 0.0) {
                walletLayout.callOnClick()
            } else {
                walletLayout.callOnClick()
                walletLayout.setOnClickListener { }
            }
        }
    }

    /**
     * Builds the wallet row with the same structure as addMethods: a logo, a weighted details
     * column and a trailing checkbox. The details column shows the saved balance followed by "SR".
     * The top text view is added but given no text.
     */
    private fun addWallet(
        activity: Activity, llPaymentMethods: LinearLayout, img: Int,
        selectWalletListener: SelectWalletListener?
    ) {
        val typeface = ResourcesCompat.getFont((activity as Context), R.font.dubai_medium)
        val mainLayout = LinearLayout(activity)
        val mainLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mainLayout.orientation = LinearLayout.HORIZONTAL
        // The margins apply to the left, top and right only, and the bottom is 0, so consecutive
        // rows are spaced by their top margin.
        mainLayoutParams.setMargins(
            activity.resources.getDimension(R.dimen._4sdp).toInt(),
            activity.resources.getDimension(R.dimen._9sdp).toInt(),
            activity.resources.getDimension(R.dimen._4sdp).toInt(),
            0
        )
        mainLayout.gravity = Gravity.CENTER_VERTICAL
        mainLayout.layoutParams = mainLayoutParams

        val brandLogo = ImageView(activity)
        val ivParams = LinearLayout.LayoutParams(
            activity.resources.getDimension(R.dimen._26sdp).toInt(),
            activity.resources.getDimension(R.dimen._26sdp).toInt(),
        )
        brandLogo.setImageResource(img)
        brandLogo.layoutParams = ivParams

        val mainCardDetailLayout = LinearLayout(activity)
        mainCardDetailLayout.gravity = Gravity.BOTTOM
        val mainCardDetailParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mainCardDetailParams.marginStart = activity.resources.getDimension(R.dimen._8sdp).toInt()
        // A weight of 1 makes the details column take the free width, which pushes the checkbox to
        // the row's end.
        mainCardDetailParams.weight = 1f
        mainCardDetailLayout.orientation = LinearLayout.HORIZONTAL
        mainCardDetailLayout.layoutParams = mainCardDetailParams

        val cardDetailLayout = LinearLayout(activity)
        val cardDetailParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT
        )
        cardDetailLayout.orientation = LinearLayout.VERTICAL
        cardDetailLayout.layoutParams = cardDetailParams

        val tvHolderName = TextView(activity)
        val tvHolderNameParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvHolderName.typeface = typeface
        tvHolderName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        tvHolderName.setTextColor(activity.resources.getColor(R.color.black))
        tvHolderName.layoutParams = tvHolderNameParams

        val tvCardNumber = TextView(activity)
        val tvCardNumberParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvCardNumber.typeface = typeface
        tvCardNumber.text = "Available Balance: ${
            SharedPreferenceUtility.getInstance()
                .get("pref_wallet_amt", "0")
        } SR"
        tvCardNumber.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        tvCardNumber.setTextColor(activity.resources.getColor(R.color.black))
        tvCardNumber.layoutParams = tvCardNumberParams
        cardDetailLayout.addView(tvHolderName)
        cardDetailLayout.addView(tvCardNumber)

        mainCardDetailLayout.addView(cardDetailLayout)
        val cbRadioButton = CheckBox(activity)
        val cbParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The checkbox ignores touches, so only the row click changes it. Its state and the
        // listener notifications therefore always stay in step.
        cbRadioButton.isClickable = false
        cbRadioButton.isFocusable = false
        cbRadioButton.layoutParams = cbParams
        mainLayout.setOnClickListener {
            // Toggles first and then reports the new state together with the whole container, so
            // the listener can update the other rows.
            cbRadioButton.isChecked = !cbRadioButton.isChecked
            selectWalletListener?.onSelectWallet(cbRadioButton.isChecked, llPaymentMethods)
        }
        mainLayout.addView(brandLogo)
        mainLayout.addView(mainCardDetailLayout)
        mainLayout.addView(cbRadioButton)
        llPaymentMethods.addView(mainLayout)

        // Set after the row is attached. A balance of zero or less starts checked. Setting the
        // state directly does not run the row's click handler, so no listener call happens here.
        cbRadioButton.isChecked =
            SharedPreferenceUtility.getInstance()
                .get("pref_wallet_amt", "0").toDouble() <= 0.0
    }

    /**
     * Adds one selectable row. With paymentMethod null it is a generic option that shows cardType
     * and the given icon, with no holder name and no delete icon. With a saved card it shows the
     * holder name, a masked number and a delete icon. A row click passes paymentMethod, which is
     * null for generic rows, and the row view to selectListener. The row keeps no selected state
     * of its own.
     */
    fun addMethods(
        activity: Activity,
        llPaymentMethods: LinearLayout,
        cardImgRes: Int,
        paymentMethod: PaymentMethod?,
        cardType: String,
        deleteListener: SavedCardDeleteListener,
        selectListener: SelectCardListener
    ) {
        val typeface = ResourcesCompat.getFont((activity as Context), R.font.dubai_medium)
        val mainLayout = LinearLayout(activity)
        val mainLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mainLayout.orientation = LinearLayout.HORIZONTAL
        mainLayoutParams.setMargins(
            activity.resources.getDimension(R.dimen._4sdp).toInt(),
            activity.resources.getDimension(R.dimen._9sdp).toInt(),
            activity.resources.getDimension(R.dimen._4sdp).toInt(),
            0
        )
        mainLayout.gravity = Gravity.CENTER_VERTICAL
        mainLayout.layoutParams = mainLayoutParams

        val brandLogo = ImageView(activity)
        val ivParams = LinearLayout.LayoutParams(
            activity.resources.getDimension(R.dimen._26sdp).toInt(),
            activity.resources.getDimension(R.dimen._26sdp).toInt(),
        )
        brandLogo.setImageResource(cardImgRes)
        // Brand names are compared without case. A brand other than the three listed keeps
        // cardImgRes as its logo.
        if (paymentMethod != null) {
            val brand = paymentMethod.type
            if (brand.equals(CardBrand.MADA.value, true)) {
                brandLogo.setImageResource(R.drawable.mada)
            } else if (brand.equals(CardBrand.VISA.value, true)) {
                brandLogo.setImageResource(R.drawable.visa)
            } else if (brand.equals(CardBrand.MASATER_CARD.value, true)) {
                brandLogo.setImageResource(R.drawable.master)
            }
        }
        brandLogo.layoutParams = ivParams

        val mainCardDetailLayout = LinearLayout(activity)
        mainCardDetailLayout.gravity = Gravity.BOTTOM
        val mainCardDetailParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mainCardDetailParams.marginStart = activity.resources.getDimension(R.dimen._8sdp).toInt()
        mainCardDetailParams.weight = 1f
        mainCardDetailLayout.orientation = LinearLayout.HORIZONTAL
        mainCardDetailLayout.layoutParams = mainCardDetailParams

        val cardDetailLayout = LinearLayout(activity)
        val cardDetailParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT
        )
        cardDetailLayout.orientation = LinearLayout.VERTICAL
        cardDetailLayout.layoutParams = cardDetailParams

        val tvHolderName = TextView(activity)
        val tvHolderNameParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvHolderName.typeface = typeface
        if (paymentMethod != null) {
            tvHolderName.text = paymentMethod.holderName
        } else tvHolderName.visibility = View.GONE

        tvHolderName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        tvHolderName.setTextColor(activity.resources.getColor(R.color.black))
        tvHolderName.layoutParams = tvHolderNameParams

        val tvCardNumber = TextView(activity)
        val tvCardNumberParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvCardNumber.typeface = typeface
        if (paymentMethod != null) {
            // Only the last four digits are known, so the first twelve are shown as fixed X
            // groups.
            tvCardNumber.text = "XXXX XXXX XXXX ${paymentMethod.last4}"
        } else {
            tvCardNumber.text = cardType
        }
        tvCardNumber.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        tvCardNumber.setTextColor(activity.resources.getColor(R.color.black))
        tvCardNumber.layoutParams = tvCardNumberParams

        val ivDeleteParams = LinearLayout.LayoutParams(
            activity.resources.getDimension(R.dimen._18sdp).toInt(),
            activity.resources.getDimension(R.dimen._18sdp).toInt()
        )
        // A left margin of 13sdp separates the icon from the card text, and a bottom margin of
        // 2sdp lifts it slightly, since the details column is aligned to the bottom.
        ivDeleteParams.setMargins(
            activity.resources.getDimension(R.dimen._13sdp).toInt(),
            0,
            0,
            activity.resources.getDimension(R.dimen._2sdp).toInt()
        )
        val ivDelete = ImageView(activity)
        ivDelete.setImageResource(R.drawable.ic_baseline_delete_24)
        ivDelete.layoutParams = ivDeleteParams

        cardDetailLayout.addView(tvHolderName)
        cardDetailLayout.addView(tvCardNumber)

        mainCardDetailLayout.addView(cardDetailLayout)

        if (paymentMethod != null) {
            ivDelete.setOnClickListener {
                // The index is looked up when the icon is tapped, not when the row is built. It
                // stays correct after earlier rows have been removed from the container.
                deleteListener.onDelete(llPaymentMethods.indexOfChild(mainLayout))
            }
            mainCardDetailLayout.addView(ivDelete)
        }

        val ivCheckParams = LinearLayout.LayoutParams(
            activity.resources.getDimension(R.dimen._17sdp).toInt(),
            activity.resources.getDimension(R.dimen._17sdp).toInt()
        )
        val ivCheck = ImageView(activity)
        ivCheck.setImageResource(R.drawable.ic_checkmark)
        ivCheck.layoutParams = ivCheckParams

        mainLayout.addView(brandLogo)
        mainLayout.addView(mainCardDetailLayout)
        mainLayout.addView(ivCheck)
        // The listener gets the row view so it can mark that row as selected.
        mainLayout.setOnClickListener {
            selectListener.onSelectCard(paymentMethod, mainLayout)
        }
        llPaymentMethods.addView(mainLayout)
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8 text. A null body returns an
     * empty string, and an IOException returns a fixed message instead of throwing.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }


    /**
     * Returns the pair (remaining milliseconds, window length in milliseconds). The window is 1 h
     * for a new customer or 4 h otherwise when type is 0, 36 h for types 1 to 3, and 0 for any
     * other type. The deadline is order.startTime plus the window. For example a start at 10:00:00
     * with type 0 and an existing customer gives a 14,400,000 ms window and a 14:00 deadline. At
     * 12:30 the remaining time is 5,400,000 ms, and at 15:00 it is 0.
     */
    fun getRemainingMillis(
        order: Order,
        type: Int,
        isNewCustomer: Boolean,
        isScheduledOrder: Boolean
    ): Pair<Long, Long> {
        val tz = TimeZone.getTimeZone("GMT+03")
        val c: Calendar = Calendar.getInstance(Locale.US)
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        val formattedDate: String = df.format(c.time)
        // Formats the current instant as UTC+3 text and parses it back with the same formatter.
        // This yields the same moment with the milliseconds dropped, matching the second-level
        // precision of the parsed order times.
        var endDate: Date = df.parse(formattedDate)!!
        var pickupTotalHr: Long
        pickupTotalHr = when (type) {
            0 -> {
                if (isNewCustomer) {
                    60 * 60 * 1000L
                } else {
                    4 * 60 * 60 * 1000L
                }
            }
            1, 2, 3 -> {
                36 * 60 * 60 * 1000L
            }
            else -> {
                0L
            }
        }
        // startTime must follow the yyyy-MM-dd HH:mm:ss pattern and is read as UTC+3. A null value
        // throws at the !!, and other text throws a ParseException.
        var startDate: Date = df.parse(order.startTime!!)!!
        startDate.time = startDate.time + pickupTotalHr
        // For scheduled orders the deadline becomes the end of the chosen slot instead of a fixed
        // window, and the returned window is recomputed as that deadline minus the start time.
        if (isScheduledOrder) {
            if (type == 0) {
                startDate =
                    df.parse("${order.pickupDate} ${order.pickupTimeslot?.end}:00")!!
                val startTime: Date = df.parse(order.startTime)!!
                pickupTotalHr = startDate.time - startTime.time
            } else {
                // Without a delivery date the deadline stays at start plus the 36 h window.
                if (!TextUtils.isEmpty(order.deliveryDate)) {
                    startDate =
                        df.parse("${order.deliveryDate} ${order.deliveryTimeslot?.end}:00")!!
                    val startTime: Date = df.parse(order.startTime)!!
                    pickupTotalHr = startDate.time - startTime.time
                }
            }
        }
        // A deadline that is now or already past gives 0, so callers never receive a negative
        // countdown.
        val d1 = startDate.time - endDate.time
        var diff = abs(d1)
        if (d1 <= 0) {
            diff = 0
        }
        Log.e("DiffInMills", "$diff")
        return Pair(diff, pickupTotalHr)
    }

    /**
     * Returns the pair (remaining milliseconds, window length) for a countdown that starts at the
     * duty start on the order's date. With isCheckingAfterDutyEnd it starts at the next day's duty
     * start. The window is 1 h for a new customer and 4 h otherwise. For example, if
     * pickupHours.start is 09:00 and the customer is not new, the deadline is 13:00, and at 11:15
     * the remaining time is 6,300,000 ms.
     */
    fun getRemainingMillisFromDuty(
        order: Order,
        isNewCustomer: Boolean,
        isCheckingAfterDutyEnd: Boolean = false
    ): Pair<Long, Long> {
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // "Now" is UTC+3 text parsed by a formatter that uses the device zone. The duty start
        // below is parsed the same way, so both sides share one zone and their difference is the
        // wall-clock gap.
        val startDate: Date = df.parse(Utils.getUtils().getCurrentDateTimeString())!!

        val pickupTotalHr: Long
        pickupTotalHr = if (isNewCustomer) {
            60 * 60 * 1000L
        } else {
            4 * 60 * 60 * 1000L
        }
        // Keeps only the date part of startTime, the text before the first space, and joins it
        // with the duty start hour and minute.
        var dutyStart: Date = df.parse("${order.startTime!!.split(" ")[0]} " +
                "${Utils.pickupHours?.start}:00" )!!
        if (isCheckingAfterDutyEnd) {
            // addDays moves forward by one calendar day, so the window is measured from the next
            // day's duty start.
            dutyStart= addDays(dutyStart, 1)
        }
        dutyStart.time = dutyStart.time + pickupTotalHr



        val d1 = dutyStart.time - startDate.time
        var diff = abs(d1)
        if (d1 <= 0) {
            diff = 0
        }
        Log.e("DiffPickupInMills", "$diff")
        return Pair(diff, pickupTotalHr)
    }

    /**
     * Returns the pair (remaining milliseconds, millisToAdd) for a deadline set at the next day's
     * duty start plus millisToAdd. The second value is the caller's own input, returned unchanged.
     */
    fun getRemainingMillisFromDutyLastDay(
        order: Order,
        millisToAdd: Long
    ): Pair<Long, Long> {
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val startDate: Date = df.parse(Utils.getUtils().getCurrentDateTimeString())!!
        val dutyStart: Date = df.parse(
            "${order.startTime!!.split(" ")[0]} ${Utils.pickupHours?.start}:00"
        )!!

        // addDays returns a new Date, so changing endDate's time does not alter dutyStart.
        val endDate= addDays(dutyStart, 1)
        endDate.time = endDate.time + millisToAdd

        val d1 = endDate.time - startDate.time
        var diff = abs(d1)
        if (d1 <= 0) {
            diff = 0
        }
        Log.e("DiffPickupInMills", "$diff")
        return Pair(diff, millisToAdd)
    }

    /**
     * True when the order started strictly before the duty start on its own date. For example a
     * start at 07:30:00 against a duty start of 09:00 gives true, and exactly 09:00:00 gives
     * false. A null startTime throws at the !!.
     */
    fun isBeforeDutyStart(startTime: String?): Boolean {
        val date = startTime!!.split(" ")[0]
        val dutyStart = "$date ${Utils.pickupHours?.start}:00"
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        val startDate: Date = df.parse(startTime)!!
        val endDate: Date = df.parse(dutyStart)!!
        return startDate.before(endDate)
    }

    /**
     * True when currentDateTime is strictly later than the duty start on the day after the order's
     * date. Both strings are read as UTC+3 and must follow the yyyy-MM-dd HH:mm:ss pattern.
     */
    fun isAfterDutyStartNextDay(orderStartTime: String?, currentDateTime: String): Boolean {
        val date = orderStartTime!!.split(" ")[0]
        val dutyStart = "$date ${Utils.pickupHours?.start}:00"
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        val startDate: Date = df.parse(currentDateTime)!!
        val endDate: Date = df.parse(dutyStart)!!
        return startDate.after(addDays(endDate, 1))
    }

    /**
     * Adds whole calendar days, and negative counts go back. Calendar carries month and year over,
     * so the 31st plus one day becomes the 1st of the next month.
     */
    fun addDays(date: Date, days: Int): Date {
        val cal = Calendar.getInstance(Locale.US)
        cal.time = date
        cal.add(Calendar.DATE, days)
        return cal.time
    }

    fun isAfterDutyEnd(startTime: String?): Boolean {
        // Returns false for a null or empty start time before any parsing. The other duty checks
        // would throw on the same input.
        if (TextUtils.isEmpty(startTime)) return false
        val date = startTime!!.split(" ")[0]
        val dutyEnd = "$date ${Utils.pickupHours?.end}:00"
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        val startDate: Date = df.parse(startTime)!!
        val endDate: Date = df.parse(dutyEnd)!!
        // Strictly after, so an order placed exactly at the duty end counts as inside duty hours.
        return startDate.after(endDate)
    }

    /**
     * Returns the duty end on the order's date minus the order's start time, in milliseconds. It
     * is positive while the order lies before the duty end and negative after it. For example a
     * start at 20:00 with an end of 22:00 gives 7,200,000.
     */
    fun getDiffBtwOrderAndDutyEnd(startTime: String?): Long {
        val date = startTime!!.split(" ")[0]
        val dutyEnd = "$date ${Utils.pickupHours?.end}:00"
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        val startDate: Date = df.parse(startTime)!!
        val endDate: Date = df.parse(dutyEnd)!!
        val diff = endDate.time - startDate.time
        Log.e("DiffBwOrderDutyEnd",diff.toString())
        return diff
    }

    /**
     * Always UTC+3 whatever the device zone is set to. The duty methods use this text as "now".
     */
    fun getCurrentDateTimeString(): String {
        val c: Calendar = Calendar.getInstance(Locale.US)
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        return df.format(c.time)
    }

    /**
     * Returns a yyyy-MM-dd date shifted by amount days, counted from today or from strPickDate
     * when given. An amount of -1 gives the day before. This formatter has no zone set, so "today"
     * is the device's local date.
     */
    fun getNewDate(amount: Int, strPickDate: String? = null): String {
        val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd",Locale.US)
        val cal: Calendar = Calendar.getInstance(Locale.US)
        // Assigning cal.time to itself leaves the calendar at the current moment. Only the else
        // branch changes the starting date.
        if(strPickDate == null) cal.time = cal.time
        else cal.time = mSimpleDateFormat.parse(strPickDate)
        cal.add(Calendar.DAY_OF_YEAR, amount)
        return mSimpleDateFormat.format(cal.time)
    }

    /**
     * Applies the same day shift as getNewDate but returns the weekday name, in Arabic when the
     * saved language is "ar" and in English otherwise.
     */
    fun getNewDayName(amount: Int, strPickDate: String? = null): String {
        var localeLanguage = Locale("en")
        if (Utils.getUtils().getCurrentLanguage() == "ar") localeLanguage = Locale("ar")
        val perfectDay = SimpleDateFormat("EEEE", localeLanguage)
        val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", localeLanguage)
        val cal: Calendar = Calendar.getInstance(localeLanguage)
        if(strPickDate == null) cal.time = cal.time
        else cal.time = mSimpleDateFormat.parse(strPickDate)
        cal.add(Calendar.DAY_OF_YEAR, amount)
        return perfectDay.format(cal.time)
    }

    /**
     * Parses a yyyy-MM-dd date and returns its weekday name in Arabic or English according to the
     * saved language. Text that does not match the pattern throws a ParseException.
     */
    fun getDayName(date: String): String {
        var localeLanguage = Locale("en")
        if (Utils.getUtils().getCurrentLanguage() == "ar") localeLanguage = Locale("ar")
        val perfectDay = SimpleDateFormat("EEEE", localeLanguage)
        val convertedDate = SimpleDateFormat("yyyy-MM-dd", localeLanguage).parse(date)
        return perfectDay.format(convertedDate)
    }

    /**
     * Formats the current moment in UTC+3 with the caller's pattern. An invalid pattern throws
     * IllegalArgumentException when the formatter is built.
     */
    fun getCurrentDateTime(format: String): String {
        val df: SimpleDateFormat = SimpleDateFormat(format, Locale.US)
        val c: Calendar = Calendar.getInstance(Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        return df.format(c.time)
    }

    fun getCurrentDateTimeInDateType(format: String): Date {
        val df: SimpleDateFormat = SimpleDateFormat(format, Locale.US)
        val c: Calendar = Calendar.getInstance(Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        // Formatting and then parsing drops every field the pattern leaves out. For example
        // "yyyy-MM-dd" returns midnight UTC+3 of the current UTC+3 date.
        return df.parse(df.format(c.time))!!
    }

    /**
     * Parses the text as UTC+3 wall-clock time. Text that does not match the pattern throws a
     * ParseException.
     */
    fun convertStringToDate(format: String, dateInString: String): Date {
        val df: SimpleDateFormat = SimpleDateFormat(format, Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT+03")
        return df.parse(dateInString)
    }

    /**
     * Converts 24-hour "HH:mm" text to 12-hour text with a marker, using US symbols so the marker
     * is AM or PM. For example "14:05" becomes "02:05 PM", and the final uppercase keeps the
     * marker in capitals.
     */
    fun formatTimeTo12Format(string: String) : String {
        val formatFrom24Hours = SimpleDateFormat("HH:mm", Locale.US)
        val formatTo12Hours = SimpleDateFormat("hh:mm a", Locale.US)
        val convertedTime = formatTo12Hours.format(formatFrom24Hours.parse(string))
        return convertedTime.uppercase()
    }

    /**
     * Reverses formatTimeTo12Format and appends seconds. For example "02:05 PM" becomes
     * "14:05:00". The marker must be one of the US AM or PM symbols.
     */
    fun formatTimeTo24Format(string: String) : String {
        val formatFrom12Hours = SimpleDateFormat("hh:mm a", Locale.US)
        val formatTo24Hours = SimpleDateFormat("HH:mm", Locale.US)
        val convertedTime = formatTo24Hours.format(formatFrom12Hours.parse(string))+":00"
        return convertedTime
    }

    /**
     * True when any payment uses either offline wallet method. A null or empty payments list gives
     * false.
     */
    fun isPaidFromWalletOrDiscount(order: Order): Boolean {
        if (order.payments != null && order.payments!!.size > 0) {
            for (i in order.payments!!.indices) {
                if (order.payments!![i].method == "offlineWalletDiscount" ||
                    order.payments!![i].method == "offlineWallet"
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only when a payment with the offlineWalletDiscount method exists. A null or empty list
     * gives false.
     */
    fun isPaidFromDiscount(order: Order): Boolean {
        if (order.payments != null && order.payments!!.size > 0) {
            for (i in order.payments!!.indices) {
                if (order.payments!![i].method == "offlineWalletDiscount") {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * True only when a payment with the plain offlineWallet method exists. Discount wallet
     * payments do not count here.
     */
    fun isPaidFromWallet(order: Order): Boolean {
        if (order.payments != null && order.payments!!.size > 0) {
            for (i in order.payments!!.indices) {
                if (order.payments!![i].method == "offlineWallet") {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Sums the amounts of every offlineWallet payment. For example payments of 20 (wallet), 30
     * (card) and 5 (wallet) give 25. A wallet entry with a null amount throws at the !!.
     */
    fun getPaidFromWallet(order: Order): Double {
        var total = 0.0
        if (order.payments != null && order.payments!!.size > 0) {
            for (i in order.payments!!.indices) {
                if (order.payments!![i].method == "offlineWallet") {
                    total += order.payments!![i].amount!!
                }
            }
        }
        return total
    }

    fun getDueAmt(order: Order): Double {
        // The plain amount due. For example a grand total of 100 with 25 paid from the wallet
        // leaves 75. The result goes negative when wallet payments exceed the grand total.
        var dueAmt = order.grandTotal - getPaidFromWallet(order)
        return dueAmt
    }

    /**
     * True when any cloth in the order has the given id. A null id or a null clothes list gives
     * false.
     */
    private fun isClothExcluded(id: String?, order: Order): Boolean {
        return if (order.clothes != null && id != null) {
            for (cloth in order.clothes!!) {
                if (id == cloth.id) return true
            }
            false
        } else false
    }

    /**
     * Reads the area-discount flag for a standard service. IRON and WASH map to their own flags,
     * and every other ClothType, express ones included, falls to the dry-clean flag. A missing
     * flag counts as false.
     */
    private fun serviceApplicable(order: Order, serviceType: ClothType): Boolean {
        if (order.laundry.areaDiscount.services == null) return false
        order.laundry.areaDiscount.services?.let {
            return when (serviceType) {
                ClothType.IRON -> it.iron ?: false
                ClothType.WASH -> it.washIron ?: false
                else -> it.dryClean ?: false
            }
        }
        return false
    }

    /**
     * The express counterpart of serviceApplicable. Any type other than EXPRESS_IRON and
     * EXPRESS_WASH reads the express dry-clean flag.
     */
    private fun expressServiceApplicable(order: Order, serviceType: ClothType): Boolean {
        if (order.laundry.areaDiscount.services == null) return false
        order.laundry.areaDiscount.services?.let {
            return when (serviceType) {
                ClothType.EXPRESS_IRON -> it.expressIron ?: false
                ClothType.EXPRESS_WASH -> it.expressWashIron ?: false
                else -> it.expressDryClean ?: false
            }
        }
        return false
    }

    /**
     * Adds price times count for each of the six services whose area flag is on, skipping clothes
     * listed in excludedItems. For example a shirt with iron 5 x 2 and wash 8 x 1, with only
     * ironing enabled, adds 10. A null clothes list or a null count throws at the !!.
     */
    fun getApplicableOfflineOrderTotal(order: Order): Double {
        var applicableOrderTotal = 0.0
        for (i in order.clothes!!.indices) {
            val cloth = order.clothes!![i]
            val isClothExcluded = if(order.laundry.areaDiscount.excludedItems != null){
                order.laundry.areaDiscount.excludedItems!!.contains(cloth.cloth.id)
            } else false
            if (!isClothExcluded && serviceApplicable(order, ClothType.IRON)) applicableOrderTotal +=
                cloth.getiPrice() * cloth.getiCount()!!

            if (!isClothExcluded && serviceApplicable(
                    order,
                    ClothType.WASH
                )
            ) applicableOrderTotal += cloth.getwPrice() * cloth.getwCount()!!

            if (!isClothExcluded && serviceApplicable(
                    order,
                    ClothType.DRY_CLEAN
                )
            ) applicableOrderTotal += cloth.getdPrice() * cloth.getdCount()!!

            if (!isClothExcluded && expressServiceApplicable(order, ClothType.EXPRESS_IRON)) applicableOrderTotal +=
                cloth.getiExpressPrice() * cloth.getiExpressCount()!!

            if (!isClothExcluded && expressServiceApplicable(
                    order,
                    ClothType.EXPRESS_WASH
                )
            ) applicableOrderTotal += cloth.getwExpressPrice() * cloth.getwExpressCount()!!

            if (!isClothExcluded && expressServiceApplicable(
                    order,
                    ClothType.EXPRESS_DRY_CLEAN
                )
            ) applicableOrderTotal += cloth.getdExpressPrice() * cloth.getdExpressCount()!!
        }
        return applicableOrderTotal
    }

    /**
     * Takes offlineDiscount as a percentage of a base chosen by case. With a promo code the base
     * is order.total. With a wallet payment it is the grand total minus the wallet amount.
     * Otherwise it is the applicable line total. The result is then capped by a positive maximum.
     * For example 10% of 250 is 25, and a maximum of 20 lowers it to 20.
     */
    fun getOfflineAreaDiscount(order: Order, offlineDiscount: Double): Double {
        var discountAmt = 0.0
        if (order.promoCode != null) {
            discountAmt = offlineDiscount * order.total!! / 100
        } else if (Utils.getUtils().isPaidFromWallet(order)) {
            discountAmt = offlineDiscount * (order.grandTotal!! - Utils.getUtils()
                .getPaidFromWallet(order)) / 100
        } else {
            val applicableOrderTotal = getApplicableOfflineOrderTotal(order)
            discountAmt = offlineDiscount * applicableOrderTotal / 100
        }
        // The cap applies only when area discount is enabled. A null areaDiscountEnabled throws at
        // the !! once this line is reached.
        if (order.laundry.areaDiscount != null && order.areaDiscountEnabled!!) {
            if (order.laundry.areaDiscount.maximum != null && order.laundry.areaDiscount.maximum!! > 0.0
                && discountAmt > order.laundry.areaDiscount.maximum!!
            ) {
                discountAmt = order.laundry.areaDiscount.maximum!!
            }
        }
        return discountAmt
    }

    /**
     * VAT is charged on the total after the offline discount. For example a total of 200 less 20
     * with 15% VAT gives 27. A null vatPercent gives 0.
     */
    fun getVatAmtWithOfflineAreaDiscount(order: Order, offlineDiscount: Double): Double {
        if (order.vatPercent == null) {
            return 0.0
        } else {
            val total = getTotalWithOfflineAreaDiscount(order, offlineDiscount)
            val vatAmt = (total * order.vatPercent!!) / 100
            return vatAmt
        }
    }

    fun getTotalWithOfflineAreaDiscount(order: Order, offlineDiscount: Double): Double {
        val offLineAreaDiscount = getOfflineAreaDiscount(order, offlineDiscount)
        // Subtracts the unrounded discount from order.total. Rounding happens only in
        // getGrandTotalWithOfflineAreaDiscount.
        val netAmt = order.total!! - offLineAreaDiscount
        return netAmt
    }

    fun getGrandTotalWithOfflineAreaDiscount(order: Order, offlineDiscount: Double): Double {
        // Each part is rounded to two decimals through text and read back before summing, so the
        // grand total equals the sum of the figures shown. For example a VAT of 27.004 becomes
        // 27.0.
        val vatAmt = setDoubleToTworInt(getVatAmtWithOfflineAreaDiscount(order, offlineDiscount)).toDouble()
        val total = setDoubleToTworInt(getTotalWithOfflineAreaDiscount(order, offlineDiscount)).toDouble()
        val grandTotal: Double = total + vatAmt
        return grandTotal
    }

    /**
     * When the offline discount applies, the due amount is the discounted grand total minus the
     * wallet payments. Otherwise the plain getDueAmt(order) is used, so both paths subtract the
     * wallet the same way.
     */
    fun getDueAmt(order: Order, offlineDiscount: Double): Double {
        if (isOfflineAreaDiscountApplicable(order, offlineDiscount)) {
            return getGrandTotalWithOfflineAreaDiscount(
                order,
                offlineDiscount
            ) - Utils.getUtils().getPaidFromWallet(order)
        } else {
            return getDueAmt(order)
        }
    }

    fun isOfflineAreaDiscountApplicable(order: Order, offlineDiscount: Double): Boolean {
        // All six conditions must hold: a positive discount, no discount-wallet payment, no promo
        // code, no offline gift value, an area discount present, and the area discount enabled.
        // The && chain stops early, so areaDiscountEnabled is read only when the earlier checks
        // pass.
        return offlineDiscount > 0.0 && !isPaidFromDiscount(order) && order.promoCode == null &&
                (order.gifts == null || getGiftValue(true, order.gifts) == 0.0) &&
                order.laundry.areaDiscount != null && order.areaDiscountEnabled!!
    }

    /**
     * Scales the bitmap to fit inside maxWidth x maxHeight while keeping its aspect ratio. For
     * example 4000 x 3000 into 1000 x 1000 gives a ratio of 1.33 against 1.0, so the width stays
     * 1000 and the height becomes 750. Smaller images are scaled up the same way. A zero or
     * negative bound returns the original bitmap unchanged.
     */
    fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
        var image = image
        var maxWidth = maxWidth
        var maxHeight = maxHeight
        if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
            var finalWidth = maxWidth
            var finalHeight = maxHeight
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
            return image
        } else {
            return image
        }
    }

    /**
     * Adds the gift parts, treating null as 0. The offline total counts loyalty, promo code and
     * area free recharge, and the other total adds the joining bonus as well. A null gifts object
     * gives 0.
     */
    fun getGiftValue(isForOffline: Boolean, gifts: Gifts?): Double {
        var value = 0.0
        if (gifts != null) {
            if (isForOffline) {
                value = (gifts.loyaltyRedeem ?: 0.0) +
                        (gifts.promocode ?: 0.0) +
                        (gifts.areaFreeRechargeWallet ?: 0.0)

            } else {
                value = (gifts.joiningBonus ?: 0.0) +
                        (gifts.loyaltyRedeem ?: 0.0) +
                        (gifts.promocode ?: 0.0) +
                        (gifts.areaFreeRechargeWallet ?: 0.0)
            }
        }
        return value
    }

    /**
     * The same sums as getGiftValue without the loyalty part.
     */
    fun getGiftValueExcludingLoyalty(isForOffline: Boolean, gifts: Gifts?): Double {
        var value = 0.0
        if (gifts != null) {
            if (isForOffline) {
                value = (gifts.promocode ?: 0.0) +
                        (gifts.areaFreeRechargeWallet ?: 0.0)

            } else {
                value = (gifts.joiningBonus ?: 0.0) +
                        (gifts.promocode ?: 0.0) +
                        (gifts.areaFreeRechargeWallet ?: 0.0)
            }
        }
        return value
    }

    /**
     * Returns the loyalty redeem amount, or 0 when gifts or the amount is null.
     */
    fun getGiftValueLoyaltyOnly(isForOffline: Boolean, gifts: Gifts?): Double {
        var value = 0.0
        if (gifts != null) {
            value = (gifts.loyaltyRedeem ?: 0.0)
        }
        return value
    }

    /**
     * Adds the refunded amount and the refunded free money, treating a null part as 0. A null
     * refund gives 0.
     */
    fun getRefundValue(refund: Refund?): Double {
        var value = 0.0
        if (refund != null) {
            value = (refund.refundAmount ?: 0.0) +
                    (refund.refundFreeMoney ?: 0.0)
        }
        return value
    }

    /**
     * Counts only strictly positive parts. For example offline gifts of loyalty 10, promo 0 and
     * area recharge 5 give 2. The result always equals the size of createGiftList for the same
     * arguments.
     */
    fun getGiftCounts(isForOffline: Boolean, gifts: Gifts?): Int {
        var counts = 0
        if (gifts != null) {
            if (isForOffline) {
                counts = (if (gifts.loyaltyRedeem != null && (gifts.loyaltyRedeem ?: 0.0) > 0.0) 1 else 0) +
                        (if (gifts.promocode != null && (gifts.promocode ?: 0.0) > 0.0) 1 else 0) +
                        (if (gifts.areaFreeRechargeWallet != null && (gifts.areaFreeRechargeWallet ?: 0.0) > 0.0) 1 else 0)
            } else {
                counts = (if (gifts.joiningBonus != null && (gifts.joiningBonus ?: 0.0) > 0.0) 1 else 0) +
                        (if (gifts.loyaltyRedeem != null && (gifts.loyaltyRedeem ?: 0.0) > 0.0) 1 else 0) +
                        (if (gifts.promocode != null && (gifts.promocode ?: 0.0) > 0.0) 1 else 0) +
                        ((if (gifts.areaFreeRechargeWallet != null && (gifts.areaFreeRechargeWallet ?: 0.0) > 0.0) 1 else 0))
            }
        }
        return counts
    }

    /**
     * Adds one GiftOptions entry for each strictly positive part, in the order loyalty, then
     * joining bonus (in the non-offline list only), then promo code, then area recharge. A null
     * gifts object gives an empty list.
     */
    fun createGiftList(isForOffline: Boolean, gifts: Gifts?): ArrayList<GiftOptions> {
        val giftList: ArrayList<GiftOptions> = arrayListOf()
        if (gifts != null) {
            if (isForOffline) {
                if (gifts.loyaltyRedeem != null && (gifts.loyaltyRedeem ?: 0.0) > 0.0) {
                    giftList.add(
                        GiftOptions(
                            GiftType.LOYALTY_REDEEM.type,
                            GiftType.LOYALTY_REDEEM.giftName,
                            gifts.loyaltyRedeem
                        )
                    )
                }
                if (gifts.promocode != null && (gifts.promocode ?: 0.0) > 0.0) {
                    giftList.add(
                        GiftOptions(
                            GiftType.PROMO_CODE.type,
                            GiftType.PROMO_CODE.giftName,
                            gifts.promocode
                        )
                    )
                }
                if (gifts.areaFreeRechargeWallet != null && (gifts.areaFreeRechargeWallet ?: 0.0) > 0.0) {
                    giftList.add(
                        GiftOptions(
                            GiftType.AREA_FREE_RECHARGE.type,
                            GiftType.AREA_FREE_RECHARGE.giftName,
                            gifts.areaFreeRechargeWallet
                        )
                    )
                }
            } else {
                if (gifts.loyaltyRedeem != null && (gifts.loyaltyRedeem ?: 0.0) > 0.0) {
                    giftList.add(
                        GiftOptions(
                            GiftType.LOYALTY_REDEEM.type,
                            GiftType.LOYALTY_REDEEM.giftName,
                            gifts.loyaltyRedeem
                        )
                    )
                }
                if (gifts.joiningBonus != null && (gifts.joiningBonus ?: 0.0) > 0.0) {
                    giftList.add(
                        GiftOptions(
                            GiftType.JOINING_BONUS.type,
                            GiftType.JOINING_BONUS.giftName,
                            gifts.joiningBonus
                        )
                    )
                }
                if (gifts.promocode != null && (gifts.promocode ?: 0.0) > 0.0) {
                    giftList.add(
                        GiftOptions(
                            GiftType.PROMO_CODE.type,
                            GiftType.PROMO_CODE.giftName,
                            gifts.promocode
                        )
                    )
                }
                if (gifts.areaFreeRechargeWallet != null && (gifts.areaFreeRechargeWallet ?: 0.0) > 0.0) {
                    giftList.add(
                        GiftOptions(
                            GiftType.AREA_FREE_RECHARGE.type,
                            GiftType.AREA_FREE_RECHARGE.giftName,
                            gifts.areaFreeRechargeWallet
                        )
                    )
                }
            }
        }
        return giftList
    }

    /**
     * Picks one of 22 progress images from the points band, with each band including its upper
     * bound. For example 600 falls in the band above 550 up to 650 and shows progress_4. The
     * English images are used only when the saved language is "en", and any other language gets
     * the _ar images. Negative points or NaN match no branch and leave the image as it was.
     */
    fun setLoyaltyPointsProgress(loyaltyPoints: Double, ivProgress: ImageView) {
        val isEnglish = Utils.getUtils().getCurrentLanguage() == "en"
        when {
            loyaltyPoints == 0.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_1 else R.drawable.progress_1_ar)
            loyaltyPoints > 0.0 && loyaltyPoints <= 260.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_2 else R.drawable.progress_2_ar)
            loyaltyPoints > 260.0 && loyaltyPoints <= 550.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_3 else R.drawable.progress_3_ar)
            loyaltyPoints > 550.0 && loyaltyPoints <= 650.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_4 else R.drawable.progress_4_ar)
            loyaltyPoints > 650.0 && loyaltyPoints <= 750.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_5 else R.drawable.progress_5_ar)
            loyaltyPoints > 750.0 && loyaltyPoints <= 900.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_6 else R.drawable.progress_6_ar)
            loyaltyPoints > 900.0 && loyaltyPoints <= 1150.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_7 else R.drawable.progress_7_ar)
            loyaltyPoints > 1150.0 && loyaltyPoints <= 1300.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_8 else R.drawable.progress_8_ar)
            loyaltyPoints > 1300.0 && loyaltyPoints <= 1850.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_9 else R.drawable.progress_9_ar)
            loyaltyPoints > 1850.0 && loyaltyPoints <= 2010.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_10 else R.drawable.progress_10_ar)
            loyaltyPoints > 2010.0 && loyaltyPoints <= 2200.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_11 else R.drawable.progress_11_ar)
            loyaltyPoints > 2200.0 && loyaltyPoints <= 2600.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_12 else R.drawable.progress_12_ar)
            loyaltyPoints > 2600.0 && loyaltyPoints <= 2850.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_13 else R.drawable.progress_13_ar)
            loyaltyPoints > 2850.0 && loyaltyPoints <= 3010.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_14 else R.drawable.progress_14_ar)
            loyaltyPoints > 3010.0 && loyaltyPoints <= 3200.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_15 else R.drawable.progress_15_ar)
            loyaltyPoints > 3200.0 && loyaltyPoints <= 3600.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_16 else R.drawable.progress_16_ar)
            loyaltyPoints > 3600.0 && loyaltyPoints <= 3850.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_17 else R.drawable.progress_17_ar)
            loyaltyPoints > 3850.0 && loyaltyPoints <= 4010.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_18 else R.drawable.progress_18_ar)
            loyaltyPoints > 4010.0 && loyaltyPoints <= 4200.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_19 else R.drawable.progress_19_ar)
            loyaltyPoints > 4200.0 && loyaltyPoints <= 4600.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_20 else R.drawable.progress_20_ar)
            loyaltyPoints > 4600.0 && loyaltyPoints <= 4850.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_21 else R.drawable.progress_21_ar)
            loyaltyPoints > 4850.0 ->
                ivProgress.setImageResource(if (isEnglish) R.drawable.progress_22 else R.drawable.progress_22_ar)
        }
    }

    /**
     * True only for a promo code whose type is exactly "discount" and whose perItemDiscount flag
     * is true. A null order, promo code or flag gives false.
     */
    fun hasAutoPerItemDiscount(order: Order?): Boolean {
        if (order == null || order.promoCode == null) return false
        if (order.promoCode != null && !TextUtils.isEmpty(order.promoCode!!.type) &&
            order.promoCode!!.type == "discount" && order.promoCode!!.perItemDiscount != null && order.promoCode!!.perItemDiscount!!) {
            return true
        }
        return false
    }

    /**
     * True when the order carries a delivery-fee discount greater than zero.
     */
    fun orderHasDiscountedDelFee(order: Order?): Boolean {
        if(order != null && order.delFeeDiscount != null && order.delFeeDiscount!!.discount != null
            && order.delFeeDiscount!!.discount!! > 0.0){
            return true
        }
        return false
    }

    /**
     * True when the original fee is positive and exactly equal to the charged delFee, compared as
     * plain Double equality.
     */
    fun isDelFeeAndOriginalIdentical(order: Order?): Boolean {
        if(order != null && order.delFeeDiscount != null && order.delFeeDiscount!!.original != null
            && order.delFeeDiscount!!.original!! > 0.0 && order.delFee == order.delFeeDiscount!!.original!!){
            return true
        }
        return false
    }

    /**
     * True only when the customer's delivery-fee isNew flag is present and true.
     */
    fun isCustomerNewForDelDiscount(order: Order?): Boolean {
        if(order != null &&  order.customer != null && order.customer!!.deliveryFee != null &&
            order.customer!!.deliveryFee!!.isNew != null && order.customer!!.deliveryFee!!.isNew!!){
            return true
        }
        return false
    }

    /**
     * Gives the percentage cut from the original fee, formatted through setDoubleOrInt. For
     * example an original of 20 and a fee of 15 give "25", while an original of 30 and a fee of 20
     * give "33.33". A null original throws at the !!.
     */
    fun getDelFeePercentage(deliverFeeDiscount: Order.DelFeeDiscount, delFee: Double): String{
        val result = (deliverFeeDiscount.original!!-delFee)/(deliverFeeDiscount.original!!)*100
        return getUtils().setDoubleOrInt(result)
    }
}

/*
 * Runs a card payment through the payment SDK for MainActivity. startPaymentProcessing stores and
 * validates the card and asks the listener for a checkout ID; requestCheckoutInfo then asks the
 * SDK for that checkout, and its success callback records resourcePath and calls pay to submit the
 * card transaction. A sync completion or a callback-scheme intent makes the listener check payment
 * status, and handlePaymentStatus turns that response into a success callback or a failure toast.
 * checkoutID, paymentMethod and resourcePath live in the companion, so every instance shares them,
 * and resourcePath gates the status request so it runs once per payment.
 */
package com.pridavo.customer.helperutils

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.helperinterface.HyperPayEventListener
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.User
import com.pridavo.customer.view.main.MainActivity
import com.oppwa.mobile.connect.exception.PaymentError
import com.oppwa.mobile.connect.exception.PaymentException
import com.oppwa.mobile.connect.payment.BrandsValidation
import com.oppwa.mobile.connect.payment.CheckoutInfo
import com.oppwa.mobile.connect.payment.ImagesRequest
import com.oppwa.mobile.connect.payment.PaymentParams
import com.oppwa.mobile.connect.payment.card.CardPaymentParams
import com.oppwa.mobile.connect.provider.Connect
import com.oppwa.mobile.connect.provider.ITransactionListener
import com.oppwa.mobile.connect.provider.OppPaymentProvider
import com.oppwa.mobile.connect.provider.Transaction
import com.oppwa.mobile.connect.provider.TransactionType
import com.oppwa.mobile.connect.threeds.OppThreeDSService
import com.oppwa.mobile.connect.threeds.SchemeConfig
import com.oppwa.mobile.connect.threeds.constant.TransactionMode

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * mContext supplies resources, toasts and the SDK provider's context; the listener receives
 * checkout-ID, status, progress and failure events.
 */
class HyperPayManager(context: MainActivity,var hyperPayEventListener: HyperPayEventListener){

    /**
     * Holds the latest Transaction handed back by transactionCompleted.
     */
    private var transaction: Transaction? = null
    private var paymentProvider: OppPaymentProvider? = null
    /**
     * Called only by handlePaymentStatus, with true, the literal "trnxId" and a message; the
     * merchant transaction id itself goes to Constants.PAYMENT_TRNX_ID.
     */
    var transactionSuccessBlock: ((s: Boolean, transactionID: String?, message: String?) -> Unit)? = null
    /**
     * Prefixes the shopper result URL in pay and is matched against returning intents in
     * hasCallbackScheme.
     */
    private val callbackScheme = "com.pridavo"

    private var mContext: MainActivity = context


    // Callback from SDK
    val transactionListener = object : ITransactionListener {
        // Acts only while resourcePath is empty, so a repeated config callback cannot submit a
        // second transaction until resourcePath is cleared again.
        override fun paymentConfigRequestSucceeded(checkoutInfo: CheckoutInfo) {
            super.paymentConfigRequestSucceeded(checkoutInfo)
            if (TextUtils.isEmpty(resourcePath)) {
                resourcePath = checkoutInfo.resourcePath
                Log.e("Respath", "$resourcePath ")
                pay()
            }
        }

        // Uses the SDK's errorInfo, or the unknown-error string when it is null.
        override fun paymentConfigRequestFailed(error: PaymentError) {
            super.paymentConfigRequestFailed(error)
            transactionFailed(error.errorInfo ?: mContext?.resources?.getString(R.string.Error_Unknown))
        }

        // A SYNC result requests status right away; any other type is passed to
        // waitTransactionSuccessBlock instead.
        override fun transactionCompleted(transaction: Transaction) {
            println(transaction)
            this@HyperPayManager.transaction = transaction
            if (transaction.transactionType == TransactionType.SYNC) {
                // Request payment status
                Log.e("Trnx is","sync")
                if (!TextUtils.isEmpty(resourcePath)) {
                    this@HyperPayManager.requestPaymentStatus()
                    // Clearing stops a later completion or callback intent from requesting status
                    // a second time for the same payment.
                    resourcePath = ""
                }
            } else {

                Log.e("Trnx is","Async")
                // For asynchronous transaction - SEPA Payments for example
                waitTransactionSuccessBlock?.let {
                    it(transaction)
                }
                this@HyperPayManager.transaction = transaction

            }
        }

        override fun transactionFailed(transaction: Transaction, error: PaymentError) {
        println(error.errorInfo)
            // With one String argument this resolves to the outer class's private
            // transactionFailed, not to this two-argument override.
            transactionFailed(error.errorInfo ?: mContext?.resources?.getString(R.string.Error_Unknown))
        }

        // The brand, image and BIN callbacks only defer to the interface defaults.
        override fun brandsValidationRequestSucceeded(p0: BrandsValidation) {
            super.brandsValidationRequestSucceeded(p0)
        }

        override fun brandsValidationRequestFailed(p0: PaymentError) {
            super.brandsValidationRequestFailed(p0)
        }

        override fun imagesRequestSucceeded(p0: ImagesRequest) {
            super.imagesRequestSucceeded(p0)
        }

        override fun imagesRequestFailed() {
            super.imagesRequestFailed()
            TODO("Not yet implemented")
        }

        override fun binRequestSucceeded(p0: Array<String>) {
            super.binRequestSucceeded(p0)
        }

        override fun binRequestFailed() {
            super.binRequestFailed()
        }
    }

    /**
     * Receives the transaction when transactionCompleted gets a non-SYNC type.
     */
    var waitTransactionSuccessBlock: ((Transaction) -> Unit)? = null


    /**
     * The companion values outlive instances, so a new manager clears the checkout ID and resource
     * path left by an earlier payment.
     */
    init {
        // Reset shared checkout state
        checkoutID = ""
        resourcePath = ""
        initPayProvider()
    }

    private fun initPayProvider() {

        // Constants.isLiveMode picks the LIVE or TEST provider mode.
        paymentProvider = if (Constants.isLiveMode) {
            OppPaymentProvider(mContext, Connect.ProviderMode.LIVE)
        } else {
            OppPaymentProvider(mContext, Connect.ProviderMode.TEST)
        }
        // Whenever the SDK asks for an activity for the 3-D Secure workflow, it gets mContext.
        paymentProvider?.setThreeDSWorkflowListener { mContext }
    }

    /**
     * Registers an AMEX scheme config built from the two certificate string resources, then
     * initializes the 3-D Secure service in TEST mode for AMEX only.
     */
    private fun setTestMode(){
        val certificate = mContext.getString(R.string.ds_encrypt_cert)
        val rootCA = mContext.getString(R.string.ds_root_ca_cert)

        val testIdAmex = "TEST_AMEX_DS_ID"
        var schemeConfig = SchemeConfig(testIdAmex, certificate, rootCA)
        val customConfigSchemes =  HashMap<String, SchemeConfig>()
        customConfigSchemes["AMEX"] = schemeConfig

        OppThreeDSService.getInstance().setCustomSchemeConfig(customConfigSchemes)
        val listCards = listOf("AMEX")
        OppThreeDSService.getInstance().initialize(mContext, TransactionMode.TEST, listCards)


    }


    /**
     * Validate PaymentParams
     *
     * @return if payment parameters are valid
     */
    private fun validateFields(): Boolean {

        // Checks run in the order holder, number, expiry, CVV; the first failure toasts its
        // message and returns false, so only one error shows. paymentMethod must be set first.
        if (!CardPaymentParams.isHolderValid(paymentMethod.holderName)) {
            transactionFailed(mContext?.resources?.getString(R.string.Error_holdername_invalid))
            return false
        }
        if (!CardPaymentParams.isNumberValid(paymentMethod.number)) {
            transactionFailed(mContext?.resources?.getString(R.string.Error_card_number_invalid))
            return false
        }
        // An invalid month or an invalid year yields the same expiry message.
        if (!CardPaymentParams.isExpiryMonthValid(paymentMethod.expiryMonth) || !CardPaymentParams.isExpiryYearValid(paymentMethod.expiryYear)) {
            transactionFailed(mContext?.resources?.getString(R.string.Error_expiry_date_invalid))
            return false
        }
        if (!CardPaymentParams.isCvvValid(paymentMethod.cvv)) {
            transactionFailed(mContext?.resources?.getString(R.string.Error_CVV_invalid))
            return false
        }
        return true
    }

    /**
     * Start Payment Processing
     */

    fun startPaymentProcessing(amount: String, paymentMethod_: PaymentMethod) {

        // Stored before validation because validateFields, createPaymentParams and
        // createCheckStatusBody all read the companion paymentMethod.
        HyperPayManager.paymentMethod = paymentMethod_
        // On invalid input only a toast is shown; on valid input the caller is asked for a
        // checkout ID, and the SDK is not contacted here.
        if (validateFields()) {
            val nameArray = paymentMethod.holderName.split(" ")
            var firstNameValue = ""
            nameArray.forEachIndexed { index, s ->
                if (index == 0) {
                    firstNameValue = nameArray[index]
                } else {
                    firstNameValue = "$firstNameValue " + nameArray[index]
                }
            }

            // Request CHECKOUTID
            hyperPayEventListener.onCheckoutIdRequest()
        }
    }

    /**
     * A missing user preference falls back to "{}", so Gson builds a User from an empty object.
     */
    private fun createCheckStatusBody(checkoutID: String): RequestBody {
        val user = Gson().fromJson(
            SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
            User::class.java
        )
        val type = paymentMethod.type.lowercase()
        // Only "mada" is sent as-is; for example "MADA" gives "mada" while "VISA" gives "card".
        val paymentType = if (type != "mada") "card" else type
        val jsonObject = JSONObject()
        jsonObject.put("checkoutID", checkoutID)
        jsonObject.put("paymentType", paymentType)
        jsonObject.put("api_type", Constants.URL_HYPER_API_TYPE)
        jsonObject.put("customer", user.id)
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
    }


    /**
     * Transaction Failure
     *
     * @param error error message
     */
    private fun transactionFailed(error: String?) {
        // Hides progress and clears resourcePath, so a later config callback can run pay again.
        Log.e("TrnxFailed","Failed")
        hyperPayEventListener.onHideProgress()
        resourcePath = ""

            if (error != null) {
                var newError = error
               println(newError)
                Log.e("TAG", "transactionFailed: $newError")

                mContext?.let {
                    // Posted through runOnUiThread so callers on any thread can show the toast.
                    mContext.runOnUiThread {
                        // on below line we are
                        // displaying a toast message.
                            Toast.makeText(mContext, newError, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // A null message falls back to the unknown-error string.
                mContext.runOnUiThread {

                    Toast.makeText(mContext, mContext.resources.getString(R.string.Error_Unknown), Toast.LENGTH_SHORT).show()
                }
            }

    }



    /**
     * Uses the companion checkoutID, which must be set before calling; the SDK reports the outcome
     * to transactionListener, and a PaymentException thrown here goes straight to the failure
     * toast.
     */
    fun requestCheckoutInfo() {
        paymentProvider?.let {
            try {
                it.requestCheckoutInfo(checkoutID, transactionListener)
            } catch (e: PaymentException) {
                println(e.error.errorInfo)
                transactionFailed(e.error.errorInfo ?: mContext.resources?.getString(R.string.Error_Unknown))
            }
        }
    }


    private fun createPaymentParams(checkoutId: String): PaymentParams? {
        var paymentParams: PaymentParams? = null
        // Brand is upper-cased ("mada" becomes "MADA") and spaces are stripped from the number
        // ("4111 1111" becomes "41111111").
        var brand = paymentMethod.type.uppercase()
        var number = paymentMethod.number.replace(" ","")
        var holderName = paymentMethod.holderName
        var expiryMonth =  paymentMethod.expiryMonth
        var expiryYear =  paymentMethod.expiryYear
        var cvv = paymentMethod.cvv



            try {
                paymentParams = CardPaymentParams(
                    checkoutId,
                    brand,
                    number,holderName, expiryMonth, expiryYear, cvv
                )
            } catch (e: Exception) {
                // A constructor failure is only logged, so null is returned and pay reports
                // onFail.
                Log.e("ErrorCreatePayment",e.message ?: e.toString())
            }


        return paymentParams
    }

    /**
     * paymentProvider is assigned in init, so the non-null assertion holds once the manager is
     * built.
     */
    private fun pay() {
        val paymentParams = createPaymentParams(checkoutID)
        paymentParams?.let {

            // Set shopper result URL
            it.shopperResultUrl = callbackScheme + "://payment"

            // Create a transaction
            val hPTransaction =
                Transaction(it)


            // Send a transaction
            paymentProvider!!.submitTransaction(hPTransaction, transactionListener)
        } ?: run {
            // This path calls onFail without hiding progress or showing a toast, unlike
            // transactionFailed.
            resourcePath = ""
            hyperPayEventListener.onFail()

        }
    }

    /**
     * intent.scheme is asserted non-null, so the intent must carry a scheme or this throws.
     */
    fun hasCallbackScheme(intent: Intent): Boolean {
        // This is a substring match, so any scheme containing "com.pridavo" is accepted.
        return intent.scheme!!.contains(callbackScheme)
    }


    /**
     * Request Payment Status
     */
    fun requestPaymentStatusOnCallbackScheme(intent: Intent) {

        // Null when the intent has no data or no resourcePath parameter; TextUtils.isEmpty treats
        // null as empty.
        resourcePath = intent.data?.getQueryParameter("resourcePath")
        /* Here we get the checkout status in synchronous way.
       You should request the server and the server should request
       the checkout status by resourcePath on your backend.
       DO NOT send the resourcePath from the client app to the server,
       it can be a security issue.
       Create/use a webservice on your backend for the checkout status. */

        if (!TextUtils.isEmpty(resourcePath) && hasCallbackScheme(intent)) {
            // Status is requested only when both checks pass, and clearing afterwards makes a
            // repeated intent do nothing.
            this@HyperPayManager.requestPaymentStatus()
            resourcePath = ""
        }


    }



    // Check Payment Status
    private fun requestPaymentStatus() {
        // The listener performs the status request; handlePaymentStatus parses that kind of
        // response.
        hyperPayEventListener.onCheckPaymentStatus()

    }

    fun handlePaymentStatus(resp:BaseResponse<JsonObject> )
    {
        // getJSONObject and getString throw JSONException when "result", "code" or
        // "merchantTransactionId" is missing.
        val responseObj = JSONObject(resp.data.toString())
        Log.e("payresponse",responseObj.toString())
        val result = responseObj.getJSONObject("result")
        val code = result.getString("code")
        // Success is a substring match, so "000.100.110" succeeds while "800.100.151" falls to the
        // failure branch.
        if (code.contains("000.000.") || result.getString("code")
                .contains("000.100.")
        ) {
            val merchantTransactionId =
                responseObj.getString("merchantTransactionId")
            // Saved globally for code outside this class; the success callback does not receive
            // it.
            Constants.PAYMENT_TRNX_ID = merchantTransactionId
            Log.e("PaymentTrnxId",Constants.PAYMENT_TRNX_ID)
            transactionSuccessBlock?.let {
                // Prefers the server message and falls back to the payment-successful string.
                it(
                    true, "trnxId", resp.message ?: mContext.resources
                        .getString(R.string.alert_payment_successful)
                )

            }

        } else {
            // Shows the server description after a fixed prefix, or the unknown-error string when
            // there is no description.
            transactionFailed(
                "Payment Status Request Error: " + result.optString(
                    "description",
                    mContext.resources.getString(R.string.Error_Unknown)
                )
            )
        }
    }




    companion object {

        var checkoutID = ""
        /**
         * lateinit, so any read before startPaymentProcessing throws.
         */
        lateinit var paymentMethod: PaymentMethod
        /**
         * Nullable because it can come from an intent query parameter; empty means no payment is
         * waiting for a status check.
         */
        var resourcePath: String? = ""


    }
}

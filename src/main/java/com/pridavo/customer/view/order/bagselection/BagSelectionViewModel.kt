/*
 * Holds a two-bag service choice and its extra options, and turns that choice into saved settings
 * and, when needed, a new order. The click handlers write codes into bagSetting and restyle the
 * views they are given. onProceed checks the choice, builds an English and an Arabic text summary,
 * stores the settings locally and sends the summaries through saveBagSettingOnServer. The replies
 * arrive through LiveData watched by the observers that setObservers registers, so setObservers
 * must run first. A successful save calls requestOrder only while Constants.ACTIVE_ORDER_ID is
 * empty, and every outcome reaches the screen as an Events value on getEvent().
 */
package com.pridavo.customer.view.order.bagselection

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.OrderReqType
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.getStringByLocale
import com.pridavo.customer.model.request.BagSetting
import com.pridavo.customer.model.request.CreateOrderRequest
import com.pridavo.customer.model.request.ProductListRequest
import com.pridavo.customer.model.request.RequestSaveBag
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * repository supplies the suspending createOrder and saveBagSetting calls; their results are
 * written into the private LiveData below.
 */
class BagSelectionViewModel (private val repository: OrderRepository) : BaseViewModel() {

    /**
     * Mirrors bagSetting.bag1 for the layout. 0 means no service is chosen, and the selectors set
     * 1, 2 or 3, which createBagSetting maps to the wash, iron and dry-clean labels.
     */
    var bag1Selection = MutableLiveData(0)
    var bag2Selection = MutableLiveData(0)
    var isNewCustomer = MutableLiveData(false)
    var isRequestsExpanded = MutableLiveData(false)


    var locationInfo: LocationInfo = Utils.utils.locationData

    var bagSetting= BagSetting()
    /**
     * When true, requestOrder marks the outgoing order with onlineSubscription.
     */
    var isFreeClothWash = false
    /**
     * requestOrder copies every entry into a ProductListRequest, so the list must be filled before
     * a successful save reply arrives.
     */
    var productList = ArrayList<Product>()

    /**
     * Gives each new instance an empty BagSetting, both bags at 0, the requests panel collapsed
     * and the current Utils.utils.locationData.
     */
    init {
        bagSetting = BagSetting()
        bag1Selection = MutableLiveData(0)
        bag2Selection = MutableLiveData(0)
        isNewCustomer = MutableLiveData(false)
        isRequestsExpanded = MutableLiveData(false)
        locationInfo = Utils.utils.locationData
    }

    /**
     * Each bag selector writes the same code into bagSetting, which feeds the request text, and
     * into the LiveData, which feeds the layout. It also turns the bag's Switch on, so the per-bag
     * check in onProceed applies to that bag.
     */
    fun selectBag1WashIron(view: View,switchBag1: Switch) {

        bagSetting.bag1 = 1
        bag1Selection.value = 1
        switchBag1.isChecked = true

    }

    fun selectBag1Iron(view: View,switchBag1: Switch) {

        bagSetting.bag1 = 2
        bag1Selection.value = 2
        switchBag1.isChecked = true
    }

    fun selectBag1DryClean(view: View,switchBag1: Switch) {

        bagSetting.bag1 = 3
        bag1Selection.value = 3
        switchBag1.isChecked = true

    }

    fun selectBag2WashIron(view: View,switchBag2: Switch) {

        bagSetting.bag2 = 1
        bag2Selection.value = 1
        switchBag2.isChecked = true
    }


    fun selectBag2Iron(view: View,switchBag2: Switch) {

        bagSetting.bag2 = 2
        bag2Selection.value = 2
        switchBag2.isChecked = true
    }

    fun selectBag2DryClean(view: View,switchBag2: Switch) {

        bagSetting.bag2 = 3
        bag2Selection.value = 3
        switchBag2.isChecked = true

    }

    /**
     * pos is the index of the tapped option inside linearLayout. createBagSetting reads it as 0
     * none, 1 mirzam, 2 triangle and any other value square.
     */
    fun onGhutraSelect(view: View,pos : Int,linearLayout: LinearLayout) {
        bagSetting.ghutraIroningType = pos
        selectAdditionalSetting(view,pos,linearLayout)
    }

    /**
     * Starch codes map to 0 none, 1 light, 2 medium and any other value high.
     */
    fun onStarchSelect(view: View,pos : Int,linearLayout: LinearLayout) {
        bagSetting.starchLevel = pos
        selectAdditionalSetting(view,pos,linearLayout)
    }

    /**
     * A code of 0 is reported as hangers and any other code as folded.
     */
    fun onResturnSelect(view: View,pos : Int, linearLayout: LinearLayout) {
        bagSetting.clothReturn = pos
        selectAdditionalSetting(view,pos,linearLayout)
    }

    /**
     * Gives the child at position the rounded primary style with white text and every other child
     * the grey border style. Every child must be a TextView, or the cast throws. For example,
     * position 2 in four children highlights the third one only, and a position outside 0 until
     * childCount leaves all of them grey.
     */
    private fun selectAdditionalSetting(view: View,position: Int,linearLayout: LinearLayout){
        for (i in 0 until linearLayout.childCount) {
            val viewSelected = linearLayout.getChildAt(i) as TextView
            if(i == position){
                viewSelected.setBackgroundResource(R.drawable.primary_button_more_round)
                viewSelected.setTextColor(view.context.resources.getColor(R.color.white))
            }else {
                viewSelected.setBackgroundResource(R.drawable.grey_border_more_round)
                viewSelected.setTextColor(view.context.resources.getColor(R.color.colorGreyBorder))
            }
        }
    }
    /**
     * Flips the flag that shows or hides the requests section.
     */
    fun onRequestsClick(view: View) {
        isRequestsExpanded.value = !isRequestsExpanded.value!!
    }

    fun onBack(view: View) {
        getEvent().value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * The checks run in order and each failure shows the same toast and returns. First, neither
     * bag may be 0. Then a bag whose switch is on must have a service. For example, bag1 = 2 with
     * switchBag2 checked and bag2 = 0 passes the first check and stops at the third.
     */
    fun onProceed(view: View,
                  checkBoxSave: CheckBox, etSpecialInstructions: EditText,
    switchBag1: Switch,switchBag2: Switch) {

        if (bagSetting.bag1 == 0 && bagSetting.bag2 == 0) {
            getEvent().value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.Error_select_a_bag, false)
            )
            return
        }
        if (switchBag1.isChecked &&
            bagSetting.bag1 == 0){
            getEvent().value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.Error_select_a_bag, false)
            )
            return
        }
        if (switchBag2.isChecked &&
            bagSetting.bag2 == 0){
            getEvent().value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.Error_select_a_bag, false)
            )
            return
        }

        // Both summaries come from the same bagSetting. The first call also copies non-empty
        // special instructions into bagSetting, so the JSON saved below includes them.
        val bagIstenglish = createBagSetting(etSpecialInstructions,"en")
        val bagIsArabic = createBagSetting(etSpecialInstructions,"ar")
        val user = Utils.utils.userData
        Log.e("BagEnglish",bagIstenglish)
        Log.e("BagArabic",bagIsArabic)
        // The settings and the save checkbox are stored before the network call, so they stay
        // stored even if the server save fails.
        SharedPreferenceUtility.getInstance().save("pref_bag_settings", Gson().toJson(bagSetting))
        SharedPreferenceUtility.getInstance().save("pref_bag_settings_save", checkBoxSave.isChecked)

      val requestSaveBag = RequestSaveBag(user.id,bagIstenglish,bagIsArabic)
        Log.e("SaveBag",Gson().toJson(requestSaveBag))
        // The reply is handled by saveBagObserver, which may go on to create the order.
        saveBagSettingOnServer(requestSaveBag)


    }


    /**
     * Builds one line per setting, each ending in " \n", with every label looked up in the given
     * locale. For example, bag1 = 1 and bag2 = 0 start with "<bag_1> <wash> \n<bag_2>  \n", and
     * bleach, softener and perfume then read yes or no. The user's special instructions are added
     * as typed, without translation.
     */
    private fun createBagSetting(etSpecialInstructions: EditText,localeData : String) : String{
        var bagAsString = ""
        val context : Context = etSpecialInstructions.context


        bagAsString += context.getStringByLocale(R.string.bag_1,Locale(localeData)) + " "
        when {
            bagSetting.bag1 == 1 -> bagAsString += context.getStringByLocale(R.string.wash,Locale(localeData)) + " \n"
            bagSetting.bag1 == 2 -> bagAsString += context.getStringByLocale(R.string.iron,Locale(localeData)) + " \n"
            bagSetting.bag1 == 3 -> bagAsString += context.getStringByLocale(R.string.dry_clean,Locale(localeData)) + " \n"
            else -> bagAsString += " \n"
        }

        bagAsString += context.getStringByLocale(R.string.bag_2,Locale(localeData)) + " "
        when {
            bagSetting.bag2 == 1 -> bagAsString += context.getStringByLocale(R.string.wash,Locale(localeData)) + " \n"
            bagSetting.bag2 == 2 -> bagAsString += context.getStringByLocale(R.string.iron,Locale(localeData)) + " \n"
            bagSetting.bag2 == 3 -> bagAsString += context.getStringByLocale(R.string.dry_clean,Locale(localeData)) + " \n"
            else -> bagAsString += " \n"
        }

        bagAsString +=context.getStringByLocale(R.string.bleach,Locale(localeData)) + ": "

        bagAsString += if (bagSetting.bleach) {
            context.getStringByLocale(R.string.yes,Locale(localeData))
        } else {

            context.getStringByLocale(R.string.no,Locale(localeData))
        }+ " \n"

        bagAsString += context.getStringByLocale(R.string.softner,Locale(localeData)) + ": "

        bagAsString += if (bagSetting.softener) {

            context.getStringByLocale(R.string.yes,Locale(localeData))

        } else {

            context.getStringByLocale(R.string.no,Locale(localeData))

        } + " \n"

        bagAsString +=context.getStringByLocale(R.string.perfume,Locale(localeData)) + ": "

        bagAsString += if (bagSetting.perfume) {

            context.getStringByLocale(R.string.yes,Locale(localeData))

        } else {

            context.getStringByLocale(R.string.no,Locale(localeData))


        } + " \n"



        bagAsString += context.getStringByLocale(R.string.ghutra_ironing_type,Locale(localeData)) + ": "
        bagAsString += when {
            bagSetting.ghutraIroningType==0 -> context.getStringByLocale(R.string.none,Locale(localeData))
            bagSetting.ghutraIroningType==1-> context.getStringByLocale(R.string.mirzam,Locale(localeData))
            bagSetting.ghutraIroningType==2-> context.getStringByLocale(R.string.triangle,Locale(localeData))
            else -> context.getStringByLocale(R.string.square,Locale(localeData))
        } +" \n"

        bagAsString += context.getStringByLocale(R.string.starch_level,Locale(localeData))+ ": "
        bagAsString += when {
            bagSetting.starchLevel==0 -> context.getStringByLocale(R.string.none,Locale(localeData))
            bagSetting.starchLevel == 1 -> context.getStringByLocale(R.string.light,Locale(localeData))
            bagSetting.starchLevel == 2 -> context.getStringByLocale(R.string.medium,Locale(localeData))
            else-> context.getStringByLocale(R.string.high,Locale(localeData))
        } + " \n"

        bagAsString += context.getStringByLocale(R.string.clothes_returned,Locale(localeData)) + ": "
        bagAsString += if (bagSetting.clothReturn==0) {
            context.getStringByLocale(R.string.hangers,Locale(localeData))

        } else {
            context.getStringByLocale(R.string.Folded,Locale(localeData))


        } + " \n"
        // With an empty field, bagSetting keeps whatever specialInstructions it already held, but
        // no instructions line is written.
        if (!TextUtils.isEmpty(etSpecialInstructions.text.toString())) {
            bagSetting.specialInstructions = etSpecialInstructions.text.toString()
            bagAsString +=context.getStringByLocale(R.string.special_instructions,Locale(localeData))+ ": " + bagSetting.specialInstructions + " \n"
        }

        return bagAsString
    }



    /**
     * Builds a CLOTHS order for the current user, with the location id read from preferences
     * (blank when unset) and one product entry per item in productList, then sends it.
     */
    fun requestOrder(){
        Log.e("AAA","nnnnnn")
        val user = Utils.utils.userData
        val userLocation = SharedPreferenceUtility.getInstance().get("pref_user_area_id","")
        val userLocationId = SharedPreferenceUtility.getInstance().get("pref_user_location_id","")
        Log.e("ProductSizee",productList.size.toString())
        var listProducts = ArrayList<ProductListRequest>()
        for (product in productList){
            listProducts.add(ProductListRequest(product.id,product.qty,product.price,product.cost,
            product.beforePrice))
        }

        val orderRequest = CreateOrderRequest(user.id,userLocationId, OrderReqType.CLOTHS.value, listProducts
        )

        if (isFreeClothWash) orderRequest.onlineSubscription = true
        Log.e("OrderReq",Gson().toJson(orderRequest))
        createOrder(orderRequest)}
    /**
     * Only this class writes these; the observers read them through the public read-only views.
     */
    private val _receiveCreateOrderResponse: MutableLiveData<Resource<BaseResponse<String>>> = MutableLiveData()
    val receiveCreateOrderResponse: LiveData<Resource<BaseResponse<String>>> get() = _receiveCreateOrderResponse

    private val _receiveSaveBagResponse: MutableLiveData<Resource<BaseResponse<User>>> = MutableLiveData()
    val receiveSaveBagResponse: LiveData<Resource<BaseResponse<User>>> get() = _receiveSaveBagResponse


    /**
     * Shows progress before the suspending call. The observer hides it when the result is set, and
     * viewModelScope cancels the call if the view model is cleared.
     */
    fun createOrder(body : CreateOrderRequest): Job =    viewModelScope.launch {


        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCreateOrderResponse.value = repository.createOrder(body)
    }

    /**
     * Follows the same pattern as createOrder, and its result goes to saveBagObserver.
     */
    fun saveBagSettingOnServer(body : RequestSaveBag): Job =    viewModelScope.launch {


        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveSaveBagResponse.value = repository.saveBagSetting(body)
    }
    private val createOrderObserver = observerCreateOder()
    private val saveBagObserver = observerSaveBag()
    /**
     * The observers use observeForever, so they are not tied to a lifecycle. This must run before
     * onProceed or the responses are never handled. Extra calls reuse the same pair of observers
     * and add no new ones.
     */
    fun setObservers() {


            receiveCreateOrderResponse.observeForever(createOrderObserver)
            receiveSaveBagResponse.observeForever(saveBagObserver)


    }

    /**
     * A Success with status "200" stores data as ACTIVE_ORDER_ID and orderID as ACTIVE_ORDER_NO,
     * then sends IS_DATA_GET with true. Any other status, and any Failure, hides progress and
     * shows a snack bar. TokenExpired sends only TOKEN_EXPIRED.
     */
    private fun observerCreateOder(): Observer<Resource<BaseResponse<String>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                    if (it.value.status == "200"){
                        Constants.ACTIVE_ORDER_ID = it.value.data
                        Constants.ACTIVE_ORDER_NO = it.value.orderID
                        getEvent().value = Events(Events.EventType.IS_DATA_GET, true)
                    }else {
                        getEvent().value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false)
                        )
                    }

                }

                is Resource.Failure -> {
                    getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                    getEvent().value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false)
                    )


                }

                is Resource.TokenExpired -> {
                    getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
                }

            }
        }
    }

    /**
     * The outcome handling mirrors the create-order observer, except that a "200" reply either
     * continues to the order request or finishes.
     */
    private fun observerSaveBag(): Observer<Resource<BaseResponse<User>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                    if (it.value.status == "200"){
                        Log.e("AAA","aaaa")
                        // With no active order yet, the save goes on to requestOrder, which shows
                        // progress again. Otherwise it sends IS_DATA_GET with false, so the screen
                        // can tell that only settings were saved.
                        if (TextUtils.isEmpty(Constants.ACTIVE_ORDER_ID)){
                            requestOrder()
                        }else {
                            getEvent().value = Events(Events.EventType.IS_DATA_GET, false)

                        }
                    }else {
                        getEvent().value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false)
                        )
                    }

                }

                is Resource.Failure -> {
                    Log.e("AAA","fffff")
                    getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                    getEvent().value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false)
                    )


                }

                is Resource.TokenExpired -> {
                    getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
                }

            }
        }
    }


    /**
     * Detaches the two observers that setObservers attached with observeForever, since no
     * lifecycle removes them.
     */
    override fun onCleared() {
        receiveCreateOrderResponse.removeObserver(createOrderObserver)
        receiveSaveBagResponse.removeObserver(saveBagObserver)
        super.onCleared()
    }

}

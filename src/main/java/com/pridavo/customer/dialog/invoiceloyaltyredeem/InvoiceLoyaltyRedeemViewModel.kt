/*
 * Loads the customer's points and redeems packages, turning each server reply into Events for the
 * dialog. Each request is launched in viewModelScope, posts PROGRESS_SHOW and stores the
 * repository's Resource in a private MutableLiveData. A forever observer on that data, registered
 * by setObservers, maps the reply to an event. These observers are not tied to a lifecycle, so
 * setObservers has to run before any request, and onCleared removes them.
 */
package com.pridavo.customer.dialog.invoiceloyaltyredeem

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RedeemPackageRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletFragment
import kotlinx.coroutines.launch

class InvoiceLoyaltyRedeemViewModel(
    private val repository: MainRepository,
) : BaseViewModel() {

    /**
     * These hold the latest reply of each request, and only this class writes them.
     */
    private val _receivePointsResponse =
        MutableLiveData<Resource<BaseResponse<CustomerPoints>>>()
    private val _receiveRedeemResponse =
        MutableLiveData<Resource<BaseResponse<CustomerPoints>>>()
    /**
     * Kept as fields so the same instances given to observeForever can be removed in onCleared.
     */
    private val getPointsObserver = observerGetPoints()
    private val redeemObserver = observerRedeem()

    /**
     * The view argument is ignored; the dialog closes on the event posted here.
     */
    fun onCloseClick(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    val receivePointsResponse: LiveData<Resource<BaseResponse<CustomerPoints>>>
        get() = _receivePointsResponse

    /**
     * Returns the Job. The repository call suspends, and its result, success or not, is written to
     * _receivePointsResponse, which triggers getPointsObserver.
     */
    fun getCustomerPoints(useCustomerPointsRequest: ProfileRequest) =
        viewModelScope.launch {
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            _receivePointsResponse.value = repository.getCustomerPoints(useCustomerPointsRequest)
        }

    fun setObservers() {
        receivePointsResponse.observeForever(getPointsObserver)
        receiveRedeemResponse.observeForever(redeemObserver)
    }

    private fun observerGetPoints() =
        Observer<Resource<BaseResponse<CustomerPoints>>> {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // A Success wrapper still needs status "200" in the body; any other status
                    // shows the generic error snackbar.
                    if (it.value.status == "200") {
                        // Stores the balance in a static field the dialog reads before a redeem. A
                        // null balance becomes 0.0, so every package with positive points is then
                        // refused.
                        MyPointsWalletFragment.currentPoints = it.value.data.customer.loyaltyPoints ?: 0.0
                        // The wallet amount is formatted by Utils.setDoubleOrInt and saved under
                        // "pref_wallet_amt".
                        SharedPreferenceUtility.getInstance().save("pref_wallet_amt", Utils.utils.setDoubleOrInt(it.value.data.customer.wallet))
                        event.value =
                            Events(
                                Events.EventType.IS_DATA_GET,
                                it.value.data
                            )
                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                    }
                }

                is Resource.Failure -> {
                    // Two events are set in a row, and setValue dispatches each one to active
                    // observers before the next.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(
                                Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                false
                            )
                        )
                }

                is Resource.TokenExpired -> {
                    // Only the token event is posted here, with no progress event.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }

            }
        }

    /**
     * Same mapping as observerGetPoints, but a success leaves the stored balance and wallet
     * untouched. It only hands the new data to the dialog as IS_REDEEM_PACKAGE_DATA_GET.
     */
    private fun observerRedeem() =
        Observer<Resource<BaseResponse<CustomerPoints>>> {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        event.value =
                            Events(
                                Events.EventType.IS_REDEEM_PACKAGE_DATA_GET,
                                it.value.data
                            )
                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(
                                Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                false
                            )
                        )
                }

                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }

            }
        }

    val receiveRedeemResponse: LiveData<Resource<BaseResponse<CustomerPoints>>>
        get() = _receiveRedeemResponse

    /**
     * Called from the confirm dialog's callback, and the reply reaches redeemObserver through
     * _receiveRedeemResponse.
     */
    fun redeemPackage(redeemPackageRequest: RedeemPackageRequest) =
        viewModelScope.launch {
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            _receiveRedeemResponse.value = repository.redeemPackage(redeemPackageRequest)
        }

    /**
     * observeForever registrations end only through removeObserver, so both are removed here
     * before the base cleanup.
     */
    override fun onCleared() {
        receivePointsResponse.removeObserver(getPointsObserver)
        receiveRedeemResponse.removeObserver(redeemObserver)
        super.onCleared()
    }
}

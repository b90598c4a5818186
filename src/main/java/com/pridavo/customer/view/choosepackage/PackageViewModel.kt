/*
 * Loads the plans on offer and saves the customer's selected plan, turning each repository result
 * into an Events value for the screen. getPlans and updateCustomer raise PROGRESS_SHOW, then store
 * the Resource in a private MutableLiveData. The observers attached by setObservers read that
 * Resource and raise a data event, a navigation, a toast or TOKEN_EXPIRED. setObservers must run
 * before results arrive, and onCleared detaches those same observers.
 */
package com.pridavo.customer.view.choosepackage

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.ActivityNavigation
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.PlanUpdateRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Plan
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PackageViewModel(private val repository: MainRepository) : BaseViewModel() {
    /**
     * The activity replaces this list with its own, and its positions are read as pager page
     * indexes.
     */
    var planList = ArrayList<Plan>()

    private val _receivePlansResponse: MutableLiveData<Resource<BaseResponse<List<Plan>>>> = MutableLiveData()
    val receivePlansResponse: LiveData<Resource<BaseResponse<List<Plan>>>>
        get() = _receivePlansResponse

    private val _receiveUpdateCustomerResponse: MutableLiveData<Resource<BaseResponse<String>>> = MutableLiveData()
    val receiveUpdateCustomerResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateCustomerResponse

    // Same instances are needed to remove the observers again in onCleared
    private val plansObserver = observerPlans()
    private val updateCustomerObserver = observerUpdateCustomer()

    /**
     * Saves the plan on the shown page for the customer; the update observer then opens MAIN as a
     * new task.
     */
    fun onSelectPackage(view: View, viewPager: ViewPager) {
        // With three plans and page 1 shown, the id of planList[1] is sent. An empty list or an
        // out-of-range page makes getOrNull return null, so the request carries a null plan id.
        updateCustomer(PlanUpdateRequest(Utils.getUtils().userData.id, planList.getOrNull(viewPager.currentItem)?.id))
    }

    /**
     * Leaves for MAIN without saving a plan, using plain START_ACTIVITY rather than the new-task
     * start used after a save.
     */
    fun onSkip(view: View) {
        event.value = Events(
            Events.EventType.START_ACTIVITY,
            ActivityNavigation(Events.ActivityName.MAIN)
        )
    }

    /**
     * viewModelScope runs on the main dispatcher, so PROGRESS_SHOW is raised before the suspending
     * repository call and the result is stored with setValue. The job is cancelled if the view
     * model is cleared first.
     */
    fun getPlans(body: RequestBody) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receivePlansResponse.value = repository.getPlans(body)
    }

    fun updateCustomer(body: PlanUpdateRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUpdateCustomerResponse.value = repository.updateCustomer(body)
    }


    fun setObservers() {
        receivePlansResponse.observeForever(plansObserver)
        receiveUpdateCustomerResponse.observeForever(updateCustomerObserver)
    }

    private fun observerPlans(): Observer<Resource<BaseResponse<List<Plan>>>> {
        return Observer { it ->
            when (val response = it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // Status is compared as the string "200". Any other status shows the server
                    // message, or the generic error when that message is empty.
                    if (response.value.status == "200")
                        event.value = Events(Events.EventType.IS_DATA_GET, response.value.data)
                    else event.value =
                        Events(
                            Events.EventType.SHOW_TOAST, if (TextUtils.isEmpty(response.value.message)) Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                                else Events.Message(response.value.message, false)
                        )
                }
                is Resource.Failure -> {
                    // Hide comes before the toast, so the progress indicator closes even though no
                    // data arrived.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SHOW_TOAST,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )

                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    private fun observerUpdateCustomer(): Observer<Resource<BaseResponse<String>>> {
        return Observer { it ->
            when (val response = it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // Only a "200" status navigates. Any other status keeps the user on this
                    // screen with a toast.
                    if (response.value.status == "200")
                        event.value = Events(
                            Events.EventType.START_ACTIVITY_NEW_TASK,
                            ActivityNavigation(Events.ActivityName.MAIN)
                        )
                    else event.value =
                        Events(
                            Events.EventType.SHOW_TOAST, if (TextUtils.isEmpty(response.value.message)) Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                                else Events.Message(response.value.message, false)
                        )
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SHOW_TOAST,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )

                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }


    override fun onCleared() {
        // observeForever observers are not tied to a lifecycle, so this is the only place where
        // they are detached.
        receivePlansResponse.removeObserver(plansObserver)
        receiveUpdateCustomerResponse.removeObserver(updateCustomerObserver)
        super.onCleared()
    }
}

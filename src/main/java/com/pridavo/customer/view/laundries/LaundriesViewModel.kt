/*
 * Fetches laundries from MainRepository and turns each result into Events for LaundriesActivity.
 * getLaundries shows progress and stores the repository's Resource in a private LiveData.
 * observerLaundries is attached with observeForever by setObservers. It maps a Success to
 * PROGRESS_HIDE plus either the data or a snackbar, a Failure to PROGRESS_HIDE plus a snackbar,
 * and TokenExpired to its own event. onNextClick saves the selected laundry's id and asks to open
 * MAIN and finish.
 */
package com.pridavo.customer.view.laundries

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.pridavo.customer.adapter.laundry.AdapterLaundry
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Laundry
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class LaundriesViewModel(private val repository: MainRepository) : BaseViewModel() {

    fun onNextClick(view: View, recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter as AdapterLaundry
        // Requires mSelectedPosition to index an item in the adapter's list; the item's id is
        // stored under "pref_laundry".
        SharedPreferenceUtility.getInstance().save("pref_laundry", adapter.getArrayList()[adapter.mSelectedPosition].id)
        // setValue dispatches at once on the main thread, so an active observer receives this
        // navigation event before FINISH_ACTIVITY replaces it.
        event.value = Events(Events.EventType.START_ACTIVITY_NEW_TASK, Events.ActivityNavigation(Events.ActivityName.MAIN))
        event.value = Events(Events.EventType.FINISH_ACTIVITY)
    }

    private val _receiveLaundriesResponse = MutableLiveData<Resource<BaseResponse<List<Laundry>>>>()

    fun getLaundries(body: RequestBody) =
        viewModelScope.launch {
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            // Suspends until the repository returns; the Resource then reaches observerLaundries.
            _receiveLaundriesResponse.value = repository.getLaundries(body)
        }

    val receiveLaundriesResponse: LiveData<Resource<BaseResponse<List<Laundry>>>> get() = _receiveLaundriesResponse

    fun setObservers() {
        // observeForever ignores lifecycle, so the observer keeps running until onCleared removes
        // it.
        receiveLaundriesResponse.observeForever(observerLaundries)
    }

    // Single instance so the same observer can be removed in onCleared
    private val observerLaundries = Observer<Resource<BaseResponse<List<Laundry>>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // status is compared as text. For example, a Success whose status is "201" still
                // gets the generic snackbar.
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    event.value = Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }
            is Resource.TokenExpired -> {
                // Emits only TOKEN_EXPIRED, with no PROGRESS_HIDE.
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    override fun onCleared() {
        receiveLaundriesResponse.removeObserver(observerLaundries)
        super.onCleared()
    }
}

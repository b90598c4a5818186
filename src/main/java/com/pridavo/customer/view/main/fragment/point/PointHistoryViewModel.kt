/*
 * Loads point history pages from MainRepository and turns each result into UI events and paging
 * state. getPointHistory shows progress, then stores the repository result in a LiveData. The
 * observer added by setObservers reads that LiveData and sends PROGRESS_HIDE, data, snackbar or
 * TOKEN_EXPIRED events through the shared event field. Results become events only after
 * setObservers has run, because observeForever then delivers the latest stored value. onCleared
 * removes the observer again.
 */
package com.pridavo.customer.view.main.fragment.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.PointHistoryRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.PointHistory
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PointHistoryViewModel(private val repository: MainRepository) : BaseViewModel() {

    private val _receivePointHistoryResponse = MutableLiveData<Resource<BaseResponse<List<PointHistory>>>>()
    val receivePointHistoryResponse: LiveData<Resource<BaseResponse<List<PointHistory>>>>
        get() = _receivePointHistoryResponse

    /**
     * The paging fields are public so the list screen can read and change them. Here, page only
     * goes up by one on each Success, and isLoading is only reset to false.
     */
    var page: Int = 0
    val visibleThreshold: Int = 1
    var lastVisibleItem: Int = 0
    var totalCount: Int = 0
    var currentRecyclerTotalCount: Int = 0
    var isLoading: Boolean = false

    private val pointHistoryObserver = observerPointHistory()

    /**
     * PROGRESS_SHOW is set before the suspending repository call. The result is stored on
     * viewModelScope's main dispatcher, which LiveData.value requires.
     */
    fun getPointHistory(body: PointHistoryRequest): Job = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receivePointHistoryResponse.value = repository.getPointHistory(body)
    }

    /**
     * observeForever has no lifecycle owner. The same observer instance is used on every call, so
     * repeated calls register it only once.
     */
    fun setObservers() {
        receivePointHistoryResponse.observeForever(pointHistoryObserver)
    }

    private fun observerPointHistory() = Observer<Resource<BaseResponse<List<PointHistory>>>> {
        when (it) {
            is Resource.Success -> {
                isLoading = false
                // page goes up on any Success, before the status string is checked. So a "500"
                // reply still moves the page from 0 to 1.
                page++
                totalCount = it.value.totalRecords
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // The status is compared as the text "200", not as a number.
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    // A Success whose status is not "200" shows the same generic snackbar as a
                    // network Failure.
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
            }
            is Resource.Failure -> {
                isLoading = false
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            }

            is Resource.TokenExpired -> {
                // This branch sends only TOKEN_EXPIRED, with no PROGRESS_HIDE event.
                isLoading = false
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    override fun onCleared() {
        // This undoes the observeForever call. Without it, the observer would stay registered past
        // the ViewModel's lifetime.
        receivePointHistoryResponse.removeObserver(pointHistoryObserver)
        super.onCleared()
    }
}

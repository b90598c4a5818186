/*
 * Loads the customer price list and shapes it for display. getPriceList shows progress and stores
 * the repository's Resource in a private LiveData. The forever observer registered by setObservers
 * reacts to that value: it hides progress, reports failures as a snack bar or token expiry,
 * updates the VAT flag, and hands successful data to sortPriceList. sortPriceList orders the list
 * and posts it as IS_DATA_GET. Nothing is handled unless the activity calls setObservers first,
 * and onCleared removes that observer again.
 */
package com.pridavo.customer.view.pricelist

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.RequestPriceList
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Cloth
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch
import java.util.Collections

class PriceListViewModel(private val repository: MainRepository) : BaseViewModel() {

    /**
     * Private mutable backing field; callers see only the read-only receivePriceListResponse.
     */
    private val _receivePriceListResponse = MutableLiveData<Resource<BaseResponse<List<Cloth>>>>()

    val receivePriceListResponse: LiveData<Resource<BaseResponse<List<Cloth>>>>
        get() = _receivePriceListResponse
    /**
     * Set only from a successful response that carries a non-empty VAT value.
     */
    var isVatLable = MutableLiveData<Boolean>()

    // Single instance so the observer added in setObservers can be removed in onCleared
    private val priceListObserver = observerPriceList()

    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }


    fun getPriceList(body: RequestPriceList) = viewModelScope.launch {
        Log.e("TAG", "getPriceListRequest ${Gson().toJson(body)}: ")
        // The matching PROGRESS_HIDE is sent by the observer for Success and Failure results.
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        // viewModelScope runs on the main dispatcher, so this assignment happens on the main
        // thread and notifies the observer synchronously.
        _receivePriceListResponse.value = repository.getPriceList(body)
    }

    fun setObservers() {
        receivePriceListResponse.observeForever(priceListObserver)
    }

    private fun observerPriceList(): Observer<Resource<BaseResponse<List<Cloth>>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // Status is compared as the string "200"; any other status on a Success result
                    // is shown as a generic error.
                    if (it.value.status == "200") {
                        if (!it.value.customerPriceListVAT.isNullOrEmpty()) {
                            // For example, "0" sets the flag to false and "15" sets it to true,
                            // while null or "" leaves the previous value in place.
                            isVatLable.value = it.value.customerPriceListVAT != "0"
                        }
                        // Assumes the response data is an ArrayList; a different List type would
                        // make this cast fail.
                        sortPriceList(it.value.data as ArrayList<Cloth>)
                    } else {
                        event.value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
                is Resource.TokenExpired -> {
                    event.value = Events(
                        Events.EventType.TOKEN_EXPIRED
                    )
                }
            }
        }
    }

    // Items with a zero wPrice go after the sorted rest, followed by a "show vat" row
    private fun sortPriceList(arrayList: ArrayList<Cloth>) {
        // Example: items A (wPrice 0.0), B (2.0) and C (0.0) become B, then A and C in input
        // order, then the vat row, giving four entries.
        val mainList = ArrayList<Cloth>()
        val listData = ArrayList<Cloth>()
        val listZeroWPrice = ArrayList<Cloth>()
        for (i in 0 until arrayList.size) {
            // Exact equality, so only a wPrice of exactly 0.0 is moved to the tail.
            if (arrayList[i].getwPrice() == 0.0) {
                listZeroWPrice.add(arrayList[i])
            } else {
                listData.add(arrayList[i])
            }
        }
        // Orders the non-zero items by Cloth's own compareTo.
        Collections.sort(listData)
        mainList.addAll(listData)
        mainList.addAll(listZeroWPrice)
        var vatList= ArrayList<Cloth>()
        // This marker row is always appended, so even an empty response yields a one-item list
        // with zero prices.
        val cloth=Cloth()
        cloth.nameEn="show vat"
        cloth.setiPrice(0.0)
        cloth.setwPrice(0.0)
        cloth.setdPrice(0.0)
        vatList.add(cloth)
        mainList.addAll(vatList)
        // Posted as an ArrayList, which the activity's cast on IS_DATA_GET relies on.
        event.value = Events(Events.EventType.IS_DATA_GET, mainList)
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without this removal the LiveData would
        // keep notifying the observer after the view model is cleared.
        receivePriceListResponse.removeObserver(priceListObserver)
        super.onCleared()
    }

}

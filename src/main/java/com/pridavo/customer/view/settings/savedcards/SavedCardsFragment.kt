/*
 * Shows the saved payment cards, which live as a JSON list in shared preferences under
 * "pref_saved_cards". On every resume the stored list is deserialized into the adapter. Deleting a
 * card removes it from the adapter's list and writes the whole remaining list back, so the stored
 * list matches the displayed one. Events from the view model drive going back and opening the card
 * form.
 */
package com.pridavo.customer.view.settings.savedcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pridavo.customer.R
import com.pridavo.customer.adapter.savedcard.AdapterSavedCard
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentSavedCardsBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class SavedCardsFragment : BaseFragment<SavedCardsViewModel,FragmentSavedCardsBinding,MainRepository>() {

    /**
     * Created only in initRecyclerView; onResume and the delete callback throw if they run before
     * it.
     */
    lateinit var adapterSavedCard:AdapterSavedCard

    override fun getFragmentBinding(inflater: LayoutInflater,container: ViewGroup?)=
        DataBindingUtil.inflate<FragmentSavedCardsBinding>(inflater,
            R.layout.fragment_saved_cards,container,false)

    override fun getViewModelClass() =SavedCardsViewModel::class.java
    override fun getFragmentRepository()=MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    /**
     * Gives the layout the view model, then builds the list, so adapterSavedCard exists from here
     * on.
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initRecyclerView()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            // Observes with the fragment as owner, not the view, so the observer lives until the
            // fragment itself is destroyed.
            handleMyOrdersEvents()

    }
    private fun handleMyOrdersEvents() {
        viewModel.event.observe(this, {
            // IS_DATA_GET is deliberately ignored here, and any type not matched falls through to
            // the base class's handleEvent.
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {

                }
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                Events.EventType.FRAGMENT_CHANGE -> {
                    // Uses the generated defaults, so the card form gets no order, amount "0" and
                    // brand "card".
                    Navigation.findNavController(requireView()).navigate(
                        SavedCardsFragmentDirections.actionSavedCardsFragmentToCardFormFragment()
                    )
                }

                else -> {
                    handleEvent(it)
                }
            }
        })

    }

    private fun initRecyclerView(){
        binding.rvSavedCards.addItemDecoration(GridRecyclerItemDecorator(
            1,
            resources.getDimension(R.dimen._1sdp).toInt(),
            true,
            true))
        adapterSavedCard = AdapterSavedCard(object :GenericClickListener{
            // value is the position of the card to delete
            override fun onActionButtonClick(value: Any?) {
                // The callback value must be an Int index into the adapter's list; any other type
                // throws ClassCastException and a stale index throws IndexOutOfBoundsException.
                adapterSavedCard.arrayList.removeAt((value as Int))
                adapterSavedCard.notifyDataSetChanged()
                // Saves the full remaining list rather than just the deletion, so the next
                // onResume reloads exactly what is shown now.
                SharedPreferenceUtility.getInstance().save("pref_saved_cards",Gson().toJson(adapterSavedCard.arrayList))
            }

        },false)
        binding.rvSavedCards.adapter = adapterSavedCard
    }
    override fun onResume() {
        super.onResume()
        // The "[]" default turns a missing key into an empty list rather than a parse of nothing.
        val jsonString = SharedPreferenceUtility.getInstance().get("pref_saved_cards","[]")
        // The TypeToken keeps the generic element type, so Gson builds PaymentMethod objects
        // instead of untyped maps.
        val listType = object : TypeToken<List<PaymentMethod>>() {}.type

        val arrayList = Gson().fromJson<ArrayList<PaymentMethod>>(jsonString,listType)
        // Runs on every resume, so changes written to the preference while this screen was hidden,
        // such as from the card form, are picked up.
        adapterSavedCard.addSavedCards(arrayList)

    }
}

/*
 * Builds a price-list page for ClothType.IRON and differs from the dry-clean and wash fragments
 * only in that value. When the view is created it inflates fragment_price_list through data
 * binding. It then sets an AdapterPriceList built from PriceListActivity.priceList and
 * PriceListActivity.isVisiableVatLable, and the list is not refreshed afterwards.
 */
package com.pridavo.customer.view.pricelist.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pridavo.customer.R
import com.pridavo.customer.adapter.pricelist.AdapterPriceList
import com.pridavo.customer.databinding.FragmentPriceListBinding
import com.pridavo.customer.enums.ClothType
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.view.pricelist.PriceListActivity
import kotlin.jvm.JvmStatic

class IronPriceListFragment : Fragment() {

    private lateinit var priceListAdapter: AdapterPriceList

    /**
     * Stays null until onCreateView runs; every later !! on it depends on initBinding having
     * assigned it first.
     */
    var binding: FragmentPriceListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initBinding(inflater, container)
        // The root is not yet attached to container, because inflate was called with
        // attachToParent false and the fragment manager adds it.
        return binding?.root!!
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_list, container, false)
        binding!!.lifecycleOwner = this
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding!!.rvPriceList.addItemDecoration(GridRecyclerItemDecorator(1, 0, true, true))
        priceListAdapter = AdapterPriceList(ClothType.IRON)
        priceListAdapter.addCloths(PriceListActivity.priceList, PriceListActivity.isVisiableVatLable)
        binding!!.rvPriceList.adapter = priceListAdapter
    }

    companion object {

        @JvmStatic
        fun newInstance(): IronPriceListFragment {
            return IronPriceListFragment()
        }
    }
}

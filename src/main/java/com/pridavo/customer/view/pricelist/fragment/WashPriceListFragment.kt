/*
 * Builds a price-list page for ClothType.WASH with the same steps as its sibling fragments. It
 * inflates fragment_price_list through data binding and adds a grid decorator. It then fills an
 * AdapterPriceList once from PriceListActivity.priceList and PriceListActivity.isVisiableVatLable.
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

class WashPriceListFragment : Fragment() {

    private lateinit var priceListAdapter: AdapterPriceList

    var binding: FragmentPriceListBinding? = null

    /**
     * The adapter is also created here, so a view recreated after a back-stack return rebuilds the
     * list from PriceListActivity's current values.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initBinding(inflater, container)
        return binding?.root!!
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_list, container, false)
        binding!!.lifecycleOwner = this
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding!!.rvPriceList.addItemDecoration(GridRecyclerItemDecorator(1, 0, true, true))
        priceListAdapter = AdapterPriceList(ClothType.WASH)
        // Items go into the adapter before it is attached, so the first layout pass already has
        // them.
        priceListAdapter.addCloths(PriceListActivity.priceList, PriceListActivity.isVisiableVatLable)
        binding!!.rvPriceList.adapter = priceListAdapter
    }

    companion object {

        @JvmStatic
        fun newInstance(): WashPriceListFragment {
            return WashPriceListFragment()
        }
    }
}

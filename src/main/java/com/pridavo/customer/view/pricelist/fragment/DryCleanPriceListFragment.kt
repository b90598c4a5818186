/*
 * Builds a price-list page for ClothType.DRY_CLEAN. onCreateView inflates the fragment_price_list
 * layout through data binding. Before returning the root, it attaches an AdapterPriceList filled
 * from PriceListActivity.priceList and PriceListActivity.isVisiableVatLable. Those two values are
 * read only when the view is created, so later changes to them show only after the view is
 * rebuilt.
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

class DryCleanPriceListFragment : Fragment() {

    private lateinit var priceListAdapter: AdapterPriceList

    /**
     * Null until onCreateView runs; initBinding assigns it before initRecyclerView dereferences it
     * with !!.
     */
    var binding: FragmentPriceListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        initBinding(inflater, container)
        return binding?.root!!
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_list, container, false)
        // Lets binding expressions in the layout observe LiveData with this fragment as owner.
        binding!!.lifecycleOwner = this
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding!!.rvPriceList.addItemDecoration(GridRecyclerItemDecorator(1, 0, true, true))
        priceListAdapter = AdapterPriceList(ClothType.DRY_CLEAN)
        priceListAdapter.addCloths(PriceListActivity.priceList, PriceListActivity.isVisiableVatLable)
        binding!!.rvPriceList.adapter = priceListAdapter
    }

    companion object {

        @JvmStatic
        fun newInstance(): DryCleanPriceListFragment {
            return DryCleanPriceListFragment()
        }
    }
}

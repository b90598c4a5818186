/*
 * Shows the products of one order, passed in through the fragment arguments, as a priced list with
 * a total. It also turns the user's quantity edits into a cart-update request.
 * `setBindingLifeCycle` reads the order and product list from the arguments, then `initViews`
 * fills the total and the adapter. On the action button, the adapter's current products with a
 * positive quantity are sent to `CartViewModel.updateCart`. The `viewModel.event` observer
 * registered in `onCreate` closes the screen on the back arrow or a successful update, and passes
 * every other event to the base handler.
 */
package com.pridavo.customer.view.cart

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.cart.AdapterProductCart
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentCartBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.CartUpdateRequest
import com.pridavo.customer.model.request.ProductListRequest
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.ProductData
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.network.RemoteDataSource
import com.pridavo.customer.repositories.OrderRepository

class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding, OrderRepository>()
    , GenericClickListener {
    var order = Order()
    /**
     * This holds the list as it arrived in the arguments; the submit path reads the adapter's list
     * instead.
     */
    var productList = ArrayList<ProductData>()
    var amount = 0.0
    var locationInfo = LocationInfo()
    private lateinit var adapterProductCart: AdapterProductCart

    override fun getViewModelClass(): Class<CartViewModel> {
        return CartViewModel::class.java
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
    }

    override fun getFragmentRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    override fun setBindingLifeCycle() {
        // The stored JSON is parsed with a fallback to an empty JSON object, so a missing
        // preference still yields a `LocationInfo` instead of a parse of nothing.
        locationInfo = Gson().fromJson(
            SharedPreferenceUtility.getInstance()
                .get("pref_user_location_info", "{}"),
            LocationInfo::class.java
        )
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.listener = this
        // The order and product list must be read from the arguments before `initViews`, which
        // reads both for the total and the adapter.
        order = arguments?.getSerializable("order") as Order
        binding.orderStatus = order.status
        productList = arguments?.getSerializable("productList") as ArrayList<ProductData>
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEvent()
        viewModel.setObservers()
    }

    /**
     * This sums quantity times unit price over every product, then passes the sum through
     * `correctDecimal1`; for example, 2 × 3.5 + 1 × 1.25 gives 8.25 before that call. An empty
     * list gives 0.0.
     */
    private fun getProductTotal(products: ArrayList<ProductData>): Double {
        var amount = 0.0
        for (i in products.indices) {
            amount += products[i].qty.toDouble() * products[i].price!!
        }
        return Utils.getUtils().correctDecimal1(amount)
    }

    fun initViews() {
        // With `as?`, a result that is not a `CharSequence` becomes null, which leaves the text
        // view empty.
        binding.tvTotal.text =
            Utils.getUtils().setDoubleOrInt(getProductTotal(productList)) as? CharSequence
        // The 1sdp dimension is converted to whole pixels, so fractional pixel values are
        // truncated.
        val itemDecoration =
            requireContext().resources.getDimension(com.intuit.sdp.R.dimen._1sdp).toInt()
        binding.rvProducts.addItemDecoration(
            GridRecyclerItemDecorator(
                1, itemDecoration, true, true
            )
        )
        val orderStatus = order.status
        // The adapter gets the order status, the same value bound to the layout.
        adapterProductCart = AdapterProductCart(orderStatus)
        binding.rvProducts.adapter = adapterProductCart
        if (productList.size > 0) adapterProductCart.addProducts(productList)
    }

    private fun handleEvent() {
        // The observer is bound to the fragment's lifecycle. A successful cart update arrives as
        // `IS_DATA_GET` and closes the screen just like the back arrow.
        viewModel.event.observe(this, Observer { event ->
            when (event.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> requireActivity().onBackPressed()
                Events.EventType.IS_DATA_GET -> requireActivity().onBackPressed()
                else -> handleEvent(event)
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActionButtonClick(value: Any?) {
        // This local list shadows the field and reads the adapter's products, so the quantities
        // are the ones the user edited. Products whose quantity is zero or below are left out of
        // the request.
        val productList = getSelectedProductList(adapterProductCart.productList)
        val productReqList = ArrayList<ProductListRequest>()
        for (i in 0 until productList.size) {
            val productObject = productList[i]
            productReqList.add(
                ProductListRequest(
                    productObject.product.id,
                    productObject.qty,
                    productObject.price,
                    productObject.cost,
                    productObject.beforePrice
                )
            )
        }
        // The request is keyed by the order's `_id`, and the list can be empty if every quantity
        // was zeroed.
        val cartBody = CartUpdateRequest(
            order._id,
            productReqList
        )
        Log.e("CartUpdateBody", Gson().toJson(cartBody))
        viewModel.updateCart(cartBody)
    }

    // Keeps only the products with a positive quantity
    private fun getSelectedProductList(productList: List<ProductData>) =
        ArrayList<ProductData>().apply {
            // Input order is kept; for quantities [2, 0, 1] the result holds the first and third
            // products.
            for (i in 0 until productList.size) {
                val productObject = productList[i]
                if (productObject.qty > 0) {
                    add(productList[i])
                }
            }
        }
}

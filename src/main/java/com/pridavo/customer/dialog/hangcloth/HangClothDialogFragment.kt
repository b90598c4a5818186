/*
 * Shows a dialog with a static map of the customer's coordinates, a product list and a running
 * total, taking its flags, minimum order and coordinates from the fragment arguments. Events from
 * the view model are routed in handleEvent: a product list fills the adapter, working hours open
 * an alert, and an action click is forwarded. Quantity changes reported by the adapter recompute
 * the total label. The result leaves through the static genericClickListener as a Pair of a terms
 * flag and the products with positive quantity, while map and edit taps go to
 * editLocationListener.
 */
package com.pridavo.customer.dialog.hangcloth

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.product.AdapterProduct
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.DialogHangClothBinding
import com.pridavo.customer.dialog.termofuse.TermOfUseDialogFragment
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.LinearRecyclerItemDecorator
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.request.ProductListRequest
import com.pridavo.customer.model.response.LatLongs
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import kotlin.Pair

class HangClothDialogFragment :
    BaseDialogFragment<HangClothDialogViewModel, DialogHangClothBinding, OrderRepository>(),
    GenericClickListener {
    /**
     * Kept in a field so the listener built inside the terms click handler can dismiss the shown
     * instance.
     */
    var termOfUseDialogFragment: TermOfUseDialogFragment? = null
    var isNewCustomer = false
    var minOrder: String = ""
    var latLongs: LatLongs? = null
    private lateinit var productAdapter: AdapterProduct
    var isRecreated = false

    /**
     * The listeners are static, so one value is shared by every instance and must be assigned
     * before clicks happen; while null, the ?. calls drop clicks silently.
     */
    companion object {
        var IS_NEW_CUSTOMER = "is_new_customer"
        var MIN_ORDER = "min_order"
        var LAT_LONGS = "latLongs"
        var genericClickListener: GenericClickListener? = null
        var editLocationListener: GenericClickListener? = null
    }

    override fun getViewModelClass(): Class<HangClothDialogViewModel> =
        HangClothDialogViewModel::class.java

    override fun getRepository(): OrderRepository =
        OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    override fun getDialogBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_hang_cloth, container, false)

    /**
     * Arguments are read first so the view model receives isNewCustomer and minOrder before the
     * binding is attached.
     */
    override fun setBindingLifeCycle() {

        getBundleData()
        binding.lifecycleOwner = this
        viewModel.isNewCustomer.value = isNewCustomer
        viewModel.minimumOrder = minOrder
        binding.viewmodel = viewModel
        binding.listener = this

        binding.tvTermsOfUse.underLine()
        var url =
            "https://maps.googleapis.com/maps/api/staticmap?center=" + "${latLongs?.latitude}," + "${latLongs?.longitude}&zoom=15&size=600x300&key=YOUR_GOOGLE_MAPS_API_KEY"
        // Only the text before &key= is logged, which keeps the key parameter out of the log.
        Log.e("StaticUrl", url.substringBefore("&key="))
        Glide.with(binding.imgMap.context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                // A custom target receives the bitmap, so it must be set on imgMap by hand.
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    binding.imgMap.setImageBitmap(resource)
                }
            })
        binding.ivEdit.setOnClickListener {
            editLocationListener?.onActionButtonClick()
        }
        binding.imgMap.setOnClickListener {
            editLocationListener?.onActionButtonClick()
        }
        // Each tap creates a new terms dialog and replaces the stored reference; its listener
        // dismisses whatever instance the field holds at that moment.
        binding.tvTermsOfUse.setOnClickListener {

            val genericClickListener = object : GenericClickListener {
                override fun onActionButtonClick(value: Any?) {
                    termOfUseDialogFragment?.dismiss()
                }
            }
            termOfUseDialogFragment =
                TermOfUseDialogFragment(genericClickListener)
            termOfUseDialogFragment?.show(parentFragmentManager, "TAG")
        }
        // The request uses the stored area id, defaulting to an empty string, and is only logged
        // here.
        val productListRequest = ProductListRequest(
            SharedPreferenceUtility.getInstance().get("pref_user_area_id", "")
        )
        Log.e("ProuctListBody", Gson().toJson(productListRequest))

    }


    //Lifecycle and overridden methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored from saved state is dismissed instead of shown again
        isRecreated = if (savedInstanceState != null) {
            val isRecreated =
                savedInstanceState.getBoolean("isRecreateHangClothDialog", false)
            if (isRecreated) {
                dismiss()
            }
            isRecreated
        } else {
            false
        }
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
        handleEvent()
        viewModel.minimumOrder = minOrder
        viewModel.setObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isRecreateHangClothDialog", true)
    }

    // init methods
    private fun getBundleData() {
        requireArguments().let {
            isNewCustomer =
                it.getBoolean(IS_NEW_CUSTOMER, false)
            minOrder = it.getString(MIN_ORDER, "")
            // The non-null cast throws when LAT_LONGS is absent, so callers must always supply it.
            latLongs = it.getSerializable(LAT_LONGS) as LatLongs
        }
    }

    private fun handleEvent() {
        viewModel.getEvent().observe(this@HangClothDialogFragment, { events ->
            when (events.key) {
                Events.EventType.IS_DATA_GET -> {
                    val productList = events.value as List<Product>
                    // An empty list hides the product section, but an adapter is still attached.
                    if (productList.isEmpty()) {
                        binding.llProducts.visibility = View.GONE
                    }
                    setProductAdapter(productList)
                }
                Events.EventType.SHOW_INFORMATION_DIALOG -> {
                    val hours = events.bundle?.getString("workingHours")
                    hours?.let { showWorkingHourInformationDialog(it) }
                }

                Events.EventType.ACTION_CLICK -> {

                    // true tells the receiver to show the terms dialog.
                    onActionButtonClick(true)

                }
                else -> handleEvent(events)
            }
        })
    }

    /**
     * The adapter's callback recomputes the total whenever it reports a quantity change.
     */
    private fun setProductAdapter(productList: List<Product>) {
        val decorator = LinearRecyclerItemDecorator(0, 0, 0, 0, 0, 0, 1)
        binding.rvProduct.addItemDecoration(decorator)
        productAdapter = AdapterProduct(object : GenericClickListener {
            override fun onActionButtonClick(value: Any?) {
                setProductTotal()
            }
        })
        binding.rvProduct.adapter = productAdapter
        productAdapter.addProducts(productList)
    }

    //Click listeners
    private fun setProductTotal() {
        // Sums qty times price over products with positive qty; a null qty or price throws.
        // Example: qty 2 at 15.0 and qty 0 at 10.0 give 30.0, formatted by mUtils.setDoubleOrInt
        // and followed by SR.
        val productList = productAdapter.productList
        var productTotal = 0.0
        for (i in productList.indices) {
            val product = productAdapter.productList[i] as Product
            if (product.qty!! > 0) {
                productTotal += product.qty!!.toDouble() * product.price!!
            }
        }
        binding.tvProductTotal.text =
            resources.getString(R.string.total) + ": " + mUtils.setDoubleOrInt(productTotal) + " SR"
    }

    /**
     * value must be a Boolean or the cast throws. The Pair carries the products with qty > 0.
     */
    override fun onActionButtonClick(value: Any?) {
        val isShowTermDialog = value as Boolean
        // Pair is kotlin.Pair. Its first value is the terms flag and its second is the filtered
        // product list.
        genericClickListener?.onActionButtonClick(Pair(isShowTermDialog, getSelectedProductList()))
    }

    /**
     * Returns an empty list when no product list has arrived yet, since the adapter is then
     * uninitialized. Example: quantities 0, 3 and 1 keep the second and third products. A null qty
     * throws.
     */
    private fun getSelectedProductList(): ArrayList<Product> {
        var productList = ArrayList<Product>()
        if (::productAdapter.isInitialized) {
            productAdapter.productList.forEach { productList.add(it as Product) }
        }
        var selectedProductList = ArrayList<Product>()
        for (i in productList.indices) {
            if (productList[i].qty!! > 0) {
                Log.e("SelectProduct", "${productList[i].nameEn}__${productList[i].qty}")
                selectedProductList.add(productList[i])
            }
        }
        return selectedProductList
    }

    // global functions
    fun showWorkingHourInformationDialog(workingHours: String) {

        // Pressing OK forwards true as an action click before dismissing, so acknowledging the
        // hours continues the same flow as the action button.
        AlertDialog.Builder(context)
            .setTitle(R.string.operation_hours)
            .setMessage(workingHours)
            .setPositiveButton(R.string.ok) { d, i ->
                onActionButtonClick(true)
                d.dismiss()
            }.setIcon(android.R.drawable.ic_dialog_alert).show()
    }
}

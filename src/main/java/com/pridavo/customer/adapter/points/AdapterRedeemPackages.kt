/*
 * Renders loyalty redeem packages as a table whose first row is a column header, so adapter
 * position p shows redeemPackageList[p - 1]. Data rows show the package points, a gift column
 * chosen by package type, and a redeem button. That button looks disabled when
 * MyPointsWalletFragment.currentPoints is below the package's points. Tapping redeem passes the
 * package to redeemClicked, and addPackages replaces the list and rebinds every row.
 */
package com.pridavo.customer.adapter.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemTableRedeemPackageBinding
import com.pridavo.customer.enums.RedeemPackageType
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletFragment

class AdapterRedeemPackages(val redeemClicked: (item: CustomerPoints.Area.LoyaltyPoints.RedeemPackage) -> Unit) : RecyclerView.Adapter<AdapterRedeemPackages.ViewHolder>() {

    var redeemPackageList = ArrayList<CustomerPoints.Area.LoyaltyPoints.RedeemPackage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTableRedeemPackageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val context = viewHolder.binding.tvPoints.context

        // Position 0 is the table header row
        if (position == 0) {
            // The header removes the redeem button, keeps the action cell's space with INVISIBLE,
            // and labels both columns in grey.
            viewHolder.binding.tvRedeem.visibility = View.GONE
            viewHolder.binding.tvAction.visibility = View.INVISIBLE
            viewHolder.binding.tvPoints.text = context.resources.getString(R.string.points)
            viewHolder.binding.tvGetSar.text = context.resources.getString(R.string.gift)
            viewHolder.binding.tvPoints.setTextColor(context.resources.getColor(R.color.grey_light_specific))
            viewHolder.binding.tvGetSar.setTextColor(context.resources.getColor(R.color.grey_light_specific))
        } else {

            // Shifted by one for the header: with three packages, position 3 shows
            // redeemPackageList[2].
            val item = redeemPackageList[position-1]

            viewHolder.binding.tvRedeem.visibility = View.VISIBLE
            viewHolder.binding.tvAction.visibility = View.GONE
            viewHolder.binding.tvPoints.text = Utils.utils.setDoubleToTworInt(item.points)
            viewHolder.binding.tvPoints.setTextColor(context.resources.getColor(R.color.colorTextPoints))
            // setPackageType overrides this colour for car wash rows.
            viewHolder.binding.tvGetSar.setTextColor(context.resources.getColor(R.color.colorTextPoints))

            setRedeemButtonView(item, viewHolder)
            setPackageType(item, viewHolder)
        }

        // Because of the header offset, position size is the last row; with three packages, only
        // position 3 gets table_content_right_bg. With an empty list, the header sits at position
        // 0, which equals size, so it takes that background.
        if (position == redeemPackageList.size) {
            viewHolder.binding.tvPoints.setBackgroundResource(R.drawable.table_content_right_bg)
            viewHolder.binding.tvGetSar.setBackgroundResource(R.drawable.table_content_right_bg)
            viewHolder.binding.llAction.setBackgroundResource(R.drawable.table_content_right_bg)

        }else{
            viewHolder.binding.tvPoints.setBackgroundResource(R.drawable.table_content_right_bottom_bg)
            viewHolder.binding.tvGetSar.setBackgroundResource(R.drawable.table_content_right_bottom_bg)
            viewHolder.binding.llAction.setBackgroundResource(R.drawable.table_content_right_bottom_bg)
        }


        // The position is read at tap time rather than captured at bind time, so it stays correct
        // after items move, and NO_POSITION during a pending layout is ignored. The header's
        // button is GONE, so a header tap cannot reach pos - 1.
        viewHolder.binding.tvRedeem.setOnClickListener {
            val pos = viewHolder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = redeemPackageList[pos-1]
            redeemClicked.invoke(item)
        }

        viewHolder.binding.executePendingBindings()

    }

    /**
     * Compares the wallet's current points with the package price. Below it, the button gets
     * grey_button at half opacity; otherwise it gets primary_button at full opacity. Padding is
     * reapplied after each background change because a new background drawable can replace the
     * view's padding.
     */
    private fun setRedeemButtonView(redeemPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage, viewHolder: ViewHolder) {
        val context = viewHolder.binding.tvRedeem.context
        if (MyPointsWalletFragment.currentPoints < redeemPackage.points){
            viewHolder.binding.tvRedeem.setBackgroundResource(R.drawable.grey_button)
            viewHolder.binding.tvRedeem.setAlpha(0.5f)
            viewHolder.binding.tvRedeem.setPadding(context.resources.getDimension(R.dimen._9sdp).toInt(),0,context.resources.getDimension(R.dimen._9sdp).toInt(),0)
        }else{
            viewHolder.binding.tvRedeem.setBackgroundResource(R.drawable.primary_button)
            viewHolder.binding.tvRedeem.setPadding(context.resources.getDimension(R.dimen._9sdp).toInt(),0,context.resources.getDimension(R.dimen._9sdp).toInt(),0)
            viewHolder.binding.tvRedeem.setAlpha(1f)
        }
    }

    /**
     * SAR packages show their value followed by " SR", and car wash packages show the car wash
     * label in grey. Any other type shows "Unknown" and keeps the colour set in onBindViewHolder.
     */
    private fun setPackageType(redeemPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage, viewHolder: ViewHolder) {
        val context = viewHolder.binding.tvPoints.context
        val packageType = redeemPackage.packageType
        if (packageType == RedeemPackageType.SAR.value){
            viewHolder.binding.tvGetSar.setTextColor(context.resources.getColor(R.color.colorTextPoints))
            viewHolder.binding.tvGetSar.text = "${Utils.utils.setDoubleToTworInt(redeemPackage.value)} SR"
        }else if (packageType == RedeemPackageType.CARWASH.value){
            viewHolder.binding.tvGetSar.setTextColor(context.resources.getColor(R.color.grey_light_specific))
            viewHolder.binding.tvGetSar.text = context.resources.getString(R.string.car_wash)
        }else{
            viewHolder.binding.tvGetSar.text = "Unknown"
        }
    }


    override fun getItemCount(): Int {
        // Adds one row for the header, so an empty list still shows a one-row table.
        return redeemPackageList.size +1
    }

    fun addPackages(list: List<CustomerPoints.Area.LoyaltyPoints.RedeemPackage>) {
        redeemPackageList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    fun getArrayList(): List<CustomerPoints.Area.LoyaltyPoints.RedeemPackage> = redeemPackageList


    inner class ViewHolder(var binding: ItemTableRedeemPackageBinding) : RecyclerView.ViewHolder(binding.root)

}

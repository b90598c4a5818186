/*
 * Shows leaderboard rows through data binding. Each row gets a newly built LeaderBoard and
 * LeaderBoardItemVM. The row count is fixed at five. addReferrals appends to referralList and
 * refreshes the list, and arrayList returns that same list.
 */
package com.pridavo.customer.adapter.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemLeaderboardBinding
import com.pridavo.customer.model.response.LeaderBoard

class AdapterLeaderBoard : RecyclerView.Adapter<AdapterLeaderBoard.ReferralViewHolder>() {
    var referralList: ArrayList<LeaderBoard> = ArrayList<LeaderBoard>()

    inner class ReferralViewHolder(var binding: ItemLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemReferralBinding = ItemLeaderboardBinding.inflate(inflater)
        return ReferralViewHolder(itemReferralBinding)
    }

    override fun onBindViewHolder(
        referralViewHolder: ReferralViewHolder,
        position: Int,
    ) {
        val referral = LeaderBoard()
        referralViewHolder.binding.setReferral(referral)
        val itemVM = LeaderBoardItemVM()
        referralViewHolder.binding.setReferralItemVM(itemVM)
        // Applies the bound values now rather than on the next frame, so a recycled row is laid
        // out with the new bindings.
        referralViewHolder.binding.executePendingBindings()
    }

    fun addReferrals(list: List<LeaderBoard>) {
        referralList.addAll(list)
        // Redraws every row. The rows already shown are not replaced.
        notifyDataSetChanged()
    }

    val arrayList: List<LeaderBoard>
        get() = referralList

    override fun getItemCount(): Int {
        return 5
    }
}

/*
 * Shows rating reasons as a single-choice list. A tap on a row selects it, reports its position to
 * the listener, and redraws every row so that only the new choice stays highlighted. addReasons
 * replaces the whole list. selectedPosition stays -1 until the first tap, and the display language
 * is fixed when the adapter is created.
 */
package com.pridavo.customer.adapter.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemRateReasonBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.Reason

class AdapterRating(
    val listener: GenericClickListener,
    val showDisabled: MutableLiveData<Boolean>
) : RecyclerView.Adapter<AdapterRating.RatingViewHolder>() {

    var reasonList: ArrayList<Reason> = arrayListOf()

    /**
     * -1 means nothing is selected; no row position equals it, so every row starts in the
     * unselected style.
     */
    var selectedPosition = -1

    /**
     * Read once at construction, so a later language change needs a new adapter. Any stored value
     * other than "en", for example "ar", shows reasonAr.
     */
    var isEnglish = SharedPreferenceUtility.getInstance()
        .get("pref_user_language", "en") == "en"

    inner class RatingViewHolder(var binding: ItemRateReasonBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterRating.RatingViewHolder {
        return RatingViewHolder(
            ItemRateReasonBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(ratingViewHolder: RatingViewHolder, position: Int) {
        val reason = reasonList[position]
        ratingViewHolder.binding.tvReason.text = if (isEnglish) reason.reasonEn else reason.reasonAr
        val llReason = ratingViewHolder.binding.llReason
        // The selected row gets the primary_button background and white text below; every other
        // row gets grey_border and colorText.
        llReason.setBackgroundResource(
            if (position == selectedPosition)
                R.drawable.primary_button
            else
                R.drawable.grey_border
        )
        // Padding is set again after the background because setting a background drawable can
        // replace the view's padding with the drawable's own.
        llReason.setPadding(
            llReason.context.resources.getDimension(R.dimen._11sdp).toInt(),
            llReason.context.resources.getDimension(R.dimen._13sdp).toInt(),
            llReason.context.resources.getDimension(R.dimen._11sdp).toInt(),
            llReason.context.resources.getDimension(R.dimen._13sdp).toInt()
        )
        ratingViewHolder.binding.tvReason.setTextColor(
            if (position == selectedPosition)
                ratingViewHolder.binding.tvReason.context.resources.getColor(R.color.white)
            else
                ratingViewHolder.binding.tvReason.context.resources.getColor(R.color.colorText)
        )

        ratingViewHolder.binding.llReason.setOnClickListener {
            // A tap on the row that is already selected returns early, so the listener is not told
            // twice about the same choice.
            if (selectedPosition == position) return@setOnClickListener
            selectedPosition = position
            listener.onActionButtonClick(position)
            // A full refresh rebinds both the old and the new selected row, so the highlight moves
            // from one to the other.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return reasonList.size
    }

    fun addReasons(list: List<Reason>) {
        reasonList.clear()
        reasonList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself as a read-only List, so it reflects later addReasons calls.
     */
    val arrayList: List<Reason>
        get() = reasonList
}

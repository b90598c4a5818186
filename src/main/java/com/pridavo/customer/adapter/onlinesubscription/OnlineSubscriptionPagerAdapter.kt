/*
 * Supplies the pages of a subscription banner pager. Each page is an image loaded with Glide from
 * either the English or Arabic URL list, chosen by the stored language preference. A bundled
 * banner drawable is shown if loading fails.
 */
package com.pridavo.customer.adapter.onlinesubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.customviews.LoopingPagerAdapter
import com.pridavo.customer.helperutils.SharedPreferenceUtility

class OnlineSubscriptionPagerAdapter(
    private val imageEnList: List<String>,
    private val imageArList: List<String>,
    isInfinite: Boolean
) : LoopingPagerAdapter<String>(imageEnList,isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.pager_item_online_package,
            container,
            false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val image = convertView.findViewById<ImageView>(R.id.imgSubscription)!!
        // The language preference is read on every bind. Any value other than "en" uses the Arabic
        // image list and the Arabic fallback banner.
        if (SharedPreferenceUtility.getInstance()
                .get("pref_user_language", "en") == "en"
            ) {
            Glide.with(image.context)
                .load(imageEnList[listPosition])
                .error(R.drawable.banner_en).into(image)
        } else {
            Glide.with(image.context)
                .load(imageArList[listPosition])
                .error(R.drawable.banner_ar).into(image)
        }
    }
}

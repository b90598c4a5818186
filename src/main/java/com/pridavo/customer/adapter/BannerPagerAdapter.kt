/*
 * Feeds banner sliders to a looping pager and loads each banner's image with Glide. The image is
 * chosen by the stored language preference.
 */
package com.pridavo.customer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.customviews.LoopingPagerAdapter
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.Slider

class BannerPagerAdapter(itemList: ArrayList<Slider>, isInfinite: Boolean) : LoopingPagerAdapter<Slider>(itemList, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.item_banner_pager, container, false);
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imgBanner = convertView.findViewById<ImageView>(R.id.imgBanner)!!;
        // Any stored language other than "en" uses the Arabic image and fallback; an unset
        // preference counts as "en".
        if (SharedPreferenceUtility.instance.get("pref_user_language", "en") == "en") {
            // The !! throws if the slider has no image for that language; the local drawable is
            // shown only when the Glide load fails.
            Glide.with(imgBanner.context).load(itemList!![listPosition].imageEn!!).error(R.drawable.banner_en).into(imgBanner)
        } else {
            Glide.with(imgBanner.context).load(itemList!![listPosition].imageAr!!).error(R.drawable.banner_ar).into(imgBanner)
        }
    }

}

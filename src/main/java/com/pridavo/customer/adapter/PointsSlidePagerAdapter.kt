/*
 * Shows a looping slide of images whose list items are Ints, inflated into the same layout that
 * the banner adapter uses.
 */
package com.pridavo.customer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.customviews.LoopingPagerAdapter

class PointsSlidePagerAdapter(itemList: java.util.ArrayList<Int>, isInfinite: Boolean) : LoopingPagerAdapter<Int>(itemList, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.item_banner_pager, container, false);
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imgBanner = convertView.findViewById<ImageView>(R.id.imgBanner)!!;
        // The Int item goes straight to Glide's load, which handles an Int as a drawable resource
        // ID; the English banner drawable is shown when that load fails.
        Glide.with(imgBanner.context).load(itemList!![listPosition]).error(R.drawable.banner_en).into(imgBanner)
    }

}

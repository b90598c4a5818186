/*
 * Holds one laundry row's selection state for data binding and provides the "app:imageUrl" binding
 * adapter, which loads row images with Glide. The selection comes from the constructor and is
 * stored in LiveData once.
 */
package com.pridavo.customer.adapter.laundry

import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.Constants

class LaundryItemVM(isSelected: Boolean) {

    var isLaundrySelected = MutableLiveData<Boolean>(false)
    var imageUriValue: ObservableField<String> = ObservableField()

    init {
        isLaundrySelected.value = isSelected
    }

    companion object {

        @BindingAdapter("app:imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            // Loads only a non-empty URL that is valid either as given or with IMAGE_BASE_URL in
            // front; otherwise the ImageView is left untouched.
            if (!TextUtils.isEmpty(url) && (URLUtil.isValidUrl(url) || URLUtil.isValidUrl(Constants.IMAGE_BASE_URL + url)))
                // A URL containing "http" is loaded as given. Anything else is treated as
                // relative, e.g. "a.png" becomes IMAGE_BASE_URL + "a.png". In both cases a failed
                // load shows R.drawable.logo.
                if (url!!.contains("http")) {
                    Glide.with(view.context)
                        .load(url)
                        .error(R.drawable.logo)
                        .into(view)
                } else {
                    Glide.with(view.context)
                        .load(Constants.IMAGE_BASE_URL + url)
                        .error(R.drawable.logo)
                        .into(view)
                }
        }
    }
}

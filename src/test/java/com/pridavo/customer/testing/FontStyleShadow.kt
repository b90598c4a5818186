package com.pridavo.customer.testing

import android.graphics.Typeface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyTypeface

/**
 * Robolectric's legacy typeface keeps a font resource's weight (400, 700) where Android keeps its
 * style (NORMAL, BOLD), so Typeface.getStyle() answers 700 for a bold font and a StyleSpan built
 * from it (the home order card's "earn points" line) fails when measured. This answers the style
 * Android derives from the weight. AppTest applies it to every test.
 */
@Implements(value = Typeface::class, isInAndroidSdk = false)
class FontStyleShadow : ShadowLegacyTypeface() {

    @Implementation
    override fun getStyle(): Int {
        val style = super.getStyle()
        return if (style <= Typeface.BOLD_ITALIC) style else if (style >= 600) Typeface.BOLD else Typeface.NORMAL
    }
}

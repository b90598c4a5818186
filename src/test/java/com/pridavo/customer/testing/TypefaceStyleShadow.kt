package com.pridavo.customer.testing

import android.graphics.Typeface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyTypeface

/**
 * Robolectric's legacy Typeface shadow keeps the weight of a typeface built from a font file
 * (ResourcesCompat.getFont(R.font.x): 400, 700) as its style, where Android answers NORMAL, BOLD,
 * ITALIC or BOLD_ITALIC. A `StyleSpan(typeface.style)` (the app's setSpanText, e.g. the home card's
 * "earn X points" label of an unpaid order) then fails when the text is measured. This shadow
 * answers the style Android would. Use with `@Config(shadows = [TypefaceStyleShadow::class])`.
 */
@Implements(Typeface::class)
class TypefaceStyleShadow : ShadowLegacyTypeface() {

    @Implementation
    override fun getStyle(): Int {
        val style = super.getStyle()
        return if (style in 0..3) style else if (style >= 600) Typeface.BOLD else Typeface.NORMAL
    }
}

package com.pridavo.customer.testing

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.pridavo.customer.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyTypeface
import org.robolectric.shadows.ShadowTypeface

/**
 * Robolectric's legacy Typeface shadow keeps the weight of a typeface built from a font file
 * (ResourcesCompat.getFont(R.font.x): 400, 700) as its style, where Android answers NORMAL, BOLD,
 * ITALIC or BOLD_ITALIC. A `StyleSpan(typeface.style)` (the app's setSpanText, e.g. the home card's
 * "earn X points" label of an unpaid order) then fails when the text is measured.
 */
object FontStyles {

    private val fonts = listOf(R.font.dubai_medium, R.font.dubai_regular, R.font.work_sans_bold,
        R.font.work_sans_regular, R.font.work_sans_semi_bold)

    /**
     * Gives the app's fonts the style Android would. ResourcesCompat keeps the typefaces it made in
     * a cache (keyed by package, path and style), so the app's own getFont calls get these objects.
     */
    fun asOnAndroid() {
        val description = ShadowLegacyTypeface::class.java.getDeclaredField("description").apply { isAccessible = true }
        for (id in fonts) {
            val shadow = Shadow.extract<Any>(ResourcesCompat.getFont(RuntimeEnvironment.getApplication(), id)!!)
                as? ShadowLegacyTypeface ?: continue
            val font = description.get(shadow) as ShadowTypeface.FontDesc
            if (font.style > 3) {
                description.set(shadow, ShadowTypeface.FontDesc(font.familyName, if (font.style >= 600) Typeface.BOLD else Typeface.NORMAL))
            }
        }
    }
}

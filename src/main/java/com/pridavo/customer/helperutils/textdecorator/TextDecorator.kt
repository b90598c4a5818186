/*
 * Collects spans on one SpannableString made from the content and shows nothing until build hands
 * it to the TextView. Each styling method resolves its resource, then lets forEachOccurrence call
 * it back with the start and end of every match, so spans on the same text stack. Methods return
 * this so they can be chained, and makeTextClickable also switches the TextView to link handling.
 */
package com.pridavo.customer.helperutils.textdecorator

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.pridavo.customer.customviews.CustomTypefaceSpan

/**
 * Styles parts of a TextView's text. Each call applies to every occurrence of the given parts in
 * [content]; [build] puts the styled text into the TextView.
 *
 *     TextDecorator.decorate(textView, text)
 *         .makeTextClickable(listener, true, "link")
 *         .setTextColor(R.color.colorPrimary, "link")
 *         .build()
 */
class TextDecorator private constructor(
    private val textView: TextView,
    private val content: String
) {
    /**
     * Spans pile up here across calls; build may be called again and shows every span added so
     * far.
     */
    private val decoratedContent = SpannableString(content)

    fun setTypeface(@FontRes fontRes: Int, vararg texts: String): TextDecorator {
        // A font that resolves to null adds no span, and the chain goes on unchanged.
        val typeface = ResourcesCompat.getFont(textView.context, fontRes) ?: return this
        forEachOccurrence(texts) { start, end ->
            decoratedContent.setSpan(CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun setTextColor(@ColorRes colorRes: Int, vararg texts: String): TextDecorator {
        val color = ContextCompat.getColor(textView.context, colorRes)
        forEachOccurrence(texts) { start, end ->
            decoratedContent.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun makeTextClickable(listener: OnTextClickListener, underline: Boolean, vararg texts: String): TextDecorator {
        forEachOccurrence(texts) { start, end ->
            val clickedText = content.substring(start, end)
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget, clickedText)

                // Keeps the text's own colour (a colour span may set it); only the underline is
                // decided here.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = underline
                }
            }
            decoratedContent.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod, taps never reach the ClickableSpan; the transparent
        // highlight hides the flash on tap.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        return this
    }

    fun build() {
        textView.text = decoratedContent
    }

    private fun forEachOccurrence(texts: Array<out String>, action: (start: Int, end: Int) -> Unit) {
        for (text in texts) {
            // An empty text would match at every index and, with length 0, would never move the
            // search forward.
            if (text.isEmpty()) continue
            var start = content.indexOf(text)
            while (start >= 0) {
                action(start, start + text.length)
                // Resuming after the match skips overlaps: "aa" in "aaa" matches at 0 only,
                // spanning 0 to 2.
                start = content.indexOf(text, start + text.length)
            }
        }
    }

    companion object {
        fun decorate(textView: TextView, content: String): TextDecorator = TextDecorator(textView, content)
    }
}

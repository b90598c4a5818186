/*
 * Extension helpers for Android views, text and resources: styling parts of a TextView through
 * TextDecorator or spans, appending input filters, converting dp, inflating layouts, reading
 * colours and locale-specific strings, keeping padding across background changes, and throttling
 * clicks. The functions are independent and share no state; only the throttling listener keeps
 * state, its own last-run time.
 */
package com.pridavo.customer.helperutils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.pridavo.customer.R
import com.pridavo.customer.customviews.CustomTypefaceSpan
import com.pridavo.customer.helperutils.textdecorator.OnTextClickListener
import com.pridavo.customer.helperutils.textdecorator.TextDecorator

import java.util.Locale

fun AppCompatTextView.setTextDecorator(
    isOnlyBoldText: Boolean = false,
    boldFont: Int? = null,
    boldString: String? = null,
    text: String,
    textColor: Int,
    textFont: Int,
    isUnderLineText: Boolean = false,
    allowCallback: Boolean = true,
    callBack: (() -> Unit)? = null
) {
    // The decorator always reads the view's current text; the text parameter names only the
    // substring to style, colour or make clickable.
    when {
        // This branch needs both boldFont and boldString, since the !! throws on null.
        isOnlyBoldText -> {
            TextDecorator.decorate(this, this.text.toString())
                .setTypeface(boldFont!!, boldString!!)
                .build()
        }
        else -> {
            TextDecorator.decorate(this, this.text.toString())
                .makeTextClickable(object : OnTextClickListener {
                    override fun onClick(view: View, clickedText: String) {
                        // The callback runs only when allowCallback is true and a callback was
                        // given.
                        if (clickedText == clickedText && allowCallback)
                            callBack?.invoke()
                    }
                }, isUnderLineText, text)
                .setTextColor(textColor, text)
                .setTypeface(textFont, text)
                .build()
        }
    }

}


/**
 * All Caps set
 */
fun EditText.setAllCapsAlways() {
    // Existing filters are copied into an array one larger, so they stay active and AllCaps is
    // appended last; each call adds another AllCaps.
    val fArray = filters
    val newFArray = arrayOfNulls<InputFilter>(fArray.size + 1)
    System.arraycopy(fArray, 0, newFArray, 0, fArray.size)
    newFArray[fArray.size] = InputFilter.AllCaps()
    filters = newFArray
}

/**
 * Dp utils
 */
fun Int.dp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()


/**
 * Context color compat
 */
fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * View inflator method
 */
fun View.inflate(resId: Int, container: ViewGroup, attach: Boolean): View =
    LayoutInflater.from(context).inflate(resId, container, attach)

/**
 * Set Under line text
 */
fun TextView.underLine() {
    paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Set strike through text
 */
fun TextView.makeStrikeThrough() {
    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setSpanText(text: String, start: Int, end: Int) {
    val spannableString = SpannableStringBuilder(text)
    // StyleSpan takes only the style bits of the semi-bold font, so the span applies that style
    // from start to end, exclusive, not the font face itself.
    val typeface = ResourcesCompat.getFont(context, R.font.work_sans_semi_bold)
    spannableString.setSpan(
        StyleSpan(typeface!!.style),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}


fun TextView.setSpanTextWithColor(
    context: Context,
    text: String,
    spanText: String,
    color: Int
) {
    val spannableString = SpannableString(text)
    // The span covers only the first occurrence of spanText, which must occur in text; for
    // example, text "Pay now" with spanText "now" gives the range 4 to 7.
    val startIndex = text.indexOf(spanText)
    val endIndex = startIndex + spanText.length
    val typeface = ResourcesCompat.getFont(context, R.font.work_sans_semi_bold)!!
    spannableString.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        CustomTypefaceSpan("", typeface),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}

fun Context.getStringByLocale(@StringRes stringRes: Int, locale: Locale, vararg formatArgs: Any): String {
    // The configuration is copied, so the receiver's own resources keep their locale; each call
    // creates a new context to resolve and format the string.
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    val localizedContext: Context = createConfigurationContext(config)
    val localizedString = localizedContext.resources.getString(stringRes, *formatArgs)
    return localizedString
}

fun View.setBackgroundResWithPadding(resId: Int) {
    // Padding is saved first because setting a background resource can replace it with the
    // drawable's padding.
    val left: Int = paddingLeft
    val top: Int = paddingTop
    val right: Int = paddingRight
    val bottom: Int = paddingBottom
    setBackgroundResource(resId)
    setPadding(left, top, right, bottom)
}


fun View.setOnSingleClickListener(time: Long = 1000, performAction:()->Unit){
    this.setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, so throttling applies per listener.
        private var lastClickTimeStamp: Long = 0

        override fun onClick(v: View) {
            // A click within time ms of the last run is dropped and does not reset the timer; with
            // time 1000, a run ending at 5000 blocks a click at 5600 but allows one at 6100,
            // counted from when performAction returns.
            if (SystemClock.elapsedRealtime() - lastClickTimeStamp < time) return
            performAction()
            lastClickTimeStamp = SystemClock.elapsedRealtime()
        }
    })
}

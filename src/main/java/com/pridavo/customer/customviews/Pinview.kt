package com.pridavo.customer.customviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

/**
 * PIN / OTP entry: a row of one-digit boxes. The number of boxes comes from android:maxLength
 * (4 when it is not set). Typing a digit moves on to the next box and Delete on an empty box goes
 * back one. When every box holds a digit the listener is told, with fromUser = true when it was
 * typed and false when the code was set through [value].
 */
class Pinview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    private val boxes = ArrayList<EditText>()
    private var pinViewEventListener: PinViewEventListener? = null

    /** True while [value] fills the boxes, so their watchers neither move focus nor report. */
    private var isSettingValue = false

    /**
     * The digits of all boxes in order. Setting it fills the boxes from the start (extra
     * characters are dropped, missing ones leave boxes empty).
     */
    var value: String
        get() = boxes.joinToString("") { it.text.toString() }
        set(newValue) {
            isSettingValue = true
            boxes.forEachIndexed { index, box ->
                box.setText(if (index < newValue.length) newValue[index].toString() else "")
            }
            isSettingValue = false
            if (isComplete()) pinViewEventListener?.onDataEntered(this, false)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Digits read left to right in every language.
        layoutDirection = LAYOUT_DIRECTION_LTR
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength))
        val pinLength = typedArray.getInt(0, DEFAULT_PIN_LENGTH)
        typedArray.recycle()
        repeat(pinLength) { addBox(it, pinLength) }
    }

    fun setPinViewEventListener(listener: PinViewEventListener?) {
        pinViewEventListener = listener
    }

    private fun isComplete() = boxes.all { it.text.length == 1 }

    private fun addBox(index: Int, pinLength: Int) {
        val density = resources.displayMetrics.density
        val size = (BOX_SIZE_DP * density).toInt()
        val margin = (BOX_MARGIN_DP * density).toInt()
        val box = EditText(context)
        box.layoutParams = LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) }
        box.gravity = Gravity.CENTER
        box.inputType = InputType.TYPE_CLASS_NUMBER
        box.filters = arrayOf(InputFilter.LengthFilter(1))
        box.setSelectAllOnFocus(true)
        box.imeOptions =
            if (index == pinLength - 1) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        box.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isSettingValue || s.isNullOrEmpty()) return
                if (index < boxes.size - 1) boxes[index + 1].requestFocus()
                if (isComplete()) pinViewEventListener?.onDataEntered(this@Pinview, true)
            }
        })
        box.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                && box.text.isEmpty() && index > 0
            ) {
                boxes[index - 1].text.clear()
                boxes[index - 1].requestFocus()
                true
            } else {
                false
            }
        }
        boxes.add(box)
        addView(box)
    }

    companion object {
        private const val DEFAULT_PIN_LENGTH = 4
        private const val BOX_SIZE_DP = 48
        private const val BOX_MARGIN_DP = 6
    }
}

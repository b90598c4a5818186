/*
 * Shows a cancelable dialog for editing the user's name and email, prefilled from
 * Utils.utils.userData. The dialog does not update or dismiss itself. Cancel calls
 * listener.onDismiss, and Update calls listener.onSubmit with the three field texts, so closing
 * and saving are left to the DialogClickListener.
 */
package com.pridavo.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogUserEditBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.User
import com.pridavo.customer.view.main.fragment.setting.DialogClickListener

class UserEditDialog(
    context: Context,
    val listener: DialogClickListener
) : Dialog(context) {
    var binding: DialogUserEditBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_user_edit,
            null,
            false
        )
        setContentView(binding!!.root)
        setCancelable(true)
        // Target width is 90% of the screen, for example 1080 px gives 972 px.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()

        var params: ViewGroup.LayoutParams? = null
        // The root was inflated without a parent, so its layoutParams may be null; the 90% width
        // is applied only when params exist.
        params = binding?.root?.layoutParams

        if (params != null)
            params.width = width

        setAllUserField()
        setAllClick()
    }

    /**
     * Neither button calls dismiss here; the listener is expected to close the dialog.
     */
    private fun setAllClick() {
        binding?.cancel?.setOnClickListener {
            listener.onDismiss()
        }

        binding?.btnUpdate?.setOnClickListener {
            // text.toString() on a null view gives the string "null" rather than null, so the
            // listener always receives three non-null strings.
            listener.onSubmit(
                binding?.editProfileName?.text.toString(),
                binding?.editProfileEmail?.text.toString(),
                binding?.mobile?.text.toString()
            )
        }
    }

    /**
     * Fields are looked up by id under the binding root; the mobile value goes into a TextView, so
     * it is shown but not edited here.
     */
    private fun setAllUserField() {
        val userData: User = Utils.utils.userData
        binding?.root?.findViewById<EditText>(R.id.editProfileName)?.setText(userData.name)

        binding?.root?.findViewById<EditText>(R.id.editProfileEmail)?.setText(userData.email)

        binding?.root?.findViewById<TextView>(R.id.mobile)?.setText(userData.mobile)

    }
}

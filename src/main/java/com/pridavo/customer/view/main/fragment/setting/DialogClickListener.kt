/*
 * Callbacks that the profile edit dialog calls on submit or dismiss.
 */
package com.pridavo.customer.view.main.fragment.setting

interface DialogClickListener {
    fun onSubmit(name: String, email: String, mobile: String)
    fun onDismiss()

}

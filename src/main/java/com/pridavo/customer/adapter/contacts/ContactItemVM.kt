/*
 * Declares an empty per-row view model class handed to contact row bindings.
 */
package com.pridavo.customer.adapter.contacts

class ContactItemVM

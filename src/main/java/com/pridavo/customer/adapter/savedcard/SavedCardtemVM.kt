/*
 * Empty item model given to each saved-card row's data binding.
 */
package com.pridavo.customer.adapter.savedcard

class SavedCardtemVM

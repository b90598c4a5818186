/*
 * Gson TypeToken that captures the generic type List<PaymentMethod?>? for reflection.
 */
package com.pridavo.customer.bottomsheet.payment

import com.google.gson.reflect.TypeToken
import com.pridavo.customer.model.response.PaymentMethod

class PaymentViewModelTypeToken internal constructor() : TypeToken<List<PaymentMethod?>?>()

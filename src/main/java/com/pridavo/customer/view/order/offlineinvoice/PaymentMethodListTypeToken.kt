/*
 * Captures List<PaymentMethod> as a Gson TypeToken for generic deserialization.
 */
package com.pridavo.customer.view.order.offlineinvoice

import com.google.gson.reflect.TypeToken
import com.pridavo.customer.model.response.PaymentMethod

class PaymentMethodListTypeToken : TypeToken<List<PaymentMethod>>() {}

package com.pridavo.customer.model.request

/**
 * Body of the product search call. No caller builds one or sets any field, so it is sent as "{}".
 */
class ProductRequest

/*
 * Declares an empty class, so any JSON mapped onto it keeps no values.
 */
package com.pridavo.customer.model.response;

public class Contact {
}

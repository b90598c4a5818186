/*
 * Declares an empty class with no fields, so parsed JSON leaves nothing here.
 */
package com.pridavo.customer.model.response;

public class LeaderBoard {
}

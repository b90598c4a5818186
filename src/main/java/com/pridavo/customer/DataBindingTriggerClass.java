/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.pridavo.customer;

public class DataBindingTriggerClass {
}

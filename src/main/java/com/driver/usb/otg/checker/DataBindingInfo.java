/*
 * Declares an empty public class with no fields or methods.
 */
package com.driver.usb.otg.checker;

public class DataBindingInfo {


}

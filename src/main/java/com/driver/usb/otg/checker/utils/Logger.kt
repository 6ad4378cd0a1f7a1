/*
 * Static wrappers over android.util.Log; @JvmStatic lets Java call them without the object
 * instance.
 */
package com.driver.usb.otg.checker.utils

import android.util.Log

object Logger {

    @JvmStatic
    fun debugLog(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun errorLog(tag: String, message: String) {
        Log.e(tag, message)
    }

    /**
     * Logs at error level, exactly like errorLog.
     */
    @JvmStatic
    fun AdErrorLog(tag: String, message: String) {
        Log.e(tag, message)
    }
}

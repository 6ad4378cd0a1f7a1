/*
 * Reports whether the device declares the USB host feature, which a phone needs in order to drive
 * OTG peripherals.
 */
package com.driver.usb.otg.checker.utils

import android.content.Context
import android.content.pm.PackageManager

class OTGChecker {
    companion object {

        @JvmStatic
        fun isOTGEnabled(context: Context): Boolean? {
            // If the package manager query throws, this returns false, so the nullable result is
            // never actually null.
            return try {
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)
            } catch (e: Exception) {
                false
            }
        }

    }
}

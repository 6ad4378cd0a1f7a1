/*
 * Holds the AdMob app id and the ad unit ids as debug and release pairs, and picks one of each
 * pair per call from a boolean flag. Each getter maps true to the debug-named constant and false
 * to the release-named one. Because the when covers both Boolean values, no else branch is needed.
 */
package com.driver.usb.otg.checker.ads

object AdConstant {

    /**
     * Developer note :
     * To replace common demo id with your admob ID, make change to
     * below strings according your admob id.
     */

    @JvmStatic
    val ADMOB_DEBUG_APP_ID = "ca-app-pub-3940256099942544~3347511713"
    val ADMOB_RELEASE_APP_ID = "ca-app-pub-0000000000000000~0000000000"
    @JvmStatic
    val DEBUG_TYPE_BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111"
    @JvmStatic
    val RELEASE_TYPE_BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    @JvmStatic
    val DEBUG_TYPE_INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    val RELEASE_TYPE_INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001"

    @JvmStatic
    fun getAdmobAppId(debug: Boolean): String {
        return when (debug) {
            true -> {
                ADMOB_DEBUG_APP_ID
            }
            false -> {
                ADMOB_RELEASE_APP_ID
            }
        }
    }

    @JvmStatic
    fun getBannerAdId(debug: Boolean): String {
        return when (debug) {
            true -> {
                DEBUG_TYPE_BANNER_AD_UNIT_ID
            }
            false -> {
                RELEASE_TYPE_BANNER_AD_UNIT_ID
            }
        }
    }

    @JvmStatic
    fun getFullAdId(debug: Boolean): String {
        return when (debug) {
            true -> {
                DEBUG_TYPE_INTERSTITIAL_AD_UNIT_ID
            }
            false -> {
                RELEASE_TYPE_INTERSTITIAL_AD_UNIT_ID
            }
        }
    }

}

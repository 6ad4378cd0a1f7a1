/*
 * Builds store and policy links and starts intents for them from the caller's activity: moreApps,
 * rateApp and openURL send view intents, while shareApp offers a plain-text send through a
 * chooser.
 */
package com.driver.usb.otg.checker.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.driver.usb.otg.checker.R

object Constant {

    /**
     * Developer note :
     * To replace the placeholder publisher and privacy policy, make change to
     * below strings according your store listing.
     */

    @JvmStatic
    val PUBLISHER_NAME = "USB+OTG+Checker+Developer"
    @JvmStatic
    val PRIVACY_POLICY_URL = "https://example.com/usb-otg-checker/privacy-policy"

    private const val STORE_URL = "https://play.google.com/store/apps/"

    @JvmStatic
    fun moreApps(activity: Activity) {
        openURL(activity, STORE_URL + "developer?id=" + PUBLISHER_NAME)
    }

    @JvmStatic
    fun rateApp(activity: Activity) {
        // The link ends in the package name, so for com.driver.usb.otg.checker it is STORE_URL +
        // "details?id=com.driver.usb.otg.checker"; shareApp reuses the same link.
        openURL(activity, appLink(activity))
    }

    @JvmStatic
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, appLink(activity)))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)))
    }

    @JvmStatic
    fun openURL(activity: Activity, url: String) {
        // startActivity throws ActivityNotFoundException when no installed app handles the view
        // intent, and nothing here catches it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun appLink(activity: Activity): String {
        return STORE_URL + "details?id=" + activity.packageName
    }
}

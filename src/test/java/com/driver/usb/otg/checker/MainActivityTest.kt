/*
 * Drives MainActivity under Robolectric and checks what a user sees: the device info, the USB
 * check's dialogs, the settings menu with its spans and intents, and the ad container and
 * callbacks. Helpers chain the steps, with checkUsb feeding assertResult and clickMenuItem going
 * through openMenu, while state is read through shadows and the main looper is idled where the app
 * posts work.
 */
package com.driver.usb.otg.checker

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.support.v7.widget.Toolbar
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.driver.usb.otg.checker.ads.AdConstant
import com.driver.usb.otg.checker.ads.AdViewCallback
import com.driver.usb.otg.checker.ads.FullAdViewCallback
import com.driver.usb.otg.checker.utils.Constant
import com.driver.usb.otg.checker.utils.CustomTypefaceSpan
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own activity, already
     * taken through start-up by setupActivity.
     */
    private val activity = Robolectric.setupActivity(MainActivity::class.java)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun startShowsDeviceInfoUnderToolbarActionBar() {
        assertEquals("Brand : " + Build.BRAND, text(R.id.deviceName))
        assertEquals("Model : " + Build.MODEL, text(R.id.deviceModel))
        // The codename is a literal rather than read from Build, so this line holds only for the
        // SDK level the tests run under.
        assertEquals("OS : VANILLA_ICE_CREAM, android : " + Build.VERSION.RELEASE, text(R.id.imeNumber))
        assertEquals("USB OTG Checker", activity.supportActionBar!!.title)
        assertEquals("USB OTG Checker", activity.findViewById<Toolbar>(R.id.toolbar).title)
    }

    private fun checkUsb(): Dialog {
        activity.findViewById<Button>(R.id.checkUsb).performClick()
        val waiting = ShadowDialog.getLatestDialog()
        assertTrue(waiting is ProgressDialog && waiting.isShowing)
        // Polls for up to 10000 ms, sleeping 10 ms and running queued main-looper tasks each
        // round, until another dialog becomes the latest; on timeout the waiting dialog is still
        // showing, so the assertFalse below fails.
        val deadline = System.currentTimeMillis() + 10000
        while (ShadowDialog.getLatestDialog() === waiting && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(waiting.isShowing)
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Expects AlertDialog's layout: the title in alertTitle, the text in message, and the view
     * given to setView as first child of the custom frame, matched by the resource its drawable
     * came from.
     */
    private fun assertResult(dialog: Dialog, title: Int, message: Int, image: Int) {
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(title), dialog.findViewById<TextView>(R.id.alertTitle).text.toString())
        assertEquals(activity.getString(message), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        val imageView = dialog.findViewById<FrameLayout>(R.id.custom).getChildAt(0) as ImageView
        assertEquals(image, shadowOf(imageView.drawable).createdFromResId)
    }

    @Test
    fun checkUsbAnswersByUsbHostFeature() {
        val packageManager = shadowOf(activity.packageManager)
        packageManager.setSystemFeature(PackageManager.FEATURE_USB_HOST, true)
        assertResult(checkUsb(), R.string.success_title, R.string.success_message, R.drawable.success)
        // The same activity is checked twice; checkUsb still works because it compares against the
        // waiting dialog of this click, not the first result.
        packageManager.setSystemFeature(PackageManager.FEATURE_USB_HOST, false)
        assertResult(checkUsb(), R.string.fail_title, R.string.fail_message, R.drawable.fail)
    }

    private fun openMenu(): ListView {
        activity.findViewById<ImageView>(R.id.imgSettings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is read from the application's shadow, which records the latest popup window
        // shown in the app.
        val popup = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        return popup.contentView as ListView
    }

    @Test
    fun settingsMenuShowsItemsInCustomFont() {
        val list = openMenu()
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as android.view.MenuItem).title }
        assertEquals(listOf("More apps", "Rate app", "Share app", "Privacy policy"), titles.map { it.toString() })
        for (title in titles) {
            // Each title must carry exactly one CustomTypefaceSpan reaching its end; where the
            // span starts isn't checked.
            val spans = (title as Spanned).getSpans(0, title.length, CustomTypefaceSpan::class.java)
            assertEquals(1, spans.size)
            assertEquals(title.length, title.getSpanEnd(spans[0]))
        }
    }

    private fun clickMenuItem(position: Int): Intent {
        val list = openMenu()
        // Clicks with no row view; nextStartedActivity removes and returns the next recorded
        // intent, or null if none, so each call yields the intent of its own click.
        list.performItemClick(null, position, list.adapter.getItemId(position))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun menuItemsStartTheirIntents() {
        val store = "https://play.google.com/store/apps/"
        val moreApps = clickMenuItem(0)
        assertEquals(Intent.ACTION_VIEW, moreApps.action)
        assertEquals(store + "developer?id=" + Constant.PUBLISHER_NAME, moreApps.dataString)
        val rate = clickMenuItem(1)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store + "details?id=com.driver.usb.otg.checker", rate.dataString)
        val chooser = clickMenuItem(2)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share goes through a chooser, so the send intent is read from its EXTRA_INTENT extra;
        // only the end of its text is checked against the details link.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store + "details?id=com.driver.usb.otg.checker"))
        val policy = clickMenuItem(3)
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(Constant.PRIVACY_POLICY_URL, policy.dataString)
    }

    @Test
    fun bannerLoadsIntoVisibleContainer() {
        val container = activity.findViewById<LinearLayout>(R.id.addContainer)
        assertEquals(View.VISIBLE, container.visibility)
        val banner = container.getChildAt(0) as AdView
        assertSame(AdSize.MEDIUM_RECTANGLE, banner.adSize)
        assertEquals(AdConstant.getBannerAdId(false), banner.adUnitId)
    }

    @Test
    fun interstitialShowsOnceLoaded() {
        // No looper idling here: the dialog opened by InterstitialAd.show must already be showing
        // after setupActivity.
        val ad = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(ad.isShowing)
        assertEquals("Full-screen ad", shadowOf(ad).message.toString())
    }

    @Test
    fun adCallbacksHideContainerAndLogFailures() {
        val container = activity.findViewById<LinearLayout>(R.id.addContainer)
        val banner = AdViewCallback(container)
        val full = FullAdViewCallback(null)
        // 99 matches none of the four error constants and exercises the handling of an unknown
        // code.
        val codes = listOf(AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
            AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_NO_FILL, 99)
        // Logs from starting the activity are dropped, so only these failures are counted.
        ShadowLog.clear()
        for (code in codes) {
            banner.onAdFailedToLoad(code)
            full.onAdFailedToLoad(code)
        }
        assertEquals(View.GONE, container.visibility)
        val names = listOf("ERROR_CODE_INTERNAL_ERROR", "ERROR_CODE_INVALID_REQUEST", "ERROR_CODE_NETWORK_ERROR", "ERROR_CODE_NO_FILL")
        // The banner callback logs each matching constant name and NO_CODE for the unknown code,
        // while the full-screen callback logs nothing for it.
        assertEquals(names + "NO_CODE", ShadowLog.getLogsForTag("BannerAdViewCallback").map { it.msg })
        assertEquals(names, ShadowLog.getLogsForTag("FullAdViewCallback").map { it.msg })
    }
}

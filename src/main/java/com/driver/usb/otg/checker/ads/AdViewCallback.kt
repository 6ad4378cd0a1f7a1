/*
 * Banner ad listener that shows or hides the layout holding the banner. A successful load makes
 * the holder visible. A failed load sets it to GONE, so it takes no space, and logs a name for the
 * error code. With the no-argument constructor the holder stays null, so the safe calls change no
 * visibility and only the logging remains.
 */
package com.driver.usb.otg.checker.ads

import android.view.View
import android.widget.LinearLayout
import com.driver.usb.otg.checker.utils.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest

class AdViewCallback : AdListener {

    private var mAdViewHolder: LinearLayout? = null
    private var TAG: String = "BannerAdViewCallback"
    constructor(){}
    constructor(adHolder: LinearLayout) : super() {
        mAdViewHolder = adHolder
    }

    override fun onAdLoaded() {
        mAdViewHolder?.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        mAdViewHolder?.visibility = View.GONE
        when (errorCode) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> Logger.AdErrorLog(TAG, "ERROR_CODE_INTERNAL_ERROR")
            AdRequest.ERROR_CODE_INVALID_REQUEST -> Logger.AdErrorLog(TAG, "ERROR_CODE_INVALID_REQUEST")
            AdRequest.ERROR_CODE_NETWORK_ERROR -> Logger.AdErrorLog(TAG, "ERROR_CODE_NETWORK_ERROR")
            AdRequest.ERROR_CODE_NO_FILL -> Logger.AdErrorLog(TAG, "ERROR_CODE_NO_FILL")
            else -> Logger.AdErrorLog(TAG, "NO_CODE")
        }
    }

    /**
     * The open, leave-application and close events are ignored.
     */
    override fun onAdOpened() {

    }

    override fun onAdLeftApplication() {

    }

    override fun onAdClosed() {

    }
}

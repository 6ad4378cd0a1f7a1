/*
 * Interstitial ad listener that shows the ad as soon as it finishes loading and logs a name for
 * each known load error code. Codes other than the four handled ones log nothing. The interstitial
 * reference is nullable, so with the no-argument constructor or a null argument the load event
 * shows nothing.
 */
package com.driver.usb.otg.checker.ads

import com.driver.usb.otg.checker.utils.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class FullAdViewCallback : AdListener {

    private var mInterstitialAd: InterstitialAd? = null
    private var TAG: String = "FullAdViewCallback"
    constructor(){}
    constructor(interstitialAd: InterstitialAd?) {
        mInterstitialAd = interstitialAd
    }

    override fun onAdLoaded() {
        showFullScreenAd()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        when (errorCode) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> Logger.AdErrorLog(TAG, "ERROR_CODE_INTERNAL_ERROR")
            AdRequest.ERROR_CODE_INVALID_REQUEST -> Logger.AdErrorLog(TAG, "ERROR_CODE_INVALID_REQUEST")
            AdRequest.ERROR_CODE_NETWORK_ERROR -> Logger.AdErrorLog(TAG, "ERROR_CODE_NETWORK_ERROR")
            AdRequest.ERROR_CODE_NO_FILL -> Logger.AdErrorLog(TAG, "ERROR_CODE_NO_FILL")
        }
    }

    override fun onAdOpened() {

    }

    private fun showFullScreenAd() {
        // This is reached only from onAdLoaded, so show is called only once the ad is ready.
        mInterstitialAd?.show()
    }

    override fun onAdLeftApplication() {

    }

    override fun onAdClosed() {

    }
}

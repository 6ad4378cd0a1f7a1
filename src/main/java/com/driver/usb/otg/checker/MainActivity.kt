/*
 * Main screen that shows the device's brand, model and Android version, runs a ProgressTask when
 * the check button is tapped, and shows a banner and an interstitial ad. onCreate starts the
 * Mobile Ads SDK with the release-named app id before calling init, so the ad requests at the end
 * of init are made after initialisation has begun. The task and the ad objects are kept in fields
 * for the activity's lifetime.
 */
package com.driver.usb.otg.checker

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.driver.usb.otg.checker.ads.AdConstant
import com.driver.usb.otg.checker.ads.AdViewCallback
import com.driver.usb.otg.checker.ads.FullAdViewCallback
import com.driver.usb.otg.checker.progress.ProgressTask
import com.driver.usb.otg.checker.utils.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {

    /**
     * Created once in init and reused by every tap on the check button; it is null until init has
     * run.
     */
    var task: ProgressTask? = null
    var TAG: String = "MainActivity"

    private var mBannerAdView: AdView? = null
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Passing false selects the release-named app id from AdConstant.
        MobileAds.initialize(this, AdConstant.getAdmobAppId(false))
        init()
    }

    private fun init() {

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }

        task = ProgressTask(this@MainActivity)

        // The safe call makes a tap do nothing while task is null.
        findViewById<Button>(R.id.checkUsb).setOnClickListener {
            task?.getResult()
        }

        findViewById<ImageView>(R.id.imgSettings).setOnClickListener {
            // The typeface is loaded from assets again on every tap.
            Utils.showHomeMenuList(this@MainActivity, findViewById<ImageView>(R.id.fakeView), Typeface.createFromAsset(assets, "font/myriad_roman.otf"))
        }

        setDeviceInfo()
        setOperatingSystem()

        val adLL = findViewById<LinearLayout>(R.id.addContainer)
        showBannerAd(adLL)

        loadFullScreenAd()
    }

    private fun setDeviceInfo() {
        findViewById<TextView>(R.id.deviceName).text = "Brand : ${Build.BRAND}"
        findViewById<TextView>(R.id.deviceModel).text = "Model : ${Build.MODEL}"
    }

    private fun setOperatingSystem() {

        try {
            val sb = StringBuilder()

            // Find the version code name matching the running SDK level
            val versions = Build.VERSION_CODES::class.java.fields
            // Each public int constant in VERSION_CODES that equals the running SDK level appends
            // one entry. For example, on level 28 the field P gives "OS : P, android : " followed
            // by Build.VERSION.RELEASE. If several fields match, their texts run together with no
            // separator.
            for (version in versions) {
                val name = version.name
                var value = -1

                try {
                    // The fields are static, so the receiver object is ignored. A field that is
                    // not an int throws, and value stays -1, which no SDK level equals.
                    value = version.getInt(Any())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                if (value == Build.VERSION.SDK_INT) {
                    sb.append("OS : ").append(name).append(", ").append("android : ").append(Build.VERSION.RELEASE)
                }
            }

            // If no field matched, the text is set to an empty string.
            findViewById<TextView>(R.id.imeNumber).text = sb.toString()
        } catch (e: Exception) {
            // Any other failure during the reflection also leaves the label empty.
            findViewById<TextView>(R.id.imeNumber).text=""
        }

    }

    /**
     * Show Banner Ad in the given container.
     * @param adContainer: Container for banner ad.
     */
    private fun showBannerAd(adContainer: LinearLayout?) {
        if (null == adContainer) {
            return
        }
        // Clearing the container first keeps repeated calls from stacking several banners.
        adContainer.removeAllViews()
        mBannerAdView = AdView(this)
        mBannerAdView!!.adUnitId = AdConstant.getBannerAdId(false)
        mBannerAdView!!.adSize = AdSize.MEDIUM_RECTANGLE
        // The callback shows the container when the ad loads and hides it when loading fails.
        mBannerAdView!!.adListener = AdViewCallback(adContainer)
        mBannerAdView!!.loadAd(AdRequest.Builder().build())
        adContainer.addView(mBannerAdView)
    }

    /**
     * load Full Screen Ad.
     */
    private fun loadFullScreenAd() {
        // A new interstitial is built on each call; its listener shows it as soon as it has
        // loaded.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd!!.adUnitId = AdConstant.getFullAdId(false)
        mInterstitialAd!!.loadAd(AdRequest.Builder().build())
        mInterstitialAd!!.adListener = FullAdViewCallback(mInterstitialAd)
    }
}

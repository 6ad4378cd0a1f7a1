/*
 * Inflates the menu_home popup, restyles every item title with a given typeface, and routes clicks
 * to Constant's helpers. showHomeMenuList passes top-level items and their submenu items through
 * applyFontToMenuItem, attaches the listener, then shows the menu.
 */
package com.driver.usb.otg.checker.utils

import android.app.Activity
import android.graphics.Typeface
import android.support.v7.widget.PopupMenu
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import com.driver.usb.otg.checker.R

object Utils {

    @JvmStatic
    fun showHomeMenuList(mActivity: Activity, view: View, font: Typeface) {
        val menu = PopupMenu(mActivity, view)
        menu.menuInflater.inflate(R.menu.menu_home, menu.menu)

        for (i in 0 until menu.menu.size()) {
            val mi = menu.menu.getItem(i)
            val subMenu = mi.subMenu
            // Submenu items are separate MenuItem objects that the outer loop never reaches, so
            // they are restyled here.
            if (subMenu != null && subMenu.size() > 0) {
                for (j in 0 until subMenu.size()) {
                    val subMenuItem = subMenu.getItem(j)
                    applyFontToMenuItem(subMenuItem, font)
                }
            }
            applyFontToMenuItem(mi, font)
        }
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_more_apps -> Constant.moreApps(mActivity)
                R.id.action_rate_apps -> Constant.rateApp(mActivity)
                R.id.action_share_apps -> Constant.shareApp(mActivity)
                R.id.action_policy -> Constant.openURL(mActivity, Constant.PRIVACY_POLICY_URL)
            }
            // Returning true marks every click as handled, including ids that match none of the
            // branches above.
            true
        }
        menu.show()
    }

    @JvmStatic
    fun applyFontToMenuItem(mi: MenuItem, normalFont: Typeface) {
        val mNewTitle: SpannableString = SpannableString(mi.title)
        // The span covers the whole title, and the inclusive flags extend it over text inserted at
        // either end.
        mNewTitle.setSpan(
            CustomTypefaceSpan("", normalFont), 0,
            mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mi.title = mNewTitle
    }
}

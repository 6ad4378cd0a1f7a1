/*
 * Starts whichever activity the manifest marks as launcher, as a home screen would, then prints
 * the action bar title and every non-empty text in visible views, walking the content tree
 * depth-first.
 */
package com.driver.usb.otg.checker

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as the launcher does, in Robolectric, and prints what the screen shows.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws when the package has no launch intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        println("Action bar: " + (activity as AppCompatActivity).supportActionBar?.title)
        printTexts(activity.findViewById(android.R.id.content))
    }

    private fun printTexts(view: View) {
        // Returning on a non-visible view skips its whole subtree, so visible children of a gone
        // parent are not printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

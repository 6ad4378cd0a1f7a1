package com.driver.usb.otg.checker.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.support.v7.app.AlertDialog
import android.widget.ImageView
import com.driver.usb.otg.checker.R

class CustomDialog(private val mActivity: Activity) {

    private var mWaitingDialog: ProgressDialog? = null

    /**
     * Shows the waiting dialog; it can't be cancelled, hideDialog() closes it.
     */
    fun showDialog() {
        mWaitingDialog = ProgressDialog.show(mActivity, null, mActivity.getString(R.string.checking), true, false)
    }

    fun hideDialog() {
        mWaitingDialog?.dismiss()
        mWaitingDialog = null
    }

    /**
     * Shows the result with the image of its type: 1 for success, 2 for failure.
     */
    fun showLottieDialog(title: String, message: String, activity: Activity, type: Int) {
        val image = ImageView(activity)
        image.setImageResource(if (type == 1) R.drawable.success else R.drawable.fail)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setView(image)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

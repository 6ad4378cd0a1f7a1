/*
 * Shows a waiting dialog, runs OTGChecker.isOTGEnabled on a background thread, and picks success
 * or failure strings from the result. Back on the UI thread, it hides the waiting dialog and shows
 * a Lottie dialog with them.
 */
package com.driver.usb.otg.checker.progress;

import android.app.Activity;

import com.driver.usb.otg.checker.R;
import com.driver.usb.otg.checker.dialog.CustomDialog;
import com.driver.usb.otg.checker.utils.OTGChecker;

public class ProgressTask {
    Activity mActivity;
    private String message;
    private boolean result;
    private CustomDialog customDialog;
    public ProgressTask(Activity mActivity) {
        this.mActivity = mActivity;
        customDialog = new CustomDialog(mActivity);
    }



    /**
     * The outcome reaches the user only through dialogs. Each call starts a new thread that writes
     * the shared result and message fields.
     */
    public void getResult() {
        customDialog.showDialog();
        new Thread(() -> {
            result = OTGChecker.isOTGEnabled(mActivity);
            if(result){
                message=mActivity.getString(R.string.success_message);
            }
            else {
                message=mActivity.getString(R.string.fail_message);
            }
            if (mActivity != null) {
                // Dialog changes must run on the UI thread. The last argument passes 1 for success
                // and 2 for failure.
                mActivity.runOnUiThread(() -> {
                    customDialog.hideDialog();
                    if (result) {
                        customDialog.showLottieDialog(mActivity.getString(R.string.success_title), message,mActivity,1);
                    } else {
                        customDialog.showLottieDialog(mActivity.getString(R.string.fail_title), message,mActivity,2);
                    }
                });
            }
        }).start();
    }
}

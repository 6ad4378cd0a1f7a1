/*
 * Stand-in for Google's mobile ads SDK, which can't be had here: no ad service is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}

package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for an ad SDK's splash and interstitial: they serve nothing and answer false. */
public class StartAppAd {

    /**
     * Shows nothing, unlike StartApp's showSplash, which shows a splash screen.
     */
    public static boolean showSplash(Activity activity, Bundle savedInstanceState) {
        return false;
    }

    public static boolean showAd(Context context) {
        return false;
    }
}

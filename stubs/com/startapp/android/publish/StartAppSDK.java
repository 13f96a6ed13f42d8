package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for an ad SDK's initialiser: it starts nothing. */
public class StartAppSDK {

    /**
     * Does nothing, unlike StartApp's init, which sets up the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}

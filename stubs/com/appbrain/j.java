package com.appbrain;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for an ad SDK's interstitial builder (obfuscated names): its show calls serve nothing
 * and answer false.
 */
public class j {

    public static j a() {
        return new j();
    }

    public j a(a_2 type) {
        return this;
    }

    public j a(Activity activity) {
        return this;
    }

    public boolean a(Context context) {
        return false;
    }

    public boolean b(Context context) {
        return false;
    }
}

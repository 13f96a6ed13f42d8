package com.appbrain;

import android.content.Context;

/** Stand-in for an ad SDK's initialiser (obfuscated name): it starts nothing. */
public class g_2 {

    public static void a(Context context) {
    }
}

/*
 * Builds a market search for the publisher string resource and starts it; this throws when nothing
 * on the device handles the scheme.
 */
package com.nguyendo.common.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pridano.loveframes.R;

/** Opens the store's list of the publisher's apps. */
public class MoreApps {

    public static void show(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + activity.getString(R.string.publisher))));
    }
}

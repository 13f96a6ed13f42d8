/*
 * init must run before a banner is tapped: it loads the self_ads array, and the click handler
 * reads its first entry, so a missing init or an empty array fails only at the tap.
 */
package com.nguyendo.common.sa;

import android.content.Context;
import android.widget.ImageView;

import com.nguyendo.common.market.MarketHelper;
import com.pridano.loveframes.R;

/** Banners for the maker's own apps. */
public class SelfAds {

    private static String[] packages;

    public static void init(Context context) {
        packages = context.getResources().getStringArray(R.array.self_ads);
    }

    /** Shows the promoted package's banner; a click opens its store page. */
    public static void showAds(ImageView imageView) {
        imageView.setImageResource(R.drawable.self_ad);
        imageView.setOnClickListener(view -> MarketHelper.openStorePage(view.getContext(), packages[0]));
    }
}

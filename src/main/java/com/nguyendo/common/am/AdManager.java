/*
 * Static helpers for one banner's life: createAdView builds it and attaches it to a RelativeLayout
 * container, loadAd requests an ad for it, and removeAd detaches it from whatever parent holds it.
 * Callers keep the returned view to pass to the other two.
 */
package com.nguyendo.common.am;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Places, loads and removes banners. */
public class AdManager {

    /** Adds a banner to the container, placed by RelativeLayout rules and margins (l, t, r, b). */
    public static AdView createAdView(String adId, Activity activity, int containerId, int[] rules, int[] margins) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        for (int rule : rules) {
            // addRule(int) sets the verb to TRUE, so only rules without an anchor view, such as
            // ALIGN_PARENT_BOTTOM, fit here.
            params.addRule(rule);
        }
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        ((ViewGroup) activity.findViewById(containerId)).addView(adView, params);
        return adView;
    }

    public static void loadAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void removeAd(AdView adView) {
        ((ViewGroup) adView.getParent()).removeView(adView);
    }
}

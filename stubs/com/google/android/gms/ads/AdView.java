package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad network's banner view: an empty view that serves no ad. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /** Takes no room, as no ad is served. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Requests nothing here, where the real AdView loads and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}

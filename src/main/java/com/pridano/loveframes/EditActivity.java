/*
 * Photo editing screen built on BaseEditActivity, wired like the camera screen. initConfig sets
 * the base folder and album names to the app name. initViews adds a centred banner, loads it and
 * schedules its removal nine seconds later. A finished image's path goes to ResultActivity.
 * isProVersion reports the free edition, and openProVersion sends the user to the pro package's
 * store page. The lifecycle overrides pause, resume and destroy the banner only when it was
 * created.
 */
package com.pridano.loveframes;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.nd.photoframes.activity.BaseEditActivity;
import com.nguyendo.common.am.AdManager;
import com.nguyendo.common.codec.Decoder;
import com.nguyendo.common.market.MarketHelper;

import java.io.IOException;

public class EditActivity extends BaseEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initConfig() {
        super.initConfig();
        folderName = AppConstants.APP_NAME;
        albumName = AppConstants.APP_NAME;
    }

    @Override
    protected void initViews() {
        super.initViews();

        try {
            // An IOException while decoding the ad id leaves adView null and skips both loading
            // and the timed removal.
            adView = AdManager.createAdView(Decoder.decode(getString(R.string.aid)),
                    this, R.id.AdContainer,
                    new int[]{RelativeLayout.CENTER_HORIZONTAL},
                    new int[]{0, 0, 0, 0});
            AdManager.loadAd(adView);
            // After 9000 ms on the inherited handler, adRemover calls AdManager.removeAd on this
            // same adView.
            handler.postDelayed(adRemover, 9000L);

        } catch (IOException e) {
            e.printStackTrace();
        }

        getWindow().getDecorView().setBackgroundResource(R.drawable.app_bg);

    }

    @Override
    public void openResult(String filePath) {
        Intent intent = new Intent(this, ResultActivity.class);
        // The extra key IMAGE_DATA is the same one the camera and gallery screens use when opening
        // ResultActivity.
        intent.putExtra("IMAGE_DATA", filePath);
        startActivity(intent);
    }

    @Override
    protected boolean isProVersion() {
        return false;
    }

    @Override
    protected void openProVersion() {
    	MarketHelper.openStorePage(this, "com.example.loveframespro");
    }
    
    AdView adView;

    @Override
    protected void onPause() {
        super.onPause();

        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    private Runnable adRemover = new Runnable() {
        @Override
        public void run() {
            AdManager.removeAd(adView);
        }
    };
}

/*
 * Camera screen built on BaseCameraActivity. It points the base class's folder and album names at
 * the app name and adds a banner ad that is removed about nine seconds after loading. It sends
 * each result file path on to ResultActivity. The banner is paused, resumed and destroyed along
 * with the activity. The screen reports itself as the free edition, and its upgrade action opens
 * the pro package's store page.
 */
package com.pridano.loveframes;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.nd.photoframes.activity.BaseCameraActivity;
import com.nguyendo.common.am.AdManager;
import com.nguyendo.common.codec.Decoder;
import com.nguyendo.common.market.MarketHelper;

import java.io.IOException;

public class CameraActivity extends BaseCameraActivity {

    @Override
    protected void initConfig() {
        super.initConfig();
        folderName = AppConstants.APP_NAME;
        albumName = AppConstants.APP_NAME;
    }


    AdView adView;

    @Override
    protected void initViews() {
        super.initViews();

        try {
            // If decoding the ad id throws IOException, adView stays null and no removal is
            // scheduled, so the null guards below skip the banner; the background is still set.
            adView = AdManager.createAdView(Decoder.decode(getString(R.string.aid)),
                    this, R.id.AdContainer,
                    new int[]{RelativeLayout.CENTER_HORIZONTAL},
                    new int[]{0, 0, 0, 0});
            AdManager.loadAd(adView);
            // adRemover runs on the inherited handler after 9000 ms.
            handler.postDelayed(adRemover, 9000L);

        } catch (IOException e) {
            e.printStackTrace();
        }

        getWindow().getDecorView().setBackgroundResource(R.drawable.app_bg);

    }

    @Override
    public void openResult(String filePath) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("IMAGE_DATA", filePath);
        startActivity(intent);

    }
    
    
    @Override
	protected void openProVersion() {
    	MarketHelper.openStorePage(this, "com.example.loveframespro");
	}
    
    @Override
	protected boolean isProVersion() {
		return false;
	}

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

/*
 * Result screen built on BaseResultActivity that sets the base folder name to the app name. Once
 * views are built, it adds a banner, runs the rate dialog check and may show a full-screen
 * StartAppAd. The banner follows the activity lifecycle.
 */
package com.pridano.loveframes;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.appbrain.a_2;
import com.appbrain.j;
import com.google.android.gms.ads.AdView;
import com.nd.photoframes.activity.BaseResultActivity;
import com.nguyendo.common.am.AdManager;
import com.nguyendo.common.codec.Decoder;
import com.nguyendo.common.market.MarketHelper;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;

public class ResultActivity extends BaseResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initConfig() {
        super.initConfig();
        folderName = AppConstants.APP_NAME;
    }

    AdView adView;

    @Override
    protected void initViews() {
        super.initViews();
        try {
            adView = AdManager.createAdView(Decoder.decode(getString(R.string.aid)),
                    this, R.id.AdContainer,
                    new int[]{RelativeLayout.CENTER_HORIZONTAL},
                    new int[]{0, 0, 0, 0});
            AdManager.loadAd(adView);

			// Here the rate check gets true and R.string.rate_msg, and its boolean result gates
			// the full-screen ad below.
			boolean bFinishAct = MarketHelper.checkRateDialog(this, true, R.string.rate_msg);
			// The two ifs nest without braces: StartAppAd.showAd runs only when the rate check
			// returned false and the chained b(this) call also returned false.
			if (!bFinishAct)
				if(!j.a().a(a_2.a).b(this)) {
					StartAppAd.showAd(this);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        getWindow().getDecorView().setBackgroundResource(R.drawable.app_bg);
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
}

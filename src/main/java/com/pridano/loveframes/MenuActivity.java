/*
 * Start menu built on BaseMenuActivity. onCreate initialises StartAppSDK before the base runs and
 * requests its splash afterwards. initConfig names the app directory and data file. initViews runs
 * the rate check, a bottom banner, the self-promotion view and a notice. initMenuPanel inflates
 * the panel whose buttons open the edit, camera or gallery screen, this app's store page, or the
 * more-apps list. The banner is paused, resumed and destroyed with the activity.
 */
package com.pridano.loveframes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appbrain.a_2;
import com.appbrain.g_2;
import com.appbrain.j;
import com.google.android.gms.ads.AdView;
import com.nd.photoframes.activity.BaseMenuActivity;
import com.nguyendo.common.am.AdManager;
import com.nguyendo.common.codec.Decoder;
import com.nguyendo.common.market.MarketHelper;
import com.nguyendo.common.more.MoreApps;
import com.nguyendo.common.sa.SelfAds;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;

public class MenuActivity extends BaseMenuActivity {

    @Override
    protected void initMenuPanel(final ViewGroup menuBar) {
        LayoutInflater inflater = getLayoutInflater();
        // The panel is inflated without a parent, so MATCH_PARENT RelativeLayout params are set by
        // hand before it is added to menuBar.
        View view = inflater.inflate(R.layout.menu_panel, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        menuBar.addView(view);

        view.findViewById(R.id.BtnFrameWithPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MenuActivity.this, EditActivity.class));
            }
        });


        view.findViewById(R.id.BtnFrameWithCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MenuActivity.this, CameraActivity.class));
            }
        });

        view.findViewById(R.id.BtnMenyGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MenuActivity.this, GalleryActivity.class));
            }
        });

        view.findViewById(R.id.BtnMenuLike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPackageName() makes this link follow the running app's own application id.
                MarketHelper.openStorePage(MenuActivity.this, getPackageName());
            }
        });

        view.findViewById(R.id.BtnMenuMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreApps.show(MenuActivity.this);
            }
        });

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

    @Override
    public void onBackPressed() {
        // an exit interstitial that was shown handles leaving the activity itself
        if (j.a().a(a_2.e).a(this).a((Context) this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // StartAppSDK is initialised before super.onCreate, and its splash is requested afterwards
        // with the same saved state.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        super.onCreate(savedInstanceState);
        StartAppAd.showSplash(this, savedInstanceState);
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        appDirName = AppConstants.APP_DIR_NAME;
        dataFileName = AppConstants.DATA_FILE_NAME;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The menu passes false and message id 0 to the rate check, while ResultActivity passes
        // true and R.string.rate_msg.
        MarketHelper.checkRateDialog(this, false, 0);
        g_2.a(this);
        // The banner, SelfAds and the notice share one try, so an IOException from decoding the ad
        // id silently skips all three.
        try {
            adView = AdManager.createAdView(Decoder.decode(getString(R.string.aid)),
                    this, R.id.RootView,
                    new int[]{RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM},
                    new int[]{0, 0, 0, 0});
            AdManager.loadAd(adView);

            SelfAds.init(this);
            // SelfAds is initialised with this activity before showAds fills the SelfAdsView
            // placeholder.
            SelfAds.showAds(findViewById(R.id.SelfAdsView));
            MarketHelper.showNotice(this);
        } catch (IOException e) {
        }

        getWindow().getDecorView().setBackgroundResource(R.drawable.app_bg);
    }
}

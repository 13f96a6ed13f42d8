/*
 * Gallery screen built on BaseGalleryActivity. It sets the base folder name to the app name and
 * opens ResultActivity for a chosen file path. It shows a banner pinned to the bottom centre of
 * the root view for as long as the activity lives.
 */
package com.pridano.loveframes;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.nd.photoframes.activity.BaseGalleryActivity;
import com.nguyendo.common.am.AdManager;
import com.nguyendo.common.codec.Decoder;

import java.io.IOException;

public class GalleryActivity extends BaseGalleryActivity {
    @Override
    protected void initConfig() {
        super.initConfig();
        folderName = AppConstants.APP_NAME;
    }

    @Override
    protected void openResult(String filePath) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("IMAGE_DATA", filePath);
        // Unlike the camera and edit screens, this one starts the result screen for a result, with
        // request code 0.
        startActivityForResult(intent, 0);
    }

    AdView adView;

    @Override
    protected void initViews() {
        // Here the banner has no timed removal; a decode failure just leaves adView null, and the
        // background is still applied.
        try {
            adView = AdManager.createAdView(Decoder.decode(getString(R.string.aid)),
                    this, R.id.RootView,
                    new int[]{RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM},
                    new int[]{0, 0, 0, 0});
            AdManager.loadAd(adView);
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

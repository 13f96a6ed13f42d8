/*
 * Displays a saved image by path with a line naming folderName, which a subclass sets in
 * initConfig before initViews runs.
 */
package com.nd.photoframes.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridano.loveframes.R;

/** Shows the image named by the IMAGE_DATA extra; one that can't be read closes the screen. */
public abstract class BaseResultActivity extends BaseActivity {

    public BaseResultActivity() {
        super(R.layout.result);
    }

    @Override
    protected void initViews() {
        // decodeFile gives null for a missing path or a non-image, which leads to finish below.
        Bitmap image = BitmapFactory.decodeFile(getIntent().getStringExtra("IMAGE_DATA"));
        if (image == null) {
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.ResultImage)).setImageBitmap(image);
        ((TextView) findViewById(R.id.SavedText)).setText(getString(R.string.saved_in, folderName));
    }
}

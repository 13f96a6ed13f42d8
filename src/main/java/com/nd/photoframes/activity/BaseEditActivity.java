/*
 * initViews builds a tappable strip from the frame files the menu unpacked, then asks for a photo
 * through createSourceIntent, and onActivityResult keeps it or closes the screen. Tapping a free
 * frame draws it, stretched to the photo's size, over a fresh copy of the photo. Save writes that
 * result as JPEG to the pictures folder, has the media scanner register it and passes its path to
 * openResult.
 */
package com.nd.photoframes.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pridano.loveframes.AppConstants;
import com.pridano.loveframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Frames a photo from the phone's pictures. Frames past the first AppConstants.frameCount are
 * locked unless this is the pro version.
 */
public abstract class BaseEditActivity extends BaseActivity {

    private ImageView photoView;
    private Bitmap photo;
    /** The photo with the chosen frame drawn over it, as shown and saved. */
    private Bitmap framed;

    public BaseEditActivity() {
        super(R.layout.edit);
    }

    @Override
    protected void initViews() {
        photoView = findViewById(R.id.PhotoView);
        ViewGroup strip = findViewById(R.id.FrameStrip);
        File[] frames = BaseMenuActivity.getFramesDir().listFiles();
        // listFiles promises no order; sorting by path keeps each frame at a stable index, which
        // the lock test below counts on.
        Arrays.sort(frames);
        for (int i = 0; i < frames.length; i++) {
            // Indexes start at 0: with frameCount 3, for example, i = 3 and above are locked
            // unless isProVersion answers true.
            strip.addView(createFrameThumb(frames[i], i >= AppConstants.frameCount && !isProVersion()));
        }
        findViewById(R.id.BtnSave).setOnClickListener(view -> save());
        // Request code 0 is not checked when the result returns.
        startActivityForResult(createSourceIntent(), 0);
    }

    private View createFrameThumb(File file, boolean locked) {
        ImageView thumb = new ImageView(this);
        thumb.setImageBitmap(loadThumbnail(file));
        if (locked) {
            // Dimmed but still clickable, so a tap leads to openProVersion.
            thumb.setAlpha(0.3f);
        }
        thumb.setOnClickListener(view -> {
            if (locked) {
                openProVersion();
            } else {
                // Copying from photo rather than framed means a new frame replaces the last one
                // instead of stacking on it; Canvas needs the mutable copy.
                framed = photo.copy(Bitmap.Config.ARGB_8888, true);
                Rect bounds = new Rect(0, 0, framed.getWidth(), framed.getHeight());
                // A null source rect takes the whole frame image and scales it into bounds,
                // whatever its size.
                new Canvas(framed).drawBitmap(BitmapFactory.decodeFile(file.getPath()), null, bounds, null);
                photoView.setImageBitmap(framed);
            }
        });
        return thumb;
    }

    protected Intent createSourceIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    protected Bitmap readPhoto(Intent data) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Without a photo (cancelled or unreadable) the screen closes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A cancelled source leaves photo null, which the check below turns into finish().
            photo = resultCode == RESULT_OK ? readPhoto(data) : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photo == null) {
            finish();
        } else {
            // framed starts as the bare photo, so Save works before any frame is tapped.
            framed = photo;
            photoView.setImageBitmap(photo);
        }
    }

    private void save() {
        File folder = getFolder();
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; on failure the early return skips the scan and the result screen.
            framed.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        openResult(file.getPath());
    }

    public abstract void openResult(String filePath);

    protected abstract boolean isProVersion();

    protected abstract void openProVersion();
}

/*
 * Holds what every screen shares: a layout id fixed by the subclass constructor, folder and album
 * names a subclass fills in its hooks, a main-thread handler, the save folder under public
 * pictures and a downscaled image loader.
 */
package com.nd.photoframes.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** The app's screens: initConfig, then the layout, then initViews. */
public abstract class BaseActivity extends Activity {

    private final int layoutId;

    protected String folderName;
    protected String albumName;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so folderName and albumName are set before any view code
        // reads them.
        initConfig();
        setContentView(layoutId);
        initViews();
    }

    protected void initConfig() {
    }

    protected void initViews() {
    }

    /** The folder named folderName in the phone's pictures. */
    protected File getFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
    }

    protected static Bitmap loadThumbnail(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Keeps one pixel per 4x4 block: a 2000x1600 file gives a 500x400 bitmap at a sixteenth of
        // the memory.
        options.inSampleSize = 4;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}

/*
 * initViews first fills the frame folder from the zip asset, then lets the subclass build its
 * buttons in the menu bar. getFramesDir is static and package-level, so the edit screens resolve
 * the same folder from the static appDirName without a menu instance.
 */
package com.nd.photoframes.activity;

import android.os.Environment;
import android.view.ViewGroup;

import com.pridano.loveframes.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The menu. It unpacks the frames pack into the app's folder for the frame screens. */
public abstract class BaseMenuActivity extends BaseActivity {

    /** Set by the menu's initConfig and shared process-wide. */
    protected static String appDirName;
    /**
     * Names the zip in the app's assets that unpackFrames reads.
     */
    protected static String dataFileName;

    public BaseMenuActivity() {
        super(R.layout.menu);
    }

    @Override
    protected void initViews() {
        unpackFrames();
        initMenuPanel(findViewById(R.id.MenuBar));
    }

    protected abstract void initMenuPanel(ViewGroup menuBar);

    static File getFramesDir() {
        return new File(Environment.getExternalStorageDirectory(), appDirName);
    }

    /** Unpacks the zip asset dataFileName unless the folder holds files already. */
    private void unpackFrames() {
        File dir = getFramesDir();
        String[] names = dir.list();
        // Any file present counts as done, so later starts do no copying.
        if (names != null && names.length > 0) {
            return;
        }
        dir.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(getAssets().open(dataFileName))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Files.copy reads the zip stream only to the end of the current entry; it throws
                // if the target exists, which ends the loop in the catch.
                Files.copy(zip, new File(dir, entry.getName()).toPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows the save folder's files as a grid of downscaled thumbnails, newest first, with an
 * empty-state text; tapping a thumbnail passes its path to the subclass's openResult.
 */
package com.nd.photoframes.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.pridano.loveframes.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Grid of the framed photos in the folder, newest first. */
public abstract class BaseGalleryActivity extends BaseActivity {

    public BaseGalleryActivity() {
        super(R.layout.gallery);
    }

    protected abstract void openResult(String filePath);

    /** Lists the folder each time the screen shows. */
    @Override
    protected void onResume() {
        super.onResume();
        File[] files = getFolder().listFiles();
        // listFiles gives null while the folder does not exist, as before the first save; the
        // empty list then makes the grid show EmptyText.
        List<File> photos = Arrays.asList(files == null ? new File[0] : files);
        // Comparing b to a gives descending times: a file modified at 2000 ms sorts ahead of one
        // at 1000 ms.
        photos.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        GridView grid = findViewById(R.id.GalleryGrid);
        grid.setEmptyView(findViewById(R.id.EmptyText));
        grid.setAdapter(new ArrayAdapter<File>(this, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = new ImageView(getContext());
                view.setAdjustViewBounds(true);
                view.setImageBitmap(loadThumbnail(getItem(position)));
                return view;
            }
        });
        // Reads the same sorted list the adapter holds, so a position maps to the thumbnail
        // tapped.
        grid.setOnItemClickListener((parent, view, position, id) -> openResult(photos.get(position).getPath()));
    }
}

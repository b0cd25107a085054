/*
 * Sets an ImageView's layout width to size dp converted to pixels, with a height that keeps the
 * drawable's aspect ratio. It returns without change when there is no drawable, no intrinsic
 * width, or a size of zero or less.
 */
package com.example.smartsurvey1.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes an ImageView to the given width in dp, keeping the picture's proportions.
 */
public class ScaleImage {

    private final Context myContext;

    public ScaleImage(Context context) {
        myContext = context;
    }

    public void scaleMyImage(ImageView imageView, int size) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || size <= 0) {
            return;
        }
        // Example: size 100 at density 2.0 gives width 200; a 400x300 drawable then gives height
        // 200*300/400 = 150, rounded down by integer division.
        int width = Math.round(size * myContext.getResources().getDisplayMetrics().density);
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}

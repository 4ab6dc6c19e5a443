package br.com.caldavex.app.utils;

import android.graphics.Bitmap;

/**
 * Bitmap resizing for the icons drawn on the report charts.
 */
public final class BitmapUtils {

    /**
     * Shrinks the bitmap so that neither side exceeds maxImageSize pixels, keeping its aspect
     * ratio; e.g. 120x60 with a maximum of 30 gives 30x15. A bitmap that already fits is returned
     * as it is. filter asks for bilinear filtering while scaling.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min(maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        if (ratio >= 1f) {
            return realImage;
        }

        int width = Math.max(1, Math.round(ratio * realImage.getWidth()));
        int height = Math.max(1, Math.round(ratio * realImage.getHeight()));

        return Bitmap.createScaledBitmap(realImage, width, height, filter);
    }
}

package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap helpers of the result screen: the before/after image and its temporary file for sharing. */
public class BitmapUtils {

    /**
     * Puts the original (left) beside the styled image (right), the original scaled to the styled
     * image's height. A missing side is left out; with neither, a 1x1 bitmap comes back.
     */
    public Bitmap combineImage(Bitmap first, Bitmap second) {
        if (first == null && second == null) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // With one side missing, the other bitmap itself comes back, not a copy.
        if (first == null) return second;
        if (second == null) return first;
        int height = second.getHeight();
        // Keeps the aspect ratio: a 400x300 original beside a 600-high styled image gets 800 wide.
        // The max(1, …) calls keep the division and the width above zero.
        int firstWidth = Math.max(1, first.getWidth() * height / Math.max(1, first.getHeight()));
        // The width is the sum of both images and the height is the styled image's.
        Bitmap combined = Bitmap.createBitmap(firstWidth + second.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);
        canvas.drawBitmap(Bitmap.createScaledBitmap(first, firstWidth, height, true), 0, 0, null);
        // The styled image starts where the scaled original ends.
        canvas.drawBitmap(second, firstWidth, 0, null);
        return combined;
    }

    /**
     * Writes the bitmap to a new file in the cache folder, which the app's FileProvider shares,
     * scaled down so that its longer side is at most maxSize; png picks PNG over JPEG.
     */
    public static File saveTempFile(Context context, Bitmap bitmap, int maxSize, boolean png) throws IOException {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > maxSize) {
            // Both sides shrink by longer: a 4000x3000 bitmap with maxSize 1000 becomes 1000x750.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * maxSize / longer),
                    Math.max(1, bitmap.getHeight() * maxSize / longer), true);
        }
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 applies to JPEG; PNG is lossless and ignores it.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}

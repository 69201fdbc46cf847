/*
 * Lazily creates one 1x1 ARGB_8888 bitmap on first request and hands that same shared instance to
 * every caller.
 */
package app.media.util

import android.graphics.Bitmap

object BlankBitmapHolder {

    private object BlankBitmapFactory: () -> Bitmap
    {
        override fun invoke(): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /**
     * The lazy default is synchronized, so concurrent first calls still create only one bitmap;
     * mutating it changes what all callers see.
     */
    private val sharedBitmap: Bitmap by lazy(BlankBitmapFactory)

    fun getBlankBitmap(): Bitmap
    {
        return sharedBitmap
    }
}

/*
 * Stateless helpers for display work: formatting dates and durations, converting dp to pixels,
 * scaling a bitmap to 512 px wide and reading a float animator's value as an Int. Each method
 * reads only its arguments, so an instance can be shared or recreated freely.
 */
package app.media.util

import ai.aianime.aiart.filter.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DisplayUtils {

    /**
     * Uses the device's default time zone and English month names, e.g. a timestamp on 5 March
     * gives "05 Mar".
     */
    fun formatDate(millis: Long): String {
        val date = Date(millis)
        val dateFormat = SimpleDateFormat("dd MMM", Locale.US)
       return  dateFormat.format(date)
    }

    /**
     * Multiplies dp by the display density, e.g. 16 dp at density 2.0 gives 32.0 px.
     */
    fun dpToPixels(dp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    /**
     * Hours are not wrapped at 24. For example, 3,725,000 ms gives 1 h, 2 min, 5 s, so "01:02:05";
     * 65,000 ms gives hours 0, so "01:05".
     */
    fun formatDuration(millis: Long): String {
        val seconds = (TimeUnit.MILLISECONDS.toSeconds(millis) % 60).toInt()
        val minutes = (TimeUnit.MILLISECONDS.toMinutes(millis) % 60).toInt()
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        return if (hours == 0) {
            String.format("%02d:%02d", minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    /**
     * Hours wrap at 24, so whole days are dropped: 90,061,000 ms is 25 h 1 min 1 s and is shown as
     * 1 h 1 min 1 s. The format string is chosen by which units are non-zero.
     */
    fun formatDurationLocalized(millis: Long, context: Context): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return if (hours == 0L && minutes == 0L) {
            String.format(context.resources.getString(R.string.time_seconds_formatter), seconds)
        } else if (hours == 0L && minutes > 0) {
            String.format(
                context.resources.getString(R.string.time_minutes_seconds_formatter),
                minutes,
                seconds
            )
        } else {
            context.resources.getString(
                R.string.time_hours_minutes_seconds_formatter,
                hours,
                minutes,
                seconds
            )
        }
    }

    /**
     * Keeps the aspect ratio and scales both up and down, e.g. 1024x768 becomes 512x384 and
     * 256x100 becomes 512x200.
     */
    fun scaleToWidth512(bm: Bitmap): Bitmap {
        val newWidth = 512
        val width = bm.width
        val scale = newWidth.toFloat() / width
        val newHeight = (bm.height * scale).toInt()
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true)
    }
    /**
     * Requires an animator whose values are Floats, e.g. one built with ofFloat; the fraction is
     * truncated, so 2.9f gives 2.
     */
    fun animatedIntValue(animator: ValueAnimator): Int {
        return (animator.animatedValue as Float).toInt()
    }
}

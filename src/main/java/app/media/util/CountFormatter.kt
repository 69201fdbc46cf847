/*
 * Turns a count into a short label, adding an M or K suffix at one million and one thousand. Zero
 * and negative counts give "0".
 */
package app.media.util

fun formatCount(count: Long): String {
    return if (count > 0) {
        when {
            // The float remainder decides whether a decimal is shown: 1,500,000 gives "1.5M" and
            // 2,000,000 gives "2M". String.format uses the default locale, so the decimal
            // separator can vary.
            count / 1000000 > 0 && count / 1_000_000f % 1 != 0f -> {
                String.format("%.1fM", count / 1_000_000f)
            }
            count / 1000000 > 0 -> {
                String.format("%.0fM", count / 1_000_000f)
            }
            count / 1000 > 0 && count / 1_000f % 1 != 0f -> {
                String.format("%.1fK", count / 1_000f)
            }
            count / 1000 > 0 -> {
                String.format("%.0fK", count / 1_000f)
            }
            else -> {
                count.toString()
            }
        }
    } else {
        "0"
    }
}

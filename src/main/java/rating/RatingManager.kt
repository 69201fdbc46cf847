package rating

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.rate.ProxRateConfig

/**
 * Holds the rating dialog RateUtils built, and the rule for showing it: only until the app was rated (the "isRated"
 * flag RatingDialogFragment writes in the "prox" preferences).
 */
object RatingManager {
    /**
     * One instance is shared; setConfig changes the same dialog the show methods use.
     */
    var dialogFragment = RatingDialogFragment()

    /**
     * False until the flag is written.
     */
    fun isRated(context: Context): Boolean =
        context.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false)

    fun showIfNeed(context: Context, fm: FragmentManager) {
        if (!isRated(context)) showAlways(fm)
    }

    fun setConfig(config: ProxRateConfig) = dialogFragment.setConfig(config)

    /**
     * Ignores isRated and shows the dialog whatever the flag says.
     */
    fun showAlways(fm: FragmentManager) = dialogFragment.show(fm, "RatingDialogFragment")
}

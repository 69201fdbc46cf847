/*
 * Declares load and show, which return whether they started any work, plus empty event hooks that
 * subclasses override to react to ad loading, showing, closing and rewards.
 */
package ads.base

import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

abstract class AdsController {
    abstract fun load(callback: LoadAdsCallback? = null): Boolean

    abstract fun show(callback: ShowAdsCallback? = null): Boolean

    open fun onLoadSuccess() {}

    open fun onLoadFailed(errorMessage: String?) {}

    open fun onShowSuccess() {}

    open fun onShowFailed(errorMessage: String?) {}

    open fun onAdClosed() {}

    open fun onGetReward(amount: Int, type: String) {}
}

/*
 * No-op hooks for an ad show: reward, success, failure and close; override only those needed.
 */
package com.google.ads.pro.callback

import androidx.annotation.Keep

@Keep
abstract class ShowAdsCallback {
    open fun onGetReward(amount: Int, type: String) {}

    open fun onShowSuccess() {

    }

    open fun onShowFailed(messageError: String?) {

    }

    open fun onAdClosed() {

    }
}

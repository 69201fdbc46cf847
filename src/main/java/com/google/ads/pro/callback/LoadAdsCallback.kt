/*
 * No-op hooks for ad load success or failure; override only what's needed.
 */
package com.google.ads.pro.callback

import androidx.annotation.Keep

@Keep
abstract class LoadAdsCallback {

    open fun onLoadSuccess() {

    }

    open fun onLoadFailed(messageError: String?) {

    }
}

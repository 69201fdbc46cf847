package com.google.ads.pro.base

import android.app.Activity
import ads.base.AdManager

/**
 * Base of the full-screen formats (interstitial, app open, rewarded): the AdManager flow as it is,
 * with the ad shown over the activity rather than in a container.
 */
abstract class InterstitialAds<T>(activity: Activity, adsId: String) : AdManager<T>(activity, adsId)

package com.google.ads.pro.cache.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The ads config (Remote Config JSON, cached on disk): the network, a global switch, the app-open
 * and splash ads, and one block per format. Every format block has the shape of AdsFormat (switch,
 * loading HUD, reload, retries, click throttles, placements).
 */
@Keep
class Ads {
    /**
     * Names the network in use; IDAds holds one unit id per network.
     */
    @SerializedName("ads_type")
    var adsType = ""

    /**
     * Gson keeps these initial values only for keys missing from the JSON.
     */
    @SerializedName("status")
    var status = true

    @SerializedName("app_open")
    var appOpen = AppOpen()

    @SerializedName("splash")
    var splash = Splash()

    @SerializedName("banner")
    var banner = AdsFormat()

    @SerializedName("native")
    var native = AdsFormat()

    @SerializedName("interstitial")
    var interstitial = AdsFormat()

    @SerializedName("reward")
    var reward = AdsFormat()
}

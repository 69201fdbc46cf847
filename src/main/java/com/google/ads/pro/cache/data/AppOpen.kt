package com.google.ads.pro.cache.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The app-open ad shown on each return to the foreground. */
@Keep
class AppOpen {
    @SerializedName("status")
    var status = true

    /**
     * Empty unit ids when the config omits id_ads.
     */
    @SerializedName("id_ads")
    var idAds = IDAds()
}

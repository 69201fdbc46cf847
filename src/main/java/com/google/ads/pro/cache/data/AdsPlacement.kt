package com.google.ads.pro.cache.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One placement of a format block: the name the screens ask for (for example "ID_Rewards_Camera"),
 * its switch and its unit ids. style is the native layout number and collapsible the banner's
 * collapsible side ("top"/"bottom"); other formats leave them unset.
 */
@Keep
class AdsPlacement {
    @SerializedName("id_show_ads")
    var idShowAds = ""

    @SerializedName("status")
    var status = true

    /**
     * Empty ids unless the JSON sets id_ads explicitly to null.
     */
    @SerializedName("id_ads")
    var idAds = IDAds()

    @SerializedName("style")
    var style = 0

    /**
     * Null, not empty, when the key is absent, so test for null before comparing sides.
     */
    @SerializedName("collapsible")
    var collapsible: String? = null
}

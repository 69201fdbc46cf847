package com.google.ads.pro.cache.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The ad unit ids of one placement, one per network; the network in use picks which is read. */
@Keep
class IDAds {
    /**
     * Empty string when the config gives no id for that network.
     */
    @SerializedName("id_admob")
    var idAdmob = ""

    @SerializedName("id_max")
    var idMax = ""
}

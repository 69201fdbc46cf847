package com.google.ads.pro.cache.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Splash {
    @SerializedName("status")
    var status = true

    @SerializedName("dialog_loading")
    var dialogLoading = true

    @SerializedName("id_app_open_ads")
    var idAppOpenAds = IDAds()

    @SerializedName("type")
    var type = "inter"

    //Id quảng cáo interstitial
    @SerializedName("id_inter_ads")
    var idInterAds = IDAds()

    // Max số lần sẽ reload nếu không load được lần đầu trả về
    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = 0

    /**
     * Timeout defaults to 10000; the unit is not stated in this class.
     */
    @SerializedName("timeout")
    var timeout: Int = 10000
}

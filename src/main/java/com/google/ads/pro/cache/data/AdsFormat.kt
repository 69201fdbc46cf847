/*
 * Gson-mapped settings for one ad format: an on/off switch, a loading dialog, auto reload with a
 * retry cap, click timeout and click-count rules, and its placements. The no-argument constructor
 * supplies these defaults for keys the JSON omits.
 */
package com.google.ads.pro.cache.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AdsFormat {

    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = true

    @SerializedName("auto_reload")
    var autoReload: Boolean = true

    // Max số lần sẽ reload nếu không load được lần đầu trả về
    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = 1

    @SerializedName("status_timeout_click")
    var statusTimeoutClick: Boolean = true

    @SerializedName("timeout_click")
    var timeoutClick: Int = 0

    @SerializedName("status_count_click")
    var statusCountClick: Boolean = true

    @SerializedName("delay_count_click")
    var delayCountClick: Int = 0

    @SerializedName("count_click")
    var countClick: Int = 1

    /**
     * Starts empty, so a format without a "values" key has no placements.
     */
    @SerializedName("values")
    var values = emptyArray<AdsPlacement>()
}

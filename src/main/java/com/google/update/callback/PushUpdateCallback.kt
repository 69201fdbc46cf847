/*
 * Reports a required or an optional UpdateConfig, or calls onNull, which passes no config.
 */
package com.google.update.callback

import androidx.annotation.Keep
import updater.UpdateConfig

@Keep
interface PushUpdateCallback {

    fun onRequireUpdateConfig(config: UpdateConfig)
    fun onOptionsUpdateConfig(config: UpdateConfig)
    fun onNull()
}

// Stand-in for Facebook Audience Network's AdSettings (not served here): keeps the data processing options.
package com.facebook.ads

object AdSettings {
    private var options: Array<String> = emptyArray()

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>) {
        this.options = options
    }
}

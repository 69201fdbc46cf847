// Stand-in for IronSource's SDKUtils (not served here): the version of this stand-in.
package com.ironsource.sdk.utils

object SDKUtils {
    @JvmStatic
    fun getSDKVersion() = "0-standin"
}

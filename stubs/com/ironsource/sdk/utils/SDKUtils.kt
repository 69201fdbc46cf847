// Stand-in for the IronSource SDK's SDKUtils (not served): the version of the SDK this stand-in plays.
package com.ironsource.sdk.utils

object SDKUtils {
    @JvmStatic fun getSDKVersion(): String = "7.0.0"
}

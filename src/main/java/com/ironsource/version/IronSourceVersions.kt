package com.ironsource.version

import com.ironsource.sdk.omid.constants.OmidConstants
import com.ironsource.sdk.utils.SDKUtils

/**
 * Used for retrieving iron source versions
 */
object IronSourceVersions {

    /**
     *
     * @information returns current sdk version
     *
     */
    @kotlin.jvm.JvmStatic
    fun getSdkVersion(): String = SDKUtils.getSDKVersion()

    /**
     *
     * @information return current omid version
     *
     */
    @kotlin.jvm.JvmStatic
    fun getOmidLibVersion(): String = OmidConstants.OMID_LIB_VERSION

    /**
     *
     * @information returns sdk major version
     *
     */
    @kotlin.jvm.JvmStatic
    fun getMajorVersion(): String = "7"
}

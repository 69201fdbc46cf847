// Stand-in for the IronSource SDK's OmidConstants (not served).
package com.ironsource.sdk.omid.constants

object OmidConstants {
    const val OMID_LIB_VERSION = "1.0.0"
}

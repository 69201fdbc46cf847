// Stand-in for IronSource's OMID constants (not served here): the version of this stand-in.
package com.ironsource.sdk.omid.constants

object OmidConstants {
    const val OMID_LIB_VERSION = "0-standin"
}

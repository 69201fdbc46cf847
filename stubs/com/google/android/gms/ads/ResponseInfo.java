// Stand-in for Google Mobile Ads' ResponseInfo (not served here): names the adapter that filled a request.
package com.google.android.gms.ads;

public final class ResponseInfo {
    /**
     * Always names the AdMob adapter; the SDK names whichever adapter filled the request.
     */
    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }
}

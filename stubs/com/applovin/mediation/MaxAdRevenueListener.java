// Stand-in for AppLovin MAX's revenue listener (not served here). Java, so callers may type its argument
// either as MaxAd or MaxAd?.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

// Stand-in for the AdMob mediation adapter class (not served here): callers only name it as the key of a
// network extras bundle.
package com.google.ads.mediation.admob

class AdMobAdapter

// Stand-in for the IronSource SDK's AuctionKeys (not served): the keys an auction request carries.
package com.ironsource.environment.auction

class AuctionKeys {
    val keys: List<String> = listOf("appKey", "sdkVersion", "deviceOS", "md")
}

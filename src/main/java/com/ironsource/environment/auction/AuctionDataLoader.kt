/*
 * Collects global data limited to the auction key list into a JSON object, then replaces its md
 * entry with parsed metadata whenever parsing returns a value.
 */
package com.ironsource.environment.auction

import com.ironsource.environment.ContextProvider
import com.ironsource.environment.data.AuctionRequestHolder
import com.ironsource.environment.data.GlobalDataReader
import com.ironsource.environment.data.MetaDataParser
import org.json.JSONException
import org.json.JSONObject

class AuctionDataLoader(
    private val requestParams: AuctionRequestHolder.AuctionRequestParams?
) {
    private val auctionKeys = ArrayList<String>(AuctionKeys().keys)
    private val globalDataReader = GlobalDataReader()

    @Throws(JSONException::class)
    fun loadAuctionData(): JSONObject {
        // With request parameters, data comes from a context-based fetch filtered to the keys;
        // null parameters read the keys directly.
        val auctionData: JSONObject = requestParams?.let {
            GlobalDataReader.filterKeys(
                globalDataReader.getAuctionData(ContextProvider.getInstance().applicationContext, it),
                auctionKeys.toTypedArray()
            )
        } ?: globalDataReader.getDataByKeys(auctionKeys)

        // If parse returns null, md is left as it was.
        val mdObject = auctionData.optJSONObject("md")
        MetaDataParser.parse(mdObject)?.let { metaData ->
            auctionData.put("md", metaData)
        }
        return auctionData
    }

}

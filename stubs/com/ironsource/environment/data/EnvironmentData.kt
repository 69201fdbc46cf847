// Stand-in for the IronSource SDK's environment data readers (not served): the global device/app values live in
// GlobalDataReader.data, auction requests add their own values, and lookups are by key.
package com.ironsource.environment.data

import android.content.Context
import org.json.JSONObject

class AuctionRequestHolder {
    /** Values an auction request adds to the global data. */
    class AuctionRequestParams(val values: Map<String, Any?> = emptyMap())
}

class GlobalDataReader {
    /** The global values plus those of the request; the context is where a real SDK reads device values. */
    fun getAuctionData(context: Context?, params: AuctionRequestHolder.AuctionRequestParams): JSONObject =
        JSONObject(data.toString()).apply { params.values.forEach { (k, v) -> put(k, v) } }

    fun getDataByKeys(keys: List<String>): JSONObject = filterKeys(data, keys.toTypedArray())

    companion object {
        @JvmField val data = JSONObject()

        @JvmStatic fun filterKeys(source: JSONObject, keys: Array<String>): JSONObject =
            JSONObject().apply { keys.filter(source::has).forEach { put(it, source.get(it)) } }
    }
}

object MetaDataParser {
    /** A copy of the metadata object, or null when there is none. */
    @JvmStatic fun parse(md: JSONObject?): JSONObject? = md?.let { JSONObject(it.toString()) }
}

/*
 * Parcelable config record read from JSON by Moshi's generated adapter; any of id, value and
 * hashtag missing from the JSON takes the default shown here.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfigAPI( @Json(name = "id")val  id :Int = 0 ,
                      @Json(name = "value")val  value:String="anime_luffy",
                      @Json(name = "hashtag")val  hashtag: String="#animeai"):
    Parcelable

/*
 * Parcelable limit settings read from JSON by Moshi's generated adapter; a missing max defaults to
 * 10 and both flags default to true.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfigLimit ( @Json( name = "max")val  max :Int=10,
                         @Json( name = "status") val status: Boolean=true,
                         @Json( name = "status_text") val status_text : Boolean=true)
    :Parcelable

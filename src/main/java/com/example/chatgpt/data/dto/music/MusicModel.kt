/*
 * Music item whose fields Moshi maps from JSON by their @Json names; as a Parcelable it can be
 * passed between Android components.
 */
package com.example.chatgpt.data.dto.music

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicModel(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "description") val description: String? = null,
    @Json(name = "thumb") val thumb: String = "",
    @Json(name = "url") val url: String = ""
) : Parcelable

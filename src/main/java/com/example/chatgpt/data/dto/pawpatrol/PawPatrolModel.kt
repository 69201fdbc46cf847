/*
 * Mutable Parcelable that holds image data as base64 text, a URL, or both; both fields start as
 * null.
 */
package com.example.chatgpt.data.dto.pawpatrol

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class PawPatrolModel(
    @Json(name = "base64_image") var base64_image: String? = null,
    @Json(name = "image_url") var image_url: String? = null
) : Parcelable

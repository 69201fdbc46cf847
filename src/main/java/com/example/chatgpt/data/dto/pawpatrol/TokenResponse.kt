/*
 * Mutable Parcelable pair of access token and token type, read from snake_case JSON keys; both
 * fields default to empty strings.
 */
package com.example.chatgpt.data.dto.pawpatrol

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class TokenResponse(
    @Json(name = "access_token") var access_token: String = "",
    @Json(name = "token_type") var token_type: String = ""
) : Parcelable

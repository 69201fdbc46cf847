/*
 * Holds one media item's Uri, whether it is a video, and a Long date.
 */
package com.example.chatgpt.data.dto.camera

import android.net.Uri

data class Media(
    val uri: Uri,
    val isVideo: Boolean,
    val date: Long
)

package com.example.chatgpt.data.dto.video

import com.squareup.moshi.Json

/**
 * Remote-config switches (config_controlnet_faceswap) for the two extra passes an upload can ask
 * the style server for; App stores them under CONFIG_CONTROLNET.
 */
data class Controlnet(
    @Json(name = "controlnet")
    val controlnet: Boolean = false,
    @Json(name = "faceswap")
    val faceswap: Boolean = false
)

/*
 * Declares the suspend calls the data layer makes to the style server, each answering with a
 * Resource rather than a raw Retrofit response; the methods mirror the service endpoints for
 * music, styles, videos, token, upload, feedback, tracking and recipes.
 */
package com.example.chatgpt.data.remote

import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import com.example.chatgpt.data.dto.recipes.Recipes
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.dto.response.ResponseVideo
import java.io.File
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface RemoteDataSource {
    suspend fun fetchMusic(): Resource<ResponseMusic>
    suspend fun fetchStyle(version: String): Resource<ResponseStyle>
    suspend fun fetchVideo(version: String): Resource<ResponseVideo>
    /**
     * The token it returns authorises the uploads below.
     */
    suspend fun genToken(requestBody: RequestBody): Resource<TokenResponse>
    suspend fun postSubmit(isLike: Boolean, content: String): Resource<ResponseBody>
    suspend fun requestRecipes(): Resource<Recipes>
    suspend fun trackingError(size_out: Int, size_in: Int, time: Int): Resource<ResponseBody>
    suspend fun uploadFile(token: String, version: String, file: File): Resource<ResponseUploadFile>
    /**
     * The longer upload also picks the style and the controlnet and faceswap passes, matching the
     * Controlnet config switches.
     */
    suspend fun uploadFile(
        token: String,
        version: String,
        file: File,
        style: String,
        controlnet: Boolean,
        faceswap: Boolean
    ): Resource<ResponseUploadFile>
}

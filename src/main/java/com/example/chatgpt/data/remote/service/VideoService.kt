/*
 * Fetches trending videos for a version query; the answer is the ResponseVideo that LocalData also
 * caches.
 */
package com.example.chatgpt.data.remote.service

import com.example.chatgpt.data.dto.response.ResponseVideo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {
    @GET("videos")
    suspend fun fetchVideo(@Query("version") version: String): Response<ResponseVideo>
}

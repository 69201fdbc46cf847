/*
 * Fetches the music list from the source host's music endpoint.
 */
package com.example.chatgpt.data.remote.service

import com.example.chatgpt.data.dto.response.ResponseMusic
import retrofit2.Response
import retrofit2.http.GET

interface MusicService {
    @GET("music")
    suspend fun fetchMusic(): Response<ResponseMusic>
}

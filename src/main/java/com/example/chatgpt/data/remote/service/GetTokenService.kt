package com.example.chatgpt.data.remote.service

import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The body is the JSON {content: nonce, hash: hash of secret key + nonce} that the record screen
 * builds.
 */
interface GetTokenService {
    /**
     * An error status does not throw; the caller must check the Response.
     */
    @POST("token")
    suspend fun genToken(@Body requestBody: RequestBody): Response<TokenResponse>
}

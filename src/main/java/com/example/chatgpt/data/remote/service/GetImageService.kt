package com.example.chatgpt.data.remote.service

import com.example.chatgpt.data.dto.response.ResponseUploadFile
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Uploads a photo or video to be restyled, authorised by a token from GetTokenService. The answer's
 * content holds the result as base64_image, or as image_url when asUrl is true.
 */
interface GetImageService {
    @Multipart
    @POST("upload/{version}")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Path("version") version: String,
        @Part file: MultipartBody.Part
    ): Response<ResponseUploadFile>

    /**
     * style and url travel in the query string, while controlnet and faceswap are sent as
     * multipart parts.
     */
    @Multipart
    @POST("upload/{version}")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Path("version") version: String,
        @Part file: MultipartBody.Part,
        @Query("style") style: String,
        @Part controlnet: MultipartBody.Part,
        @Part faceswap: MultipartBody.Part,
        @Query("url") asUrl: Boolean
    ): Response<ResponseUploadFile>
}

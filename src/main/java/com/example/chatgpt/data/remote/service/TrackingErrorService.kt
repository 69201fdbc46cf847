package com.example.chatgpt.data.remote.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Reports a failed or slow generation: output and input sizes and the time it took.
 */
interface TrackingErrorService {
    /**
     * Sent form-encoded as three fields; the reply body is handed back unparsed.
     */
    @FormUrlEncoded
    @POST("tracking")
    suspend fun trackingError(
        @Field("size_out") sizeOut: Int,
        @Field("size_in") sizeIn: Int,
        @Field("time") time: Int
    ): Response<ResponseBody>
}

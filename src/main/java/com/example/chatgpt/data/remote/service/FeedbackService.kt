/*
 * Posts user feedback, a like flag and free text, to the feedback endpoint.
 */
package com.example.chatgpt.data.remote.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FeedbackService {
    @FormUrlEncoded
    @POST("feedback")
    suspend fun postSubmit(
        @Field("like") isLike: Boolean,
        @Field("content") content: String
    ): Response<ResponseBody>
}

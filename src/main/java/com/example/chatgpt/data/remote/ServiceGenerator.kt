package com.example.chatgpt.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services of the style server's two hosts: createServiceSource for the lists
 * (styles, music, trending videos) and the feedback and tracking posts, createService for the
 * token, the upload and the recipes. Both base URLs are settings, the system properties
 * [SOURCE_URL_KEY] and [API_URL_KEY], read on first use; the start command and the tests point
 * them at the server on this machine. JSON goes through Moshi, which reads the DTOs' @Json names
 * (reflectively, since there is no Moshi codegen).
 */
class ServiceGenerator @Inject constructor() {

    companion object {
        const val SOURCE_URL_KEY = "style.server.source.url"
        const val API_URL_KEY = "style.server.api.url"
    }

    /**
     * Both Retrofits share this one client and its connection pool.
     */
    private val client = OkHttpClient.Builder().build()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Lazy, so a host is built once, and a missing property fails only when the first service for
     * that host is created.
     */
    private val sourceRetrofit by lazy { retrofit(SOURCE_URL_KEY) }
    private val apiRetrofit by lazy { retrofit(API_URL_KEY) }

    private fun retrofit(urlKey: String): Retrofit = Retrofit.Builder()
        .baseUrl(checkNotNull(System.getProperty(urlKey)) { "setting $urlKey (style server base URL) is not set" })
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun <S> createService(serviceClass: Class<S>): S = apiRetrofit.create(serviceClass)

    fun <S> createServiceSource(serviceClass: Class<S>): S = sourceRetrofit.create(serviceClass)
}

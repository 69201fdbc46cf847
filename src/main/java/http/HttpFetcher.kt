/*
 * Retrofit GET to any full URL with caller-supplied headers, emitting the raw response through an
 * RxJava Flowable.
 */
package http

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface  HttpFetcher {

    @GET
    fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<Response<ResponseBody>>
}

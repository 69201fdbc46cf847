// Stand-in for a download library's HTTP helper (contentLength of a response).
package me

import okhttp3.ResponseBody
import retrofit2.Response

object HttpUtil {
    /** The Content-Length header as a number, or -1 when the response has none. */
    @JvmStatic fun contentLength(response: Response<ResponseBody>): Long =
        response.headers()["Content-Length"]?.toLongOrNull() ?: -1L
}

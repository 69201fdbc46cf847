/*
 * Wraps Retrofit service calls behind RemoteDataSource and turns each HTTP outcome into a
 * Resource. Each public method gets a service from ServiceGenerator through either createService
 * or createServiceSource. It runs the call through processCall and matches the untyped result: the
 * expected body type becomes Resource.Success, and anything else becomes Resource.DataError.
 * Because processCall checks connectivity first, an offline device never starts a request. No
 * state is kept between calls, and each method asks ServiceGenerator for its service every time it
 * runs.
 */
package com.example.chatgpt.data.remote

import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import com.example.chatgpt.data.dto.recipes.Recipes
import com.example.chatgpt.data.dto.recipes.RecipesItem
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.remote.service.FeedbackService
import com.example.chatgpt.data.remote.service.GetImageService
import com.example.chatgpt.data.remote.service.GetTokenService
import com.example.chatgpt.data.remote.service.MusicService
import com.example.chatgpt.data.remote.service.RecipesService
import com.example.chatgpt.data.remote.service.StyleService
import com.example.chatgpt.data.remote.service.TrackingErrorService
import com.example.chatgpt.data.remote.service.VideoService
import app.media.util.NetworkConnectivity
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class RemoteData @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteDataSource {

    // Returns the response body on success, the HTTP code on failure,
    // -1 when offline and -2 on an I/O error.
    private suspend fun processCall(call: suspend () -> Response<*>): Any? {
        // Checking first means an offline device gets -1 without any request being built or sent.
        if (!networkConnectivity.isConnected()) return -1
        return try {
            val response = call()
            val code: Int = response.code()
            // Non-2xx responses fall through to the status code, so a 404 returns the number 404
            // rather than any error body.
            if (response.isSuccessful) return response.body()
            code
        } catch (e: IOException) {
            -2
        }
    }

    override suspend fun fetchMusic(): Resource<ResponseMusic> {
        val musicService = serviceGenerator.createServiceSource(MusicService::class.java)
        // Every result that is not a ResponseMusic becomes -2, including an HTTP code such as 500
        // and the offline -1, so callers cannot tell these failures apart.
        return when (val item = processCall { musicService.fetchMusic() }) {
            is ResponseMusic -> Resource.Success(item)
            else -> Resource.DataError(-2)
        }
    }

    override suspend fun fetchStyle(version: String): Resource<ResponseStyle> {
        val request = serviceGenerator.createServiceSource(StyleService::class.java)
        // As in fetchMusic, every failure becomes -2 whatever code processCall returned.
        return when (val item = processCall { request.fetchStyle(version) }) {
            is ResponseStyle -> Resource.Success(item)
            else -> Resource.DataError(-2)
        }
    }

    override suspend fun fetchVideo(version: String): Resource<ResponseVideo> {
        val videoService = serviceGenerator.createServiceSource(VideoService::class.java)
        // Here the real failure code is passed on, so being offline gives DataError(-1) and a 503
        // gives DataError(503).
        return when (val item = processCall { videoService.fetchVideo(version) }) {
            is ResponseVideo -> Resource.Success(item)
            else -> Resource.DataError(item as Int)
        }
    }

    override suspend fun genToken(requestBody: RequestBody): Resource<TokenResponse> {
        // This uses createService rather than createServiceSource, and ServiceGenerator decides
        // which client each of them builds.
        val request = serviceGenerator.createService(GetTokenService::class.java)
        return when (val item = processCall { request.genToken(requestBody) }) {
            is TokenResponse -> Resource.Success(item)
            else -> Resource.DataError(item as Int)
        }
    }

    override suspend fun postSubmit(isLike: Boolean, content: String): Resource<ResponseBody> {
        val feedbackService = serviceGenerator.createServiceSource(FeedbackService::class.java)
        // A successful feedback call can come back without a body, and the null branch below
        // handles that case.
        return when (val item = processCall { feedbackService.postSubmit(isLike, content) }) {
            is ResponseBody -> Resource.Success(item)
            // A successful answer with no content (204) has no body.
            null -> Resource.Success("".toResponseBody())
            else -> Resource.DataError(item as Int)
        }
    }

    override suspend fun requestRecipes(): Resource<Recipes> {
        val recipesService = serviceGenerator.createService(RecipesService::class.java)
        // The recipes endpoint answers with a list, matched as List<*> because generic types are
        // erased at runtime, and the list is then wrapped in Recipes.
        return when (val item = processCall { recipesService.fetchRecipes() }) {
            is List<*> -> Resource.Success(
                Recipes(item as ArrayList<RecipesItem>)
            )
            else -> Resource.DataError(item as Int)
        }
    }

    override suspend fun trackingError(size_out: Int, size_in: Int, time: Int): Resource<ResponseBody> {
        val request = serviceGenerator.createServiceSource(TrackingErrorService::class.java)
        // As in fetchMusic, every tracking failure is reported as -2.
        return when (val item = processCall { request.trackingError(size_out, size_in, time) }) {
            is ResponseBody -> Resource.Success(item)
            else -> Resource.DataError(-2)
        }
    }

    override suspend fun uploadFile(
        token: String,
        version: String,
        file: File
    ): Resource<ResponseUploadFile> {
        // OkHttp reads the file's bytes only when it writes the request, so the file must still
        // exist when processCall runs the upload.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file goes in a form part named "file", with the file's own name as the filename.
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val uploadService = serviceGenerator.createService(GetImageService::class.java)
        return when (val item = processCall { uploadService.uploadFile(token, version, filePart) }) {
            is ResponseUploadFile -> Resource.Success(item)
            else -> {
                Resource.DataError(item as Int)
            }
        }
    }

    override suspend fun uploadFile(
        token: String,
        version: String,
        file: File,
        style: String,
        controlnet: Boolean,
        faceswap: Boolean
    ): Resource<ResponseUploadFile> {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // Each boolean is sent as the text "true" or "false" in its own form part.
        val controlnetPart = MultipartBody.Part.createFormData("controlnet", controlnet.toString())
        val faceswapPart = MultipartBody.Part.createFormData("faceswap", faceswap.toString())

        val uploadService = serviceGenerator.createService(GetImageService::class.java)
        // style is passed as a plain argument and the trailing true is passed as it is, so how
        // both are encoded is set by GetImageService.uploadFile.
        return when (val item =
            processCall { uploadService.uploadFile(token, version, filePart, style, controlnetPart, faceswapPart, true) }) {
            is ResponseUploadFile -> Resource.Success(item)
            else -> Resource.DataError(item as Int)
        }
    }
}

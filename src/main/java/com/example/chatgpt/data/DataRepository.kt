/*
 * Exposes the app's data operations by forwarding each request to either the remote or the local
 * data source and wrapping the result in a cold Flow that emits a single value. Nothing runs until
 * a collector subscribes, and most flows are moved onto the injected ioDispatcher with flowOn, so
 * the network or disk work stays off the collector's context. Favourites are handled as a
 * read-modify-write of the locally cached id set. A few operations bypass Flow and return or act
 * directly.
 */
package com.example.chatgpt.data

import com.example.chatgpt.data.dto.login.LoginRequest
import com.example.chatgpt.data.dto.login.LoginResponse
import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import com.example.chatgpt.data.dto.recipes.Recipes
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.data.remote.RemoteData
import category.CategoryImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import okhttp3.RequestBody
import okhttp3.ResponseBody

class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * There is no flowOn here, so the local load runs in whatever context the collector uses.
     */
    override suspend fun loadCategoryImage(): Flow<List<CategoryImage>> = flow {
        emit(localRepository.loadCategoryImage())
    }

    override suspend fun fetchMusic(): Flow<Resource<ResponseMusic>> = flow {
        emit(remoteRepository.fetchMusic())
    }.flowOn(ioDispatcher)

    override suspend fun postSubmit(
        isLike: Boolean,
        content: String
    ): Flow<Resource<ResponseBody>> = flow {
        emit(remoteRepository.postSubmit(isLike, content))
    }.flowOn(ioDispatcher)

    override suspend fun fetchStyle(version: String): Flow<Resource<ResponseStyle>> = flow {
        emit(remoteRepository.fetchStyle(version))
    }.flowOn(ioDispatcher)

    override suspend fun fetchVideo(version: String): Flow<Resource<ResponseVideo>> = flow {
        emit(remoteRepository.fetchVideo(version))
    }.flowOn(ioDispatcher)

    /**
     * Not a flow; runs in the caller's coroutine, and whatever the local source returns is always
     * reported as Success, while any exception it throws reaches the caller.
     */
    override suspend fun fetchVideoLocal(file: File): Resource<ResponseVideo> {
        return Resource.Success(localRepository.fetchVideoLocal(file))
    }

    override suspend fun trackingError(
        size_out: Int,
        size_in: Int,
        time: Int
    ): Flow<Resource<ResponseBody>> {
        return flow {
            emit(remoteRepository.trackingError(size_out, size_in, time))
        }.flowOn(ioDispatcher)
    }

    override suspend fun genToken(requestBody: RequestBody): Flow<Resource<TokenResponse>> {
        return flow {
            emit(remoteRepository.genToken(requestBody))
        }.flowOn(ioDispatcher)
    }

    override suspend fun uploadFile(
        token: String,
        version: String,
        file: File
    ): Flow<Resource<ResponseUploadFile>> {
        return flow {
            emit(remoteRepository.uploadFile(token, version, file))
        }.flowOn(ioDispatcher)
    }

    /**
     * This overload passes style and the two flags unchanged to the remote upload; the shorter
     * overload above omits them.
     */
    override suspend fun uploadFile(
        token: String,
        version: String,
        file: File,
        style: String,
        controlnet: Boolean,
        faceswap: Boolean
    ): Flow<Resource<ResponseUploadFile>> {
        return flow {
            emit(remoteRepository.uploadFile(token, version, file, style, controlnet, faceswap))
        }.flowOn(ioDispatcher)
    }

    override suspend fun requestRecipes(): Flow<Resource<Recipes>> {
        return flow {
            emit(remoteRepository.requestRecipes())
        }.flowOn(ioDispatcher)
    }

    /**
     * Login is answered by the local data source, not the remote one.
     */
    override suspend fun doLogin(loginRequest: LoginRequest): Flow<Resource<LoginResponse>> {
        return flow {
            emit(localRepository.doLogin(loginRequest))
        }.flowOn(ioDispatcher)
    }

    /**
     * With a cached set {"a"}, adding "b" writes {"a","b"} and emits the cache write's result,
     * while adding "a" again changes nothing and emits Success(false).
     */
    override suspend fun addToFavourite(id: String): Flow<Resource<Boolean>> = flow {
        val cachedFavourites = localRepository.getCachedFavourites()
        // toMutableSet works on a copy, so the cached collection is only changed through
        // cacheFavourites. If data is null, this block emits nothing.
        cachedFavourites.data?.toMutableSet()?.let {
            if (it.add(id)) {
                emit(localRepository.cacheFavourites(it))
            } else {
                emit(Resource.Success(false))
            }
        }
        // This check is separate from the one above, so a result carrying both data and an error
        // code emits twice, and one with neither completes without emitting.
        cachedFavourites.errorCode?.let { errorCode ->
            emit(Resource.DataError(errorCode))
        }
    }.flowOn(ioDispatcher)

    override suspend fun isFavourite(id: String): Flow<Resource<Boolean>> = flow {
        emit(localRepository.isFavourite(id))
    }.flowOn(ioDispatcher)

    /**
     * Synchronous, and not dispatched, so the write happens on the calling thread.
     */
    override fun writeTemplateCache(dataFile: File, content: String) {
        localRepository.writeTemplateCache(dataFile, content)
    }

    override suspend fun removeFromFavourite(id: String): Flow<Resource<Boolean>> = flow {
        emit(localRepository.removeFromFavourites(id))
    }.flowOn(ioDispatcher)
}

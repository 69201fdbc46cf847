/*
 * Declares the data operations for style, music and video lookups, file uploads, feedback,
 * recipes, login, favourites, error tracking, category images and token generation. Most of them
 * return a Flow of Resource, so a caller collects it and branches on Success, Loading or
 * DataError. fetchVideoLocal, writeTemplateCache and loadCategoryImage break that pattern.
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
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import category.CategoryImage
import java.io.File

interface DataRepositorySource {
    suspend fun fetchStyle(version: String): Flow<Resource<ResponseStyle>>
    suspend fun fetchMusic(): Flow<Resource<ResponseMusic>>
    /**
     * Two overloads share this name; callers that pass only token, version and file resolve to the
     * shorter one, not to this one with both flags defaulted to false.
     */
    suspend fun uploadFile(
        token: String,
        version: String,
        file: File,
        style: String,
        controlnet: Boolean = false,
        faceswap: Boolean = false
    ): Flow<Resource<ResponseUploadFile>>

    suspend fun uploadFile(
        token: String, version: String, file: File
    ): Flow<Resource<ResponseUploadFile>>


    suspend fun fetchVideo(version: String): Flow<Resource<ResponseVideo>>

    /**
     * Returns a single Resource once the suspend call finishes instead of a Flow, so there is no
     * Loading state to observe.
     */
    suspend fun fetchVideoLocal(file: File): Resource<ResponseVideo>

    suspend fun postSubmit(isLike: Boolean, content: String): Flow<Resource<ResponseBody>>

    suspend fun requestRecipes(): Flow<Resource<Recipes>>
    suspend fun doLogin(loginRequest: LoginRequest): Flow<Resource<LoginResponse>>
    /**
     * Neither suspends nor returns a value, so it runs on the caller's thread and reports no
     * success or failure.
     */
    fun writeTemplateCache(dataFile: File, content: String)
    suspend fun isFavourite(templateId: String): Flow<Resource<Boolean>>
    suspend fun addToFavourite(templateId: String): Flow<Resource<Boolean>>
    suspend fun removeFromFavourite(templateId: String): Flow<Resource<Boolean>>
    suspend fun trackingError(size_out: Int, size_in: Int, time: Int): Flow<Resource<ResponseBody>>
    /**
     * Emits bare lists rather than Resource, so a collector cannot tell a loading or error state
     * apart from an empty list.
     */
    suspend fun loadCategoryImage(): Flow<List<CategoryImage>>

    suspend fun genToken(requestBody: RequestBody): Flow<Resource<TokenResponse>>
}

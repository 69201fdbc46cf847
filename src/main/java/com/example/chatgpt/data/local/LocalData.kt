package com.example.chatgpt.data.local

import android.content.Context
import category.CategoryImage
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.login.LoginRequest
import com.example.chatgpt.data.dto.login.LoginResponse
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject

/**
 * What the app keeps on the device: the trending-video JSON cache, the category pictures in
 * assets/category and the favourite template ids.
 */
class LocalData @Inject constructor(val context: Context) {

    companion object {
        const val CATEGORY_DIR = "category"
        private const val FAVOURITES_FILE = "favourites"
        private const val FAVOURITES_KEY = "favourites"
        /** The app holds no accounts, so a login is always refused with this code. */
        const val LOGIN_ERROR = -3
    }

    fun loadCategoryImage(): List<CategoryImage> {
        val names = try {
            // Names are sorted so the pictures come in file-name order. A null listing or a failed
            // read gives no pictures.
            context.assets.list(CATEGORY_DIR)?.sorted() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        return names.map {
            CategoryImage(it.substringBeforeLast('.'), "file:///android_asset/$CATEGORY_DIR/$it")
        }
    }

    /**
     * Reads what writeTemplateCache wrote (Gson JSON of a ResponseVideo). A missing, unreadable or
     * "null" cache gives an empty list, which MainViewModel treats as no cache.
     */
    fun fetchVideoLocal(file: File): ResponseVideo {
        return try {
            // Gson returns null for an empty file or the text "null", and the elvis operator turns
            // that into an empty ResponseVideo.
            Gson().fromJson(file.readText(), ResponseVideo::class.java)
        } catch (e: Exception) {
            null
        } ?: ResponseVideo()
    }

    fun writeTemplateCache(dataFile: File, content: String) {
        // The folder is created first so the first write works. writeText replaces any earlier
        // cache.
        dataFile.parentFile?.mkdirs()
        dataFile.writeText(content)
    }

    fun doLogin(loginRequest: LoginRequest): Resource<LoginResponse> {
        // The request is never read.
        return Resource.DataError(LOGIN_ERROR)
    }

    private fun favourites() = context.getSharedPreferences(FAVOURITES_FILE, Context.MODE_PRIVATE)

    fun getCachedFavourites(): Resource<Set<String>> {
        // The set from getStringSet must not be modified, so removeFromFavourites edits a copy.
        return Resource.Success(favourites().getStringSet(FAVOURITES_KEY, setOf()) ?: setOf())
    }

    fun cacheFavourites(ids: MutableSet<String>): Resource<Boolean> {
        // commit writes synchronously and returns whether the write succeeded.
        return Resource.Success(favourites().edit().putStringSet(FAVOURITES_KEY, ids).commit())
    }

    fun isFavourite(id: String): Resource<Boolean> {
        return Resource.Success(getCachedFavourites().data?.contains(id) == true)
    }

    fun removeFromFavourites(id: String): Resource<Boolean> {
        val ids = getCachedFavourites().data?.toMutableSet() ?: mutableSetOf()
        // False means either the id was not a favourite or the write failed.
        return if (ids.remove(id)) cacheFavourites(ids) else Resource.Success(false)
    }
}

/*
 * Fetches recipes as a bare JSON array, which Moshi reads into a list.
 */
package com.example.chatgpt.data.remote.service

import com.example.chatgpt.data.dto.recipes.RecipesItem
import retrofit2.Response
import retrofit2.http.GET

interface RecipesService {
    @GET("recipes")
    suspend fun fetchRecipes(): Response<List<RecipesItem>>
}

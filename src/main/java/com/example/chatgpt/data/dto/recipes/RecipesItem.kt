/*
 * One recipe entry; id and name default to empty strings.
 */
package com.example.chatgpt.data.dto.recipes

import com.squareup.moshi.Json

data class RecipesItem(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String = ""
)

package com.example.chatgpt.data.dto.recipes

/**
 * The recipes list as the server sends it: a bare JSON array of items.
 */
data class Recipes(
    val recipesList: ArrayList<RecipesItem>
)

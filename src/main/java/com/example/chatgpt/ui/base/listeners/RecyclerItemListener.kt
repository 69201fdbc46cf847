/*
 * A callback that passes the tapped RecipesItem from a recycler list.
 */
package com.example.chatgpt.ui.base.listeners

import com.example.chatgpt.data.dto.recipes.RecipesItem

interface RecyclerItemListener {

    fun onItemSelected(recipesItem: RecipesItem)
}

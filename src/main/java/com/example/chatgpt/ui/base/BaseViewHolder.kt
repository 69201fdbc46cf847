/*
 * A RecyclerView holder that exposes its view binding and leaves binding an untyped item to
 * loadData in subclasses.
 */
package com.example.chatgpt.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : ViewBinding>(var binding: T) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun loadData(item : Any)
}

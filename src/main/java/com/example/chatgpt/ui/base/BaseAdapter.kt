package com.example.chatgpt.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for list adapters over [mList]; subclasses make the holder and bind a row. A screen may set
 * [mList] to a new list and then notify the adapter.
 */
abstract class BaseAdapter<T>(var mList: List<T>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * holder is declared nullable, though onBindViewHolder always passes a non-null one; position
     * indexes mList.
     */
    abstract fun onBindView(holder: RecyclerView.ViewHolder?, position: Int)

    abstract fun viewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindView(holder, position)

    /**
     * Reads mList on every call, so after replacing mList the adapter must still be notified or
     * RecyclerView keeps stale rows.
     */
    override fun getItemCount(): Int = mList.size
}

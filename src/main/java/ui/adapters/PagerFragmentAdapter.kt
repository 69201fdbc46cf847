/*
 * Feeds a ViewPager2 with pages from a fragment list that can be replaced whole, and reports page
 * clicks by position to an optional listener. Each item id is firstItemId plus position, and
 * containsItem accepts only ids inside the current list's range, so once setFragments shifts that
 * range the adapter treats the old pages as gone.
 */
package ui.adapters

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class PagerFragmentAdapter(
    fm: FragmentManager, lifecycle: Lifecycle, listFragment: List<Fragment> = emptyList()
) : FragmentStateAdapter(fm, lifecycle) {
    private var fragments = listFragment
    private var firstItemId = 0L
    private var itemClickListener: ((Int) -> Unit)? = null
    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setFragments(newList: List<Fragment>) {
        // The given list is stored, not copied, and every page is rebound. Its ids follow the old
        // list's, so the old pages give way to the new ones.
        firstItemId += fragments.size
        fragments = newList

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(position)
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Positions past the end fall back to the first fragment.
        return if (position < fragments.size) fragments[position] else fragments[0]
    }

    override fun getItemId(position: Int): Long = firstItemId + position

    /**
     * Example: with firstItemId 3 and two fragments, ids 3 and 4 are accepted, while id 2 from the
     * old list is not.
     */
    override fun containsItem(itemId: Long): Boolean = itemId - firstItemId in fragments.indices
}

/*
 * Inflates the layout in onCreateView and keeps the binding only until onDestroyView.
 * onViewCreated builds an inline adapter over the reason strings, plus a set of chosen reasons.
 * Row clicks toggle entries in that set, and the submit button reads it.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ai.aianime.aiart.filter.R
import app.binding.ItemFeedbackBinding
import app.binding.LayoutBottomRateOutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet asking why a result was disliked: tap reasons from the list and/or type a comment.
 * Submit hands the chosen reasons and the comment, joined by ", ", to onSubmit and closes.
 */
class RateDialog(private val onSubmit: (String) -> Unit) : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The !! uses below rely on that.
     */
    private var binding: LayoutBottomRateOutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBottomRateOutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reasons = resources.getStringArray(R.array.feedback_reasons)
        // Keeps insertion order, so reasons are submitted in the order they were last chosen. A
        // reason tapped off and then on again moves to the end. The set lives only as long as this
        // view.
        val chosen = linkedSetOf<String>()
        val binding = binding!!
        binding.rvFeedback.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFeedback.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = reasons.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemFeedbackBinding.inflate(layoutInflater, parent, false).root) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemFeedbackBinding.bind(holder.itemView)
                item.tvFeedback.text = reasons[position]
                // A recycled row takes its selection from the set, not from the view's previous
                // state.
                item.root.isSelected = reasons[position] in chosen
                item.root.setOnClickListener {
                    // remove returns true if the reason was chosen, which unchoses it; otherwise
                    // the reason is added. Tapping reason A twice leaves it unchosen.
                    if (!chosen.remove(reasons[position])) chosen.add(reasons[position])
                    it.isSelected = reasons[position] in chosen
                }
            }
        }
        binding.btSubmit.setOnClickListener {
            val comment = binding.edtFeedback.text?.toString()?.trim().orEmpty()
            // The comment is added after the reasons, and empty strings are dropped. Chosen {A, B}
            // with comment "slow" gives "A, B, slow". No reasons and a blank comment give "". A
            // comment equal to a chosen reason appears once, since it is added to a set.
            onSubmit((chosen + comment).filter { it.isNotEmpty() }.joinToString(", "))
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding the destroyed view.
        binding = null
        super.onDestroyView()
    }
}

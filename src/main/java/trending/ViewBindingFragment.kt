/*
 * A fragment whose only job is to inflate an empty layout as its binding.
 */
package trending

import app.binding.FragmentEmptyBinding
import com.example.chatgpt.ui.base.BaseFragment

class ViewBindingFragment : BaseFragment<FragmentEmptyBinding>() {
    override fun getDataBinding(): FragmentEmptyBinding {
        return FragmentEmptyBinding.inflate(layoutInflater)
    }
}

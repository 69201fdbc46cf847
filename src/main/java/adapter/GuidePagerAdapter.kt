package adapter

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.FragmentSlideBinding
import com.example.chatgpt.data.dto.guide.Guide

/**
 * The onboarding pager: one [GuideFragment] per guide, in the order the list holds them.
 */
class GuidePagerAdapter(fragmentManager: FragmentManager, private val guides: ArrayList<Guide>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = guides.size

    override fun getItem(position: Int): Fragment = GuideFragment.newInstance(guides[position])
}

/**
 * One onboarding slide: the picture from assets and its two lines. [Guide.type] is the number of
 * the bold line: 1 puts the bold text [Guide.sub] above the title, 2 below it.
 */
class GuideFragment : Fragment() {

    /**
     * Any type other than 1, not only 2, takes the second layout, which shows title above sub and
     * hides content1.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSlideBinding.inflate(inflater, container, false)
        val guide = requireArguments().getSerializable(KEY_GUIDE) as Guide
        // The image is read from the app's assets by the path in guide.image, and use closes the
        // stream after decoding.
        requireContext().assets.open(guide.image).use {
            binding.ivThumb.setImageBitmap(BitmapFactory.decodeStream(it))
        }
        if (guide.type == 1) {
            binding.tvTitle11.text = guide.sub
            binding.tvTitle2.text = guide.title
            binding.content2.visibility = View.GONE
        } else {
            binding.tvSub1.text = guide.title
            binding.tvSub2.text = guide.sub
            binding.content1.visibility = View.GONE
        }
        return binding.root
    }

    companion object {
        private const val KEY_GUIDE = "guide"

        /**
         * The guide travels in the arguments bundle, so a fragment the system recreates still has
         * it.
         */
        fun newInstance(guide: Guide) = GuideFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_GUIDE, guide) }
        }
    }
}

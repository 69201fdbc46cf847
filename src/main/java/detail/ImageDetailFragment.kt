package detail

import android.graphics.BitmapFactory
import app.binding.FragmentShowImageResultBinding
import app.media.util.hide
import app.media.util.show
import com.bumptech.glide.Glide
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.share.ShareFileActivity
import utils.BitmapUtils
import java.io.File

/**
 * Full-screen result image of ResultDetailActivity: the styled image alone, or the original beside
 * it when a first path is given. Back leaves; Share opens the share screen on what is shown.
 */
class ImageDetailFragment : BaseFragment<FragmentShowImageResultBinding>() {

    /**
     * A null or empty path1 selects the single-image view; path2 is shown in both layouts.
     */
    fun newInstance(path1: String?, path2: String): ImageDetailFragment =
        ImageDetailFragment().withArgs { putString("path1", path1); putString("path2", path2) }

    override fun getDataBinding(): FragmentShowImageResultBinding =
        FragmentShowImageResultBinding.inflate(layoutInflater)

    override fun initView() {
        val path1 = arguments?.getString("path1")
        val path2 = arguments?.getString("path2") ?: ""
        // Empty counts as absent here, the same test the share handler applies to path1.
        if (path1.isNullOrEmpty()) {
            binding.llImage.hide()
            binding.ivResult.show()
            Glide.with(this).load(File(path2)).into(binding.ivResult)
        } else {
            binding.llImage.show()
            binding.ivResult.hide()
            Glide.with(this).load(File(path1)).into(binding.ivImage1)
            Glide.with(this).load(File(path2)).into(binding.ivImage2)
        }
        // The delete and watermark controls of the shared layout are hidden on this screen.
        binding.ivDelete.hide()
        binding.rlWaterMark.hide()
        // Back goes through the activity, so leaving this fragment follows the activity's own back
        // handling.
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.llShare.setOnClickListener {
            // The before/after pair is shared as one merged image, as the result screen does.
            val path = if (path1.isNullOrEmpty()) path2 else BitmapUtils.saveTempFile(
                requireContext(),
                BitmapUtils().combineImage(BitmapFactory.decodeFile(path1), BitmapFactory.decodeFile(path2)), 5000, false
            ).path
            ShareFileActivity.start(requireContext(), path, fromResult = true)
        }
    }
}

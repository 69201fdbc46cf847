/*
 * Shows one gallery image full screen and lets the user go back, share it or delete it. The file
 * must be set through withFile or updateFile before initView runs, because initView reads it once
 * to load the picture through Glide. Delete is a debounced click that opens a DeleteDialog. On
 * confirm, it sets the shared MainActivity.exitPending flag and hands the file to MediaDeleter on
 * Android 11 and later, or to FileDeleter on older versions, which leaves the screen after a
 * delay. While the flag is set, another delete tap only leaves the screen, and onDestroy clears
 * the flag.
 */
package gallery

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.FragmentDetailImageGalleryBinding
import app.media.util.Analytics
import com.example.chatgpt.ui.base.BaseFragment
import app.media.util.MediaDeleter
import app.media.util.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.share.ShareFileActivity
import storage.FileDeleter
import ai.aianime.aiart.filter.R
import dialog.DeleteDialog
import java.io.File

class DetailImageGalleryFragment : BaseFragment<FragmentDetailImageGalleryBinding>() {
    /**
     * The file shown and shared; it is replaced only through updateFile.
     */
    private var file: MyFile? = null

    /**
     * Cached fragment used only by withFile; it is created on the first call and kept afterwards.
     */
    private var instance: DetailImageGalleryFragment? = null

    // Reuses one cached fragment and points it at the given file
    fun withFile(file: MyFile): DetailImageGalleryFragment {
        if (instance == null) {
            instance = DetailImageGalleryFragment()
        }
        // Every call re-points the cached fragment, so successive files reuse the same object
        // instead of creating new ones.
        instance!!.updateFile(file)
        return instance!!
    }

    fun updateFile(file: MyFile?) {
        this.file = file
    }

    override fun getDataBinding(): FragmentDetailImageGalleryBinding {
        return  FragmentDetailImageGalleryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Placeholder and error use the same drawable, so a missing or unreadable path shows the
        // same background as loading does.
        Glide.with(requireContext())
            .load(file?.data)
            .placeholder(R.drawable.bg_item_trending)
            .error(R.drawable.bg_item_trending)
            .into(binding.ivPicture)

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.llShare.setOnClickListener(::onShareClick)


        binding.ivDelete.setDebouncedClickListener {
            // A deletion is already in flight, so a second tap leaves the screen instead of
            // opening another dialog.
            if (MainActivity.exitPending) {
                activity?.onBackPressed()
                return@setDebouncedClickListener
            }

            Analytics.logEvent("Photo_Click_Delete")
            val dialog = DeleteDialog(requireContext(), object : DeleteDialog.Callback {
                override fun onConfirm() {
                    // Set before either deletion path starts, so taps made during the deletion hit
                    // the guard above.
                    MainActivity.exitPending = true

                    // From Android 11 the deletion goes through MediaDeleter and
                    // MainActivity.updateLauncher; the flag is cleared by its callback, by Main's
                    // onResume after a cancelled prompt, or in onDestroy.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        MediaDeleter.requestDelete(
                            activity as AppCompatActivity?,
                            file,
                            MainActivity.updateLauncher
                        )
                    } else {
                        // Any exception here, including the one from a null path at the !! below,
                        // is only printed.
                        try {
                            // A local copy lets the null check smart-cast the activity property
                            // for the call below.
                            val activity = activity
                            if (activity != null) {
                                FileDeleter.deleteFiles(
                                    activity,
                                    listOf(File(
                                        file?.data!!
                                    ))) {
                                    // Give the deletion a moment before leaving the screen
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        Runnable {
                                            // Cleared before going back, so the screen that is
                                            // returned to does not see a pending deletion.
                                            MainActivity.exitPending = false
                                            // Qualified because plain this inside the Runnable
                                            // would not refer to the fragment.
                                            this@DetailImageGalleryFragment.activity?.onBackPressed()
                                        },
                                        1000
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onCancel() {
                }

            })

            dialog.setOnDismissListener {
            }
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag when the screen goes away, so a pending state set here cannot outlive
        // it.
        MainActivity.exitPending = false
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onShareClick(view: View) {
        context.let {
            if (it != null)
                // With no file, an empty path is passed to ShareFileActivity.
                ShareFileActivity.start(it, file?.data ?: "") }
    }
}

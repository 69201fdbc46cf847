/*
 * Shows the app's saved pictures and mp4 videos in a list, with an empty state and a create-yours
 * button when none are found. On every resume it asks for the gallery permissions through
 * PermissionX. Once all of them are granted, it queries MediaStore on the IO dispatcher for files
 * under the save folder, drops entries whose file is gone, and passes the rest to the adapter on
 * the main thread. Tapping an item opens a video or image detail fragment. Tapping the empty-state
 * button shows an interstitial and then calls the listener stored by setListener.
 */
package gallery

import ai.aianime.aiart.filter.R
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentGalleryBinding
import permission.AppPermissions
import com.example.chatgpt.ui.base.BaseFragment
import app.media.util.Analytics
import app.media.util.ImageSaver
import app.media.util.hide
import app.media.util.replaceFragmentInScope
import app.media.util.show
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.ui.component.main.MainActivity
import com.permissionx.guolindev.PermissionX
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {

    /**
     * Callback run after the empty-state interstitial is closed.
     */
    interface InterstitialListener {
        fun onClosed()
    }

    /**
     * Builds one DATA LIKE clause per extension, joined with OR. For example, path "/p" with
     * ["png", "mp4"] gives "_data LIKE ? OR _data LIKE ?" with args "/p/%.png" and "/p/%.mp4".
     * Because % also matches slashes, files in subfolders of path match too. Rows come newest
     * first by DATE_ADDED. The list is empty when the context or the query result is null.
     */
    private fun queryMediaFiles(path: String, extensions: List<String>): List<MyFile> {
        val files = mutableListOf<MyFile>()
        val collection = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )

        // Lọc theo đường dẫn và phần mở rộng tệp
        var selection = ""
        val args = mutableListOf<String>()
        for (i in extensions.indices) {
            if (i == 0) {
                selection += "${MediaStore.Files.FileColumns.DATA} LIKE ?"
            } else {
                selection += " OR ${MediaStore.Files.FileColumns.DATA} LIKE ?"
            }
            args.add("$path/%.${extensions[i]}")
        }
        val selectionArgs = args.toTypedArray()
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

        // use closes the cursor even if reading a row throws.
        context?.contentResolver?.query(
            collection, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            val titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
            val displayNameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val dateAddedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
            val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val title = cursor.getString(titleColumn)
                val displayName = cursor.getString(displayNameColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                val size = cursor.getLong(sizeColumn)
                // MediaStore keeps these times in seconds, so they are scaled to milliseconds; 5
                // becomes 5000.
                val dateAdded = cursor.getLong(dateAddedColumn) * 1000
                val dateModified = cursor.getLong(dateModifiedColumn) * 1000
                val data = cursor.getString(dataColumn)

                val file = MyFile(
                    id = id,
                    title = title,
                    displayName = displayName,
                    mimeType = mimeType,
                    size = size,
                    dateAdded = dateAdded,
                    dateModified = dateModified,
                    data = data
                )
                files.add(file)
            }
        }

        return files
    }

    /**
     * Created in initView. The permission callback dereferences it with !!, so initView must run
     * before a successful grant delivers results.
     */
    var adapter: GalleryAdapter? = null
    override fun getDataBinding(): FragmentGalleryBinding {
        return FragmentGalleryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Preloads the same interstitial key that onEmptyClick later shows.
        loadInter("ID_Interstitial_Empty")
        adapter = GalleryAdapter(requireContext())
        binding.rcvTrending.adapter = adapter
        // Only the exact mime type "video/mp4" opens the video detail. Every other type goes to
        // the image detail.
        adapter!!.setOnItemClickListener { position, file ->
            if (file.mimeType.equals("video/mp4")) {
                Analytics.logEvent("Gallery_Click_Video")
                replaceFragmentInScope(
                    requireActivity(),
                    R.id.frameLayout,
                    DetailVideoGalleryFragment().withFile(file),
                    true,
                    true
                )
                (activity as MainActivity).onOpenGalleryDetail()
            } else {
                Analytics.logEvent("Gallery_Click_Photo")
                replaceFragmentInScope(
                    requireActivity(),
                    R.id.frameLayout,
                    DetailImageGalleryFragment().withFile(file),
                    true,
                    true
                )
                (activity as MainActivity).onOpenGalleryDetail()
            }
        }

        binding.llCreateYours.setOnClickListener {
            onEmptyClick(it)
        }

    }

    /**
     * Null until setListener is called. In that case onEmptyClick shows the ad but notifies no
     * one.
     */
    fun getListener(): InterstitialListener? {
        return listener
    }

    private fun onEmptyClick(view: View) {
        Analytics.logEvent("Empty_Click_Createyours")
        showInter("ID_Interstitial_Empty") {
            getListener()?.onClosed()
        }
    }

    /**
     * Permission check and reload run on every resume, so the list refreshes after returning from
     * settings or a detail screen.
     */
    override fun onResume() {
        super.onResume()
        requestPermission()
        binding.tvCreateYour.text = getString(R.string.try_now)
        binding.tvDescriptionGallery.text = getString(R.string.msg_empty_gallery)
    }

    private var instance: GalleryFragment? = null
    /**
     * Caches a separate GalleryFragment in this object's field. Repeated calls on the same object
     * return that one cached fragment and overwrite its listener each time.
     */
    fun getInstance(listener: InterstitialListener): GalleryFragment {
        if (instance == null) {
            instance = GalleryFragment()
        }
        instance!!.setListener(listener)
        return instance!!
    }

    private var listener: GalleryFragment.InterstitialListener? = null
    private fun requestPermission() {
        PermissionX.init(this).permissions(
            AppPermissions.galleryPermissions()
        ).onExplainRequestReason { scope, deniedList ->
            val message = "Core fundamental are based on these permissions"
            scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
        }.onForwardToSettings { scope, deniedList ->
            binding.llCreateYours.show()
            binding.llEmpty.show()
            binding.bannerContainer.hide()
            val message = getString(R.string.you_need_to_allow_necessary_permissions_in_settings_manually)
            scope.showForwardToSettingsDialog(
                deniedList, message, getString(R.string.ok), getString(R.string.cancel)
            )
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // The MediaStore query and the File.exists checks block, so they run off the main
                // thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    val photos = try {
                        queryMediaFiles(
                            ImageSaver(requireContext()).getPicturesPath(), listOf("png", "jpg", "jpeg", "mp4")
                        )
                    } catch (e: Exception) {
                        // Any failure in the query is treated as no files, which leads to the
                        // empty state below.
                        listOf<MyFile>()
                    }

                    // Drops rows whose DATA path is null or no longer exists on disk, such as
                    // files deleted outside MediaStore.
                    val filteredPhotos = photos.filter { photo ->
                        photo.data?.let { File(it).exists() } ?: false
                    }
                    // Adapter and view changes must happen on the main thread.
                    withContext(Dispatchers.Main) {
                        adapter!!.setData(filteredPhotos)
                        if (filteredPhotos.isEmpty()) {
                            binding.llCreateYours.show()
                            binding.llEmpty.show()
                            binding.bannerContainer.hide()
                        } else {
                            binding.llCreateYours.hide()
                            binding.llEmpty.hide()
                            binding.bannerContainer.show()
                            // The banner is loaded only when there is at least one file to show.
                            loadBanner("ID_Collap_Gallery_Items", binding.bannerContainer)
                        }
                    }
                }

            } else {
                // Shows the denied permission names as the list's string form.
                Toast.makeText(context, deniedList.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Must be called before the empty-state button is used for onClosed to reach anyone.
     */
    fun setListener(listener: GalleryFragment.InterstitialListener) {
        this.listener = listener
    }
}

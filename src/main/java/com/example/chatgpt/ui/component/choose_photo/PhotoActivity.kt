/*
 * Lets the user browse image folders and pick one image, then returns that image's path to the
 * calling activity. On creation it sets the layout, loads ads, builds the photo grid and folder
 * list with their click handlers, and requests gallery permissions. Folders are loaded only if
 * every permission is granted. Folder results arrive through the observed LiveData, and the first
 * folder is shown in a three-column grid. The folder list is a popup whose open state is tracked
 * in folderPopupShown, and the Next button returns the first selected photo's path.
 */
package com.example.chatgpt.ui.component.choose_photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ai.aianime.aiart.filter.R
import com.example.chatgpt.ui.component.main.MainViewModel
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FolderPickBindingBase
import app.ui.list.FolderAdapter
import app.ui.list.PhotoAdapter
import app.media.util.observeNonNull
import app.media.util.setDebouncedClickListener
import app.model.ImageFolder
import app.model.MediaItem
import app.model.Photo
import permission.AppPermissions

@AndroidEntryPoint
class PhotoActivity : Hilt_PhotoActivity() {

    /**
     * Assigned in initViewBinding; any view access before that throws, because the property is
     * lateinit.
     */
    private lateinit var binding: FolderPickBindingBase
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Must match frFolder's visibility, so every path that shows or hides the popup updates this
     * flag too.
     */
    private var folderPopupShown: Boolean = false

    private var folderAdapter: FolderAdapter? = null
    /**
     * Last photo reported by the grid adapter's listener; setPhotos uses it to restore the
     * selection mark when another folder's images are shown.
     */
    private var selectedPhoto: Photo? = null
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Replaced wholesale by setPhotos; the Next button reads the isSelected flags from this list.
     */
    private var photos: MutableList<MediaItem> = mutableListOf()
    private var folders: MutableList<ImageFolder> = mutableListOf()

    override fun initViewBinding() {
        binding = FolderPickBindingBase.inflate(layoutInflater)
    }

    override fun observeViewModel() {
        observeNonNull(viewModel.folderImageListLiveData, ::onFolderImageListResult)
    }

    /**
     * The same list is stored and handed to the adapter, so renaming its first entry below also
     * changes what the folder list displays. An empty result leaves the title and grid unchanged.
     */
    private fun onFolderImageListResult(data: MutableList<ImageFolder>) {
        folders = data
        folderAdapter?.mList = data
        folderAdapter?.notifyDataSetChanged()

        if (folders.isNotEmpty()){
            // The first folder is relabelled with the all-images string and then shown straight
            // away.
            folders.first().name = getString(R.string.all_images)

            showFolder(photoFolder = data.first())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setPhotos(data: MutableList<MediaItem>) {
        // Keep the previously chosen photo marked as selected
        if (selectedPhoto != null) {
            // Matches by path, not identity. For example, if the chosen path is "a" and the folder
            // holds "a" and "b", then "a" is marked and "b" is cleared. With no chosen photo, the
            // existing flags are left as they are.
            data.forEach { photo ->
                photo.isSelected = selectedPhoto!!.path == photo.path
            }
        }
        photos = data
        photoAdapter?.mList = data
        photoAdapter?.notifyDataSetChanged()
        if (photos.isEmpty()){
            binding.viewEmpty.visibility = View.VISIBLE
        }else{
            binding.viewEmpty.visibility = View.GONE
        }
    }

    /**
     * Showing a folder also closes the popup.
     */
    private fun showFolder(photoFolder: ImageFolder) {
        binding.tvTitle.text = photoFolder.name
        setPhotos(photoFolder.images)
        binding.frFolder.visibility = View.GONE
        folderPopupShown = false
    }

    /**
     * While the popup is open, back only closes it instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (folderPopupShown) {
            binding.frFolder.visibility = View.GONE
            folderPopupShown = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadBanner("ID_Collapsible_Photo", binding.frAdBanner)
        loadNative("ID_Native_Photo", binding.frAd)

        setupRecyclerViews()
        setupClickListeners()

        // A denial shows the empty view and toasts the denied permission names. No folders are
        // loaded then, so the grid stays empty.
        PermissionX.init(this)
            .permissions(AppPermissions.galleryPermissions())
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Core fundamental are based on these permissions",
                    "OK",
                    "Cancel"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.you_need_to_allow_necessary_permissions_in_settings_manually),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    viewModel.loadFolderImages()
                } else {
                    binding.viewEmpty.visibility = View.VISIBLE
                    Toast.makeText(this, deniedList.toString(), Toast.LENGTH_LONG).show()
                }
            }
    }

    private fun setupClickListeners() {
        // Opening the popup plays its animation on the folder list. The flag is flipped after
        // either branch.
        binding.btPickFolder.setDebouncedClickListener {
            if (folderPopupShown) {
                binding.frFolder.visibility = View.GONE
            } else {
                binding.frFolder.visibility = View.VISIBLE

                val animation = AnimationUtils.loadAnimation(this, R.anim.popup_folder)
                binding.rvFolder.startAnimation(animation)
            }
            folderPopupShown = !folderPopupShown
        }
        binding.frFolder.setOnClickListener {
            it.visibility = View.GONE
            folderPopupShown = false
        }
        binding.btBack.setDebouncedClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // With nothing selected, Next behaves like Back and returns a cancelled result.
        binding.llNext.setDebouncedClickListener {
            val current = photos.filter { it.isSelected }
            if (current.isEmpty()) {
                setResult(RESULT_CANCELED)
                finish()
                return@setDebouncedClickListener
            }
            val item = current[0]

            // The activity's own launching intent is reused as the result data.
            intent.putExtra("path_image", item.path)
            setResult(RESULT_OK, intent)
            finish()

        }
    }

    private fun setupRecyclerViews() {
        // Both adapters start with the current, still empty, lists; later data is swapped in
        // through mList.
        photoAdapter = PhotoAdapter(photos, this)
        photoAdapter?.listener = object : PhotoAdapter.OnPhotoSelectedListener {
            override fun onPhotoSelected(photo: Photo) {
                selectedPhoto = photo
            }
        }
        binding.rvMedia.layoutManager = GridLayoutManager(this, 3)
        binding.rvMedia.adapter = photoAdapter

        folderAdapter = FolderAdapter(folders, this)
        folderAdapter?.listener = object : FolderAdapter.OnItemClickListener {
            override fun onItemClick(folderImage: ImageFolder) {
                showFolder(folderImage)
                // showFolder has already hidden the popup and reset the flag, so these two lines
                // repeat that work.
                binding.frFolder.visibility = View.GONE
                folderPopupShown = false
            }
        }
        binding.rvFolder.layoutManager = LinearLayoutManager(this)
        binding.rvFolder.adapter = folderAdapter
    }

    companion object {

        /**
         * The caller's result handler must check request code 1111 and read "path_image" on
         * RESULT_OK.
         */
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(context, PhotoActivity::class.java),
                1111
            )
        }
    }
}

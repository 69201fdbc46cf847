/*
 * Loads the main screen's data and exposes it through one LiveData per kind: style and video
 * template lists from the repository, image categories, and the device's image folders. Video
 * lists come from a JSON file when the caller asks for it and the file is still within the
 * remote-config age limit. Otherwise they come from the network, and a successful fetch rewrites
 * the file and its timestamp. Network calls are counted in PendingWork between launch and
 * completion.
 */
package com.example.chatgpt.ui.component.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.util.PendingWork
import com.example.chatgpt.App
import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.ui.base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import prefs.PreferenceStore
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import category.CategoryImage
import android.provider.MediaStore
import app.model.ImageFolder
import app.model.MediaItem
import app.model.Photo

class MainViewModel @Inject constructor(private val dataRepository: DataRepositorySource) :
    BaseViewModel() {

    companion object {
        /**
         * Preference key holding the epoch millis of the last successful video fetch; 0 means the
         * cache counts as stale.
         */
        private const val PREF_VIDEO_CACHED_AT = "time_request_video"

    }

    /**
     * Holds the coroutine most recently started by fetchVideo, from either branch.
     */
    private var job: Job? = null
    val videoLiveData= MutableLiveData<Resource<ResponseVideo>>()
    val categoryLiveData = MutableLiveData<List<CategoryImage>>()
    val styleLiveData = MutableLiveData<Resource<ResponseStyle>>()
    val folderImageListLiveData = MutableLiveData<MutableList<ImageFolder>>()


    fun fetchStyle() {
        viewModelScope.launch {
            styleLiveData.value = Resource.Loading()
            // Paired with the decrement in finally, so the counter comes back down even if
            // collection throws or is cancelled.
            PendingWork.increment()
            try {
                dataRepository.fetchStyle("V_17").collect { res ->
                    styleLiveData.value = res
                }
            } finally {
                PendingWork.decrement()
            }
        }
    }
//    sự kiện , hàm tải dữ liệu từ API hoặc từ bộ nhớ, và hứng luôn việc flush event.)
    fun fetchVideo(isLoadLocal: Boolean = false) {
        val fileVideo = File(App.getApp()?.filesDir, "video_cache.json")
        val timeReloadData =
            FirebaseRemoteConfig.getInstance().getString("time_reload_data").toInt()
        // The age limit is read in hours, so a value of 6 gives 21,600,000 ms, and a file stamped
        // 5 hours ago is fresh. A missing stamp defaults to 0, which is never fresh, and any error
        // reading the preference also counts as stale.
        val isCacheFresh = try {
            System.currentTimeMillis() - PreferenceStore.get(
                PREF_VIDEO_CACHED_AT,
                0L
            ) < (timeReloadData * 60 * 60 * 1000)
        } catch (e: Exception) {
            false
        }

//        đọc file local nếu còn hạn
        if (fileVideo.exists() && isCacheFresh && isLoadLocal) {
            videoLiveData.value = Resource.Loading()
            job = viewModelScope.launch(Dispatchers.IO) {
                val resourceLocal = dataRepository.fetchVideoLocal(fileVideo)
                // A null or empty cached list is treated as unusable: the file and stamp are
                // cleared, and fetchVideo() reruns with isLoadLocal false. That rerun takes the
                // network branch, so it cannot loop back here.
                if (resourceLocal.data == null
                    || resourceLocal.data?.data?.isEmpty() == true
                ) {
                    fileVideo.delete()
                    try {
                        PreferenceStore.put(PREF_VIDEO_CACHED_AT, 0L)
                    } catch (e: Exception) { e.printStackTrace() }
                    fetchVideo()
                    return@launch
                } else withContext(Dispatchers.Main) {
                    videoLiveData.value = resourceLocal
                }
            }

        } else {// hoặc tải từ API và lưu vào local + gợi ý flush
            job = viewModelScope.launch {
                videoLiveData.value = Resource.Loading()
                PendingWork.increment()
                // The finally block runs decrement even when the collect throws or is
                // cancelled.
                try {
                    dataRepository.fetchVideo("V_17").collect { resource ->
                        // Only a fetched list restamps the cache time and overwrites the file, so a
                        // failed call (offline) keeps the last good cache.
                        if (resource is Resource.Success) {
                            try {
                                PreferenceStore.put(PREF_VIDEO_CACHED_AT, System.currentTimeMillis())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Serializes only the payload into the same file the local branch
                            // passes to fetchVideoLocal.
                            val jsonData = Gson().toJson(resource.data)
                            dataRepository.writeTemplateCache(fileVideo, jsonData)
                        }
                        videoLiveData.value = resource
                    }
                } finally {
                    PendingWork.decrement()
                }
            }
        }
    }

    fun loadCategoryImage() {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.loadCategoryImage().collect {
                // Collection runs on IO, but each emission is moved to Main because setValue
                // requires it.
                withContext(Dispatchers.Main) {
                    categoryLiveData.value = it
                }
            }
        }
    }

    /**
     * Lists the media store's images, newest first, as the photo picker's folders: a folder holding
     * every image comes first (PhotoActivity renames it), then one per media-store bucket.
     */
    fun loadFolderImages() {
        viewModelScope.launch(Dispatchers.IO) {
            val all = mutableListOf<MediaItem>()
            val buckets = linkedMapOf<String, MutableList<MediaItem>>()
            App.getApp()?.contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 is DATA and column 1 is BUCKET_DISPLAY_NAME, following the
                    // projection order; rows with no path are skipped.
                    val photo = Photo(cursor.getString(0) ?: continue)
                    all.add(photo)
                    // The linked map keeps buckets in first-seen order, so under DATE_ADDED DESC
                    // the folder with the newest image comes first. Images with no bucket name are
                    // grouped under an empty name, and each Photo object sits in both lists.
                    buckets.getOrPut(cursor.getString(1) ?: "") { mutableListOf() }.add(photo)
                }
            }
            val folders = mutableListOf<ImageFolder>()
            // With no images, an empty list is posted instead of a lone empty all-images folder.
            if (all.isNotEmpty()) {
                folders.add(ImageFolder("", all))
                buckets.forEach { (name, images) -> folders.add(ImageFolder(name, images)) }
            }
            // postValue is used because this runs on the IO dispatcher.
            folderImageListLiveData.postValue(folders)
        }
    }

}

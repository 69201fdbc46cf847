/*
 * Bottom sheet that asks the activity-scoped MainViewModel to fetch videos and shows them in a
 * horizontal list. While the fetch is loading, a loading view is shown. Tapping an item passes its
 * id to a listener kept in the companion object, then closes the sheet. The listener is set by
 * newInstance and shared by every instance. The binding is set in onCreateView, so the LiveData
 * callbacks that use it with !! must arrive while the view exists.
 */
package app.ui.video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LayoutBottomReferTrendingBinding
import video.adapter.VideoAdapter
import app.media.util.hide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.media.util.observeNonNull
import app.media.util.show
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.component.main.MainViewModel

class VideoSelectDialog : BottomSheetDialogFragment(){

    private var binding: LayoutBottomReferTrendingBinding? = null
    /**
     * Scoped to the host activity, so the same MainViewModel and its videoLiveData outlive this
     * dialog and are shared with the activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    companion object VideoDialogFactory{
        // A single static slot for all dialogs, so each newInstance call replaces the callback any
        // open dialog would use.
        var listener : VideoSelectListener? = null
        fun newInstance(callback: VideoSelectListener) : VideoSelectDialog{
            // The callback is kept here rather than in the empty arguments Bundle, so a recreated
            // fragment finds it only if this field still holds it.
            listener = callback
            val args = Bundle()
            val fragment = VideoSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Reused across emissions; bindVideos clears it first, so each success replaces the list
     * rather than appending to it.
     */
    private val videos : ArrayList<VideoModel> = arrayListOf()

    interface VideoSelectListener{
        fun onVideoSelected(videoId: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutBottomReferTrendingBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static listener here stops the companion from keeping the caller alive
        // after this dialog is gone; a dialog recreated after a rotation keeps it.
        if (activity?.isChangingConfigurations != true) listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNonNull(viewModel.videoLiveData, ::bindDataVideo)
        // Each onViewCreated triggers a new fetch whose states arrive through the observer
        // registered just above.
        viewModel.fetchVideo(true)
    }

    /**
     * Loading shows the loading view, and DataError hides it and logs the code. Success hides it
     * through bindVideos only when data is non-null. A null resource changes nothing.
     */
    private fun bindDataVideo(res: Resource<ResponseVideo>?) {
        when (res) {
            is Resource.Loading -> {
                binding!!.rlLoading.show()
            }

            is Resource.Success -> {
                res.data?.let {
                    bindVideos(it)
                }
            }

            is Resource.DataError -> {
                binding!!.rlLoading.hide()
                res.errorCode?.let {
                    Log.e("TAG", "bindDataVideo: Error ${it.toInt()}")
                }
            }

            null -> {}
        }
    }

    private fun bindVideos(video: ResponseVideo){
        binding!!.rlLoading.hide()

        videos.clear()
        videos.addAll(video.data)
        // A new adapter is built per success; with no context the adapter stays null and the list
        // is left without one.
        val videoAdapter = context?.let { VideoAdapter(it, videos) }
        videoAdapter?.setOnItemClickListener { _, item ->
            listener?.onVideoSelected(item.id)
            dismiss()
        }

        binding!!.rcvTrending.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding!!.rcvTrending.adapter = videoAdapter
    }
}

/*
 * Lets the user pick one music track from a list fetched through RecordViewModel and returns its
 * id to the launching activity as an activity result. onCreate wires the list and requests the
 * music, and the observed Resource stream then drives a loading animation and fills MusicAdapter,
 * preselecting the track whose id came in the launch intent. Tapping a track's play control
 * previews it with one shared MediaPlayer, which is rebuilt on a background thread for each
 * preview and stopped when the screen stops. playingPosition records which row is previewing, so a
 * second tap on that row stops playback.
 */
package com.example.chatgpt.ui.component.choose_music

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.music.MusicModel
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import app.binding.ActivityChooseMusicBinding
import n1.MusicAdapter
import app.media.util.NetworkConnectionChecker
import app.media.util.setDebouncedClickListener
import app.media.util.hide
import app.media.util.observeNonNull
import app.media.util.show

@AndroidEntryPoint
class ChooseMusicActivity :
    Hilt_ChooseMusicActivity() {
    lateinit var binding: ActivityChooseMusicBinding
    private var musicAdapter: MusicAdapter? = null

    private val viewModel: RecordViewModel by viewModels()
    private var selectedMusic: MusicModel? = null
    @Volatile
    private var mediaPlayer: MediaPlayer? = null
    /**
     * -1 means no row is previewing; onPlayClick compares it against the tapped adapter position.
     */
    private var playingPosition = -1
    /**
     * Id of the track chosen earlier, read from the launch extra; bindData uses it to preselect
     * that row and scroll to it.
     */
    private var musicId: String = ""

    companion object {
        @JvmStatic
        fun start(context: AppCompatActivity, musicId: String?) {
            val intent = Intent(context, ChooseMusicActivity::class.java).apply {
                putExtra("musicID", musicId)
            }
            // Request code 1; the caller reads the chosen id from the "musicID" extra of the
            // result.
            context.startActivityForResult(intent, 1)
        }
    }

    override fun initViewBinding() {
        binding = ActivityChooseMusicBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
        observeNonNull(viewModel.getMusicResult(), ::bindDataMusic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and only initViewBinding assigns it, so that hook must have run
        // before this line or the access throws.
        setContentView(binding.root)
        // The callback refetches the list only when NetworkConnectionChecker reports a connection.
        registerNetworkReceiver {
            if (NetworkConnectionChecker(this).isConnected()){
                viewModel.fetchMusic()
            }
        }

        musicId = intent.getStringExtra("musicID")?:""

        setupViews()
        setupClickListeners()
    }

    override fun onDestroy() {
        native?.destroyAds()
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        musicAdapter!!.setSelectedPosition(-1)
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.stop()
        // Stops audio and clears the row highlight while the screen is hidden; playingPosition is
        // kept, so tapping the same row later finds a stopped player and starts a fresh preview.
        musicAdapter!!.setSelectedPosition(-1)
    }

    private fun setupClickListeners() {
        binding.ivBack.setDebouncedClickListener {
            finish()
        }

        binding.tvAdd.setDebouncedClickListener {
            // With nothing selected, the caller gets RESULT_CANCELED and no id.
            if (selectedMusic == null) {
                setResult(RESULT_CANCELED)
                finish()
                return@setDebouncedClickListener
            }

            // Reuses the launch intent, which already holds a "musicID" extra; putExtra replaces
            // it with the newly selected id.
            val returnIntent = intent
            returnIntent.putExtra("musicID", selectedMusic?.id)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun bindData(music: ResponseMusic) {
        binding.lottieLoading.hide()
        Log.d("TAG", "bindData: ${Gson().toJson(music)}" )
        val musicList = music.data as ArrayList<MusicModel>
        // Every entry that matches the incoming id becomes selectedMusic and the list scrolls to
        // it; with duplicate ids, the last match wins.
        musicList.forEach {
            if (it.id == musicId){
                selectedMusic = it

                val index = musicList.indexOf(it)
                binding.rcvMusic.scrollToPosition(index)
            }
        }
        musicAdapter!!.submitList(musicList)
    }

    private fun bindDataMusic(resource: Resource<ResponseMusic>?) {
        // Loading shows the animation and DataError hides it and only logs the code; Success hides
        // it inside bindData before the list is submitted.
        when (resource) {
            is Resource.DataError -> {
                binding.lottieLoading.hide()
                resource.errorCode?.let { errorCode ->
                    val error = errorCode.toInt()
                    Log.e("TAG", "bindDataMusic: Error $error")
                }
            }

            is Resource.Loading -> {
                binding.lottieLoading.show()
            }

            is Resource.Success -> {
                resource.data?.let { bindData(it) }
            }

            null -> return
        }
    }

    private fun setupViews() {
        loadBanner("ID_Collapsible_Sound", binding.frAdBanner)
        loadNative("ID_Native_Sounds", binding.frAds)

        binding.rcvMusic.layoutManager = LinearLayoutManager(this)
        musicAdapter = MusicAdapter(this)
        binding.rcvMusic.adapter = musicAdapter

        musicAdapter!!.setOnSelectListener(::onMusicSelected)
        musicAdapter!!.setOnPlayClickListener(::onPlayClick)

        viewModel.fetchMusic()
    }

    private fun onMusicSelected(position: Int, music: MusicModel) {

        selectedMusic = music
    }

    private fun onPlayClick(position: Int, music: MusicModel) {
        // A second tap on the row that is playing stops it; if that row's player is already
        // stopped, for example after onStop, the code falls through and prepares a new preview.
        if (playingPosition == position && mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                playingPosition = -1
                musicAdapter!!.setSelectedPosition(-1)
                return
            }
        }

        playingPosition = position
        // The highlight moves right away, before the audio is ready, because preparation happens
        // on the thread below.
        musicAdapter!!.setSelectedPosition(position)
        // prepare() blocks until the source is ready, which for a url can take seconds, so
        // playback setup runs off the main thread, one preview at a time.
        Thread {
            playMusic(music)
        }.start()
    }

    /**
     * Synchronized, so when quick taps start several threads, each waits its turn and the last one
     * to run owns mediaPlayer; every earlier player is released before a new one is made.
     */
    @Synchronized
    private fun playMusic(music: MusicModel) {
        var playUrl = ""
        try {

            // Giải phóng MediaPlayer của bài trước, dù đang phát hay đã dừng
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            // Khởi tạo MediaPlayer mới
            mediaPlayer = MediaPlayer()

            // Thiết lập data source
            val file = File(filesDir, "r_${music.id}.mp3")
            playUrl = music.url
            // A non-empty cached file filesDir/r_<id>.mp3 takes priority over the url. For id 42
            // that is r_42.mp3, and File.length() returns 0 when the file is missing, so the url
            // is used instead.
            if (file.length() > 0) playUrl = file.path
            else mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)

        } catch (e: Exception) {
        }

        try {
            mediaPlayer!!.setDataSource(playUrl)
            mediaPlayer!!.prepare()
            // Looping keeps the preview playing until it is tapped again or the screen stops; a
            // screen that stopped while this one prepared stays silent.
            mediaPlayer!!.isLooping = true
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) mediaPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

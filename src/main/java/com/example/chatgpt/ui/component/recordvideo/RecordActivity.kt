package com.example.chatgpt.ui.component.recordvideo

import ai.aianime.aiart.filter.R
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.Toast
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.music.MusicModel
import com.example.chatgpt.data.dto.pawpatrol.PawPatrolModel
import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.dto.video.Controlnet
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.component.choose_music.ChooseMusicActivity
import com.example.chatgpt.ui.component.choose_photo.PhotoActivity
import com.example.chatgpt.ui.component.choose_style.ChooseStyleActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.result.ResultActivity
import com.brinedor.purchase.PurchaseUtils
import app.binding.RecordVideoBinding
import app.dialog.BuyStyleDialog
import download.DownloadMusicTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import premium.PremiumState
import prefs.PreferenceStore
import app.media.util.Analytics
import app.media.util.BlankBitmapHolder
import app.media.util.Sha256Hasher
import app.media.util.addAudioToVideo
import app.media.util.hide

class RecordActivity : Hilt_RecordActivity() {
    private val viewModel: RecordViewModel by viewModels()
    private var binding: RecordVideoBinding? = null
    private var mSelectedMusic: MusicModel? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mRecordedVideoPath = ""
    private var blurPath: String = ""
    private var isExporting = false
    private var isRecording = false
    private var videoStartTime = 0L
    /** The chosen style's value: the number MainActivity, the style picker and ResultActivity know it by. */
    private var mStyleId: Int = -1
    private var mBitmapPath: String = ""
    private var mImagePath: String = ""
    /** The music the caller asked for, selected once the list has loaded. */
    private var mMusicId: String? = null
    private var mMusicList: List<MusicModel> = listOf()

    companion object {
        /**
         * Opens the record screen, with the value of a style and the id of a music track chosen
         * before, if any. fromShare marks a start from the share screen, which starts it the same way.
         */
        fun start(context: Context, style: Int = -1, idMusic: String? = null, fromShare: Boolean = false) {
            context.startActivity(
                Intent(context, RecordActivity::class.java).putExtra("style", style).putExtra("idMusic", idMusic)
            )
        }
    }

    override fun initViewBinding() {
        binding = RecordVideoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun observeViewModel() {
        initData()
    }

    /**
     * Loads the styles and music, binds the camera and wires the pickers; the upload starts once a
     * photo is picked or a recording stops.
     */
    private fun initData() {
        mStyleId = intent.getIntExtra("style", -1)
        mMusicId = intent.getStringExtra("idMusic")
        viewModel.getStyleResult().observe(this, ::bindDataStyle)
        viewModel.getMusicResult().observe(this, ::bindDataMusic)
        viewModel.getUploadResult().observe(this, ::bindDataUploadImage)
        viewModel.getTokenResult().observe(this, ::checkTokenResponse)
        viewModel.fetchStyle()
        viewModel.fetchMusic()
        viewModel.bindCamera(binding!!.viewFinder, CameraSelector.DEFAULT_FRONT_CAMERA)
        binding!!.ivStyle.setOnClickListener { openStylePicker() }
        binding!!.ivChooseMusic.setOnClickListener { ChooseMusicActivity.start(this, mSelectedMusic?.id) }
        binding!!.ivGallery.setOnClickListener { PhotoActivity.start(this) }
        binding!!.ivRecord.setOnClickListener { onRecordClick() }
        binding!!.ivClose.setOnClickListener { ConfirmDialog(this, DiscardDialogListener(this)).show() }
    }

    override fun onDestroy() {
        // A recording still running ends with the screen (a create that failed before its upload answered).
        viewModel.stopRecord(binding!!.rlRoot) {}
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * The first tap records the camera with its overlay; the second stops it, keeps a still of the
     * camera as the image to restyle and starts the upload.
     */
    private fun onRecordClick() {
        val root = binding!!.rlRoot
        if (!isRecording) {
            isRecording = true
            videoStartTime = System.currentTimeMillis()
            viewModel.capture(root, binding!!.viewFinder)
            return
        }
        val still = viewModel.captureView(root) ?: BlankBitmapHolder.getBlankBitmap()
        mImagePath = viewModel.saveBitmap(still, File(filesDir, "frame.png"))
        viewModel.stopRecord(root, VideoPathCallback(this))
        uploadImage()
    }

    /** Takes what the style, music and photo pickers return; a photo starts the upload at once. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            122330 -> data.getParcelableExtra<VideoType>("data")?.let(::onStylePicked)
            1 -> mMusicList.find { it.id == data.getStringExtra("musicID") }?.let(::selectMusic)
            1111 -> {
                mImagePath = data.getStringExtra("path_image") ?: return
                // The photo takes the camera's place, and the screen is recorded as the result's video.
                BitmapFactory.decodeFile(mImagePath)?.let(BitmapCallback(this))
                viewModel.captureNoPreview(binding!!.rlRoot)
                uploadImage()
            }
        }
    }

    /** A premium style needs the theme purchase first; otherwise it becomes the chosen style. */
    private fun onStylePicked(style: VideoType) {
        if (style.premium && !PremiumState.isPremium()) {
            BuyStyleDialog(this, style, ThemePurchaseListener(this)).show()
        } else {
            selectStyle(style)
        }
    }

    private fun selectStyle(style: VideoType) {
        mStyleId = style.value
        binding!!.tvStyle.text = style.name
    }

    private fun openStylePicker() {
        ChooseStyleActivity.start(this, PremiumState.isPremium(), mStyleId)
    }

    /** Takes the style asked for by the caller, or the first one (rows with no id are ad slots). */
    private fun bindDataStyle(resource: Resource<ResponseStyle>) {
        val styles = resource.data?.data ?: return
        (styles.find { it.value == mStyleId } ?: styles.firstOrNull { it.id.isNotEmpty() })?.let(::selectStyle)
    }

    private fun bindDataMusic(resource: Resource<ResponseMusic>) {
        mMusicList = resource.data?.data ?: return
        mMusicList.find { it.id == mMusicId }?.let(::selectMusic)
    }

    /** Selects the track and plays it, from its downloaded file when there is one, else from its URL. */
    private fun selectMusic(music: MusicModel) {
        mSelectedMusic = music
        binding!!.tvNameMusic.text = music.name
        val file = File(filesDir, music.id + ".mp3")
        mediaPlayer?.release()
        mediaPlayer = try {
            MediaPlayer().apply {
                setDataSource(if (file.exists()) file.path else music.url)
                isLooping = true
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With a token the image is uploaded with the chosen style and the remote config's
     * controlnet/faceswap switches; without one the create fails.
     */
    private fun checkTokenResponse(resource: Resource<TokenResponse>) {
        if (resource is Resource.DataError) return ExportResultCallback(this, "").invoke(false)
        val token = resource.data?.access_token ?: return
        val config = PreferenceStore.get("CONFIG_CONTROLNET", Controlnet())
        viewModel.uploadFile(
            "Bearer $token", "V_17", File(mImagePath), mStyleId.toString(), config.controlnet, config.faceswap
        )
    }

    /**
     * Saves the restyled image the server returns, adds the chosen music to the recorded video when
     * there is both, and opens the result; a failed upload or an image that can't be saved fails.
     */
    private fun bindDataUploadImage(resource: Resource<ResponseUploadFile>) {
        // A picked photo's recording ends when the upload answers; a recording has its video already.
        if (mRecordedVideoPath.isEmpty()) viewModel.stopRecord(binding!!.rlRoot) { mRecordedVideoPath = it }
        if (resource is Resource.DataError) return ExportResultCallback(this, "").invoke(false)
        val content = resource.data?.content ?: return
        lifecycleScope.launch {
            mBitmapPath = withContext(Dispatchers.IO) { saveResultImage(content) }
                ?: return@launch ExportResultCallback(this@RecordActivity, "").invoke(false)
            val music = File(filesDir, mSelectedMusic?.id + ".mp3")
            val output = File(filesDir, "video/result_${System.currentTimeMillis()}.mp4").path
            if (mRecordedVideoPath.isEmpty() || !music.exists()) {
                ExportResultCallback(this@RecordActivity, mRecordedVideoPath).invoke(true)
            } else {
                addAudioToVideo(music.path, mRecordedVideoPath, output, ExportResultCallback(this@RecordActivity, output))
            }
        }
    }

    /** The server sends the image inline (base64) or as a URL to fetch; null when neither gives a file. */
    private fun saveResultImage(content: PawPatrolModel): String? {
        val file = File(filesDir, "result_${System.currentTimeMillis()}.png")
        content.base64_image?.let {
            file.writeBytes(Base64.decode(it, Base64.DEFAULT))
            return file.path
        }
        return DownloadMusicTask(this, file.name).execute(content.image_url).get()?.path
    }

    private fun uploadImage() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding!!.rlPause.hide()
                // With no music selected there is nothing to download.
                val mp3FileFullName = mSelectedMusic?.id.toString() + ".mp3"
                if (mSelectedMusic != null && !File(
                        filesDir,
                        mp3FileFullName
                    ).exists()
                ) {
                    // The download is only started, not awaited, so the upload below may run
                    // before the mp3 file exists.
                    val downloader = DownloadMusicTask(this@RecordActivity, mp3FileFullName)
                    downloader.execute(mSelectedMusic?.url)
                }
                val hashKey = PreferenceStore.get("SECRET_KEY", "")
                // The current time in milliseconds serves as the nonce; two calls in the same
                // millisecond send the same content and hash.
                val nonce = System.currentTimeMillis().toString()
                // The hash covers the stored key followed by the nonce; only the nonce is sent, so
                // the key itself never goes into the request body.
                val hash = Sha256Hasher.sha256(hashKey + nonce)
                val body = JSONObject()
                body.put("content", nonce)
                body.put("hash", hash)
                val requestBody =
                    body.toString().toRequestBody("application/json".toMediaTypeOrNull())
                viewModel.genToken(requestBody)

                // The blur waits three seconds after the upload request is sent, but nothing ties
                // the delay to the upload finishing.
                Handler(Looper.myLooper()!!).postDelayed({
                    applyBlurToRoot(this@RecordActivity)
                }, 3000)
            }
        }
    }

    /**
     * The cache path only reaches blurPath through this callback, so blurPath stays empty until
     * the blur completes.
     */
    private fun applyBlurToRoot(activity: RecordActivity) {
        activity.viewModel.applyBlur(
            activity.binding!!.rlRoot,
            onComplete = { cachePath ->
                activity.blurPath = cachePath
            }
        )
    }

    /**
     * Confirming runs the activity's back-press handling; cancelling only logs an event.
     */
    class DiscardDialogListener(
        private val activity: RecordActivity
    ) : ConfirmDialog.ConfirmListener {
        override fun onDelete() {
            Analytics.logEvent("Discard_Yes")
            activity.onBackPressed()
        }

        override fun onCancel() {
            Analytics.logEvent("Discard_No")
        }
    }

    class ThemePurchaseListener(
        private val activity: RecordActivity
    ) : BuyStyleDialog.Listener {
        override fun onBuy() {
            PurchaseUtils.buy(activity, "theme_ai")
        }

        /**
         * Choosing to buy later still opens the style picker, so the flow goes on without the
         * premium theme.
         */
        override fun onCancel() {
            activity.openStylePicker()
        }
    }

    class VideoPathCallback(
        private val activity: RecordActivity
    ) : (String) -> Unit {
        companion object {
            private fun playMusicModel(activity: RecordActivity) {
                // With no music selected there is nothing to play.
                activity.mSelectedMusic?.let(activity::selectMusic)
            }
        }

        override fun invoke(recordedVideoPath: String) {
            activity.mRecordedVideoPath = recordedVideoPath
            val params = Bundle()
            // Elapsed generation time in milliseconds since videoStartTime; for example, a start
            // at 1000 and a callback at 4500 logs "3500".
            params.putString("time", (System.currentTimeMillis() - activity.videoStartTime).toString())
            Analytics.logEvent("Result_Time_Generate", params)
            // Stops any current playback before the selected music is started again on the UI
            // thread.
            activity.mediaPlayer?.stop()

            activity.runOnUiThread {
                playMusicModel(activity)
            }
            // This is set on the calling thread and may happen before the posted playback runs.
            activity.isRecording = false
        }
    }

    class ReferTrendingAction(
        private val activity: RecordActivity,
        private val videoPath: String
    ) : () -> Unit {
        override fun invoke() {
            Analytics.logEvent("Camera_Click_Refer_Trending")
            MainActivity.start(activity, videoPath)
            activity.finish()
        }
    }

    /**
     * The bitmap may arrive on a worker thread, so the view is only updated through runOnUiThread.
     */
    class BitmapCallback(
        private val activity: RecordActivity
    ) : (Bitmap) -> Unit {
        companion object {
            private fun setBitmapOnUi(activity: RecordActivity, it: Bitmap) {
                activity.binding!!.ivResult.setImageBitmap(it)
            }
        }

        override fun invoke(it: Bitmap) {
            activity.runOnUiThread { setBitmapOnUi(activity, it) }
        }
    }

    class ExportResultCallback(
        private val activity: RecordActivity,
        private val videoPath: String
    ) : (Boolean) -> Unit {
        companion object {
            // Runs on main thread (uses runOnUiThread)
            private fun showConversionError(activity: RecordActivity) {
                Analytics.logEvent("Result_Create_Fail")
                Toast.makeText(activity, activity.getString(R.string.fail_to_convert_try_again), Toast.LENGTH_SHORT).show()
                activity.finish()
            }

            private fun openResultScreen(activity: RecordActivity, videoPath: String) {
                Analytics.logEvent("Camera_Load_Success")
                activity.isExporting = false

                val intent = Intent(activity, ResultActivity::class.java)
                // The receiving screen reads these four extras by key, so the key strings must
                // stay in step with it.
                intent.putExtra("PATH_IMAGE1", activity.mImagePath)
                intent.putExtra("PATH_IMAGE2", activity.mBitmapPath)
                intent.putExtra("PATH_VIDEO", videoPath)
                intent.putExtra("STYLE_VIDEO", activity.mStyleId)
                activity.startActivity(intent)
                activity.finish()
            }
        }

        override fun invoke(success: Boolean) {
            // The flag is cleared at once on either result; openResultScreen clears it again on
            // success.
            activity.isExporting = false

            if (success) {
                // Both paths finish this activity, so the screen closes whether the export worked
                // or failed.
                activity.runOnUiThread {
                    openResultScreen(activity, videoPath)
                }
            } else {
                activity.runOnUiThread {
                    showConversionError(activity)
                }
            }
        }
    }
}

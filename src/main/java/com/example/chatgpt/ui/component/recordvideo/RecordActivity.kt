package com.example.chatgpt.ui.component.recordvideo

import ai.aianime.aiart.filter.R
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.data.dto.music.MusicModel
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.result.ResultActivity
import com.brinedor.purchase.PurchaseUtils
import databinding.ActivityRecordVideoBinding
import dialog.ThemeDialog
import download.DownloadMusicTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import prefs.PreferenceStore
import app.media.util.Analytics
import app.media.util.Sha256Hasher
import app.media.util.hide

class RecordActivity : Hilt_RecordActivity() {
    private val modelViewUpload: RecordViewModel by viewModels()
    private var mSelectedMusic: MusicModel? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mAudioSourcePath = ""
    private var videoPath: String = ""
    private var isExporting = false
    private var isRecording = false
    private var videoStartTime = 0L
    private var mStyleId: String = ""
    private var mBitmapPath: String = ""
    private var mImagePath: String = ""

    override fun getTagName(): String = "RecordActivity"

    override fun getViewBinding(): ActivityRecordVideoBinding =
        ActivityRecordVideoBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        uploadImage()

        modelViewUpload.styleImageResponse.observe(this, ::bindDataStyle)
        modelViewUpload.musicResponse.observe(this, ::bindDataMusic)
        modelViewUpload.uploadImageResponse.observe(this, ::binDataUploadImage)
        modelViewUpload.tokenResponse.observe(this, ::checkTokenResponse)
    }

    private fun uploadImage() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding!!.rlPause.hide()
                // When no music is selected the id is null, so the file name becomes "null.mp3"
                // and the URL passed to the downloader is null.
                val mp3FileFullName = mSelectedMusic?.id.toString() + ".mp3"
                if (!File(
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
                val mNonce = System.currentTimeMillis().toString()
                // The hash covers the stored key followed by the nonce; only the nonce is sent, so
                // the key itself never goes into the request body.
                val mContent = Sha256Hasher.sha256(hashKey + mNonce)
                val body = JSONObject()
                body.put("content", mNonce)
                body.put("hash", mContent)
                val mRequestBody =
                    body.toString().toRequestBody("application/json".toMediaTypeOrNull())
                modelViewUpload.uploadImage(mRequestBody)

                // The blur waits three seconds after the upload request is sent, but nothing ties
                // the delay to the upload finishing.
                Handler(Looper.myLooper()!!).postDelayed({
                    applyBlurToRoot(this@RecordActivity)
                }, 3000)
            }
        }
    }

    /**
     * The cache path only reaches videoPath through this callback, so videoPath stays empty until
     * the blur completes.
     */
    private fun applyBlurToRoot(activity: RecordActivity) {
        activity.modelViewUpload.applyBlur(
            activity.binding!!.rlRooot,
            onComplete = { cachePath ->
                activity.videoPath = cachePath
                StringBuilder().append("takePicture: ").append(cachePath)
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
    ) : ThemeDialog.Listener {
        override fun buyThemePremium() {
            PurchaseUtils.buy(activity, "theme_ai")
        }

        /**
         * Choosing to buy later still opens the style picker, so the flow goes on without the
         * premium theme.
         */
        override fun onPurchaseLater() {
            activity.openStylePickerFromVm()
        }
    }

    class VideoPathCallback(
        private val activity: RecordActivity
    ) : (String) -> Unit {
        companion object {
            private fun playMusicModel(activity: RecordActivity) {
                // This throws if no music was selected when the callback runs.
                val selectedMusic = activity.mSelectedMusic!!
                activity.observeMusicSelect(selectedMusic)
            }
        }

        override fun invoke(videoPathLoad: String) {
            activity.mAudioSourcePath = videoPathLoad
            val params = Bundle()
            // Elapsed generation time in milliseconds since videoStartTime; for example, a start
            // at 1000 and a callback at 4500 logs "3500".
            params.putString("time", (System.currentTimeMillis() - activity.videoStartTime).toString())
            Analytics.logEvent("Result_Time_Generate", params)
            StringBuilder().append("setAnimationBannerBgBlur2: ")
                .append(activity.videoPath)
                .append(" \n ")
                .append(activity.mAudioSourcePath)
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
            MainActivity.openIntent(activity, videoPath)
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

    class DownloadMusicCallback(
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
            StringBuilder().append("downloadMusicAndSaveVideo: ").append(success)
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

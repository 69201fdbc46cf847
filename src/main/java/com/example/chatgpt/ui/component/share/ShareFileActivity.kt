/*
 * Shows a finished image or video with share buttons and, two seconds after opening with a style,
 * offers either a style promo dialog or a rating prompt. Callers pass the path, a fromResult flag
 * and an optional style through start. onCreate reads these into fields, loads the preview with
 * Glide and wires each button to its share or close action. scheduleSaveResult posts onSaveResult
 * on a Handler that onStop clears, so leaving within two seconds skips that step and its saved
 * counter. Both the finish button and the chosen promo filter broadcast "action_finish" before
 * they may start RecordActivity and close this screen.
 */
package com.example.chatgpt.ui.component.share

import ai.aianime.aiart.filter.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import app.binding.ActivitySharingBinding
import app.dialog.FilterPromoDialog
import app.media.util.Analytics
import app.media.util.ReviewHelper
import app.media.util.hide
import app.media.util.setDebouncedClickListener
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener
import com.brinedor.rate.RateUtils
import prefs.PreferenceStore
import java.io.File

class ShareFileActivity : BaseActivity() {
    lateinit var binding: ActivitySharingBinding

    /**
     * Null when no "path" extra came in; the share handlers receive it as it is.
     */
    private var videoFile: File? = null
    private var fromResult = false
    private var handler: Handler? = null
    /**
     * Non-null only when the caller passed a style; it decides whether the delayed step is
     * scheduled and is the style handed to the promo dialog.
     */
    private var styleVideo: VideoType? = null

    override fun initViewBinding() {
        binding = ActivitySharingBinding.inflate(layoutInflater)
    }

    private fun scheduleSaveResult() {
        // Handler() with no looper binds to the calling thread's looper, which is the main thread
        // because onCreate calls this.
        handler = Handler()
        handler?.postDelayed({ onSaveResult() }, 2000)
    }

    // Every third saved result offers the style dialog instead of the rating prompt.
    private fun onSaveResult() {
        // countSaved is one more than what PreferenceStore.get returns for "SAVE_RESULT" (default 0), and that new
        // value is passed to PreferenceStore.put before the check.
        val countSaved = PreferenceStore.get("SAVE_RESULT", 0) + 1
        PreferenceStore.put("SAVE_RESULT", countSaved)
        // Worked example: a stored 2 becomes 3, and 3 % 3 == 0 picks the promo; a stored 3 becomes
        // 4 and falls to the rating path.
        val shouldOfferStyle = countSaved > 0 && countSaved % 3 == 0
        if (shouldOfferStyle) {
            // onCreate schedules this only when styleVideo is non-null and never changes it
            // afterwards, so the let body runs.
            styleVideo?.let { showFilterPromo(it) }
        } else {
            if(!RateUtils.isRated(this)){
                try {
                    // showRateDialog registers the layout and listener with RateUtils before
                    // showAlways is called; an exception from either call is swallowed.
                    showRateDialog(false)
                    RateUtils.showAlways(supportFragmentManager)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun showRateDialog(isFromExit: Boolean) {
        val config = ProxRateConfig()
        config.setListener(object : RatingDialogListener() {
            override fun onChangeStar(starNumber: Int) {
                // Only 4 and 5 star choices are logged here, while onSubmitButtonClicked logs
                // every submitted rating together with its comment.
                if (starNumber >= 4) {
                    val bundle = Bundle()
                    bundle.putString("event_type", "rated")
                    bundle.putString("star", "$starNumber star")
                    FirebaseAnalytics.getInstance(this@ShareFileActivity).logEvent("prox_rating_layout", bundle)
                }
            }

            override fun onDone() {

            }

            override fun onSubmitButtonClicked(rate: Int, comment: String) {
                val bundle = Bundle()
                bundle.putString("event_type", "rated")
                bundle.putString("comment", comment)
                bundle.putString("star", "$rate star")
                FirebaseAnalytics.getInstance(this@ShareFileActivity).logEvent("prox_rating_layout", bundle)
            }

            override fun onLaterButtonClicked() {
                val bundle = Bundle()
                bundle.putString("event_type", "cancel")
                FirebaseAnalytics.getInstance(this@ShareFileActivity).logEvent("prox_rating_layout", bundle)
                val backStackEntryCount = supportFragmentManager.backStackEntryCount

                // Finishes only in the exit case with an empty fragment back stack; onSaveResult
                // passes false, so that call never finishes here.
                if (isFromExit && backStackEntryCount == 0) {
                    finish()
                }
            }
        })
        config.setCanceledOnTouchOutside(true)

        RateUtils.init(R.layout.dialog_rating_new)
        RateUtils.setConfig(config)
    }


    @SuppressLint("FileEndsWithExt")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadNative("ID_Native_Share", binding.frAds)
        var filePath: String? = null
        if (intent != null) {
            filePath = intent.getStringExtra("path")
            fromResult = intent.getBooleanExtra("fromResult", false)
            styleVideo = intent.getParcelableExtra("styleVideo")
        }
        // Only a caller that passes a style gets the delayed promo or rating step.
        if (styleVideo != null) {
            scheduleSaveResult()
        }

        // With a null path, null == false is false, so the button stays; "a.jpg" hides it and
        // "a.mp4" keeps it.
        if (filePath?.endsWith(".mp4") == false) {
            binding.btShareYoutube.hide()
        }

        videoFile = if (filePath != null) {
            File(filePath)
        } else null
        Glide.with(this).load(filePath).into(binding.ivMedia)
        binding.btShareInsta.setDebouncedClickListener {
            Analytics.logEvent("Result_Click_Share_Instagram")
            ReviewHelper.shareLocalFile(
                this,
                videoFile,
                "Found my new favorite app FestAI #FestAI",
                "com.instagram.android"
            )
        }

        binding.btShareYoutube.setDebouncedClickListener {
            Analytics.logEvent("Result_Click_Share_Youtube")
            // The authority must match a FileProvider declared for this app or getUriForFile
            // throws, and videoFile!! throws on click when no path extra was given.
            val uri = FileProvider.getUriForFile(this, "ai.aianime.aiart.filter.provider", videoFile!!)
            shareVideoUri(uri)
        }
        binding.btShareOther.setDebouncedClickListener {
            Analytics.logEvent("Result_Click_Share_Other")
            ReviewHelper.shareLocalFile(
                this,
                videoFile,
                "Found my new favorite app FestAI #FestAI"
            )
        }

        binding.ivBack.setDebouncedClickListener {
            finish()
        }

        // The broadcast goes out before finish; RecordActivity reopens with fromShare only when
        // the caller passed fromResult.
        binding.btFinish.setDebouncedClickListener {
            sendBroadcast(Intent("action_finish"))
            if (fromResult) {
                RecordActivity.start(this, fromShare = true)
            }
            finish()
        }
    }

    private fun shareVideoUri(uri: Uri) {
        try {
            val youtubeIntent = Intent(Intent.ACTION_SEND)
            youtubeIntent.type = "video/*"
            youtubeIntent.putExtra(Intent.EXTRA_STREAM, uri)
            youtubeIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Found my new favorite app FestAI #FestAI"
            )
            // Targeting one package makes startActivity throw when that app is not installed,
            // which lands in the fallback below.
            youtubeIntent.setPackage("com.google.android.youtube")
            startActivity(youtubeIntent)

        } catch (e: Exception) {
            // The fallback hands the local file to ReviewHelper with the same package hint.
            ReviewHelper.shareLocalFile(
                this,
                videoFile,
                "Found my new favorite app FestAI #FestAI",
                "com.google.android.youtube"
            )
        }
    }

    override fun observeViewModel() {
    }

    private fun showFilterPromo(style: VideoType) {
        // Any exception while building or showing the dialog is swallowed, leaving the share
        // screen as it was.
        try {
            val dialog = FilterPromoDialog(this, style, object  : FilterPromoDialog.FilterListener {
                // Same close-out as the finish button, except RecordActivity always restarts,
                // carrying the chosen idMusic.
                override fun onFilterChosen(idMusic: String) {
                    sendBroadcast(
                        Intent(
                            "action_finish"
                        )
                    )
                    RecordActivity.start(this@ShareFileActivity, idMusic = idMusic)
                    finish()
                }
            })

            dialog.show()
        } catch (e: Exception) {

        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending onSaveResult; only onCreate posts it, so it does not return when the
        // activity restarts.
        handler?.removeCallbacksAndMessages(null)
    }

    companion object {
        fun start(
            context: Context,
            filePath: String,
            fromResult: Boolean = false,
            newStyle: VideoType? = null
        ) {
            // newStyle travels as a Parcelable extra and is read back with getParcelableExtra; null
            // is allowed.
            context.startActivity(
                Intent(context, ShareFileActivity::class.java).putExtra("path", filePath)
                    .putExtra("fromResult", fromResult).putExtra("styleVideo", newStyle)
            )
        }
    }
}

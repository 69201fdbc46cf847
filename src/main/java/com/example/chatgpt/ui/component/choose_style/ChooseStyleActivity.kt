/*
 * Shows a list of styles fetched through RecordViewModel and hands the style the user taps back to
 * the activity that launched this screen. start passes a purchase flag and the current style value
 * as extras. onCreate reads them, builds the StyleAdapter, registers bindDataStyle as the observer
 * and then calls fetchStyle. A successful result reaches bindData, which hides the loading
 * animation, highlights the entry that matches the passed value and fills the adapter. Done
 * returns the tapped VideoType under the key "data" with RESULT_OK, while back, or Done without a
 * tap, returns RESULT_CANCELED.
 */
package com.example.chatgpt.ui.component.choose_style

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityChooseStyleBinding
import app.trending.ui.StyleAdapter
import app.media.util.Analytics
import app.media.util.observeNonNull
import app.media.util.setDebouncedClickListener
import app.media.util.hide

@AndroidEntryPoint
class ChooseStyleActivity : Hilt_ChooseStyleActivity() {
    override fun initViewBinding() {
        binding = ActivityChooseStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {

    }

    private lateinit var binding: ActivityChooseStyleBinding
    private val viewModel: RecordViewModel by viewModels()
    private var styleAdapter: StyleAdapter? = null
    private var selectedStyle: VideoType? = null
    private var isPurchase = false
    private var styleValue = 0
    companion object ChooseStyleLauncher {
        /**
         * The caller receives the result in onActivityResult under request code 122330, so its
         * check must use the same number. styleValue travels under the key "pos", not
         * "styleValue".
         */
        fun start(context: Activity, isPurchase: Boolean, styleValue: Int) {
            val intent = Intent(context, ChooseStyleActivity::class.java)
                .putExtra("isPurchase", isPurchase)
                .putExtra("pos", styleValue)
            context.startActivityForResult(intent, 122330)
        }
    }

    /**
     * Marks as selected every entry whose value equals styleValue, so the last match wins; this runs
     * before setData.
     */
    private fun bindData(data: ResponseStyle) {
        binding.lottieLoading.hide()
        for (i in 0 until data.data.size) {
            // styleValue comes from the launch intent and defaults to 0 when absent.
            if (data.data[i].value == styleValue) {
                styleAdapter!!.selectPosition(i)

            }
        }
        // The adapter takes an ArrayList; data.data may be any List, such as its default listOf().
        styleAdapter!!.updateItems(ArrayList(data.data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read here, so it must have been assigned before this line, or the lateinit
        // access throws.
        loadBanner("ID_Collapsible_Filter_Top", binding.frAds)
        loadNative("ID_Native_Filter", binding.frNativeAd)
        isPurchase = intent?.getBooleanExtra("isPurchase", false) ?: false
        styleValue = intent?.getIntExtra("pos", 0) ?: 0
        observeNonNull(viewModel.getStyleResult(), ::bindDataStyle)
        styleAdapter = StyleAdapter(this, isPurchase)
        binding.rcvStyle.adapter = styleAdapter

        styleAdapter!!.setOnItemClickListener { _, styleModel ->
            if (styleModel.premium) {
                Analytics.logEvent("Filter_Click_Premium_Theme")
            } else {
                Analytics.logEvent("Filter_Click_Normal_Theme")
            }
            // Only a tap sets selectedStyle. The entry highlighted by bindData does not, so
            // pressing Done without tapping returns RESULT_CANCELED even when an entry is shown as
            // selected.
            selectedStyle = styleModel
        }
        // This is called after the adapter is created, so the !! accesses in bindData find an
        // adapter when the result arrives.
        viewModel.fetchStyle()

        binding.ivBack.setDebouncedClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.tvAdd.setDebouncedClickListener {
            Analytics.logEvent("Filter_Click_Done")
            // RESULT_CANCELED is the default, and RESULT_OK replaces it only when a style was
            // tapped. The launching intent is reused as the result, so it also carries the
            // isPurchase and pos extras.
            setResult(RESULT_CANCELED)
            if (selectedStyle != null) {
                val returnIntent = intent
                returnIntent.putExtra("data", selectedStyle)
                setResult(RESULT_OK, returnIntent)
            }
            finish()
        }

    }


    private fun bindDataStyle(resource: Resource<ResponseStyle>?) {
        if (resource == null) return
        // Loading is ignored. DataError hides the animation and logs errorCode only when it is
        // non-null.
        when (resource) {

            is Resource.Loading -> {

            }

            is Resource.Success -> {
                resource.data?.let {
                    bindData(it)
                }
            }

            is Resource.DataError -> {
                binding.lottieLoading.hide()
                resource.errorCode?.let {
                    Log.e("TAG", "bindDataStyle: Error $it")
                }
            }
        }
    }
}

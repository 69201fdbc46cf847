/*
 * Shows a generated result as a three-page carousel (the video, the result image, and the
 * before/after pair) and lets the user save it to the gallery, share it or rate it. The paths
 * arrive as intent extras in onCreate and are used by the pager fragments, the save coroutines and
 * the share step, and saving the video replaces videoPath with its gallery copy. Three saved flags
 * let a repeated save skip the parts already written, and one lastClickTime debounces the save,
 * share, exit, rating and page clicks together. onResume registers the purchase callbacks again
 * and rebuilds the pager each time, and the style fetched in onCreate supplies a random new style
 * to the share screen.
 */
package com.example.chatgpt.ui.component.result

import ai.aianime.aiart.filter.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.component.recordvideo.MessageDialog
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityResultBinding
import dialog.RateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaCopier
import prefs.PreferenceStore
import app.media.util.AdHelper
import app.media.util.Analytics
import app.media.util.AppConstants
import app.media.util.ImageSaver
import utils.BitmapUtils
import app.media.util.hide
import app.media.util.observeNonNull
import app.media.util.show
import ui.adapters.PagerFragmentAdapter
import java.io.File
import java.util.Random

@AndroidEntryPoint
class ResultActivity :
    Hilt_ResultActivity() {
    private val viewModel: ResultViewModel by viewModels()
    /**
     * Set in initViewBinding; every later use dereferences it with !!, so no view code may run
     * before that override has run.
     */
    var binding: ActivityResultBinding? = null


    companion object {


    }


    /**
     * One flag per output: the video copy, the result image and the combined image. Both save
     * paths skip any part whose flag is set, and each flag is set only inside that part's save
     * callback, so a part whose save never calls back is tried again next time.
     */
    private var isVideoSaved = false
    private var isImageSaved = false
    private var isCombinedSaved = false
    /**
     * Shared debounce clock for several actions, so a tap on one button also blocks the others for
     * the window. For example, a share at 10,000 ms blocks a home tap at 11,500 ms, since 1,500 is
     * under 2,000.
     */
    private var lastClickTime = 0L
    /**
     * Written by the page-change callback and read by shareResult to choose which file to share: 0
     * video, 1 result image, 2 merged image.
     */
    private var selectedPage = 0
    /**
     * Kept so that setupViewPager can remove the callback it registered on an earlier resume.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var isPremium = false
    private var isRated = false

    /**
     * Stays null until a style response has at least one new entry; it is passed to the share
     * screen as newStyle.
     */
    private var newVideoType : VideoType?=null

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }



    /**
     * Shrinks the side pages toward the centre one, pivoting each on the edge that faces the
     * centre: a page on the left (negative position) pivots on its right edge, and a page on the
     * right pivots on its left edge.
     */
    private fun transformPage(page: View, position: Float) {
        // The scale falls by about 0.2 per page of distance in either direction: position -1 gives
        // 1 + (-1)(0.2) = 0.8, position 0.5 gives 1 - 0.1 = 0.9, and the centred page stays at 1.
        val scale = 1 + position * if (position < 0) 0.19999999f else -0.19999999f
        if(position<0){
            page.pivotX = page.width.toFloat()
            page.pivotY = (page.height / 2).toFloat()
        }
        else{
            page.pivotX = 0f
            page.pivotY = (page.height / 2).toFloat()
        }
        page.scaleX = scale
        page.scaleY = scale
    }

    /**
     * Starts as the source video from the intent. After a save or share copy it becomes the
     * absolute path of the copied file.
     */
    private var videoPath = ""

    private var imagePath1 = ""
    private var pathImage2 = ""
    private var styleVideo = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any "action_finish" broadcast of this app closes this screen. onDestroy unregisters it.
        // From API 34 a receiver of app broadcasts must say it isn't exported.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(finishReceiver, IntentFilter("action_finish"), RECEIVER_NOT_EXPORTED)
        else registerReceiver(finishReceiver, IntentFilter("action_finish"))
        loadInter("ID_Interstitial_Preview")

        // Kotlin's toString on a null String? gives the text "null", so a missing extra becomes
        // that text rather than null.
        imagePath1 = intent.getStringExtra("PATH_IMAGE1").toString()
        pathImage2 = intent.getStringExtra("PATH_IMAGE2").toString()
        videoPath = intent.getStringExtra("PATH_VIDEO").toString()
        styleVideo = intent.getIntExtra("STYLE_VIDEO", -1)
        // The response comes back through the style observer set up in observeViewModel, which
        // hands it to bindDataStyle.
        viewModel.fetchStyle("V_17")

        // binding is dereferenced straight after super.onCreate, so initViewBinding must already
        // have run at this point.
        binding!!.ivPremium.setOnClickListener { onPremiumClicked(it) }
        binding!!.ivHome.setOnClickListener { onHomeClicked(it) }

        bindClickListeners()

        binding!!.ivBack.setOnClickListener { onBackClicked(it) }

        loadTopBanner()

        binding!!.ivLike.setOnClickListener { onRateGoodClicked(it) }
        binding!!.ivDislike.setOnClickListener { onRateBadClicked(it) }

        viewModel.loading.observe(this) {
        }


        // Hides the swipe hint animation after 3 seconds, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            hideLottieSwipe()
        }, 3000)

    }

    private fun onSaveClicked(view: View) {
        addMediaToGallery()
    }

    private fun onEmptyClick(view: View) {
        return
    }


    private fun onShareClicked(view: View) {
        shareResult()
    }


    private fun onPremiumClicked(view: View) {
        AdHelper.startSubscriptionActivity(this@ResultActivity)
    }

    private fun onHomeClicked(view: View) {
        Analytics.logEvent("Result_Click_Backtohome")
        showInterAndFinish()
    }

    private fun onBackClicked(view: View) {
        Analytics.logEvent("Result_Click_Back")
        // Before any rating, back opens the bad-rating dialog, and the screen finishes only from
        // that dialog's feedback callback. After a rating, back leaves through the interstitial.
        if (isRated) {
            showInterAndFinish()
        } else {
            showRatingDialogAndFinish(false) // false = Bad
        }
    }


    /**
     * A good rating is sent at once with feedback "none" and no dialog. isRated then blocks both
     * rating buttons.
     */
    private fun onRateGoodClicked(view: View) {
        if (isRated) return

        binding!!.ivDislike.isSelected = false
        binding!!.ivLike.isSelected = true
        isRated = true
        viewModel.submit(true, "none")
        Toast.makeText(this, getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the good rating, this step only opens the feedback dialog. Rating is marked and
     * submitted in the dialog's callback.
     */
    private fun onRateBadClicked(view: View) {
        if (isRated) return
        showRatingDialog(false) // false = Bad
    }


    override fun initViewBinding() {
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        loadInter("ID_Inter_Results_Save_Standard")
    }


    override fun observeViewModel() {
        observeNonNull(viewModel.style, ::bindDataStyle)
    }

    private fun hideLottieSwipe() {
        binding!!.lottieSwipe.hide()
    }

    private fun resetIndicatorsDisabled() {
        binding!!.ivIndicator1.setImageResource(R.drawable.ic_indicator_disable)
        binding!!.ivIndicator2.setImageResource(R.drawable.ic_indicator_disable)
        binding!!.ivIndicator3.setImageResource(R.drawable.ic_indicator_disable)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun addMediaToGallery() {
        Analytics.logEvent("Result_Click_Add_Gallery")
        // The save uses a 3-second window, longer than the 2-second window of the other actions.
        // The click is still logged before the check.
        if (SystemClock.elapsedRealtime() - lastClickTime < 3000) return
        lastClickTime = SystemClock.elapsedRealtime()

        // Nothing is left to write, so the interstitial opens the share screen on the gallery
        // video and the toast says everything is already saved.
        if (isVideoSaved && isImageSaved && isCombinedSaved) {
            showInter("ID_Inter_Results_Save_Standard") {
                ShareFileActivity.start(
                    this,
                    filePath = videoPath,
                    fromResult = true,
                    newStyle = newVideoType
                )
            }
            Toast.makeText(this, getString(R.string.save_all_file), Toast.LENGTH_SHORT).show()
            return
        }

        binding!!.rlLoading.show()

        // Decoding and writing run on the IO dispatcher. The callbacks change the flags and
        // videoPath from there, and the main-thread block below reads them.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            // The copy is named from the current time in milliseconds. Its callback swaps
            // videoPath to the new file, so any later share or save uses the gallery copy.
            if (!isVideoSaved) {
                MediaCopier.copyToGallery(
                    this@ResultActivity,
                    File(videoPath),
                    File(ImageSaver(this@ResultActivity).getPicturesPath() + "/ANIMEAI_" + System.currentTimeMillis() + ".mp4")
                ) { file ->
                    videoPath = file.absolutePath
                    isVideoSaved = true
                }
            }

            if (!isImageSaved) {
                // Decoded from disk for each save. The result image is written as a JPEG named by
                // the current time.
                val bitmap = BitmapFactory.decodeFile(pathImage2)
                ImageSaver(this@ResultActivity).saveBitmap(
                    bitmap,
                    System.currentTimeMillis().toString(),
                    "." + AppConstants.PHOTO_EXTENSIONS[0],
                    "image/jpeg",
                    AppConstants.FOLDER_SAVE_PHOTO
                ) {
                    isImageSaved = true
                }
            }

            if (!isCombinedSaved) {
                // Joins the source image and the result image into one bitmap, which is saved the
                // same way as the result image.
                val bitmap = BitmapUtils().combineImage(
                    BitmapFactory.decodeFile(imagePath1),
                    BitmapFactory.decodeFile(pathImage2)
                )
                ImageSaver(this@ResultActivity).saveBitmap(
                    bitmap,
                    System.currentTimeMillis().toString(),
                    "." + AppConstants.PHOTO_EXTENSIONS[0],
                    "image/jpeg",
                    AppConstants.FOLDER_SAVE_PHOTO
                ) {
                    isCombinedSaved = true
                }
            }

            withContext(Dispatchers.Main) {
                // The share screen and the messages show only once every file is in the gallery.
                val saved = isVideoSaved && isImageSaved && isCombinedSaved
                if (saved) showInter("ID_Inter_Results_Save_Standard") {
                    ShareFileActivity.start(
                        this@ResultActivity,
                        filePath = videoPath,
                        fromResult = true,
                        newStyle = newVideoType
                    )
                }
                binding!!.rlLoading.hide()
                if (saved) Toast.makeText(this@ResultActivity, getString(R.string.save_successfully), Toast.LENGTH_SHORT).show()

                if (saved) {
                    Toast.makeText(this@ResultActivity, getString(R.string.save_all_file), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Writes the same three outputs for sharing. It sets the same flags as the gallery save, so
     * parts written here are skipped by a later gallery save, and the reverse is true. It shows no
     * share screen and no toast.
     */
    private fun addMediaToGalleryShare() {
        if (isVideoSaved && isImageSaved && isCombinedSaved) {

            return
        }

        binding!!.rlLoading.show()

        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            if (!isVideoSaved) {
                // Uses copyForShare instead of copyToGallery. The videoPath swap and the flag are
                // handled as in addMediaToGallery.
                MediaCopier.copyForShare(
                    this@ResultActivity,
                    File(videoPath),
                    File(ImageSaver(this@ResultActivity).getPicturesPath() + "/ANIMEAI_" + System.currentTimeMillis() + ".mp4")
                ) { file ->
                    videoPath = file.absolutePath
                    isVideoSaved = true
                }
            }

            if (!isImageSaved) {
                val bitmap = BitmapFactory.decodeFile(pathImage2)
                ImageSaver(this@ResultActivity).saveBitmap(
                    bitmap,
                    System.currentTimeMillis().toString(),
                    "." + AppConstants.PHOTO_EXTENSIONS[0],
                    "image/jpeg",
                    AppConstants.FOLDER_SAVE_PHOTO
                ) {
                    isImageSaved = true
                }
            }

            if (!isCombinedSaved) {
                val bitmap = BitmapUtils().combineImage(
                    BitmapFactory.decodeFile(imagePath1),
                    BitmapFactory.decodeFile(pathImage2)
                )
                ImageSaver(this@ResultActivity).saveBitmap(
                    bitmap,
                    System.currentTimeMillis().toString(),
                    "." + AppConstants.PHOTO_EXTENSIONS[0],
                    "image/jpeg",
                    AppConstants.FOLDER_SAVE_PHOTO
                ) {
                    isCombinedSaved = true
                }
            }

            // Only the loading overlay is cleared here; the share screen is started by
            // shareResult.
            withContext(Dispatchers.Main) {
                binding!!.rlLoading.hide()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws when the receiver is not registered; any exception here is
            // ignored.
            unregisterReceiver(finishReceiver)
        } catch (_: Exception) {
        }
    }

    private fun bindDataStyle(resource: Resource<ResponseStyle>?) {
        // Only a Success that carries data changes anything. Loading, errors and null leave
        // newVideoType as it was.
        when (resource) {
            is Resource.Success -> {
                resource.data?.let {
                    filterNewStyle(it)
                }
            }

            is Resource.Loading -> {


            }

            is Resource.DataError -> {
            }

            null -> {

            }
        }
    }

    /**
     * Keeps only the entries marked isNew and picks one at random. With none, the earlier choice
     * (null at first) stays.
     */
    fun filterNewStyle(
        item : ResponseStyle
    ){
        var newStyle = ArrayList<VideoType>()
        item.data.forEach {
            if(it.isNew){
                newStyle.add(it)
            }
        }
        if(newStyle.size > 0){
            newVideoType = newStyle.random()
        }
    }

    /**
     * Starts the background save for sharing, then right away builds and shares the file for the
     * page on screen.
     */
    private fun shareResult() {
        Analytics.logEvent("Result_Click_Share")
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
        lastClickTime = SystemClock.elapsedRealtime()

        addMediaToGalleryShare()
        // The merged image is rebuilt and written to a temp file on each share, so page 2 shares
        // that temp path, not the gallery copy.
        val mergedBitmap = BitmapUtils().combineImage(
            BitmapFactory.decodeFile(imagePath1),
            BitmapFactory.decodeFile(pathImage2)
        )
        val tempImage = BitmapUtils.saveTempFile(this@ResultActivity,mergedBitmap,5000,false)
        val pathImageMerge = tempImage.path

        // Each branch passes a file path for the current page, and no newStyle is passed here.
        if(selectedPage == 0) ShareFileActivity.start(this, videoPath, fromResult = true)
        if(selectedPage == 1) ShareFileActivity.start(this, pathImage2, fromResult = true)
        if(selectedPage == 2){
            ShareFileActivity.start(this, pathImageMerge, fromResult = true)
        }

    }




    private fun loadTopBanner() {
        loadBanner("ID_Collapsible_Results_Top", binding!!.bannerTop)

    }
    override fun onResume() {
        super.onResume()
        // Registered on each resume. On success the premium icon hides. On failure the icon shows
        // and TRY_CONTROLNET_COUNT goes up by one. Then, if styleVideo is in the stored ControlNet
        // list, the offer below is checked.
        PurchaseUtils.setActionPurchase(
            actionSuccess = {
                isPremium = true
                binding!!.ivPremium.hide()
            },
            actionFailed = {
                binding!!.ivPremium.show()
                isPremium = false
                var countTryControlNet = PreferenceStore.get("TRY_CONTROLNET_COUNT",0)
                countTryControlNet += 1;
                PreferenceStore.put("TRY_CONTROLNET_COUNT",countTryControlNet)

                val listIdStyleControlNet = PreferenceStore.get("LIST_ID_STYLE_CONTROLNET",listOf<Int>())

                if(listIdStyleControlNet.contains(styleVideo) && !isPremium){

                    // Both makeup counters start at 2 when absent and the dialog's confirm counts
                    // one down, so the offer shows while tries remain (it was "<= 0", which
                    // nothing but the dialog itself could reach).
                    val count =  PreferenceStore.get("TRY_CONTROLNET_MAKEUPBEAUTY",2)
                    // Both makeup counters must still be above zero; a missing counter reads as 2.
                    if(count > 0){
                        val count =  PreferenceStore.get("TRY_CONTROLNET_MAKEUPSCARY",2)
                        if(count > 0){
                            val countTry = PreferenceStore.get("TRY_CONTROLNET_COUNT",0)
                            // The count is read after the increment, so the offer can show on the
                            // 3rd, 6th, 9th failure and so on: 3 % 3 == 0, while 4 % 3 == 1.
                            if(countTry%3==0){
                                // A random flag chooses which makeup counter the dialog is given.
                                val randomBoolean = Random().nextBoolean()
                                showControlNetDialog(randomBoolean)

                            }
                        }

                    }


                }
            }
        )


        setupViewPager()
    }


    /**
     * Runs on every resume, so it builds new fragments and a new adapter each time. Any exception
     * inside is swallowed, leaving the pager as it was.
     */
    private fun setupViewPager() {


        try {
            // The page order sets the meaning of selectedPage: the video, then the result image on
            // its own, then the source and result pair. Each tap opens the detail screen through
            // the shared 2-second debounce.
            val fragments = arrayListOf<Fragment>(
                VideoResultFragment().newInstance(videoPath, pathImage2, object : VideoResultFragment.VideoClickListener {
                    override fun onClick() {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        ResultDetailActivity.startVideo(this@ResultActivity, videoPath)
                    }
                }),
                ImageResultFragment().newInstance(null, pathImage2, object : ImageResultFragment.ImageClickListener {
                    override fun onClick() {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        ResultDetailActivity.start(this@ResultActivity, null, pathImage2)
                    }
                }),
                ImageResultFragment().newInstance(imagePath1, pathImage2, object : ImageResultFragment.ImageClickListener {
                    override fun onClick() {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        ResultDetailActivity.start(this@ResultActivity, imagePath1, pathImage2)
                    }
                })
            )
            val adapter = PagerFragmentAdapter(supportFragmentManager, lifecycle)
            binding!!.viewPagerTrending2.apply {
                this.adapter = adapter
                clipChildren = false
                clipToPadding = false
                // A limit of 3 keeps all three pages built, so the scaled side pages stay drawn.
                offscreenPageLimit = 3
                // With clipping off, 60 px of padding on each side lets the neighbouring pages
                // show beside the centre one.
                val padding = 60
                setPadding(padding, 0, padding, 0)
                setPageTransformer { page, position ->

                    transformPage(page, position)
                }
            }
            // The callback of an earlier resume is dropped, so only one stays registered.
            pageChangeCallback?.let { binding!!.viewPagerTrending2.unregisterOnPageChangeCallback(it) }
            binding!!.viewPagerTrending2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    resetIndicatorsDisabled()


                    // Every indicator is reset first and then the one for this page lights up. Any
                    // position past 1 maps to page 2.
                    selectedPage = when (position) {
                        0 -> {
                            binding!!.ivIndicator1.setImageResource(R.drawable.ic_indicator_active)
                            0
                        }

                        1 -> {
                            binding!!.ivIndicator2.setImageResource(R.drawable.ic_indicator_active)
                            1
                        }

                        else -> {
                            binding!!.ivIndicator3.setImageResource(R.drawable.ic_indicator_active)
                            2
                        }
                    }

                }
            }.also { pageChangeCallback = it })
            // The fragments are handed over after the adapter is attached and the callback is
            // registered.
            adapter.setFragments(fragments)
        } catch (e: Exception) {

        }
    }

    /**
     * Uses the same shared debounce as the other actions. The screen closes only from the
     * interstitial's completion callback.
     */
    private fun showInterAndFinish() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
        lastClickTime = SystemClock.elapsedRealtime()
        showInter("ID_Interstitial_Preview") {
            finish()
        }
    }

    /**
     * Both actions go through their own debounce: 3 seconds for save and 2 seconds for share.
     */
    private fun bindClickListeners() {
        binding!!.llShare.setOnClickListener { onShareClicked(it) }
        binding!!.llAddToGallery.setOnClickListener { onSaveClicked(it) }
        // Swallows touches while the loading overlay is visible
        binding!!.rlLoading.setOnClickListener { onEmptyClick(it) }
    }

    /**
     * The confirm button opens the subscription screen and cancel does nothing. Both message
     * choices here use the same string resource.
     */
    private fun showControlNetDialog(
        isScary : Boolean
    ){
        val title  = getString(R.string.better_your_result_with_new_ai_model)
        val content = if(isScary) getString(R.string.msg_dialog_try_controlnet)
        else getString(R.string.msg_dialog_try_controlnet)

        val confirm = getString(R.string.try_now)


        val callBack = object : MessageDialog.ButtonListener{
            override fun onConfirm() {
                AdHelper.startSubscriptionActivity(this@ResultActivity)
            }

            override fun onCancel() {

            }
        }

        // The preference key matching isScary goes to the dialog, which links the random choice to
        // one of the two counters checked in onResume.
        val dialog = MessageDialog(
            this@ResultActivity,
            R.drawable.img_makeup_result,
            title,
            content,
            if (isScary) "TRY_CONTROLNET_MAKEUPSCARY" else "TRY_CONTROLNET_MAKEUPBEAUTY",
            confirm,
            callBack
        )
        dialog.show()
    }

    /**
     * Its only caller passes false, which is why the callback marks dislike as selected. Like the
     * other rating paths, it sets isRated, which stops any further rating.
     */
    private fun showRatingDialog(isGood: Boolean) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
        lastClickTime = SystemClock.elapsedRealtime()
        val dialog = RateDialog { feedback ->
            isRated = true
            viewModel.submit(isGood, feedback)
            Toast.makeText(this, getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
            binding!!.ivLike.isSelected = false
            binding!!.ivDislike.isSelected = true
        }
        dialog.show(supportFragmentManager, "BottomFragmentRateOut")
    }


    /**
     * Like showRatingDialog, but after the feedback is submitted it goes on to the interstitial
     * and closes the screen.
     */
    private fun showRatingDialogAndFinish(isGood: Boolean) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
        lastClickTime = SystemClock.elapsedRealtime()
        val dialog = RateDialog { feedback ->
            isRated = true
            viewModel.submit(isGood, feedback)
            Toast.makeText(this, getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
            binding!!.ivLike.isSelected = false
            binding!!.ivDislike.isSelected = true
            // Opening this dialog took the shared debounce window, so it is freed for the finish.
            lastClickTime = 0L
            showInterAndFinish()
        }
        dialog.show(supportFragmentManager, "BottomFragmentRateOut")
    }



}

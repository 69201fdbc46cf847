/*
 * Shows one result as images: when a first path is set, both paths load into a pair of image
 * views, otherwise only the second path loads into a single view. newInstance writes paths and
 * listener into a fragment, and initView later reads those fields, so they must be set before the
 * view is built. Page taps go to the listener. The watermark strip starts hidden, and its close
 * button logs an event and opens a reward dialog.
 */
package com.example.chatgpt.ui.component.result

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import app.binding.ResultFragmentBinding
import app.media.util.AdHelper
import app.media.util.hide
import app.media.util.Analytics
import app.media.util.show
import app.result.inject.Hilt_ImageResultFragment
import java.io.File

class ImageResultFragment : Hilt_ImageResultFragment<ResultFragmentBinding>() {
    private var imagePath: String? = null
    private var secondImagePath: String = ""
    private var instance: ImageResultFragment? = null
    private var listener: ImageClickListener? = null
    override fun getDataBinding(): ResultFragmentBinding {
        return ResultFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A null or empty first path picks the single-image layout; any other value shows both
        // images.
        if (imagePath.isNullOrEmpty()) {
            binding.llImage.hide()
            binding.ivResult.show()
            Glide.with(this).load(File(secondImagePath)).into(binding.ivResult)
        } else {
            binding.llImage.show()
            binding.ivResult.hide()
            Glide.with(this).load(imagePath?.let { File(it) }).into(binding.ivImage1)
            Glide.with(this).load(File(secondImagePath)).into(binding.ivImage2)
        }

        // A tap on the root opens the page; nothing happens until newInstance has set a listener.
        binding.root.setOnClickListener { v ->
            onPageClick(v)
        }
        binding.rlWaterMark.hide()
        binding.ivCloseWatermark.setOnClickListener {
            onRemoveWatermarkClick(it)
        }
    }

    fun onPageClick(v: View) {
        listener?.onClick()
    }

    fun onRemoveWatermarkClick(v: View) {
        Analytics.logEvent("Watermark_Click_Remove")
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // is an AppCompatActivity.
        AdHelper.showRewardDialog(
            activity = requireActivity() as AppCompatActivity,
            onRewarded = {

            }, showIAP = {

            }
        )
    }


    fun newInstance(
        image1: String?,
        image2: String,
        listener: ImageClickListener
    ): ImageResultFragment {
        // A new fragment is made only on the first call on this receiver; later calls return that
        // same fragment and replace its paths and listener.
        if (instance == null) {
            instance = ImageResultFragment()
        }
        instance!!.setImagePaths(image1, image2)
        instance!!.setListener(listener)
        return instance!!
    }

    private fun setImagePaths(image1: String?, image2: String) {
        imagePath = image1
        secondImagePath = image2
    }

    private fun setListener(listener: ImageClickListener) {
        this.listener = listener
    }

    interface ImageClickListener {
        fun onClick()
    }
}

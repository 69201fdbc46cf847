/*
 * Hosts one detail screen whose fragment is picked from the launching intent's "type" extra: 0
 * shows an image pair from "path1" and "path2", and 1 shows a video from "video". The companion
 * start and startVideo build those intents with matching keys. A receiver registered in onCreate
 * and removed in onDestroy lets any "action_finish" broadcast close the screen.
 */
package com.example.chatgpt.ui.component.result

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import ai.aianime.aiart.filter.R
import app.binding.ActivityResultDetailBinding
import app.media.util.replaceFragment
import detail.ImageDetailFragment
import detail.VideoDetailFragment

class ResultDetailActivity : Hilt_ResultDetailActivity() {
    private var binding: ActivityResultDetailBinding? = null

    override fun initViewBinding() {
        binding = ActivityResultDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun observeViewModel() {

    }

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any broadcast with action "action_finish" closes this screen, whatever its extras; the
        // receiver is removed again in onDestroy.
        // From API 34 a receiver of app broadcasts must say it isn't exported.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(finishReceiver, IntentFilter("action_finish"), RECEIVER_NOT_EXPORTED)
        else registerReceiver(finishReceiver, IntentFilter("action_finish"))
        // A missing extra reads as 0, so an intent without "type" shows the image detail; any
        // value other than 0 or 1 leaves the frame empty.
        val type = intent?.getIntExtra("type", 0)
        if (type == 0) {
            // path1 is passed on even when null, while a missing path2 falls back to an empty
            // string.
            replaceFragment(
                R.id.frameLayout, ImageDetailFragment().newInstance(
                    intent?.getStringExtra("path1"), intent?.getStringExtra("path2") ?: ""
                ), false
            )
        } else if (type == 1) {
            replaceFragment(
                R.id.frameLayout, VideoDetailFragment().newInstance(
                    intent?.getStringExtra("video") ?: ""
                ), false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, and any such exception is
        // ignored here.
        try {
            unregisterReceiver(finishReceiver)
        } catch (ignore: Exception) {

        }
    }

    companion object {
        /**
         * path1 may be null; these extra keys must stay in step with the ones onCreate reads.
         */
        fun start(context: Context, path1: String?, path2: String) {
            context.startActivity(
                Intent(
                    context,
                    ResultDetailActivity::class.java
                ).putExtra("type", 0).putExtra("path1", path1).putExtra("path2", path2)
            )
        }

        fun startVideo(context: Context, videoPath: String) {
            context.startActivity(
                Intent(
                    context,
                    ResultDetailActivity::class.java
                ).putExtra("type", 1).putExtra("video", videoPath)
            )
        }
    }
}

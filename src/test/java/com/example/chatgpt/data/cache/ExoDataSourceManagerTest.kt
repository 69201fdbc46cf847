/*
 * Writes a 1,000,000-byte local file, wraps it in a VideoModel and caches it through a freshly
 * made ExoDataSourceManager. The check is the total size of the .exo files under
 * cache/trending_videos. Caching 30 must store at least 300,000 bytes but not the whole file, and
 * caching 100 must store exactly the whole file. The media source still points at the original
 * uri.
 */
package com.example.chatgpt.data.cache

import android.net.Uri
import com.example.chatgpt.data.dto.video.VideoModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Warming the trending-video cache as the trending pager does, through ExoPlayer's SimpleCache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoDataSourceManagerTest {
    @Test
    fun cacheStoresTheAskedShareOfTheVideo() {
        val context = RuntimeEnvironment.getApplication()
        val source = File(context.filesDir, "v.mp4").apply { writeBytes(ByteArray(1_000_000) { it.toByte() }) }
        val video = VideoModel(id = "v", video = Uri.fromFile(source).toString())
        // App.onCreate of an earlier test may have made the process-wide instance over its own cache folder.
        ExoDataSourceManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val manager = ExoDataSourceManager.getInstance(context)
        val cached = { File(context.cacheDir, "trending_videos").walk().filter { it.name.endsWith(".exo") }.sumOf { it.length() } }

        manager.cache(video, 30)
        val part = cached()
        // 30 of 1,000,000 bytes is 300,000; the upper bound shows the first call did not fetch the
        // whole file.
        assertTrue("cached $part", part in 300_000 until 1_000_000)
        manager.cache(video, 100)
        // Exactly the file size means the second call added only the missing bytes, with no second
        // copy.
        assertEquals(1_000_000L, cached())
        assertEquals(video.video, manager.toMediaSource(video).mediaItem.localConfiguration!!.uri.toString())
    }
}

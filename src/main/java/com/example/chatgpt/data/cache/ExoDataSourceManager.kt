package com.example.chatgpt.data.cache

import android.annotation.SuppressLint
import android.content.Context
import com.example.chatgpt.data.dto.video.VideoModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * One disk cache of trending videos for the whole process: pages play their video through it, and
 * the trending pager warms it for the next pages, so a swipe starts from disk. App creates it with
 * getInstance(Context); the screens then use getInstance().
 */
class ExoDataSourceManager private constructor(context: Context) {
    /**
     * Writes go under cacheDir/trending_videos. Past 200 MiB, the least recently used spans are
     * evicted. ExoPlayer lets only one SimpleCache use a folder at a time, which is why this is a
     * process-wide singleton.
     */
    private val cache = SimpleCache(
        File(context.cacheDir, "trending_videos"),
        LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
        StandaloneDatabaseProvider(context)
    )
    /**
     * Warming and playback both read through this factory, so playback finds the bytes that
     * warming wrote.
     */
    private val dataSourceFactory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory()))
    /** The writers still running, by video id, so a page that is shown can stop its own warming. */
    private val writers = ConcurrentHashMap<String, CacheWriter>()

    /**
     * Caches the first [percent] % of the video (blocking; run it off the main thread). What is
     * already cached is not fetched again; a cancel or a network error ends it early.
     */
    fun cache(video: VideoModel, percent: Int) {
        // The writer is lateinit so the progress listener can cancel the writer it belongs to.
        // With percent 30 on a 10,000,000-byte video, it cancels at 3,000,000 cached bytes. An
        // unknown length (not above 0) never cancels, so the whole video is fetched.
        lateinit var writer: CacheWriter
        writer = CacheWriter(
            dataSourceFactory.createDataSource(),
            DataSpec.Builder().setUri(video.video).build(),
            null
        ) { requestLength, bytesCached, _ ->
            if (requestLength > 0 && bytesCached * 100 >= requestLength * percent) writer.cancel()
        }
        // A second call for the same id replaces the entry, and cancelCaching then stops only the
        // newer writer.
        writers[video.id] = writer
        // Other IOExceptions are not caught. They reach the caller after finally has cleared the
        // entry.
        try {
            writer.cache()
        } catch (ignored: java.io.InterruptedIOException) {
            // cancelled, or the wanted part is cached
        } finally {
            // The two-argument remove drops the entry only if it still holds this writer, so a
            // newer writer for the same id stays registered.
            writers.remove(video.id, writer)
        }
    }

    /** Stops the warming of [video], as its page starts to play it. */
    fun cancelCaching(video: VideoModel) {
        // When no warming runs for this id, this does nothing.
        writers.remove(video.id)?.cancel()
    }

    /** A source that plays [video] from the cache, fetching what is missing and caching it too. */
    fun toMediaSource(video: VideoModel): MediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(video.video))

    companion object {
        // 200 * 1024 * 1024 = 209,715,200 bytes.
        private const val MAX_CACHE_BYTES = 200L * 1024 * 1024

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ExoDataSourceManager? = null

        // Synchronized so two first callers cannot open two caches on one folder. The application
        // context keeps the static field from holding an activity.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ExoDataSourceManager =
            instance ?: ExoDataSourceManager(context.applicationContext).also { instance = it }

        /** The instance App created; fails before App.onCreate. */
        @JvmStatic
        fun getInstance(): ExoDataSourceManager =
            instance ?: throw IllegalStateException("ExoDataSourceManager.getInstance(Context) was not called")
    }
}

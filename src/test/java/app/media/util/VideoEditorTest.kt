/*
 * Runs mergeVideos and addAudioToVideo on small text files in a temporary folder, and collects the
 * Boolean each one passes to its callback.
 */
package app.media.util

import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The editing helpers through the video-editing library stand-in. */
class VideoEditorTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun file(name: String, bytes: String) = folder.newFile(name).apply { writeText(bytes) }.path

    @Test
    fun mergeVideosWritesBothInputsAndReportsSuccess() {
        val out = File(folder.root, "out.mp4")
        val results = mutableListOf<Boolean>()
        // results is checked right after the call, so the callback has already run by then; the
        // output holds the two inputs' bytes joined in order.
        mergeVideos(file("a.mp4", "first"), file("b.mp4", "second"), out.path) { results += it }
        assertEquals(listOf(true), results)
        assertArrayEquals("firstsecond".toByteArray(), out.readBytes())
    }

    @Test
    fun missingInputsReportFailure() {
        val results = mutableListOf<Boolean>()
        val video = file("v.mp4", "video")
        val missing = File(folder.root, "none.mp3").path
        // A missing audio file here, and a missing second video below, each give false.
        addAudioToVideo(missing, video, File(folder.root, "o1.mp4").path) { results += it }
        mergeVideos(video, missing, File(folder.root, "o2.mp4").path) { results += it }
        assertEquals(listOf(false, false), results)
    }
}

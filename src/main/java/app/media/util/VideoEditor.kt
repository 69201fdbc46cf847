package app.media.util

import b.c_2
import b.d_2
import b.e

/**
 * onFinish is called only from the listener's failure or success hook. If the call itself throws,
 * the exception is only printed and onFinish never runs.
 */
fun mergeVideos(
    video1: String,
    video2: String,
    outVideo: String,
    onFinish: (isSuccess: Boolean) -> Unit
) {
    // bạn cần tạo model cho mỗi video bạn muốn merge bằng
    val videos = arrayListOf(
        d_2(video1),
        d_2(video2),
    )

    val config = c_2.b_2(outVideo) // đặt tên video output
    config.h(720) // đặt kích cỡ video
    config.g(1440) // đặt kích cỡ video
    config.b = 30 // đặt frame rate video
    config.c = 10 // đặt video bitRate

    try {
        // Load các sự kiện khi thực hiện merge video
        c_2.b(videos, config, object : e {

            override fun onFailure() {
                onFinish.invoke(false)
            }

            override fun onProgress(f: Float) {
                StringBuilder().append("onProgress: progress = ").append(f)

            }

            override fun onSuccess() {
                onFinish.invoke(true)
            }
        })


    } catch (th: Exception) {
        th.printStackTrace()
    }

}

/**
 * Like mergeVideos, onFinish never runs if the call throws before the listener reports.
 */
fun addAudioToVideo(
    audioPath: String,
    inputVideoPath: String,
    outputVideoPath: String,
    onFinish: (isSuccess: Boolean) -> Unit
) {

    try {
        c_2.c(inputVideoPath, audioPath, outputVideoPath, 1.0f, 0.5f, object : e {

            override fun onFailure() {
                onFinish.invoke(false)
            }

            override fun onProgress(f: Float) {
                StringBuilder().append("onProgress: progress = ").append(f)

            }

            override fun onSuccess() {
                onFinish.invoke(true)
            }
        })

    } catch (th: Exception) {
        th.printStackTrace()
    }
}

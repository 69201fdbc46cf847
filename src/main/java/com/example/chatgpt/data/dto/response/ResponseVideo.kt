/*
 * Pairs a code string with a list of VideoModel items from JSON and writes them to a Parcel as the
 * code, the count, then each item in list order. createFromParcel reverses that, so for two items
 * it reads the code, then 2, then two VideoModel blocks in turn.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.video.VideoModel
import com.squareup.moshi.Json

class ResponseVideo(
    @Json(name = "code")
    var code: String = "",
    @Json(name = "data")
    var data: List<VideoModel> = listOf()
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(data.size)
        for(i in data) {
            i.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseVideo> {
        override fun createFromParcel(parcel: Parcel): ResponseVideo {
            val code = parcel.readString()!!
            val size = parcel.readInt()
            val data = ArrayList<VideoModel>()
            for(i in 0 until size) {
                // VideoModel's CREATOR reads each item exactly as its writeToParcel wrote it.
                data.add(VideoModel.CREATOR.createFromParcel(parcel))
            }
            return ResponseVideo(code, data)
        }

        override fun newArray(size: Int): Array<ResponseVideo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a code string with a list of VideoType entries from JSON and carries them across a Parcel
 * as the code, the entry count, then each entry's own parcel data. The reader relies on that count
 * and order, so an empty list writes just the code and a 0.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.video.VideoType
import com.squareup.moshi.Json

class ResponseStyle(
    @Json(name = "code")
    var code: String = "",
    @Json(name = "data")
    var data: List<VideoType> = listOf()

) : Parcelable{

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

    companion object CREATOR : Parcelable.Creator<ResponseStyle> {
        override fun createFromParcel(parcel: Parcel): ResponseStyle {
            val code = parcel.readString()!!
            val size = parcel.readInt()
            val data = ArrayList<VideoType>()
            for(i in 0 until size) {
                // VideoType's own CREATOR reads each entry, matching what its writeToParcel wrote.
                data.add(VideoType.CREATOR.createFromParcel(parcel))
            }
            return ResponseStyle(code, data)
        }

        override fun newArray(size: Int): Array<ResponseStyle?> {
            return arrayOfNulls(size)
        }
    }
}

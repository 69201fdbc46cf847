/*
 * Wraps a code string and a list of MusicModel items decoded by Moshi, and flattens them into a
 * Parcel as the code, the item count, then each item written by MusicModel itself.
 * createFromParcel reads back in that order and uses the count to know how many items to rebuild.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.music.MusicModel
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

class ResponseMusic(
    @Json(name = "code")
    var code: String = "",
    @Json(name = "data")
    var data: List<MusicModel> = listOf()

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(data.size)
        for (i in data) {
            i.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseMusic> {
        override fun createFromParcel(parcel: Parcel): ResponseMusic {
            val code = parcel.readString()!!
            val size = parcel.readInt()
            val data = ArrayList<MusicModel>()
            for (i in 0 until size) {
                // parcelableCreator supplies MusicModel's Parcelable creator, so each item is read
                // in the format its own writeToParcel produced.
                data.add(parcelableCreator<MusicModel>().createFromParcel(parcel))
            }
            return ResponseMusic(code, data)
        }

        override fun newArray(size: Int): Array<ResponseMusic?> {
            return arrayOfNulls(size)
        }
    }
}

package com.example.chatgpt.data.dto.video

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A style the server can apply. An empty id marks an ad slot in a style list; value is the number
 * the pickers match a chosen style by, and musicIds the tracks offered with it.
 */
data class VideoType(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "url")
    val url: String = "",
    @Json(name = "banner")
    val banner: String = "",
    @Json(name = "premium")
    val premium: Boolean = false,
    @Json(name = "is_new")
    val isNew: Boolean = false,
    @Json(name = "value")
    val value: Int = 0,
    @Json(name = "music_ids")
    val musicIds: List<String> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the fields back in this order; lists in a parcel (ResponseStyle,
     * VideoModel) rely on each item reading exactly what it wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(banner)
        // Booleans travel as 1 or 0 and are read back as != 0.
        parcel.writeInt(if (premium) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(value)
        // musicIds is never null, so createStringArrayList returns a list and the !! holds.
        parcel.writeStringList(musicIds)
    }

    companion object CREATOR : Parcelable.Creator<VideoType> {
        override fun createFromParcel(parcel: Parcel): VideoType {
            // There are eight reads in write order. A mismatch corrupts every later field and, in
            // a list, every following item.
            return VideoType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<VideoType?> {
            return arrayOfNulls(size)
        }
    }
}

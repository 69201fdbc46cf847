package com.example.chatgpt.data.dto.video

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.music.MusicModel
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * A trending video: its thumbnail and texts, the style it was made with and the music under it.
 * like is null when the server sends no count, and the screens then hide it.
 */
data class VideoModel(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "thumb")
    val thumb: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "like")
    val like: Int? = null,
    @Json(name = "video_type")
    val videoType: VideoType = VideoType(),
    @Json(name = "music")
    val music: MusicModel? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable values are preceded by a marker: 0 for null, 1 for a present value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumb)
        parcel.writeString(name)
        parcel.writeString(description)
        val like = this.like
        if (like == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(like)
        }
        videoType.writeToParcel(parcel, flags)
        val music = this.music
        if (music == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            music.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            return VideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                VideoType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MusicModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the msg text and an optional PawPatrolModel from an upload response, and moves them
 * through a Parcel as msg first, then a presence marker and, only when the model is present, the
 * model's own parcel data. createFromParcel reads the same sequence.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.example.chatgpt.data.dto.pawpatrol.PawPatrolModel
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

class ResponseUploadFile(
    @Json(name = "msg")
    var msg: String = "",
    @Json(name = "content")
    var content: PawPatrolModel? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msg)
        // 0 marks a missing content, 1 is followed by the content itself
        val content = this.content
        if (content == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            content.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseUploadFile> {
        override fun createFromParcel(parcel: Parcel): ResponseUploadFile {
            return ResponseUploadFile(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<PawPatrolModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResponseUploadFile?> {
            return arrayOfNulls(size)
        }
    }

}

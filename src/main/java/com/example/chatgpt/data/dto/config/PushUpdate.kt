/*
 * Holds an update notice read from JSON, using the Moshi names on each field, and lets it be
 * passed between Android components as a Parcel. writeToParcel and createFromParcel must handle
 * the fields in the same order: two booleans as ints, the version code, three strings, then the
 * list length followed by each code. Changing one side without the other would misread every later
 * field.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PushUpdate(
    @Json(name = "status")
    val status: Boolean = false,
    @Json(name = "statusRequired")
    val statusRequired: Boolean = false,
    @Json(name = "versionCode")
    val versionCode: Int = 0,
    @Json(name = "versionName")
    val versionName: String = "",
    @Json(name = "des1")
    val des1: String = "",
    @Json(name = "des2")
    val des2: String = "",
    @Json(name = "versionCodeRequired")
    val versionCodeRequired: List<Int> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (statusRequired) 1 else 0)
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(des1)
        parcel.writeString(des2)
        // The count goes first so the reader knows how many ints follow; for example, [5, 7] is
        // written as 2, 5, 7.
        parcel.writeInt(versionCodeRequired.size)
        for (code in versionCodeRequired) {
            parcel.writeInt(code)
        }
    }

    companion object CREATOR : Parcelable.Creator<PushUpdate> {
        override fun createFromParcel(parcel: Parcel): PushUpdate {
            val status = parcel.readInt() != 0
            val statusRequired = parcel.readInt() != 0
            val versionCode = parcel.readInt()
            // The writer only writes non-null strings, so a null here means the parcel is out of
            // step, and the assertion throws.
            val versionName = parcel.readString()!!
            val des1 = parcel.readString()!!
            val des2 = parcel.readString()!!
            val requiredSize = parcel.readInt()
            val versionCodeRequired = ArrayList<Int>(requiredSize)
            for (i in 0 until requiredSize) {
                versionCodeRequired.add(parcel.readInt())
            }
            return PushUpdate(status, statusRequired, versionCode, versionName, des1, des2, versionCodeRequired)
        }

        override fun newArray(size: Int): Array<PushUpdate?> {
            return arrayOfNulls(size)
        }
    }
}

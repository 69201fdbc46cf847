/*
 * Carries paging figures that Moshi fills from the JSON keys named in the annotations, with every
 * field optional, and lets them cross an Android Parcel. writeToParcel emits the four fields in
 * the order size, number, totalElements, totalPages, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must be changed together.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyPage(
    @Json(name = "size")
    val size: Int? = null,
    @Json(name = "number")
    val number: Int? = null,
    @Json(name = "totalElements")
    val totalElements: Int? = null,
    @Json(name = "totalPages")
    val totalPages: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each value is preceded by a marker: 0 for null, 1 for a present value
        val size = this.size
        // For example, size = 20 writes 1 then 20, while a null size writes only 0.
        if (size == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(size)
        }
        val number = this.number
        if (number == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(number)
        }
        val totalElements = this.totalElements
        if (totalElements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalElements)
        }
        val totalPages = this.totalPages
        if (totalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPages)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyPage> {
        override fun createFromParcel(parcel: Parcel): MyPage {
            // Arguments are evaluated left to right, so each marker is read before its value; a 0
            // marker consumes a single int and yields null, while any other marker is followed by
            // reading the value itself.
            return MyPage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyPage?> {
            return arrayOfNulls(size)
        }
    }
}

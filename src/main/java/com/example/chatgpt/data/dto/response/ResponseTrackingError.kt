/*
 * Holds only the error code from a tracking response and parcels it as a single string.
 */
package com.example.chatgpt.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class ResponseTrackingError(
    @Json(name = "code")
    var code: String = ""
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseTrackingError> {
        override fun createFromParcel(parcel: Parcel): ResponseTrackingError {
            // Reads back the string that writeToParcel wrote; a null string in the parcel makes
            // the !! throw.
            return ResponseTrackingError(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ResponseTrackingError?> {
            return arrayOfNulls(size)
        }
    }
}

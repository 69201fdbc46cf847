package app.download

import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

object FileLengthValidator : FileValidator {
    override fun isValid(file: File, response: Response<ResponseBody>): Boolean {
        // Valid only when the file's byte count equals the value me.HttpUtil.contentLength reads from the response.
        return file.length() == me.HttpUtil.contentLength(response)
    }
}

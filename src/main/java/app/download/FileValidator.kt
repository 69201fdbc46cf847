/*
 * Reports whether a file is valid against a given Retrofit response.
 */
package app.download

import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

interface FileValidator {
    fun isValid(file: File, response: Response<ResponseBody>): Boolean
}

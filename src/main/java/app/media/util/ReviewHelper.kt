/*
 * Stateless app helpers: opening URLs and the store page, reading and writing text files, a
 * first-launch flag and sharing files. isFirstLaunch, markFirstLaunchDone and requestReview share
 * the "first_time" key in the "pref" preferences. shareLocalFile turns a File into a FileProvider
 * Uri and passes it to shareFile. shareFile tries a direct ACTION_SEND and falls back to a chooser
 * when that throws.
 */
package app.media.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

object ReviewHelper {

    /**
     * Any failure, including having no app for the Uri, is caught and printed instead of thrown.
     */
    fun openUrl(context: Context, url: String?) {
        val i = Intent(Intent.ACTION_VIEW)
        try {
            i.data = Uri.parse(url)
            context.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The market scheme is tried first; only ActivityNotFoundException triggers the web fallback,
     * and a failure there is not caught.
     */
    fun openPlayStore(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                )
            )
        }
    }

    /**
     * Line endings are normalised to '\n' and a trailing one is dropped, e.g. "a\r\nb\n" reads as
     * "a\nb". A missing file yields "" because the resulting IOException is swallowed.
     */
    fun readFileText(file: File): String {
        val text = StringBuilder()
        try {
            // readLine strips line terminators, so a line break is put back between lines.
            BufferedReader(InputStreamReader(FileInputStream(file))).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    text.append(line)
                    line = reader.readLine()
                    if (line != null) text.append('\n')
                }
            }
        } catch (e: IOException) {
            // Returns whatever was read before the error
        }
        return text.toString()
    }

    fun isFirstLaunch(context: Context): Boolean {
        // Returns true until markFirstLaunchDone has stored false.
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("first_time", true)
    }

    /**
     * Play's in-app review is not available here, so no review sheet is shown. Saving the language
     * closes the first-launch flow (splash, onboarding, language), so the next start goes straight
     * to the home screen.
     */
    fun requestReview(activity: Activity) {
        markFirstLaunchDone(activity)
    }

    fun markFirstLaunchDone(context: Context) {
        // apply stores the value asynchronously; the in-memory preferences already read false
        // right after this call.
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putBoolean("first_time", false).apply()
    }
    /**
     * allApp restricts the target to one package; null leaves the choice open. A null uri or a
     * missing target throws in the first block and moves on to the chooser attempt.
     */
    fun shareFile(context: Context, uri: Uri?, title:String?, allApp:String?){
        // Replaces the process-wide VM policy with one that detects nothing, and it stays in
        // effect after this call returns.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_EMAIL, "")
            share.putExtra(Intent.EXTRA_SUBJECT, title)
            share.setPackage(allApp)

            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The MIME type comes from the content resolver, so it is only known for Uris whose
            // provider reports one.
            share.setDataAndType(uri, context.contentResolver.getType(uri!!))
            share.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(share)
        }catch (e: Exception){

            try {
                // This route requires context to be an Activity; otherwise the cast throws and the
                // second catch prints it.
                var intent: Intent = ShareCompat.IntentBuilder.from((context as Activity))
                    .setType(context.getContentResolver().getType(uri!!))
                    .setStream(uri).getIntent();
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage(allApp)

                val chooser = Intent.createChooser(intent, "Share File")
                // Assignment replaces every flag on the chooser with FLAG_ACTIVITY_NEW_TASK.
                chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                // When no activity can handle the chooser, nothing is shown and no error is
                // reported.
                if(chooser.resolveActivity(context.packageManager) != null) {
                    context.startActivity(chooser)
                }
            } catch (e: Exception) {

               e.printStackTrace()
            }
        }

    }

    fun shareLocalFile(context: Context, file: File?, title: String?, allApp: String? = null){

        try {

            // The authority must match a provider declared by the app, and the file must lie in a
            // path that provider exposes, otherwise getUriForFile throws and the error is printed.
            val uri = FileProvider.getUriForFile(context, "ai.aianime.aiart.filter.provider", file!!)
            shareFile(context, uri, title, allApp)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun openPrivacyPolicy(context: Context, policyUrl: String) {

        openUrl(context, policyUrl)

    }

    /**
     * Overwrites outFile. A null text is written as the four characters "null", following
     * Writer.append. Errors are printed, not thrown.
     */
    fun writeTextFile(outFile: File, text: String?) {
        val out: FileWriter
        try {
            out = FileWriter(outFile)
            out.append(text)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

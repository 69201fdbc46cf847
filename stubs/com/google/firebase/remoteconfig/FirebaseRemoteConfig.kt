// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// Defaults come from an XML resource (<defaultsMap><entry><key/><value/></entry>), read for real. The console is
// stood in for by a JSON file of plain values (stubs/remote_config_values.json, or the path in the system property
// "firebase.remoteconfig.values"); a missing or unreadable file makes fetchAndActivate fail, as a failed fetch would.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.JsonParser
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    @Volatile private var activated: Map<String, String> = emptyMap()
    /** Fetches here are local, so no interval applies. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = done()

    /** Reads the defaults map from the XML resource [resourceId]. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = ActivityThread.currentApplication().resources.getXml(resourceId)
        val read = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        parser.use {
            while (it.next() != XmlPullParser.END_DOCUMENT) {
                when (it.eventType) {
                    XmlPullParser.START_TAG -> tag = it.name
                    XmlPullParser.TEXT -> if (tag == "key") key = it.text.trim() else if (tag == "value") value = it.text
                    XmlPullParser.END_TAG -> {
                        if (it.name == "entry" && key != null) read[key!!] = value ?: ""
                        if (it.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
        }
        synchronized(defaults) { defaults.clear(); defaults.putAll(read) }
        return done()
    }

    /**
     * Fetches the values file and activates it; completes on the main looper with true when the
     * activated values changed, or fails when the file cannot be read.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post {
            try {
                val fetched = HashMap<String, String>()
                val json = JsonParser.parseString(File(valuesPath()).readText()).asJsonObject
                for ((k, v) in json.entrySet()) {
                    fetched[k] = if (v.isJsonPrimitive && v.asJsonPrimitive.isString) v.asString else v.toString()
                }
                val changed = fetched != activated
                activated = fetched
                source.setResult(changed)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    /** The activated value of [key], else its default, else "". */
    fun getString(key: String): String =
        activated[key] ?: synchronized(defaults) { defaults[key] } ?: ""

    private fun done(): Task<Void?> = TaskCompletionSource<Void?>().apply { setResult(null) }.task

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        private fun valuesPath(): String =
            System.getProperty("firebase.remoteconfig.values") ?: "stubs/remote_config_values.json"
    }
}

package prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's one key-value store. Each value is kept as Gson JSON in one SharedPreferences file, so
 * numbers, strings, lists and config objects all survive a restart and come back with their type.
 * App.onCreate calls initialize(context).build() before remote config writes to it.
 */
object PreferenceStore {

    /**
     * Any put or get before build() throws UninitializedPropertyAccessException.
     */
    @PublishedApi
    internal lateinit var preferences: SharedPreferences

    /**
     * PublishedApi lets the public inline get read these internal members.
     */
    @PublishedApi
    internal val gson = Gson()

    /**
     * The application context keeps the store from holding on to an activity.
     */
    fun initialize(context: Context) = Builder(context.applicationContext ?: context)

    class Builder(private val context: Context) {
        fun build() {
            preferences = context.getSharedPreferences("PreferenceStore", Context.MODE_PRIVATE)
        }
    }

    /** Written at once (commit), so a value put just before the process ends is still there. */
    fun <T> put(key: String, value: T): Boolean =
        preferences.edit().putString(key, gson.toJson(value)).commit()

    /** A key never put, or put as null, gives [default]. */
    inline fun <reified T> get(key: String, default: T): T {
        // Every value is stored as a JSON string, so getString reads all keys.
        val json = preferences.getString(key, null) ?: return default
        // The reified TypeToken keeps type arguments, so List<String> comes back as strings. JSON
        // null gives default.
        return gson.fromJson<T>(json, object : TypeToken<T>() {}.type) ?: default
    }

    inline fun <reified T> getObject(key: String, default: T): T = get(key, default)

    fun getString(key: String, default: String): String = get(key, default)

    fun getList(key: String, default: List<String>): List<String> = get(key, default)
}

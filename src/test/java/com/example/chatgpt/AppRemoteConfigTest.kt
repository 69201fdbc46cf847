/*
 * Runs under the manifest's App, so App.onCreate has already started the remote config fetch.
 * Idling the main looper lets the fetch finish and store its values in PreferenceStore. A stored
 * value is then changed, the values file is pointed at a missing file, and a second setup must
 * keep the changed value.
 */
package com.example.chatgpt

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore

/** App.onCreate fetches the remote config and stores its values; a failed fetch keeps what was stored. */
@RunWith(RobolectricTestRunner::class)
class AppRemoteConfigTest {
    @After
    fun tearDown() { System.clearProperty("firebase.remoteconfig.values") }

    @Test
    fun startStoresTheFetchedValues_aFailedFetchKeepsThem() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("local-style-server-key", PreferenceStore.getString("SECRET_KEY", ""))
        assertEquals("AI Art Filter", PreferenceStore.getString("WATERMARK", ""))
        // CONFIG_TIME_API is stored as a number, so it is read with an Int default rather than as
        // a string.
        assertEquals(60, PreferenceStore.get("CONFIG_TIME_API", 0))

        PreferenceStore.put("SECRET_KEY", "earlier")
        System.setProperty("firebase.remoteconfig.values", "missing.json")
        (RuntimeEnvironment.getApplication() as App).setupRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("earlier", PreferenceStore.getString("SECRET_KEY", ""))
    }
}

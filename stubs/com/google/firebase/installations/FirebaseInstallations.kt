// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served here): the
// installation id is made once per process and the token is computed from it and the time it is issued; no network.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val id = UUID.randomUUID().toString()
    private var current: InstallationTokenResult? = null

    /** The cached token, or a new one when [forceRefresh] is set or none was issued yet. */
    @Synchronized
    fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> {
        // A cached token never expires here; Firebase also refreshes one near its expiry.
        val cached = current
        val result = if (forceRefresh || cached == null) {
            val issuedAt = System.currentTimeMillis()
            InstallationTokenResult("$id.$issuedAt").also { current = it }
        } else cached
        return Tasks.forResult(result)
    }

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = shared
    }
}

class InstallationTokenResult(val token: String)

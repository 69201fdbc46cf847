package app.util

import app.toggle.Toggle

/**
 * Makes the toggle a thread starts with. No toggle is configured in this app, so it gives none and
 * ThreadLocalHolder falls back to its DefaultToggle.
 */
class ToggleFactory {
    /**
     * Null on every call, so no thread starts with a configured toggle.
     */
    fun create(): Toggle? = null
}

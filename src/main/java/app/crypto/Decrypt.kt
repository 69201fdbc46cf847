package app.crypto

/**
 * The stored ads config is encrypted with a key this build does not hold, so it cannot be read:
 * decrypt always fails and LoadCacheJob falls back as its code says (local file, then onLoadFailed).
 * The config reaches the ads code as plain JSON through Remote Config.
 */
fun String.decrypt(): String? = throw IllegalStateException("the ads config key is not in this build")

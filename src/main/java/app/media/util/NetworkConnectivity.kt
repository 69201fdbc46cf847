/*
 * The connectivity check that NetworkConnectionChecker implements.
 */
package app.media.util

interface NetworkConnectivity {
    fun isConnected(): Boolean
}

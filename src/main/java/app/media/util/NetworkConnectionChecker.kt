/*
 * Reports connectivity from the system ConnectivityManager, through the NetworkConnectivity
 * interface used for injection.
 */
package app.media.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import javax.inject.Inject

class NetworkConnectionChecker @Inject constructor(val context: Context) :
    NetworkConnectivity {
    override fun isConnected(): Boolean {
        // With no active network the lookup yields null, and the comparison then returns false.
        return getActiveNetworkInfo()?.isConnected == true
    }

    fun getActiveNetworkInfo(): NetworkInfo? {
        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        return (systemService as ConnectivityManager).activeNetworkInfo
    }
}

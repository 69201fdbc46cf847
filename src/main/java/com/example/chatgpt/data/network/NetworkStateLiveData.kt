/*
 * Publishes online state while observed: onActive seeds it from NetworkConnectionChecker and
 * registers the callback, whose events post updates until onInactive unregisters it.
 */
package com.example.chatgpt.data.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import app.media.util.NetworkConnectionChecker

/**
 * Whether the device is online, kept current through the default network callback while observed.
 */
class NetworkStateLiveData(private val application: Application) : LiveData<Boolean>() {
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // postValue is used because these callbacks arrive off the main thread.
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        // Set at once, because no callback fires if the device is offline at registration.
        value = NetworkConnectionChecker(application).isConnected()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}

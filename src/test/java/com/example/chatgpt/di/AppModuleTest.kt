/*
 * Calls AppModule's generated factories directly, with no component, passing the application
 * through a Provider. It checks three bindings: the local repository keeps that same application
 * as its context, and the coroutine context is Dispatchers.IO. The network checker must follow
 * connectivity changes made after it was created.
 */
package com.example.chatgpt.di

import android.net.ConnectivityManager
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The singleton bindings the component builds DataRepository from, read through AppModule's factories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppModuleTest {
    @Test
    fun factoriesProvideTheRepositoryParts() {
        val app = RuntimeEnvironment.getApplication()
        val module = AppModule()
        assertSame(app, AppModule_ProvideLocalRepositoryFactory.create(module, Provider { app }).get().context)
        assertSame(Dispatchers.IO, AppModule_ProvideCoroutineContextFactory.create(module).get())
        // the network check RemoteData asks before each call reads the device's connectivity
        val network = AppModule_ProvideNetworkConnectivityFactory.create(module, Provider { app }).get()
        assertTrue(network.isConnected())
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The checker was built while connected, so this result shows it reads connectivity on
        // each call.
        assertFalse(network.isConnected())
    }
}

package com.example.chatgpt.di

import android.content.Context
import app.media.util.NetworkConnectionChecker
import app.media.util.NetworkConnectivity
import com.example.chatgpt.data.local.LocalData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

/** Singleton bindings the hand-written component reads through the AppModule_Provide*Factory classes. */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /** The context DataRepository's flows run on (flowOn): network and disk work off the main thread. */
    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO

    /**
     * One LocalData per process, built on the application context so no activity is held.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(@ApplicationContext context: Context): LocalData = LocalData(context)

    /**
     * NetworkConnectivity is bound to NetworkConnectionChecker, one shared instance built on the
     * application context.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkConnectivity =
        NetworkConnectionChecker(context)
}

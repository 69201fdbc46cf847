package com.example.chatgpt.data.error.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Built by the view-model component from the application context; nothing reads a member of it. */
class ErrorMapper @Inject constructor(@ApplicationContext val context: Context)

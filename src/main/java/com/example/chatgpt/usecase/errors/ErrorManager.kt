package com.example.chatgpt.usecase.errors

import com.example.chatgpt.data.error.mapper.ErrorMapper
import javax.inject.Inject

/** Injected into every BaseViewModel (errorManager); nothing reads a member of it. */
class ErrorManager @Inject constructor(val errorMapper: ErrorMapper)

/*
 * A base ViewModel whose errorManager is field-injected and must not be read before injection.
 */
package com.example.chatgpt.ui.base

import androidx.lifecycle.ViewModel
import com.example.chatgpt.usecase.errors.ErrorManager
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var errorManager: ErrorManager
}

/*
 * Holds two observable states for the result screens: style carries the repository's style fetch
 * as Resource values, and loading reports whether the latest submit emission succeeded. Both
 * launch on viewModelScope, so collection stops when the ViewModel is cleared.
 */
package com.example.chatgpt.ui.component.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.media.util.PendingWork
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ResultViewModel @Inject constructor(private val dataRepository: DataRepositorySource) :
    BaseViewModel() {
    private var _loading = MutableLiveData<Boolean>()
    /**
     * Exposed as MutableLiveData, so observers can also write to it.
     */
    val loading: MutableLiveData<Boolean>
        get() = _loading

    private val _style = MutableLiveData<Resource<ResponseStyle>>()
    val style: LiveData<Resource<ResponseStyle>>
        get() = _style

    fun fetchStyle(version: String) {
        viewModelScope.launch {
            // Loading is set before the first repository value arrives, so observers see a pending
            // state straight away.
            _style.value = Resource.Loading()
            PendingWork.increment()
            // The finally keeps PendingWork balanced with the increment above even if the flow
            // throws or the coroutine is cancelled.
            try {
                dataRepository.fetchStyle(version).collect {
                    // viewModelScope runs on the main thread, which allows setting value directly.
                    _style.value = it
                }
            } finally {
                PendingWork.decrement()
            }
        }
    }


    fun submit(isLike: Boolean, content: String) {
        viewModelScope.launch {
            dataRepository.postSubmit(isLike, content).collect {
                when (it) {
                    is Resource.Success -> {

                    }

                    is Resource.DataError -> {
                    }

                    else -> {

                    }
                }
                // loading is set after every emission: true on success, false otherwise.
                withContext(Dispatchers.Main) {
                    loading.postValue(it is Resource.Success)
                }
            }
        }
    }
}

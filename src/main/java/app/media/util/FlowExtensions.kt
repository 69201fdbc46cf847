/*
 * Observes LiveData for the owner's lifecycle and passes only non-null values to action.
 */
package app.media.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this, androidx.lifecycle.Observer { it?.let(action) })
}

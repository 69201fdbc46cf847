/*
 * Keeps a list of weak references to live activities, changed only on the main thread. After
 * register is called on the application, lifecycle callbacks add an entry when an activity is
 * created and remove it when that activity is destroyed. Weak references let destroyed activities
 * be garbage collected even while an entry still points at them.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import java.lang.ref.WeakReference

class ActivityTracker {
    private val activities = mutableListOf<WeakReference<Activity?>>()

    fun addActivity(activity: Activity?) {
        // Any call from another thread throws, so direct callers must be on the main looper like
        // the lifecycle callbacks.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must in Main Thread!")
        }

        activities.add(WeakReference(activity))
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    fun removeActivity(activity: Activity?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must in Main Thread!")
        }
        removeReference(activities, activity)

    }

    /**
     * Matching is by identity (===), and only the first match is removed; if nothing matches, the
     * list is unchanged. A null needle matches the first reference whose activity was already
     * collected.
     */
    private fun <T> removeReference(list: List<WeakReference<T>>, needle: T) {
        list.find { it.get() === needle }?.let {
            //traverse list, if needle is the same object as it.get => remove it
            (list as MutableCollection<WeakReference<T>>).remove(it)
        }
    }

    private val callbacks =
        object : ActivityCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                removeActivity(activity)
            }
        }

}

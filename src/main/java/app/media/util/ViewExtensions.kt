/*
 * Kotlin extensions for the UI layer: a main-thread executor that works on all API levels, opening
 * a Uri, a debounced click listener, fragment replacement helpers and visibility shortcuts. The
 * debounced listener keeps one timestamp at file level, so every view that uses it shares a single
 * time window.
 */
package app.media.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.concurrent.Executor

/**
 * From API 28 the Context's own executor is used; below that, each call creates a new
 * MainThreadExecutor.
 */
fun Context.mainExecutorCompat(): Executor {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        mainExecutor
    } else {
        MainThreadExecutor()
    }
}

/**
 * A null uri does nothing; if no app can handle the Uri, the exception from startActivity reaches
 * the caller.
 */
fun openUri(uri: Uri?, context: Context) {
    if (uri != null) {
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW, uri),
            null
        )
    }
}

/**
 * One timestamp shared by every view that uses setDebouncedClickListener, so a tap on one view can
 * block taps on another.
 */
private var lastClickTime = 0L

/**
 * With the default 1000 ms, a tap at 5000 ms runs the action, a tap at 5600 ms is ignored, and a
 * tap at 6100 ms runs it again; ignored taps do not restart the window.
 */
fun View.setDebouncedClickListener(debounceMillis: Long = 1000L, onClick: () -> Unit) {
    setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < debounceMillis) return@setOnClickListener
        lastClickTime = SystemClock.elapsedRealtime()
        onClick()
    }
}

/**
 * Tags the fragment with its class name. With show true, the replacement goes on the back stack
 * under that name; with show false, the whole back stack is popped first.
 */
fun AppCompatActivity.replaceFragment(
    @IdRes fragmentContainerView: Int, fragment: Fragment, show: Boolean
) {
    try {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (show) {
            fragmentTransaction.addToBackStack(fragment.javaClass.name)
        } else {
            // The null name with POP_BACK_STACK_INCLUSIVE clears every entry, and the pop is
            // queued rather than run at once.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.replace(
            fragmentContainerView, fragment, fragment.javaClass.name
        )
        // commit throws after the activity has saved its state; the catch prints it, so the
        // replacement is dropped.
        fragmentTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * addFromActivity selects the activity's fragment manager, which needs an AppCompatActivity, or
 * this fragment's child manager. Unlike replaceFragment, show false leaves the back stack as it
 * is.
 */
fun Fragment.replaceFragmentInScope(
    activity: Activity,
    @IdRes fragmentContainerView: Int,
    fragment: Fragment,
    show: Boolean,
    addFromActivity: Boolean
) {
    try {
        val supportFragmentManager: FragmentManager =
            if (addFromActivity) (activity as AppCompatActivity).supportFragmentManager else childFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (show) {
            fragmentTransaction.addToBackStack(fragment.javaClass.name)
        }
        fragmentTransaction.replace(
            fragmentContainerView, fragment, fragment.javaClass.name
        )
        fragmentTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * GONE also frees the view's layout space, while makeInvisible below keeps it.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

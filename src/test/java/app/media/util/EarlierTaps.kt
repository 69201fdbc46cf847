package app.media.util

import org.robolectric.util.ReflectionHelpers

/** The debounce keeps its last tap time process-wide, while each test's clock starts over: tests forget it first. */
fun forgetEarlierTaps() = ReflectionHelpers.setStaticField(Class.forName("app.media.util.ViewExtensionsKt"), "lastClickTime", 0L)

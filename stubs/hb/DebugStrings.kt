// Stand-in for kotlinx.coroutines' internal DebugStrings (classSimpleName, hexAddress).
package hb

object DebugStrings {
    @JvmStatic fun classSimpleName(o: Any): String = o.javaClass.simpleName

    @JvmStatic fun hexAddress(o: Any): String = Integer.toHexString(System.identityHashCode(o))
}

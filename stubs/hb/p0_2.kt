// Stand-in for kotlinx.coroutines' internal DebugStrings (classSimpleName, hexAddress) under its shrunk name.
package hb

object p0_2 {
    @JvmStatic fun a(o: Any): String = o.javaClass.simpleName

    @JvmStatic fun b(o: Any): String = Integer.toHexString(System.identityHashCode(o))
}

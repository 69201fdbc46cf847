package util

/** Class-name helpers for code that holds a class by its name. */
object ClassNameUtil {
    /** "a.b.C" -> "C"; a name without a package comes back unchanged. */
    @JvmStatic
    fun simpleNameOf(className: String): String = className.substringAfterLast('.')
}

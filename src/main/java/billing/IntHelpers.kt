/*
 * Tiny Int helpers: identity returns its argument unchanged, and isZero checks for equality with
 * zero.
 */
package billing

fun identity(i: Int): Int = i

fun isZero(i: Int): Boolean = i == 0

/*
 * Provides two static helpers: one merges collections into an insertion-ordered set, and the other
 * keeps the scopes that are neither null nor Scope.NONE.
 */
package app.utils

import kotlin.reflect.jvm.internal.impl.utils.SmartList
import scope.Scope

object CollectionUtils 
{
    @JvmStatic
    fun <T> merge(list1: Collection<T>?, collection: Collection<T>): Collection<T>? {
        if (collection.isEmpty()) {
            return list1
        }
        if (list1 == null) {
            return collection
        }
        // A LinkedHashSet list1 is changed in place and returned; any other type is copied, so it
        // stays unchanged. For example, [1,2] merged with [2,3] gives {1,2,3}. An empty collection
        // returns list1 as is, even when it is null.
        if (list1 is LinkedHashSet<T>) {
            list1.addAll(collection)
            return list1
        }
        val newList = LinkedHashSet(list1)
        newList.addAll(collection)
        return newList
    }

    @JvmStatic
    fun filterValidScopes(scopes: Iterable<Scope?>): SmartList<Scope> {
        val result = SmartList<Scope>()
        for (scope in scopes) {
            if (scope != null && scope != Scope.NONE) {
                result.add(scope)
            }
        }
        return result
    }
}

package containers

/** A list that stores zero or one element without an array: the served kotlin-reflect SmartList. */
typealias ItemList<T> = kotlin.reflect.jvm.internal.impl.utils.SmartList<T>

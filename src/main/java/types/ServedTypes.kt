// The shrunk name(s) of the tree's types references, pointed at the served library classes they stand for.
package types

typealias TypeUsage = kotlin.reflect.jvm.internal.impl.types.TypeUsage
typealias SimpleType = kotlin.reflect.jvm.internal.impl.types.SimpleType

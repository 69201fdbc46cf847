// The shrunk name(s) of the tree's ta references, pointed at the served library classes they stand for.
package ta

typealias g0 = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias o0_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType

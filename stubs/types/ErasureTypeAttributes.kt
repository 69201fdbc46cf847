// Stand-in for kotlin-reflect's ErasureTypeAttributes in the form the tree extends: its withNewVisitedTypeParameter is
// add here and it has a withDefaultType, so the served class cannot be the supertype.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

open class ErasureTypeAttributes(
    open val howThisTypeIsUsed: TypeUsage,
    open val visitedTypeParameters: Set<TypeParameterDescriptor>?,
    open val defaultType: SimpleType?,
) {
    open fun withDefaultType(defaultType: SimpleType?) = ErasureTypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType)

    open fun add(typeParameter: TypeParameterDescriptor) = ErasureTypeAttributes(
        howThisTypeIsUsed, visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter), defaultType)
}

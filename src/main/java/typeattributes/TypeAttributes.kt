/*
 * Builds JavaTypeAttributes from a TypeUsage, with INFLEXIBLE flexibility and no default type. A
 * given typeParameter becomes the only entry in visitedTypeParameters; without one that set is
 * null.
 */
package typeattributes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

fun TypeUsage.createTypeAttributes(
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    typeParameter: TypeParameterDescriptor? = null) =
        JavaTypeAttributes(
            this,
            isRaw = isRaw,
            isForAnnotationParameter = isForAnnotationParameter,
            visitedTypeParameters = if (typeParameter != null) setOf(typeParameter) else null)

/*
 * Holds the attributes a type carries on top of ErasureTypeAttributes: usage, flexibility,
 * rawness, an annotation-parameter flag, the visited type parameters and a default type. The with
 * methods and add never change the receiver; each returns a data-class copy with one field
 * replaced. Equality and hashing ignore visitedTypeParameters, so two attribute sets that differ
 * only in visited parameters count as equal.
 */
package typeattributes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import types.ErasureTypeAttributes

data class JavaTypeAttributes(
    override val howThisTypeIsUsed: TypeUsage,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    override val defaultType: SimpleType? = null
) : ErasureTypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {
    fun withFlexibility(flexibility: Flexibility) = copy(flexibility = flexibility)

    override fun withDefaultType(defaultType: SimpleType?) = copy(defaultType = defaultType)

    fun withRaw(isRaw: Boolean) = copy(isRaw = isRaw)

    /**
     * A null set becomes a one-element set; otherwise the parameter is added into a new set.
     * Adding one that is already present leaves the contents unchanged but still returns a copy.
     */
    override fun add(typeParameter: TypeParameterDescriptor) = copy(
        visitedTypeParameters = if (visitedTypeParameters != null) visitedTypeParameters + typeParameter
        else setOf(typeParameter)
    )

    // visitedTypeParameters takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed === howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Mixes the same five fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Because += adds 31 * result to the existing value, each step sets result to 32 times
        // itself plus the next field's hash; booleans count as 1 or 0.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + (if (isRaw) 1 else 0)
        result += 31 * result + (if (isForAnnotationParameter) 1 else 0)
        return result
    }
}

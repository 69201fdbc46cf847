package app.context

import ta.g0

/**
 * The typeParameters field may be null; receiverType and parent go to na.a_2.
 */
class DeclarationContext(
    @JvmField val declaration: c9.a_2,
    receiverType: g0,
    @JvmField val typeParameters: ba.f?,
    parent: na.g?,
) : na.a_2(receiverType, parent), TypeParameterProvider {

    override fun getTypeParameters(): ba.f? = typeParameters

    /**
     * Returns the same object held in the declaration field.
     */
    fun getDeclarationDescriptor(): c9.a_2 = declaration

    override fun toString(): String = "Cxt { ${getDeclarationDescriptor()} }"
}

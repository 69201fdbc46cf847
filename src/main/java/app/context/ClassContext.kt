package app.context

import ta.g0

/**
 * typeParameters may be null; receiverType and parent pass straight to na.a_2.
 */
class ClassContext(
    @JvmField val classDescriptor: c9.e,
    receiverType: g0,
    @JvmField val typeParameters: ba.f?,
    parent: na.g?
) : na.a_2(receiverType, parent), TypeParameterProvider {

    override fun getTypeParameters(): ba.f? = typeParameters

    override fun toString(): String = "${getType()}: Ctx { $classDescriptor }"
}

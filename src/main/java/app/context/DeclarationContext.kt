/*
 * Wraps a callable declaration as a receiver value, passing its receiver type and parent up to
 * AbstractReceiverValue and exposing an optional custom label name through CustomLabelProvider.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * The customLabelName field may be null; receiverType and parent go to AbstractReceiverValue.
 */
class DeclarationContext(
    @JvmField val declaration: CallableDescriptor,
    receiverType: KotlinType,
    @JvmField val customLabelName: Name?,
    parent: ReceiverValue?,
) : AbstractReceiverValue(receiverType, parent), CustomLabelProvider {

    override fun getCustomLabelName(): Name? = customLabelName

    /**
     * Returns the same descriptor as the declaration field, for callers that go through a getter.
     */
    fun getDeclarationDescriptor(): CallableDescriptor = declaration

    override fun toString(): String = "Cxt { ${getDeclarationDescriptor()} }"
}

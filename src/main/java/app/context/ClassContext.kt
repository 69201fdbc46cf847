/*
 * Wraps a class descriptor as a receiver value whose type and parent are held by
 * AbstractReceiverValue, and exposes an optional custom label name through CustomLabelProvider.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * customLabelName may be null; receiverType and parent pass straight to AbstractReceiverValue.
 */
class ClassContext(
    @JvmField val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    @JvmField val customLabelName: Name?,
    parent: ReceiverValue?
) : AbstractReceiverValue(receiverType, parent), CustomLabelProvider {

    override fun getCustomLabelName(): Name? = customLabelName

    /**
     * Prints the receiver type from getType() followed by the wrapped class descriptor.
     */
    override fun toString(): String = "${getType()}: Ctx { $classDescriptor }"
}

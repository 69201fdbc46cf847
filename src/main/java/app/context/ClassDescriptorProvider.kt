package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

interface ClassDescriptorProvider : ReceiverValue {
    /**
     * The return is non-null, so every implementor must have a ClassDescriptor.
     */
    fun getClassDescriptor(): ClassDescriptor
}

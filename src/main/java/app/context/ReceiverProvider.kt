package app.context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ReceiverProvider : ReceiverValue {
    /**
     * Implementors must always supply a non-null KotlinType receiver type.
     */
    val receiverType: KotlinType
}

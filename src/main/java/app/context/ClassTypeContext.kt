/*
 * Models a class as a receiver whose type is the descriptor's default type; equality and hashing
 * go by the descriptor alone, so two contexts with different parents can be equal.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassTypeContext(
    @JvmField val classDescriptor: ClassDescriptor,
    parentContext: ClassTypeContext?
) : ReceiverValue, ClassDescriptorProvider {

    /**
     * Holds the given parent context, or this instance when there is none; it is the parent
     * itself, not the parent's own root.
     */
    val root: ClassTypeContext = parentContext ?: this

    val descriptor = classDescriptor

    override fun getType(): SimpleType = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean = classDescriptor == (other as? ClassTypeContext)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    final override fun getClassDescriptor(): ClassDescriptor = classDescriptor
    override fun toString(): String {
        return "Class{${getType()}}"
    }
}

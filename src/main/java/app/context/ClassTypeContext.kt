package app.context

import ta.o0_2

open class ClassTypeContext(
    @JvmField val classDescriptor: c9.e,
    parentContext: ClassTypeContext?
) : na.g, ClassDescriptorProvider {

    /**
     * With no parent this context is its own root; otherwise root is the given parent itself, not
     * that parent's root.
     */
    val root: ClassTypeContext = parentContext ?: this

    val descriptor = classDescriptor

    override fun getType(): o0_2 = classDescriptor.defaultType

    /**
     * Only classDescriptor is compared, so contexts with different parents are equal.
     */
    override fun equals(other: Any?): Boolean = classDescriptor == (other as? ClassTypeContext)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    final override fun getClassDescriptor(): c9.e = classDescriptor
    override fun toString(): String {
        return "Class{${getType()}}"
    }
}

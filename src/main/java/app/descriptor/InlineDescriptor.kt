package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

interface InlineDescriptor : AnnotationDescriptor {
    /**
     * Any AnnotationDescriptor implementing this must also answer isInline.
     */
    fun isInline(): Boolean
}

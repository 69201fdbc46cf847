package app.descriptor

import c9.u0_2
import c9.z0_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl

/**
 * Name, visibility and source come from getter and overriddenProperty; the boolean flag is true
 * only when setter is non-null.
 */
class PropertyGetterDescriptor(
    ownerDescriptor: c9.e,
    val getter: z0_2,
    val setter: z0_2?,
    val overriddenProperty: u0_2
) : n9.f(
    ownerDescriptor,
    AnnotationsImpl(emptyList()),
    getter.modality,
    getter.visibility,
    setter != null,
    overriddenProperty.name,
    getter.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)

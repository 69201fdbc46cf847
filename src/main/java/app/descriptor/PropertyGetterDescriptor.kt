package app.descriptor

import c9.u0_2
import c9.z0_2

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
    d9.g.H0.b(),
    getter.o(),
    getter.visibility,
    setter != null,
    overriddenProperty.name,
    getter.source,
    null,
    c9.b_2.a_2.DECLARATION,
    false,
    null
)

/*
 * Builds a Java property descriptor from a getter function and an optional setter, taking
 * modality, visibility and source from the getter and the name from the overridden property.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

/**
 * The property is mutable only when a setter is given, and it carries no annotations of its own.
 */
class PropertyGetterDescriptor(
    ownerDescriptor: ClassDescriptor,
    val getter: SimpleFunctionDescriptor,
    val setter: SimpleFunctionDescriptor?,
    val overriddenProperty: PropertyDescriptor
) : JavaPropertyDescriptor(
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

// The shrunk name(s) of the tree's c9 references, pointed at the served library classes they stand for.
package c9

typealias a_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
typealias e = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias u0_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
typealias z0_2 = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

// The shrunk name(s) of the tree's descriptors references, pointed at the served library classes they stand for.
package descriptors

typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

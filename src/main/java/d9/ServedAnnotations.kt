// The shrunk name(s) of the tree's d9 references, pointed at the served library classes they stand for.
package d9

typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

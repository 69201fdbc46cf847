// The shrunk name(s) of the tree's n9 references, pointed at the served library classes they stand for.
package n9

typealias f = kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

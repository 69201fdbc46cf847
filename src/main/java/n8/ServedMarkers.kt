// The shrunk name(s) of the tree's n8 references, pointed at the served library classes they stand for.
package n8

typealias b_2 = kotlin.jvm.internal.markers.KMutableCollection

// The shrunk name(s) of the tree's ba references, pointed at the served library classes they stand for.
package ba

typealias f = kotlin.reflect.jvm.internal.impl.name.Name

// The shrunk name(s) of the tree's na references, pointed at the served library classes they stand for.
package na

typealias g = kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
typealias a_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue

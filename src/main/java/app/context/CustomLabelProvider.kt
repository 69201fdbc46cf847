/*
 * Adds a nullable name, getCustomLabelName, to a Kotlin reflection receiver value.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

interface CustomLabelProvider : ReceiverValue {
    fun getCustomLabelName(): Name?
}

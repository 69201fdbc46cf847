package app.context

import ta.g0

interface ReceiverProvider : na.g {
    /**
     * Implementors must always supply a non-null g0 receiver type.
     */
    val receiverType: g0
}

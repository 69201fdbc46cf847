package app.marker

import kotlin.jvm.internal.markers.KMutableCollection

/**
 * Adds no members; it only tags implementors as KMutableCollection.
 */
interface Marker : KMutableCollection

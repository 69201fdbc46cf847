package app.marker

/**
 * Adds no members; it only tags implementors as n8.b_2.
 */
interface Marker : n8.b_2

package util

/** A value handed once through LiveData, such as a camera frame for the record screen. */
class Event<T>(val content: T)

/**
 * Builds an Event without writing its type argument at the call site.
 */
object EventFactory {
    fun <T> create(content: T): Event<T> = Event(content)
}

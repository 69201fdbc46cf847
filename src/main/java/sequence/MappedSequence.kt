package sequence

/**
 * A sequence that returns the values from the underlying [source] that are transformed by the given [transformer] function.
 */
internal class MappedSequence<T, R>(val source: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = MappedIterator()

    /**
     * Passes the original source and transformer rather than iterating this sequence.
     */
    fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> {
        return FlatMapSequence(source, transformer, iterator)
    }

    private inner class MappedIterator : Iterator<R> {
        private val iterator = source.iterator()
        override fun hasNext() = iterator.hasNext()
        /**
         * The transformer runs again on every next() call, and again for each new iterator.
         */
        override fun next(): R = transformer(iterator.next())
    }
}

/*
 * Lazily yields only the source elements that pass the predicate, with each returned iterator
 * pulling from its own source iterator. hasNext and next share a three-state lookahead, so the
 * predicate runs once per element and hasNext can be called any number of times before next.
 */
package sequence

class FilteredSequence<T>(val source: Sequence<T>, val predicate: (T) -> Boolean) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilterIterator()

    private inner class FilterIterator : Iterator<T> {
        private var nextItem: T? = null
        // -1 means not yet searched, 1 means nextItem holds a match, 0 means the source is
        // exhausted.
        private var state = -1
        private val iterator = source.iterator()

        // Skips the elements that fail the predicate; the sequence ends when the source does.
        private fun calculateNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) calculateNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) calculateNext()
            if (state == 0) throw NoSuchElementException()

            val result = nextItem as T
            nextItem = null
            // Resetting to -1 makes the following hasNext or next search again.
            state = -1
            return result
        }
    }
}

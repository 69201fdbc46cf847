package sequence

/**
 * The elements of the iterators that [iterator] gives for each [source] element mapped by [transformer], in order.
 */
internal class FlatMapSequence<T, R, E>(
    private val source: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>,
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        private val outer = source.iterator()
        private var inner: Iterator<E>? = null

        override fun hasNext(): Boolean {
            // The loop skips empty inner iterators. inner is null before the first call.
            while (inner?.hasNext() != true) {
                if (!outer.hasNext()) return false
                inner = iterator(transformer(outer.next()))
            }
            return true
        }

        // next calls hasNext itself, so it works without a prior hasNext call.
        override fun next(): E = if (hasNext()) inner!!.next() else throw NoSuchElementException()
    }
}

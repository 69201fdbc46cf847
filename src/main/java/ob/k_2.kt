package ob

import hb.p0_2

internal class k_2(
    @JvmField val d: Runnable, timestamp: Long, taskContext: i
) : h(timestamp, taskContext) {

    /**
     * Called in finally so it runs even when d throws.
     */
    override fun run() {
        try {
            d.run()
        } finally {
            c.a()
        }
    }

    override fun toString(): String {
        return "Task[${p0_2.a(d)}@${p0_2.b(d)}, $b, $c]"
    }
}

package app.util.strategy

/** How suppressed exceptions are attached. */
interface SuppressionStrategy

/** Attaches them through Throwable.addSuppressed. */
class DefaultSuppressionStrategy : SuppressionStrategy

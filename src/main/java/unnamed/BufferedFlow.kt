package unnamed

/**
 * A flow whose values the producer block sends in a buffer of the given capacity, with
 * onBufferOverflow for a full buffer. kind is the id of the merged flow class.
 */
abstract class BufferedFlow<T>(
    @JvmField val block: ProducerBlock,
    @JvmField val context: TaskContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: OverflowStrategy,
    kind: Int,
) {
    /** The same flow with another context and buffer. */
    abstract fun recreate(
        context: TaskContext,
        capacity: Int,
        onBufferOverflow: OverflowStrategy,
    ): BufferedFlow<T>

    /** Runs the producer block in scope. */
    open suspend fun collect(scope: SendScope) {
        block.produce(scope)
    }
}

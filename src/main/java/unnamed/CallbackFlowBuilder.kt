/*
 * Wraps a producer block as a buffered flow whose collection must end with the channel closed;
 * recreate keeps the same producer when only buffer settings change.
 */
package unnamed

class CallbackFlowBuilder<T>(
    @JvmField val producer: ProducerBlock,
    context: TaskContext,
    capacity: Int,
    onBufferOverflow: OverflowStrategy,
) : BufferedFlow<T>(producer, context, capacity, onBufferOverflow, 0) {
    override fun recreate(
        context: TaskContext,
        capacity: Int,
        onBufferOverflow: OverflowStrategy,
    ): BufferedFlow<T> = CallbackFlowBuilder(
        producer,
        context,
        capacity,
        onBufferOverflow,
    )

    override suspend fun collect(scope: SendScope) {
        super.collect(scope)
        // throws if awaitClose { ... } was not called
        if (!scope.channel.isClosed()) {
            CallbackFactory.fail(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }
}

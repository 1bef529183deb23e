package unnamed

/**
 * Takes the values of a flow one at a time.
 */
interface ValueCollector {
    suspend fun emit(value: Any?)
}

package unnamed;

/**
 * What coroutines are launched in: its context gives them their executor and error handler.
 */
public interface CoroutineScope {
    TaskContext getCoroutineContext();
}

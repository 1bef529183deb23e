package unnamed;

/**
 * A continuation: resumeWith(result) goes on with the rest of a suspended computation, where the
 * result is a value or a FailureMarker. It is also a Kotlin continuation, so it can be handed to
 * Kotlin suspend functions.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

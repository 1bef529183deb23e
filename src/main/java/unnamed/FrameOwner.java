package unnamed;

/**
 * The object whose suspend function a SuspendContinuation belongs to.
 */
public interface FrameOwner {

    /** Re-enters the suspend function with the continuation that holds its state and result. */
    Object resume(SuspendContinuation continuation);

    static Object execute(FrameOwner owner, SuspendContinuation continuation) {
        return owner.resume(continuation);
    }
}

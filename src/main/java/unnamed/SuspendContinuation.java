/*
 * Continuation that, on resume, records the result and hands itself back to FrameOwner.execute
 * with the owner it was built with, keeping labelState and frame fields on itself across calls.
 */
package unnamed;

public class SuspendContinuation extends ContinuationBase {

    public final FrameOwner ownerContext;
    public int labelState;
    public Object result;
    public FrameOwner callerFrame;
    public FrameContext frameContext;

    public SuspendContinuation(FrameOwner owner, ContinuationBase contin) {
        super(contin);
        ownerContext = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // the sign bit marks the continuation as resumed
        labelState |= Integer.MIN_VALUE;
        // The result is stored before execute runs, because execute receives this continuation
        // rather than the value.
        this.result = result;
        return FrameOwner.execute(ownerContext, this);
    }
}

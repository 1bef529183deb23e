package unnamed;

/**
 * The compiled body of a suspend lambda, over SuspendContinuation. create(value, completion) makes
 * a fresh copy at its start; invokeSuspend runs it.
 */
public abstract class SuspendLambdaBase extends SuspendContinuation {

    /** arity: the number of parameters of the lambda, the continuation included. */
    public SuspendLambdaBase(int arity, SuspendContinuation completion) {
        super(null, completion);
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContinuationBase copy = create(value, (SuspendContinuation) null);
        copy.completion = completion;
        return copy;
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}

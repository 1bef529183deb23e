package unnamed;

/**
 * The compiled body of a suspend lambda. create(value, completion) makes a fresh copy at its start;
 * invokeSuspend runs it.
 */
public abstract class SuspendLambda extends ContinuationBase {

    /** arity: the number of parameters of the lambda, the continuation included. */
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Continuation create(Object value, Continuation completion);
}

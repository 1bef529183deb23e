package unnamed;

/**
 * The compiled body of a suspend lambda, over cn. create(value, completion) makes a fresh copy at
 * its start; invokeSuspend runs it.
 */
public abstract class z51 extends ContinuationBase implements cn {

    /** arity: the number of parameters of the lambda, the continuation included. */
    public z51(int arity, cn completion) {
        super(completion);
    }

    public abstract cn create(Object value, cn completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContinuationBase copy = (ContinuationBase) create(value, (cn) null);
        copy.completion = completion;
        return copy;
    }
}

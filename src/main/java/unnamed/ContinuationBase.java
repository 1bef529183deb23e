package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The compiled body of a suspend function or lambda. invokeSuspend(result) runs it up to its next
 * suspension point: it returns CoroutineBuilders.COROUTINE_SUSPENDED when it waits (whoever it waits
 * for later calls resumeWith on it), or its outcome, which is then passed on to completion.
 */
public abstract class ContinuationBase implements Continuation {
    public Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** A fresh copy of a suspend lambda, at its start, that reports to completion. */
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) is not supported");
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object value = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(value);
                if (outcome == CoroutineBuilders.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ErrorReporter.report(e);
            }
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                value = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }
}

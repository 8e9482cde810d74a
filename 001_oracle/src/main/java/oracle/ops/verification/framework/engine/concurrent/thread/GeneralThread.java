package oracle.ops.verification.framework.engine.concurrent.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * a general abstract class for all threads in this package
 *
 */
public abstract class GeneralThread implements Callable<Result> {
    /**
     * Base Callable for per-node work. Subclasses create m_result and return it from execute, and
     * callers read it through getResult.
     */
    private Future<Result> m_future;
    private String m_name;
    protected Result m_result;

    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
    protected static MessageBundle s_hMsgBundle = VerificationUtil.getMessageBundle("Prvh");
    protected static MessageBundle s_pMsgBundle = VerificationUtil.getMessageBundle("Prvp");

    @Override
    public Result call() throws Exception {
        // Renames the pool worker that runs this task, so trace lines show which operation and
        // node they belong to.
        Thread.currentThread().setName(getName());
        return execute();
    }

    /**
     * This method is where all the work gets done. Extending classes need to provide the implementation that will execute
     * in a concurrent context.
     * Instead of returning data, the work is supposed to store it in the m_result member.
     *
     * @return a Result object holding the outcome of this operation.
     */
    protected abstract Result execute();

    /**
     * Set the Future associated with the submitted execution of this thread.
     */
    public final void setFuture(Future<Result> future) {
        m_future = future;
    }

    /**
     * Returns the Result object from an execution of a thread. This may potentially block until the thread terminates.
     *
     * @return A {@link Result} object
     */
    public final Result getResult() throws InterruptedException, ExecutionException {
        // setFuture must have been called first. This blocks until execute has finished, and any
        // exception it threw is rethrown wrapped in ExecutionException.
        return m_future.get();
    }

    /**
     * Set the name of this thread. If not called it will default to the name of the implementing class.
     */
    public final void setName(String name) {
        m_name = name;
    }

    /**
     * Retrieve the name currently set for this thread.
     */
    public final String getName() {
        // With no name set, the class's simple name is used, e.g. "GetCRSHomeThread" style names
        // from getSimpleName.
        if (!VerificationUtil.isStringGood(m_name)) {
            m_name = getClass().getSimpleName();
        }

        return m_name;
    }
}

package oracle.ops.verification.framework.engine.concurrent.thread;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * A Thread that prints an initialization message in case the monitor parent thread waits more than a certain amount of time
 * to execute a perfectly normal operation.
 *
 */
public class InitializationMessageThread extends GeneralThread {
    /**
     * Default wait of 10 seconds; the constructor always replaces it.
     */
    private int m_timeOutSeconds = 10;
    private String m_node = null;
    private Result m_result = null;

    public InitializationMessageThread(String node, int timeOutSeconds) {
        setName("InitializationMessageThread");
        m_timeOutSeconds = timeOutSeconds;
        m_node = node;
        m_result = new Result(m_node);
    }

    @Override
    protected Result execute() {
        try {
            // A value of 10 waits 10000 ms before printing. An interrupt during the wait skips the
            // message and marks the result OPERATION_FAILED.
            Thread.sleep(1000 * m_timeOutSeconds);
            ReportUtil.printInitializationMessage();
            m_result.setStatus(Result.SUCCESSFUL);
        } catch (InterruptedException e) {
            m_result.setStatus(Result.OPERATION_FAILED);
            m_result.addErrorDescription(new ErrorDescription(e.getMessage()));
        }
        return m_result;
    }
}

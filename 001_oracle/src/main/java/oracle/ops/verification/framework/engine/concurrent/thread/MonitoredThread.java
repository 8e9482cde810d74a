/*
 * Adapts a TimeOutMonitorClient to a Callable so it can be submitted for execution; call returns
 * the client's execute outcome. Completion, errors, wrap-up and naming are forwarded to the same
 * client.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.util.Collection;
import java.util.concurrent.Callable;

import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient;

/**
 * A Callable that executes a {@link TimeOutMonitorClient} and delegates status queries to it.
 *
 */
public class MonitoredThread implements Callable<Boolean> {
    private TimeOutMonitorClient m_client;

    public MonitoredThread(TimeOutMonitorClient cli) {
        m_client = cli;
    }

    @Override
    public Boolean call() throws Exception {
        return m_client.execute();
    }

    /**
     * Completion here means the client's wrapped-up flag, not that call has returned.
     */
    public boolean isOperationComplete() {
        return m_client.isWrappedUp();
    }

    public Collection<VerificationError> getErrors() {
        return m_client.getErrors();
    }

    public void wrapUp() {
        m_client.wrapUp();
    }

    public void setName(String name) {
        m_client.setName(name);
    }

    public String getName() {
        return m_client.getName();
    }
}

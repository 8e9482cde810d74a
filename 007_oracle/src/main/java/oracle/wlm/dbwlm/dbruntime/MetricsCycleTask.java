/*
 * Runs one metrics cycle for a database instance as a Callable that yields a WLMInstInfo. The
 * constructor takes the cycle id from the given DBOperations. call() passes the topology snapshot,
 * policy info and operations to DBConnection.executeMetricsCycle, then fires the DBTask_1 test
 * hook and logs completion. Every log line is prefixed with the database id, instance id and cycle
 * id.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.concurrent.Callable;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.util.TestHookLocation;

public class MetricsCycleTask implements Callable<WLMInstInfo> {
    private final CycleId m_cycleId;
    private final DBConnection m_DBConnection;
    private final WLMInstanceContext m_DBWLMInstanceContext;
    private final WLMLogger m_wlmLogger;
    private final TopologySnapshot m_topoSnapshot;
    private final PolicyInfo m_policyInfo;
    private final DBOperations m_dbOperations;

    /**
     * ctxt and operations must be non-null, because the logger and the cycle id are read from them
     * here.
     */
    public MetricsCycleTask (final DBConnection dbConn, final TopologySnapshot topoSnapshot, final PolicyInfo policyInfo,
            final WLMInstanceContext ctxt, final DBOperations operations) {
        m_DBConnection = dbConn;
        m_wlmLogger = ctxt.getLogger();
        m_DBWLMInstanceContext = ctxt;
        m_topoSnapshot = topoSnapshot;
        m_policyInfo = policyInfo;
        m_dbOperations = operations;
        m_cycleId = operations.getCycleId();
    }

    @Override
    public WLMInstInfo call() {
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Attempting to execute metrics cycle task"));
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("The group of DBOperations are " + m_dbOperations));
        WLMInstInfo wlmInstInfo= m_DBConnection.executeMetricsCycle(m_topoSnapshot, m_policyInfo, m_dbOperations);
        // The hook runs only after the cycle returns, so if executeMetricsCycle throws, neither
        // the hook nor the closing log runs.
        m_DBWLMInstanceContext.getTestHookDispatcher().invoke(TestHookLocation.DBTask_1, this);
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Finished executing metrics cycle task"));
        return wlmInstInfo;
    }


    public String getMetricsCycleTaskInstance() {
        return m_DBConnection.getDBInstanceID();
    }

    private String getDbrtMsg (String msg) {
        return DBRuntime.formatDbrtMsg(DBRuntime.DBRuntimeComponentId.MCT.getId(m_DBConnection.getDBID(),
                m_DBConnection.getDBInstanceID()), m_cycleId, msg);
    }
}

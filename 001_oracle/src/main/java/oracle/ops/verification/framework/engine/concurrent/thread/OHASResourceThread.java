/*
 * Checks on its own thread whether one named OHAS resource is enabled on a node, using CRSCTLUtil
 * from the given CRS home. Start the thread, join it, then read isResourceEnabled together with
 * getResult. The result is created in the constructor, but only run sets its status.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Test if a resource is enabled
 *
 *
 */
public class OHASResourceThread extends Thread {
    String m_node = null;
    String m_crsHome = null;
    /**
     * Stays false when the query throws, so check the result status before trusting a false value.
     */
    boolean m_resourceEnabled = false;
    String m_resourceName = null;
    Result m_result = null;

    public OHASResourceThread(String node, String crsHome, String resourceName) {
        m_node = node;
        m_crsHome = crsHome;
        m_resourceName = resourceName;
        m_result = new Result(node);
    }

    @Override
    public void run() {
        try {

            CRSCTLUtil crsctl = new CRSCTLUtil(m_crsHome);
            m_resourceEnabled = crsctl.isOHASResourceEnabled(m_node, m_resourceName);
            Trace.out("Resource " + m_resourceName + " enabled status : " + m_resourceEnabled);
            m_result.setStatus(Result.SUCCESSFUL);

        } catch (CmdToolUtilException ctue) {
            // Only CmdToolUtilException is handled; its message is traced and logged and becomes
            // the result's error description.
            String errMsg = ctue.getMessage();
            VerificationUtil.traceAndLog("An exception occured while retrieving resource " + m_resourceName + " enabled status \n" + errMsg);
            m_result.addErrorDescription(new ErrorDescription(errMsg));
            m_result.setStatus(Result.OPERATION_FAILED);

        }
    }

    public boolean isResourceEnabled() {
        return m_resourceEnabled;
    }

    public Result getResult() {
        return m_result;
    }

    public String getNode() {
        return m_node;
    }
}

/*
 * Checks whether ACFS is supported for a software home on one node and returns the outcome as a
 * Result. The constructor works out whether a local check should run silently. execute() then
 * takes one of three paths: it fails at once on Windows, runs a local check through USMDriverUtil,
 * or runs a remote check through it. The driver's boolean becomes SUCCESSFUL or
 * VERIFICATION_FAILED, and a CmdToolUtilException becomes OPERATION_FAILED.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.io.File;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.USMDriverUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *   This class handles verification of acfs usability on this platform.
 *
 *
 */
public class ACFSSupportedThread extends GeneralThread {

    private Result m_result;
    private String m_node;
	private String m_softwareHome;
    private String m_oracleBase;
    private String m_crsHome;
    /**
     * Stays true unless the constructor finds that the software home and the CRS home resolve to
     * the same absolute path; only the local check reads it.
     */
    private boolean m_runSilent = true;

    public ACFSSupportedThread(String node, String homeLoc, String oracleBase, String crsHome) {
        // mandatory initialization section

        // current node name
        m_node = node;
		
		// home location
		m_softwareHome = homeLoc;

        //oracle base
        m_oracleBase = oracleBase;

        //crsHome
        m_crsHome = crsHome;

        m_result = new Result(m_node);

        // set name for tracing purpose.
        setName("ACFSSupportedThread_" + m_node);

		// run silently unless the software home is the CRS home.
		if ((m_crsHome != null) && (m_softwareHome != null) &&
                (!VerificationUtil.isCVUTestEnv())
            ) {
			// Both homes are trimmed and made absolute before the comparison, so " /u01/grid " and
			// "/u01/grid" match and silent mode is turned off. When either home is null or the
			// test environment is detected, the comparison is skipped and the default is kept.
			String crsHomePath = (new File(m_crsHome.trim())).getAbsolutePath();
			String softHomePath = (new File(m_softwareHome.trim())).getAbsolutePath();
			Trace.out("Comparing " + crsHomePath + " " + softHomePath);
			m_runSilent = ! crsHomePath.equals(softHomePath);
		}
    }

    protected Result execute() {
		
		try {
            // On Windows no driver command runs and no error description is added, so the status
            // alone carries the VERIFICATION_FAILED outcome.
            if (VerificationUtil.isPlatformWindows()) {
                Trace.out("ACFS is not supported on Windows starting release 20");
                m_result.setStatus(Result.VERIFICATION_FAILED);
            } else {
                USMDriverUtil usmUtil = new USMDriverUtil(m_softwareHome);
                usmUtil.setOracleBase(m_oracleBase);
                usmUtil.setCRSHome(m_crsHome);

                // A local node gets the overload that takes the silent flag; any other node gets
                // the overload that takes the node name.
                if (GlobalVerificationContext.isNodeLocal(m_node)) {
                    Trace.out("Executing command locally. running Silent = " + m_runSilent);
                    if (usmUtil.checkACFSState(USMDriverUtil.ACFSDriverState.SUPPORTED,
                            m_softwareHome, m_runSilent)) {
                        m_result.setStatus(Result.SUCCESSFUL);
                    } else {
                        m_result.setStatus(Result.VERIFICATION_FAILED);
                    }
                } else {
                    if (usmUtil.checkACFSState(USMDriverUtil.ACFSDriverState.SUPPORTED,
                            m_softwareHome, m_node)) {
                        m_result.setStatus(Result.SUCCESSFUL);
                    } else {
                        m_result.setStatus(Result.VERIFICATION_FAILED);
                    }
                }
            }
        } catch (CmdToolUtilException cue) {
            // The exception message is both traced and stored in the result. OPERATION_FAILED
            // rather than VERIFICATION_FAILED marks that the support check itself could not be
            // completed.
            VerificationUtil.traceAndLogError("An exception occurred while retrieving information about ACFS support for this platform. Error-" + cue.getMessage());
            m_result.addErrorDescription(new ErrorDescription(cue.getMessage()));
            m_result.setStatus(Result.OPERATION_FAILED);
        }
		return m_result;
	}

}

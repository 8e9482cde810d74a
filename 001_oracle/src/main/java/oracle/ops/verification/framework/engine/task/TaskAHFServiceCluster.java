/*
 * Checks that the AHF service resource is registered in the CRS home, but only after an upgrade
 * has asked for it. During an upgrade of a domain cluster, init writes a true flag into the
 * environment cache. isTaskApplicable reads that flag, and only when running as the CVU resource
 * or in health check mode. performTask asks CRSCTL whether the service is registered: if it is
 * not, a verification failure is recorded; if it is, success is recorded and the flag is removed
 * and handed to the other nodes, so later runs stop checking. A CRSCTL error records an operation
 * failure, while cache errors are only traced.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.deployment.EnvironmentInformationKeys;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.ClusterEnvironmentCache;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskAHFServiceCluster extends Task
{
    public TaskAHFServiceCluster(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    @Override
    protected void init()
    {
        // During upgrade, set the necessary flag in environment cache file.
        if (GlobalVerificationContext.isUpgrade())
        {
            // Only domain clusters get the flag; for other cluster classes the cache is untouched,
            // so the task stays inapplicable later.
            ClusterClassification clusterClass = GlobalVerificationContext
                    .getClusterClass();

            // we will create the cache key only when we are upgrading on domain
            if (clusterClass == ClusterClassification.DOMAIN_CLUSTER)
            {
                try
                {
                    ClusterEnvironmentCache.create(
                            EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF,
                            Boolean.TRUE.toString());
                } catch (ClusterException ce)
                {
                    // A failed write is only traced; init finishes normally and the missing key
                    // simply makes the task inapplicable.
                    Trace.out("Caught ClusterException " + ce.getMessage()
                            + " while an attempt to create the environment cache key "
                            + EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF);
                }
            }

        }
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // check for cvuresource and when in healthcheck mode
        boolean isApplicable = false;
        // Outside these two modes the cache is never read and the task reports false.
        if (VerificationUtil.isCVUResource() || VerificationUtil.isHealthCheckMode())
        {
            try
            {
                String value = ClusterEnvironmentCache
                        .getValue(EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF);
                if (VerificationUtil.isStringGood(value))
                {
                    Trace.out("Found EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF set to value "
                            + value);
                    // The compare is trimmed and case-insensitive, so " TRUE " counts, while any
                    // other non-empty value leaves the task inapplicable.
                    isApplicable = value.trim().equalsIgnoreCase(Boolean.TRUE.toString());
                }
            } catch (ClusterException ce)
            {
                // Read errors are swallowed and yield false rather than failing the verification.
                Trace.out("Caught ClusterException "
                        + ce.getMessage()
                        + " while an attempt to read the environment cache key "
                        + EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF);
            }
        }
        return isApplicable;
    }

    public boolean performTask()
    {
        // Get the crs home
        String crsHome = m_globalContext.getCRSHome();
        try
        {
            Trace.out("Checking if AHF resource is configured in crs home ("
                    + crsHome + ")");

            // Create a CRSCTL util object
            CRSCTLUtil crsctlUtil = new CRSCTLUtil(crsHome);

            if (!crsctlUtil.isAHFServiceRegistered())
            {
                // AHF service is not registered, report the error
                String errMsg = s_hMsgBundle.getMessage("0732", true, new String[] { ResourceLiterals.AHF_RES_NAME.toString() });
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                m_resultSet.setStatus(Result.VERIFICATION_FAILED);
                // The outcome is reported for the cluster as a whole rather than per node, in both
                // branches.
                m_resultSet.setHasNodeResults(false);
            } else
            {
                Trace.out("SUCCESS : AHF service is registered and resource is running from the CRS home");

                // set a flag that the task succeeded
                m_resultSet.setStatus(Result.SUCCESSFUL);
                m_resultSet.setHasNodeResults(false);

                // cleanup the cache file
                try
                {
                    // cleanup the existing value from the cache file
                    ClusterEnvironmentCache.remove(EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF);
                    // The key is removed only once the service is found, so a failing check is
                    // repeated on later runs until it passes.
                    Trace.out("Successfully cleaned up the key " + EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF + " from environment cache file.");

                    // feed to all other nodes
                    ClusterwareUtil.distributeEnvironmentCacheKeys();

                } catch(ClusterException ce)
                {
                    // Cleanup failures are traced only; the task still reports success, and the
                    // flag stays set so the check runs again.
                    Trace.out("Caught ClusterException " + ce.getMessage() + " while an attempt to cleanup the environment cache key " +
                               EnvironmentInformationKeys.CHECK_AHF_SERVICE_CONF);
                }

            }

        } catch (CmdToolUtilException ctue)
        {

            // log the exception
            VerificationUtil.traceAndLog("Caught CmdToolUtilException - Error :" + ctue.getMessage());
            
            // report the error along with the exception message
            m_resultSet.addErrorDescription(new ErrorDescription(s_hMsgBundle.getMessage("0733", true, new String[] { ResourceLiterals.AHF_RES_NAME.toString() }) + LSEP + ctue.getMessage()));
            
            // set status to failed
            m_resultSet.setStatus(Result.OPERATION_FAILED);
        }

        // The return value follows the status set by whichever branch ran above.
        return m_resultSet.allSuccess();
    }

    @Override
    public String getDefaultElementName()
    {
        // The element name and the description below both come from the message bundle by key.
        return s_hMsgBundle.getMessage("0730", false);
    }

    @Override
    public String getDefaultDescription()
    {
        return s_hMsgBundle.getMessage("0731", false);
    }

}

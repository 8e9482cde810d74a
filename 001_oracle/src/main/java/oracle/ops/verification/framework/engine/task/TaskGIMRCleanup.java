/*
 * Fails an upgrade check when the source CRS home still has GIMR. init asks crsctl, for the local
 * node, for the ENABLED attribute of ora.mgmtdb and records whether it is "1". isTaskApplicable
 * limits the check to upgrades whose destination version is past 23. performTask only reads the
 * recorded flag, so if init has not run the flag stays false and the check passes.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class checks for GIMR configuration in crs home by querying ENABLED
 * resource param value for ora.mgmtdb resource. If value is 1, GIMR is
 * configured.
 */

public class TaskGIMRCleanup extends Task
{
  /**
   * Stays false unless init reads exactly "1" (after trimming) from the resource attribute.
   */
  private boolean m_isGIMRConfigured = false;

  public TaskGIMRCleanup(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  public TaskGIMRCleanup(String[] nodeList)
  {
    super(nodeList);
  }

  protected void init()
  {
    try
    {
      String node = VerificationUtil.getLocalNode();
      CRSCTLUtil crsctl = new CRSCTLUtil(VerificationUtil.getCRSHome());

      // Only the local node is queried, though a failure is later recorded for every node in
      // m_nodeList.
      String mgmtdbEnabledValue =
          crsctl.getResourceParamValue(node, "ora.mgmtdb", "ENABLED");
      Trace.out("MGMTDB resource ENABLED value = " + mgmtdbEnabledValue);
      if (VerificationUtil.isStringGood(mgmtdbEnabledValue)
          && mgmtdbEnabledValue.trim().equals("1"))
      {
        Trace.out("GIMR is configured");
        m_isGIMRConfigured = true;
      }
      else
      {
        Trace.out("GIMR is not configured");
        m_isGIMRConfigured = false;
      }
    }
    catch (CmdToolUtilException ctue)
    {
      // A missing resource and a failed query are treated alike, as not configured.
      Trace.out("MGMTDB resource not exists or "
          + " failed to get the resource param value" + ctue.getMessage());
      m_isGIMRConfigured = false;
    }
  }

  protected boolean isTaskApplicable() throws VerificationException
  {
    // Only check during upgrade
    if (GlobalVerificationContext.isUpgrade())
    {
      // Get dest version
      String destVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
      if (!VerificationUtil.isStringGood(destVersion))
      {
        Trace.out("DEST_VERSION not set. Use the current version as dest version");
        // Falls back to the running tool's own version in four-part form.
        destVersion = Version.getCurrentVersion().toString4();
      }

      // Applicable only when the destination version is post 23
      if (destVersion != null && VerificationUtil.isVersionPost(destVersion,
          "23"))
      {
        // Applicable only when isVersionPost reports the destination past "23"; non-upgrade runs
        // always return false.
        return true;
      }
    }
    return false;
  }

  /**
   * This method checks if GIMR is configured in the source CRS home.
   */
  public boolean performTask()
  {
    // Start as success; changed to failed if GIMR is configured.
    m_resultSet.setStatus(Result.SUCCESSFUL);

    if (m_isGIMRConfigured)
    {
      Trace.out("GIMR configuration or mgmt db resource exist in the source" +
                " CRS home");
      m_resultSet.addErrorDescription(new ErrorDescription("1546",
          new String[] {VerificationUtil.getCRSHome()}, s_hMsgBundle));

      m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
    }
    else
      Trace.out("GIMR configuration or mgmt db resource does not exist in " +
                "the source CRS home");

    // Returns false whenever any failure was recorded, such as the VERIFICATION_FAILED added for a
    // configured GIMR.
    return !m_resultSet.anyFailure();
  }

  public String getDefaultElementName()
  {
    return s_hMsgBundle.getMessage("1544", false);
  }

  public String getDefaultDescription()
  {
    return s_hMsgBundle.getMessage("1545", false);
  }
}

/*
 * Checks whether the clusterware home, or the HA home when HA is configured, is at a release from
 * which an upgrade to the destination version is allowed. performTask reads the home's release
 * and, past 18, swaps it for the release patch version. It tests that version against each source
 * range and, on a miss, derives a suggested minimum version from the ranges' lower bounds. If
 * setDBCompatibilityRange was called before performTask, each database reported for the home is
 * also tested against that range. Every outcome goes into the inherited result set, whose overall
 * success decides the return value and the summary.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.List;

import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

public class TaskUpgradeSuitability extends Task implements CVUHelperConstants
{
  private String m_home;

  private String m_destVersion;

  /**
   * Accepted source release ranges; their order matters, since both the match loop and the
   * suggestion loop stop at the first hit.
   */
  private List<RangeOfValue> m_srcHomeVersions;

  /**
   * Stays null unless setDBCompatibilityRange is called, and while null the database version check
   * in performTask is skipped entirely.
   */
  private RangeOfValue m_srcDBVersionRange = null;

  public TaskUpgradeSuitability(List<RangeOfValue> srcHomeVersions)
  {
    // When the DEST_VERSION variable is unset the destination defaults to "23.0.0.0.0"; the home
    // comes from the configured CRS home variable.
    this(CVUVariables.getValue(CVUVariableConstants.oracle_install_crs_configuredCRSHome),
      srcHomeVersions,
      CVUVariables.getValue(CVUVariableConstants.DEST_VERSION) != null ? CVUVariables
        .getValue(CVUVariableConstants.DEST_VERSION) : "23.0.0.0.0");
  }

  public TaskUpgradeSuitability(String home, List<RangeOfValue> srcHomeVersions,
                                String destVersion)
  {
    m_srcHomeVersions = srcHomeVersions;
    m_home = home;
    m_destVersion = destVersion;

    Trace.out(5, "m_home=%s, m_destVersion=%s", m_home, m_destVersion);
  }

  @Override
  public boolean performTask()
  {
    String requiredVersion = "";
    // m_nodeList must hold at least one node; results are still recorded against the whole list.
    String node = m_nodeList[0]; // only the first node is checked
    String homeVersion = null;
    if (VerificationUtil.isHAConfigured())
    {
      homeVersion = VerificationUtil.getSIHAReleaseVersion(true);
    }
    else
    {
      homeVersion = VerificationUtil.getCRSReleaseVersion(m_home, node);
    }

    VerificationLogData.log("Node=" + node + " homeVersion=" + homeVersion);
    // Without a readable version the task records OPERATION_FAILED for all nodes with message 5316
    // and returns before any range is examined.
    if (homeVersion == null)
    {
      ErrorDescription errDesc = new ErrorDescription("5316", new String[] { node },
        s_msgBundle);
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      s_msgBundle.getMessage("5316", true, node);
      return false;
    }

    // Post 18, use the release patch (RU) version of the home
    if (VerificationUtil.isVersionPost(homeVersion, "18"))
    {
      Trace.out("Source home version is post 18 release.  Get the release patch(RU) version");

      ResultSet verRsltSet = new ResultSet();
      // Errors from the patch-version lookup are merged into this task's results; if no usable
      // version comes back, the task returns false at once.
      homeVersion = ClusterwareUtil.getCRSOrHAReleasePatchVersion(verRsltSet);
      m_resultSet.addResultSetData(verRsltSet);
      if (!VerificationUtil.isStringGood(homeVersion))
      {
        return false;
      }
    }
    boolean isSuitable = false;

    // The first range that contains the version ends the loop with success; a range whose contains
    // call throws is treated as no match and the loop moves on.
    for (RangeOfValue srcHomeVersionRange : m_srcHomeVersions)
    {
      try
      {
        if (!srcHomeVersionRange.contains(homeVersion))
        {
          continue;
        }
        isSuitable = true;
        m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
        VerificationLogData.log("Found source home range " + srcHomeVersionRange
          + " that contains the homeVersion=" + homeVersion);
        break;
      }
      catch (InvalidRangeManipulationException e)
      {
        isSuitable = false;
      }
    }

    if (!isSuitable)
    {
      VerificationLogData.log("Did not find a source home range that contain the homeVersion="
        + homeVersion);

      //get major and minor version for the home version
      String[] versionTokens = homeVersion.split("\\.");
      String homeVersionMajorMinor = null;
      if (versionTokens.length > 1)
      {
        homeVersionMajorMinor = versionTokens[0] + "." + versionTokens[1];
      }

      //First try to match major and minor version, eg. 12.1, 12.2, 12.1.0.1
      //If unable to match major and minor, then in that case get the minimum version range
      for (RangeOfValue srcHomeVersionRange : m_srcHomeVersions)
      {
        if (srcHomeVersionRange.getMinValue().startsWith(homeVersionMajorMinor))
        {
          requiredVersion = srcHomeVersionRange.getMinValue();
          break;
        }
        else if (VerificationUtil.isVersionPost(srcHomeVersionRange.getMinValue(),
          homeVersionMajorMinor))
        {
          if (!VerificationUtil.isStringGood(requiredVersion))
          {
            requiredVersion = srcHomeVersionRange.getMinValue();
          }
          else if (VerificationUtil.isVersionPre(srcHomeVersionRange.getMinValue(),
            requiredVersion))
          {
            requiredVersion = srcHomeVersionRange.getMinValue();
          }
        }
      }
      VerificationLogData.log("requiredVersion determined to be " + requiredVersion);
      // A miss fails every node; message 1274 gets suffix 1276 naming the required version only
      // when one was found.
      m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
      String msg = s_gMsgBundle.getMessage("1274", true, m_home, m_destVersion);
      if (VerificationUtil.isStringGood(requiredVersion))
      {
        msg += " " + s_gMsgBundle.getMessage("1276", false, requiredVersion, m_destVersion);
      }
      m_resultSet.addErrorDescription(new ErrorDescription(msg));
    }

//If the database version range have been set
    if (m_srcDBVersionRange != null)
    {
      try
      {
        // Any failure while reading database info or testing a range becomes a WARNING on the
        // local node with message 1506, not a verification failure.
        DBUtils dbUtils = new DBUtils(VerificationUtil.getVersionObject(homeVersion));
        List<DatabaseInfo> dbInfoList = dbUtils.getDatabaseInfos();
        if (dbInfoList != null)
        {
          for (DatabaseInfo dbInfo : dbInfoList)
          {
            // Each database outside the range adds VERIFICATION_FAILED for all nodes and a 1505
            // message naming it, its version and the range minimum; a null list skips this loop.
            if (m_srcDBVersionRange.contains(dbInfo.getVersionString()))
            {
              // The db version satisfy the requirement
              VerificationLogData
                .log("Found source home range " + m_srcDBVersionRange
                  + " that contains the dbVersion=" + dbInfo.getVersionString());
            }
            else
            {
              String requiredDBVersion = m_srcDBVersionRange.getMinValue();
              m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
              String msg =
                s_hMsgBundle.getMessage("1505", true, dbInfo.getUniqueName(),
                  dbInfo.getVersionString(),
                  requiredDBVersion, m_destVersion);
              m_resultSet.addErrorDescription(new ErrorDescription(msg));
            }
          }
        }
      }
      catch (DBUtilsException | ConfigurationException | InvalidRangeManipulationException ex)
      {
        VerificationLogData
          .log(
            "Encountered exception while attempting to get database info " + ex.getMessage());
        m_resultSet.addResult(m_localNode, Result.WARNING);
        m_resultSet.addErrorDescription(new ErrorDescription(s_hMsgBundle
          .getMessage("1506", true) + ex.getMessage()));
      }
    }


    // allSuccess reflects the home range result, any merged patch-lookup results and the
    // per-database results together.
    if (m_resultSet.allSuccess())
    {
      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("1275", false, m_home,
        m_destVersion));
      return true;
    }
    String requiredVersionMsg = "";
    if (VerificationUtil.isStringGood(requiredVersion))
    {
      requiredVersionMsg +=
        " " + s_gMsgBundle.getMessage("1276", false, requiredVersion, m_destVersion);
    }
    // On failure the summary 0299 names this element and the nodes that failed.
    m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299", false, getElementName(),
      VerificationUtil.strCollection2String(m_resultSet.getFailedNodes())));
    return false;
  }

  /**
   * Takes effect only if called before performTask runs.
   */
  public void setDBCompatibilityRange(RangeOfValue range)
  {
    m_srcDBVersionRange = range;
  }

  @Override
  public String getDefaultElementName()
  {
    // The element name embeds the home and destination version, so it reflects the values given at
    // construction.
    return s_gMsgBundle.getMessage("1271", false, m_home, m_destVersion);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("1270", false);
  }

}

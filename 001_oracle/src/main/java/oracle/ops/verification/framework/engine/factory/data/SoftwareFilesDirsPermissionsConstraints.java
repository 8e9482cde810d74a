package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.Collection;

import oracle.cluster.verification.database.DatabaseEdition;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.parser.FDOwnershipPermissionsConstraintsParser;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The ownership and permissions the files and directories of a software component must have,
 * from the constraints file of the clusterware (see FDOwnershipPermissionsConstraintsParser),
 * split by where their paths lie: in the software home, under the base, elsewhere on the
 * host. The clusterware's ("crs") are those of the clusterware component; a database home's
 * those of the software component. Unless all are to be verified, only the ones the
 * clusterware's startup depends on are kept.
 */
public class SoftwareFilesDirsPermissionsConstraints
{
  private Collection<PathOwnershipPermissionsConstraints> m_homeConstraints = new ArrayList<PathOwnershipPermissionsConstraints>();
  private Collection<PathOwnershipPermissionsConstraints> m_oracleBaseConstraints = new ArrayList<PathOwnershipPermissionsConstraints>();
  private Collection<PathOwnershipPermissionsConstraints> m_hostConstraints = new ArrayList<PathOwnershipPermissionsConstraints>();

  public SoftwareFilesDirsPermissionsConstraints(String component, String home, DatabaseEdition edition,
                                                 String release, boolean dbHomeCheck, boolean verifyAll)
  {
    VerificationType vType = dbHomeCheck ? VerificationType.COMPONENT_SOFTWARE : VerificationType.COMPONENT_CLUSTERWARE;
    Trace.out("Constraints of the files of component " + component + " (home " + home + ", " + edition + ", release "
              + release + ") for " + vType);
    Collection<PathOwnershipPermissionsConstraints> constraints =
      new FDOwnershipPermissionsConstraintsParser(VerificationUtil.getGIFileDirPermOwnerConstraintsPath()).parse(vType);
    for (PathOwnershipPermissionsConstraints cons : constraints)
    {
      if (!verifyAll && !cons.isCritical())
      {
        continue;
      }
      switch (cons.getPathConstraintType())
      {
        case SOFTWARE_HOME:
          m_homeConstraints.add(cons);
          break;
        case ORACLE_BASE:
          m_oracleBaseConstraints.add(cons);
          break;
        case LOCAL_HOST:
          m_hostConstraints.add(cons);
          break;
        default:
          Trace.out("Constraint of unknown place skipped: " + cons.getPath());
      }
    }
  }

  public Collection<PathOwnershipPermissionsConstraints> getHomeConstraints()
  {
    return m_homeConstraints;
  }

  public Collection<PathOwnershipPermissionsConstraints> getOracleBaseConstraints()
  {
    return m_oracleBaseConstraints;
  }

  public Collection<PathOwnershipPermissionsConstraints> getHostConstraints()
  {
    return m_hostConstraints;
  }
}

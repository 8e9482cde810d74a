package oracle.install.ivw.crs.driver.job;

import oracle.install.ivw.common.driver.DiagsetupToolJob;

/**
 * Sets up the diagnostic destination of the grid home under its base with the home's own
 * tool: the base, the home and, for a cluster, this node are its arguments.
 */
public class CRSDiagsetupToolJob extends DiagsetupToolJob
{
  public CRSDiagsetupToolJob(String oracleHome, String oracleBase, String localNode)
  {
    super(oracleHome, oracleBase, localNode, null);
  }
}

/*
 * Declares the operations of the cluster verification resource. As a SoftwareModule and a
 * Relocatable it takes on their members too, and it adds getters and setters for intervals,
 * destination location, skipped checks, stored check results and the space alert state. It also
 * adds per-node enable and disable, removal, and access to its underlying CRSResource. Every
 * method declared here reports failure as CVUException.
 */
package oracle.cluster.cvu;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

/**
 * The cluster verification resource (ora.cvu) that runs the verification checks periodically and
 * keeps their results.
 */
public interface CVU extends SoftwareModule, Relocatable
{
  /** whether an alert is written when the clusterware home runs out of space */
  public enum SpaceAlertState
  {
    ON, OFF;
  }

  public int getCheckTime() throws CVUException;

  public int getWriteAlertInterval() throws CVUException;

  public void setCheckTime(int checkInterval) throws CVUException;

  public void setWriteAlertInterval(int writeAlertInterval) throws CVUException;

  public void setDestLoc(String destLoc) throws CVUException;

  public String getDestLoc() throws CVUException;

  public void setSkipChecks(String skipChecks) throws CVUException;

  public String getCheckResults() throws CVUException;

  public void setCheckResults(String errorString) throws CVUException;

  public SpaceAlertState getSpaceAlertState() throws CVUException;

  public void setSpaceAlertState(SpaceAlertState mode) throws CVUException;

  /**
   * This throws NotExistsException, separate from CVUException, when no resource can be returned.
   */
  public CRSResource crsResource() throws NotExistsException, CVUException;

  /**
   * Enable and disable take a node and declare AlreadyEnabledException or AlreadyDisabledException
   * besides CVUException.
   */
  public void enable(Node node) throws CVUException, AlreadyEnabledException;

  public void disable(Node node) throws CVUException, AlreadyDisabledException;

  /**
   * Removal also declares AlreadyRunningException, which callers must handle.
   */
  public void remove(boolean force) throws AlreadyRunningException, CVUException;
}

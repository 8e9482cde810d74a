/*
 * Declares a session over a set of checkpoints: looking them up, adding and listing them (failed
 * ones too), saving or closing the session, reporting its nodes, and registering faults from a
 * file or per checkpoint name and action id.
 */
package oracle.cluster.checkpoints;

import java.util.HashMap;
import java.util.List;

public interface CheckPointSession
{
  public void saveCheckPointSession()
    throws CheckPointException;

  public void closeCheckPointSession()
    throws CheckPointException, 
           DownNodesException;

  public CheckPoint getCheckPoint(String checkPointName);

  public void addCheckPoint(CheckPoint checkPoint);

  public List getAllCheckPoints();

  public List getAllFailedCheckPoints();

  public
    CheckPoint getLastFailedCheckPoint();

  public String[] getNodeList();

  public void registerFaultInjectionFile( String faultFile )
    throws CheckPointException;

  public void registerFault( String ckptName, int actionId );

  public HashMap getFaultMap();
}

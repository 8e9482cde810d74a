package oracle.install.driver.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the outcome of the installer's last operation on the cluster's nodes (whether it
 * succeeded on each node), for the messages that let the user act on the nodes where it failed.
 */
public class RemoteOperationHelper
{
  private static RemoteOperationHelper instance;
  private Map<String, Boolean> remoteOperationResult = new LinkedHashMap<String, Boolean>();

  private RemoteOperationHelper()
  {
  }

  public static synchronized RemoteOperationHelper getInstance()
  {
    if (instance == null)
      instance = new RemoteOperationHelper();
    return instance;
  }

  /** each node of the last operation, and whether the operation succeeded there */
  public synchronized Map<String, Boolean> getRemoteOperationResult()
  {
    return new LinkedHashMap<String, Boolean>(remoteOperationResult);
  }

  public synchronized void setRemoteOperationResult(Map<String, Boolean> remoteOperationResult)
  {
    this.remoteOperationResult = new LinkedHashMap<String, Boolean>(remoteOperationResult);
  }
}

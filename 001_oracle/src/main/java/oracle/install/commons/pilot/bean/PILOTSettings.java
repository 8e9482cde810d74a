package oracle.install.commons.pilot.bean;

import java.util.EnumSet;

/**
 * What a run of the pilot is asked to do (the operations on the application's jobs) and for which
 * user.
 */
public class PILOTSettings
{
  private EnumSet<OperationType> operationsToPerform = EnumSet.noneOf(OperationType.class);
  private UserInfo userInfo;
  private boolean revertOnlyFailedJob;
  private String pluginName;

  public EnumSet<OperationType> getOperationsToPerform()
  {
    return operationsToPerform;
  }

  public void setOperationsToPerform(EnumSet<OperationType> operationsToPerform)
  {
    this.operationsToPerform = operationsToPerform;
  }

  public UserInfo getUserInfo()
  {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo)
  {
    this.userInfo = userInfo;
  }

  /**
   * Whether a revert reverts only the job that failed (else all the jobs run).
   */
  public boolean isRevertOnlyFailedJob()
  {
    return revertOnlyFailedJob;
  }

  public void setRevertOnlyFailedJob(boolean revertOnlyFailedJob)
  {
    this.revertOnlyFailedJob = revertOnlyFailedJob;
  }

  /**
   * The name of the application (plug-in) the operations are on.
   */
  public String getPluginName()
  {
    return pluginName;
  }

  public void setPluginName(String pluginName)
  {
    this.pluginName = pluginName;
  }
}

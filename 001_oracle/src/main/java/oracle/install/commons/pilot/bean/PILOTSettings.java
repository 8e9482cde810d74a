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
}

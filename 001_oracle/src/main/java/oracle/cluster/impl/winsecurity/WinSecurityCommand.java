package oracle.cluster.impl.winsecurity;

/**
 * The Windows security operations that run on other nodes, each a command of the home's security
 * tool (orawinsec) of the same name.
 */
public class WinSecurityCommand
{
  /** the tool the commands are given to */
  static final String TOOL = "orawinsec.exe";

  public enum CommandType
  {
    getServiceUserForOhome, getServiceUserFromPath, isUserLSA, isSvcUsrPasswordRequired, setHomeType,
    getHomeType, getAllServicesForHome, updateAllHomeServicesPasswd, isHomeServiceUserGMSA, isUserAdministrator,
    isUserGMSA, removeGroupMember, deleteGroup;
  }

  private WinSecurityCommand()
  {
  }
}

package oracle.cluster.impl.winsecurity;

import java.io.File;

import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Group;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.UserPrivilege;
import oracle.cluster.winsecurity.WinSecurityUtil;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Makes the Windows security objects: a home (with the home's bin as the place of its tools) and a
 * user.
 */
public class WinSecurityFactoryImpl
{
  private WinSecurityFactoryImpl()
  {
  }

  public static Home getHome(String homePath, Version version) throws WindowsSecurityException
  {
    return new WinSecurityHomeImpl(homePath, homePath + File.separator + "bin", version);
  }

  public static User getUser(Credentials credentials, Version version) throws WindowsSecurityException
  {
    return new UserImpl(credentials);
  }

  /**
   * @param srcLoc where the security tool that answers for other nodes runs from
   */
  public static User getUser(Credentials credentials, Version version, String srcLoc) throws WindowsSecurityException
  {
    return new UserImpl(credentials, srcLoc);
  }

  public static Group getGroup(String groupName, String srcLoc) throws WindowsSecurityException
  {
    return new GroupImpl(groupName, srcLoc);
  }

  public static UserPrivilege getUserPrivilege(Credentials credentials) throws WindowsSecurityException
  {
    return new UserPrivilegeImpl(credentials);
  }

  public static WinSecurityUtil getWinSecurityUtil()
  {
    return new WinSecurityUtilImpl();
  }
}

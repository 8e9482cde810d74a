// Stand-in for the Windows domain library (a native DLL) that NTUserInfo loads: reads the domain from the environment.
package oracle.install.library.user;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Gives the Windows domain of the current user. Windows sets USERDOMAIN for each session; where
 * it is not set (a machine in no domain, or not Windows) the domain is the computer's name, as
 * Windows reports for a local account.
 */
public class GetDomainDllLoader
{
  public String getDomainName()
  {
    String domain = System.getenv("USERDOMAIN");
    if (domain != null && domain.length() > 0)
      return domain;
    String computer = System.getenv("COMPUTERNAME");
    if (computer != null && computer.length() > 0)
      return computer;
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      int dot = host.indexOf('.');
      return ((dot > 0) ? host.substring(0, dot) : host).toUpperCase();
    }
    catch (UnknownHostException e)
    {
      throw new SecurityException("The local computer name cannot be read: " + e.getMessage());
    }
  }
}

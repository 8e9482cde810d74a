package oracle.cluster.impl.winsecurity;

import java.net.InetAddress;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.WindowsSecurityException;

/**
 * A Windows user, known by its name: "NT AUTHORITY\..." and the service accounts are built in, a
 * "DOMAIN\name" whose domain is not this computer is a domain user.
 */
public class UserImpl implements User
{
  private static final List<String> BUILTIN = Arrays.asList("localsystem", "nt authority\\system",
      "nt authority\\localservice", "nt authority\\local service", "nt authority\\networkservice",
      "nt authority\\network service");

  private final String m_name;
  private final boolean m_builtin;

  UserImpl(Credentials credentials) throws WindowsSecurityException
  {
    if (credentials == null || credentials.getUsername() == null)
    {
      throw new WindowsSecurityException("no user name");
    }
    m_name = credentials.getUsername().trim();
    m_builtin = credentials.getBuiltinUser() != null;
  }

  public boolean isBuiltinAccount()
  {
    return m_builtin || BUILTIN.contains(m_name.toLowerCase());
  }

  public boolean isUserDomainUser() throws WindowsSecurityException
  {
    int slash = m_name.indexOf('\\');
    if (slash <= 0 || isBuiltinAccount())
    {
      return false;
    }
    return !getDomainname().equalsIgnoreCase(localComputerName());
  }

  public String getDomainname()
  {
    int slash = m_name.indexOf('\\');
    if (slash > 0)
    {
      return m_name.substring(0, slash);
    }
    int at = m_name.indexOf('@');
    return at > 0 ? m_name.substring(at + 1) : null;
  }

  public boolean isExists() throws WindowsSecurityException
  {
    if (isBuiltinAccount() || isExistsLocalAccount())
    {
      return true;
    }
    return getDomainname() != null && netUser(accountName(), true);
  }

  public boolean isUserMSA()
  {
    return accountName().endsWith("$");
  }

  public boolean isExistsLocalAccount() throws WindowsSecurityException
  {
    String domain = getDomainname();
    if (domain != null && !domain.equalsIgnoreCase(localComputerName()))
    {
      return false;
    }
    return netUser(accountName(), false);
  }

  /** the name without its domain */
  private String accountName()
  {
    int slash = m_name.indexOf('\\');
    if (slash > 0)
    {
      return m_name.substring(slash + 1);
    }
    int at = m_name.indexOf('@');
    return at > 0 ? m_name.substring(0, at) : m_name;
  }

  private static String localComputerName() throws WindowsSecurityException
  {
    try
    {
      return InetAddress.getLocalHost().getHostName().split("\\.")[0];
    }
    catch (UnknownHostException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /** whether "net user NAME [/domain]" knows the account */
  private static boolean netUser(String name, boolean domain) throws WindowsSecurityException
  {
    ProcessBuilder pb = domain ? new ProcessBuilder("net", "user", name, "/domain")
                               : new ProcessBuilder("net", "user", name);
    pb.redirectErrorStream(true);
    pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
    try
    {
      return pb.start().waitFor() == 0;
    }
    catch (IOException e)
    {
      throw new WindowsSecurityException(e);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new WindowsSecurityException(e);
    }
  }
}

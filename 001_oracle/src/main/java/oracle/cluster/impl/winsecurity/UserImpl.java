package oracle.cluster.impl.winsecurity;

import java.net.InetAddress;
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
    String domain = m_name.substring(0, slash);
    try
    {
      return !domain.equalsIgnoreCase(InetAddress.getLocalHost().getHostName().split("\\.")[0]);
    }
    catch (UnknownHostException e)
    {
      throw new WindowsSecurityException(e);
    }
  }
}

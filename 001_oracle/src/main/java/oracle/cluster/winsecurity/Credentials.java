package oracle.cluster.winsecurity;

/**
 * A Windows user (DOMAIN\name or name) and, when given, its password.
 */
public class Credentials
{
  /** the built-in accounts services may run as, with their names */
  public enum BuiltinUser
  {
    LOCALSYSTEM("NT AUTHORITY\\SYSTEM"),
    LOCALSERVICE("NT AUTHORITY\\LOCAL SERVICE"),
    NETWORKSERVICE("NT AUTHORITY\\NETWORK SERVICE"),
    VIRTUALACCOUNT("NT SERVICE");

    private final String m_name;

    BuiltinUser(String name)
    {
      m_name = name;
    }

    public String getUserName()
    {
      return m_name;
    }
  }

  private final String m_username;
  private String m_password;
  private BuiltinUser m_builtin;

  public Credentials(String username)
  {
    this(username, null);
  }

  /**
   * a built-in account
   *
   * @throws WindowsSecurityException when no account is given
   */
  public Credentials(BuiltinUser builtin) throws WindowsSecurityException
  {
    this(checkBuiltin(builtin).getUserName(), null);
    m_builtin = builtin;
  }

  private static BuiltinUser checkBuiltin(BuiltinUser builtin) throws WindowsSecurityException
  {
    if (builtin == null)
    {
      throw new WindowsSecurityException("no built-in account");
    }
    return builtin;
  }

  /**
   * A built-in account of a service: the virtual account of the service (NT SERVICE\service).
   *
   * @throws WindowsSecurityException when no service name is given
   */
  public Credentials(BuiltinUser builtin, String serviceName) throws WindowsSecurityException
  {
    this(checkBuiltin(builtin).getUserName() + "\\" + checkServiceName(serviceName), null);
    m_builtin = builtin;
  }

  private static String checkServiceName(String serviceName) throws WindowsSecurityException
  {
    if (serviceName == null || serviceName.trim().isEmpty())
    {
      throw new WindowsSecurityException("no service name for the built-in account");
    }
    return serviceName.trim();
  }

  public Credentials(String username, String password)
  {
    m_username = username;
    m_password = password;
  }

  public String getUsername()
  {
    return m_username;
  }

  /** marks the user as a built-in account (e.g. the virtual account of a service) */
  public void setBuiltinUser(BuiltinUser builtin)
  {
    m_builtin = builtin;
  }

  /** the built-in account the user is, null for an ordinary user */
  public BuiltinUser getBuiltinUser()
  {
    return m_builtin;
  }

  public String getPassword()
  {
    return m_password;
  }

  /**
   * @throws WindowsSecurityException for a built-in account, which has no password
   */
  public void setPassword(String password) throws WindowsSecurityException
  {
    if (m_builtin != null)
    {
      throw new WindowsSecurityException("the built-in account " + m_username + " has no password");
    }
    m_password = password;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof Credentials && m_username != null
           && m_username.equalsIgnoreCase(((Credentials) o).m_username);
  }

  @Override
  public int hashCode()
  {
    return m_username == null ? 0 : m_username.toLowerCase().hashCode();
  }
}

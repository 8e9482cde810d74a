package oracle.cluster.winsecurity;

import oracle.cluster.impl.winsecurity.WinSecurityFactoryImpl;
import oracle.ops.mgmt.cluster.Version;

/**
 * The Windows security settings of homes and users (the public face of
 * WinSecurityFactoryImpl).
 */
public class WinSecurityFactory
{
  private static WinSecurityFactory s_instance;
  private String m_srcloc;

  private WinSecurityFactory()
  {
  }

  public static synchronized WinSecurityFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new WinSecurityFactory();
    }
    return s_instance;
  }

  /**
   * @param srcLoc the location the verification tool runs from
   * @param destLoc its work area on the nodes
   * @return the factory (the homes' and users' settings are read through the homes' own tools,
   *         wherever the tool runs)
   */
  public static WinSecurityFactory getInstance(String srcLoc, String destLoc)
  {
    oracle.ops.mgmt.trace.Trace.out("Windows security of the tool at " + srcLoc + ", work area " + destLoc);
    WinSecurityFactory factory = getInstance();
    factory.m_srcloc = srcLoc;
    return factory;
  }

  public Home getHome(String homePath, Version version) throws WindowsSecurityException
  {
    return WinSecurityFactoryImpl.getHome(homePath, version);
  }

  public User getUser(Credentials credentials, Version version) throws WindowsSecurityException
  {
    return WinSecurityFactoryImpl.getUser(credentials, version, m_srcloc);
  }

  public Group getGroup(String groupName, Version version) throws WindowsSecurityException
  {
    return WinSecurityFactoryImpl.getGroup(groupName, m_srcloc);
  }

  /**
   * @param version the release of the homes' security (any)
   */
  public UserPrivilege getUserPrivilege(Credentials credentials, Version version) throws WindowsSecurityException
  {
    return WinSecurityFactoryImpl.getUserPrivilege(credentials);
  }

  public WinSecurityUtil getWinSecurityUtil(Version version) throws WindowsSecurityException
  {
    return WinSecurityFactoryImpl.getWinSecurityUtil();
  }
}

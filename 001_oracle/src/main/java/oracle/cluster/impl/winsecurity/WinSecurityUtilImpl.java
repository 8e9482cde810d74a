/*
 * Answers two questions about this system. Support for a service user type is decided from the
 * os.version system property, and whether this host is a domain controller is asked of
 * WinSecurityNative.
 */
package oracle.cluster.impl.winsecurity;

import oracle.cluster.winsecurity.ServiceUserTypes;
import oracle.cluster.winsecurity.WinSecurityUtil;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Questions about this Windows system: virtual accounts came with Windows 7 and Server 2008 R2
 * (version 6.1); whether it is a domain controller, from the native layer.
 */
public class WinSecurityUtilImpl implements WinSecurityUtil
{
  /**
   * The lowest supported version as {major, minor}.
   */
  private static final int[] VIRTUAL_ACCOUNT_VERSION = { 6, 1 };

  public boolean isUserTypeSupported(ServiceUserTypes userType) throws WindowsSecurityException
  {
    // Only VIRTUALACCOUNT is accepted; any other type, null included, throws.
    if (userType != ServiceUserTypes.VIRTUALACCOUNT)
    {
      throw new WindowsSecurityException("unknown user type " + userType);
    }
    // Defaults to "0" when the property is absent, which parses as major 0 and gives false.
    String[] version = System.getProperty("os.version", "0").split("\\.");
    try
    {
      int major = Integer.parseInt(version[0]);
      int minor = version.length > 1 ? Integer.parseInt(version[1]) : 0;
      // "6.1" gives true, "6.0" gives false, "10.0" gives true because the major 10 is above 6,
      // and "6.3.9600" gives true because its minor 3 is at least 1.
      return major > VIRTUAL_ACCOUNT_VERSION[0]
             || (major == VIRTUAL_ACCOUNT_VERSION[0] && minor >= VIRTUAL_ACCOUNT_VERSION[1]);
    }
    catch (NumberFormatException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  public boolean isDomainController() throws WindowsSecurityException
  {
    NativeResult result = new NativeResult();
    WinSecurityNative.isDomainController(result);
    if (!result.getStatus())
    {
      throw new WindowsSecurityException(result.getException());
    }
    return result.getBooleanResult();
  }
}

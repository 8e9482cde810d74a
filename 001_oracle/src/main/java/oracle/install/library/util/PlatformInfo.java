package oracle.install.library.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The platform the installer runs on: its operating system, its platform id as the update
 * server numbers it, and the host's full name.
 */
public final class PlatformInfo
{
  private static final PlatformInfo instance = new PlatformInfo();

  /** The environment variables set for the processes that the installer starts. */
  private final Map<String, String> environment = new ConcurrentHashMap<String, String>();

  private PlatformInfo()
  {
  }

  public static PlatformInfo getInstance()
  {
    return instance;
  }

  private static String osName()
  {
    return System.getProperty("os.name", "");
  }

  private static String osArch()
  {
    return System.getProperty("os.arch", "");
  }

  /**
   * Sets an environment variable for the processes that the installer starts from now on.
   */
  public void setEnv(String name, String value)
  {
    environment.put(name, value);
  }

  /** The environment variables set by setEnv. */
  public Map<String, String> getEnv()
  {
    return environment;
  }

  public boolean isWindows()
  {
    return osName().startsWith("Windows");
  }

  /**
   * Every platform that is not Windows.
   */
  public boolean isUnix()
  {
    return !isWindows();
  }

  /**
   * Windows on a 32-bit Java.
   */
  public boolean isWin32System()
  {
    return isWindows() && !osArch().contains("64");
  }

  public boolean isLinux()
  {
    return osName().startsWith("Linux");
  }

  public boolean isAix()
  {
    return osName().startsWith("AIX");
  }

  public boolean isSolaris()
  {
    return osName().startsWith("SunOS") || osName().startsWith("Solaris");
  }

  public boolean isIntelSolaris()
  {
    return isSolaris() && (osArch().equals("amd64") || osArch().equals("x86"));
  }

  public boolean isHPIA64()
  {
    return osName().startsWith("HP-UX") && osArch().startsWith("IA64");
  }

  /**
   * The update server's (ARU) id of this platform.
   */
  public int getARUId()
  {
    switch (OiixPlatform.getCurrentPlatform())
    {
      case OiixPlatform.LINUX_X86_64:
        return 226;
      case OiixPlatform.LINUX_AARCH64:
        return 541;
      case OiixPlatform.SOLARIS:
        return isIntelSolaris() ? 267 : 23;
      case OiixPlatform.AIX:
        return 212;
      case OiixPlatform.HPUX:
        return 197;
      case OiixPlatform.WINDOWS_X64:
        return 233;
      default:
        return 0;
    }
  }

  public int getCurrentPlatform()
  {
    return getARUId();
  }

  /**
   * The local host's fully qualified name; its plain name when the name service has no other or
   * maps it to a loopback address (whose name, localhost, is no node's).
   */
  public String getFullHostName()
  {
    try
    {
      InetAddress local = InetAddress.getLocalHost();
      return local.isLoopbackAddress() ? local.getHostName() : local.getCanonicalHostName();
    }
    catch (UnknownHostException e)
    {
      return null;
    }
  }

  /**
   * The domain of a host ("example.com" for node1.example.com), "" when it has none or is not
   * known.
   */
  public String getDomainName(String hostName)
  {
    try
    {
      return MachineInfo.getInstance().getDomainName(hostName);
    }
    catch (InstallException e)
    {
      return "";
    }
  }
}

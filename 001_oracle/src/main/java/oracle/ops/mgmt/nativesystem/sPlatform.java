package oracle.ops.mgmt.nativesystem;

/**
 * What differs between the Unix platforms for the native system: the arguments of their ping
 * command, and whether a platform ships 32-bit libraries beside its 64-bit ones.
 */
public class sPlatform
{
  /**
   * @return the arguments that send one echo request to the node and wait at most timeout
   *         seconds for the reply
   */
  public static String getPingCmdArgs(String node, int timeout)
  {
    String os = DeterminePlatform.getOSName();
    if (DeterminePlatform.SUNOS.equals(os) || DeterminePlatform.SOLARIS.equals(os))
    {
      return node + " " + timeout;
    }
    if (DeterminePlatform.HPUX.equals(os))
    {
      return node + " -n 1 -m " + timeout;
    }
    return "-c 1 -w " + timeout + " " + node;
  }

  /**
   * @return true on a platform with 64-bit and 32-bit libraries when this Java runs 32-bit, so
   *         that the 32-bit libraries (lib32) are to be loaded
   */
  public static boolean isHybrid(String osName)
  {
    boolean hybridOS = DeterminePlatform.SUNOS.equals(osName) || DeterminePlatform.SOLARIS.equals(osName)
      || DeterminePlatform.HPUX.equals(osName) || DeterminePlatform.AIX.equals(osName);
    return hybridOS && "32".equals(System.getProperty("sun.arch.data.model"));
  }
}

// Stand-in for the high-availability services library (srvmhas): users, groups and homes of this host, for the native methods of oracle.ops.mgmt.has.UtilNative.
package standin.oracle.ops.mgmt.has;

import java.io.File;
import java.util.Arrays;

import oracle.ops.mgmt.has.HASNativeResult;
import standin.ClusterHost;
import standin.ClusterHostOS;

/**
 * The clusterware of this one-node cluster belongs to the owner of its home; that user and root
 * may administer it. Users and groups are those of this host.
 */
public class UtilNative
{
  private static <T> T ok(HASNativeResult result, T value)
  {
    result.setStatus(true);
    result.setNativeResult(true);
    return value;
  }

  private static <T> T fail(HASNativeResult result, String msg)
  {
    HASContextNative.fail(result, msg);
    return null;
  }

  public static String getOracleUser(HASNativeResult result, String oraHome, String oraSID)
  {
    if (oraHome == null || !new File(oraHome).exists())
    {
      return fail(result, "Home " + oraHome + " does not exist.");
    }
    return ok(result, ClusterHost.getOwner(oraHome));
  }

  public static String getCurrentUser(HASNativeResult result)
  {
    return ok(result, System.getProperty("user.name"));
  }

  public static String getCurrentUserPrimaryGroup(HASNativeResult result)
  {
    String group = ClusterHostOS.id("-gn");
    return (group == null) ? fail(result, "The primary group of the current user cannot be found.") : ok(result, group);
  }

  public static String getPrimaryGroup(HASNativeResult result, String userName)
  {
    String group = ClusterHostOS.id("-gn", userName);
    return (group == null) ? fail(result, "User " + userName + " cannot be found.") : ok(result, group);
  }

  public static boolean isGroupMember(HASNativeResult result, String userName, String groupName)
  {
    String groups = ClusterHostOS.id("-Gn", userName);
    if (groups == null)
    {
      fail(result, "User " + userName + " cannot be found.");
      return false;
    }
    return ok(result, Boolean.valueOf(Arrays.asList(groups.split(" ")).contains(groupName)));
  }

  /**
   * @return true for root and for the owner of the clusterware's home
   */
  public static boolean hasHAPrivilege(HASNativeResult result)
  {
    String user = System.getProperty("user.name");
    String home = ClusterHost.getHome();
    boolean privileged = "root".equals(user) || (home != null && user.equals(ClusterHost.getOwner(home)));
    return ok(result, Boolean.valueOf(privileged));
  }

  /**
   * A process cannot become another user here: it succeeds only if it runs as that user already.
   */
  public static void becomeOracleUser(HASNativeResult result, String oraHome, String oraSID)
  {
    String owner = getOracleUser(result, oraHome, oraSID);
    if (owner != null && !owner.equals(System.getProperty("user.name")))
    {
      fail(result, "The process does not have sufficient privileges to become user " + owner + ".");
    }
  }

  public static void becomeHAPrivilegedUser(HASNativeResult result)
  {
    if (!hasHAPrivilege(result))
    {
      fail(result, "The process does not have sufficient privileges to administer the clusterware.");
    }
  }

  public static String getCRSHome(HASNativeResult result)
  {
    String home = ClusterHost.getHome();
    return (home == null) ? fail(result, "CRS HOME must be defined in the environment or in the cluster registry")
      : ok(result, home);
  }

  /**
   * @return the base of the home: the setting ORACLE_BASE, else the directory above it
   */
  public static String getOrabaseHome(HASNativeResult result, String oracleHome)
  {
    String base = System.getProperty("ORACLE_BASE", System.getenv("ORACLE_BASE"));
    if (base == null)
    {
      File parent = new File(oracleHome).getAbsoluteFile().getParentFile();
      base = (parent == null) ? null : parent.getPath();
    }
    return (base == null) ? fail(result, "The base of " + oracleHome + " cannot be found.") : ok(result, base);
  }

  public static boolean isUserValid(HASNativeResult result, String userName)
  {
    return ok(result, Boolean.valueOf(ClusterHostOS.id(userName) != null));
  }
}

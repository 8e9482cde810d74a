package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.ops.mgmt.trace.Trace;

/**
 * The assistants' operating system services on a Unix host, and the platform tests. Kernel
 * parameters are read from /proc/sys/kernel (Linux), the volumes from the mount table.
 */
public class OsUtilsBase implements OsUtils
{
  public static final String SHMMAX_NAME = "shmmax";
  public static final String SHMALL_NAME = "shmall";
  public static final String SHMMNI_NAME = "shmmni";

  private static final String OS_NAME =
    System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);

  private static OsUtils s_osUtils = null;

  protected OsUtilsBase()
  {
  }

  /**
   * @return the services of the platform this assistant runs on
   */
  public static synchronized OsUtils getOsUtils()
  {
    if (s_osUtils == null)
    {
      s_osUtils = isWindows() ? new OsUtilsWindows() : new OsUtilsBase();
    }
    return s_osUtils;
  }

  public static boolean isWindows()
  {
    return OS_NAME.startsWith("windows");
  }

  public static boolean isWindowsNT()
  {
    return isWindows();
  }

  public static boolean isUnix()
  {
    return !isWindows();
  }

  public static boolean isLinux()
  {
    return OS_NAME.startsWith("linux");
  }

  public static boolean isSolaris()
  {
    return OS_NAME.startsWith("sunos") || OS_NAME.startsWith("solaris");
  }

  public static boolean isHPUX()
  {
    return OS_NAME.startsWith("hp-ux");
  }

  public static boolean isAIX()
  {
    return OS_NAME.startsWith("aix");
  }

  public Object getKernelParam(String name)
  {
    File param = new File("/proc/sys/kernel", name);
    if (!param.isFile())
    {
      Trace.out("kernel parameter " + name + " not found");
      return null;
    }
    String text = readFirstLine(param);
    if (text == null)
    {
      return null;
    }
    text = text.trim();
    try
    {
      // an unsigned value above the range of a long (as SHMMAX's default) is as good as no limit
      return Long.valueOf(new java.math.BigInteger(text).min(java.math.BigInteger.valueOf(Long.MAX_VALUE)).longValue());
    }
    catch (NumberFormatException nfe)
    {
      return text;
    }
  }

  public String[] getVolumeList()
  {
    ArrayList<String> volumes = new ArrayList<String>();
    File mounts = new File("/proc/mounts");
    if (!mounts.isFile())
    {
      mounts = new File("/etc/mtab");
    }
    try (BufferedReader in = new BufferedReader(new FileReader(mounts)))
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        String[] fields = line.trim().split("\\s+");
        if (fields.length > 1 && !volumes.contains(fields[1]))
        {
          volumes.add(fields[1]);
        }
      }
    }
    catch (IOException ioe)
    {
      Trace.out("cannot read the mount table: " + ioe.getMessage());
    }
    return volumes.toArray(new String[volumes.size()]);
  }

  public String getOracleBase(String oracleHome)
  {
    if (oracleHome != null)
    {
      File tab = new File(oracleHome + File.separator + "install" + File.separator + "orabasetab");
      if (tab.isFile())
      {
        try (BufferedReader in = new BufferedReader(new FileReader(tab)))
        {
          String line;
          while ((line = in.readLine()) != null)
          {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#"))
            {
              continue;
            }
            // home:base:home name:read-only flag: (a Windows path keeps its drive's colon)
            if (line.startsWith(oracleHome + ":"))
            {
              String rest = line.substring(oracleHome.length() + 1);
              int from = (rest.length() > 2 && rest.charAt(1) == ':') ? 2 : 0;
              int end = rest.indexOf(':', from);
              String base = (end < 0) ? rest : rest.substring(0, end);
              if (base.length() > 0)
              {
                return base;
              }
            }
          }
        }
        catch (IOException ioe)
        {
          Trace.out("cannot read " + tab + ": " + ioe.getMessage());
        }
      }
    }
    String base = System.getenv("ORACLE_BASE");
    return (base != null && base.length() > 0) ? base : null;
  }

  protected static String readFirstLine(File file)
  {
    try (BufferedReader in = new BufferedReader(new FileReader(file)))
    {
      return in.readLine();
    }
    catch (IOException ioe)
    {
      Trace.out("cannot read " + file + ": " + ioe.getMessage());
      return null;
    }
  }
}

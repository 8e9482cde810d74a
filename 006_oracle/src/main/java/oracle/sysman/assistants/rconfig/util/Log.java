package oracle.sysman.assistants.rconfig.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ops.mgmt.trace.Trace;

/**
 * rconfig's log and result: the trace goes to cfgtoollogs/rconfig/rconfig_DATE.log under the
 * base (ORACLE_BASE, else ORACLE_HOME, as a system property or in the environment, else the
 * current folder); results are printed to standard output and traced. It also keeps where the ASM
 * startup file was backed up, for the message of a failed ASM conversion.
 */
public class Log
{
  private static String s_startupBackupFile = null;

  private Log()
  {
  }

  public static void initialize()
  {
    String base = setting("ORACLE_BASE");
    if (base == null)
    {
      base = setting("ORACLE_HOME");
    }
    if (base == null)
    {
      base = System.getProperty("user.dir");
    }
    File dir = new File(base + File.separator + "cfgtoollogs" + File.separator + "rconfig");
    if (!dir.isDirectory() && !dir.mkdirs())
    {
      return;
    }
    String stamp = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a").format(new Date());
    Trace.traceEnabled(true);
    Trace.enableLogging(dir.getPath() + File.separator + "rconfig_" + stamp + ".log");
  }

  private static String setting(String name)
  {
    String value = System.getProperty(name);
    if (value == null || value.length() == 0)
    {
      value = System.getenv(name);
    }
    return (value == null || value.length() == 0) ? null : value;
  }

  public static void printResult(String result)
  {
    Trace.out(result);
    System.out.println(result);
  }

  public static void setStartupBackupFile(String file)
  {
    s_startupBackupFile = file;
  }

  public static String getStartupBackupFile()
  {
    return s_startupBackupFile;
  }
}

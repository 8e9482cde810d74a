/*
 * Gives the Unix versions of the OsUtils services and static tests of the platform. getOsUtils
 * builds one shared instance on first use: an OsUtilsWindows when os.name starts with "windows",
 * else this class. Host state is read from files: kernel parameters from /proc/sys/kernel, volumes
 * from /proc/mounts or /etc/mtab, SIDs and homes from oratab, and bases from a home's
 * install/orabasetab. Every program runs through the private run, which feeds or closes stdin,
 * drains stderr on another thread while reading stdout, and fills a NativeResult. Most read
 * failures are traced and turned into null, false or empty arrays rather than thrown.
 */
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

  /**
   * Lowercased with Locale.ENGLISH so the prefix tests do not depend on the default locale. When
   * the property is missing it is empty, so every prefix test fails and isUnix returns true.
   */
  private static final String OS_NAME =
    System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);

  /**
   * Set once by the synchronized getOsUtils, so concurrent first calls still build only one
   * instance.
   */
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
    // For example SHMMAX_NAME reads /proc/sys/kernel/shmmax. A host without /proc returns null
    // here.
    File param = new File("/proc/sys/kernel", name);
    if (!param.isFile())
    {
      Trace.out("kernel parameter " + name + " not found");
      return null;
    }
    // Only the first line is used; an unreadable or empty file gives null.
    String text = readFirstLine(param);
    if (text == null)
    {
      return null;
    }
    text = text.trim();
    // "4096" becomes Long 4096, and "18446744073692774399" is capped to Long.MAX_VALUE.
    try
    {
      // an unsigned value above the range of a long (as SHMMAX's default) is as good as no limit
      return Long.valueOf(new java.math.BigInteger(text).min(java.math.BigInteger.valueOf(Long.MAX_VALUE)).longValue());
    }
    catch (NumberFormatException nfe)
    {
      // A value of several numbers, such as "32000 1024000000 500 32882", is not one integer and
      // comes back as the trimmed text.
      return text;
    }
  }

  public String[] getVolumeList()
  {
    ArrayList<String> volumes = new ArrayList<String>();
    // /etc/mtab is the fallback on hosts without /proc. If neither file can be opened, the
    // IOException is traced and the result is empty.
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
        // A line reads device, mount point, type and options, so "/dev/sda1 / ext4 rw 0 0" gives
        // "/". A point mounted twice is kept once, in first order.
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
              // For home "/u01/app/db", the line "/u01/app/db:/u01/app/oracle:dbhome1:N:" leaves
              // rest "/u01/app/oracle:dbhome1:N:", and the base is the text up to the next colon,
              // "/u01/app/oracle".
              String rest = line.substring(oracleHome.length() + 1);
              // For rest "C:\app\oracle:dbhome1:N:", charAt(1) is ':', so the search starts at 2
              // and the drive's colon is not taken as the end.
              int from = (rest.length() > 2 && rest.charAt(1) == ':') ? 2 : 0;
              int end = rest.indexOf(':', from);
              String base = (end < 0) ? rest : rest.substring(0, end);
              // An empty base field is skipped, and reading goes on to the next line.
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
    // Used when the home is null, the file is absent or unreadable, or no line gives a base. An
    // empty ORACLE_BASE counts as unset.
    String base = System.getenv("ORACLE_BASE");
    return (base != null && base.length() > 0) ? base : null;
  }

  public boolean copyFile(String source, String target)
  {
    try
    {
      // Without REPLACE_EXISTING the copy would fail when the target exists. The target's
      // directory must already exist.
      java.nio.file.Files.copy(new File(source).toPath(), new File(target).toPath(),
                               java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      return true;
    }
    catch (IOException ioe)
    {
      Trace.out("cannot copy " + source + " to " + target + ": " + ioe.getMessage());
      return false;
    }
  }

  public boolean deleteFile(String fileName)
  {
    File file = new File(fileName);
    // A file that does not exist counts as deleted, so the result is true both ways.
    return !file.exists() || file.delete();
  }

  public void recDelete(File file)
  {
    // A link to a directory is not followed, so only the link is removed and the target keeps its
    // content. Children go first because File.delete removes only empty directories. A child that
    // cannot be deleted is traced, and then its parent fails too.
    File[] children = file.isDirectory() && !java.nio.file.Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
    if (children != null)
    {
      for (File child : children)
      {
        recDelete(child);
      }
    }
    if (!file.delete())
    {
      Trace.out("cannot delete " + file);
    }
  }

  public void createSymLink(String link, String target)
  {
    try
    {
      java.nio.file.Path path = new File(link).toPath();
      // Any old link or file is removed first, because createSymbolicLink fails when the path
      // exists.
      java.nio.file.Files.deleteIfExists(path);
      java.nio.file.Files.createSymbolicLink(path, new File(target).toPath());
    }
    catch (IOException ioe)
    {
      Trace.out("cannot link " + link + " to " + target + ": " + ioe.getMessage());
    }
  }

  /** where this host's oratab is: ORATAB of the environment if set */
  /**
   * @return the EM agents of this host: the homes of the central inventory that hold an agent
   *         (bin/emctl and sysman/emd), the home's name (its folder's) to its location
   */
  public static java.util.Properties enumerateAgents()
  {
    java.util.Properties agents = new java.util.Properties();
    try
    {
      oracle.sysman.oii.oiii.OiiiInstallInventory inv = oracle.sysman.oii.oiii.OiiiInstallInventory.getCentralInventory();
      // A null inventory gives no homes, so the result is empty.
      for (Object home : (inv == null) ? new java.util.Vector() : inv.getHomes())
      {
        File loc = new File(((oracle.sysman.oii.oiii.OiiiOracleHomeInfo) home).getLocation());
        if (new File(loc, "bin" + File.separator + "emctl").isFile() && new File(loc, "sysman" + File.separator + "emd").isDirectory())
        {
          // The key is the folder's last name, so two homes in folders of the same name keep only
          // the later one.
          agents.setProperty(loc.getName(), loc.getPath());
        }
      }
    }
    catch (IOException ioe)
    {
      Trace.out("no inventory: " + ioe.getMessage());
    }
    return agents;
  }

  public static String getOratab()
  {
    // A set ORATAB wins even when it names no file.
    String tab = System.getenv("ORATAB");
    if (tab == null)
    {
      tab = new File("/etc/oratab").isFile() ? "/etc/oratab" : "/var/opt/oracle/oratab";
    }
    return tab;
  }

  /** oratab: the SIDs and homes of this host (SID:home:startup flag) */
  private static String[][] readOratab()
  {
    String tab = getOratab();
    ArrayList<String[]> entries = new ArrayList<String[]>();
    File file = new File(tab);
    if (file.isFile())
    {
      try (BufferedReader in = new BufferedReader(new FileReader(file)))
      {
        String line;
        while ((line = in.readLine()) != null)
        {
          line = line.trim();
          // For example "orcl:/u01/app/db:Y" gives {"orcl", "/u01/app/db", "Y"}. Blank lines,
          // comments and lines without a home are skipped, so entry[1] always exists for the
          // callers.
          String[] fields = line.split(":");
          if (line.length() > 0 && !line.startsWith("#") && fields.length > 1)
          {
            entries.add(fields);
          }
        }
      }
      catch (IOException ioe)
      {
        Trace.out("cannot read " + tab + ": " + ioe.getMessage());
      }
    }
    return entries.toArray(new String[entries.size()][]);
  }

  public String[] enumerateSIDs()
  {
    ArrayList<String> sids = new ArrayList<String>();
    // SIDs come in oratab order, and a SID listed twice appears twice.
    for (String[] entry : readOratab())
    {
      sids.add(entry[0]);
    }
    return sids.toArray(new String[sids.size()]);
  }

  public String[] enumerateASMSIDs()
  {
    return enumerateASMSIDs(null);
  }

  public String[] enumerateASMSIDs(String oracleHome)
  {
    ArrayList<String> sids = new ArrayList<String>();
    for (String[] entry : readOratab())
    {
      // ASM SIDs start with "+", as "+ASM1". A null home matches any home; otherwise the home must
      // match as the exact string, so "/u01/app/db/" does not match "/u01/app/db".
      if (entry[0].startsWith("+") && (oracleHome == null || entry[1].equals(oracleHome)))
      {
        sids.add(entry[0]);
      }
    }
    return sids.toArray(new String[sids.size()]);
  }

  public String getOracleHome(String sid)
  {
    for (String[] entry : readOratab())
    {
      // The first line for the SID wins.
      if (entry[0].equals(sid))
      {
        return entry[1];
      }
    }
    return null;
  }

  public String getOracleBaseFromInventory(String oracleHome)
  {
    if (oracleHome == null)
    {
      return null;
    }
    return new oracle.install.inventory.reader.json.OUIInventoryManager().getHomeInventory(oracleHome).getOracleBase();
  }

  public boolean isSamePath(String path1, String path2)
  {
    if (path1 == null || path2 == null)
    {
      return false;
    }
    try
    {
      // Canonical files resolve links and "..", so "/u01/app/../app/db" matches "/u01/app/db".
      // When that fails, absolute paths are compared without resolving links.
      return new File(path1).getCanonicalFile().equals(new File(path2).getCanonicalFile());
    }
    catch (IOException ioe)
    {
      return new File(path1).getAbsoluteFile().equals(new File(path2).getAbsoluteFile());
    }
  }

  public String getEnvironmentValue(String name)
  {
    return System.getenv(name);
  }

  public String getIFileFolder(String oracleHome)
  {
    // "/u01/app/db" gives "/u01/app/db/dbs", or "...\database" on Windows.
    return oracleHome + File.separator + getDefaultInitDirName();
  }

  public void writeCommandIntoFile(String fileName, String command) throws IOException
  {
    // Creates or truncates the file and writes one line ended by the platform's separator, in
    // UTF-8.
    java.nio.file.Files.write(new File(fileName).toPath(),
                              (command + System.lineSeparator()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  public String getDefaultInitDirName()
  {
    return isWindows() ? "database" : "dbs";
  }

  public boolean isServiceUserPasswordRequired(String oracleHome)
  {
    return false;
  }

  public void execProg(String[] args, String[] env) throws IOException
  {
    // Both short overloads pass no input, so the program's stdin is closed at once.
    execProg(args, env, null);
  }

  public void execProg(String[] args) throws IOException
  {
    execProg(args, null, null);
  }

  /** An instance has no service on Unix: there is nothing to stop. */
  public void stopSidService(String sid)
  {
    Trace.out("no service of " + sid + " to stop on this platform");
  }

  public boolean isSidServiceStopped(String sid)
  {
    // No service exists here, so callers that wait for a state go on at once.
    return true;
  }

  /** An instance has no service on Unix: there is nothing to start. */
  public void startSidService(String sid)
  {
    Trace.out("no service of " + sid + " to start on this platform");
  }

  public boolean isSidServiceStarted(String sid)
  {
    // Always true, for the same reason as isSidServiceStopped.
    return true;
  }

  public String getUniqueFileName(String fileName)
  {
    // The bare name is never checked. If "init.ora.1" and "init.ora.2" exist, the result is
    // "init.ora.3".
    int i = 1;
    while (new File(fileName + "." + i).exists())
    {
      i++;
    }
    return fileName + "." + i;
  }

  public void execProg(String[] args, String[] env, String[] input) throws IOException
  {
    // Only the exit code decides failure. The message names args[0] and the exit code, with the
    // error text added when it is not empty.
    NativeResult result = run(args, env, input);
    if (result.getExitCode() != 0)
    {
      String error = result.getError();
      throw new IOException(args[0] + " failed (exit code " + result.getExitCode() + ")"
                            + ((error == null || error.isEmpty()) ? "" : ": " + error));
    }
  }

  public String execProgNReturnOutput(String[] args, String[] env) throws IOException
  {
    // The output comes back whatever the exit code; only a failure to start throws.
    return run(args, env, null).getOutput();
  }

  public NativeResult execProgNReturnResult(String[] args, String[] env) throws IOException
  {
    return run(args, env, null);
  }

  /**
   * Runs a program with env (NAME=value each) added to this process's environment, and keeps its
   * outcome in result.
   */
  public void execProgInheritAddEnv(String[] args, String[] env, NativeResult result) throws IOException
  {
    // The caller's result is filled in place, and the exit code is not checked.
    run(args, env, null, result);
  }

  private static NativeResult run(String[] args, String[] env, String[] input) throws IOException
  {
    NativeResult result = new NativeResult();
    run(args, env, input, result);
    return result;
  }

  /** a null argument is left out; an environment entry without '=' is ignored */
  private static void run(String[] args, String[] env, String[] input, NativeResult result) throws IOException
  {
    // Null arguments are dropped, so {"prog", null, "-x"} runs "prog -x".
    ArrayList<String> command = new ArrayList<String>();
    for (String arg : args)
    {
      if (arg != null)
      {
        command.add(arg);
      }
    }
    ProcessBuilder builder = new ProcessBuilder(command);
    if (env != null)
    {
      for (String entry : env)
      {
        int eq = (entry == null) ? -1 : entry.indexOf('=');
        if (eq > 0)
        {
          // The child's environment starts as a copy of this process's. "ORACLE_SID=orcl" sets
          // ORACLE_SID, and a value may itself hold '='; "=x" and "PATH" are skipped.
          builder.environment().put(entry.substring(0, eq), entry.substring(eq + 1));
        }
      }
    }
    Trace.out("running " + command);
    // Throws IOException when the program cannot be started, for example when it is not found.
    Process process = builder.start();
    if (input != null)
    {
      // Closing the writer ends the input, so a program reading to end of input can finish.
      try (java.io.Writer in = new java.io.OutputStreamWriter(process.getOutputStream()))
      {
        for (String line : input)
        {
          in.write(line + "\n");
        }
      }
    }
    else
    {
      process.getOutputStream().close();
    }
    // stderr is drained on the common pool while this thread reads stdout, so neither full pipe
    // can block the child. waitFor runs only after stdout ends.
    java.util.concurrent.CompletableFuture<String[]> errors =
      java.util.concurrent.CompletableFuture.supplyAsync(() -> readLines(process.getErrorStream()));
    String[] output = readLines(process.getInputStream());
    int exitCode;
    try
    {
      exitCode = process.waitFor();
    }
    catch (InterruptedException ie)
    {
      // On interrupt the child is stopped and the result is left unfilled.
      process.destroy();
      throw new IOException("interrupted while " + command.get(0) + " ran");
    }
    result.setOutputString(output);
    result.setOSString(errors.join());
    result.setOSErrCode(exitCode);
    // Status is true only for exit code 0.
    result.setStatus(exitCode == 0);
  }

  private static String[] readLines(java.io.InputStream stream)
  {
    ArrayList<String> lines = new ArrayList<String>();
    // Uses the platform's default charset. A read error is traced, and the lines read so far are
    // kept.
    try (BufferedReader in = new BufferedReader(new java.io.InputStreamReader(stream)))
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        lines.add(line);
      }
    }
    catch (IOException ioe)
    {
      Trace.out("cannot read a program's output: " + ioe.getMessage());
    }
    return lines.toArray(new String[lines.size()]);
  }

  /**
   * @return the archiver (ar) of this host, or null
   */
  public static String getArPath()
  {
    String path = System.getenv("PATH");
    // PATH comes first, then /usr/bin and /usr/ccs/bin. Empty entries such as those from "::" are
    // skipped by the length test, and the first executable file named ar wins.
    String[] dirs = ((path == null ? "" : path) + File.pathSeparator + "/usr/bin" + File.pathSeparator + "/usr/ccs/bin")
                    .split(File.pathSeparator);
    for (String dir : dirs)
    {
      File ar = new File(dir, "ar");
      if (dir.length() > 0 && ar.isFile() && ar.canExecute())
      {
        return ar.getPath();
      }
    }
    return null;
  }

  public static boolean isFilePresent(String fileName)
  {
    // Null counts as absent, and a directory counts as present.
    return fileName != null && new File(fileName).exists();
  }

  /**
   * @return the elements once each, in their first order
   */
  public static String[] getUniqueElements(String[] elements)
  {
    // A LinkedHashSet keeps first occurrences in order, so {"a","b","a"} gives {"a","b"}.
    java.util.LinkedHashSet<String> unique = new java.util.LinkedHashSet<String>(java.util.Arrays.asList(elements));
    return unique.toArray(new String[unique.size()]);
  }

  protected static String readFirstLine(File file)
  {
    try (BufferedReader in = new BufferedReader(new FileReader(file)))
    {
      // Null when the file is empty.
      return in.readLine();
    }
    catch (IOException ioe)
    {
      Trace.out("cannot read " + file + ": " + ioe.getMessage());
      return null;
    }
  }
}

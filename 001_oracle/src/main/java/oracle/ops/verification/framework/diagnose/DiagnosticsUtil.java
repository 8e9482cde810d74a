package oracle.ops.verification.framework.diagnose;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The files of a diagnostics run on this node: its directory under the base
 * (crsdata/&lt;node&gt;/cvu/diagnostics), the PID file that tells another run that one is in
 * progress (and until when), and the report, written to a temporary file and committed at the
 * end; with the listings of files and directories the constraints name.
 */
public class DiagnosticsUtil implements DiagnosticsConstants
{
  private static final String PID_FILE = "cvu_diag.pid";
  private static final String TEMP_EXTN = ".tmp";
  private static String s_reportPath = null;

  /**
   * @return true when the diagnostics run for the clusterware's agents, as the stack starts
   */
  public static boolean isDiagnosticsForCRSStartup()
  {
    return VerificationUtil.isDiagnosticsMode()
      && "true".equalsIgnoreCase(CVUVariables.getValue(CVUVariableConstants.AGENTS_DIAG));
  }

  /**
   * @return the clusterware home of this node, else the home of the high availability configuration; null without
   */
  public static String getCRSOrHAHome()
  {
    String home = VerificationUtil.getCRSHome();
    return VerificationUtil.isStringGood(home) ? home : VerificationUtil.getHAHome();
  }

  /**
   * @return ORACLE_BASE, else the base of the clusterware (or high availability) home (its orabase
   *         program); null when there is neither
   * @throws DiagnosticsException when the home's orabase tells none
   */
  public static String getOracleBase() throws DiagnosticsException
  {
    String base = VerificationUtil.getEnv(ORACLE_BASE_ENV);
    if (VerificationUtil.isStringGood(base))
    {
      return base.trim();
    }
    String home = getCRSOrHAHome();
    if (VerificationUtil.isStringGood(home))
    {
      String[] out = VerificationUtil.runHomeCommand(home, "orabase");
      if (out != null && out.length > 0 && VerificationUtil.isStringGood(out[0]))
      {
        return out[0].trim();
      }
      throw new DiagnosticsException("The base of the home " + home + " could not be found with its orabase");
    }
    return null;
  }

  /**
   * @return ORACLE_BASE/crsdata/&lt;node&gt;/cvu/diagnostics
   */
  public static String getDiagnosticDirectoryPath() throws DiagnosticsException
  {
    String base = getOracleBase();
    if (base == null)
    {
      throw new DiagnosticsException("No base was found for the diagnostics directory: neither ORACLE_BASE nor a clusterware or high availability home is set");
    }
    return base + FSEP + CRSDATA_DIR + FSEP + m_localNode + FSEP + CVU_DIR + FSEP + DIAG_DIR;
  }

  /**
   * Creates the directory (and its parents) with the octal permissions.
   */
  public static void createDirectory(String path, String permissions) throws DiagnosticsException
  {
    try
    {
      Path dir = Files.createDirectories(Paths.get(path));
      int mode = Integer.parseInt(permissions, 8);
      Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
      for (PosixFilePermission p : PosixFilePermission.values())
      {
        if ((mode & (1 << (8 - p.ordinal()))) != 0)
        {
          perms.add(p);
        }
      }
      Files.setPosixFilePermissions(dir, perms);
    }
    catch (IOException | NumberFormatException | UnsupportedOperationException e)
    {
      throw new DiagnosticsException("Directory " + path + " could not be created: " + e.getMessage(), e);
    }
  }

  /**
   * Deletes what an earlier run left in the diagnostics directory.
   */
  public static void cleanUpDiagDirectory() throws DiagnosticsException
  {
    Path dir = Paths.get(getDiagnosticDirectoryPath());
    try (Stream<Path> paths = Files.walk(dir))
    {
      paths.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(dir))
           .map(Path::toFile).forEach(File::delete);
    }
    catch (IOException e)
    {
      Trace.out("Failed to clean up " + dir + ": " + e.getMessage());
    }
  }

  /**
   * @return the time the session may take (-time_out, CMD_EXEC_TIMEOUT), at least the least
   *         allowed; the default when none is given
   */
  public static int getCurrentSessionTimeOutInSeconds()
  {
    double timeout = VerificationUtil.parseStringToNumber(CVUVariables.getValue(CVUVariableConstants.CMD_EXEC_TIMEOUT));
    if (timeout <= 0)
    {
      return DEFAULT_CVU_SESSION_TIME_OUT_SECONDS;
    }
    return Math.max((int) timeout, DEFAULT_MIN_CVU_SESSION_TIME_OUT_SECONDS);
  }

  private static Path pidFile() throws DiagnosticsException
  {
    return Paths.get(getDiagnosticDirectoryPath(), PID_FILE);
  }

  /**
   * Writes the PID file: this process, and the time the session ends at.
   */
  public static void generatePIDFile() throws DiagnosticsException
  {
    long endsAt = System.currentTimeMillis() + 1000L * getCurrentSessionTimeOutInSeconds();
    try
    {
      Files.write(pidFile(), (ProcessHandle.current().pid() + " " + endsAt).getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new DiagnosticsException("The PID file " + pidFile() + " could not be written: " + e.getMessage(), e);
    }
  }

  /**
   * @return the seconds left to a diagnostics run still in progress on this node (its process
   *         lives and its time has not run out); 0 when none is
   */
  public static int isDiagnosticsRunning()
  {
    try
    {
      String[] f = new String(Files.readAllBytes(pidFile()), StandardCharsets.UTF_8).trim().split("\\s+");
      long pid = Long.parseLong(f[0]);
      long left = (Long.parseLong(f[1]) - System.currentTimeMillis()) / 1000L;
      boolean alive = ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false);
      return (alive && pid != ProcessHandle.current().pid() && left > 0) ? (int) left : 0;
    }
    catch (IOException | DiagnosticsException | RuntimeException e)
    {
      return 0;
    }
  }

  public static void cleanupPIDFile() throws DiagnosticsException
  {
    try
    {
      Files.deleteIfExists(pidFile());
    }
    catch (IOException e)
    {
      throw new DiagnosticsException("The PID file " + pidFile() + " could not be deleted: " + e.getMessage(), e);
    }
  }

  /**
   * @return the temporary file the report of this session is written to, in the diagnostics
   *         directory (cvu_diag_report_&lt;time&gt;.txt.tmp, cvu_agent_diag_report for the agents)
   */
  public static synchronized String getDiagnosticReportPath() throws DiagnosticsException
  {
    if (s_reportPath == null)
    {
      String prefix = isDiagnosticsForCRSStartup() ? DIAG_AGENT_REPORT_PREFIX : DIAG_REPORT_PREFIX;
      s_reportPath = getDiagnosticDirectoryPath() + FSEP + prefix + "_"
        + VerificationUtil.getCurrentSessionTimeStampStr() + DIAG_REPORT_EXTN + TEMP_EXTN;
    }
    return s_reportPath;
  }

  /**
   * Moves the finished report from its temporary file to the report's name.
   */
  public static synchronized void commitReportFile() throws DiagnosticsException
  {
    String tmp = getDiagnosticReportPath();
    String report = tmp.substring(0, tmp.length() - TEMP_EXTN.length());
    try
    {
      Files.move(Paths.get(tmp), Paths.get(report), StandardCopyOption.REPLACE_EXISTING);
      s_reportPath = null;
    }
    catch (IOException e)
    {
      throw new DiagnosticsException("The report " + report + " could not be written: " + e.getMessage(), e);
    }
  }

  /**
   * @return the first line of a report: the node, the user and the time of the run
   */
  public static String getReportSignature()
  {
    return "CVU diagnostics of node " + m_localNode + " by user " + System.getProperty("user.name")
      + " at " + VerificationUtil.getDateAndTimeString(java.util.Calendar.getInstance());
  }

  /**
   * Takes the lists of the files of the clusterware and database homes whose checksums are not
   * compared from the tool's configuration into the session's variables.
   *
   * @throws VerificationException when a list names a file that is no path
   */
  public static void initNoChecksumFileList() throws VerificationException
  {
    for (String name : new String[] { CONFIGURED_CRS_HOME_CKSUM_EXCEPTION_LIST,
                                      CONFIGURED_DB_HOME_CKSUM_EXCEPTION_LIST })
    {
      String list = VerificationUtil.getConfiguredValue(name, true);
      if (!VerificationUtil.isStringGood(list))
      {
        continue;
      }
      for (String file : list.split(","))
      {
        if (file.trim().isEmpty() || file.contains("\0"))
        {
          throw new VerificationException("The checksum exception list " + name + " names no file in \"" + list + "\"");
        }
      }
      CVUVariables.setValue(name, list);
    }
  }

  private static List<String> list(String path, boolean recurse, boolean directories)
  {
    Path dir = Paths.get(path);
    if (!Files.isDirectory(dir))
    {
      return new ArrayList<String>();
    }
    try (Stream<Path> paths = recurse ? Files.walk(dir) : Files.list(dir))
    {
      return paths.filter(p -> !p.equals(dir))
                  .filter(p -> directories ? Files.isDirectory(p) : Files.isRegularFile(p))
                  .map(Path::toString).sorted().collect(Collectors.toList());
    }
    catch (IOException | java.io.UncheckedIOException e)
    {
      Trace.out("Failed to list " + path + ": " + e.getMessage());
      return new ArrayList<String>();
    }
  }

  /**
   * @return the files in the directory, and with recurse those under it
   */
  public static List<String> listFiles(String path, boolean recurse)
  {
    return list(path, recurse, false);
  }

  /**
   * @return the directories in the directory, and with recurse those under it
   */
  public static List<String> listDirectories(String path, boolean recurse)
  {
    return list(path, recurse, true);
  }

  /**
   * @return the files in the directory whose names match the pattern (as "*.trc")
   */
  public static List<String> listFilesUnderDirectory(String path, String filter)
  {
    PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + filter);
    List<String> files = new ArrayList<String>();
    for (String f : list(path, false, false))
    {
      if (matcher.matches(Paths.get(f).getFileName()))
      {
        files.add(f);
      }
    }
    return files;
  }
}

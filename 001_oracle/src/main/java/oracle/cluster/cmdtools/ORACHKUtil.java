/*
 * Runs the orachk or exachk health-check tool as a local command and returns the folder that holds
 * its upload report. Each public check method builds a list of profile arguments and passes it to
 * performChecks. performChecks adds the node list and fixed run arguments, and makes two short
 * helper runs of the same tool: one asks for the version, the other for the data directory. It
 * merges a copied exclusion file with the in-memory skip list, runs the tool once more and reads
 * the report folder from the tool's printed lines. All runs go through runCmd, which turns tool
 * failures into CmdToolUtilException.
 */
package oracle.cluster.cmdtools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.OrachkCheckSkipper;
import oracle.ops.verification.framework.util.VerificationUtil;

public class ORACHKUtil {
  private CmdToolUtil m_cmdtool;
  private String m_workDir = null;
  /**
   * Stays null until setNodeList is called; while null, no -clusternodes argument is added and the
   * tool picks its own nodes.
   */
  private String[] m_nodeList = null;
  private String m_chkUtl;
  /**
   * Set by performChecks before the helper runs start. runCmd therefore puts the main check
   * command, not the helper's own arguments, into its failure messages.
   */
  private String m_cmdRun;
  static final String ORACHKUTL = "orachk";
  static final String EXACHKUTL = "exachk";

  // ORACHK ARGUMENTS
  private static final String ARGS_NO_RDBMS = "-nordbms";
  private static final String ARGS_SILENT = "-silentforce";
  private static final String ARGS_PROFILE = "-profile";
  private static final String PROF_OPTION_CLUSTERWARE = "clusterware";
  private static final String PROF_OPTION_DBA = "dba";
  private static final String PROF_OPTION_TIER1_ORACHK = "oratier1";
  private static final String PROF_OPTION_TIER1_EXACHK = "exatier1";
  private static final String ARGS_DB_ALL = "-dball";
  private static final String PROF_OPTION_PREINSTALL = "preinstall";
  private static final String ARGS_PRE_UPGRADE = "-preupgrade";
  private static final String PROF_OPTION_PREPATCH = "prepatch";
  private static final String ARGS_OUTPUT = "-output";
  private static final String ARGS_NODES = "-clusternodes";
  private static final String ARGS_TARGET_VERSION = "-targetversion";
  private static final String ARGS_SAVE_OUTPUT = "-keep_output_dir";
  private static final String ARGS_VERSION = "-v";
  private static final String ARGS_SHOW_DATADIR = "-showdatadir";
  private static final String ARGS_EXCLUDE_FILE = "-excludefile";


  // Output parse
  public static final String ORACHK_NO_CVU = "-nocvu";
  public static final String OCHK_REPORT_LINE = "Detailed report";
  public static final String OCHK_REPORT_UPLOAD = "UPLOAD";
  public static final String REPORT_JSON_DIR = "upload";
  public static final String OCHK_VERSION = "VERSION";
  public static final String OCHK_EXCLUDED_CHECK_ID = "excluded_check_ids.txt";


  /**
   * Instantiates the ORACHKUtil object using the specified path and the ORACHK (Oracle Health Check
   * Assessment Tool) workDir.
   * 
   * @param home The Path for the setup.
   * @param workdir workDir for ORACHK.
   * @throws CmdToolUtilException
   */
  public ORACHKUtil(String home, String workdir) throws CmdToolUtilException {
    // Both directories are checked before anything else, so a bad home or work directory fails
    // before any file lookup.
    CmdToolUtil.assertDir(home, false);
    CmdToolUtil.assertDir(workdir, false);

    String toolLoc = home;
    m_workDir = workdir;
    m_chkUtl = ORACHKUTL;

    // Create the command tool utility for ORACHK
    String ORACHKutl = toolLoc + File.separator + m_chkUtl;
    File ORACHKfile = new File(ORACHKutl);

    Trace.out("Check " + ORACHKutl);
    // Only existence is tested. A home without the tool file raises the error with the home and
    // tool name, and no object is built.
    if (ORACHKfile.exists()) {
      m_cmdtool = new CmdToolUtil(m_chkUtl, toolLoc, new String[] {m_chkUtl});
    } else {
      throw new CmdToolUtilException(PrCtMsgID.INVALID_HOME_NO_SRVCTL, home, m_chkUtl);
    }
  }

  /**
   * Instantiates the ORACHKUtil object for EXACHK using the specified path and the EXACHK
   * workDir.
   * 
   * @param home The Path for the setup.
   * @param workdir workDir for EXACHK.
   * @param useExachk selects the EXACHK tool
   * @throws CmdToolUtilException
   */
  public ORACHKUtil(String home, String workdir, boolean useExachk) throws CmdToolUtilException {
    CmdToolUtil.assertDir(home, false);
    CmdToolUtil.assertDir(workdir, false);

    // This constructor differs from the two-argument one only in this tool name. useExachk is
    // never read, so passing false still selects exachk.
    m_chkUtl = EXACHKUTL;
    String toolLoc = home;
    m_workDir = workdir;
    // Create the command tool utility for EXACHK
    String exachkutil = toolLoc + File.separator + m_chkUtl;
    File exachkFile = new File(exachkutil);

    Trace.out("Check " + exachkutil);
    if (exachkFile.exists()) {
      m_cmdtool = new CmdToolUtil(m_chkUtl, toolLoc, new String[] {m_chkUtl});
    } else {
      throw new CmdToolUtilException(PrCtMsgID.INVALID_HOME_NO_SRVCTL, home, m_chkUtl);
    }
  }

  /**
   * Set the list of nodes to perform the checks.
   * 
   * @param nodes array of nodes
   */
  public void setNodeList(String[] nodes) {
    // The array is stored, not copied, and is read only when performChecks runs. Later changes to
    // the caller's array still reach the next run.
    m_nodeList = nodes;
  }

  /**
   * Perform pre crs install checks.
   * 
   * @param isUpgrade flag to indicate it is an upgrade
   * @throws CmdToolUtilException
   */
  public String performPreCRSInstChecks(boolean isUpgrade) throws CmdToolUtilException {

    List<String> argList = new ArrayList<>();

    argList.add(ARGS_NO_RDBMS);

    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_PREINSTALL);
    // -preupgrade is added only for upgrades. performPreCRSUpgChecks adds it always, together with
    // a target version.
    if (isUpgrade) {
      argList.add(ARGS_PRE_UPGRADE);
    }

    return performChecks(argList);
  }

  /**
   * Perform pre crs upgrade checks.
   * 
   * @param targetVersion string to target version
   * @throws CmdToolUtilException
   */
  public String performPreCRSUpgChecks(String targetVersion) throws CmdToolUtilException {

    List<String> argList = new ArrayList<>();

    argList.add(ARGS_NO_RDBMS);
    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_PREINSTALL);
    argList.add(ARGS_PRE_UPGRADE);
    argList.add(ARGS_TARGET_VERSION);
    // targetVersion is added as given; a null here would become the text "null" in the logged
    // command and would still be passed to the tool.
    argList.add(targetVersion);

    return performChecks(argList);
  }

  /**
   * Perform pre RDBMS install checks.
   * 
   * @param isUpgrade flag to indicate it is an upgrade
   * @throws CmdToolUtilException
   */
  public String performPreDBInstChecks(boolean isUpgrade) throws CmdToolUtilException {

    List<String> argList = new ArrayList<>();

    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_PREINSTALL);
    // Same arguments as the cluster pre-install check, only in another order: profile first, then
    // -nordbms.
    argList.add(ARGS_NO_RDBMS);
    if (isUpgrade) {
      argList.add(ARGS_PRE_UPGRADE);
    }

    return performChecks(argList);
  }

  /**
   * Perform pre RDBMS upgrade checks.
   * 
   * @param targetVersion String target version
   * @throws CmdToolUtilException
   */
  public String performPreDBUpgChecks(String targetVersion) throws CmdToolUtilException {

    List<String> argList = new ArrayList<>();

    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_PREINSTALL);
    argList.add(ARGS_NO_RDBMS);
    argList.add(ARGS_PRE_UPGRADE);
    argList.add(ARGS_TARGET_VERSION);
    argList.add(targetVersion);

    return performChecks(argList);
  }

  public String perfromPreDBConfigChecks() throws CmdToolUtilException {

    List<String> argList = new ArrayList<>();

    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_PREINSTALL);
    argList.add(ARGS_NO_RDBMS);

    return performChecks(argList);
  }

  public String performPostCRSInstChecks() throws CmdToolUtilException {
    List<String> argList = new ArrayList<>();

    argList.add(ARGS_NO_RDBMS);
    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_CLUSTERWARE);

    return performChecks(argList);
  }

  public String performPostDBConfigChecks() throws CmdToolUtilException {
    List<String> argList = new ArrayList<>();

    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_DBA);
    argList.add(ARGS_DB_ALL);

    return performChecks(argList);
  }

  public String performHealthChecks() throws CmdToolUtilException {

    List<String> argList = new ArrayList<>();

    argList.add(ARGS_PROFILE);

    // Any tool name other than orachk gets the exachk tier-1 profile. Only the two constructors
    // set m_chkUtl, so that means exachk.
    if (m_chkUtl.equals(ORACHKUTL)) {
      argList.add(PROF_OPTION_TIER1_ORACHK);
    } else {
      argList.add(PROF_OPTION_TIER1_EXACHK);
    }

    return performChecks(argList);
  }

  public String performComprehensiveHealthChecks() throws CmdToolUtilException {

    // An empty list means no profile is named; the run gets only the node, silent, output and
    // exclusion arguments that performChecks adds.
    List<String> argList = new ArrayList<>();

    return performChecks(argList);
  }

  public String performPrePatchChecks() throws CmdToolUtilException {

    List<String> argList = new ArrayList<>();

    argList.add(ARGS_PROFILE);
    argList.add(PROF_OPTION_PREPATCH);

    return performChecks(argList);
  }

  /**
   * Changes the caller's list in place by appending arguments to it. The result is the report's
   * upload folder. Reusing one list across calls would repeat the appended arguments.
   */
  public String performChecks(List<String> argList) throws CmdToolUtilException {

    // Example: nodes {"n1","n2"} become the two arguments -clusternodes and n1,n2.
    if (m_nodeList != null) {
      argList.add(ARGS_NODES);

      argList.add(String.join(",", m_nodeList));
    }

    StringJoiner cmd = new StringJoiner(" ");
    cmd.add(m_chkUtl);
    for (String arg : argList) {
      cmd.add(arg);
    }
    // The loggable command is taken here, before the silent, output and exclusion arguments are
    // added. Error messages therefore show only the profile and node part.
    m_cmdRun = cmd.toString();

    argList.add(ARGS_SILENT);
    argList.add(ARGS_OUTPUT);
    argList.add(m_workDir);
    argList.add(ORACHK_NO_CVU);
    // This call starts a separate -v run of the tool. -keep_output_dir is added only when
    // isOutputSaved returns false, which includes any failure to read the version.
    if (!isOutputSaved()) {
      argList.add(ARGS_SAVE_OUTPUT);
    }

    // Fetch orachk exclude check id from orachk instance
    String excludedCheckFilePath = getOchkExcludedCheckIdPath() + File.separator + OCHK_EXCLUDED_CHECK_ID;
    String finalExcludedFile = m_workDir + File.separator + OCHK_EXCLUDED_CHECK_ID;

    Trace.out("Excluded check file path is " + excludedCheckFilePath);

    File excludedCheckIdFile = new File(excludedCheckFilePath);
    // When the tool's data directory has an exclusion file, a copy of it replaces any earlier file
    // of the same name in the work directory. A failed copy is only traced, and the run goes on
    // without it.
    if (excludedCheckIdFile.exists()) {
      Trace.out("Output Directory have excluded check id txt file!!");
      // Copy file from the data directory to the work directory
      File srcCheckIdFile = new File(excludedCheckFilePath);
      Path srcCheckIdPath = srcCheckIdFile.toPath();

      File destCheckIdFile = new File(finalExcludedFile);
      Path destCheckIdPath = destCheckIdFile.toPath();

      try {
        Files.copy(srcCheckIdPath, destCheckIdPath, StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
        Trace.out("IOException while reading orachk excluded check id file " + e.getMessage());
      }
    }

    // Append the in-memory check skip list to the excluded check file
    try {
      OrachkCheckSkipper checkSkipper = OrachkCheckSkipper.getInstance();
      File file = new File(finalExcludedFile);
      Trace.out("excluded file exists ? " + file.exists());
      // The writer opens in append mode, so the file is created if it is missing. If the copy
      // above did not run, ids from an earlier call in the same work directory stay in the file
      // and are appended to again.
      try (FileWriter fr = new FileWriter(file, true);
           BufferedWriter br = new BufferedWriter(fr)) {
        // The blank line first keeps the first skipped id off the last line of the copied file, in
        // case that file has no trailing newline.
        br.newLine();
        for (String check : checkSkipper.getExcludedCheckList()) {
          br.write(check);
          br.newLine();
        }
      }

      // After the append succeeds the file exists, even if the skip list is empty, so -excludefile
      // is normally passed. A write failure skips both arguments and only traces.
      if (file.exists()) {
        argList.add(ARGS_EXCLUDE_FILE);
        argList.add(finalExcludedFile);
      }
    } catch (IOException ex) {
      Trace.out("Failed to read the excluded checks file with exception" + ex.getMessage());
    }

    // Run the ORACHK command
    CommandResult result = runCmd(argList.toArray(new String[0]));

    // The result strings are read first, and the output strings are used only when there are no
    // result strings. Only a run that returns neither fails with an internal error.
    String[] out = result.getResultString();

    if (out == null) {
      out = result.getOutputString();
    }

    if (out == null) {
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
          new Object[] {"ORACHKUtil-nullOut"});
    } else {
      String reportLocation = null;
      String ochkZipLocation = null;
      // Save the orachk zip file when CV_DIAG_SAVE is set to true
      String diagSaveVar = VerificationUtil.getEnv("CV_DIAG_SAVE");
      for (String line : out) {
        if (line.contains(OCHK_REPORT_LINE)) {
          Trace.out(line);
          // The lazy group takes the first path part that starts with the tool name and an
          // underscore. Example: "Detailed report - /w/orachk_node1_run/x.html" gives
          // workDir/orachk_node1_run/upload. A later matching line overwrites an earlier result.
          Pattern pattern = Pattern.compile("/(" + m_chkUtl + "_.*?)/");
          Matcher matcher = pattern.matcher(line);
          if (matcher.find()) {
            reportLocation = m_workDir + File.separator + matcher.group(1) + File.separator
                            + REPORT_JSON_DIR;
          }
        }
        // The upload line is read only when CV_DIAG_SAVE is exactly "true"; otherwise
        // ochkZipLocation stays null and no zip is copied.
        if (line.contains(OCHK_REPORT_UPLOAD) && (diagSaveVar != null &&
                                                   diagSaveVar.equals("true"))) {
          Trace.out(line);
          // Split at the first hyphen only, so hyphens inside the path are kept. Example: "UPLOAD
          // - /w/a-b.zip" gives "/w/a-b.zip". A line with no hyphen leaves the previous value in
          // place.
          String[] temp = line.split("-", 2);
          if (temp != null && temp.length > 1) {
            temp[1] = temp[1].trim();
            ochkZipLocation = temp[1];
          }
          Trace.out("orachk generated zip file is " + ochkZipLocation);
        }
      }
      Trace.out("Report location :" + reportLocation);

      // A run without a "Detailed report" line that matches the pattern counts as failed, even if
      // the command itself returned normally; the tool's error string goes into the exception.
      if (reportLocation == null) {
        throw new CmdToolUtilException(PrCtMsgID.ORACHK_CMD_FAILED, m_cmdRun,
            m_cmdtool.getSourceLocation(), result.getErrorString());
      }

      if (ochkZipLocation != null) {
        String envVar = VerificationUtil.getEnv("CV_TRACELOC");
        String zipFile = null;
        String curTime = VerificationUtil.getCurrentSessionTimeStampStr();
        // The copy needs both CV_TRACELOC and CV_DIAG_SAVE=true. A missing source zip or a failed
        // copy is only traced and does not affect the returned report folder.
        if (envVar != null &&
            (diagSaveVar != null &&
             diagSaveVar.equals("true"))) {
          zipFile = envVar + VerificationConstants.FSEP + "orachk_zipfile_" + curTime + ".zip";
          Trace.out("Orachk .zip file: " + zipFile);
          // In the test environment the name gets a ".zip.sav" ending in place of ".zip"; the
          // session time stamp keeps names from different sessions apart.
          if (VerificationUtil.isCVUTestEnv()) {
            zipFile = envVar + VerificationConstants.FSEP + "orachk_zipfile_" + curTime + ".zip.sav";
            Trace.out("Orachk zip.sav file: " + zipFile);
          }
          // Copy the zip file to the trace location
          File srcZipFile = new File(ochkZipLocation);
          Path srcZipPath = srcZipFile.toPath();

          File destZipFile = new File(zipFile);
          Path destZipPath = destZipFile.toPath();

          try {
            Files.copy(srcZipPath, destZipPath, StandardCopyOption.REPLACE_EXISTING);
          } catch (IOException e) {
            Trace.out("IOException while reading orachk zip file " + e.getMessage());
          }
        }
      }
      return reportLocation;
    }
  }

  /**
   * Getter method to get the location of OCHK excluded check file.
   * 
   * @return the data directory reported by the tool, or null if it could not be fetched
   */
  public String getOchkExcludedCheckIdPath() {
    /* Runs: orachk / exachk -showdatadir */

    List<String> argList = new ArrayList<>();
    // Any runCmd failure, or a run with no result strings, makes this method return null instead
    // of throwing.
    argList.add(ARGS_SHOW_DATADIR);
    CommandResult result = null;
    String[] out = null;
    try {
      result = runCmd(argList.toArray(new String[0]));
      out = result.getResultString();
    } catch (CmdToolUtilException uex) {
      Trace.out("Encountered error while fetching output dir: " + uex.getMessage());
    }
    String excludedChecksPath = null;
    if (out != null) {
      // Retrieve the output
      excludedChecksPath = Utils.getString(out, Constants.LINE_SEPARATOR);
      excludedChecksPath = excludedChecksPath.trim();
    }
    Trace.out("Output directory path: " + excludedChecksPath);
    return excludedChecksPath;
  }


  /**
   * Method to decide if output is preserved based on ochk version.
   * 
   * @return true if the tool version is older than 22.1
   */
  private boolean isOutputSaved() {

    List<String> argList = new ArrayList<>();
    argList.add(ARGS_VERSION);
    CommandResult result = null;
    String[] out = null;
    try {
      result = runCmd(argList.toArray(new String[0]));
      out = result.getResultString();
    } catch (CmdToolUtilException uex) {
      Trace.out("Encountered " + uex.getMessage());
      return false;
    }
    if (out == null) {
      return false;
    }
    // Get version string
    for (String line : out) {
      if (line.contains(OCHK_VERSION)) {
        Trace.out("Line " + line);
        String[] versionInfo = line.split(":");
        if (versionInfo.length > 1) {
          String versionString = versionInfo[1].trim();
          Trace.out("Version string is ", versionString);
          // Only the text after the first colon of the first VERSION line is compared. Example:
          // "VERSION: 21.4.0" compares 22.1 with 21.4, gives 1 and returns true. 22.1 or newer
          // returns false, so -keep_output_dir is then added.
          return compareVersion("22.1.0", versionString) > 0;
        }
      }
    }
    return false;
  }

  /**
   * Returns -1, 0 or 1 and treats null as lower than any version. Only the first two dotted
   * numbers count, and missing ones count as 0: "22.1.0" equals "22.1.9" and "22" equals "22.0".
   */
  private int compareVersion(String versionOne, String versionTwo) {
    if (versionOne == null && versionTwo == null) {
      return 0;
    }
    if (versionOne == null) {
      return -1;
    }
    if (versionTwo == null) {
      return 1;
    }
    String[] oneTokens = versionOne.split("\\.");
    String[] twoTokens = versionTwo.split("\\.");

    for (int i = 0; i < 2; i++) {
      // Integer.parseInt throws NumberFormatException, which nothing here catches, if the major or
      // minor part has non-digits such as "22a".
      int oneToken = (i < oneTokens.length) ? Integer.parseInt(oneTokens[i]) : 0;
      int twoToken = (i < twoTokens.length) ? Integer.parseInt(twoTokens[i]) : 0;
      if (oneToken < twoToken) {
        return -1;
      }
      if (oneToken > twoToken) {
        return 1;
      }
    }
    return 0;
  }

  private CommandResult runCmd(String[] args) throws CmdToolUtilException {
    // The joined string is used only for tracing; the tool gets the argument array itself.
    StringJoiner cmd = new StringJoiner(" ");
    cmd.add(m_chkUtl);
    for (String arg : args) {
      cmd.add(arg);
    }
    Trace.out("Command to run: %s", cmd.toString());

    CommandResult result = null;
    try {
      // Errors from the launch are rethrown as ORACHK_CMD_FAILED with the launch message, tagged
      // with m_cmdRun instead of this call's arguments.
      result = m_cmdtool.executeLocally(args, null, true, true);
    } catch (CmdToolUtilException ctue) {
      Trace.out("CmdToolUtilException: %s", ctue.getMessage());
      throw new CmdToolUtilException(PrCtMsgID.ORACHK_CMD_FAILED, m_cmdRun,
          m_cmdtool.getSourceLocation(), ctue.getMessage());
    }

    // Check for errors
    if (!result.getBooleanResult()) {
      String[] errorString = result.getResultString();

      if (errorString != null && errorString.length > 0) {
        Trace.out("m_cmdtool.execute failed");
        StringBuilder sb = new StringBuilder();
        for (String err : errorString) {
          sb.append(err);
        }
        Trace.out("Error: %s", sb.toString());
        throw new CmdToolUtilException(PrCtMsgID.ORACHK_CMD_FAILED, m_cmdRun,
            m_cmdtool.getSourceLocation(), sb.toString());
      }
    }
    // The output is read again here only for the trace; callers read the result object for
    // themselves.
    String[] out = result.getResultString();
    if (out == null) {
      out = result.getOutputString();
    }
    Trace.out("Output: %s", Utils.getString(out, Constants.LINE_SEPARATOR));
    return result;
  }
}

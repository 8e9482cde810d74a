package oracle.upgrade.commons.dbinspector.checks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Verify if the new Oracle Database release binary location is registered in the inventory.
 */
@CheckInfo(contact = "checkowner1", fixable = false, lastModified = "06/13/22")
public class target_home_registered_inventory extends Check {

  public target_home_registered_inventory(ChecksEngine engine) {
    super(engine);
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
    runScope = RunScope.AUTOPATCH;
  }

  /**
   * Suffix appended to the inventory directory. For example, with FILE_SEP "/" and
   * inventory_loc=/u01/app/oraInventory, the result is
   * /u01/app/oraInventory/ContentsXML/inventory.xml.
   */
  private final String inventoryXml = Constants.FILE_SEP + "ContentsXML" + Constants.FILE_SEP + "inventory.xml";
  /**
   * Collects the host of every node where the target home is missing or marked removed. Nothing in
   * this class clears it, so entries pile up if checkCode runs more than once on the same
   * instance.
   */
  final List<String> hostnames = new ArrayList<>();

  /**
   * Platform-specific locations of oraInst.loc. getLocation reads only POSIX and OTHER_POSIX.
   */
  private enum OS {
    POSIX("/etc/oraInst.loc"),
    OTHER_POSIX("/var/opt/oracle/oraInst.loc"),
    WINDOWS("HKEY_LOCAL_MACHINE/Software/Oracle/inst.loc");

    final String path;

    OS(String path) {
      this.path = path;
    }
  }

  /**
   * Compare the contents of the oracle inventory with the targetHome.
   * @param oh unused
   * @param conName unused
   * @return Action object
   * @throws AutoUpgException exception
   */
  @Override
  public Action checkCode(String oh, String conName)
      throws AutoUpgException {
    // Only srvctl-registered RAC databases doing an in-place upgrade into an existing target home
    // reach the inventory comparison. Every other case reports SUCCESS.
    String targetHome = uc.getTargetHome();
    // Not RAC
    if (!uc.getRACInfo().isRegisteredOnSrvctl()) {
      return Action.newJavaResult("SUCCESS");
    }

    // upgrade option differ from InPlaceUpgrade
    if (!uc.getWorkOption().isInPlaceUpgrade()) {
      return Action.newJavaResult("SUCCESS");
    }

    // new OH does not exist
    if (targetHome.equals("N/A") || !Files.exists(Paths.get(targetHome))) {
      return Action.newJavaResult("SUCCESS");
    }

    // execute as targetHome/bin
    ExecutionEnv env = ExecutionEnv.getOracleHomeOnlyEnv(targetHome);
    ExecuteProcess process = new ExecuteProcess(env, logger);

    logger.info(lang.entxt("START"));
    logger.info(lang.entxt("PAOIR_M4", uc.getSID(), targetHome));

    List<Instance> nodes = uc.getRACInfo().getNodes();
    if (targetOnInventory(uc, process, nodes)) {
      logger.info(lang.txt("PAOIR_M8", uc.getDbName()));
      logger.info(lang.entxt("PAOIR_M8", uc.getDbName()));
      // On failure the result is the list of failing hosts, e.g. "[node1, node2]". A host can
      // appear more than once when several of its lines are flagged.
      return Action.newJavaResult(hostnames.toString());
    }
    logger.info(lang.entxt("PAOIR_M8", uc.getSID()));
    logger.info(lang.entxt("END"));
    return Action.newJavaResult("SUCCESS");
  }

  /**
   * Returns true when at least one node lacks the target home or has it marked removed.
   */
  private boolean targetOnInventory(UpgradeConfig uc, ExecuteProcess process, List<Instance> nodes) throws AutoUpgException {
    String oraInst;
    // We should verify both local and remote machines if they are on the inventory.
    if (Constants.IS_WINDOWS) {
      // On Windows the inventory directory comes from a registry value read through PowerShell.
      // Elsewhere it comes from oraInst.loc.
      List<String> commands = Arrays.asList("C:\\Windows\\System32\\WindowsPowerShell\\v1.0\\powershell", "\"&{(New-Object", "-ComObject", "WScript.Shell).RegRead"
          + "(\\\"HKEY_LOCAL_MACHINE\\Software\\Oracle\\inst_loc\\\")}\"");
      oraInst = getInventoryXmlInformation(commands, process, logger) + inventoryXml;
    } else {
      oraInst = getLocation();
    }
    // This runs after the location lookup, so a missing or unreadable oraInst.loc still raises
    // ConfigurationError here. Target and source homes are compared case-insensitively.
    if (uc.getTargetHome().equalsIgnoreCase("N/A") || uc.getTargetHome().equalsIgnoreCase(uc.getSourceHome())) {
      logger.info(lang.entxt("OH_INVENTORY_INFO_NOT_FOUND", "localhost"));
      return false;
    }
    return isTargetOnInventory(nodes, oraInst);
  }

  /**
   * Each failing node adds "N/A" to buffer and its host to hostnames. A read failure yields "",
   * which never contains the target home, so that node counts as missing.
   */
  private boolean isTargetOnInventory(List<Instance> nodes, String oraInst) {
    logger.info(lang.entxt("START"));
    List<String> buffer = new ArrayList<>();
    String inventoryContent;
    for (Instance node : nodes) {
      // Read the inventory locally or from the remote node.
      if (node.isLocalNode(uc.getSID())) {
        inventoryContent = fileContent(oraInst, logger);
      } else {
        inventoryContent = fileContentRemote(oraInst, node.getHostName(), logger);
      }
      logger.info(lang.entxt("OH_IN_N5", node.getHostName(), inventoryContent));

      // Retrieve info from the inventory.xml
      try {
        // This is a substring test over the whole file. The per-line check below then looks only
        // at lines naming the home.
        if (inventoryContent.contains(uc.getTargetHome())) {
          List<String> content;
          // The content is split back into lines, which fileContent joined with NEW_LINE. A read
          // error still marks the node as failing.
          try (BufferedReader reader = new BufferedReader(new StringReader(inventoryContent))) {
            content = reader.lines().collect(Collectors.toList());
          } catch (IOException ioe) {
            logger.errorBoth("COULD_NOT_OPEN_INVENTORY_FILE");
            logger.errorBoth(ioe, "CONF_OH_INVENTORY_ERROR", oraInst);
            buffer.add("N/A");
            hostnames.add(node.getHostName());
            continue;
          }
          logger.info(lang.entxt("OH_IN_N4", node.getHostName(), buffer.toString()));
          // Search inventory.xml for: HOME NAME="OraDB21g_home2" LOC="/u01/app/oracle/product/21.0.0/mydb1" TYPE="O" IDX="1" REMOVED="T"
          // The target home was previously added to the inventory but marked as removed.
          // We expect a line like the example, and if present, we must verify if all its values are set.
          // HINT: Check if REMOVED exists and if it is set to "T"
          targetHomeIsMarkedRemoved(content, buffer, node.getHostName());
        } else {
          logger.info(lang.entxt("OH_IN_N1", uc.getTargetHome(), node.getHostName()));
          buffer.add("N/A");
          hostnames.add(node.getHostName());
        }
      } catch (AutoUpgException e) {
        logger.errorBoth(e, "CONF_OH_INVENTORY_ERROR", oraInst);
        buffer.add("N/A");
        hostnames.add(node.getHostName());
      }
      logger.info(lang.txt("OH_INVENTORY_INFO", inventoryContent, node.getHostName()));
      logger.info(lang.entxt("OH_INVENTORY_INFO", inventoryContent, node.getHostName()));
    }
    logger.info(buffer.toString());
    logger.info(lang.entxt("END"));
    // Any "N/A" entry means at least one node failed, because every failure path adds one.
    return buffer.stream().anyMatch(l -> l.contains("N/A"));
  }

  /**
   * A remote read error is logged and turned into "", so the node is treated as not registered.
   */
  private String fileContentRemote(String oraInst, String hostName, UpgLogger logger) {
    try {
      return ClusterwareUtils.readFile(oraInst, hostName, logger);
    } catch (IOException e) {
      logger.errorBoth(e, "CONF_OH_INVENTORY_ERROR", oraInst);
      return "";
    }
  }

  /**
   * A local read error is logged and turned into "", giving the same outcome as a remote failure.
   */
  private String fileContent(String oraInst, UpgLogger logger) {
    try {
      Path path = Paths.get(oraInst);
      List<String> allLines = Files.readAllLines(path);
      return String.join(Constants.NEW_LINE, allLines);
    } catch (IOException e) {
      logger.errorBoth(e, "CONF_OH_INVENTORY_ERROR", oraInst);
      return "";
    }
  }

  /**
   * A line that contains the target home and REMOVED="T" flags the node. Lines naming the home
   * without that tag are ignored. Matching is by substring, so /u01/home also matches a line for
   * /u01/home2.
   */
  private void targetHomeIsMarkedRemoved(List<String> invInformation, List<String> buffer, String hostname) throws AutoUpgException {
    logger.info(lang.entxt("START"));
    logger.info(hostname);
    // Compared literally, including the double quotes and the uppercase T.
    String removedTag = "REMOVED=\"T\"";
    for (String line : invInformation) {
      String ln = line.trim();

      if (!ln.contains(uc.getTargetHome())) {
        continue;
      }
      logger.info(lang.entxt("OH_IN_N2", ln));
      boolean containsTargetButRemoved = ln.contains(removedTag);
      if (containsTargetButRemoved) {
        logger.info(lang.entxt("OH_IN_N3", ln));
        buffer.add("N/A");
        hostnames.add(hostname);
      }
    }
    logger.info(lang.entxt("END"));
  }

  /**
   * Run the commands and return the registered inventory location.
   *
   * @param commands A list of commands
   * @param process  The ExecuteProcess instance with env already set
   * @param logger   UpgLogger object
   * @return the trimmed command output, or an empty string if the command failed or had no output
   */
  private String getInventoryXmlInformation(List<String> commands,
                                            ExecuteProcess process, UpgLogger logger) throws AutoUpgException {
    logger.info(lang.entxt("START"));
    logger.info(lang.entxt("RUNNING_CMD", commands));
    try {
      ExecuteProcess.ProcessResult pResult = null;
      pResult = process.doCmds(commands, null, null,
          false);
      if (!pResult.wasSuccessful() || pResult.hadNoOutput()) {
        logger.errorBoth("ERROR_OH_INVENTORY", commands, pResult.getErrorCode());
        return "";
      } else {
        logger.info(lang.txt("OUTPUT_COMMAND", pResult.getRawOutput()));
      }
      logger.info(lang.entxt("END"));
      // Trimmed so the trailing newline does not end up between the directory and inventoryXml.
      return pResult.getRawOutput().trim();
    } catch (Exception ioe) {
      throw new AutoUpgException(lang.txt("ERROR_OH_INVENTORY", commands, ioe.getCause()), ioe);
    }
  }

  /**
   * Linux and AIX read /etc/oraInst.loc. Solaris, HP-UX and z/OS read /var/opt/oracle/oraInst.loc.
   * Any other platform, or an unreadable file, raises ConfigurationError.
   */
  private String getLocation() {
    logger.info(lang.txt("OPERATIVE_SYSTEM_REGISTERED_INVENTORY", Constants.OS_NAME));
    String path;
    if (Constants.IS_LINUX || Constants.IS_AIX) {
      path = OS.POSIX.path;
    } else if (Constants.IS_SOLARIS || Constants.IS_HPUX || Constants.IS_ZOS) {
      path = OS.OTHER_POSIX.path;
    } else {
      throw new ConfigurationError(lang.entxt("OH_INVENTORY_PATH_NOT_FOUND"));
    }
    try {
      return getInventoryLoc(Paths.get(path));
    } catch (IOException e) {
      throw new ConfigurationError(lang.entxt("COULD_NOT_OPEN_INVENTORY", path));
    }
  }

  /**
   * Gets the path to the oracle inventory in the oraInst.loc
   * @param path path to oraInst.loc
   * @return path to inventory.xml
   * @throws IOException in case of erroring opening oraInst.loc
   */
  String getInventoryLoc(Path path) throws IOException {
    // Captures everything after the first '=' as written. "inventory_loc=/u01/app/oraInventory"
    // gives "/u01/app/oraInventory", while "inventory_loc = /x" keeps the leading space as " /x".
    Pattern pattern = Pattern.compile("^\\s*inventory_loc\\s*=(.+)$");
    try (Stream<String> stream = Files.lines(path)) {
      String inventoryLocDir = stream
          .map(pattern::matcher).filter(Matcher::matches).map(matcher -> matcher.group(1))
          .findAny().orElse("");
      return inventoryLocDir + inventoryXml;
    }
  }
}

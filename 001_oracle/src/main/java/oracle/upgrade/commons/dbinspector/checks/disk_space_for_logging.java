/*
 * Estimates how much log space an upgrade run needs on each storage device and directory, and
 * returns a table of the devices whose usable space falls short. checkCode walks every config
 * entry in the upgrade settings and adds a fixed size per global log and per upgrade or PDB log
 * into two maps. One map is keyed only by a device prefix of each path; the other also holds the
 * log directories themselves. Only the device map decides the result, while the directory map is
 * just logged. setForceTestingFailure can inject settings and a fake small disk, and must be
 * called before checkCode to have any effect.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.lang.Language;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.Unit;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Checks that the devices holding the global and per-database log directories
 * have enough usable space for the upgrade logs.
 */
@CheckInfo(
    contact = "jsmith",
    lastModified = "11/16/22",
    fixable = false)
public class disk_space_for_logging extends Check {
  /**
   * Message catalog used to format the info line written to the logger for every device and
   * directory.
   */
  private final Language lang = Language.getInstance();

  // for unit testing
  private boolean  isFailure = false;
  /**
   * When non-null, checkCode uses these settings instead of the UpgradeSettings singleton; once
   * filled from the singleton, the value stays cached for later calls on this instance.
   */
  private UpgradeSettings settings = null;

  public disk_space_for_logging(ChecksEngine engine) {
    super(engine);

    /* --------------------------------------------------------- *
     * Defaults                                                  *
     * --------------------------------------------------------- */
    this.PDBCompatible   = false;
    this.fixable         = false;
    this.minIncVersion   = Constants.NONE;
    this.maxExcVersion   = Constants.NONE;
    this.stage           = Stage.PRECHECKS;
    this.severity        = Severity.WARNING;
    this.runScope        = RunScope.AUTOUPGRADE;     // Value is used for Autoupgrade only
    /* --------------------------------------------------------- */
  }

  /**
   * Package-private hook: isFailure makes every path report 4,000,000 usable bytes so the
   * shortfall branch runs, and a non-null settings replaces the singleton lookup.
   */
  void setForceTestingFailure(boolean isFailure, UpgradeSettings settings) {
    this.isFailure = isFailure;
    this.settings = settings;
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception {
    // Sizes are decimal megabytes (1,000,000 bytes), computed as long so totals over many entries
    // do not overflow int.
    final long globalLogSizeBytes = (long)5 * 1000000; // global log -  5M
    final long classicUpgradeSizeBytes = (long)90 * 1000000; // non replay upgrade   - 90M
    final long replayUpgradeSizeBytes = (long)30 * 1000000; // replay upgrade -  30M
    Map<String, Long> allDirs = new HashMap<>();
    Map<String, Long> deviceDirs = new HashMap<>();
    List<String> needMoreSpace = new ArrayList<>();
    long globalLogSize = 0;
    if (settings == null) {
      settings = UpgradeSettings.getInstance();
    }
    java.nio.file.Path globalLogDevice = Paths.get(settings.getGlobalLogsBase());

    for (UpgradeConfig upgCfg: settings.getConfigEntries()) {
      boolean isClassicUpg = !(upgCfg.isReplay());
      // The 30M replay size is used only when the entry is marked replay and its target is V21 or
      // later; a replay entry targeting an older version still gets the 90M classic size.
      boolean isReplayUpg = UpgradeUtilities.cmpVersions(upgCfg.getTargetVersion(), Version.V21, 0) >= 0;
      long pdbLogSizeBytes = isReplayUpg && !isClassicUpg ? replayUpgradeSizeBytes :
              classicUpgradeSizeBytes; // 30M vs 90M
      java.nio.file.Path localLogDevice = Paths.get(upgCfg.getLogDir());
      java.nio.file.Path globalRootDir = globalLogDevice.getRoot();
      String gRootDir = (globalRootDir == null) ? "" : globalRootDir.toString();
      java.util.Iterator<java.nio.file.Path> globalLogDeviceIt = globalLogDevice.iterator();
      // The device key is the path root plus its first name element, so on Unix /u01/app/logs maps
      // to /u01, and a relative logs/db1 (no root) maps to logs.
      String globalParentDir = globalLogDeviceIt.hasNext() ? (gRootDir +
              globalLogDeviceIt.next().toString()) : gRootDir + "";
      // On Windows only the root is kept when there is one, so C:\logs\db1 maps to C:\; a path
      // without a root falls back to the root-plus-first-element key.
      String globalParentWinDir = (globalRootDir == null) ? globalParentDir : gRootDir;
      java.nio.file.Path localRootDir = localLogDevice.getRoot();
      String lRootDir = (localRootDir == null) ? "" : localRootDir.toString();
      java.util.Iterator<java.nio.file.Path> localLogDeviceIt = localLogDevice.iterator();
      String localParentDir = localLogDeviceIt.hasNext() ? (lRootDir +
              localLogDeviceIt.next().toString()) : lRootDir + "";
      String localParentWinDir = (localRootDir == null) ? localParentDir : lRootDir;
      String gParentDir = Constants.IS_WINDOWS ? globalParentWinDir : globalParentDir;
      String lParentDir = Constants.IS_WINDOWS ? localParentWinDir : localParentDir;

      long rootOrNonCdbSize = classicUpgradeSizeBytes; // base upgrade log is 90M
      globalLogSize += globalLogSizeBytes; // global log size is 5M each
      // Each entry adds 5M to its global-log device in both maps, so entries that share a device
      // accumulate there.
      long globalCurrentSize = allDirs.getOrDefault(gParentDir, (long)0).longValue();
      if (globalCurrentSize == 0) {
        allDirs.put(gParentDir, globalLogSizeBytes);
        deviceDirs.put(gParentDir, globalLogSizeBytes);
      } else {
        allDirs.replace(gParentDir, globalCurrentSize + globalLogSizeBytes);
        deviceDirs.replace(gParentDir, globalCurrentSize + globalLogSizeBytes);
      }
      // Read after the global update, so when the log directory shares a device with the global
      // logs the running total already includes this entry's 5M.
      long parentCurrentSize = allDirs.getOrDefault(lParentDir, (long)0).longValue();
      if (upgCfg.isCdb()) { // CDB
        // A CDB with no PDBs adds nothing beyond the 5M global share.
        if ((upgCfg.getPdbList()).size() > 0) { // MCDB or ACDB
          long currentSize = allDirs.getOrDefault(upgCfg.getLogDir(), (long)0).longValue();
          // The directory total is the 90M root log plus one log per PDB plus whatever earlier
          // entries already put there; for example, 3 PDBs with replay give 90M + 3 x 30M = 180M.
          long pdbLogSize = rootOrNonCdbSize +
                  ((upgCfg.getPdbList()).size() * pdbLogSizeBytes) + currentSize;
          if (currentSize == 0) {
            allDirs.put(upgCfg.getLogDir(), pdbLogSize); // root log + one log per PDB
          } else {
            allDirs.replace(upgCfg.getLogDir(), pdbLogSize);
          }
          // Only this entry's increment (pdbLogSize minus the earlier directory value) is added to
          // the device total, so a directory shared by two entries is not counted twice.
          long parentSize = pdbLogSize - currentSize + parentCurrentSize;
          if (parentCurrentSize == 0) {
            allDirs.put(lParentDir, parentSize);
            deviceDirs.put(lParentDir, parentSize);
          } else {
            allDirs.replace(lParentDir, parentSize);
            deviceDirs.replace(lParentDir, parentSize);
          }
        } // if ((upgCfg.getPdbList()).size() > 0) { // MCDB or ACDB
      } else { // non CDB
        // A non-CDB sets its directory to a flat 90M, replacing any earlier value, while its
        // device total grows by 90M. For example, two non-CDBs logging under /u01 with global logs
        // also on /u01 take /u01 to 5M, 95M, 100M and then 190M.
        allDirs.put(upgCfg.getLogDir(), rootOrNonCdbSize); // non CDB only cares about upgrade log
        long parentSize = rootOrNonCdbSize + parentCurrentSize;
        if (parentCurrentSize == 0) {
          allDirs.put(lParentDir, parentSize);
          deviceDirs.put(lParentDir, parentSize);
        } else {
          allDirs.replace(lParentDir, parentSize);
          deviceDirs.put(lParentDir, parentSize);
        }
      }
    } // for (UpgradeConfig upgCfg: settings.getConfigEntries()) {
    // The global log base path gets 5M per entry, and only if no entry already put that exact path
    // in the map; it goes into allDirs only, so it is logged but never affects the verdict.
    long globalCurrentSize = allDirs.getOrDefault(settings.getGlobalLogsBase(), (long)0).longValue();
    if (globalCurrentSize == 0) {
      allDirs.put(settings.getGlobalLogsBase(), globalLogSize);
    }
    // Device pass: every device whose usable space is below its required total becomes a #-joined
    // row of usable, required and shortfall in MB, plus the device key.
    for (Map.Entry dev : deviceDirs.entrySet()) {
      long usableSpace;
      if (isFailure) {
        // used for testing only, pretending to have small disk!
        usableSpace = globalLogSizeBytes - 1000000; // small number of 4M.
      } else {
        usableSpace = UpgradeUtilities.getUsableSpace(engine.getUpgradeConfig(), dev.getKey().toString(),
            logger);
      }
      char sign;
      long additionalOrRemainingSpace;
      if (usableSpace < (long)dev.getValue()) {
        sign = '-';
        additionalOrRemainingSpace = (long)dev.getValue() - usableSpace;
        needMoreSpace.add(String.format("%.2f#%.2f#%.2f#%s", engine.convertUnits(Unit.Bytes, usableSpace,
                        Unit.MB), engine.convertUnits(Unit.Bytes, (long)dev.getValue(), Unit.MB),
                engine.convertUnits(Unit.Bytes, additionalOrRemainingSpace, Unit.MB),
                dev.getKey().toString()));
      } else {
        sign = '+';
        additionalOrRemainingSpace = usableSpace - (long)dev.getValue();
      }
      // Logged for every device, passing or not; the sign '+' precedes the remaining space and '-'
      // precedes the shortfall.
      logger.info(lang.entxt("CHK_DISK_SPACE_FOR_LOGGING",
              Double.valueOf(engine.convertUnits(Unit.Bytes, usableSpace, Unit.MB)).toString(),
              Double.valueOf(engine.convertUnits(Unit.Bytes, (long)dev.getValue(), Unit.MB)).toString(),
              sign, Double.valueOf(engine.convertUnits(Unit.Bytes, additionalOrRemainingSpace, Unit.MB)).toString(),
              dev.getKey().toString()));
    }
    // Directory pass repeats the comparison for every directory and the global base but only logs
    // it; it never adds to needMoreSpace.
    for (Map.Entry me : allDirs.entrySet()) {
      long usableSpace;
      char sign;
      if (isFailure) {
        // used for testing only, pretending to have small disk!
        usableSpace = globalLogSizeBytes - 1000000; // small number of 4M.
      } else {
        usableSpace = UpgradeUtilities.getUsableSpace(engine.getUpgradeConfig(), me.getKey().toString(), logger);
      }
      long additionalOrRemainingSpace;
      if (usableSpace < (long)me.getValue()) {
        sign = '-';
        additionalOrRemainingSpace = (long)me.getValue() - usableSpace;
      } else {
        sign = '+';
        additionalOrRemainingSpace = usableSpace - (long)me.getValue();
      }
      logger.info(lang.entxt("CHK_DISK_SPACE_FOR_LOGGING",
              Double.valueOf(engine.convertUnits(Unit.Bytes, usableSpace, Unit.MB)).toString(),
              Double.valueOf(engine.convertUnits(Unit.Bytes, (long)me.getValue(), Unit.MB)).toString(),
              sign, Double.valueOf(engine.convertUnits(Unit.Bytes, additionalOrRemainingSpace, Unit.MB)).toString(),
              me.getKey().toString()));
    }
    // SUCCESS when no device falls short; otherwise the rows are serialized as a table whose four
    // header columns match the four #-separated fields.
    return needMoreSpace.isEmpty() ? Action.newJavaResult("SUCCESS") :
            Action.newJavaResult(
                    engine.serializeTable(needMoreSpace, "#", "Usable#Required#Additional#Log Directory"));
  }
}

/*
 * Flags a database in archivelog mode whose recovery area location lacks the free space required,
 * in the case where the recovery area size itself would be acceptable. checkCode reads the
 * recovery figures from the engine. If the engine has none, getRecoveryInfo builds a fixed sample
 * and clears isNotTest, which switches the log-mode, flashback, pfile and byte-display helpers to
 * canned values. Because the helpers read that flag, getRecoveryInfo must run before them.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.Unit;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.RecoveryInfo;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
    contact = "akim",
    lastModified = "07/26/19",
    fixable = false)

/**
 * Checks for additional space for flash recovery area
 */
public class disk_space_for_recovery_area extends Check {
  private final Language lang = Language.getInstance();
  /**
   * Stays true until getRecoveryInfo finds no recovery info on the engine; nothing sets it back to
   * true, so later calls on the same instance keep the canned values.
   */
  private boolean isNotTest = true;

  public disk_space_for_recovery_area(ChecksEngine engine) {
    super(engine);

    /* --------------------------------------------------------- *
     * Defaults                                                  *
     * --------------------------------------------------------- */
    this.PDBCompatible = false;
    this.fixable       = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.stage         = Stage.PRECHECKS;
    this.severity      = Severity.ERROR;
    this.runScope      = RunScope.AUTOPATCH;
    /* --------------------------------------------------------- */
  }

  private RecoveryInfo getRecoveryInfo(ChecksEngine engine) {
    RecoveryInfo recoveryInfo = engine.getRecoveryInfo();
    if (recoveryInfo != null) {
      return recoveryInfo;
    } else { // No recovery info available: use test values so that the warning pops up.
      // Clearing the flag makes the helpers return ARCHIVELOG, flashback on, a pfile size of 2000
      // and raw byte counts instead of asking the engine.
      isNotTest = false;
      int fraMinSpace = 0;
      int addFraSpaceDuringPatch = 0;
      long fraLimit = 0;
      long fraUnused = 0;
      int fraRedoReqd = 0;
      long fraVersionReqd = 0;
      long fraTimeZoneReqd = 0;
      long fraOpsReqd = 0;
      long fraRetFileReqd = 0;
      long fraAlterSysParmReqd = 20 * 1000000; // 20 MB, to make sure warning message pops up!
      long fraSpaceReqdPostPatch = 0;
      boolean fraIsArchiveInUserDest = true;
      boolean fraIsArchiveInFRA = true;
      return new RecoveryInfo("+DATA", fraMinSpace, addFraSpaceDuringPatch, fraLimit,
              fraUnused, fraRedoReqd, fraVersionReqd, fraTimeZoneReqd, fraOpsReqd, fraRetFileReqd,
              fraAlterSysParmReqd, fraSpaceReqdPostPatch, fraIsArchiveInUserDest, fraIsArchiveInFRA);
    }
  }

  private String getDbLogMode(ChecksEngine engine) throws Exception {
    return (isNotTest) ? engine.db_log_mode() : "ARCHIVELOG";
  }

  private boolean isFlashBackOn(ChecksEngine engine) throws Exception {
    // Flashback counts as on for any value other than "0", compared case-insensitively.
    return (isNotTest) ? !engine.db_flashback_on().equalsIgnoreCase("0") : true;
  }

  private String getParamFromPFile(ChecksEngine engine) {
    return (isNotTest) ? engine.getParamFromPFile("db_recovery_file_dest_size",
            PFileScope.DURING_UPGRADE) : "2000";
  }

  private String displayBytes(ChecksEngine engine, long bytes) {
    return (isNotTest) ? engine.displayBytes(bytes) : Long.toString(bytes);
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception {
    RecoveryInfo ri = getRecoveryInfo(engine);
    // A database with no recovery area configured passes at once.
    if (!(ri.get_db_fra_set())) {
      return Action.newJavaResult("SUCCESS");
    }
    // 1. Is archivelog on? No, don't bother to check further.
    String db_log_mode = getDbLogMode(engine);
    if (db_log_mode.equalsIgnoreCase("ARCHIVELOG")) {
      String db_recovery_logs;
      String db_recovery_modes = "archivelog mode";
      // These two strings only describe the modes and log kinds in the result message; they do not
      // change the verdict.
      if (ri.get_is_archivelog_in_fra()) {
        db_recovery_logs = "archived logs";
      } else {
        db_recovery_logs = "";
      }
      if (isFlashBackOn(engine)) {
        db_recovery_modes = "archivelog and flashback";
        if (ri.get_is_archivelog_in_fra()) {
          db_recovery_logs = "archived and flashback logs";
        } else {
          db_recovery_logs = "flashback logs";
        }
      }
      // 2. A db_recovery_file_dest_size set in the pfile may already cover the
      // minimum recovery area size.
      String pFileParamValue = getParamFromPFile(engine);
      boolean paramInpFile = pFileParamValue != null;
      // Minimum recovery area size in whole MB, truncated by the cast (for example 2.9 becomes
      // "2M"), so it can go through the same convertToBytes parser as the pfile value.
      String newSizeMB = (long) engine.convertUnits(Unit.Bytes, ri.getMinFraSize(), Unit.MB) + "M";
      Boolean minRecoveryAreaSizeCheckWillSucceed = null;
      // A pfile value at least that large settles the size check as passing without looking at the
      // recovery figures.
      if ((paramInpFile) && (engine.convertToBytes(pFileParamValue) >= engine.convertToBytes(newSizeMB))) {
        minRecoveryAreaSizeCheckWillSucceed = true;
      }
      if (minRecoveryAreaSizeCheckWillSucceed == null) {
        // Otherwise the size check passes only when no additional size is needed and the minimum
        // fits within the current limit.
        if ((ri.getAdditionalSize() <= 0) && (ri.getMinFraSize() <= ri.getLimit())) {
          minRecoveryAreaSizeCheckWillSucceed = true;
        } else {
          minRecoveryAreaSizeCheckWillSucceed = false;
        }
      }
      long usableSpace = UpgradeUtilities.getUsableSpace(engine.getUpgradeConfig(), ri.getName(), logger);
      boolean usableSpaceNotSufficient = usableSpace < ri.getMinFreespaceReqd();
      // A failure is reported only when the size check would pass but the location's usable space
      // is below the required free space; if the size check would fail, this check still returns
      // SUCCESS.
      if (minRecoveryAreaSizeCheckWillSucceed && usableSpaceNotSufficient) {
        // Ten #-separated fields: modes, log kinds, location, limit, used, available, minimum
        // size, usable space, required free space and the shortfall.
        return Action.newJavaResult(db_recovery_modes + "#" + db_recovery_logs + "#" + ri.getName() + "#"
                + displayBytes(engine, ri.getLimit()) +
                "#" + displayBytes(engine, ri.getUsed()) + "#" +
                displayBytes(engine, ri.getAvail()) + "#" +
                displayBytes(engine, ri.getMinFraSize()) + "#" +
                displayBytes(engine, usableSpace) + "#" +
                displayBytes(engine, ri.getMinFreespaceReqd()) + "#" +
                displayBytes(engine, ri.getMinFreespaceReqd() - usableSpace));
      } else {
        return Action.newJavaResult("SUCCESS");
      }
    } else {
      // Not in archivelog mode, so there is nothing further to check.
      return Action.newJavaResult("SUCCESS");
    }
  }
}

/*
 * Clones PDBs for a job. Before handing off to a CloneOrchestrator, it checks each configured
 * cloned database against undo-mode and open-mode rules and fails on the first combination that is
 * not allowed. SQL errors from querying the target CDB, or the source over its database link, are
 * wrapped in UPG5002. stopNow forwards only to the orchestrator.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import java.sql.SQLException;

import oracle.commons.context.Version;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.clonepdb.CloneOrchestrator;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG4014;
import oracle.upgrade.autoupgrade.utils.errors.UPG4015;
import oracle.upgrade.autoupgrade.utils.errors.UPG5002;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.DBLink;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ExecuteClonePDB extends BackBone implements AutoUpgAction {
  private final Language lang = Language.getInstance();
  private final UpgLogger logger;
  private final UpgradeConfig uc;
  private final CloneOrchestrator cloneOrchestrator;

  public ExecuteClonePDB(int jobId, UpgradeConfig uc, UpgLogger logger) {
    setJobId(jobId);
    this.logger = logger;
    this.uc = uc;
    cloneOrchestrator = new CloneOrchestrator(jobId, logger, uc);
  }

  @Override public boolean executeStage() throws AutoUpgException {
    logger.info(lang.entxt("START"));
    try {
      checkForRestrictions();
    } catch (SQLException e) {
      throw new UPG5002(e);
    }
    cloneOrchestrator.executeStage();
    logger.info(lang.entxt("END"));
    return true;
  }

  // Private method
  private void checkForRestrictions() throws AutoUpgException, SQLException {
    // Entries are checked in order, and the first one that breaks a rule throws, so later entries
    // are not checked; an empty list checks nothing. A target CDB handle is obtained again on each
    // pass.
    for (ClonedDB clonedDB : uc.getClonedDBs()) {
      final Database targeCDB = Database.useTargetCDB(logger, uc, Stage.CLONEPDB.name());
      final DBLink dbLink = clonedDB.getDbLink();
      // Source values are read through the entry's database link; the target value comes from the
      // local CDB$ROOT without a link.
      final boolean sourceUsesLocalUndo = targeCDB.isLocalUndoEnabled("CDB$ROOT", dbLink);
      final boolean targetUsesLocalUndo = targeCDB.isLocalUndoEnabled("CDB$ROOT");
      final DBOpenMode sourceOpenMode = targeCDB.getDbOpenMode("CDB$ROOT", dbLink);
      try {
        raisePossibleExceptions(sourceUsesLocalUndo,
            targetUsesLocalUndo, sourceOpenMode.isReadOnly(),
            uc.isCdb(), uc.getSourceVersion());
      } catch (UPG4014 | UPG4015 e) {
        throw e;
      }
    }
  }

  /**
   * A static function of its inputs alone. checkForRestrictions passes uc.isCdb() as sourceIsPdb.
   * The rules are tried in order, and the first match throws.
   */
  static void raisePossibleExceptions(boolean sourceUsesLocalUndo,
                                      boolean targetUsesLocalUndo,
                                      boolean sourceIsReadOnly,
                                      boolean sourceIsPdb,
                                      String sourceVersion) throws UPG4014, UPG4015 {
    // Set only when sourceVersion compares below Version.V122; a version equal to V122 or higher
    // clears it.
    final boolean sourceIs12102 = UpgradeUtilities.cmpVersions(sourceVersion, Version.V122) < 0;
    // For a source at V122 or later: UPG4014 when the source has no local undo, sourceIsPdb is
    // true and the source is not read only.
    if (!sourceIs12102 && !sourceUsesLocalUndo && sourceIsPdb && !sourceIsReadOnly) {
      final UPG4014 upg4014 = new UPG4014();
      upg4014.setStatusErrorMsg(upg4014.getCustomCause(false));
      throw upg4014;
    }
    // For an older source with sourceIsPdb false, local undo on the target gives UPG4015 whatever
    // the open mode. Because this rule comes first, that case never reaches the next rule.
    if (sourceIs12102 && targetUsesLocalUndo && !sourceIsPdb) {
      final UPG4015 upg4015 = new UPG4015();
      upg4015.setStatusErrorMsg(upg4015.getCustomCause(false));
      throw upg4015;
    }
    // Reached for an older non-PDB source only when the target has no local undo. For example:
    // older version, target without local undo, source read write, sourceIsPdb false gives
    // UPG4014.
    if (sourceIs12102 && !targetUsesLocalUndo && !sourceIsPdb && !sourceIsReadOnly) {
      final UPG4014 upg4014 = new UPG4014();
      upg4014.setStatusErrorMsg(upg4014.getCustomCause(false));
      throw upg4014;
    }
  }

  @Override public void stopNow() {
    cloneOrchestrator.stopNow();
  }
}

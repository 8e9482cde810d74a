/*
 * Picks the cluster undo executor that matches the runtime type of an Undoable record and runs it.
 * UnMergable goes to RemoteFileUpdater, Removable to RemoteFileRemover and Editable to
 * RemoteLineEdit, and any other type is rejected. An AutoUpgException from the chosen executor is
 * logged instead of thrown, so the END log still runs.
 */
package oracle.upgrade.autoupgrade.utils.rollback.factory;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.rollback.pojos.Undoable;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.rollback.factory.cluster.RemoteFileRemover;
import oracle.upgrade.autoupgrade.utils.rollback.factory.cluster.RemoteFileUpdater;
import oracle.upgrade.autoupgrade.utils.rollback.factory.cluster.RemoteLineEdit;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.Editable;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.Removable;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.UnMergable;

public class ClusterExecutable implements Executable {

  private final Language lang = Language.getInstance();

  private final Undoable undo;

  private final UpgLogger logger;

  public ClusterExecutable(Undoable undo, UpgLogger logger) {
    super();
    this.undo = undo;
    this.logger = logger;
  }

  @Override
  public void execute() {
    logger.info(lang.entxt("START"));
    Executable undoExecutor;

    // The checks run in this order, so an object implementing several of these interfaces goes to
    // the first match; a null undo fails every instanceof test and then throws
    // NullPointerException at getClass().
    if (undo instanceof UnMergable) {
      undoExecutor = new RemoteFileUpdater(undo, logger);
    } else if (undo instanceof Removable) {
      undoExecutor = new RemoteFileRemover(undo, logger);
    } else if (undo instanceof Editable) {
      undoExecutor = new RemoteLineEdit(undo, logger);
    } else {
      throw new IllegalArgumentException(undo.getClass().getName());
    }
    try {
      undoExecutor.execute();
    } catch (AutoUpgException e) {
      logger.error(e.getMessage(), e);
    }
    logger.info(lang.entxt("END"));
  }

}

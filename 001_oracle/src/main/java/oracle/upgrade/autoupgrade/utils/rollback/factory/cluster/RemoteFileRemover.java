/*
 * Undoes a cluster change by deleting the recorded file path on the recorded node.
 */
package oracle.upgrade.autoupgrade.utils.rollback.factory.cluster;

import java.io.IOException;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.rollback.pojos.Undoable;
import oracle.upgrade.autoupgrade.utils.rollback.factory.Executable;

public class RemoteFileRemover implements Executable {

  private final Language lang = Language.getInstance();

  private final Undoable undo;

  private final UpgLogger logger;

  public RemoteFileRemover(Undoable undo, UpgLogger logger) {
    this.undo = undo;
    this.logger = logger;
  }

  @Override
  public void execute() {
    logger.info(lang.entxt("START"));
    try {
      // An IOException is only logged as a warning and is not passed to the caller, so the END log
      // still runs after a failed delete.
      ClusterwareUtils.remoteDelete(undo.path().toString(), undo.node(), logger);
    } catch (IOException e) {
      logger.warn(e.getMessage(), e);
    }
    logger.info(lang.entxt("END"));

  }

}

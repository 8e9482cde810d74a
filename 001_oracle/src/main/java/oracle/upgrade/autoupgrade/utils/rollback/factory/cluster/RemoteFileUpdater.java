/*
 * Undoes a change on a remote node by pulling the file into a local temporary copy, removing the
 * lines between the recorded start and end marks, and pushing the result back over the original
 * path.
 */
package oracle.upgrade.autoupgrade.utils.rollback.factory.cluster;

import java.io.File;
import java.nio.file.Files;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.rollback.pojos.Undoable;
import oracle.upgrade.autoupgrade.utils.rollback.RollbackUtils;
import oracle.upgrade.autoupgrade.utils.rollback.factory.Executable;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.UnMergable;

public class RemoteFileUpdater implements Executable {

  private final Language lang = Language.getInstance();
  private final UnMergable undo;
  private final UpgLogger logger;

  public RemoteFileUpdater(Undoable undo, UpgLogger logger) {
    // The cast throws ClassCastException for any other Undoable; ClusterExecutable only builds
    // this class for UnMergable records.
    this.undo = (UnMergable) undo;
    this.logger = logger;
  }

  @Override
  public void execute() {
    logger.info(lang.entxt("START"));
    try {
      File tempFile = File.createTempFile("autoupgrade-remote-temp", ".witness");
      // The inner finally removes the local copy whether the download, edit or upload succeeds or
      // fails.
      try {
        ClusterwareUtils.copyFrom(undo.path().toString(), tempFile.toString(), undo.node(),
            logger);
        RollbackUtils.rmLines(undo.startMark(), undo.endMark(), tempFile.toPath(), logger);
        ClusterwareUtils.copyTo(tempFile.toString(), undo.path().toString(), undo.node(), logger);
      } finally {
        Files.deleteIfExists(tempFile.toPath());
      }
    } catch (Exception e) {
      logger.warn(e.getMessage(), e);
    }
    logger.info(lang.entxt("END"));
  }

}

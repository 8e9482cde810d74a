/*
 * Applies a recorded change vector to a file on a remote node through a round trip. The file is
 * copied down to a local temporary file and edited there. The result is uploaded to a temporary
 * file in the node's temp location, and ClusterwareUtils then flushes that content onto the real
 * path. Two nested finally blocks remove the remote and local temporaries once the upload stage is
 * reached.
 */
package oracle.upgrade.autoupgrade.utils.rollback.factory.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.rollback.pojos.Undoable;
import oracle.upgrade.autoupgrade.utils.rollback.RollbackUtils;
import oracle.upgrade.autoupgrade.utils.rollback.factory.Executable;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.Editable;

public class RemoteLineEdit implements Executable {

  private final Language lang = Language.getInstance();
  private final Editable undo;

  private final UpgLogger logger;

  public RemoteLineEdit(Undoable undo, UpgLogger logger) {
    this.undo = (Editable) undo;
    this.logger = logger;

  }

  @Override
  public void execute() {
    logger.info(lang.entxt("START"));
    // Locking on the class object lets only one RemoteLineEdit run at a time in this JVM, across
    // all instances and nodes.
    synchronized (RemoteLineEdit.class) {
      try {
        File localTempFile = File.createTempFile("autoupgrade-remote-temp", ".witness");
        logger.info(lang.entxt("RLE_M1", undo.path().toString(), localTempFile.toString(), undo
            .node()));
        ClusterwareUtils
            .copyFrom(undo.path().toString(), localTempFile.toString(), undo.node(), logger);
        // The edit is applied to the local copy only; the remote file stays unchanged until the
        // flush below.
        RollbackUtils.applyChangesVector(undo.changeVector(), localTempFile.toPath(), undo.type(),
            logger);
        try {
          logger.info(lang.entxt("RLE_M2", undo.node()));

          String tempDirPath = ClusterwareUtils.getTempLocation(undo.node(), logger);
          // The remote name is the node's temp directory and the record's fileId, joined with the
          // local File.separator.
          String remoteTempFile = tempDirPath + File.separator + undo.fileId();
          try {
            logger.info(lang.entxt("RLE_M3", localTempFile.toString(), remoteTempFile, undo.node()));
            ClusterwareUtils.copyTo(localTempFile.toString(), remoteTempFile, undo.node(), logger);
            ClusterwareUtils.flushFileContent(remoteTempFile, undo.path().toString(), undo.node(),
                logger);
          } finally {
            // The remote temporary is deleted even when the upload or flush fails; an IOException
            // from these steps reaches the catch below and is only logged as a warning.
            ClusterwareUtils.remoteDelete(remoteTempFile, undo.node(), logger);
          }
        } finally {
          Files.deleteIfExists(localTempFile.toPath());
        }
      } catch (IOException e) {
        logger.warn(e.getMessage(), e);
      }
      logger.info(lang.entxt("END"));
    }
  }
}

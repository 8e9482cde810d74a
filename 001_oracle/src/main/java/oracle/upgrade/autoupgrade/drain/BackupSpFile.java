/*
 * Drain step that backs up, for each RAC node, the files named by RollbackUtils.getFilesName. It
 * stores the backed-up names, serialized and Base64-encoded, in the job context under a
 * per-instance SPFILE_BACK_UP key. Nothing is done when SpFileUtils.isASM is true. With a shared
 * Oracle base config file system only the local node is handled; otherwise each node is handled in
 * turn. Remote files are first copied to a local temporary file and backed up from there. Failures
 * become UPG1712 carrying errorMessage, which getErrorMessage hands to the drain runner for
 * logging.
 */
package oracle.upgrade.autoupgrade.drain;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1712;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.autoupgrade.utils.rollback.RollbackUtils;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.rac.SpFileUtils;

public class BackupSpFile extends BackBone implements DrainStep {
  private final Language lang = Language.getInstance();
  private final UpgradeConfig uc;
  private final UpgLogger logger;
  /**
   * Holds the first detailed failure text; executeStep keeps it instead of replacing it with the
   * generic text.
   */
  private String errorMessage;

  public BackupSpFile(UpgradeConfig uc, UpgLogger logger, int jobId) {
    setJobId(jobId);
    this.uc = uc;
    this.logger = logger;
  }

  private void backUpLocalNode(Instance instance) throws AutoUpgException {
    logger.info(lang.entxt("START"));
    List<Path> filesToBackUp = RollbackUtils.getFilesName(
        instance, uc, logger);
    List<String> filesBackedUp = new ArrayList<>();
    for (Path file : filesToBackUp) {
      logger.info(lang.entxt("ROLLU_M6", file.toString()));
      // Missing files are skipped without error, so the saved list can be empty; an empty list is
      // still written to the context.
      if (!Files.exists(file)) {
        continue;
      }
      logger.info(lang.entxt("ROLLU_M7", file.toString()));
      filesBackedUp.add(RollbackUtils.backUpFile(file, instance, uc, logger));
    }
    try {
      saveListToContext(instance, filesBackedUp);
    } catch (IOException e) {
      errorMessage = lang.txt("DRAIN_FAILED_DETAILS", "backUpLocalNodeSpFile", e.getMessage());
      throw new UPG1712(e).setStatusErrorMsg(errorMessage);
    }
    logger.info(lang.entxt("END"));
  }

  private void backupRemoteNode(Instance instance) throws AutoUpgException {
    logger.info(lang.entxt("START"));
    List<Path> filesToBackUp = RollbackUtils.getFilesName(
        instance, uc, logger);
    List<String> filesBackedUp = new ArrayList<>();
    try {
      for (Path file : filesToBackUp) {
        if (!ClusterwareUtils.fileExists(
            file.toString(), instance.getHostName(), logger)) {
          continue;
        }
        // The temporary copy sits locally in the directory of the remote path, named with a random
        // UUID prefixed to the original file name, which keeps it from overwriting a real file
        // there.
        final Path tempName = Paths.get(
            file.getParent().toString(), UpgradeUtilities.genUUID() + file.getFileName());
        try {
          ClusterwareUtils.copyFrom(
              file.toString(), tempName.toString(), instance.getHostName(), logger);
          filesBackedUp.add(RollbackUtils.backUpFile(tempName, instance, uc, logger));
        } finally {
          // Deletes the temporary copy even when the copy or backup fails; only the result
          // returned by backUpFile is recorded.
          Files.deleteIfExists(tempName);
        }
      }
      // The list is saved once after the loop, so a failure partway through saves nothing for that
      // instance.
      saveListToContext(instance, filesBackedUp);
    } catch (IOException e) {
      errorMessage = lang.txt("DRAIN_FAILED_DETAILS", "backUpRemoteNodeSpFile", e.getMessage());
      throw new UPG1712(e).setStatusErrorMsg(errorMessage);
    }
    logger.info(lang.entxt("END"));
  }

  private void saveListToContext(Instance instance, List<String> filesBackedUp) throws IOException {
    // The key is built from the instance name, so each node's list is stored separately and a
    // later node does not overwrite an earlier one.
    addJobContext(
        RollBackList.SPFILE_BACK_UP.createPrefix(instance.getInstanceName()),
        UpgradeUtilities.bytesToBase64(ObjectSerializer.serialize(filesBackedUp))
    );
  }

  @Override
  public void executeStep() throws AutoUpgException {
    logger.info(lang.entxt("START"));
    if (SpFileUtils.isASM(uc, logger)) {
      logger.info(lang.entxt("BPSF_M2"));
      // Returns without writing any SPFILE_BACK_UP context entry.
      return;
    }
    try {
      if (ClusterwareUtils.isSourceOrabaseConfigSharedFileSystem(uc, logger)) {
        logger.info(lang.entxt("BPSF_M6"));
        backUpLocalNode(uc.getRACInfo().getLocalNode(uc));
        // Returns early so the per-node loop below does not back up the same shared files once per
        // node.
        return;
      }
      for (Instance instance : uc.getRACInfo().getNodes()) {
        logger.info(lang.entxt("BPSF_M3", instance.getInstanceName()));
        // The local node is recognised by the configured SID and backed up from the file system;
        // every other node goes through Clusterware copying.
        if (instance.isLocalNode(uc.getSID())) {
          backUpLocalNode(instance);
          continue;
        }
        backupRemoteNode(instance);
      }
    } catch (Exception e){
      // Keeps a detail already set by backUpLocalNode or backupRemoteNode, whose UPG1712 is caught
      // and wrapped again here.
      if (errorMessage == null) {
        errorMessage = lang.txt("DRAIN_FAILED_DETAILS", "backUpSpFile", e.getMessage());
      }
      throw new UPG1712(e).setStatusErrorMsg(errorMessage);
    }
    logger.info(lang.entxt("END"));
  }

  @Override
  public String getMessage() {
    return lang.txt("BPSF_M1");
  }

  @Override
  public Optional<String> getErrorMessage() {
    return Optional.ofNullable(errorMessage);
  }
}

package oracle.glcm.opatch.common.api.install;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import oracle.glcm.opatch.common.api.ComponentCheckResult;

/**
 * A component of the home's inventory that patching changes: the files it touched, their
 * backups, and what is done to the component.
 */
public interface InventoryComponentInfo extends ComponentInfo
{
  ComponentCheckResult getComponentCheckResult();

  @Deprecated
  Map<FileState, List<File>> getAffectedFiles();

  Map<FileState, List<Path>> getAffectedFilePaths();

  @Deprecated
  void addAffectedFile(FileState fileState, File file);

  void addAffectedFile(FileState fileState, Path affectedFilePath);

  @Deprecated
  Map<File, File> getBackupFiles();

  Map<Path, Path> getBackupFilePaths();

  @Deprecated
  void addBackupFile(File homeFile, File backupFile);

  void addBackupFile(Path homeFile, Path backupFile);

  Action getAction();

  void setAction(Action action);

  /** What is done to the component in the home's inventory. */
  enum Action
  {
    ADD,
    UPDATE,
    REMOVE
  }
}

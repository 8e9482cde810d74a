/*
 * Records inventory-side details of one component on top of the base component info: an action, a
 * check result, the affected files grouped by FileState, and a map from home files to their
 * backups. Paths are the stored form. The deprecated File methods convert Files to Paths through
 * NioServiceFactory when adding, and build new File maps when reading. Changes made to the File
 * maps they return do not reach this object, but the Path getters return the live internal maps.
 */
package oracle.glcm.opatch.common.impl.install;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.install.FileState;
import oracle.glcm.opatch.common.api.install.InventoryComponentInfo;

public class InventoryComponentInfoImpl extends ComponentInfoImpl
        implements InventoryComponentInfo {
    
    /**
     * Each FileState maps to its paths in the order they were added; the same path may appear more
     * than once under a state.
     */
    private Map<FileState, List<Path>> _affectedPaths = new HashMap<FileState, List<Path>>();
    /**
     * The key is the file in the home and the value is its backup; adding the same home path again
     * replaces the earlier backup.
     */
    private Map<Path, Path> _backupFilePaths = new HashMap<Path, Path>();
    /**
     * Stays null until setComponentCheckResult is called, since the constructor does not set it.
     */
    private ComponentCheckResult _compCheckResult;
    private InventoryComponentInfo.Action _action;

    public InventoryComponentInfoImpl(String name, String version,
                            String patchLevel, Action action, int refCount){
        super(name, version, patchLevel, refCount);
        _action = action;
    }

    @Override
    public ComponentCheckResult getComponentCheckResult() {
        return _compCheckResult;
    }
    
    @Override
    @Deprecated
    public Map<FileState, List<File>> getAffectedFiles() {
        // A new map and new lists are built on each call, so callers can change the result without
        // touching the stored paths.
        Map<FileState, List<File>> affectedFiles = new HashMap<FileState, List<File>>();
        for (Map.Entry<FileState, List<Path>> e : _affectedPaths.entrySet()) {
          List<File> files = new ArrayList<File>();
          List<Path> paths = e.getValue();
          for (Path affectedPath : paths) {
              files.add(new File(affectedPath.toString()));
          }
          affectedFiles.put(e.getKey(), files);
        }
        return affectedFiles;
    }

    @Override
    public Map<FileState, List<Path>> getAffectedFilePaths() {
      return _affectedPaths;
    }

    @Override
    @Deprecated
    public void addAffectedFile(FileState fileState, File file) {
       addAffectedFile(fileState, NioServiceFactory.getNioService().getPath(file));
    }

    @Override
    public void addAffectedFile(FileState fileState, Path affectedFilePath) {
      // Creates a state's list the first time that state is used. For example, adding p1 then p2
      // under one state leaves a single list [p1, p2] for that key.
      List<Path> affectedStateFiles = null;
      if (_affectedPaths.containsKey(fileState)) {
        affectedStateFiles = _affectedPaths.get(fileState);
      } else {
        affectedStateFiles = new ArrayList<Path>();
      }
      affectedStateFiles.add(affectedFilePath);
      _affectedPaths.put(fileState, affectedStateFiles);
    }

    @Override
    @Deprecated
    public Map<File, File> getBackupFiles() {
        Map<File, File> backupFiles = new HashMap<File, File>();
        for (Map.Entry<Path, Path> e : _backupFilePaths.entrySet()) {
            backupFiles.put(new File(e.getKey().toString()), new File(e.getValue().toString()));
        }
        return backupFiles;
    }

    @Override
    public Map<Path, Path> getBackupFilePaths() {
      return _backupFilePaths;
    }

    @Override
    @Deprecated
    public void addBackupFile(File homeFile, File backupFile) {
      // Both Files are turned into Paths through the same NIO service and passed to the Path
      // overload, so both overloads fill one map.
      addBackupFile(NioServiceFactory.getNioService().getPath(homeFile),
                    NioServiceFactory.getNioService().getPath(backupFile));
    }

    @Override
    public void addBackupFile(Path homeFile, Path backupFile) {
        _backupFilePaths.put(homeFile, backupFile);
    }
    
    public void setComponentCheckResult(ComponentCheckResult result) {
        _compCheckResult = result;
    }

    @Override
    public Action getAction() {
        return _action;
    }

    @Override
    public void setAction(Action action) {
        _action = action;
    }

}

/*
 * Holds the details of one patch: ids, subtype, component check results, inventory components,
 * affected paths, bugs, prerequisites, languages, superseded patches and applied date. The
 * constructor is package-private, so code outside the package builds instances through builder(),
 * whose fluent setters collect values that build() passes to the constructor. Nothing is copied
 * along the way, so the getters return the same collections the builder was given. Fields that
 * were never set stay null, or false for the booleans. The deprecated File-based methods convert
 * between File and Path at the edges, and Paths are what gets stored.
 */
package oracle.glcm.opatch.common.impl.install;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.PatchSubType;
import oracle.glcm.opatch.common.api.install.ComponentInfo;
import oracle.glcm.opatch.common.api.install.FileState;
import oracle.glcm.opatch.common.api.install.InventoryComponentInfo;
import oracle.glcm.opatch.common.api.install.PatchInfo;

public class PatchInfoImpl implements PatchInfo {

    private String _patchId;

    private String _patchUpi;

    private PatchSubType _patchSubType;

    /**
     * Maps each patch component to the result of its check, exactly as supplied to the builder.
     */
    private Map<ComponentInfo, ComponentCheckResult> _patchComponents;

    private List<InventoryComponentInfo> _inventoryComponents;

    /**
     * Affected paths grouped by FileState; null when neither affectedPaths nor affectedFiles was
     * called on the builder.
     */
    private Map<FileState, List<Path>> _affectedPaths;

    private boolean _rollback;

    private List<String> _bugList;

    private String _description;

    private List<String> _preReqs;

    private List<Locale> _languages;

    private List<String> _supersededPatches;

    private Calendar _appliedDate;

    private boolean _metaDataPatch;

    /**
     * Stores every argument by reference; the order of parameters must match the call in
     * Builder.build.
     */
    PatchInfoImpl(String patchId,
                    String patchUpi,
                    PatchSubType patchSubType,
                    Map<ComponentInfo, ComponentCheckResult> patchComponents,
                    List<InventoryComponentInfo> inventoryComponents,
                    Map<FileState, List<Path>> affectedFiles,
                    boolean rollback,
                    List<String> bugList,
                    String description,
                    List<String> preReqs,
                    List<Locale> languages,
                    List<String> supersededPatches,
                    Calendar appliedDate,
                    boolean metaDataPatch) {
        _patchId = patchId;
        _patchUpi = patchUpi;
        _patchSubType = patchSubType;
        _patchComponents = patchComponents;
        _inventoryComponents = inventoryComponents;
        _affectedPaths = affectedFiles;
        _rollback = rollback;
        _bugList = bugList;
        _description = description;
        _preReqs = preReqs;
        _languages = languages;
        _supersededPatches = supersededPatches;
        _appliedDate = appliedDate;
        _metaDataPatch = metaDataPatch;
    }

    @Override
    public String getPatchId() {
        return _patchId;
    }

    @Override
    public String getPatchUpi() {
        return _patchUpi;
    }

    @Override
    public PatchSubType getPatchSubType() {
        return _patchSubType;
    }

    @Override
    public Map<ComponentInfo, ComponentCheckResult> getPatchComponents() {
        return _patchComponents;
    }

    @Override
    public List<InventoryComponentInfo> getInventoryComponents() {
        return _inventoryComponents;
    }


    /**
     * Builds a new map on each call and converts each Path with toFile, so edits to the result do
     * not change the stored paths; it iterates the stored map directly, so that map must have been
     * set.
     */
    @Override
    @Deprecated
    public Map<FileState, List<File>> getAffectedFiles() {
      Map<FileState, List<File>> affectedFiles = new HashMap<FileState, List<File>>();
      for (FileState fileState : _affectedPaths.keySet()) {
        List<File> files = new ArrayList<File>();
        List<Path> paths = _affectedPaths.get(fileState);
        for (Path path : paths) {
          files.add(path.toFile());
        }
        affectedFiles.put(fileState, files);
      }
      return affectedFiles;
    }

    @Override
    public Map<FileState, List<Path>> getAffectedPaths() {
      // Returns the stored map itself, so changes made by the caller are visible through this
      // object.
      return _affectedPaths;
    }

    @Override
    public boolean isRollBack() {
        return _rollback;
    }

    @Override
    public List<String> getBugList() {
        return _bugList;
    }

    @Override
    public String getDescription() {
        return _description;
    }

    @Override
    public List<String> getPreReqs() {
        return _preReqs;
    }

    @Override
    public List<Locale> getLanguages() {
        return _languages;
    }

    @Override
    public List<String> getSupersededPatches() {
        return _supersededPatches;
    }

    @Override
    public Calendar getAppliedDate() {
        return _appliedDate;
    }

    @Override
    public boolean isMetaDataPatch() {
        return _metaDataPatch;
    }

    /**
     * Each call returns a new Builder, so separate builds do not share builder state.
     */
    public static PatchInfo.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter overwrites the value from any earlier call and returns the same builder for
     * chaining. build() can be called more than once, and each result shares the same collection
     * references.
     */
    static class Builder implements PatchInfo.Builder {

        private String patchId;

        private String patchUpi;

        private PatchSubType patchSubType;

        private Map<ComponentInfo, ComponentCheckResult> patchComponents;

        private List<InventoryComponentInfo> inventoryComponents;

        private Map<FileState, List<Path>> affectedFiles;

        /**
         * Unset booleans default to false, so a patch is neither a rollback nor a metadata patch
         * unless it is marked as one.
         */
        private boolean rollBack;

        private List<String> bugList;

        private String description;

        private List<String> preReqs;

        private List<Locale> languages;

        private List<String> supersededPatches;

        private Calendar appliedDate;

        private boolean metaDataPatch;

        @Override
        public PatchInfo.Builder patchId(String patchId) {
            this.patchId = patchId;
            return this;
        }

        @Override
        public PatchInfo.Builder patchUpi(String patchUpi) {
            this.patchUpi = patchUpi;
            return this;

        }

        @Override
        public PatchInfo.Builder patchSubType(PatchSubType patchSubType) {
            this.patchSubType = patchSubType;
            return this;
        }

        @Override
        public PatchInfo.Builder patchComponents(Map<ComponentInfo, ComponentCheckResult> patchComponents) {
            this.patchComponents = patchComponents;
            return this;            
        }

        @Override
        public PatchInfo.Builder inventoryComponents(List<InventoryComponentInfo> inventoryComponents) {
            this.inventoryComponents = inventoryComponents;
            return this;            
        }

        /**
         * A null map gives an empty map, not null. Each File is converted through the NIO service
         * and the result goes to affectedPaths, so this and affectedPaths write the same field and
         * the later call wins. For example, {state: [f1, f2]} becomes {state: [p1, p2]}.
         */
        @Override
        @Deprecated
        public PatchInfo.Builder affectedFiles(Map<FileState, List<File>> affectedFiles) {
            Map<FileState, List<Path>> affectedPaths = new HashMap<FileState, List<Path>>();
            if (affectedFiles != null) {
                for (FileState fileState : affectedFiles.keySet()) {
                    List<Path> paths = new ArrayList<Path>();
                    List<File> files = affectedFiles.get(fileState);
                    for (File file : files) {
                        paths.add(NioServiceFactory.getNioService().getPath(file));
                    }
                    affectedPaths.put(fileState, paths);
                }
            }
            return affectedPaths(affectedPaths);
        }
        
        @Override
        public PatchInfo.Builder affectedPaths(Map<FileState, List<Path>> affectedPaths) {
            this.affectedFiles = affectedPaths;
            return this;            
        }

        @Override
        public PatchInfo.Builder rollBack(boolean rollBack) {
            this.rollBack = rollBack;
            return this;            
        }

        @Override
        public PatchInfo.Builder bugList(List<String> bugList) {
            this.bugList = bugList;
            return this;            
        }

        @Override
        public PatchInfo.Builder description(String description) {
            this.description = description;
            return this;            
        }

        @Override
        public PatchInfo.Builder preReqs(List<String> preReqs) {
            this.preReqs = preReqs;
            return this;            
        }

        @Override
        public PatchInfo.Builder languages(List<Locale> languages) {
            this.languages = languages;
            return this;            
        }

        @Override
        public PatchInfo.Builder supersededPatches(List<String> supersededPatches) {
            this.supersededPatches = supersededPatches;
            return this;            
        }

        @Override
        public PatchInfo.Builder appliedDate(Calendar appliedDate) {
            this.appliedDate = appliedDate;
            return this;            
        }

        @Override
        public PatchInfo.Builder metaDataPatch(boolean metaDataPatch) {
            this.metaDataPatch = metaDataPatch;
            return this;
        }

        @Override
        public PatchInfo build() {
            return new PatchInfoImpl(patchId, patchUpi, patchSubType, patchComponents, inventoryComponents,
                            affectedFiles, rollBack, bugList, description, preReqs, languages, supersededPatches,
                            appliedDate, metaDataPatch);
        }
    }
}

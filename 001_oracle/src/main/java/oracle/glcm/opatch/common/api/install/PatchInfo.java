/*
 * Describes a patch as the home's inventory records it. Values are read through the getters and
 * assembled with the nested Builder, whose setters return a Builder so calls can chain before
 * build().
 */
package oracle.glcm.opatch.common.api.install;

import java.io.File;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.PatchSubType;

/**
 * A patch as the home's inventory records it when it is applied or rolled back.
 */
public interface PatchInfo
{
  String getPatchId();

  String getPatchUpi();

  PatchSubType getPatchSubType();

  /**
   * Each component of the patch maps to the result of checking it against the home.
   */
  Map<ComponentInfo, ComponentCheckResult> getPatchComponents();

  List<InventoryComponentInfo> getInventoryComponents();

  /**
   * The File-based counterpart of getAffectedPaths, marked deprecated along with the builder's
   * affectedFiles setter.
   */
  @Deprecated
  Map<FileState, List<File>> getAffectedFiles();

  Map<FileState, List<Path>> getAffectedPaths();

  /**
   * True when the record is for rolling the patch back rather than applying it.
   */
  boolean isRollBack();

  List<String> getBugList();

  String getDescription();

  List<String> getPreReqs();

  List<Locale> getLanguages();

  List<String> getSupersededPatches();

  Calendar getAppliedDate();

  boolean isMetaDataPatch();

  /** Builds a PatchInfo. */
  interface Builder
  {
    /**
     * Each setter fills the getter of the same name; build() turns the collected values into the
     * PatchInfo.
     */
    Builder patchId(String patchId);

    Builder patchUpi(String patchUpi);

    Builder patchSubType(PatchSubType patchSubType);

    Builder patchComponents(Map<ComponentInfo, ComponentCheckResult> patchComponents);

    Builder inventoryComponents(List<InventoryComponentInfo> inventoryComponents);

    @Deprecated
    Builder affectedFiles(Map<FileState, List<File>> affectedFiles);

    Builder affectedPaths(Map<FileState, List<Path>> affectedPaths);

    Builder rollBack(boolean rollBack);

    Builder bugList(List<String> bugList);

    Builder description(String description);

    Builder preReqs(List<String> preReqs);

    Builder languages(List<Locale> languages);

    Builder supersededPatches(List<String> supersededPatches);

    Builder appliedDate(Calendar appliedDate);

    Builder metaDataPatch(boolean metaDataPatch);

    PatchInfo build();
  }
}

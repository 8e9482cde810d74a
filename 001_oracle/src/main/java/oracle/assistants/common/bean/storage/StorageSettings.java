/*
 * Holds the storage settings of a database as one object: clone datafile and tempfile settings,
 * control files, archive logging, online and standby redo log groups, structure-only datafiles,
 * tablespaces, rollback segments and transportable data files, plus two name strings. Each value
 * is held by reference through getters and setters, most of them keyed with PropertyDef, and
 * Jackson skips the inherited propertyChangeSupport property. The setters only assign the field;
 * none of them validates input or fires change events. clone calls clone on each non-null member
 * and on every list element, so the copy gets list objects of its own.
 */
package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * A bean to hold storage settings definitions.
 */
@BeanDef("StorageSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class StorageSettings extends Bean {

  /**
   * Null until set; clone copies it only when non-null, through its own clone method, and the
   * other single-object members below follow the same rule.
   */
  private CloneDatafileSettings       cloneDatafileSettings;

  private CloneTempfileSettings       cloneTempfileSettings;

  private ControlfileSettings         controlfileSettings;

  /**
   * The setter stores the caller's list itself, so later changes to that list show through this
   * bean; null means no groups were set, and clone keeps null as null.
   */
  private List<RedologGroupSettings>  redologGroupSettings;

  /**
   * Standby redo log groups are kept apart from the online groups above, although both use
   * RedologGroupSettings; the same null and reference rules apply.
   */
  private List<RedologGroupSettings>  standbyRedologGroupSettings;

  /**
   * Each entry carries its own location, name and container ID, and clone copies it through
   * StructOnlyDatafileSettings.clone.
   */
  private List<StructOnlyDatafileSettings> structOnlyDatafileSettings;

  private List<TablespaceSettings>    tablespaceSettings;

  /**
   * Unlike the other lists, its getter carries no PropertyDef key.
   */
  private List<StorageDataFile>       transportableDataFiles; //transportable tablespace set

  /**
   * Rollback segment entries, copied element by element in clone.
   */
  private List<RollbackSegmentSettings>     rollbackSegmentSettings;

  private ArchiveLogSettings          archiveLogSettings;

  private String                      defaultUserTablespaceName;    // Used when
                                                                    // user tablespace
                                                                    // clause is absent

  private String                      snapshotControlFile; // Used when located in DATA storage type

  /**
   * @return the cloneDatafileSettings
   */
  @PropertyDef("CloneDatafileSettings")
  public CloneDatafileSettings getCloneDatafileSettings() {
    return this.cloneDatafileSettings;
  }

  /**
   * @param cloneDatafileSettings
   *          the cloneDatafileSettings to set
   */
  public void setCloneDatafileSettings(CloneDatafileSettings cloneDatafileSettings) {
    this.cloneDatafileSettings = cloneDatafileSettings;
  }

  /**
   * @return the cloneTempfileSettings
   */
  @PropertyDef("CloneTempfileSettings")
  public CloneTempfileSettings getCloneTempfileSettings() {
    return this.cloneTempfileSettings;
  }

  /**
   * @param cloneTempfileSettings
   *          the cloneTempfileSettings to set
   */
  public void setCloneTempfileSettings(CloneTempfileSettings cloneTempfileSettings) {
    this.cloneTempfileSettings = cloneTempfileSettings;
  }

  /**
   * @return the controlfileSettings
   */
  @PropertyDef("ControlfileSettings")
  public ControlfileSettings getControlfileSettings() {
    return this.controlfileSettings;
  }

  /**
   * @param controlfileSettings
   *          the controlfileSettings to set
   */
  public void setControlfileSettings(ControlfileSettings controlfileSettings) {
    this.controlfileSettings = controlfileSettings;
  }

  /**
   * Gets the RedologGroupSettings settings.
   *
   * @return <code><{@link List}><{@link RedologGroupSettings}></code> RedologGroupSettings settings.
   */
  @PropertyDef("oracle_assistants_common_redologGroupSettings")
  public List<RedologGroupSettings> getRedologGroupSettings() {
    return this.redologGroupSettings;
  }

  /**
   * Sets RedologGroupSettings settings
   *
   * @param redologGroupSettings
   *          <code><{@link List}><{@link RedologGroupSettings}></code> RedologGroupSettings
   *          settings.
   */
  public void setRedologGroupSettings(List<RedologGroupSettings> redologGroupSettings) {
    this.redologGroupSettings = redologGroupSettings;
  }

  /**
   * Gets the standby RedologGroupSettings settings.
   *
   * @return <code><{@link List}><{@link RedologGroupSettings}></code> standby RedologGroupSettings
   *         settings.
   */
  @PropertyDef("oracle_assistants_common_standbyRedologGroupSettings")
  public List<RedologGroupSettings> getStandbyRedologGroupSettings() {
    return this.standbyRedologGroupSettings;
  }

  /**
   * Sets the standby RedologGroupSettings settings
   *
   * @param standbyRedologGroupSettings
   *          <code><{@link List}><{@link RedologGroupSettings}></code> standby RedologGroupSettings
   *          settings.
   */
  public void setStandbyRedologGroupSettings(List<RedologGroupSettings> standbyRedologGroupSettings) {
    this.standbyRedologGroupSettings = standbyRedologGroupSettings;
  }

  /**
   * @return the structOnlyDatafileSettings
   */
  @PropertyDef("oracle_assistants_common_structOnlyDatafileSettings")
  public List<StructOnlyDatafileSettings> getStructOnlyDatafileSettings() {
    return this.structOnlyDatafileSettings;
  }

  /**
   * @param structOnlyDatafileSettings
   *          the structOnlyDatafileSettings to set
   */
  public void setStructOnlyDatafileSettings(List<StructOnlyDatafileSettings> structOnlyDatafileSettings) {
    this.structOnlyDatafileSettings = structOnlyDatafileSettings;
  }

  /**
   * @return the tablespaceSettings
   */
  @PropertyDef("oracle_assistants_common_tablespaceSettings")
  public List<TablespaceSettings> getTablespaceSettings() {
    return this.tablespaceSettings;
  }

  /**
   * @param tablespaceSettings
   *          the tablespaceSettings to set
   */
  public void setTablespaceSettings(List<TablespaceSettings> tablespaceSettings) {
    this.tablespaceSettings = tablespaceSettings;
  }

  /**
   * Returns the stored list itself, not a copy, so callers that modify it change this bean.
   */
  public List<StorageDataFile> getTransportableDataFiles() {
    return transportableDataFiles;
  }

  /**
   * Stores the given list by reference; null is accepted and kept as null.
   */
  public void setTransportableDataFiles(List<StorageDataFile> transportableDataFiles) {
    this.transportableDataFiles = transportableDataFiles;
  }

  /**
   * @return the rollbackSegmentSettings
   */
  @PropertyDef("oracle_assistants_common_rollbackSegmentSettings")
  public List<RollbackSegmentSettings> getRollbackSegmentSettings() {
    return this.rollbackSegmentSettings;
  }

  /**
   * @param rollbackSegmentSettings
   *          the rollbackSegmentSettings to set
   */
  public void setRollbackSegmentSettings(List<RollbackSegmentSettings> rollbackSegmentSettings) {
    this.rollbackSegmentSettings = rollbackSegmentSettings;
  }

  /**
   * @return the archiveLogSettings
   */
  @PropertyDef("oracle_assistants_common_archiveLogSettings")
  public ArchiveLogSettings getArchiveLogSettings() {
    return this.archiveLogSettings;
  }

  /**
   * @param archiveLogSettings
   *          the archiveLogSettings to set
   */
  public void setArchiveLogSettings(ArchiveLogSettings archiveLogSettings) {
    this.archiveLogSettings = archiveLogSettings;
  }

  /**
   * @return the defaultUserTablespaceName
   */
  public String getDefaultUserTablespaceName() {
    return this.defaultUserTablespaceName;
  }

  /**
   * @param defaultUserTablespaceName
   *          the defaultUserTablespaceName to set
   */
  public void setDefaultUserTablespaceName(String defaultUserTablespaceName) {
    this.defaultUserTablespaceName = defaultUserTablespaceName;
  }

  /**
   * @return the snapshotControlFile
   */
  public String getSnapshotControlFile() {
    return this.snapshotControlFile;
  }

  /**
   * @param snapshotControlFile
   *          the snapshotControlFile to set
   */
  public void setSnapshotControlFile(String snapshotControlFile) {
    this.snapshotControlFile = snapshotControlFile;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a fresh instance with the no-argument constructor instead of calling super.clone(),
    // so the copy holds only the values set below, and every other field keeps its declared
    // default.
    StorageSettings storageSettings = new StorageSettings();
    // A single-object member is copied only when present; a null member stays null in the copy.
    if (getCloneDatafileSettings() != null) {
      storageSettings.setCloneDatafileSettings(getCloneDatafileSettings()
          .clone());
    }

    if (getCloneTempfileSettings() != null) {
      storageSettings.setCloneTempfileSettings(getCloneTempfileSettings()
          .clone());
    }

    if (getControlfileSettings() != null) {
      storageSettings.setControlfileSettings(getControlfileSettings().clone());
    }

    // Archive log settings follow the same null check and are copied through their own clone.
    if (getArchiveLogSettings() != null) {
      storageSettings.setArchiveLogSettings(getArchiveLogSettings().clone());
    }

    // A null list stays null and an empty list becomes a new empty ArrayList. Otherwise each
    // element is cloned in order, so a list of three groups yields a new ArrayList of three
    // clones. A null element would raise NullPointerException at redoGroup.clone().
    if (getRedologGroupSettings() != null) {
      List<RedologGroupSettings> redologGroupList = new ArrayList<RedologGroupSettings>();
      for (RedologGroupSettings redoGroup : getRedologGroupSettings()) {
        redologGroupList.add(redoGroup.clone());
      }

      storageSettings.setRedologGroupSettings(redologGroupList);
    }

    // Standby groups go into a new list of their own, separate from the online groups copied
    // above.
    if (getStandbyRedologGroupSettings() != null) {
      List<RedologGroupSettings> standbyRedologGroupList = new ArrayList<RedologGroupSettings>();
      for (RedologGroupSettings standbyRedoGroup : getStandbyRedologGroupSettings()) {
        standbyRedologGroupList.add(standbyRedoGroup.clone());
      }

      storageSettings.setStandbyRedologGroupSettings(standbyRedologGroupList);
    }

    // StructOnlyDatafileSettings.clone returns its own type, so the clones are added without a
    // cast.
    if (getStructOnlyDatafileSettings() != null) {
      List<StructOnlyDatafileSettings> structureDatafileList = new ArrayList<>();
      for (StructOnlyDatafileSettings structureDatafile : getStructOnlyDatafileSettings()) {
        structureDatafileList.add(structureDatafile.clone());
      }

      storageSettings.setStructOnlyDatafileSettings(structureDatafileList);
    }

    // Tablespace entries are cloned one by one into a new ArrayList, keeping the original order.
    if (getTablespaceSettings() != null) {
      List<TablespaceSettings> tablespaceList = new ArrayList<TablespaceSettings>();
      for (TablespaceSettings tablespace : getTablespaceSettings()) {
        tablespaceList.add(tablespace.clone());
      }

      storageSettings.setTablespaceSettings(tablespaceList);
    }

    // Rollback segment entries get the same element-by-element copy.
    if (getRollbackSegmentSettings() != null) {
      List<RollbackSegmentSettings> rollBacksegments = new ArrayList<RollbackSegmentSettings>();
      for (RollbackSegmentSettings rollbackSegment : getRollbackSegmentSettings()) {
        rollBacksegments.add(rollbackSegment.clone());
      }

      storageSettings.setRollbackSegmentSettings(rollBacksegments);
    }

    // The copy shares no list object with this bean; whether the cloned elements share inner state
    // depends on each element's clone.
    return storageSettings;
  }
}

/*
 * Describes one datafile by location, name, container ID, tablespace, status, online, temporary,
 * reuse and autoextend flags, and its initial, increment and maximum sizes held as Size values.
 * The id is not stored: getId joins location and name through DBStorageLocationHelper, and setId
 * splits a path back into those two fields, so changing either field changes the id. clone builds
 * a new instance field by field and gives it new Size objects, so resizing the copy leaves the
 * original untouched.
 */
package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("StructOnlyDatafileSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class StructOnlyDatafileSettings extends Bean implements Cloneable {
  private String  location;
  private String  name;
  /**
   * The container ID starts at 1, so a datafile that never gets setConID reports container 1
   * rather than 0.
   */
  private int     conID        = 1;
  private String  tablespace;
  private boolean temporary;
  private boolean online;
  /**
   * A plain int that is stored and copied as given, with no range check.
   */
  private int     status;
  /**
   * The three Size fields start as null and stay null in a clone when unset.
   */
  private Size    size;
  private boolean reuse;
  private boolean autoExtend;
  private Size    increment;
  private Size    maxSize;

  /**
   * Constructor for StructOnlyDatafileSettings
   *
   */
  public StructOnlyDatafileSettings() {
    super();
  }

  /**
   * @return the full file path built from location and name
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_id")
  public String getId() {
    // Computed on every call from the current location and name, so there is no separate id field
    // to keep in step.
    return DBStorageLocationHelper.getFilePath(getLocation(), getName());
  }

  /**
   * Splits the given file path into location and name.
   *
   * @param id
   *          the full file path
   */
  public void setId(String id) {
    // Both fields are overwritten from the one path, so a later setLocation or setName changes
    // what getId returns.
    this.location = DBStorageLocationHelper.getDirectory(id);
    this.name = DBStorageLocationHelper.getFileName(id);
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the conID
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_conId")
  public int getConID() {
    return conID;
  }

  /**
   * @param conID
   *          the conID to set
   */
  public void setConID(int conID) {
    this.conID = conID;
  }

  /**
   *
   * @return the tableSpace
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_tableSpace")
  public String getTablespace() {
    return tablespace;
  }

  public void setTablespace(String tablespace) {
    this.tablespace = tablespace;
  }

  /**
   *
   * @return the status
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_status")
  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   *
   * @return the size
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_size")
  public Size getSize() {
    return size;
  }

  public void setSize(Size size) {
    this.size = size;
  }

  /**
   *
   * @return the increment
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_increment")
  public Size getIncrement() {
    return increment;
  }

  public void setIncrement(Size increment) {
    this.increment = increment;
  }

  /**
   *
   * @return the temporary
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_isTemporary")
  public boolean getTemporary() {
    return temporary;
  }

  public void setTemporary(boolean temporary) {
    this.temporary = temporary;
  }

  /**
   *
   * @return the online
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_isOnline")
  public boolean getOnline() {
    return online;
  }

  public void setOnline(boolean online) {
    this.online = online;
  }

  /**
   *
   * @return the reuse
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_isReuse")
  public boolean getReuse() {
    return reuse;
  }

  public void setReuse(boolean reuse) {
    this.reuse = reuse;
  }

  /**
   *
   * @return true if autoextend is enabled false otherwise
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_isAutoExtend")
  public boolean getAutoExtend() {
    return autoExtend;
  }

  public void setAutoExtend(boolean autoExtend) {
    this.autoExtend = autoExtend;
  }

  /**
   *
   * @return the maxsize
   */
  @PropertyDef("oracle_assistants_common_structureOnlyDataFile_maxSize")
  public Size getMaxSize() {
    return maxSize;
  }

  public void setMaxSize(Size maxSize) {
    this.maxSize = maxSize;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public StructOnlyDatafileSettings clone() throws CloneNotSupportedException {
    // Starts from a new object rather than super.clone(), so each field the copy needs is set
    // explicitly below; strings and primitives are copied as values.
    StructOnlyDatafileSettings datafile = new StructOnlyDatafileSettings();
    datafile.setLocation(location);
    datafile.setName(name);
    datafile.setConID(conID);
    datafile.setTablespace(tablespace);
    datafile.setTemporary(temporary);
    datafile.setOnline(online);
    datafile.setStatus(status);
    // A non-null Size becomes a new Size with the same value and unit, so the copy never shares a
    // Size object with this instance.
    if (size != null) {
      datafile.setSize(new Size(size.getValue(), size.getUnit()));
    }
    datafile.setReuse(reuse);
    datafile.setAutoExtend(autoExtend);
    // The increment and the maximum size get the same null check and copy as size.
    if (increment != null) {
      datafile.setIncrement(new Size(increment.getValue(), increment.getUnit()));
    }
    if (maxSize != null) {
      datafile.setMaxSize(new Size(maxSize.getValue(), maxSize.getUnit()));
    }

    return datafile;
  }

}

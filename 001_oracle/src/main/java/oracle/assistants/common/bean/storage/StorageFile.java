package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * A bean to hold DBCA storage file related settings.
 */
@BeanDef("StorageFile")
@JsonIgnoreProperties("propertyChangeSupport")
public class StorageFile extends Bean implements Cloneable {

  /**
   * Unlike StructOnlyDatafileSettings, the id here is stored on its own and is not derived from
   * the file path.
   */
  private String               id;

  /**
   * Defaults to 0, while StructOnlyDatafileSettings defaults conID to 1.
   */
  private int                  conID;

  private String               location;

  private String               name;

  private String               tablespace;

  private StorageContentType   storageFileContentType;

  private Size                 size;

  /**
   * Not exported through a PropertyDef, unlike most other fields.
   */
  private boolean              cloned;

  /**
   * Default extend step of 64 MB, used until a caller sets another value.
   */
  private Size                 fileExtendSize                    = new Size(64L, SizeUnitType.MB);

  /**
   * Defaults to the largest long value in bytes, so no smaller cap applies unless one is set.
   */
  private Size                 fileMaxSize                       = new Size(Long.MAX_VALUE,
      SizeUnitType.BYTES);

  private boolean              datafileEncrypted;

  private boolean              encryptDatafile;

  /**
   * Constructor for StorageFile
   *
   */
  public StorageFile() {
    super();
  }

  /**
   * @return the fileExtendSize
   */
  @PropertyDef("oracle_assistants_common_fileExtendSize")
  public Size getFileExtendSize() {
    return this.fileExtendSize;
  }

  /**
   * @param fileExtendSize
   *          the fileExtendSize to set
   */
  public void setFileExtendSize(Size fileExtendSize) {
    this.fileExtendSize = fileExtendSize;
  }

  /**
   * @return the fileMaxSize
   */
  @PropertyDef("oracle_assistants_common_fileMaxSize")
  public Size getFileMaxSize() {
    return this.fileMaxSize;
  }

  /**
   * @param fileMaxSize
   *          the fileMaxSize to set
   */
  public void setFileMaxSize(Size fileMaxSize) {
    this.fileMaxSize = fileMaxSize;
  }

  /**
   * @return the storage file ID
   */
  @PropertyDef("oracle_assistants_common_StorageFile_id")
  public String getId() {
    return this.id;
  }

  /**
   * Set the storage file ID
   * 
   * @param id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * @return the CON_ID field value from V$DATAFILE view.
   */
  @PropertyDef("oracle_assistants_common_StorageFile_conId")
  public int getConID() {
    return this.conID;
  }

  /**
   * Set the CON_ID field value from V$DATAFILE view.
   *
   * @param conID
   */
  public void setConID(int conID) {
    this.conID = conID;
  }

  /**
   * Get storage datafile path name.
   *
   * @return <code>{@link String}</code> storage datafile path name.
   */
  @PropertyDef("oracle_assistants_common_StorageFile_file")
  public String getFile() {
    // No path is stored. It is rebuilt on every call from location and name, so changing either
    // one changes the result.
    return DBStorageLocationHelper.getFilePath(getLocation(), getName());
  }

  /**
   * Set the storage datafile path name.
   *
   * @param file
   *          The datafile path name.
   */
  public void setFile(String file) {
    // Overwrites both location and name. The path is split by the helper, and any earlier values
    // of either are lost.
    this.location = DBStorageLocationHelper.getDirectory(file);
    this.name = DBStorageLocationHelper.getFileName(file);
  }

  /**
   * @return the location
   */
  public String getLocation() {
    return this.location;
  }

  /**
   * @param path
   *          the location to set
   */
  public void setLocation(String path) {
    this.location = path;
  }

  /**
   * @return the name
   */
  public String getName() {
    return this.name;
  }

  /**
   * @param name
   *          the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get the tablespace that the datafile belongs to.
   *
   * @return <code>{@link String}</code> tablespace name the datafile belongs to.
   */
  @PropertyDef("oracle_assistants_common_StorageFile_tableSpace")
  public String getTablespace() {
    return this.tablespace;
  }

  /**
   * Set the tablespace to which the datafile belongs.
   *
   * @param tablespace
   *          The tablespace the datafile belongs to.
   */
  public void setTablespace(String tablespace) {
    this.tablespace = tablespace;
  }

  /**
   * Get the StorageFileContentType value for the storage file.
   *
   * @return <code>{@link StorageContentType}</code>, the storage file content type.
   */
  @PropertyDef("oracle_assistants_common_storageFileContentType")
  public StorageContentType getStorageFileContentType() {
    return this.storageFileContentType;
  }

  /**
   * Set StorageFileContentType value for the storage file.
   * 
   * @param storageFileContentType
   */
  public void setStorageFileContentType(StorageContentType storageFileContentType) {
    this.storageFileContentType = storageFileContentType;
  }

  /**
   * Gets the size of the storage file.
   *
   * @return <code>{@link Size}</code> storage file size.
   */
  @PropertyDef("oracle_assistants_common_StorageFile_size")
  public Size getSize() {
    return this.size;
  }

  /**
   * Set the size of the storage file.
   *
   * @param size
   *          The storage file size.
   */
  public void setSize(Size size) {
    this.size = size;
  }

  /**
   * @return the cloned
   */
  public boolean isCloned() {
    return this.cloned;
  }

  /**
   * @param cloned
   *          the cloned to set
   */
  public void setCloned(boolean cloned) {
    this.cloned = cloned;
  }

  /**
   * @return the datafileEncrypted
   */
  @PropertyDef("oracle_assistants_common_StorageFile_datafileEncrypted")
  public boolean isDatafileEncrypted() {
    return this.datafileEncrypted;
  }

  /**
   * @param datafileEncrypted
   *          the datafileEncrypted to set
   */
  public void setDatafileEncrypted(boolean datafileEncrypted) {
    this.datafileEncrypted = datafileEncrypted;
  }

  /**
   * @return the encryptDatafile
   */
  @PropertyDef("oracle_assistants_common_StorageFile_encryptDatafile")
  public boolean isEncryptDatafile() {
    return this.encryptDatafile;
  }

  /**
   * @param encryptDatafile
   *          the encryptDatafile to set
   */
  public void setEncryptDatafile(boolean encryptDatafile) {
    this.encryptDatafile = encryptDatafile;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object clone() throws CloneNotSupportedException {
    // super.clone() already copies every field, sharing references, and this includes the cloned
    // flag. The setter calls below assign the same values again. Only the three Size fields get
    // new objects, so changing the copy's sizes leaves this instance untouched.
    StorageFile storageFile = (StorageFile) super.clone();
    storageFile.setId(getId());
    storageFile.setConID(getConID());
    storageFile.setLocation(getLocation());
    storageFile.setName(getName());
    storageFile.setTablespace(getTablespace());
    storageFile.setStorageFileContentType(getStorageFileContentType());
    storageFile.setDatafileEncrypted(isDatafileEncrypted());
    storageFile.setEncryptDatafile(isEncryptDatafile());
    // A null size is left alone, so it stays null in the copy through the shallow copy above.
    if (getSize() != null) {
      storageFile.setSize(new Size(getSize().getValue(), getSize().getUnit()));
    }
    // Null is possible only if a caller set it; the field defaults to 64 MB, and a null stays null
    // in the copy.
    if (getFileExtendSize() != null) {
      storageFile.setFileExtendSize(new Size(getFileExtendSize().getValue(),
          getFileExtendSize().getUnit()));
    }
    if (getFileMaxSize() != null) {
      storageFile.setFileMaxSize(new Size(getFileMaxSize().getValue(), getFileMaxSize().getUnit()));
    }
    return storageFile;
  }
}

package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * A data file of the database, as the storage settings and a PDB's settings list it (no caller sets a part of it yet).
 */
@BeanDef("StorageDataFile")
@JsonIgnoreProperties("propertyChangeSupport")
public class StorageDataFile extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public StorageDataFile clone() throws CloneNotSupportedException {
    return (StorageDataFile) super.clone();
  }
}

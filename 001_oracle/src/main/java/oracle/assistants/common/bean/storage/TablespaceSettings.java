package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of a tablespace of the database (no caller sets a part of them yet).
 */
@BeanDef("TablespaceSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class TablespaceSettings extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public TablespaceSettings clone() throws CloneNotSupportedException {
    return (TablespaceSettings) super.clone();
  }
}

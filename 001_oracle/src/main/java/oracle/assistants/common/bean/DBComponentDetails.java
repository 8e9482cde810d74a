package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The details of a component of the database, as a PDB's settings list them (no caller sets a part of them yet).
 */
@BeanDef("DBComponentDetails")
@JsonIgnoreProperties("propertyChangeSupport")
public class DBComponentDetails extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public DBComponentDetails clone() throws CloneNotSupportedException {
    return (DBComponentDetails) super.clone();
  }
}

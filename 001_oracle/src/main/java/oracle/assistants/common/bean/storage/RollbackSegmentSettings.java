package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of a rollback segment of the database (no caller sets a part of them yet).
 */
@BeanDef("RollbackSegmentSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class RollbackSegmentSettings extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public RollbackSegmentSettings clone() throws CloneNotSupportedException {
    return (RollbackSegmentSettings) super.clone();
  }
}

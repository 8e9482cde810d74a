package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of the database's control files (no caller sets a part of them yet).
 */
@BeanDef("ControlfileSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class ControlfileSettings extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public ControlfileSettings clone() throws CloneNotSupportedException {
    return (ControlfileSettings) super.clone();
  }
}

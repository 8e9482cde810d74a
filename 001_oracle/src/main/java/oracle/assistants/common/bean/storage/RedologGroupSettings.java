package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of a group of the database's redo logs, online or standby (no caller sets a part of them yet).
 */
@BeanDef("RedologGroupSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class RedologGroupSettings extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public RedologGroupSettings clone() throws CloneNotSupportedException {
    return (RedologGroupSettings) super.clone();
  }
}

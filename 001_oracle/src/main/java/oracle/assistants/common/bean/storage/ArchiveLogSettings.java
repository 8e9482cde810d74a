package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of the database's archived logs (no caller sets a part of them yet).
 */
@BeanDef("ArchiveLogSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class ArchiveLogSettings extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public ArchiveLogSettings clone() throws CloneNotSupportedException {
    return (ArchiveLogSettings) super.clone();
  }
}

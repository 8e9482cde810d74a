package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of the data files of a database cloned from a template (no caller sets a part of them yet).
 */
@BeanDef("CloneDatafileSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class CloneDatafileSettings extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public CloneDatafileSettings clone() throws CloneNotSupportedException {
    return (CloneDatafileSettings) super.clone();
  }
}

package oracle.assistants.common.bean.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of the temporary files of a database cloned from a template (no caller sets a part of them yet).
 */
@BeanDef("CloneTempfileSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class CloneTempfileSettings extends Bean implements Cloneable {
  /**
   * {@inheritDoc}
   */
  @Override
  public CloneTempfileSettings clone() throws CloneNotSupportedException {
    return (CloneTempfileSettings) super.clone();
  }
}

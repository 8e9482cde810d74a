/*
 * Bean holding one script path and a list of error strings, each stored without checks and null
 * until set.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("CustomScriptSettings")
@JsonIgnoreProperties(value = { "propertyChangeSupport" })
public class CustomScriptSettings extends Bean {

  // Null after construction; setPath accepts any string, including an empty one or null.
  private String path;

  // The setter keeps the caller's list reference, not a copy, so edits made to that list after
  // setIngnorableErrors are visible through the getter.
  private List<String> ingnorableErrors;

  public CustomScriptSettings() {

  }

  /**
   * @return the path
   */
  @PropertyDef("oracle_assistants_common_customScript_path")
  public String getPath() {
    return path;
  }

  /**
   * @param path the path to set
   */
  public void setPath(String path) {
    this.path = path;
  }

  /**
   * @return the ingnorableErrors
   */
  @PropertyDef("oracle_assistants_common_customScript_ignorableErrors")
  public List<String> getIngnorableErrors() {
    return ingnorableErrors;
  }

  /**
   * @param ingnorableErrors the ingnorableErrors to set
   */
  public void setIngnorableErrors(List<String> ingnorableErrors) {
    this.ingnorableErrors = ingnorableErrors;
  }
}

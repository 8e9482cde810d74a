/*
 * Bean pairing a boolean flag with a list of CustomScriptSettings, both stored and returned
 * exactly as given.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("CustomScriptCollection")
@JsonIgnoreProperties(value = { "propertyChangeSupport" })
public class CustomScriptCollection extends Bean {

  // False after construction, until setExecute is called.
  private boolean execute;

  // Null until set; the setter keeps the caller's list reference rather than a copy, so later
  // changes to that list show through getCustomScripts.
  private List<CustomScriptSettings> customScripts;

  public CustomScriptCollection() {

  }

  /**
   * @return the execute
   */
  @PropertyDef("oracle_assistants_common_customscriptcollection_isExecute")
  public boolean isExecute() {
    return execute;
  }

  /**
   * @param execute the execute to set
   */
  public void setExecute(boolean execute) {
    this.execute = execute;
  }

  /**
   * @return the customScripts
   */
  @PropertyDef("oracle_assistants_common_customscriptcollection_customScripts")
  public List<CustomScriptSettings> getCustomScripts() {
    return customScripts;
  }

  /**
   * @param customScripts the customScripts to set
   */
  public void setCustomScripts(List<CustomScriptSettings> customScripts) {
    this.customScripts = customScripts;
  }
}

/*
 * Bean describing one database option by its DBOptionType, plus a tablespace id and three
 * independent boolean flags, all stored by plain setters without checks. The five fields start as
 * null or false, and no setter changes any field but its own.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Jackson's JsonIgnoreProperties drops any propertyChangeSupport property, so that property is
 * neither written nor read when this bean is converted to or from JSON.
 */
@BeanDef("DBOptionSettings")
@JsonIgnoreProperties(value = { "propertyChangeSupport" })
public class DBOptionSettings extends Bean {

  private DBOptionType optionName;
  // Separate from optionEnabled below: setEnableOption and setOptionEnabled each write only their
  // own field, so the two can disagree and nothing here reconciles them.
  private boolean enableOption;
  // Held as a String and null until setTablespaceId is called.
  private String tablespaceId;
  private boolean optionEnabled;
  // False by default, like the other booleans; nothing here links it to enableOption or
  // optionEnabled.
  private boolean includeInPDB;

  public DBOptionSettings() {

  }

  @PropertyDef("oracle_assistants_common_dbOption_name")
  public DBOptionType getOptionName() {
    return optionName;
  }

  /**
   * @param optionName the optionName to set
   */
  public void setOptionName(DBOptionType optionName) {
    this.optionName = optionName;
  }

  /**
   * @return the enableOption
   */
  @PropertyDef("oracle_assistants_common_dbOption_isEnableOption")
  public boolean isEnableOption() {
    return enableOption;
  }

  /**
   * @param enableOption the enableOption to set
   */
  public void setEnableOption(boolean enableOption) {
    this.enableOption = enableOption;
  }

  /**
   * @return the tablespaceId
   */
  @PropertyDef("oracle_assistants_common_dbOption_tablespaceId")
  public String getTablespaceId() {
    return tablespaceId;
  }

  /**
   * @param tablespaceId the tablespaceId to set
   */
  public void setTablespaceId(String tablespaceId) {
    this.tablespaceId = tablespaceId;
  }

  @PropertyDef("oracle_assistants_common_dbOption_isOptionEnabled")
  public boolean isOptionEnabled() {
    return optionEnabled;
  }

  /**
   * @param optionEnabled the optionEnabled to set
   */
  public void setOptionEnabled(boolean optionEnabled) {
    this.optionEnabled = optionEnabled;
  }

  /**
   * @return the includeInPDB
   */
  @PropertyDef("oracle_assistants_common_dbOption_isIncludeInPDB")
  public boolean isIncludeInPDB() {
    return includeInPDB;
  }

  /**
   * @param includeInPDB the includeInPDB to set
   */
  public void setIncludeInPDB(boolean includeInPDB) {
    this.includeInPDB = includeInPDB;
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    DBOptionSettings optionSettings = new DBOptionSettings();
    optionSettings.setEnableOption(isEnableOption());
    optionSettings.setIncludeInPDB(isIncludeInPDB());
    optionSettings.setOptionEnabled(isOptionEnabled());
    optionSettings.setOptionName(getOptionName());
    optionSettings.setTablespaceId(getTablespaceId());
    return super.clone();
  }
}

/*
 * Bean holding a character-set option and two character-set names, each behind a plain getter and
 * setter that store the value without checks, so each field is null until set and none is derived
 * from another.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.bean.enums.CharacterSetOption;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Jackson ignores any property named propertyChangeSupport when reading or writing this class as
 * JSON, so that name is neither written out nor taken in.
 */
@BeanDef("CharacterSetSettings")
@JsonIgnoreProperties(value = { "propertyChangeSupport" })
public class CharacterSetSettings extends Bean {

  private CharacterSetOption characterSetOption;
  // Stored apart from nationalCharacterSet; setting one leaves the other unchanged.
  private String characterSet;
  private String nationalCharacterSet;

  public CharacterSetSettings() {

  }

  @PropertyDef("oracle_assistants_common_enum_characterSetOption")
  public CharacterSetOption getCharacterSetOption() {
    return characterSetOption;
  }

  /**
   * @param characterSetOption the characterSetOption to set
   */
  public void setCharacterSetOption(CharacterSetOption characterSetOption) {
    this.characterSetOption = characterSetOption;
  }

  /**
   * @return the characterSet
   */
  @PropertyDef("oracle_assistants_common_characterSet")
  public String getCharacterSet() {
    return characterSet;
  }

  /**
   * @param characterSet the characterSet to set
   */
  public void setCharacterSet(String characterSet) {
    this.characterSet = characterSet;
  }

  /**
   * @return the nationalCharacterSet
   */
  @PropertyDef("oracle_assistants_common_nationalCharacterSet")
  public String getNationalCharacterSet() {
    return nationalCharacterSet;
  }

  /**
   * @param nationalCharacterSet the nationalCharacterSet to set
   */
  public void setNationalCharacterSet(String nationalCharacterSet) {
    this.nationalCharacterSet = nationalCharacterSet;
  }

}

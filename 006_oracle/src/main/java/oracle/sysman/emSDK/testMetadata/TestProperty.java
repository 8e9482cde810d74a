package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A property of a test type: its name, how it is shown (names, order, hidden, password), its type
 * (1 text or choice, 2 number with a default, minimum and maximum), its default, the levels of a
 * test it may be set at (TXN, STEP, ...; each overridable or not), its choices and qualifiers.
 */
public class TestProperty extends Qualified
{
  private String m_propertyName;
  private String m_displayName;
  private String m_displayID;
  private int m_displayOrder;
  private int m_propertyType;
  private String m_defaultValue;
  private Integer m_minimumValue;
  private Integer m_maximumValue;
  private boolean m_variesPerBeacon;
  private boolean m_hidden;
  private boolean m_isPassword;
  private boolean m_encrypt;
  private String m_validatorName;
  private String m_tipText;
  private String m_tipTextNLSID;
  private final Map<String, Boolean> m_levels = new LinkedHashMap<String, Boolean>();
  private final List<TestPropertyChoice> m_choices = new ArrayList<TestPropertyChoice>();

  public String getPropertyName() { return m_propertyName; }
  public void setPropertyName(String name) { m_propertyName = name; }
  public String getDisplayName() { return m_displayName; }
  public void setDisplayName(String name) { m_displayName = name; }
  public String getDisplayID() { return m_displayID; }
  public void setDisplayID(String id) { m_displayID = id; }
  public int getDisplayOrder() { return m_displayOrder; }
  public void setDisplayOrder(int order) { m_displayOrder = order; }
  public int getPropertyType() { return m_propertyType; }
  public void setPropertyType(int type) { m_propertyType = type; }
  public String getDefaultValue() { return m_defaultValue; }
  public void setDefaultValue(String value) { m_defaultValue = value; }
  public Integer getMinimumValue() { return m_minimumValue; }
  public void setMinimumValue(Integer value) { m_minimumValue = value; }
  public Integer getMaximumValue() { return m_maximumValue; }
  public void setMaximumValue(Integer value) { m_maximumValue = value; }
  public boolean getVariesPerBeacon() { return m_variesPerBeacon; }
  public void setVariesPerBeacon(boolean varies) { m_variesPerBeacon = varies; }
  public boolean isHidden() { return m_hidden; }
  public void setHidden(boolean hidden) { m_hidden = hidden; }
  public boolean getIsPassword() { return m_isPassword; }
  public void setIsPassword(boolean isPassword) { m_isPassword = isPassword; }
  public boolean getEncrypt() { return m_encrypt; }
  public void setEncrypt(boolean encrypt) { m_encrypt = encrypt; }
  public String getValidatorName() { return m_validatorName; }
  public void setValidatorName(String className) { m_validatorName = className; }
  public String getTipText() { return m_tipText; }
  public void setTipText(String text) { m_tipText = text; }
  public String getTipTextNLSID() { return m_tipTextNLSID; }
  public void setTipTextNLSID(String id) { m_tipTextNLSID = id; }

  /** The default of a number property (its default value, as text). */
  public void setDefaultIntValue(int value)
  {
    m_defaultValue = Integer.toString(value);
  }

  /** The property may be set at this level of a test; overridable: a lower level may set it again. */
  public void addLevel(String level, boolean overridable)
  {
    m_levels.put(level, Boolean.valueOf(overridable));
  }

  /** The levels (TXN, STEP, ...) and whether each may be overridden, in the order they were added. */
  public Map<String, Boolean> getLevels()
  {
    return m_levels;
  }

  public void addChoice(TestPropertyChoice choice)
  {
    m_choices.add(choice);
  }

  public List<TestPropertyChoice> getChoices()
  {
    return m_choices;
  }
}

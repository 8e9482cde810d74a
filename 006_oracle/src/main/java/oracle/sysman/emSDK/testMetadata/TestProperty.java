package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A property of a test type: its name, how it is shown (names, order, hidden, password), its type
 * (1 text or choice, 2 number with a default, minimum and maximum), its default, the levels of a
 * test it may be set at (TXN, STEP, ...; at each optional or required), its choices and qualifiers.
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
  public boolean getHidden() { return m_hidden; }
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

  /** The property may be set at this level of a test (TXN, STEP, ...), where it is optional or required. */
  public void addLevel(String level, boolean optional)
  {
    m_levels.put(level, Boolean.valueOf(optional));
  }

  /** The levels the property may be set at, in the order they were added. */
  public String[] getLevels()
  {
    return m_levels.keySet().toArray(new String[0]);
  }

  /** Whether the property may be set at the level. */
  public boolean getValidLevel(String level)
  {
    return m_levels.containsKey(level);
  }

  /** Whether the property may be left out at the level (true at a level it may not be set at). */
  public boolean getIsOptional(String level)
  {
    Boolean optional = m_levels.get(level);
    return optional == null || optional.booleanValue();
  }

  public void addChoice(TestPropertyChoice choice)
  {
    m_choices.add(choice);
  }

  public TestPropertyChoice[] getChoices()
  {
    return m_choices.toArray(new TestPropertyChoice[0]);
  }

  /**
   * Whether the value may be given: any value when the property has no choices, else one of its
   * choices' values.
   */
  public boolean isValidValue(String value) throws TestMetadataException
  {
    if (m_choices.isEmpty())
      return true;
    for (TestPropertyChoice c : m_choices)
      if (c.getChoiceValue() != null && c.getChoiceValue().equals(value))
        return true;
    return false;
  }

  /**
   * The property's own validator (an instance of the class named by setValidatorName), null when
   * it names none or a class that is not there.
   */
  public Object getValidatorObject()
  {
    if (m_validatorName == null)
      return null;
    try
    {
      return Class.forName(m_validatorName).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      org.apache.log4j.Category.getInstance(TestProperty.class)
        .warn("validator " + m_validatorName + " of property " + m_propertyName + " is not available: " + e);
      return null;
    }
  }
}

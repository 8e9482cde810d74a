package oracle.sysman.emSDK.testMetadata;

/**
 * One of the values a test property may take, with the name shown for it and its place in the list.
 */
public class TestPropertyChoice
{
  private String m_choiceValue;
  private String m_displayName;
  private String m_displayID;
  private int m_choiceOrder;

  public String getChoiceValue() { return m_choiceValue; }
  public void setChoiceValue(String value) { m_choiceValue = value; }
  public String getDisplayName() { return m_displayName; }
  public void setDisplayName(String name) { m_displayName = name; }
  public String getDisplayID() { return m_displayID; }
  public void setDisplayID(String id) { m_displayID = id; }
  public int getChoiceOrder() { return m_choiceOrder; }
  public void setChoiceOrder(int order) { m_choiceOrder = order; }
}

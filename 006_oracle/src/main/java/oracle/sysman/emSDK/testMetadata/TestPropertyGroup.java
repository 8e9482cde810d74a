/*
 * Holds a group's display settings and its properties in the order added, and picks out, for a
 * test level, the properties that may be set there, sorted for display; TestPropertyReader uses
 * that per-level list to choose which groups to show.
 */
package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a test type's properties, shown together in the test's pages in their display order.
 */
public class TestPropertyGroup
{
  private String m_groupName;
  private int m_displayOrder;
  private String m_displayName;
  private String m_displayID;
  private String m_tipText;
  private String m_tipTextNLSID;
  /**
   * The order added is kept; getProperties() hands out this list itself, so adding to the result
   * changes the group.
   */
  private final List<TestProperty> m_properties = new ArrayList<TestProperty>();

  public String getGroupName() { return m_groupName; }
  public void setGroupName(String name) { m_groupName = name; }
  public int getDisplayOrder() { return m_displayOrder; }
  public void setDisplayOrder(int order) { m_displayOrder = order; }
  public String getDisplayName() { return m_displayName; }
  public void setDisplayName(String name) { m_displayName = name; }
  public String getDisplayID() { return m_displayID; }
  public void setDisplayID(String id) { m_displayID = id; }
  public String getTipText() { return m_tipText; }
  public void setTipText(String text) { m_tipText = text; }
  public String getTipTextNLSID() { return m_tipTextNLSID; }
  public void setTipTextNLSID(String id) { m_tipTextNLSID = id; }

  public void addProperty(TestProperty property)
  {
    m_properties.add(property);
  }

  public List<TestProperty> getProperties()
  {
    return m_properties;
  }

  /** The group's properties which may be set at the level, in display order. */
  public TestProperty[] getProperties(String level)
  {
    // The filter asks TestProperty.getValidLevel, so a property given no levels is left out at
    // every level.
    List<TestProperty> at = new ArrayList<TestProperty>();
    for (TestProperty p : m_properties)
      if (p.getValidLevel(level))
        at.add(p);
    // The list is sorted by ascending display order, e.g. orders 3, 1, 2 give 1, 2, 3. List.sort
    // is stable, so properties with equal orders keep the order they were added.
    at.sort((a, b) -> a.getDisplayOrder() - b.getDisplayOrder());
    return at.toArray(new TestProperty[0]);
  }
}

package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The properties of a test type, read through its property groups in their order. A group without
 * a name holds the type's stray properties (those in no group); the type's resource bundle holds
 * the translations of the display names.
 */
public class TestPropertyReader
{
  private final List<TestPropertyGroup> m_groups;
  private String m_resourceBundle;

  public TestPropertyReader(List<TestPropertyGroup> groups)
  {
    m_groups = groups;
  }

  public TestPropertyReader(List<TestPropertyGroup> groups, String resourceBundle)
  {
    m_groups = groups;
    m_resourceBundle = resourceBundle;
  }

  /** Every property of every group (TestProperty). */
  public Iterator iterateAllProperties()
  {
    List<TestProperty> all = new ArrayList<TestProperty>();
    for (TestPropertyGroup g : m_groups)
      all.addAll(g.getProperties());
    return all.iterator();
  }

  /** The property of the name, null when the type has none. */
  public TestProperty getPropertyByName(String name)
  {
    for (Iterator it = iterateAllProperties(); it.hasNext();)
    {
      TestProperty p = (TestProperty)it.next();
      if (p.getPropertyName() != null && p.getPropertyName().equals(name))
        return p;
    }
    return null;
  }

  /** The named groups that have properties which may be set at the level, in display order. */
  public TestPropertyGroup[] getGroups(String level)
  {
    List<TestPropertyGroup> groups = new ArrayList<TestPropertyGroup>();
    for (TestPropertyGroup g : m_groups)
      if (g.getGroupName() != null && g.getProperties(level).length > 0)
        groups.add(g);
    groups.sort((a, b) -> a.getDisplayOrder() - b.getDisplayOrder());
    return groups.toArray(new TestPropertyGroup[0]);
  }

  /** The properties in no group which may be set at the level, in display order. */
  public TestProperty[] getStrayProperties(String level)
  {
    List<TestProperty> stray = new ArrayList<TestProperty>();
    for (TestPropertyGroup g : m_groups)
      if (g.getGroupName() == null)
        for (TestProperty p : g.getProperties(level))
          stray.add(p);
    stray.sort((a, b) -> a.getDisplayOrder() - b.getDisplayOrder());
    return stray.toArray(new TestProperty[0]);
  }

  /** The name of the resource bundle with the test type's translations. */
  public String getResourceBundle()
  {
    return m_resourceBundle;
  }
}

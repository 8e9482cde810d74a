package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The properties of a test type, read through its property groups in their order.
 */
public class TestPropertyReader
{
  private final List<TestPropertyGroup> m_groups;

  public TestPropertyReader(List<TestPropertyGroup> groups)
  {
    m_groups = groups;
  }

  /** Every property of every group (TestProperty). */
  public Iterator iterateAllProperties()
  {
    List<TestProperty> all = new ArrayList<TestProperty>();
    for (TestPropertyGroup g : m_groups)
      all.addAll(g.getProperties());
    return all.iterator();
  }
}

package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The resource plan of the cluster's databases: each performance class mapped
 * to the number of its consumer group (kept as text, e.g. "2"; "NULL" for a
 * class whose mapping is to be removed).
 */
public class ResourceSettings extends Properties
{
  private static final long serialVersionUID = 1L;

  public ResourceSettings()
  {
    super();
  }

  /**
   * A copy of the mappings given.
   */
  public ResourceSettings(ResourceSettings settings)
  {
    super();
    putAll(settings);
  }

  public void addMapping(String pc, String cg)
  {
    setProperty(pc, cg);
  }

  /**
   * @return the consumer group of the class, or null if it has none
   */
  public String getMappingConsumerGroup(String pc)
  {
    return getProperty(pc);
  }

  /**
   * @return the classes mapped, in the order of getConsumerGroups
   */
  public synchronized List<String> getPerformanceClasses()
  {
    return new ArrayList<String>(stringPropertyNames());
  }

  /**
   * @return the consumer groups of the classes of getPerformanceClasses, in
   *         their order
   */
  public synchronized List<String> getConsumerGroups()
  {
    List<String> cgs = new ArrayList<String>();
    for (String pc : getPerformanceClasses())
      cgs.add(getProperty(pc));
    return cgs;
  }
}

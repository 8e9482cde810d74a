package oracle.wlm.dbwlm.dbruntime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.wlm.rulefacts.PerfObj;

/**
 * The metrics of the performance classes for one collection cycle, without
 * the system and time they belong to (see WLMInternalMetrics).
 */
public class WLMPartialMetrics implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final List<PCMetrics> m_PCMetrics;

  public WLMPartialMetrics(List<PCMetrics> pcMetrics)
  {
    m_PCMetrics = new ArrayList<PCMetrics>(pcMetrics);
  }

  /**
   * Empty metrics (no server pool slice) for each of the classes named.
   */
  public WLMPartialMetrics(Set<String> pcNames)
  {
    m_PCMetrics = new ArrayList<PCMetrics>();
    for (String pcName : pcNames)
      m_PCMetrics.add(new PCMetrics(pcName));
  }

  /**
   * A deep copy: each class's metrics are copied.
   */
  public WLMPartialMetrics(WLMPartialMetrics metrics)
  {
    m_PCMetrics = new ArrayList<PCMetrics>();
    for (PCMetrics pcMetrics : metrics.getPCMetrics())
      m_PCMetrics.add(new PCMetrics(pcMetrics));
  }

  public List<PCMetrics> getPCMetrics()
  {
    return Collections.unmodifiableList(m_PCMetrics);
  }

  /**
   * Works out each class's PSM from its performance objective; a class with
   * no objective keeps its PSM.
   */
  public void calculatePSMsForPCs(Map<String, PerfObj> perfObjs)
  {
    for (PCMetrics pcMetrics : m_PCMetrics)
    {
      PerfObj obj = perfObjs.get(pcMetrics.getPCName());
      if (obj != null)
        pcMetrics.calculatePSM(obj);
    }
  }

  /**
   * The names of the classes measured, in their order.
   */
  public Set<String> getPCNames()
  {
    Set<String> names = new LinkedHashSet<String>();
    for (PCMetrics pcMetrics : m_PCMetrics)
      names.add(pcMetrics.getPCName());
    return names;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (PCMetrics pcMetrics : m_PCMetrics)
      sb.append(pcMetrics).append(System.lineSeparator());
    return sb.toString();
  }
}

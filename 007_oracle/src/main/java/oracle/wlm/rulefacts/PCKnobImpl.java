package oracle.wlm.rulefacts;

import java.util.Map;

import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.wlm.dbwlm.dbruntime.ResourceSettings;

/**
 * The change of the consumer groups of performance classes, carried out as an update of the
 * cluster's resource plan.
 */
public class PCKnobImpl extends KnobChgCommon
{
  private final Map<String, Integer> m_cgMap;

  /**
   * @param cgMap the new consumer group of each class changed
   */
  public PCKnobImpl(Map<String, Integer> cgMap)
  {
    m_cgMap = cgMap;
  }

  @Override
  public void makeItSo(WLMMediator mediator)
  {
    ResourceSettings changed = new ResourceSettings();
    for (Map.Entry<String, Integer> e : m_cgMap.entrySet())
      changed.addMapping(e.getKey(), String.valueOf(e.getValue()));
    mediator.updateResourcePlan(changed);
  }

  @Override
  public String toString()
  {
    return "consumer groups " + m_cgMap;
  }
}

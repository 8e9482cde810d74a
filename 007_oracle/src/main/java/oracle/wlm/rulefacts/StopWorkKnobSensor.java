package oracle.wlm.rulefacts;

import java.util.Collections;
import java.util.Map;

/**
 * Whether work can be stopped in a server pool: each of its services
 * ("db:service") and whether it is enabled.
 */
public class StopWorkKnobSensor extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_spId;
  private final Map<String, Boolean> m_stopWorkState;

  public StopWorkKnobSensor(String spId, Map<String, Boolean> stopWorkState)
  {
    m_spId = spId;
    m_stopWorkState = Collections.unmodifiableMap(stopWorkState);
  }

  /**
   * The sensor as a fact of the rules time step.
   */
  public StopWorkKnobSensor(int time, StopWorkKnobSensor other)
  {
    super(time);
    m_spId = other.m_spId;
    m_stopWorkState = other.m_stopWorkState;
  }

  /**
   * @return each service of the pool and whether it is enabled
   */
  public Map<String, Boolean> getStopWorkState()
  {
    return m_stopWorkState;
  }

  @Override
  public String toString()
  {
    return "StopWorkKnobSensor [rules time stamp = " + getTime() + ", spId = " + m_spId
           + ", services enabled = " + m_stopWorkState + "]";
  }
}

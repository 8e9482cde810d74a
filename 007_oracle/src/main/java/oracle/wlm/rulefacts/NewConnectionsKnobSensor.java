package oracle.wlm.rulefacts;

import java.util.Collections;
import java.util.Map;

/**
 * Where a server pool's services take new connections: for each server of
 * the pool, each service ("db:service") and whether it runs there.
 */
public class NewConnectionsKnobSensor extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_spId;
  private final Map<String, Map<String, Boolean>> m_svcSvrMap;

  public NewConnectionsKnobSensor(String spId, Map<String, Map<String, Boolean>> svcSvrMap)
  {
    m_spId = spId;
    m_svcSvrMap = Collections.unmodifiableMap(svcSvrMap);
  }

  /**
   * @return by server, each service and whether it runs there
   */
  public Map<String, Map<String, Boolean>> getSvcSvrMap()
  {
    return m_svcSvrMap;
  }

  @Override
  public String toString()
  {
    return "NewConnectionsKnobSensor [spId = " + m_spId + ", services by server = " + m_svcSvrMap + "]";
  }
}

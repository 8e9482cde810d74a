package oracle.sysman.assistants.dbma.backend.ha;

import java.util.HashMap;
import java.util.Map;

/**
 * The upgrade session's state of a cluster database's network: whether its listeners are the
 * clusterware's (RAC HA mode), the listeners found on each node and the HA listeners of each
 * instance, kept so that a cancelled step can undo what it set up.
 */
public class HACompManager
{
  private boolean m_racHAMode;
  private final Map<String, String[]> m_listeners = new HashMap<String, String[]>();
  private final Map<String, String[]> m_haListeners = new HashMap<String, String[]>();

  public HACompManager(boolean racHAMode)
  {
    m_racHAMode = racHAMode;
  }

  public boolean isRACHAMode()
  {
    return m_racHAMode;
  }

  public void setRACHAMode(boolean racHAMode)
  {
    m_racHAMode = racHAMode;
  }

  /** the listeners of the node, null when none were set */
  public String[] getListeners(String node)
  {
    return m_listeners.get(node);
  }

  public void setListeners(String node, String[] listeners)
  {
    m_listeners.put(node, listeners);
  }

  /** the HA listeners of the instance, null when none were set */
  public String[] getHAListeners(String instance)
  {
    return m_haListeners.get(instance);
  }

  public void setHAListeners(String instance, String[] listeners)
  {
    m_haListeners.put(instance, listeners);
  }
}

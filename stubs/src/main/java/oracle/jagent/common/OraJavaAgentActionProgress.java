// Stand-in of the clusterware's Java agent framework (not available here): the progress messages a resource action reports, by node.
package oracle.jagent.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a resource action reported while it ran: its output, keyed "NODE key" or by key.
 */
public class OraJavaAgentActionProgress
{
  private final Map<String, String> m_progress = new LinkedHashMap<String, String>();

  public synchronized void addProgress(String key, String value)
  {
    m_progress.put(key, value);
  }

  public synchronized Map<String, String> getAllProgress()
  {
    return new LinkedHashMap<String, String>(m_progress);
  }
}

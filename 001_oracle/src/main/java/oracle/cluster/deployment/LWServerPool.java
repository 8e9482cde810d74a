package oracle.cluster.deployment;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;

/**
 * What the helper reports of a server pool: its name, category, importance, sizes and servers.
 */
public class LWServerPool
{
  private final String m_name;
  private final String m_category;
  private final int m_importance;
  private final int m_minSize;
  private final int m_maxSize;
  private final List<String> m_activeServers;
  private final List<String> m_candidateServers;

  /**
   * @param maxSize the largest size, -1 for no limit
   * @throws LWServerPoolException if the name is empty or the sizes do not fit together
   */
  public LWServerPool(String name, String category, int importance, int minSize, int maxSize,
                      List<String> activeServers, List<String> candidateServers) throws LWServerPoolException
  {
    if (name == null || name.isEmpty() || minSize < 0 || maxSize < -1 || (maxSize != -1 && maxSize < minSize))
    {
      throw new LWServerPoolException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "LWServerPool-" + name);
    }
    m_name = name;
    m_category = category;
    m_importance = importance;
    m_minSize = minSize;
    m_maxSize = maxSize;
    m_activeServers = new ArrayList<String>(activeServers);
    m_candidateServers = new ArrayList<String>(candidateServers);
  }

  public String getName()
  {
    return m_name;
  }

  public String getCategory()
  {
    return m_category;
  }

  public int getImportance()
  {
    return m_importance;
  }

  public int getMinSize()
  {
    return m_minSize;
  }

  public int getMaxSize()
  {
    return m_maxSize;
  }

  public List<String> getActiveServers()
  {
    return m_activeServers;
  }

  public List<String> getCandidateServers()
  {
    return m_candidateServers;
  }
}

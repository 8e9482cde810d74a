package oracle.wlm.rulefacts;

import java.io.Serializable;
import java.util.Map;

import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * A server pool found in a physical domain: its sizes, importance and the
 * services that run in it ("db:service" to whether the service is not a
 * singleton). Its id is the pool id that the domain gives for its name.
 */
public abstract class ServerPoolFound implements Serializable {
  private static final long serialVersionUID = 1L;

  private final PhysDomain m_physDomain;
  private final String m_spName;
  private final int m_maxSize;
  private final int m_minSize;
  private final int m_currSize;
  private final int m_importance;
  private final Map<String, Boolean> m_services;

  protected ServerPoolFound(PhysDomain physDomain, String spName, int maxSize,
   int minSize, int currSize, int importance, Map<String, Boolean> services)
  {
    m_physDomain = physDomain;
    m_spName = spName;
    m_maxSize = maxSize;
    m_minSize = minSize;
    m_currSize = currSize;
    m_importance = importance;
    m_services = services;
  }

  public String getId() {
    return m_physDomain.getSpId(m_spName);
  }

  public PhysDomain getPhysDomain() {
    return m_physDomain;
  }

  public String getSpName() {
    return m_spName;
  }

  /**
   * @return the maximum size, -1 when the pool has no maximum
   */
  public int getMaxSize() {
    return m_maxSize;
  }

  public int getMinSize() {
    return m_minSize;
  }

  public int getCurrSize() {
    return m_currSize;
  }

  public int getImportance() {
    return m_importance;
  }

  public Map<String, Boolean> getServices() {
    return m_services;
  }

  public String toString() {
    return getClass().getSimpleName() + "[" + getId() + " size=" + m_currSize + " min=" + m_minSize
      + " max=" + m_maxSize + " importance=" + m_importance + " services=" + m_services + "]";
  }
}

package oracle.wlm.schemahelpers;

import oracle.wlm.rulefacts.SpType;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * A server pool of a policy of the policy set: the sizes and importance the
 * policy gives it (its directive, or the policy's override of it), in the
 * physical domain of its database tier.
 */
public class PolicyServerPool
{
  private final PhysDomain m_physDomain;
  private final String m_spName;
  private final int m_minSize;
  private final int m_maxSize;
  private final int m_importance;
  private final String m_tierName;
  private final SpType m_type;

  public PolicyServerPool(PhysDomain physDomain, String spName, int minSize, int maxSize,
                          int importance, String tierName, SpType type)
  {
    m_physDomain = physDomain;
    m_spName = spName;
    m_minSize = minSize;
    m_maxSize = maxSize;
    m_importance = importance;
    m_tierName = tierName;
    m_type = type;
  }

  /**
   * @return the pool's id in its domain
   */
  public String getSpId()
  {
    return m_physDomain.getSpId(m_spName);
  }

  public int getMinSize()
  {
    return m_minSize;
  }

  public int getMaxSize()
  {
    return m_maxSize;
  }

  public int getImportance()
  {
    return m_importance;
  }

  public SpType getSpType()
  {
    return m_type;
  }

  @Override
  public String toString()
  {
    return "PolicyServerPool [tier = " + m_tierName + ", name = " + m_spName + ", min = "
           + m_minSize + ", max = " + m_maxSize + ", importance = " + m_importance
           + ", type = " + m_type + "]";
  }
}

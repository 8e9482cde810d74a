package oracle.cluster.impl.common;

import oracle.cluster.common.ManageableEntity;

/**
 * Base of the managed entities: their name in the clusterware and the name their user gave them.
 */
public abstract class ManageableEntityImpl implements ManageableEntity
{
  /** the name in the clusterware, e.g. "ora.orcl.db" */
  protected String m_name;

  /** the name the user gave, e.g. "orcl" */
  protected String m_displayName;

  @Override
  public String getName()
  {
    return m_name;
  }

  @Override
  public String getUserAssignedName()
  {
    return m_displayName;
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}

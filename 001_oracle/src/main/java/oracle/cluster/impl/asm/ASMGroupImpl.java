package oracle.cluster.impl.asm;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;

/**
 * The resource group "ora.asmgroup" that ASM, its listeners and its networks run in.
 */
public class ASMGroupImpl
{
  private final CRSEntity m_group;

  ASMGroupImpl(CRSEntity group)
  {
    m_group = group;
  }

  public String getName()
  {
    return m_group.entityName();
  }

  /** the number of instances of the group (its CARDINALITY) */
  public String getCardinality() throws CRSException
  {
    return m_group.getAttribute("CARDINALITY").getValue();
  }
}

package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMInstance;
import oracle.cluster.database.Instance;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.database.InstanceImpl;
import oracle.cluster.server.Node;

/**
 * One instance of an ASM resource (ASM, its proxy, its IO servers) as the clusterware reports it:
 * the node it is on and its state.
 */
public class ASMInstanceImpl extends InstanceImpl implements ASMInstance
{
  private final String m_id;

  /**
   * @param res the resource of the instance
   * @param id its number among the instances of the resource
   * @param instName its name ("+ASM1")
   * @param state the clusterware's state of the instance
   */
  ASMInstanceImpl(CRSResourceImpl res, String id, String instName, Node node, String state)
  {
    m_crsResource = res;
    m_name = res.getName();
    m_displayName = instName;
    m_id = id;
    m_node = node;
    m_state = Instance.InstanceState.getEnumMember(state == null ? "" : state);
    m_isDBInstance = false;
  }

  public String getID()
  {
    return m_id;
  }
}

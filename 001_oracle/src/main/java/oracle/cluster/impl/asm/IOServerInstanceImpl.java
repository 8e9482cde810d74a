package oracle.cluster.impl.asm;

import oracle.cluster.asm.IOServerInstance;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.server.Node;

/**
 * One instance of the ASM IO servers ("+IOS1") on a node.
 */
public class IOServerInstanceImpl extends ASMInstanceImpl implements IOServerInstance
{
  IOServerInstanceImpl(CRSResourceImpl res, String id, String instName, Node node, String state)
  {
    super(res, id, instName, node, state);
  }
}

package oracle.ops.mgmt.has;

/**
 * Nodes that are not active in the cluster (PRKH-1006, followed by their names).
 */
public class NodeNotFoundException extends HASException
{
  public NodeNotFoundException(String[] nodes)
  {
    super(NLSMessage.getNLSMessage("1006") + String.join(",", nodes));
  }
}

package oracle.cluster.verification;

import java.util.List;

/**
 * The results of a discovery of the networks of the nodes: the result of each node, and the
 * subnets found on them with the interfaces of each node on each subnet.
 */
public interface NodeConnectivityResultSet extends VerificationResultSet
{
  public List<SubnetAndInterfaceInfo> getAvailableSubnets();
}

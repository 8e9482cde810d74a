/*
 * Exercises the network layer on the local machine through several routes. The command handler
 * gets interface data from a helper command that GlobalHandler runs. VerifyNetwork checks
 * reachability and TCP connectivity. Static helpers of NetworkUtility and NetworkDataDiscovery are
 * fed hand-built NetworkInfo sets. The tests that submit commands or open connections rely on this
 * host resolving its own name and the name localnode.
 */
package oracle.ops.verification.framework.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import oracle.ops.mgmt.command.Command;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The network checks of the nodes through their CVU helper: the interfaces a node has, the
 * nodes it reaches and the TCP connectivity between the interfaces of a subnet.
 */
public class VerifyNetworkTest
{
  /**
   * Builds a NetworkInfo on the interface name lo with only the node and the address set; each
   * test adds a subnet or a type as it needs.
   */
  private static NetworkInfo network(String node, String ip)
  {
    NetworkInfo n = new NetworkInfo();
    n.setNodeName(node);
    n.setInterfaceName("lo");
    n.setIPAddress(ip);
    return n;
  }

  @Test
  public void theHelperGivesTheInterfacesOfTheNode()
  {
    String node = VerificationUtil.getLocalNode();
    CommandHandler handler = CommandHandlerFactory.createCommandHandler();
    VerificationCommand cmd = handler.generateGetIfInfoCommand(node);
    // The command must be run before parsing, and both parse calls below take the same cmd, so
    // they read the same output.
    new GlobalHandler().submit(new Command[] { cmd }, 0, new ResultSet());
    ResultSet rs = new ResultSet();
    Set<NetworkInfo> withLoopback = handler.parseGetIfInfoCommandOutput(cmd, rs, true);
    Set<NetworkInfo> withoutLoopback = handler.parseGetIfInfoCommandOutput(cmd, rs, false);
    assertTrue(withLoopback.stream().anyMatch(n -> n.getIPAsString().equals("127.0.0.1")
                                                   && n.getSubnetMaskAsString().equals("255.0.0.0")));
    assertTrue(withoutLoopback.stream().noneMatch(n -> n.getIPAsString().equals("127.0.0.1")));
    assertFalse(rs.anyFailure());
  }

  @Test
  public void theLocalNodeReachesItselfButNoUnresolvableName() throws Exception
  {
    // Names under the reserved .invalid top-level domain never resolve, so the second target fails
    // on any host.
    String[] targets = { VerificationUtil.getLocalNode(), "no-such-host.invalid" };
    boolean[] reached = new boolean[2];
    String[] errors = new String[2];
    // Returns false because one target is unreached, while reached and errors are filled index by
    // index in the order of targets.
    assertFalse(new VerifyNetwork().checkReachFromLocalNode(targets, reached, errors));
    assertTrue(reached[0]);
    assertFalse(reached[1]);
    assertTrue(errors[1].contains("no-such-host.invalid"));
  }

  @Test
  public void theInterfacesOfTwoNodesConnectByTCP() throws Exception
  {
    // two nodes of this machine: its own name and the name that always runs here
    Subnet subnet = new Subnet("127.0.0.0", "255.0.0.0");
    subnet.addNetwork(network(VerificationUtil.getLocalNode(), "127.0.0.1"));
    subnet.addNetwork(network("localnode", "127.0.0.1"));
    // Yields one matrix per subnet passed in, so the single subnet here gives exactly one.
    Collection<TCPMatrix> matrices = new VerifyNetwork().checkSubnetTCPConnectivity(Arrays.asList(subnet));
    assertEquals(1, matrices.size());
    TCPMatrix matrix = matrices.iterator().next();
    // The matrix's toString is the failure message, so it shows which pairs failed.
    assertTrue(matrix.isAllSuccess(), matrix.toString());
  }

  @Test
  public void aNodeWithoutNetworksDoesNotStopTheChecksOfTheOthers()
  {
    HashMap<String, Set<NetworkInfo>> map = new HashMap<String, Set<NetworkInfo>>();
    NetworkInfo v6 = network("node2", "fd00::1");
    v6.setSubnet("fd00::");
    // node1 maps to a null set, and the check still answers from node2's IPv6-only network.
    map.put("node1", null);
    map.put("node2", new HashSet<NetworkInfo>(Arrays.asList(v6)));
    assertTrue(NetworkUtility.isPureIPv6Env(map));
  }

  @Test
  public void theTypesOfTheNetworksAndTheErrorsOfFailedNodes()
  {
    NetworkInfo pub = network("node1", "10.0.0.1");
    pub.setNetworkType(NetworkConstants.NetworkType.PUBLIC);
    // The false flag is passed with a single public network, and the result lists that type once.
    assertEquals(Arrays.asList(NetworkConstants.NetworkType.PUBLIC),
                 NetworkDataDiscovery.getClusterNetworkTypes(new HashSet<NetworkInfo>(Arrays.asList(pub)), false));

    HashMap<String, Set<ErrorDescription>> failed = new HashMap<String, Set<ErrorDescription>>();
    failed.put("node1", new HashSet<ErrorDescription>(Arrays.asList(new ErrorDescription("no interfaces"))));
    ResultSet rs = new ResultSet();
    // The key set chooses which failed nodes are reported; here it holds every node in the map, so
    // the error text must reach the result set.
    NetworkDataDiscovery.addFailedNodesErrorDescriptions(failed, failed.keySet(), rs);
    assertTrue(rs.getAllErrorsStr().contains("no interfaces"), rs.getAllErrorsStr());
  }
}

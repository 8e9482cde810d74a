package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The reachability and connectivity checks of the networks: the nodes reached from the local
 * node or from a source node, the interfaces of each subnet that reach each other (by echo, by
 * TCP, by RDS over InfiniBand), packets of the MTU that pass a subnet unfragmented, and the IPMP
 * groups of the nodes. The echoes are sent by the CVU helper of the node they leave from
 * ("-ping" destination [-src address] [-size bytes]).
 */
public class VerifyNetwork
{
  /** the bytes of the IP and ICMP headers in a packet */
  private static final int IP_ICMP_HEADER_SIZE = 28;

  /**
   * Checks that the local node reaches each of the nodes (or addresses).
   *
   * @return true when it reaches all; the flag and the error of each are set by index
   * @throws NetworkException when the local node is not known
   */
  public boolean checkReachFromLocalNode(String[] nodeList, boolean[] nodeConArray, String[] nodeErrorArray)
    throws NetworkException
  {
    String localNode = VerificationUtil.getLocalNode();
    if (!VerificationUtil.isStringGood(localNode))
    {
      throw new NetworkException("the local node is not known");
    }
    return checkReach(localNode, nodeList, nodeConArray, nodeErrorArray);
  }

  /**
   * Checks that the source node reaches each of the nodes.
   */
  public boolean checkReachFromSrcNode(String[] nodeList, boolean[] nodeConArray, String srcNode,
                                       String[] nodeErrorArray)
  {
    return checkReach(srcNode, nodeList, nodeConArray, nodeErrorArray);
  }

  private boolean checkReach(String srcNode, String[] targets, boolean[] conArray, String[] errArray)
  {
    VerificationCommand[] cmds = new VerificationCommand[targets.length];
    for (int i = 0; i < targets.length; i++)
    {
      cmds[i] = new VerificationCommand(srcNode, new String[] { "-ping", targets[i] }, null);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    boolean all = true;
    for (int i = 0; i < targets.length; i++)
    {
      conArray[i] = reached(cmds[i]);
      if (!conArray[i])
      {
        errArray[i] = pingError(cmds[i], targets[i]);
        Trace.out("Node " + targets[i] + " is not reached from node " + srcNode + ": " + errArray[i]);
        all = false;
      }
    }
    return all;
  }

  private static boolean reached(VerificationCommand cmd)
  {
    return cmd.getResult().getStatus() == Result.SUCCESS && cmd.getVfyCode() == 0;
  }

  private static String pingError(VerificationCommand cmd, String target)
  {
    String details = cmd.fetchExecutionDetailsMessage();
    if (VerificationUtil.isStringGood(details))
    {
      return details;
    }
    String value = cmd.getOutput();
    return VerificationUtil.isStringGood(value) ? value : target + " is not reachable";
  }

  /**
   * Checks that the interfaces of each subnet reach each other by echo, from each interface's
   * node and address; a matrix for each subnet is added to the list.
   *
   * @param stopOnFailure stop at the first subnet whose interfaces do not all reach each other
   * @return true when there were subnets to check; the nodes where the helper could not run fail
   *         in the result set with status 2
   * @throws NetworkException when the helper ran on no node
   */
  public boolean checkSubnetConnectivity(Collection<Subnet> subnets, Vector<ConMatrix> matrixList,
                                         ResultSet resultSet, boolean stopOnFailure)
    throws NetworkException
  {
    if (subnets == null || subnets.isEmpty())
    {
      return false;
    }
    for (Subnet subnet : subnets)
    {
      ConMatrix matrix = pingMatrix(subnet, resultSet, null);
      matrixList.add(matrix);
      if (stopOnFailure && matrix.getStatus() != 1)
      {
        break;
      }
    }
    return true;
  }

  /**
   * Checks that the interfaces of each InfiniBand subnet reach each other over RDS (rds-ping run
   * on the nodes); a matrix for each subnet is added to the list.
   *
   * @throws NetworkException when rds-ping ran on no node
   */
  public void checkRDSSubnetConnectivity(Collection<Subnet> subnets, Vector<ConMatrix> matrixList,
                                         ResultSet resultSet)
    throws NetworkException
  {
    for (Subnet subnet : subnets)
    {
      matrixList.add(pingMatrix(subnet, resultSet, "rds-ping"));
    }
  }

  /**
   * Has each interface of the subnet echo each other, with the helper's echo or the program
   * given (its arguments -c 1 -I source destination, exit status 0 when reached).
   */
  private ConMatrix pingMatrix(Subnet subnet, ResultSet resultSet, String program) throws NetworkException
  {
    List<NetworkInfo> networks = new ArrayList<NetworkInfo>(subnet.getNetworks());
    int n = networks.size();
    String[] nodes = new String[n];
    String[] interfaces = new String[n];
    String[] ips = new String[n];
    for (int i = 0; i < n; i++)
    {
      nodes[i] = networks.get(i).getNodeName();
      interfaces[i] = networks.get(i).getInterfaceName();
      ips[i] = networks.get(i).getIPAsString();
    }
    ConMatrix matrix = new ConMatrix(subnet.getSubnet(), nodes, ips, interfaces);
    List<VerificationCommand> cmds = new ArrayList<VerificationCommand>();
    List<int[]> pairs = new ArrayList<int[]>();
    for (int i = 0; i < n; i++)
    {
      for (int j = 0; j < n; j++)
      {
        if (i == j)
        {
          continue;
        }
        cmds.add((program == null)
                 ? new VerificationCommand(nodes[i], new String[] { "-ping", ips[j], "-src", ips[i] }, null)
                 : new RunGenericCommand(nodes[i], program, null, new String[] { "-c", "1", "-I", ips[i], ips[j] },
                                         null));
        pairs.add(new int[] { i, j });
      }
    }
    new GlobalHandler().submit(cmds.toArray(new VerificationCommand[0]), 0, new ResultSet());
    boolean anyRan = cmds.isEmpty();
    for (int k = 0; k < cmds.size(); k++)
    {
      VerificationCommand cmd = cmds.get(k);
      int[] pair = pairs.get(k);
      if (cmd.getResult().getStatus() != Result.SUCCESS)
      {
        resultSet.addResult(nodes[pair[0]], Result.OPERATION_FAILED);
        resultSet.addErrorDescription(nodes[pair[0]], new ErrorDescription(pingError(cmd, ips[pair[1]])));
        continue;
      }
      anyRan = true;
      matrix.setReachable(pair[0], pair[1], cmd.getVfyCode() == 0);
    }
    if (!anyRan)
    {
      throw new NetworkException("the connectivity of subnet " + subnet.getSubnet() + " could not be checked on any node");
    }
    Trace.out("Connectivity of subnet " + subnet.getSubnet() + ": " + matrix);
    return matrix;
  }

  /**
   * Checks that the interfaces of each subnet reach each other by TCP: a server on each address,
   * a client on each address connecting to the servers of the other nodes.
   *
   * @return a matrix for each subnet
   */
  public Collection<TCPMatrix> checkSubnetTCPConnectivity(Collection<Subnet> subnets) throws NetworkException
  {
    Collection<TCPMatrix> matrixList = new ArrayList<TCPMatrix>();
    for (Subnet subnet : subnets)
    {
      TCPMatrix matrix = new TCPMatrix(subnet);
      matrix.runTCPServers();
      try
      {
        matrix.runTCPClients();
      }
      finally
      {
        matrix.killTCPServers();
      }
      matrixList.add(matrix);
    }
    return matrixList;
  }

  /**
   * Checks that a packet as large as each interface's MTU passes from it to the others of the
   * subnet without being fragmented.
   *
   * @return true when it passes between all; the nodes it does not pass from fail with status 3
   */
  public boolean checkMTUWithoutFragment(List<NetworkInfo> networks, String subnet, ResultSet resultSet)
  {
    List<VerificationCommand> cmds = new ArrayList<VerificationCommand>();
    for (NetworkInfo src : networks)
    {
      for (NetworkInfo dest : networks)
      {
        if (src == dest)
        {
          continue;
        }
        cmds.add(new VerificationCommand(src.getNodeName(), new String[] {
          "-ping", dest.getIPAsString(), "-src", src.getIPAsString(), "-size",
          String.valueOf(src.getMTU() - IP_ICMP_HEADER_SIZE) }, null));
      }
    }
    new GlobalHandler().submit(cmds.toArray(new VerificationCommand[0]), 0, new ResultSet());
    boolean all = true;
    for (VerificationCommand cmd : cmds)
    {
      String node = cmd.getNode();
      if (cmd.getResult().getStatus() != Result.SUCCESS)
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription(pingError(cmd, subnet)));
        all = false;
      }
      else if (cmd.getVfyCode() != 0)
      {
        resultSet.addResult(node, Result.VERIFICATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("subnet " + subnet + ", node " + node + ": "
                                                                 + pingError(cmd, subnet)));
        all = false;
      }
      else if (resultSet.getResult(node) == null)
      {
        resultSet.addResult(node, Result.SUCCESS);
      }
    }
    return all;
  }

  /**
   * @return the interfaces of the IPMP groups of each node (group and interface name), read with
   *         ipmpstat where the system has IPMP (Solaris); elsewhere a node has none
   */
  public HashMap<String, List<NetworkInfo>> getIPMPConfigInfo(String[] nodeList, ResultSet resultSet)
  {
    HashMap<String, List<NetworkInfo>> groups = new HashMap<String, List<NetworkInfo>>();
    for (String node : nodeList)
    {
      groups.put(node, new ArrayList<NetworkInfo>());
    }
    if (!VerificationUtil.isPlatformSolaris())
    {
      return groups;
    }
    RunGenericCommand[] cmds = new RunGenericCommand[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new RunGenericCommand(nodeList[i], "/usr/sbin/ipmpstat", null,
                                      new String[] { "-P", "-o", "GROUP,INTERFACE", "-i" }, null);
    }
    new GlobalHandler().submit(cmds, 0, resultSet);
    for (RunGenericCommand cmd : cmds)
    {
      if (cmd.getResult().getStatus() != Result.SUCCESS || cmd.getVfyCode() != 0)
      {
        continue;
      }
      for (String line : (String[]) cmd.getResult().getResultInfoSet().get(1))
      {
        String[] groupIf = line.trim().split(":");
        if (groupIf.length == 2 && !groupIf[0].isEmpty())
        {
          NetworkInfo network = new NetworkInfo();
          network.setNodeName(cmd.getNode());
          network.setGroupName(groupIf[0]);
          network.setInterfaceName(groupIf[1]);
          groups.get(cmd.getNode()).add(network);
        }
      }
    }
    return groups;
  }
}

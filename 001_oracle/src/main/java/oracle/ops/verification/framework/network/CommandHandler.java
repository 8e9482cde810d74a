package oracle.ops.verification.framework.network;

import java.util.HashSet;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The discovery of a node's networks through the CVU helper: the command that asks it for the
 * interfaces of the node ("-getifinfo") and the reading of its answer, one NWINFO record an
 * address (IFNAME, IP, SUBNET, MASK, MAC, MTU, LOOPBACK).
 */
public class CommandHandler
{
  /** the status of an interface that is up */
  private static final int STATUS_UP = 22;

  public VerificationCommand generateGetIfInfoCommand(String node)
  {
    return new VerificationCommand(node, new String[] { "-getifinfo" }, null);
  }

  /**
   * @return the networks of the node the command ran on; the loopback's only where asked. A
   *         record that cannot be read fails the node in the result set.
   */
  public Set<NetworkInfo> parseGetIfInfoCommandOutput(VerificationCommand command, ResultSet resultSet,
                                                      boolean includeLoopback)
  {
    Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
    String node = command.getNode();
    for (String record : VerificationUtil.fetchTextByTagsRepeat(command.getOutput(), "NWINFO"))
    {
      boolean loopback = Boolean.parseBoolean(VerificationUtil.fetchTextByTags(record, "LOOPBACK"));
      if (loopback && !includeLoopback)
      {
        continue;
      }
      try
      {
        NetworkInfo network = new NetworkInfo();
        network.setNodeName(node);
        network.setInterfaceName(VerificationUtil.fetchTextByTags(record, "IFNAME"));
        network.setIPAddress(VerificationUtil.fetchTextByTags(record, "IP"));
        network.setSubnet(VerificationUtil.fetchTextByTags(record, "SUBNET"));
        network.setSubnetMask(VerificationUtil.fetchTextByTags(record, "MASK"));
        network.setMacAddress(VerificationUtil.fetchTextByTags(record, "MAC"));
        network.setMTU(Integer.parseInt(VerificationUtil.fetchTextByTags(record, "MTU")));
        network.setHardwareType(loopback ? "Local Loopback" : "Ethernet");
        network.setStatus(STATUS_UP);
        networks.add(network);
      }
      catch (IllegalArgumentException e)
      {
        Trace.out("cannot read the interface record " + record + " of node " + node + ": " + e);
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("cannot read the interface record "
                                                                 + record + " of node " + node));
      }
    }
    return networks;
  }
}

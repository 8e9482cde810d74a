/*
 * Runs one shell test per node for the IPMI character devices and returns one result per node in
 * input order; a node whose command throws is reported false and is also named in an exception
 * that still carries every result.
 */
package oracle.cluster.impl.network;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.network.IPMICheck;
import oracle.cluster.network.IPMICheckException;
import oracle.cluster.network.IPMICheckResult;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Looks on each node for the device of the IPMI driver (/dev/ipmi0, /dev/ipmi/0 or
 * /dev/ipmidev/0, as the driver names it), through the native system's commands on the node.
 */
public class IPMICheckImpl implements IPMICheck
{
  private static final String[] IPMI_DEVICES = {"/dev/ipmi0", "/dev/ipmi/0", "/dev/ipmidev/0"};

  public IPMICheckResult[] checkIPMI(String[] nodes) throws IPMICheckException
  {
    // One native system is made and used for every node.
    NativeSystem system = new SystemFactory().CreateSystem();
    StringBuilder test = new StringBuilder();
    for (String dev : IPMI_DEVICES)
    {
      // Joins the tests with ||, e.g. test -c /dev/ipmi0 || test -c /dev/ipmi/0 || test -c
      // /dev/ipmidev/0, so the first device found ends the check.
      test.append(test.length() > 0 ? " || " : "").append("test -c ").append(dev);
    }
    // exit status 0: a device; 1: none; anything else: the node could not be asked
    String script = "if " + test + "; then exit 0; else exit 1; fi";
    IPMICheckResult[] results = new IPMICheckResult[nodes.length];
    List<String> unchecked = new ArrayList<String>();
    for (int i = 0; i < nodes.length; i++)
    {
      boolean exists = false;
      try
      {
        CommandResult result = new CommandResult(system.runCmd("/bin/sh", new String[] {"-c", script}, null, nodes[i]));
        exists = result.getStatus();
      }
      catch (RuntimeException e)
      {
        // Only runtime exceptions are caught; exists stays false, so the node is still traced and
        // given a false result below.
        Trace.out("IPMI device of node " + nodes[i] + " could not be checked: " + e.getMessage());
        unchecked.add(nodes[i]);
      }
      Trace.out("IPMI device on node " + nodes[i] + ": " + exists);
      results[i] = new Result(nodes[i], exists);
    }
    // Thrown only after every node has been tried, with the full results array, so callers can
    // still use the nodes that were checked.
    if (!unchecked.isEmpty())
    {
      throw new IPMICheckException("The IPMI device of nodes " + unchecked + " could not be checked", results);
    }
    return results;
  }

  private static class Result implements IPMICheckResult
  {
    private final String m_node;
    private final boolean m_exists;

    Result(String node, boolean exists)
    {
      m_node = node;
      m_exists = exists;
    }

    public String getNodeName()
    {
      return m_node;
    }

    public boolean ipmiDeviceExists()
    {
      return m_exists;
    }
  }
}

package oracle.cluster.cmdtools;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs oifcfg, the interface configuration tool of a clusterware home, and reads its answers:
 * the interfaces of a node ("oifcfg iflist -p -n": name, subnet, PRIVATE, PUBLIC or UNKNOWN, and
 * the netmask, or the prefix length for IPv6) and the interfaces the cluster uses ("oifcfg
 * getif": name, subnet, scope global or a node, and the uses such as public or
 * cluster_interconnect,asm).
 */
public class OIFCFGUtil extends CmdToolUtil
{
  /** the name of the tool */
  public static final String OIFCFGUTL = "oifcfg";

  /**
   * @param location the directory of the tool (the bin directory of a clusterware home)
   */
  public OIFCFGUtil(String location) throws CmdToolUtilException
  {
    super(OIFCFGUTL, location);
  }

  /**
   * @param skipCopy whether the tool is at the location on the node it runs on, so that it
   *        needs no copy there
   * @param copyDependencies whether the files the tool needs are copied with it
   */
  public OIFCFGUtil(String location, boolean skipCopy, boolean copyDependencies) throws CmdToolUtilException
  {
    super(OIFCFGUTL, location);
    Trace.out("oifcfg of " + location + (skipCopy ? " runs in place" : " may need a copy"));
  }

  /**
   * @return the interfaces of this node
   */
  public List<OIFCFGResult> listInterfaces() throws CmdToolUtilException
  {
    return listInterfaces("localnode");
  }

  /**
   * @return the interfaces of the node, with their subnets and masks
   */
  public List<OIFCFGResult> listInterfaces(String node) throws CmdToolUtilException
  {
    List<OIFCFGResult> results = new ArrayList<OIFCFGResult>();
    for (String[] f : run(node, "iflist", "-p", "-n"))
    {
      if (f.length < 3)
      {
        continue;
      }
      String mask = (f.length > 3) ? f[3] : null;
      results.add(result(f[0], f[1], f[2], mask, null));
    }
    return results;
  }

  /**
   * @return the interfaces the cluster uses, with their scope and uses
   */
  public List<OIFCFGResult> listClusterInterfaces() throws CmdToolUtilException
  {
    List<OIFCFGResult> results = new ArrayList<OIFCFGResult>();
    for (String[] f : run("localnode", "getif"))
    {
      if (f.length < 4)
      {
        continue;
      }
      String subnet = f[1];
      String prefix = null;
      if (subnet.contains("/"))
      {
        prefix = subnet.substring(subnet.indexOf('/') + 1);
        subnet = subnet.substring(0, subnet.indexOf('/'));
      }
      results.add(result(f[0], subnet, f[3], prefix, f[2]));
    }
    return results;
  }

  private OIFCFGResult result(String name, String subnet, String type, String mask, String scope)
      throws CmdToolUtilException
  {
    try
    {
      InetAddress addr = InetAddress.getByName(subnet);
      if (IPAddressUtil.isIPv4AddressString(subnet))
      {
        return new OIFCFGResult(name, addr, type, (mask == null) ? null : InetAddress.getByName(mask), scope);
      }
      return new OIFCFGResult(name, addr, type, (mask == null) ? -1 : Integer.parseInt(mask), scope);
    }
    catch (UnknownHostException | NumberFormatException | IPAddressException e)
    {
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "oifcfg " + name + " " + subnet);
    }
  }

  /**
   * @return the fields of each line the tool printed
   */
  private List<String[]> run(String node, String... args) throws CmdToolUtilException
  {
    CommandResult result = execute(node, args, null, true, true);
    if (!result.getStatus())
    {
      String[] err = result.getOSStrings();
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "oifcfg " + String.join(" ", args) + ": "
                                     + ((err == null) ? "" : String.join(" ", err)));
    }
    List<String[]> lines = new ArrayList<String[]>();
    String[] out = result.getResultString();
    if (out != null)
    {
      for (String line : out)
      {
        if (line != null && !line.trim().isEmpty())
        {
          lines.add(line.trim().split("\\s+"));
        }
      }
    }
    return lines;
  }
}

package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * A wrapper on the ASM discovery tool of a home (bin/kfod): the ASM instances running on a node,
 * from the lines "SID HOME [HOST]" of kfod op=insts, the disks whose ASM header tells another size
 * than the disk has, from the lines "SIZE_MB PATH GROUP HEADER_SIZE_MB" of kfod op=disks, and
 * whether the cluster is in a rolling migration, from the active and software versions the home's
 * crsctl reports; the disks it discovers and whether the ASM client credentials give access to ASM
 * (kfod op=credverify).
 */
public class KFODUtil
{
  private static final String KFOD = new SystemFactory().CreateSystem().getExeName("kfod");
  private static final String CRSCTL = new SystemFactory().CreateSystem().getExeName("crsctl");
  private static final boolean s_isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
  // an ASM SID: "+ASM1" on Unix, "<service>+ASM1" elsewhere
  private static final String SID_PATTERN = s_isUnixSystem ? "\\+.+" : ".+\\+.+";
  // the last bracketed text of a crsctl query line, e.g. "... is [19.0.0.0.0]"
  // the path kfod gives a disk of the ASM filter driver: "AFD:LABEL"
  private static final String AFD_PREFIX = "AFD:";
  private static final Pattern BRACKETED = Pattern.compile(".*\\[([^\\]]*)\\]");

  private final String m_home;
  private final CmdToolUtil m_cmdTool;
  private final CmdToolUtil m_crsctl;
  /** whether the home is not yet configured (a home of the installation media) */
  private final boolean m_unconfiguredHome;
  private String m_oracleBase = null;

  /**
   * @param oracleHome the home whose bin directory holds kfod
   * @throws CmdToolUtilException when the home is not a directory
   */
  public KFODUtil(String oracleHome) throws CmdToolUtilException
  {
    this(oracleHome, false);
  }

  /**
   * @param oracleHome the home whose bin directory holds kfod
   * @param unconfiguredHome true for a home not yet configured (of the installation media): kfod
   *        is given the home's libraries (lib) in its environment
   * @throws CmdToolUtilException when the home is not a directory
   */
  public KFODUtil(String oracleHome, boolean unconfiguredHome) throws CmdToolUtilException
  {
    CmdToolUtil.assertDir(oracleHome, true);
    m_home = oracleHome;
    m_unconfiguredHome = unconfiguredHome;
    String toolLoc = oracleHome + File.separator + "bin";
    m_cmdTool = new CmdToolUtil(KFOD, toolLoc);
    m_crsctl = new CmdToolUtil(CRSCTL, toolLoc);
  }

  /**
   * @param oracleBase the base kfod is given in its environment (ORACLE_BASE); null for none
   */
  public void setOracleBaseLocation(String oracleBase)
  {
    m_oracleBase = oracleBase;
  }

  private String[] env()
  {
    List<String> env = new ArrayList<String>();
    env.add("ORACLE_HOME=" + m_home);
    if (m_oracleBase != null && !m_oracleBase.trim().isEmpty())
      env.add("ORACLE_BASE=" + m_oracleBase);
    if (m_unconfiguredHome)
      env.add("LD_LIBRARY_PATH=" + m_home + File.separator + "lib");
    return env.toArray(new String[0]);
  }

  /**
   * @param discoveryString the ASM discovery string (paths and patterns, comma separated)
   * @return the lines of kfod op=disks of the disks the string discovers on the node whose ASM
   *         header tells another size than the disk has ("SIZE_MB PATH GROUP HEADER_SIZE_MB"); a
   *         disk without an ASM header (its header size not a number) is none of them
   * @throws CmdToolUtilException when kfod fails on the node
   */
  public List<String> getMissizedASMDiskList(String node, String discoveryString) throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(node);
    CommandResult result = m_cmdTool.execute(node, new String[] {"op=disks", "disks=all", "asm_diskstring=" + discoveryString,
                                                                 "dscvgroup=TRUE", "nohdr=TRUE"}, env(), true);
    String[] lines = result.getResultString();
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, KFOD, node,
                                     lines == null ? "" : String.join(" ", lines));
    }
    List<String> missized = new ArrayList<String>();
    for (String line : lines == null ? new String[0] : lines)
    {
      String[] tokens = line.trim().split("\\s+");
      if (tokens.length < 4 || !tokens[0].matches("\\d+") || !tokens[3].matches("\\d+"))
        continue;
      if (Long.parseLong(tokens[0]) != Long.parseLong(tokens[3]))
      {
        Trace.out("ASM disk " + tokens[1] + " has " + tokens[0] + " MB, its header tells " + tokens[3] + " MB");
        missized.add(line.trim());
      }
    }
    return missized;
  }

  /**
   * Validates the ASM client data file given for an installation (kfod op=credverify): kfod
   * connects with its credentials to the ASM of the cluster that wrote it.
   * @throws CmdToolUtilException when the credentials do not give access to that ASM
   */
  public void validateASMCredentials(String credFile) throws CmdToolUtilException
  {
    credVerify(new String[] {"op=credverify", "asm_credfile=" + credFile});
  }

  /**
   * Validates the ASM client credentials that the configured home keeps (kfod op=credverify).
   * @throws CmdToolUtilException when they do not give access to the cluster's ASM
   */
  public void validateASMCredentials() throws CmdToolUtilException
  {
    credVerify(new String[] {"op=credverify"});
  }

  private void credVerify(String[] args) throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.executeLocally(args, env());
    if (!result.getStatus())
    {
      String[] lines = result.getResultString();
      String err = result.getErrorString();
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, KFOD, "localnode",
                                     (err != null && !err.trim().isEmpty()) ? err.trim()
                                     : (lines == null ? "" : String.join(" ", lines)));
    }
  }

  /**
   * @return the disks kfod op=disks discovers on the node with ASM's discovery string, each by
   *         its path, a disk of the ASM filter driver by its label (its path without "AFD:")
   * @throws CmdToolUtilException when kfod fails on the node
   */
  public List<String> getASMDiskList(String node) throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(node);
    CommandResult result = m_cmdTool.execute(node, new String[] {"op=disks", "disks=all", "nohdr=TRUE"}, env(), true);
    String[] lines = result.getResultString();
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, KFOD, node,
                                     lines == null ? "" : String.join(" ", lines));
    }
    List<String> disks = new ArrayList<String>();
    for (String line : lines == null ? new String[0] : lines)
    {
      String[] tokens = line.trim().split("\\s+");
      if (tokens.length < 2 || !tokens[0].matches("\\d+"))
        continue;
      disks.add(tokens[1].startsWith(AFD_PREFIX) ? tokens[1].substring(AFD_PREFIX.length()) : tokens[1]);
    }
    return disks;
  }

  /**
   * @return true when kfod op=insts lists an ASM instance on the node (a line without a host, or
   *         with host "unknown", is an instance of the node kfod ran on)
   * @throws CmdToolUtilException when kfod fails on the node
   */
  public boolean isASMRunning(String node) throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(node);
    CommandResult result = m_cmdTool.execute(node, new String[] {"op=insts", "hostlist=" + node, "nohdr=TRUE"},
                                             env(), true);
    String[] lines = result.getResultString();
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, KFOD, node,
                                     lines == null ? "" : String.join(" ", lines));
    }
    String shortNode = node.split("\\.")[0];
    for (String line : lines == null ? new String[0] : lines)
    {
      String[] tokens = line.trim().split("\\s+");
      if (tokens.length < 2 || !tokens[0].matches(SID_PATTERN))
        continue;
      String host = (tokens.length > 2) ? tokens[2].split("\\.")[0] : "unknown";
      if (host.indexOf("unknown") >= 0 || host.equalsIgnoreCase(shortNode))
      {
        Trace.out("ASM instance " + tokens[0] + " runs on " + node);
        return true;
      }
    }
    Trace.out("kfod lists no ASM instance on " + node);
    return false;
  }

  /**
   * @return true when the software version of this node's clusterware differs from the version
   *         the cluster is active at: some nodes run the new release, the cluster not yet
   * @throws CmdToolUtilException when crsctl fails or tells no version
   */
  public boolean isRollingMigration() throws CmdToolUtilException
  {
    String active;
    try
    {
      active = new ClusterwareInfo().getCRSActiveVersionString(m_home);
    }
    catch (InstallException e)
    {
      throw new CmdToolUtilException(e);
    }
    String software = queryCRSVersion("softwareversion");
    Trace.out("active version " + active + ", software version " + software);
    return !active.equals(software);
  }

  private String queryCRSVersion(String which) throws CmdToolUtilException
  {
    CommandResult result = m_crsctl.executeLocally(new String[] {"query", "crs", which},
                                                   new String[] {"ORACLE_HOME=" + m_home});
    String[] lines = result.getResultString();
    if (result.getStatus() && lines != null)
    {
      for (String line : lines)
      {
        Matcher m = BRACKETED.matcher(line.trim());
        if (m.matches())
          return m.group(1).trim();
      }
    }
    throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, CRSCTL, "localnode",
                                   lines == null ? "" : String.join(" ", lines));
  }
}

package oracle.ops.opsctl;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.HAService;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.ACFSClusterMode;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSRole;
import oracle.cluster.impl.asm.ACFSFactoryImpl;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.opsctl.resources.PrkfMsgID;

/**
 * Base of the srvctl actions, one subclass per verb. The driver builds the action of the verb with
 * the noun, the parsed command line and the message bundle; execute() (a cluster) or executeSIHA()
 * (a single host) calls the method of the noun, which the verb's action overrides. A noun that the
 * verb does not take is refused.
 */
public abstract class Action implements Constants
{
  protected final int m_noun;
  protected final CommandLineParser m_cmdline;
  protected final MessageBundle m_msgBndl;
  protected final MessageBundle m_msgBndl_Prko;
  protected static final MessageBundle m_msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
  protected final MessageBundle m_msgBndl_Prkz;

  /** The names and values of the last parseNameValues. */
  protected String[] m_names;
  protected String[] m_values;

  protected int m_stageIndex;

  static final String lineSep = LINE_SEPARATOR;

  /** What the start of Java services reports to the console (OEM), set by genXxxOutput. */
  public String retStartSer;

  /** The failures gathered by addToCompositeException since the last check. */
  private List<String> m_compositeMessages = new ArrayList<String>();
  private boolean m_compositeWarningOnly = true;

  protected Action(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    m_noun = noun;
    m_cmdline = cmdline;
    m_msgBndl = msgBndl;
    m_msgBndl_Prko = msgBndl;
    m_msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    m_msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
    m_msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
  }

  /**
   * Runs the verb on the noun of the command, in a cluster.
   */
  public void execute() throws FrameworkException
  {
    Trace.out("Action.execute noun=" + m_noun);
    switch (m_noun)
    {
      case NOUN_DATABASE: executeDatabase(); break;
      case NOUN_INSTANCE: executeInstance(); break;
      case NOUN_SERVICE: executeService(); break;
      case NOUN_NODEAPPS: executeNodeApps(); break;
      case NOUN_ASM: executeASM(); break;
      case NOUN_LISTENER: executeListener(); break;
      case NOUN_SCAN: executeSCAN(); break;
      case NOUN_SCAN_LISTENER: executeSCANListener(); break;
      case NOUN_VIP: executeVIP(); break;
      case NOUN_HOME: executeHome(); break;
      case NOUN_FILESYSTEM: executeFileSystem(); break;
      case NOUN_DISKGROUP: executeDiskGroup(); break;
      case NOUN_SIHAONS: executeSIHAONS(); break;
      case NOUN_GNS: executeGNS(); break;
      case NOUN_SERVER: executeServer(); break;
      case NOUN_NETWORK: executeNetwork(); break;
      case NOUN_CVU: executeCVU(); break;
      case NOUN_MODEL: executeModel(); break;
      case NOUN_VOLUME: executeVolume(); break;
      case NOUN_GHS: executeGHS(); break;
      case NOUN_GHC: executeGHC(); break;
      case NOUN_IOSERVER: executeIOServer(); break;
      case NOUN_HAVIP: executeHAVIP(); break;
      case NOUN_EXPORTFS: executeExportFileSystem(); break;
      case NOUN_CHA: executeCHA(); break;
      case NOUN_MOUNTFS: executeMOUNTFS(); break;
      case NOUN_VM: executeKVM(); break;
      case NOUN_OHOME: executeOHome(); break;
      case NOUN_NETSTORAGESERV: executeNetStorageSrv(); break;
      case NOUN_RHPPROGRESSLSNR: executeRHPPlsnr(); break;
      case NOUN_CDP: executeCdp(); break;
      case NOUN_ONS_CLUSTER: executeONSCluster(); break;
      case NOUN_CDPPROXY: executeCdpProxy(); break;
      case NOUN_ALL: executeALL(); break;
      case NOUN_ASMNETWORK: executeASMNetwork(); break;
      case NOUN_PDB: executePDB(); break;
      case NOUN_ACFSAPPS: executeACFSApps(); break;
      case NOUN_CVUADMIN: executeCVUAdmin(); break;
      case NOUN_HTTPD: executeHttpd(); break;
      default: unsupported();
    }
  }

  /**
   * Runs the verb on the noun of the command on a single host (the high availability configuration): the nouns that
   * have a single-host form go there, the others as in a cluster.
   */
  public void executeSIHA() throws FrameworkException
  {
    Trace.out("Action.executeSIHA noun=" + m_noun);
    switch (m_noun)
    {
      case NOUN_DATABASE: executeSIHADatabase(); break;
      case NOUN_SERVICE: executeSIHAService(); break;
      case NOUN_ASM: executeSIHAASM(); break;
      case NOUN_LISTENER: executeSIHAListener(); break;
      case NOUN_HOME: executeSIHAHome(); break;
      case NOUN_OHOME: executeSIHAOHome(); break;
      case NOUN_PDB: executeSIHAPDB(); break;
      default: execute();
    }
  }

  /**
   * The noun is not one that this verb takes.
   */
  protected void unsupported() throws FrameworkException
  {
    Trace.out("The verb " + m_cmdline.getVerbText() + " does not take the noun " + m_cmdline.getNounText());
    throw new CommandLineException(m_msgBndl.getMessage("2001", true));
  }

  public void executeDatabase() throws FrameworkException { unsupported(); }
  public void executeSIHADatabase() throws FrameworkException { unsupported(); }
  public void executeInstance() throws FrameworkException { unsupported(); }
  public void executeService() throws FrameworkException { unsupported(); }
  public void executeSIHAService() throws FrameworkException { unsupported(); }
  public void executeNodeApps() throws FrameworkException { unsupported(); }
  public void executeASM() throws FrameworkException { unsupported(); }
  public void executeSIHAASM() throws FrameworkException { unsupported(); }
  public void executeListener() throws FrameworkException { unsupported(); }
  public void executeSIHAListener() throws FrameworkException { unsupported(); }
  public void executeSCAN() throws FrameworkException { unsupported(); }
  public void executeSCANListener() throws FrameworkException { unsupported(); }
  public void executeVIP() throws FrameworkException { unsupported(); }
  public void executeHome() throws FrameworkException { unsupported(); }
  public void executeSIHAHome() throws FrameworkException { unsupported(); }
  public void executeFileSystem() throws FrameworkException { unsupported(); }
  public void executeDiskGroup() throws FrameworkException { unsupported(); }
  public void executeSIHAONS() throws FrameworkException { unsupported(); }
  public void executeGNS() throws FrameworkException { unsupported(); }
  public void executeServer() throws FrameworkException { unsupported(); }
  public void executeNetwork() throws FrameworkException { unsupported(); }
  public void executeCVU() throws FrameworkException { unsupported(); }
  public void executeModel() throws FrameworkException { unsupported(); }
  public void executeVolume() throws FrameworkException { unsupported(); }
  public void executeGHS() throws FrameworkException { unsupported(); }
  public void executeGHC() throws FrameworkException { unsupported(); }
  public void executeIOServer() throws FrameworkException { unsupported(); }
  public void executeHAVIP() throws FrameworkException { unsupported(); }
  public void executeExportFileSystem() throws FrameworkException { unsupported(); }
  public void executeCHA() throws FrameworkException { unsupported(); }
  public void executeMOUNTFS() throws FrameworkException { unsupported(); }
  public void executeKVM() throws FrameworkException { unsupported(); }
  public void executeOHome() throws FrameworkException { unsupported(); }
  public void executeSIHAOHome() throws FrameworkException { unsupported(); }
  public void executeNetStorageSrv() throws FrameworkException { unsupported(); }
  public void executeRHPPlsnr() throws FrameworkException { unsupported(); }
  public void executeCdp() throws FrameworkException { unsupported(); }
  public void executeONSCluster() throws FrameworkException { unsupported(); }
  public void executeCdpProxy() throws FrameworkException { unsupported(); }
  public void executeALL() throws FrameworkException { unsupported(); }
  public void executeASMNetwork() throws FrameworkException { unsupported(); }
  public void executePDB() throws FrameworkException { unsupported(); }
  public void executeSIHAPDB() throws FrameworkException { unsupported(); }
  public void executeACFSApps() throws FrameworkException { unsupported(); }
  public void executeCVUAdmin() throws FrameworkException { unsupported(); }
  public void executeHttpd() throws FrameworkException { unsupported(); }

  /**
   * Starts gathering the failures of an operation on several entities.
   */
  protected void initCompositeException()
  {
    m_compositeMessages = new ArrayList<String>();
    m_compositeWarningOnly = true;
  }

  /**
   * Keeps the failure of one entity (a warning when its exception says so); the operation goes on
   * with the next.
   */
  protected void addToCompositeException(FrameworkException e)
  {
    addToCompositeException(e.getCode() == OPSCTLDriver.ExitCode.WARNING, e);
  }

  /**
   * Keeps the failure of one entity; the operation goes on with the next.
   *
   * @param isWarning whether the failure is only a warning (e.g. already running)
   */
  protected void addToCompositeException(boolean isWarning, Exception e)
  {
    Trace.out(e);
    m_compositeMessages.add(e.getMessage());
    m_compositeWarningOnly &= isWarning;
  }

  /**
   * Reports the failures gathered since initCompositeException, one message a line: a warning
   * when all of them were warnings.
   */
  protected void checkCompositeException() throws FrameworkException
  {
    if (m_compositeMessages.isEmpty())
    {
      return;
    }
    String msg = String.join(LINE_SEPARATOR, m_compositeMessages);
    boolean warning = m_compositeWarningOnly;
    initCompositeException();
    throw new FrameworkException(warning, msg);
  }

  /**
   * The node of the given name.
   */
  protected Node getNode(String nodeName) throws FrameworkException
  {
    try
    {
      return ServerFactory.getInstance().getNode(nodeName);
    }
    catch (NodeException | ServerException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * The nodes of a comma-separated list of node names.
   */
  protected List<Node> getNodeList(String nodeNames) throws FrameworkException
  {
    List<Node> nodes = new ArrayList<Node>();
    for (String name : nodeNames.split(","))
    {
      if (!name.trim().isEmpty())
      {
        nodes.add(getNode(name.trim()));
      }
    }
    return nodes;
  }

  /**
   * The node of the given name as a list, or all active nodes of the cluster when no name is
   * given.
   */
  protected List<Node> getListOfNodes(String nodeName) throws FrameworkException
  {
    if (nodeName != null)
    {
      return getNodeList(nodeName);
    }
    try
    {
      return getNodeList(String.join(",", new oracle.ops.mgmt.has.ClusterUtil().getActiveNodes()));
    }
    catch (oracle.ops.mgmt.has.ClusterUtilException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * The names of the nodes, comma-separated.
   */
  protected String getNodeListStr(List<? extends Node> nodes) throws FrameworkException
  {
    StringBuilder sb = new StringBuilder();
    if (nodes == null)
    {
      return "";
    }
    try
    {
      for (Node node : nodes)
      {
        if (sb.length() > 0)
        {
          sb.append(',');
        }
        sb.append(node.getName());
      }
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e);
    }
    return sb.toString();
  }

  /**
   * The values of a list option (comma-separated), or null when the option is not set.
   */
  protected String[] splitOption(OptEnum opt)
  {
    String val = m_cmdline.getOptionVal(opt);
    return val == null ? null : val.split(",");
  }

  protected String[] splitOption(char opt)
  {
    String val = m_cmdline.getOptionVal(opt);
    return val == null ? null : val.split(",");
  }

  /**
   * The start options of a comma-separated list ("open,mount", ...).
   */
  protected StartOptions[] getStartOptions(String startOptions) throws FrameworkException
  {
    if (startOptions == null)
    {
      return null;
    }
    String[] names = startOptions.split(",");
    StartOptions[] opts = new StartOptions[names.length];
    try
    {
      for (int i = 0; i < names.length; i++)
      {
        opts[i] = StartOptions.getEnumMember(names[i].trim());
      }
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e);
    }
    return opts;
  }

  /**
   * The start options of a start command's -o value, words separated by spaces ("read only").
   */
  protected List<StartOptions> getStartOptionList(String options) throws FrameworkException
  {
    try
    {
      return StartOptions.getEnumMemberList(options);
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * The stop options of a comma-separated list.
   *
   * @param byName whether the options are given by name (TRANSACTIONAL_LOCAL, as for a service)
   *        or by value ("transactional local", as for a database)
   */
  protected StopOptions[] getStopOptions(String stopOptions, boolean byName) throws DatabaseException
  {
    if (stopOptions == null)
    {
      return null;
    }
    String[] names = stopOptions.split(",");
    StopOptions[] opts = new StopOptions[names.length];
    for (int i = 0; i < names.length; i++)
    {
      try
      {
        opts[i] = byName ? StopOptions.getEnumMember(names[i].trim(), true) : StopOptions.getEnumMember(names[i].trim());
      }
      catch (EnumConstNotFoundException e)
      {
        throw new DatabaseException(e);
      }
    }
    return opts;
  }

  /**
   * The count of an ASM or I/O server instances option: a number, ALL (on every node: -1), or
   * the default count when the option is not given.
   */
  protected int getCount(String count) throws FrameworkException
  {
    if (count == null)
    {
      return oracle.ops.mgmt.cluster.Constants.DEFAULT_ASM_COUNT;
    }
    if (count.equalsIgnoreCase("ALL"))
    {
      return -1;
    }
    try
    {
      int n = Integer.parseInt(count.trim());
      if (n > 0)
      {
        return n;
      }
    }
    catch (NumberFormatException e)
    {
      Trace.out(e);
    }
    Trace.out("Not a count: " + count);
    throw new CommandLineException(m_msgBndl.getMessage("2001", true));
  }

  /**
   * The name=value pairs of the -envs/-env/-t option, e.g. "LANG=en,TZ=UTC".
   */
  protected String[] getNameValueArray() throws FrameworkException
  {
    String val = m_cmdline.isOptionSet('T') ? m_cmdline.getOptionVal('T') : m_cmdline.getOptionVal('t');
    if (val == null)
    {
      throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
    if (m_cmdline.isOptionSet('T'))
    {
      return new String[] { val };
    }
    return val.split(",");
  }

  /**
   * Splits name=value pairs into m_names and m_values.
   */
  protected void parseNameValues(String[] nameValues) throws FrameworkException
  {
    m_names = new String[nameValues.length];
    m_values = new String[nameValues.length];
    for (int i = 0; i < nameValues.length; i++)
    {
      int eq = nameValues[i].indexOf('=');
      if (eq <= 0)
      {
        Trace.out("Not a name=value pair: " + nameValues[i]);
        throw new CommandLineException(m_msgBndl.getMessage("2001", true));
      }
      m_names[i] = nameValues[i].substring(0, eq);
      m_values[i] = nameValues[i].substring(eq + 1);
    }
  }

  /**
   * The names of the entities (getName()), joined by the separator.
   */
  protected String listToString(List<?> list, String separator)
  {
    StringBuilder sb = new StringBuilder();
    if (list == null)
    {
      return "";
    }
    for (Object o : list)
    {
      if (sb.length() > 0)
      {
        sb.append(separator);
      }
      sb.append(nameOf(o));
    }
    return sb.toString();
  }

  /**
   * The values of the options, joined by the separator.
   */
  protected String enumListToString(List<? extends Enum<?>> list, String separator)
  {
    StringBuilder sb = new StringBuilder();
    if (list == null)
    {
      return "";
    }
    for (Enum<?> e : list)
    {
      if (sb.length() > 0)
      {
        sb.append(separator);
      }
      sb.append(e.toString());
    }
    return sb.toString();
  }

  /**
   * An entity's name, or its text when it is no entity.
   */
  private static String nameOf(Object o)
  {
    if (o instanceof ManageableEntity)
    {
      return ((ManageableEntity) o).getName();
    }
    if (o instanceof Server)
    {
      return ((Server) o).getName();
    }
    return String.valueOf(o);
  }

  /**
   * Adds the items of a comma-separated list to the vector.
   */
  protected void list2Vector(String list, Vector vector)
  {
    if (list == null)
    {
      return;
    }
    for (String item : list.split(","))
    {
      if (!item.trim().isEmpty())
      {
        vector.add(item.trim());
      }
    }
  }

  /**
   * Asks the user a yes/no question on the terminal.
   *
   * @return whether the answer is yes
   */
  protected boolean prompt(String question) throws FrameworkException
  {
    System.out.print(question + " (y/[n]) ");
    System.out.flush();
    try
    {
      String answer = new BufferedReader(new InputStreamReader(System.in)).readLine();
      return answer != null && (answer.trim().equalsIgnoreCase("y") || answer.trim().equalsIgnoreCase("yes"));
    }
    catch (IOException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Reads a password from the terminal, without echo where there is a console.
   */
  protected String promptPassword(String question) throws FrameworkException
  {
    Console console = System.console();
    if (console != null)
    {
      char[] pwd = console.readPassword("%s", question);
      return pwd == null ? null : new String(pwd);
    }
    System.out.print(question);
    System.out.flush();
    try
    {
      return new BufferedReader(new InputStreamReader(System.in)).readLine();
    }
    catch (IOException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * A YES/NO option value; anything else is refused.
   */
  protected void validateTLSOption(String value) throws FrameworkException
  {
    if (!"YES".equalsIgnoreCase(value) && !"NO".equalsIgnoreCase(value))
    {
      Trace.out("Not YES or NO: " + value);
      throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
  }

  protected void validateHttpsOption(String value) throws FrameworkException
  {
    validateTLSOption(value);
  }

  /**
   * A port number from 1 to 65535.
   */
  protected void validatePortRange(int port) throws FrameworkException
  {
    if (port < 1 || port > 65535)
    {
      Trace.out("Port out of range: " + port);
      throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
  }

  protected void validatePortRange(Integer port) throws FrameworkException
  {
    if (port != null)
    {
      validatePortRange(port.intValue());
    }
  }

  /**
   * A subnet address, IPv4 or IPv6.
   */
  protected void validateSubnet(String subnet) throws FrameworkException
  {
    if (subnet == null || !IPAddressUtil.isIPAddressString(subnet))
    {
      Trace.out("Not a subnet: " + subnet);
      throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
  }

  /**
   * A netmask: four octets whose bits are ones then zeros.
   */
  protected void validateNetmask(String netmask) throws FrameworkException
  {
    String[] octets = netmask.split("\\.");
    long bits = 0;
    try
    {
      if (octets.length != 4)
      {
        throw new NumberFormatException(netmask);
      }
      for (String octet : octets)
      {
        int v = Integer.parseInt(octet);
        if (v < 0 || v > 255)
        {
          throw new NumberFormatException(netmask);
        }
        bits = (bits << 8) | v;
      }
    }
    catch (NumberFormatException e)
    {
      Trace.out(e);
      throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
    long inverted = ~bits & 0xFFFFFFFFL;
    if ((inverted & (inverted + 1)) != 0)
    {
      Trace.out("Not a netmask: " + netmask);
      throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
  }

  /**
   * The option is not taken on Windows.
   */
  protected void validateOptOnWindows(OptEnum opt) throws FrameworkException
  {
    if (m_cmdline.isOptionSet(opt) && !new SystemFactory().CreateSystem().isUnixSystem())
    {
      Trace.out("Option not supported on Windows: " + opt.getKeywordOpt());
      throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
  }

  /**
   * Whether the listener name is that of a SCAN listener (LISTENER_SCANn[_NETm]).
   */
  protected boolean isScanListener(String lsnrName)
  {
    return lsnrName != null && lsnrName.toUpperCase().matches(".*_SCAN[0-9]+(_NET[0-9]+)?");
  }

  /**
   * The listeners of a comma-separated list of names.
   */
  protected List<Listener> getListenersForASM(String lsnrNames) throws FrameworkException
  {
    List<Listener> listeners = new ArrayList<Listener>();
    try
    {
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      for (String name : lsnrNames.split(","))
      {
        listeners.add(naf.getListener(name.trim()));
      }
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    return listeners;
  }

  /**
   * The server pools of a comma-separated list of names.
   */
  protected List<ServerPool> getServerPoolList(String names) throws FrameworkException
  {
    List<ServerPool> pools = new ArrayList<ServerPool>();
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      for (String name : names.split(","))
      {
        pools.add(sf.getServerPool(name.trim()));
      }
    }
    catch (NotExistsException | ServerException e)
    {
      throw new FrameworkException(e);
    }
    return pools;
  }

  /**
   * The server groups of a comma-separated list of names.
   */
  protected List<ServerGroup> getServerGrpList(String names) throws FrameworkException
  {
    List<ServerGroup> groups = new ArrayList<ServerGroup>();
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      for (String name : names.split(","))
      {
        groups.add(sf.getServerGroup(name.trim()));
      }
    }
    catch (NotExistsException | ServerException e)
    {
      throw new FrameworkException(e);
    }
    return groups;
  }

  /**
   * The names of the server groups, comma-separated; with userAssigned, the names the user gave
   * them.
   */
  protected String getServerGrpString(List<ServerGroup> groups, boolean userAssigned)
  {
    StringBuilder sb = new StringBuilder();
    if (groups == null)
    {
      return "";
    }
    for (ServerGroup group : groups)
    {
      if (sb.length() > 0)
      {
        sb.append(',');
      }
      sb.append(userAssigned ? group.getUserAssignedName() : group.getName());
    }
    return sb.toString();
  }

  /**
   * The servers of the nodes of a comma-separated list.
   */
  protected List<Server> getServerList(String nodeNames) throws FrameworkException
  {
    List<Server> servers = new ArrayList<Server>();
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      for (Node node : getNodeList(nodeNames))
      {
        servers.add(sf.getServer(node));
      }
    }
    catch (ServerException e)
    {
      throw new FrameworkException(e);
    }
    return servers;
  }

  /**
   * The servers of the nodes of a list (comma- or space-separated); with all, every server of the
   * cluster when no list is given.
   */
  protected Server[] getServerArray(String nodeNames, boolean all) throws FrameworkException
  {
    try
    {
      if (nodeNames == null || nodeNames.trim().isEmpty())
      {
        return all ? ServerFactory.getInstance().servers().toArray(new Server[0]) : new Server[0];
      }
      return getServerList(nodeNames.trim().replaceAll("\\s+", ",")).toArray(new Server[0]);
    }
    catch (ServerException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * The disk groups of a comma-separated list of names.
   */
  protected List<DiskGroup> getDiskGrpList(String names) throws FrameworkException
  {
    List<DiskGroup> groups = new ArrayList<DiskGroup>();
    for (String name : names.split(","))
    {
      DiskGroup dg = getDiskGroup(name.trim());
      if (dg == null)
      {
        throw new FrameworkException(m_msgBndl.getMessage("2001", true));
      }
      groups.add(dg);
    }
    return groups;
  }

  /**
   * The disk group of the name, or null when it is not registered.
   */
  protected DiskGroup getDiskGroup(String name) throws FrameworkException
  {
    try
    {
      return ASMFactory.getInstance().getDiskGroup(name);
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
      return null;
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * The network's addresses per address type, each as "number/subnet/netmask[/interfaces]"
   * (interfaces separated by ":").
   *
   * @param withInterfaces whether the interfaces are added
   * @param force whether the interfaces are read anew
   */
  protected Map<IPAddressUtil.IPAddrType, String> getNetworkAddresses(Network network, boolean withInterfaces, boolean force)
      throws FrameworkException
  {
    Map<IPAddressUtil.IPAddrType, String> addrs = new HashMap<IPAddressUtil.IPAddrType, String>();
    try
    {
      String interfaces = withInterfaces ? joinAdapters(network.networkAdapters(force)) : null;
      for (Map.Entry<IPAddressUtil.IPAddrType, Subnet> e : network.subnets().entrySet())
      {
        addrs.put(e.getKey(), network.getNumber() + "/" + e.getValue().getName() + "/"
                  + e.getValue().subnetMaskAsStr() + (interfaces == null ? "" : "/" + interfaces));
      }
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
    }
    catch (NetworkException e)
    {
      throw new FrameworkException(e);
    }
    return addrs;
  }

  /**
   * Same as getNetworkAddresses, for an ASM network.
   */
  protected Map<IPAddressUtil.IPAddrType, String> getASMNetworkAddresses(ASMNetwork network, boolean withInterfaces, boolean force)
      throws FrameworkException
  {
    Map<IPAddressUtil.IPAddrType, String> addrs = new HashMap<IPAddressUtil.IPAddrType, String>();
    try
    {
      String interfaces = withInterfaces ? joinAdapters(network.networkAdapters()) : null;
      for (Map.Entry<IPAddressUtil.IPAddrType, Subnet> e : network.subnets().entrySet())
      {
        addrs.put(e.getKey(), network.getNumber() + "/" + e.getValue().getName() + "/"
                  + e.getValue().subnetMaskAsStr() + (interfaces == null ? "" : "/" + interfaces));
      }
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
    }
    catch (NetworkException e)
    {
      throw new FrameworkException(e);
    }
    return addrs;
  }

  /**
   * The interfaces of the network, separated by ":".
   */
  protected String getInterfaces(Network network) throws FrameworkException
  {
    try
    {
      return joinAdapters(network.networkAdapters());
    }
    catch (NetworkException e)
    {
      throw new FrameworkException(e);
    }
  }

  private static String joinAdapters(List<NetworkAdapter> adapters)
  {
    StringBuilder sb = new StringBuilder();
    if (adapters != null)
    {
      for (NetworkAdapter adapter : adapters)
      {
        if (sb.length() > 0)
        {
          sb.append(':');
        }
        sb.append(adapter.getAdapterName());
      }
    }
    return sb.toString();
  }

  /**
   * Whether the database is administrator-managed (placed on nodes, not in server pools).
   */
  protected boolean isDBCentricDB(Database db) throws FrameworkException
  {
    try
    {
      return db.isAdminManaged();
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * The services of a comma-separated list of names of the database.
   */
  protected List<Service> getServiceList(String names, String dbUniqueName, DatabaseType dbType)
      throws FrameworkException
  {
    return getServiceList(names, dbUniqueName, dbType, null, false, false);
  }

  /**
   * The services of a comma-separated list of names of the database; those not found are kept as
   * failures for checkCompositeException.
   */
  protected List<Service> getAllServiceList(String names, String dbUniqueName, DatabaseType dbType)
      throws FrameworkException
  {
    return getServiceList(names, dbUniqueName, dbType, null, true, false);
  }

  /**
   * The services of a comma-separated list of names of the database.
   *
   * @param pdb the pluggable database the services must belong to, or null
   * @param gatherMissing whether a name that is not found is kept as a failure for
   *        checkCompositeException instead of failing at once
   * @param globalOnly whether only global services are taken
   */
  protected List<Service> getServiceList(String names, String dbUniqueName, DatabaseType dbType, String pdb,
                                         boolean gatherMissing, boolean globalOnly) throws FrameworkException
  {
    Trace.out("services " + names + " of the " + dbType + " database " + dbUniqueName);
    List<Service> services = new ArrayList<Service>();
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      for (String name : names.split(","))
      {
        if (name.trim().isEmpty())
        {
          continue;
        }
        try
        {
          Service service = df.getService(dbUniqueName, name.trim());
          if ((pdb == null || pdb.equalsIgnoreCase(service.getPDB())) && (!globalOnly || service.isGlobal()))
          {
            services.add(service);
          }
        }
        catch (NotExistsException e)
        {
          if (!gatherMissing)
          {
            throw new FrameworkException(e);
          }
          addToCompositeException(false, e);
        }
      }
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    return services;
  }

  /**
   * The names of the services that are not global, comma-separated, when global services are
   * asked for.
   */
  protected StringBuilder getIllegalGlobalServices(List<Service> services, boolean global) throws FrameworkException
  {
    StringBuilder sb = new StringBuilder();
    if (!global || services == null)
    {
      return sb;
    }
    try
    {
      for (Service service : services)
      {
        if (!service.isGlobal())
        {
          if (sb.length() > 0)
          {
            sb.append(',');
          }
          sb.append(service.getUserAssignedName());
        }
      }
    }
    catch (ServiceException e)
    {
      throw new FrameworkException(e);
    }
    return sb;
  }

  /**
   * The instances of the list whose names are given.
   */
  protected List<DatabaseInstance> fetchDBInstances(List<DatabaseInstance> instances, String[] names)
      throws FrameworkException
  {
    List<DatabaseInstance> found = new ArrayList<DatabaseInstance>();
    for (String name : names)
    {
      DatabaseInstance match = null;
      for (DatabaseInstance inst : instances)
      {
        if (inst.getUserAssignedName().equals(name.trim()))
        {
          match = inst;
          break;
        }
      }
      if (match == null)
      {
        throw new FrameworkException(m_msgBndl.getMessage("2007", true, new Object[] { name }));
      }
      found.add(match);
    }
    return found;
  }

  /**
   * The instances of the list named by the -i option.
   */
  protected List<DatabaseInstance> getInstancesFromInstanceList(List<DatabaseInstance> instances)
      throws FrameworkException
  {
    return fetchDBInstances(instances, m_cmdline.getOptionVal('i').split(","));
  }

  /**
   * The instances of the list that run on the nodes.
   */
  protected List<DatabaseInstance> getDBInstancesUsingNodes(List<Node> nodes, List<DatabaseInstance> instances)
      throws FrameworkException
  {
    List<DatabaseInstance> found = new ArrayList<DatabaseInstance>();
    try
    {
      for (DatabaseInstance inst : instances)
      {
        if (nodes.contains(inst.node()))
        {
          found.add(inst);
        }
      }
    }
    catch (InstanceException e)
    {
      throw new FrameworkException(e);
    }
    return found;
  }

  /**
   * The instances by the name of the server (node) they are placed on.
   */
  protected Map<String, DatabaseInstance> buildServer2instanceMap(List<DatabaseInstance> instances)
      throws FrameworkException
  {
    Map<String, DatabaseInstance> map = new HashMap<String, DatabaseInstance>();
    if (instances == null)
    {
      return map;
    }
    try
    {
      for (DatabaseInstance inst : instances)
      {
        map.put(inst.node().getName(), inst);
      }
    }
    catch (InstanceException | NodeException e)
    {
      throw new FrameworkException(e);
    }
    return map;
  }

  /**
   * The names of the database's instances, sorted.
   */
  protected List<String> sortDBInstanceNames(Database db) throws FrameworkException
  {
    List<String> names = new ArrayList<String>();
    try
    {
      for (DatabaseInstance inst : db.instances())
      {
        names.add(inst.getUserAssignedName());
      }
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e);
    }
    Collections.sort(names);
    return names;
  }

  /**
   * The nodes of the -n option, each of which must hold an instance of the database; an empty list
   * when the option is not given.
   */
  protected List<Node> parseStartStopInst(CardinalDatabase db) throws FrameworkException
  {
    try
    {
      return parseStartStopInst(db.instances());
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e);
    }
  }

  protected List<Node> parseStartStopInst(List<DatabaseInstance> instances) throws FrameworkException
  {
    if (!m_cmdline.isOptionSet('n'))
    {
      return new ArrayList<Node>();
    }
    List<Node> nodes = getNodeList(m_cmdline.getOptionVal('n'));
    for (Node node : nodes)
    {
      if (getDBInstancesUsingNodes(Collections.singletonList(node), instances).isEmpty())
      {
        Trace.out("No instance of the database on node " + getNodeListStr(Collections.singletonList(node)));
        throw new CommandLineException(m_msgBndl.getMessage("2001", true));
      }
    }
    return nodes;
  }

  /**
   * The HOSTING_MEMBERS of a service: the nodes of its preferred, then its available instances,
   * space-separated.
   */
  protected String createHostingMembers(String[] preferred, String[] available, List<DatabaseInstance> instances)
      throws FrameworkException
  {
    List<String> nodes = new ArrayList<String>();
    List<DatabaseInstance> placed = new ArrayList<DatabaseInstance>();
    if (preferred != null)
    {
      placed.addAll(fetchDBInstances(instances, preferred));
    }
    if (available != null)
    {
      placed.addAll(fetchDBInstances(instances, available));
    }
    try
    {
      for (DatabaseInstance inst : placed)
      {
        String node = inst.node().getName();
        if (!nodes.contains(node))
        {
          nodes.add(node);
        }
      }
    }
    catch (InstanceException | NodeException e)
    {
      throw new FrameworkException(e);
    }
    return String.join(" ", nodes);
  }

  /**
   * Places the service on the preferred and available instances of the given names.
   */
  protected void updateService(HAService service, String[] preferred, String[] available) throws FrameworkException
  {
    updateService(service, preferred, available, false);
  }

  protected void updateService(HAService service, String[] preferred, String[] available, boolean disconnect)
      throws FrameworkException
  {
    try
    {
      List<DatabaseInstance> instances = service.database().instances();
      service.modify(preferred == null ? new ArrayList<DatabaseInstance>() : fetchDBInstances(instances, preferred),
                     available == null ? new ArrayList<DatabaseInstance>() : fetchDBInstances(instances, available),
                     service.getTAF(), disconnect);
    }
    catch (ServiceException | DatabaseException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Moves the service from one instance to another: the new instance takes the place of the old
   * one among the preferred or available instances.
   */
  protected void updateService(HAService service, String oldInst, String newInst, boolean disconnect)
      throws FrameworkException
  {
    try
    {
      List<String> preferred = names(service.getPreferredInstances());
      List<String> available = names(service.getAvailableInstances());
      available.remove(newInst);
      if (preferred.contains(oldInst))
      {
        preferred.set(preferred.indexOf(oldInst), newInst);
      }
      else if (available.contains(oldInst))
      {
        available.set(available.indexOf(oldInst), newInst);
      }
      else
      {
        throw new FrameworkException(m_msgBndl.getMessage("2007", true, new Object[] { oldInst }));
      }
      updateService(service, preferred.toArray(new String[0]), available.toArray(new String[0]), disconnect);
    }
    catch (ServiceException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Makes available instances of the service preferred ones.
   */
  protected void updateService(HAService service, String[] availToPreferred, boolean disconnect)
      throws FrameworkException
  {
    try
    {
      List<String> preferred = names(service.getPreferredInstances());
      List<String> available = names(service.getAvailableInstances());
      for (String inst : availToPreferred)
      {
        if (!available.remove(inst.trim()))
        {
          throw new FrameworkException(m_msgBndl.getMessage("2007", true, new Object[] { inst }));
        }
        preferred.add(inst.trim());
      }
      updateService(service, preferred.toArray(new String[0]), available.toArray(new String[0]), disconnect);
    }
    catch (ServiceException e)
    {
      throw new FrameworkException(e);
    }
  }

  private static List<String> names(List<DatabaseInstance> instances)
  {
    List<String> names = new ArrayList<String>();
    if (instances != null)
    {
      for (DatabaseInstance inst : instances)
      {
        names.add(inst.getUserAssignedName());
      }
    }
    return names;
  }

  /**
   * The output of a failed start of Java services for the console.
   */
  public String genExceptionOutput(String msg)
  {
    return genOutput("error", msg);
  }

  /**
   * The output of a start of Java services that ended with a warning, for the console.
   */
  public String genWarningOutput(String msg)
  {
    return genOutput("warning", msg);
  }

  private static String genOutput(String status, String msg)
  {
    Map<String, String> out = new HashMap<String, String>();
    out.put("status", status);
    out.put("message", msg);
    try
    {
      return new com.fasterxml.jackson.databind.ObjectMapper().writeValueAsString(out);
    }
    catch (com.fasterxml.jackson.core.JsonProcessingException e)
    {
      return status + ": " + msg;
    }
  }

  //
  // file systems, the vault storage and GNS
  //

  /** the directory of the direct volume devices of the vault storage ("/dev/exc/<name>") */
  private static final String EXC_DEVICE_DIR = "/dev/exc/";

  /** the mark of a path in the vault storage ("@<vault>/...") */
  private static final String EXC_PATH_PREFIX = "@";

  /**
   * @return whether the cluster hosts the vault storage
   */
  protected boolean isExascaleSystem() throws FrameworkException
  {
    try
    {
      return ACFSFactoryImpl.getInstance().isExascaleSystem();
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * @return the cluster mode of ACFS: its volumes on the vault storage (EDV), on ADVM, or none
   */
  protected ACFSClusterMode getACFSclusterMode() throws FrameworkException
  {
    try
    {
      return ACFSFactoryImpl.getInstance().getACFSClusterMode();
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * @return whether the device path is one of a direct volume of the vault storage (under /dev/exc)
   */
  protected boolean isEXCDevicePath(String devicePath)
  {
    return devicePath != null && devicePath.trim().startsWith(EXC_DEVICE_DIR);
  }

  /**
   * @return whether the path is in the vault storage
   */
  protected boolean isPathOnEXC(String path)
  {
    return path != null && path.trim().startsWith(EXC_PATH_PREFIX);
  }

  /**
   * On an ASM client cluster, the file systems are those of the ASM server cluster: a volume and
   * disk group of this cluster cannot be named (1143).
   */
  protected void assertRemoteACFSOptions() throws FrameworkException
  {
    try
    {
      if (ASMFactory.getInstance().getASMMode() != ASMMode.CLIENT)
      {
        return;
      }
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    for (OptEnum opt : new OptEnum[] {OptEnum.VOLUME_V, OptEnum.DISKGROUP})
    {
      if (m_cmdline.isOptionSet(opt))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.UNSUPPORTED_OPTION_CLIENT_CLUSTER, true,
                                                               new Object[] {opt.getKeyword()}));
      }
    }
  }

  /**
   * A file system of the cluster (not local to a node) follows the cluster's ACFS mode: in EDV
   * mode it is named by an EDV device only (1432, 1430), in ADVM mode by an ADVM device (1431); an
   * EDV device is /dev/exc/<name> (1434).
   */
  protected void assertExascaleOptions(boolean isNodeLocal) throws FrameworkException
  {
    String device = m_cmdline.isOptionSet(OptEnum.DEVICE) ? m_cmdline.getOptionVal(OptEnum.DEVICE).trim() : null;
    if (isEXCDevicePath(device)
        && (device.length() == EXC_DEVICE_DIR.length() || device.indexOf('/', EXC_DEVICE_DIR.length()) >= 0))
    {
      throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.EDV_INVALID_DEVICE_PATH, true,
                                                             new Object[] {device}));
    }
    if (isNodeLocal)
    {
      return;
    }
    ACFSClusterMode mode = getACFSclusterMode();
    if (mode == ACFSClusterMode.EDV)
    {
      if (m_cmdline.isOptionSet(OptEnum.VOLUME_V) && m_cmdline.isOptionSet(OptEnum.DISKGROUP))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.UNSUPPORTED_OPTIONS_EDV, true,
            new Object[] {OptEnum.VOLUME_V.getKeyword(), OptEnum.DISKGROUP.getKeyword()}));
      }
      if (device != null && !isEXCDevicePath(device))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.EDV_CLUSTER_UNSUPPORTED, true,
                                                               new Object[] {device}));
      }
    }
    else if (mode == ACFSClusterMode.ADVM && isEXCDevicePath(device))
    {
      throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.UNSUPPORTED_DEVICE_ON_ADVM, true,
                                                             new Object[] {device}));
    }
  }

  /**
   * A database whose server parameter file is in the vault storage takes no disk groups (1433).
   */
  protected void assertEXCDBOptions() throws FrameworkException
  {
    if (m_cmdline.isOptionSet(OptEnum.SPFILE) && isPathOnEXC(m_cmdline.getOptionVal(OptEnum.SPFILE))
        && m_cmdline.isOptionSet(OptEnum.DISKGROUP_A))
    {
      throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.UNSUPPORTED_EXC_PATH, true));
    }
  }

  /**
   * The ACFS applications of the mode asked for need its storage: the vault storage for EXC (1428), an ASM
   * client cluster for ACFS remote (1427); without a mode, the cluster must support one.
   */
  protected void validateAddACFSApps(ACFSAppsMode mode) throws FrameworkException
  {
    try
    {
      if (mode == ACFSAppsMode.EXC && !isExascaleSystem())
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.ACFSAPPS_EXASCALE_SUPPORTED, true,
                                                               new Object[] {OptEnum.EXC.getKeyword()}));
      }
      if (mode == ACFSAppsMode.ACFSR && ASMFactory.getInstance().getASMMode() != ASMMode.CLIENT)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.ACFSAPPS_CLUSTER_SUPPORTED, true,
                                                               new Object[] {OptEnum.ACFSR.getKeyword()}));
      }
      if (mode == ACFSAppsMode.UNSUPPORTED)
      {
        Trace.out("ACFS applications mode of the cluster: " + ACFSFactoryImpl.getInstance().getACFSAppsMode());
      }
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * @return the file system the command names: by its volume device, or by its volume and disk
   *         group
   * @throws NotExistsException when no such file system is registered
   */
  protected AsmBaseFileSystem getFS() throws FrameworkException, NotExistsException
  {
    try
    {
      ASMFactory asmFactory = ASMFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.DEVICE))
      {
        return asmFactory.getFileSystem(m_cmdline.getOptionVal(OptEnum.DEVICE));
      }
      return asmFactory.getFileSystem(m_cmdline.getOptionVal(OptEnum.VOLUME_V),
                                      m_cmdline.getOptionVal(OptEnum.DISKGROUP));
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Refuses the command on a GNS client cluster (1116).
   */
  protected void rejectOnGNSClient() throws FrameworkException
  {
    try
    {
      GNS gns = GNSFactory.getInstance().getGNS();
      if (gns.isGNSConfigured(false) && gns.getGNSInstanceRole() == GNSRole.CLIENT)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(PrkfMsgID.GNS_CLIENT_COMMAND_INVALID, true));
      }
    }
    catch (NotExistsException e)
    {
      Trace.out("No GNS: " + e.getMessage());
    }
    catch (SoftwareModuleException | VIPNotFoundException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Shows what an evaluated operation would do, one action a line.
   */
  protected void displayWhatIfResult(WhatIfResult result)
  {
    for (String action : result.getActions())
    {
      Output.msg(action);
    }
  }
}

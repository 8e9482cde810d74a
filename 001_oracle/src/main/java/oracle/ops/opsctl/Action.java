package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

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
  protected final MessageBundle m_msgBndl_Prkf;
  protected final MessageBundle m_msgBndl_Prkz;

  /** The names and values of the last parseNameValues. */
  protected String[] m_names;
  protected String[] m_values;

  protected int m_stageIndex;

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
    m_msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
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
   * Runs the verb on the noun of the command on a single host (Oracle Restart): the nouns that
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
    catch (NodeException e)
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
  protected StopOptions[] getStopOptions(String stopOptions, boolean byName) throws FrameworkException
  {
    if (stopOptions == null)
    {
      return null;
    }
    String[] names = stopOptions.split(",");
    StopOptions[] opts = new StopOptions[names.length];
    try
    {
      for (int i = 0; i < names.length; i++)
      {
        opts[i] = StopOptions.getEnumMember(names[i].trim(), byName);
      }
    }
    catch (EnumConstNotFoundException e)
    {
      throw new FrameworkException(e);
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
}

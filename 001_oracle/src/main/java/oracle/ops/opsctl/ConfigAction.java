/*
 * Discovers cluster and database configuration and reports it in one of three formats chosen from
 * the command line: plain text lines, indexed OEM rows, or a JSON array that may be written to an
 * export file. executeALL runs the cluster discovery first and the database discovery second on
 * one shared discovery instance. The database entry points hand off to internalExecuteDatabase
 * with a flag that tells the single-instance case apart.
 */
package oracle.ops.opsctl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import oracle.cluster.discover.ConfigurationData;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryType;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{

  private final String ID               = "id";
  private final String SUBNET_IPv4      = "subnet";
  private final String SUBNET_IPv6      = "subnet6";
  private final String NETMASK          = "netmask";
  private final String PREFIX_LENGTH    = "prefixlen6";
  private final String INTERFACES       = "interfaces";
  private final String SERVER_TYPE_IPV4 = "dhcpservertype";
  private final String SERVER_TYPE_IPV6 = "nettype6";
  private final String NODE             = "node";
  private final String NAME             = "name";
  private final String NETNUM           = "netnum";
  private final String IPV4_ADDRESS     = "ip";
  private final String IPV6_ADDRESS     = "ip6";
  private final String DHCP_NAME_IPV4   = "dhcpname";
  private final String DHCP_IPV4_ADDRESS = "dhcpip";
  private final String DHCP_NAME_IPV6   = "dhcpname6";
  private final String DHCP_IPV6_ADDRESS = "dhcpip6";
  private final String LISTENER_NAME    = "lsnr_name";
  private final String LISTENER_PORT    = "port";
  private final String LISTENER_PORTS   = "ports";
  private final String ENABLED          = "enabled";
  private final String PING_TARGETS     = "pingtargets";
  private final String VIPLESS_NETWORK  = "vipless_network";
  private final String ENABLED_NODES    = "enabled_nodes";
  private final String DISABLED_NODES   = "disabled_nodes";
  private final String TLS_ENABLED      = "security_enabled";
  private final String HTTP_TLS_ENABLED = "https_enabled";
  private final String CLIENT_CLUSTER   = "client_cluster";
  private final String HTTP_PORT        = "http_port";

  private static final String s_lineSep = LINE_SEPARATOR;

  public ConfigAction(int actionID, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(actionID, cmdline, msgBndl);
  }

  @Override
  public void executeALL() throws FrameworkException
  {
    // Each flag forces the next, so an export file implies JSON and JSON implies the OEM path; for
    // example, with an export file set, oem is true even if toDisplay2OEM would return false.
    boolean isExportFile    = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON          = isExportFile ? true : this.isJSONEnabled();
    boolean oem             = isJSON ? true : m_cmdline.toDisplay2OEM();
    
    ConfigurationData data  = null;
    ConfigurationDiscovery discover = null;
    // Stays null when no export file is given, and flushJsonArrayNode is still called with that
    // null in JSON mode.
    String exportFile       = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    // Numbers the OEM rows 0, 1, 2 and so on; JSON output keys each entry by its map key instead.
    int indx = 0;
    Trace.out("config all");
    discover = ConfigurationDiscovery.getInstance();
    // Must be set before the first discover call so that both discoveries run in the chosen output
    // mode.
    discover.setJSONOutput(oem);
    data = discover.discover(DiscoveryType.CLUSTER);
    if (!oem)
    {
      for (String outputLine : data.dataText())
      {
        Output.msg(outputLine, true);
      }
      for (String errorLine : data.errorsText())
      {
        Output.msg(errorLine, true);
      }
      // Reusing data drops the cluster result, so cluster lines must be printed before this line.
      data = discover.discover(DiscoveryType.DATABASE);
      for (String outputLine : data.dataText())
      {
        Output.msg(outputLine, true);
      }
      for (String errorLine : data.errorsText())
      {
        Output.msg(errorLine, true);
      }
    }
    else // To_OEM
    {
      // The text output is not printed here; the resource attributes are
      // read from the discovery's attribute map instead.
      data.dataText();
      data = discover.discover(DiscoveryType.DATABASE);
      data.dataText();
      // Read only after both discover calls, so it reflects whatever those two runs left in the
      // discovery instance.
      Map<String, Map<String, String>> resAttrMap = discover.getResAttrMap();
      for (String key : resAttrMap.keySet()) {
        Map<String, String> resAttr = resAttrMap.get(key);
        // The names and values come from two passes over the same entry set, so position i in each
        // list refers to the same attribute.
        List<String> attrNameList   = resAttr.entrySet().stream().map(Map.Entry::getKey).collect(Collectors.toList());
        List<String> attrValueList  = resAttr.entrySet().stream().map(Map.Entry::getValue).collect(Collectors.toList());
        // OEM was requested without JSON, so each resource becomes one indexed OEM row.
        if (!isJSON)
        {
          Output.output2OEM(indx, attrNameList, attrValueList);
          indx++;
        }
        else
        {
          Output.output2JSONArray(key, attrNameList, attrValueList);
        }
      }
      // The JSON array is built across the whole loop and flushed only once, after every resource
      // has been added.
      if (isJSON)
        Output.flushJsonArrayNode(exportFile);
    }
  }

  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    // True selects the single-instance handling inside the shared database routine.
    internalExecuteDatabase(true);
  }

  @Override
  public void executeDatabase() throws FrameworkException
  {
    internalExecuteDatabase(false);
  }

}

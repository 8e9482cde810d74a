/*
 * Prints the cluster's listener and SCAN VIP configuration, either as localized text messages or
 * as keyed records for JSON or OEM output. Both methods choose the format the same way: an export
 * file forces JSON, JSON forces the keyed record path, and otherwise the command line decides.
 * Keyed records are numbered by a running index. For JSON they are buffered and flushed once at
 * the end. Data comes from NodeAppsFactory and ScanFactory and is reshaped per listener or per
 * SCAN VIP, and each library exception is rethrown as a FrameworkException.
 */
package oracle.ops.opsctl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * opsctl action implementation class for config database/asm/service.
 *
 */
public class ConfigAction extends Action
           implements oracle.ops.mgmt.cluster.Constants
{
   /**
    * Lists all database listeners, all ASM listeners, or one named listener, and prints each one's
    * configuration. When siha is true, per-node enablement is left out: the keyed records lose
    * their enabled_nodes and disabled_nodes keys, and the text form skips the StatusDescription
    * output.
    */
   private void executeLSNR (boolean siha) throws FrameworkException
   {
      boolean isCRSHome = false;
      String  lsnrName  = null;
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      // The chain makes the flags nest: exporting implies JSON, and JSON implies the keyed record
      // path. So isOEM is true whenever isJSON is, and the text messages print only when neither
      // is requested.
      boolean isJSON       = isExportFile ? true : isJSONEnabled();
      boolean isOEM        = isJSON ? true : m_cmdline.toDisplay2OEM();
      String  exportFile   = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE):null;
      // Sequence number passed to Output.output2OEM; it advances once per listener and only on the
      // keyed path.
      int indx = 0;
      try
      {
         // lsnrName stays null when the listener-name option is absent. That selects the listing
         // calls below and also makes a NotExistsException a warning rather than an error.
         lsnrName = m_cmdline.getOptionVal('l');

         boolean detailedInfo = m_cmdline.isOptionSet('a');

         ListenerType lsnrtype = ListenerType.LISTENER;

         GlobalNetworkClassification gnwcls = null;

         Trace.out("Printing listener configuration");

         NodeAppsFactory naf = NodeAppsFactory.getInstance();

         TreeMap treemap = null;
         String lsnrHomeNodeStr = null;
         String localLsnrHome = null;

         // The ASM-listener option only switches the type used to pick the listing call; it can't
         // be combined with a listener name.
         if (m_cmdline.isOptionSet(OptEnum.ASMLISTENER))
         {
            lsnrtype = ListenerType.ASM_LISTENER;
         }

         List<Listener> lsnrList;

         if (lsnrName == null)
         {
            if ( lsnrtype == ListenerType.ASM_LISTENER)
            {
               Trace.out("Get ASM listeners");
               lsnrList = naf.getASMListeners();
            }
            else
            {
               Trace.out("Get listeners");
               lsnrList = naf.getListeners();
            }
         }
         else
         {
            // A named lookup is supported only for database listeners, so a name given together
            // with the ASM-listener option fails with message 2001 before anything is queried.
            if (lsnrtype != ListenerType.LISTENER)
            {
               throw new FrameworkException(m_msgBndl.getMessage ("2001", true));
            }

            Trace.out("Get listener: " + lsnrName);
            // Wrapping the single result in a one-element list lets the same loop print both the
            // named case and the listing case.
            lsnrList = new ArrayList<Listener>(1);
            lsnrList.add(naf.getListener(lsnrName));
         }

         for (Listener lsnr: lsnrList)
         {
            Trace.out("For listener " + lsnr.getUserAssignedName());

            String ohome = lsnr.getOracleHome();

            // Listeners in the placeholder CRS home are flagged. The keyed path then substitutes
            // the resolved local home, and the text path can list homes per node when -a is given.
            if (ohome.equals("%CRS_HOME%"))
            {
               isCRSHome = true;
               ohome = "<CRS home>";
            }
            else
               isCRSHome = false;

            if (isOEM)
            {
               ArrayList<String> keys = new ArrayList();
               ArrayList<String> values = new ArrayList();

               keys.add ("res_name");
               values.add (lsnr.getName());

               keys.add ("lsnr_type");
               values.add (lsnr.type().toString());

               // Network, owner and subnet keys appear only in cluster mode: network only for
               // database listeners, subnet only for ASM listeners.
               if (m_cmdline.isCluster())
               {
                  if ( lsnr.type() == ListenerType.LISTENER )
                  {
                     keys.add ("network");

                     values.add( String.valueOf( lsnr.network().getNumber() ) );
                  }

                  keys.add ("owner");
                  values.add (lsnr.getOwner());

                  if (lsnr.type() == ListenerType.ASM_LISTENER)
                  {
                     keys.add ("subnet");
                     values.add(String.valueOf(lsnr.getSubnet()));
                  }
               } 

               keys.add ("oh");
               if (isCRSHome)
               { 
                  // The local home is fetched once, from the first CRS-home listener, and that
                  // value is reused for every later CRS-home listener in the loop.
                  if (localLsnrHome == null)
                  {
                     localLsnrHome = naf.getListenerLocalHome(lsnr);
                  }

                  values.add(localLsnrHome);
               }
               else
                  values.add (ohome);

               keys.add ("node_oh");
               // The node home string is likewise computed from the first listener printed on this
               // path and then reused for all following ones, whatever their home.
               if (lsnrHomeNodeStr == null)
                  lsnrHomeNodeStr = getListenerHomeNodesStr(lsnr);

               values.add(lsnrHomeNodeStr);

               keys.add ("ports");
               values.add(lsnr.getEndpoints().getTCPPortStr());

               keys.add ("tcps");
               values.add(lsnr.getEndpoints().getTCPSPortStr());

               keys.add ("enabled");
               if (lsnr.isEnabled())
                  values.add ("true");
               else
                  values.add ("false");

               // Outside SIHA these keys are present but are always given empty strings here; the
               // SCAN path is where node lists are filled from StatusDescription.
               if (!siha)
               {
                  keys.add("disabled_nodes");
                  values.add("");

                  keys.add("enabled_nodes");
                  values.add("");
               }

               if (isJSON)
                  Output.output2JSONArray(keys, values);
               else
                  Output.output2OEM(indx, keys, values);

               indx++;
            }
            else
            {
               Object [] argname = {lsnr.getUserAssignedName()};
               Output.msg(m_msgBndl.getMessage("3043", false, argname));

               Object [] argtype = null;

               // Any type other than ASM_LISTENER, including LISTENER, is labelled as a database
               // listener.
               switch (lsnr.type())
               {
                  case ASM_LISTENER:

                     argtype = new Object[]{"ASM Listener"};

                     break;

                  default:

                     argtype = new Object[]{"Database Listener"};
               }

               Output.msg(m_msgBndl_Prkf.getMessage("1139", false, argtype));

               if (m_cmdline.isCluster())
               {
                  Object [] argnw;

                  // Database listeners print network number and owner in one message. ASM
                  // listeners print only the owner, followed by the subnet in a separate message.
                  if ( lsnr.type() == ListenerType.LISTENER )
                  {
                     Object [] argnw1 = {lsnr.network().getNumber(), lsnr.getOwner()};

                     Output.msg(m_msgBndl.getMessage("3044", false, argnw1));
                  }
                  else
                  {
                     argnw = new Object [] {lsnr.getOwner()};

                     Output.msg(m_msgBndl_Prkf.getMessage("1063", false, argnw));
                  }

                  if (lsnr.type() == ListenerType.ASM_LISTENER)
                  {
                     argnw = new Object [] {lsnr.getSubnet()};

                     Output.msg(m_msgBndl_Prkf.getMessage("1064", false, argnw));
                  }
               }

               Object [] argoh = {ohome};
               Output.msg(m_msgBndl.getMessage("3045", false,
                                               argoh));

               // The per-node list appears only for CRS-home listeners with -a. The map is fetched
               // from the first such listener and reused, and each entry prints its key and mapped
               // value through message 3127.
               if (isCRSHome && detailedInfo)
               {
                  if (treemap == null)
                     treemap = naf.getListenerHomeNodesMap (lsnr);

                  Set keyset = treemap.keySet();
                  Iterator keyiter = keyset.iterator();

                  while (keyiter.hasNext())
                  {
                      String tmphome = (String) keyiter.next();
                      Object [] argnodeohome = {tmphome,
                                                treemap.get (tmphome)};
                      Output.msg(m_msgBndl.getMessage("3127", 
                                                      false, argnodeohome));
                  }
               }

               // The endpoints are printed using their toString form.
               Endpoints ep = lsnr.getEndpoints();
               String epStr = ep.toString();

               Object [] argendpoints = {epStr};
               Output.msg(m_msgBndl.getMessage("3046", false,
                                               argendpoints));

               // The group is printed only when the endpoints report a firewall configuration.
               if (ep.isFirewallConfigured())
               {
                  Object [] argGroup = {lsnr.getGroup()};
                  Output.msg (m_msgBndl_Prkz.getMessage("_055",
                                                        false, argGroup));
               }

               String message="";

               if (lsnr.isEnabled())
               {
                   message =
                      m_msgBndl_Prkf.getMessage("1209", false);
               }
               else
               {
                   message =
                      m_msgBndl_Prkf.getMessage("1210", false);
               }
               Output.msg(message);

               // StatusDescription receives the resource plus the two message keys it uses to
               // print the enabled and disabled node lists.
               if (!siha)
               {
                  String msgEnabledNodes  = "1181";
                  String msgDisabledNodes = "1182";
                  StatusDescription resStatus = 
                                    new StatusDescription(lsnr.crsResource(), 
                                                          m_msgBndl_Prkf, 
                                                          msgEnabledNodes,
                                                          msgDisabledNodes);
                  resStatus.printStatus();
               }
            }
         }

         // output2JSONArray only buffered the records; this flush writes them out, passing
         // exportFile, which is null unless --export was given.
         if (isJSON)
            Output.flushJsonArrayNode(exportFile);

      }
      catch(CRSException ce)
      {
         throw new FrameworkException(ce.getMessage());
      }
      catch(SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
      catch(NotExistsException aee)
      {
         // With no name given, the failure came from a listing call, so it is reported as a
         // warning; for a named listener it is an error.
         boolean isWarning = lsnrName == null;
         throw new FrameworkException(isWarning, aee.getMessage());
      }
   }

   /**
    * Prints SCAN VIP configuration for one network, for one ordinal on that network, or, with
    * -all, for all networks. VIPs are grouped per network so that each network's header and subnet
    * details print once, before that network's VIP address lines.
    */
   @Override
   public void executeSCAN () throws FrameworkException
   {
      // check if user wants the output to be in JSON or OEM format. The
      // --export option implies JSON output.
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON       = isExportFile ? true : isJSONEnabled();
      boolean isOEM        = isJSON ? true : m_cmdline.toDisplay2OEM();
      String  exportFile   = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE):null;

      // Check arguments
      if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL))
      {
         // The two keywords let message 1013 name the conflicting pair. The same check follows for
         // -scannumber combined with -all.
         Object [] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                true, args));
      }

      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL))
      {
         Object [] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                true, args));
      }

      // The -netnum value must parse as a decimal integer. It selects the network for both the
      // per-network lookup and the single-ordinal lookup, and it isn't used to fetch VIPs with
      // -all.
      int    netnum = 1; // default: first network
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
         netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

      // ordinalNumber stays a raw string: it is parsed for the lookup and shown verbatim as the
      // index in text output.
      String ordinalNumber = null;
      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
         ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);

      Trace.out("srvctl config SCAN");
      
      try
      {
         ScanFactory scanFactory = ScanFactory.getInstance();

         // index numbers the keyed records; in text mode it advances only for VIPs that printed at
         // least one address line.
         int index = 0;
         boolean first = true;
         List<ScanVIP> svipList;
         if (m_cmdline.isOptionSet(OptEnum.ALL)) 
         {
            Trace.out("Obtaining all SCAN VIPs on all networks");
            svipList = scanFactory.getAllScanVIPs();   
         }
         else
         {
            if (ordinalNumber == null)
            {
               Trace.out("Obtaining all SCAN VIPs on network with 'netnum = "
                                                              + netnum + "'");
               svipList = scanFactory.getScanVIPs(netnum);
            }
            else
            {
               Trace.out("Obtaining SCAN VIP with 'ordinal number = "
                         + ordinalNumber + "' on network with 'netnum = " 
                         + netnum + "'");
               // The single-ordinal result is wrapped in a list so grouping and printing treat it
               // the same as the listing cases.
               svipList = new ArrayList<ScanVIP>(1);
               svipList.add(scanFactory.getScanVIP(netnum, 
                                                   Integer.parseInt(ordinalNumber)));
            }
         }
         
         // group the SCAN VIPs by network number
         Map<Integer,List<ScanVIP>> scanVIPMap = new TreeMap<Integer,List<ScanVIP>>();
         // Example: VIPs on networks 2, 1, 1 give {1: [second, third], 2: [first]}. The TreeMap
         // sorts network numbers ascending, and each list keeps the factory's order.
         for (ScanVIP scanVIP : svipList)
         {
            Integer networkNumber = scanVIP.network().getNumber();
            List<ScanVIP> scanVIPList;
            if (scanVIPMap.containsKey(networkNumber))
            {
               scanVIPList = scanVIPMap.get(networkNumber);
            }
            else
            {
               scanVIPList = new ArrayList<ScanVIP>(); 
            }

            scanVIPList.add(scanVIP);
            // The put matters only for a newly created list; for an existing one it stores the
            // same list again.
            scanVIPMap.put(networkNumber, scanVIPList);
         }

         // The basic network and subnet information is printed only once
         // per network, so keep a list of networks whose information has
         // already been displayed.
         Set<Integer> networksCoveredSoFar = new HashSet<Integer>(scanVIPMap.size());

         // Networks are visited in ascending number, so each network's header is printed just
         // before its first VIP.
         for (Integer networkNumber : scanVIPMap.keySet())
         {
            List<ScanVIP> scanVIPList = scanVIPMap.get(networkNumber);
            for (ScanVIP scanVIP : scanVIPList)
            {
               // Get the list of dynamic and static virtual IP addresses
               Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddrMap;
               // The dynamic fields start as null or as empty strings. The empty strings mean "no
               // DHCP name or address" in the checks that build the text lines.
               InetAddress dynamicInetAddressIPv4 = null;
               InetAddress dynamicInetAddressIPv6 = null;
               String dynamicNameIPv4 = "";
               String dynamicNameIPv6 = "";
               String dynamicIPv4Addr = "";
               String dynamicIPv6Addr = "";
               
               try
               {  
                  // A ScanVIPException here is rethrown wrapping the exception itself, unlike the
                  // outer handlers, which pass only its message.
                  dynamicAddrMap = scanVIP.dynamicAddresses();
                  if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
                  {
                     dynamicInetAddressIPv4 =
                                   dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv4);
                  }

                  if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
                  {
                     dynamicInetAddressIPv6 =
                                   dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv6);
                  }
               }
               catch(ScanVIPException vipe)
               {
                  throw new FrameworkException(vipe);
               }

               Network network = scanVIP.network();

               // The network's address type later decides which message prints each family's
               // address line.
               IPAddressUtil.IPAddrType networkAddrType = network.addressType();

               Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

               boolean isMixedCfg = false;

               // Get the name associated with the DHCP-supplied address
               // from the resource meant for the purpose.
               String dynamicName = scanVIP.getName(); 
               // Example: resource name "ora.scan1.vip" yields "scan1.vip" here. indexOf finds the
               // first "ora." anywhere in the name, so everything up to and including it is
               // dropped.
               int prefixIndex = dynamicName.indexOf("ora.");

               if (prefixIndex != -1)
               {
                  // Get rid of the prefix
                  dynamicName = dynamicName.substring(prefixIndex + 
                                "ora.".length());
               }

               // The ".vip" extension in the name has to be modified from
               // ".vip" to "-" + ".vip".substring(1);
               if (dynamicName.endsWith(".vip"))
               {
                  // "-" plus ".vip".substring(1) is "-vip", which replaces the last four
                  // characters. For example, "scan1.vip" has length 9, keeps its first 5
                  // characters "scan1", and becomes "scan1-vip".
                  String modifiedExt = "-" + 
                      ".vip".substring(1);

                  dynamicName = dynamicName.substring(0, 
                                dynamicName.length() - ".vip".length()) + 
                                modifiedExt;
               }

               // isMixedCfg becomes true if either address family's DHCP server type is MIXED; it
               // selects the three-message header below instead of the single one.
               if ( serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4) )
               {
                 if ( serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) == DHCPServerType.MIXED )
                 {
                    isMixedCfg = true;
                 }

                 // A family's DHCP name and address are filled only when its server type isn't
                 // NONE and a dynamic address came back. Otherwise they stay empty, which
                 // suppresses the "-/name/address" suffix later.
                 if ( (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE) && 
                      (dynamicInetAddressIPv4 != null) )
                 {
                    dynamicNameIPv4 = dynamicName;
                    dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
                 }
               }

               if ( serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6) )
               {
                 if ( serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) == DHCPServerType.MIXED )
                 {
                    isMixedCfg = true;
                 }

                 if ( (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE) &&  
                      (dynamicInetAddressIPv6 != null) )
                 {
                    dynamicNameIPv6 = dynamicName;
                    dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
                 }
               }

               // Get the list of static virtual IP addresses. 
               Map<IPAddressUtil.IPAddrType, InetAddress> scanVIPAddrMap;

               String staticIP4Addr = null;
               String staticIP6Addr = null;

               scanVIPAddrMap = scanVIP.addresses();

               // The static address is assigned before the comparison. If sameIPAddresses throws
               // IPAddressException, the empty handler leaves the raw host address in place and it
               // is still displayed. A null here means no static IPv4 address exists, which
               // differs from the blanked empty string.
               if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
               {  
                  try
                  {
                     staticIP4Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress();

                     // Before displaying the static address, check to see if it matches 
                     // the dynamic address returned by the DHCP server for the same virtual 
                     // IP address.
                     if (IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr))
                     {
                        // set addr to empty so it won't be displayed.
                        staticIP4Addr = "";
                     }

                     Trace.out("The static IPv4 SCAN VIP address is \"" +
                               staticIP4Addr + "\"");
                  }
                  catch(IPAddressException e)
                  {
                  }
               }

               if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
               {  
                  try
                  {
                     // The IPv6 branch follows the same order: assign first, then blank on a match
                     // with the dynamic address, and keep the assigned value if the comparison
                     // throws.
                     staticIP6Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress();

                     // Before displaying the static address, check to see if it matches 
                     // the dynamic address for the same virtual IP address.
                     if (IPAddressUtil.sameIPAddresses
                          (scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress(), dynamicIPv6Addr))
                     {
                        // set addr to empty so it won't be displayed.
                        staticIP6Addr = "";
                     }

                     Trace.out("The static IPv6 SCAN VIP address is \"" +
                                staticIP6Addr + "\"");
                  }
                  catch(IPAddressException e)
                  {
                  }
               }

               if (isOEM)
               {
                  ArrayList<String> keys = new ArrayList();
                  ArrayList<String> values = new ArrayList();

                  keys.add ("res_name");
                  values.add (scanVIP.getName());

                  keys.add ("netnum");
                  // With -all, each record takes its VIP's own network number; otherwise the
                  // requested netnum is written.
                  if (m_cmdline.isOptionSet(OptEnum.ALL))
                     values.add (String.valueOf(scanVIP.network().getNumber() ));
                  else
                     values.add (String.valueOf(netnum));

                  keys.add ("ip");
                  // A missing static address and one blanked because it matched the DHCP address
                  // both appear as an empty string in the record.
                  if (staticIP4Addr != null)
                     values.add (staticIP4Addr);
                  else
                     values.add ("");

                  keys.add ("ip6");
                  if (staticIP6Addr != null)
                     values.add (staticIP6Addr);
                  else
                     values.add ("");

                  // DHCP keys are added only for families present in the server type map with a
                  // type other than NONE, so the set of keys can differ between records.
                  if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
                  {
                     if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE)
                     {
                        keys.add ("dhcpname");
                        values.add (dynamicNameIPv4);
                        keys.add ("dhcpip");
                        values.add (dynamicIPv4Addr);
                     }
                  }

                  if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
                  {
                     if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE)
                     {
                        keys.add ("dhcpname6");
                        values.add (dynamicNameIPv6);
                        keys.add ("dhcpip6");
                        values.add (dynamicIPv6Addr);
                     }
                  }

                  keys.add ("enabled");
                  if (scanVIP.isEnabled())
                     values.add ("true");
                  else
                     values.add ("false");

                  /* Add CRS resource enabled states on multiple nodes */
                  StatusDescription sd = new StatusDescription(scanVIP.crsResource());
                  // The node lists come from the VIP's own CRS resource.
                  keys.add ("enabled_nodes");
                  values.add (sd.getEnabledNodes());
                  keys.add ("disabled_nodes");
                  values.add (sd.getDisabledNodes());

                  if (isJSON)
                     Output.output2JSONArray(keys, values);
                  else
                     Output.output2OEM(index, keys, values);
                  index++;
               }
               else
               {
                  // The header is printed only for the first VIP of each network; the network is
                  // added to networksCoveredSoFar after its header and subnet details are printed.
                  if ( ! networksCoveredSoFar.contains(networkNumber) )
                  {
                     Object[] args = null;

                     if (isMixedCfg)
                     {   
                        String scanName = scanVIP.getScanName();

                        args = new Object[]{scanName};
                        Output.msg (m_msgBndl_Prkz.getMessage("_050", false, args));

                        args = new Object[]{scanVIP.getFQDNScanName()};
                        Output.msg (m_msgBndl_Prkz.getMessage("_051", false, args));

                        args = new Object[]{networkNumber.toString()};
                        Output.msg(m_msgBndl.getMessage("3057", false, args));
                     }
                     else
                     {
                        args = new Object[]{scanVIP.getFQDNScanName(),
                                            networkNumber};
                        Output.msg(m_msgBndl.getMessage("2114", false, args));
                     }
                  
                     // create a map of various IP addresses and subnets associated with the 
                     // network associated with this scan vip and "print" all the network 
                     // information.
                     Map<String, String> netConfigMap = getNetworkConfigMap(network);

                     // display all the basic network and subnet information
                     dispNetworkSubnetInfo(network, netConfigMap);
                  
                     // this network has been covered
                     networksCoveredSoFar.add(networkNumber);
                  }
                  
                  boolean incrementIndex = false;
                  // With -scannumber, the command-line string is shown as the index; otherwise the
                  // VIP's own ordinal number is shown.
                  String scanIndex = (ordinalNumber != null) ? ordinalNumber:
                                     Integer.toString(scanVIP.getOrdinalNum());
                  // For IPv4 context, display the addresses appropriately.
                  if ( scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4) ||
                       (dynamicInetAddressIPv4 != null) )
                  {
                     // The static part appears only when a static address exists and the IPv4
                     // server type isn't DHCP; a null type, when IPv4 is absent from the map, also
                     // passes. Example: static S, DHCP name N and address D give "S-/N/D". A
                     // static address blanked earlier for matching D gives "-/N/D".
                     StringBuffer vipIPv4Info = null;
  
                     // For MIXED configuration case, one of the following
                     // result types is possible:
                     //
                     // 1) both a static and a dynamic IP address configured,
                     //    and the dynamic address received from DHCP.
                     // 2) only a dynamic IPv4 address configured, 
                     //    and the dynamic address received from DHCP.
                     // 3) only a static IPv4 address configured.

                     if ( (staticIP4Addr != null) &&
                          (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.DHCP) )
                     {
                           // case 1 or case 3
                           vipIPv4Info = new StringBuffer(staticIP4Addr);
                     }
                     else
                     {
                           // case 2
                           vipIPv4Info = new StringBuffer();
                     }

                     // Both the DHCP name and address must be non-empty, so a family whose server
                     // type is NONE never gets the suffix.
                     if ( !dynamicNameIPv4.equals("") && 
                          !dynamicIPv4Addr.equals("") )
                     {   
                        vipIPv4Info.append("-/");
                        vipIPv4Info.append(dynamicNameIPv4);
                        vipIPv4Info.append("/");
                        vipIPv4Info.append(dynamicIPv4Addr);
                     }

                     Object[] argsIPv4 = {scanIndex, "IPv4",
                                              vipIPv4Info.toString()};
                     // Message 2113 is used when the network's address type covers IPv4 (IPv4 or
                     // BOTH); otherwise the same arguments go to message __305.
                     if ( (networkAddrType == IPAddressUtil.IPAddrType.IPv4) || 
                            (networkAddrType == IPAddressUtil.IPAddrType.BOTH) )
                     {
                       Output.msg(m_msgBndl.getMessage("2113", false, argsIPv4));
                     }
                     else
                     {
                       Output.msg(m_msgBndl_Prkf.getMessage("__305", false, argsIPv4));
                     }

                     // Records that this VIP printed an address line, which decides whether index
                     // advances.
                     incrementIndex = true;
                  }
                  // For IPv6 context, display the addresses appropriately.
                  if ( scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6) ||
                       (dynamicInetAddressIPv6 != null) )
                  {
                     // Same as IPv4, except the static address is left out when the IPv6 server
                     // type is AUTOCONFIG rather than DHCP; the suffix rule is unchanged.
                     StringBuffer vipIPv6Info = null;
  
                     // For MIXED configuration case, one of the following
                     // result types is possible:
                     //
                     // 1) both a static and a dynamic IP address configured,
                     //    and the dynamic address is autoconfigured.
                     // 2) only a dynamic IPv6 address configured, 
                     //    and the dynamic address is autoconfigured.
                     // 3) only a static IPv6 address configured.

                     if ( (staticIP6Addr != null) && 
                          (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.AUTOCONFIG) )
                     {
                           // case 1 or case 3
                           vipIPv6Info = new StringBuffer(staticIP6Addr);
                     }
                     else
                     {
                           // case 2
                           vipIPv6Info = new StringBuffer();
                     }

                     if ( !dynamicNameIPv6.equals("") && 
                          !dynamicIPv6Addr.equals("") )
                     {   
                        vipIPv6Info.append("-/");
                        vipIPv6Info.append(dynamicNameIPv6);
                        vipIPv6Info.append("/");
                        vipIPv6Info.append(dynamicIPv6Addr);
                     }

                     Object[] argsIPv6 = {scanIndex, "IPv6",
                                              vipIPv6Info.toString()};
                     // Mirrors the IPv4 choice: 2113 for IPv6 or BOTH networks, __305 otherwise.
                     if ( (networkAddrType == IPAddressUtil.IPAddrType.IPv6) || 
                            (networkAddrType == IPAddressUtil.IPAddrType.BOTH) )
                     {
                       Output.msg(m_msgBndl.getMessage("2113", false, argsIPv6));
                     }
                     else
                     {
                       Output.msg(m_msgBndl_Prkf.getMessage("__305", false, argsIPv6));
                     }

                     incrementIndex = true;
                  }

                  // The enabled or disabled line is printed for every VIP, even one that printed
                  // no address line.
                  String message = scanVIP.isEnabled() ?  "1207":
                                                          "1208";

                  Output.msg(m_msgBndl_Prkf.getMessage(message, false));

                  if (incrementIndex)
                  {    
                     index++;
                  }
               }
            }
         }

         // Buffered JSON records are written once after all networks, passing exportFile, which is
         // null unless --export was given.
         if (isJSON)
            Output.flushJsonArrayNode(exportFile);
            
         Trace.out("end: config scan");
      } 
      catch (NotExistsException nee)
      {
         // Each library exception becomes a FrameworkException carrying only its message; unlike
         // the listener path, NotExistsException is never turned into a warning here.
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanVIPException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (CRSException ce)
      {
         throw new FrameworkException(ce.getMessage());
      }
      catch (SoftwareModuleException cre) 
      {
         throw new FrameworkException(cre.getMessage());
      } 
   }
}

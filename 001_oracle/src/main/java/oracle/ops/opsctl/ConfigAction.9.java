/*
 * Implements the config subcommands for CDP, CDP proxy, SCAN listener and httpd resources. Each
 * method reads its options from m_cmdline and fetches resources through the matching factory
 * singleton. It filters them by the given options, then writes either a fixed-width text block
 * through Output.msg or key/value records through Output.output2OEM or Output.output2JSONArray.
 * The output mode is derived once per call: an export file forces JSON, and JSON forces the
 * key/value path, so JSON records are buffered and written only by Output.flushJsonArrayNode at
 * the end. Checked resource exceptions are rethrown as FrameworkException carrying only the
 * original message.
 */
package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Action class for srvctl config operations.
 */
public class ConfigAction extends Action
   implements oracle.ops.mgmt.cluster.Constants
{

   /**
    * Platform line separator taken from Constants; used for every row break in text output.
    */
   private static final String s_lineSep = LINE_SEPARATOR;

   /**
    * Execute the Action for config CDP.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeCdp()
                  throws FrameworkException
   {
       // Numbers the plain key/value records and advances only when a record goes to output2OEM,
       // so those rows are numbered 0, 1, 2 in list order while JSON rows leave it at zero.
       int indx = 0;
       // Mode cascade: with -exportfile set, isJSON and isOEM are both true whatever the other
       // flags say. Without it, JSON still implies the key/value path, and only when neither JSON
       // nor toDisplay2OEM holds is the plain text table built.
       boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
       boolean isJSON = isExportFile ? true : isJSONEnabled();
       boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
       String exportFile = isExportFile ?
                       m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      Trace.out("Config Action: entry point for 'srvctl config cdp'");
      Trace.out("---> SRVCL CONFIG CDP CMD LINE PROCESSING <---");

      // Null means no ordinal filter. Integer.valueOf throws NumberFormatException on a
      // non-numeric value, and because this runs before the try, that exception is not converted
      // to a FrameworkException here.
      Integer ordinalNumber = null;
      if (m_cmdline.isOptionSet(OptEnum.CDPNUMBER))
      {
         // Get the CDP ordinal number
         ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.CDPNUMBER));
      }
      try
      {
         CdpFactory cdpFactory = CdpFactory.getInstance();
         List<Cdp> cdpList = cdpFactory.getCdpResources();
         // The header (a dashed rule, a bundle message and another rule) is built up front, but it
         // is printed only in text mode; on the key/value path the builder is simply dropped.
         StringBuilder output = new StringBuilder();
         output.append("----------------------------------------------------" +
                       "---" + s_lineSep);
         output.append(m_msgBndl_Prkf.getMessage("__430", false) + s_lineSep);
         output.append("----------------------------------------------------" +
                       "---");

         // Set in the text branch once a resource matches the requested ordinal, or on any
         // resource when no ordinal was given; checked after the loop.
         boolean validOrdinalNum = false;
         for (Cdp cdp : cdpList)
         {
            // Key/value records are built for every resource in the list; the ordinal comparison
            // appears only in the text branch below.
            if (isOEM) {
                  ArrayList<String> keys = new ArrayList<String>();
                  ArrayList<String> values = new ArrayList<String>();

                  //add object elements
                  keys.add("res_name");
                  values.add(cdp.getName());
                  keys.add("port");
                  values.add(String.valueOf(cdp.getPort()));
                  keys.add("allowed_ips");
                  // The comma-separated IP string is split and rendered with Arrays.toString, so
                  // "a,b" becomes "[a, b]".
                  values.add((Arrays.toString(cdp.getAllowedIPs().split(","))));

                  //check JSON flag
                  if (isJSON) {
                      // JSON rows are accumulated here and written only when flushJsonArrayNode
                      // runs after the loop.
                      Output.output2JSONArray(keys, values);
                  } else {
                      Output.output2OEM(indx, keys, values);
                      indx++;
                  }
            } else {
                if ((ordinalNumber == null) ||
                    (cdp.getOrdinalNum() == ordinalNumber.intValue()))
                {
                   String cdpResourceName = cdp.getName();
                   output.append(s_lineSep + cdpResourceName);
                   // Pads the name column to 35 characters; for example, a 10-character name gets
                   // 25 spaces. A name of 35 or more characters gets no padding, because the loop
                   // then runs zero times.
                   int numOfSpaces = 35 - cdpResourceName.length();
                   for (int i = 0; i < numOfSpaces; i++)
                     {
                        output.append(" ");
                     }

                  output.append(String.valueOf(cdp.getPort()));
                  // Fixed five-space gap between the port and the IP column.
                  numOfSpaces = 5;
                   for (int i = 0; i < numOfSpaces; i++)
                     {
                        output.append(" ");
                     }

                   String[] ipAddrLst = cdp.getAllowedIPs().split(",");
                   // A string with no comma yields one element, and it is appended as the raw
                   // string with no trailing line separator.
                   if (ipAddrLst.length == 1)
                     {
                        output.append(cdp.getAllowedIPs());
                     }
                   else
                     {
                        // Continuation indent is 35 + port length + 5, the column where the first
                        // IP starts when the name fits in 35 characters. For a four-digit port
                        // that is 44 spaces, so later IPs line up under the first.
                        numOfSpaces = 40 + String.valueOf(cdp.getPort()).length();
                        boolean firstIP = true;
                        for (String ipAddr : ipAddrLst)
                        {
                           if (firstIP)
                             {
                                // In the multi-address case every IP, including the first, ends
                                // with a line separator.
                                output.append(ipAddr + s_lineSep);
                             }
                           else
                             {
                                for (int i = 0; i < numOfSpaces; i++)
                                  {
                                     output.append(" ");
                                  }
                                output.append(ipAddr + s_lineSep);
                             }
                           firstIP = false;
                        }
                     }
                  validOrdinalNum = true;
                }
            }
         }
         // Raised when an ordinal was given and no resource was marked as matching; the bundle
         // message takes the ordinal as its argument.
         if ((ordinalNumber != null) && !validOrdinalNum)
         {
            String errorMsg = m_msgBndl_Prkf.getMessage("1379",
                                                        true, new Object[]
                                                {ordinalNumber});
            throw new FrameworkException(errorMsg);
         }
         // Text output is emitted once as a whole. Plain key/value rows were already written per
         // resource, and JSON rows are flushed to exportFile, which is null when no export file
         // was requested.
         if(!isOEM) {
            Output.msg(output.toString());
         }else if(isJSON) {
            Output.flushJsonArrayNode(exportFile);
         }
      }
      catch (NotExistsException nee)
      {
         // Each checked exception becomes a FrameworkException holding only its message; the
         // original exception is not attached as a cause.
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanVIPException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
   }

   /**
    * Execute the Action for config cdpproxy.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeCdpProxy()
                  throws FrameworkException
   {
       // Same counter and mode cascade as executeCdp: an export file forces JSON, and JSON forces
       // the key/value path.
       int indx = 0;
       boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
       boolean isJSON = isExportFile ? true : isJSONEnabled();
       boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
       String exportFile = isExportFile ?
                       m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      Trace.out("Config Action: entry point for 'srvctl config cdpproxy'");
      Trace.out("---> SRVCL CONFIG CDPPROXY CMD LINE PROCESSING <---");

      // Get the clienttype
      String clientTypStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
      // Get the clientname
      String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
      // Both filters are optional; a null value matches every proxy in the loop below.
      Trace.out("\n   CLIENT TYPE: '" + clientTypStr + "'\n" + "   CLIENT NAME: '" + clientNameStr + "'");

      try
      {
         CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();
         // Get all CDP proxy resources
         List<CdpProxy> cdpProxyList = cdpProxyFactory.getCdpProxyResources();

         // Throw an exception when no cdpproxy is registered.
         if (cdpProxyList.size() == 0)
         {
            // An empty registry fails before any output is produced, using the same message as the
            // no-match case after the loop.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1394", true));
         }

         // Flag used to make sure we throw an exception if CDP proxy with client name  and client type does not exists.
         boolean foundCdp = false;
         StringBuilder output = new StringBuilder();
         for (CdpProxy cdpProxy : cdpProxyList)
         {
            // Matching is case-insensitive through equalsIgnoreCase; a proxy whose value is null
            // never matches a non-null filter, because equalsIgnoreCase returns false for a null
            // argument.
            Trace.out("\ncdpproxy clienttype: " + cdpProxy.getClientType() + "\ncdpproxy clientname: " + cdpProxy.getClientName());

            // skip if the given client type does not match
            if (clientTypStr != null && !clientTypStr.equalsIgnoreCase(cdpProxy.getClientType()))
            {
               continue;
            }
            // skip if the given client name does not match
            if (clientNameStr != null && !clientNameStr.equalsIgnoreCase(cdpProxy.getClientName()))
            {
               continue;
            }

            // will reach here only if found cdp proxy with the given inputs
            foundCdp = true;

            // Each matching proxy is emitted as soon as it is found, in the order the factory
            // returns them; there is no header or sorting.
            if (isOEM) {
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();

                keys.add("cdp_proxy");
                values.add(cdpProxy.getClientType());
                keys.add("remote_start");
                values.add(String.valueOf(cdpProxy.getRemoteStart()));
                keys.add("client_resource");
                values.add(cdpProxy.getClientName());


                //check JSON flag
                if (isJSON) {
                    Output.output2JSONArray(keys, values);
                } else {
                    Output.output2OEM(indx, keys, values);
                    indx++;
                }
            } else {
                // Text mode prints three label/value pairs per proxy, each label taken from the
                // bundle. The builder is written and then cleared, so each proxy becomes one
                // Output.msg call.
                output.append(m_msgBndl_Prkf.getMessage("1390", false));
                String cdpProxyResourceType = cdpProxy.getClientType();
                output.append(cdpProxyResourceType + s_lineSep);

                output.append(m_msgBndl_Prkf.getMessage("1391", false));
                boolean cdpProxyRemoteStartValue = cdpProxy.getRemoteStart();
                output.append((cdpProxyRemoteStartValue ? "true" : "false") + s_lineSep);

                output.append(m_msgBndl_Prkf.getMessage("1392", false));
                String cdpProxyClientName = cdpProxy.getClientName();
                output.append(cdpProxyClientName);

                Trace.out("output: " + output.toString());
                 Output.msg(output.toString());
                 output.setLength(0);
            }
         }
         // The flush runs before the not-found check, so in JSON mode it runs even when no proxy
         // matched and the exception follows.
         if(isJSON) {
             Output.flushJsonArrayNode(exportFile);
         }
         // if could not find the cdpproxy with clientname and clienttype.
         if (!foundCdp)
         {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1394", true));
         }
      }
      catch (NotExistsException nee)
      {
         throw new FrameworkException(nee.getMessage());
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
   }



   /**
    * Execute the Action for config SCAN_LISTENER.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeSCANListener()
                  throws FrameworkException
   {
       // -netnum and -all cannot be combined, nor can -scannumber and -all; both cases report the
       // same bundle message with the two option keywords as arguments.
       if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
           Object[] args = new Object[] { OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword() };
           throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                  true,
                                                                  args));
      }
      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL))
      {
          Object[] args = new Object[] { OptEnum.SCANNUMBER.getKeyword(), 
                                         OptEnum.ALL.getKeyword() };
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", 
                                                                 true, 
                                                                 args));
      }
      
      // Defaults to network 1. parseInt throws NumberFormatException on non-numeric input, and it
      // does so before the try.
      int netnum = 1;
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      {
    	  netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
      }
      
      // Kept as a string here and parsed only when a single listener is looked up.
      String ordinalNumber = null;
      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
      {
         // Get the SCAN_LISTENER ordinal number
         ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
      }
      String cClusterName = null;
      if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
      {
        // get the client cluster name when user supplies "-clientcluster"
        cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);

        Trace.out("   client cluster name is :\"" + cClusterName + "\"");
      }
      Trace.out("srvctl config SCAN listener");
      try
      {
         // Selection precedence is -all first, then -clientcluster, then every listener on netnum
         // when no ordinal is given, otherwise one listener by netnum and ordinal. As a result
         // -clientcluster takes precedence over -scannumber, and the ordinal is ignored in that
         // case.
         ScanFactory scanFactory = ScanFactory.getInstance();
         
         List<ScanListener> scanListenerList;
         
         // config scanlistener
         if (m_cmdline.isOptionSet(OptEnum.ALL))
         {
        	Trace.out("Obtaining all SCAN listeners on all networks");
        	scanListenerList = scanFactory.getAllScanListeners();
         }
         // for client cluster scan listeners
         else if (cClusterName != null)
         {
            Trace.out("Obtaining SCAN listeners for client cluster = " + cClusterName+"'");
            scanListenerList = scanFactory.getScanListeners4Client(cClusterName);
         }
         else if (ordinalNumber == null)
         {
        	 Trace.out("Obtaining all SCAN listeners on network with 'netnum = " +
         				netnum + "'");
        	 scanListenerList = scanFactory.getScanListeners(netnum);
         }
         else
         {
        	Trace.out("Obtaining SCAN listener with 'ordinal number = " +
     				ordinalNumber + "' on network with 'netnum = " +
     				netnum + "'");
        	 
            ScanListener scanListener = scanFactory.getScanListener(netnum,
                                                                    Integer.parseInt(ordinalNumber));
            // Wraps the single listener in a one-element list so the output code below handles
            // every selection the same way.
            scanListenerList = new ArrayList<ScanListener>(1);
            scanListenerList.add(scanListener);
         }
         
         // The output mode is computed only after the listeners are fetched, so lookup failures
         // are thrown before any output work begins.
         int index = 0;
         boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
         boolean isJSON = isExportFile ? true : isJSONEnabled();
         boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
         String exportFile = isExportFile ?
                         m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
         if(isOEM) {
            for(ScanListener scanListener : scanListenerList) {

               ArrayList<String> keys = new ArrayList<String>();
               ArrayList<String> values = new ArrayList<String>();

               keys.add("res_name");
               String scanListenerName = scanListener.getName();
               values.add(scanListenerName);
               keys.add("netnum");
               // With -all, each record reports the listener's own network number; otherwise it
               // reports the requested or default netnum.
               if (m_cmdline.isOptionSet(OptEnum.ALL))
               {
            	   String networkNumber = String.valueOf(scanListener.getNetnum());
            	   values.add(String.valueOf(networkNumber));
               }
               else
               {
            	   values.add(String.valueOf(netnum));
               }
               keys.add("lsnr_name");
               values.add(
                  scanListener.getUserAssignedName());
               keys.add("port");
               values.add(
                   scanListener.getEndpoints().getTCPPortStr()); 
               keys.add("ports");
               values.add(
                   scanListener.getEndpoints().getTCPSPortStr());
               // The client_cluster key is added only for listeners that have a configured client,
               // so the key set can differ from one record to the next.
               String cClusterStr = scanListener.getConfiguredClient();
               if(cClusterStr != null) {
                  keys.add("client_cluster");
                  values.add(cClusterStr);
               }
               keys.add("enabled");
               if (scanListener.isEnabled()) {
                  values.add("true");
               } else {
                  values.add("false");
               }
               // Enabled and disabled node lists are derived from the listener's CRS resource
               // through StatusDescription.
               StatusDescription sd = new StatusDescription(scanListener.crsResource());
               keys.add("enabled_nodes");
               values.add(sd.getEnabledNodes());
               keys.add("disabled_nodes");
               values.add(sd.getDisabledNodes());


                //check JSON flag
               if (isJSON) {
                   Output.output2JSONArray(keys, values);
               } else {
                   Output.output2OEM(index, keys, values);
                   index++;
               }
            }
         } else {
            // Text mode groups listeners by network number into two maps, one for client-cluster
            // listeners and one for the rest, so each network's listeners are passed to the
            // printer together.
            Map<Integer, List<ScanListener>> netNumMap = new HashMap<Integer, List<ScanListener>>(
                    scanListenerList.size());
            Map<Integer, List<ScanListener>> clientMap = new HashMap<Integer, List<ScanListener>>(
                    scanListenerList.size());
            List<ScanListener> tmpList = null;
            Map<Integer, List<ScanListener>> tmpMap = null;
            for (ScanListener sl : scanListenerList) {
                if (sl.isScanLsnr4Client()) {
                    tmpMap = clientMap;
                } else {
                    tmpMap = netNumMap;
                }
                // Gets or creates the per-network list. The put re-stores the same list for an
                // existing key and inserts the new list otherwise.
                tmpList = tmpMap.get(sl.getNetnum());
                if (tmpList == null) {
                    tmpList = new ArrayList<ScanListener>();
                }
                tmpList.add(sl);
                tmpMap.put(sl.getNetnum(), tmpList);
            }
            // Local listeners are printed first; client-cluster listeners follow, and only when at
            // least one exists.
            printScanListenerHelper(netNumMap);
            if(!clientMap.isEmpty()) {
             printScanListenerHelper(clientMap);
            }
         }
         // JSON records built in the loop above are written only here.
         if (isJSON) {
             Output.flushJsonArrayNode(exportFile);
         }
         Trace.out("end: scan listener config");
      }
      catch (NotExistsException nee)
      {
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanListenerException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (CRSException ce)
      {
          throw new FrameworkException(ce.getMessage());
      }
      catch (SoftwareModuleException sme)
      {
        throw new FrameworkException(sme.getMessage());
      }
   }

   /**
    * Execute the Action for config httpd.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeHttpd()
                  throws FrameworkException
   {
      Trace.out("Config Action: entry point for 'srvctl config httpd'");
      Trace.out("---> SRVCTL CONFIG HTTPD CMD LINE PROCESSING <---");

      // The raw string is kept so that error messages echo exactly what the user typed.
      Integer ordinalNumber = null;
      String ordinalNumberStr = null;
      if (m_cmdline.isOptionSet(OptEnum.HTTPDNUMBER))
      {
         // Get the httpd ordinal number
         ordinalNumberStr = m_cmdline.getOptionVal(OptEnum.HTTPDNUMBER);
         ordinalNumber = Integer.valueOf(ordinalNumberStr);
      }
      try
      {
         HttpdFactory httpdFactory = HttpdFactory.getInstance();
         List<Httpd> httpdList = httpdFactory.getHttpdResources();
         StringBuilder output = new StringBuilder();
         boolean validOrdinalNum = false;
         for (Httpd httpd : httpdList)
         {
            // Stops at the first match. With no ordinal, only the first resource in the list is
            // printed; with an ordinal, only the first resource carrying it is printed.
            if ((ordinalNumber == null) ||
                (httpd.getOrdinalNum() == ordinalNumber.intValue()))
            {
               // Each line is the httpd SCAN value and the port joined by a colon; for example, a
               // value x with port 8080 gives "x:8080" followed by a line separator.
               output.append(String.valueOf(httpd.getHttpdScan()) + ":" +
                             String.valueOf(httpd.getPort()) + s_lineSep);
               validOrdinalNum = true;
               break;
            }
         }
         // Raised when an ordinal was given and no resource carried it; the message takes the
         // user's original string.
         if ((ordinalNumber != null) && !validOrdinalNum)
         {
            String errorMsg = m_msgBndl_Prkf.getMessage("1387",
                                                        true, new Object[]
                                                {ordinalNumberStr});
            throw new FrameworkException(errorMsg);
         }
         // With an empty resource list and no ordinal, an empty string is printed.
         Output.msg(output.toString());
      }

      catch (NotExistsException nee)
      {
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanVIPException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
      catch (NumberFormatException nfe)
      {
         // The message is the ordinal error, then a line separator, then the parser's own message.
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1387",
                                                                true, new Object[]
                                         {ordinalNumberStr}) +
                                      oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR +
                                      nfe.getMessage());
      }
   }

   /**
    * Joins node names with the separator; for example, nodes n1, n2 and n3 joined with ", " give
    * "n1, n2, n3". An empty list yields "". A NodeException from getName stops the join and
    * propagates to the caller.
    */
   private String joinNodeNames(List<Node> nodes, String separator) throws NodeException {
       String result = "";

       for (Node node : nodes) {
           if (!result.equals(""))
               result += separator + node.getName();
           else
               result = node.getName();
       }
       return result;
   }
}

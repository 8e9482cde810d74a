/*
 * Shows the stored configuration of several cluster resources: the admin helper, ONS, ASM
 * (regular, remote or proxy), the IO server and listeners. Each public entry point reads options
 * from m_cmdline and gets its resource from a factory singleton. It then either fills parallel
 * key/value lists for structured output or prints localized messages from the message bundles.
 * Setting the export file option forces JSON, and JSON forces the key/value path. The SIHA and
 * cluster entry points share a private helper; its boolean flag drops the per-node enabled and
 * disabled details and changes which messages are printed.
 */
package oracle.ops.opsctl;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * m_cmdline, the message bundles and helpers such as isJSONEnabled, getNodeListStr, listToString
 * and getList2Str are not declared here, so they come from Action or the implemented Constants
 * interface.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {

   /**
    * Prints the admin helper's name, enabled state and enabled and disabled nodes. A null helper
    * from the factory is reported with message 2467 rather than treated as an error.
    */
   private void executeAdminHelper() throws FrameworkException
   {
      try {
         int indx = 0;
         // The option flags cascade, so with an export file both isJSON and isOEM become true
         // whatever toDisplay2OEM returns; exportFile stays null unless that option is set.
         boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
         boolean isJSON =    (isExportFile ? true : isJSONEnabled());
         boolean isOEM = ( isJSON ? true : m_cmdline.toDisplay2OEM());
         String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
         AdminHelperFactory admhf = AdminHelperFactory.getInstance();
         AdminHelper          admhelp  = admhf.getAdminHelper();

         if (admhelp != null) {
            // One StatusDescription serves both output paths: its node-list getters feed the
            // key/value record, and printStatus writes the text form using the two given message
            // keys.
            StatusDescription resStatus = new StatusDescription(admhelp.crsResource(), m_msgBndl_Prkf,
                                                                "1187", "1188");
            if (isOEM) {
               // keys and values are parallel lists, so entry i of keys labels entry i of values;
               // adding to one list without the other would shift every later field.
               ArrayList<String> keys   = new ArrayList<String>();
               ArrayList<String> values = new ArrayList<String>();
               keys.add("res_name"); values.add(admhelp.getName());
               keys.add("enabled");  values.add(String.valueOf(admhelp.isEnabled()));
               keys.add("enabled_nodes"); values.add(resStatus.getEnabledNodes());
               keys.add("disabled_nodes"); values.add(resStatus.getDisabledNodes());
               // The admin helper is a single resource, so the record is always written with index
               // 0.
               Output.output2OEM(indx, keys, values,isJSON, exportFile);
            }else {
               Output.msg(  m_msgBndl.getMessage("2472", false));
               String message = admhelp.isEnabled() ? "2473" : "2474";
               Output.msg(m_msgBndl.getMessage(message,false));
               resStatus.printStatus();
            }
         } else {
            Output.msg(m_msgBndl.getMessage("2467", false));
         }
      }catch(SoftwareModuleException sme){
         throw new FrameworkException(sme.getMessage());
      }catch(NotExistsException nee) {
         Trace.out(nee);
      }catch(CRSException ce) {
         throw new FrameworkException(ce);
      }
    }


   /* ONS Helper routines */
    @Override
    public void executeSIHAONS() throws FrameworkException
    {
      // Passes true so the helper leaves out per-node status and uses the shorter message set.
      executeONSHelper(true);
    }

    @Override
    public void executeONSCluster() throws FrameworkException
    {
      // Passes false so each ONS record also carries enabled and disabled nodes, and text output
      // adds the client cluster, enabled state and status lines.
      executeONSHelper(false);
    }

   /* ONS Helper routines */
   private void executeONSHelper(boolean siha) throws FrameworkException
   {
        try {
           boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
           boolean isJSON =    (isExportFile ? true : isJSONEnabled());
           boolean isOEM = (isJSON ? true : m_cmdline.toDisplay2OEM());
           String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
           NodeAppsFactory naf = NodeAppsFactory.getInstance();
           String cClusterName = null;
           List<ONS> onsList = null;

           // ALL is tested first, so it wins when CLIENTCLUSTER is also given. Otherwise the named
           // client cluster's ONS is shown, or the default ONS when neither option is set.
           if (m_cmdline.isOptionSet(OptEnum.ALL)){
              Trace.out("Printing information for all ONS resources");
              onsList = naf.getAllONS();
           } else if(m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)) {
              onsList = new ArrayList<>();
              cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
              Trace.out("   client cluster name is :\"" + cClusterName +"\""   );
              onsList.add(naf.getONS4Client(cClusterName));
           } else {
              onsList = new ArrayList<>();
              onsList.add(naf.getONS());
           }

           // indx numbers the records only on the non-JSON key/value path; JSON rows go into an
           // array instead and leave it unchanged.
           int indx = 0;
           for(ONS ons : onsList) {
              // The ports are read once, before the format branch, so both output forms show the
              // same values.
              int localport  = ons.getLocalPort() ;
              int remoteport = ons.getRemotePort();
              int emport     = ons.getEMPort();
              if (isOEM) {
                 ArrayList<String> keys   = new ArrayList<String>();
                 ArrayList<String> values = new ArrayList<String>();
                 keys.add("res_name"); values.add(ons.getName());
                 keys.add("localport");  values.add(String.valueOf(localport));
                 keys.add("remoteport");  values.add(String.valueOf(remoteport));
                 keys.add("emport");  values.add(String.valueOf(emport));
                 keys.add("uses ssl:");  values.add(String.valueOf(ons.isSslUsed()));
                 keys.add("enabled"); values.add( ons.isEnabled() ? "true"  :"false" );
                 // Per-node lists appear only for the cluster variant. This StatusDescription is
                 // built from the resource alone and is used only for its getters.
                 if ( !siha ) {
                     StatusDescription sd = new StatusDescription(ons.crsResource());
                     keys.add("enabled_nodes"); values.add(sd.getEnabledNodes());
                     keys.add("disabled_nodes"); values.add(sd.getDisabledNodes());
                 }
                 if (isJSON) {
                    Output.output2JSONArray(keys,values);
                 }else {
                    Output.output2OEM(indx, keys, values);
                    indx++;
                 }
              } else {
                 if (ons != null){
                    Object[] args = {Integer.toString(localport),
                                     Integer.toString(remoteport),
                                     Integer.toString(emport), String.valueOf(ons.isSslUsed())};
                    // The SIHA text is a single message. The cluster text uses a different message
                    // and is followed by optional client, enabled-state and status lines.
                    if ( siha ) {
                       Output.msg(m_msgBndl.getMessage("2464",false,args));
                    } else {
                       Output.msg(m_msgBndl.getMessage("2330",false,args));
                       String cClusterStr = ons.getConfiguredClient();
                       // The client line is printed only when a configured client is returned; a
                       // null result adds nothing.
                       if (cClusterStr != null){
                           Output.msg(m_msgBndl_Prkf.getMessage("_172",false, new Object[]{cClusterStr}));
                       }
                       // The message key is chosen by the resource's enabled state.
                       String message = (ons.isEnabled()) ? "3035" : "3040" ;
                        Output.msg(m_msgBndl.getMessage(message, false));

                        StatusDescription resStatus = new StatusDescription(ons.crsResource(), m_msgBndl_Prkf, "1185", "1186");
                        resStatus.printStatus();
                    }
                 } else {
                    if ( siha ) {
                        Output.msg(m_msgBndl.getMessage("2465",false));
                    } else {
                        Output.msg(m_msgBndl.getMessage("2331",false));
                    }
                 }
              }
           }
           // The flush runs once, after every ONS has been added, and gets exportFile, which is
           // null when no export file was requested.
           if (isJSON) {
             Output.flushJsonArrayNode(exportFile);
           }
        }
        catch(CRSException ce){
              throw new FrameworkException(ce.getMessage());
        }
        catch(SoftwareModuleException sme){
              throw new FrameworkException(sme.getMessage());
        }
        catch(NotExistsException nee){
                  if ( siha ) {
                   throw new FrameworkException(m_msgBndl.getMessage("2465",true));
                  } else {
                   throw new FrameworkException(m_msgBndl.getMessage("2331",true));
                  }
        }
   }


   @Override
   public void executeSIHAASM() throws FrameworkException
   {
      // Passing true adds SPFile and disk string lines to the text output and drops per-node
      // lists.
      internalASM(true);
   }

   @Override
   public void executeASM() throws FrameworkException
   {
      // Passing false includes the enabled and disabled node lists in both output forms.
      internalASM(false);
   }

   /**
    * Resolves either the proxy ASM (when the PROXY option is set) or the regular ASM. For a
    * regular ASM with REMOTE presence it also gets the cluster ASM and its listeners. It then
    * prints the home line and finally the proxy details, the ASM key/value record or the ASM text
    * lines.
    */
   private void internalASM(boolean siha) throws FrameworkException
   {
        ASMType     asmtype   = ASMType.LEGACY_ASM;
        ASM         asm       = null;
        ClusterASM  clusterasm= null;
        ProxyASM    proxyasm  = null;
        // clusterlsnrs stays null when ASM is not remote, when there is no cluster ASM, or when
        // listing its listeners fails; later code shows null as an empty string.
        List        clusterlsnrs = null;

      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON =    (isExportFile ? true : isJSONEnabled());
      String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      // DETAIL only changes how the home line is found, and only in text mode.
      boolean detailedInfo = m_cmdline.isOptionSet(OptEnum.DETAIL);
        try
        {

           validateOptOnWindows(OptEnum.PROXY);

           ASMFactory asmfact = ASMFactory.getInstance();

           if (m_cmdline.isOptionSet(OptEnum.PROXY)) {
              asmtype  = ASMType.PROXY_ASM;
              proxyasm = asmfact.getProxyASM();
           } else {

              asm = asmfact.getASM();

              // Only REMOTE presence leads to the cluster ASM lookup, so a non-null clusterasm
              // below means the ASM is remote.
              if (asm.getPresence() == ASMPresence.REMOTE) {
                 clusterasm = asmfact.getClusterASM();
                 if (clusterasm != null){
                    try {
                        clusterlsnrs = clusterasm.ASMListeners();
                    } catch(ASMException e){
                        // A missing ASM listener is only traced, leaving clusterlsnrs null so the
                        // remaining output still prints.
                        Trace.out("There is no ASM Listener. Not an error: " + e.getMessage());
                    }
                 }
              }
           }

           // asmhome is this fixed literal text, never a resolved path; it is what the
           // non-detailed home line and the key/value "oh" field show.
           String asmhome = "<CRS home>";
           if ( !m_cmdline.toDisplay2OEM() ) {
               // Detailed mode looks at the nodes where the proxy or regular ASM resource is
               // running, preferring the local node's home over a remote one.
               if (detailedInfo) {
                   String localhost = Utils.getLocalHost();
                   ClusterwareInfo clusterInfo = new ClusterwareInfo();
                   String asmHome = null;
                   String nodeStr = null;

                   List<Node> asmNodes = null;
                   if ( proxyasm != null ) {
                       asmNodes = proxyasm.crsResource().fetchRunningNodes();
                   } else {
                       asmNodes = asm.crsResource().fetchRunningNodes();
                   }

                   if ( asmNodes != null && asmNodes.size() > 0 ) {
                       // check if it is available on the local node
                       for(Node node: asmNodes) {
                           if ( node.getName().equalsIgnoreCase(localhost)) {
                               nodeStr = node.getName();
                               asmHome = clusterInfo.getCRSHome(new Version());
                           }
                       }
                       // With no local match, the first running node is used. In a development
                       // environment the home comes from the ORA_CRS_HOME variable, which
                       // System.getenv returns as null if it is unset; otherwise the CRS home is
                       // fetched for that node.
                       if ( asmHome == null ) {
                           nodeStr = asmNodes.get(0).getName();
                           if(Utils.isDevelopmentEnv())
                           {
                              asmHome =  System.getenv("ORA_CRS_HOME");
                           }
                           else
                           {
                              asmHome = clusterInfo.getCRSHome(nodeStr, new Version());
                           }
                       }
                       Object[] argnodeohome = {asmHome,nodeStr};
                       Output.msg(m_msgBndl_Prkz.getMessage("6003", false, argnodeohome));
                   } else {
                       // With no running nodes, detailed mode falls back to the same literal home
                       // line as non-detailed mode.
                       Output.msg(  m_msgBndl.getMessage("2206",false,new Object[]{asmhome}));
                   }
               }else{
                   Output.msg(  m_msgBndl.getMessage("2206",false,new Object[]{asmhome}));
               }
           }

           if (proxyasm != null) {
              // The proxy ASM prints its enabled state, enabled and disabled nodes and SPFile only
              // with the 'a' option; without it nothing follows the home line.
              if ( m_cmdline.isOptionSet('a') ) {
                 List<Node> enabledNodes = proxyasm.crsResource().fetchEnabledNodes();
                 List<Node> disabledNodes= proxyasm.crsResource().fetchDisabledNodes();

                 if (proxyasm.isEnabled()) {
                    Output.msg(m_msgBndl_Prkf.getMessage("1050", false));
                 } else {
                    Output.msg(m_msgBndl_Prkf.getMessage("1051",false));
                 }

                 Output.msg(m_msgBndl_Prkf.getMessage("1226",false,new Object[]{getNodeListStr(enabledNodes)}));
                 Output.msg(m_msgBndl_Prkf.getMessage("1227",false,new Object[]{getNodeListStr(disabledNodes)}));

                 Output.msg(m_msgBndl.getMessage("3005",false,new Object[]{proxyasm.getSPFile()}));
              }
           } else {
              if (asm != null) {
                 int indx = 0;
                 // The key/value record mixes resource values with the literal home text and a
                 // fixed resource group string. It is always written as a single record with index
                 // 0.
                 if ( m_cmdline.toDisplay2OEM() && ( asm != null || clusterasm != null)) {
                     ArrayList<String> keys   = new ArrayList<String>();
                     ArrayList<String> values = new ArrayList<String>();
                     keys.add("res_name"); values.add(asm.getName());
                     keys.add("oh"); values.add(asmhome);
                     keys.add("resource_group"); values.add("ora.asmgroup");
                     keys.add("password_file"); values.add(asm.getPWFile());
                     keys.add("password_file_backup"); values.add(asm.getPWFileBackup());

                     keys.add("enabled");
                     if (asm.isEnabled()) {
                         values.add("true");
                     } else {
                         values.add("false");
                     }
                     if ( !siha ) {
                         List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                         List<Node> disabledNodes= asm.crsResource().fetchDisabledNodes();
                         keys.add("enabled_nodes"); values.add(getNodeListStr(enabledNodes));
                         keys.add("disabled_nodes"); values.add(getNodeListStr(disabledNodes));
                     }
                     // count and asm_listener are added only for a remote ASM with a cluster ASM;
                     // without listeners the field is an empty string.
                     if ( clusterasm != null ){
                         keys.add("count"); values.add(String.valueOf(clusterasm.getCount()));
                         keys.add("asm_listener");
                         if ( clusterlsnrs != null ){
                             values.add(listToString(clusterasm.ASMListeners(),","));
                         } else{
                             values.add("");
                         }
                     }

                     Output.output2OEM(indx, keys, values, isJSON, exportFile);

                 } else {
                     // A remote ASM reads its password file and backup from the cluster ASM, and a
                     // local one reads them from the ASM resource.
                     if (asm.getPresence() == ASMPresence.REMOTE) {
                        Output.msg(m_msgBndl.getMessage("3267", false, new Object[] {clusterasm.getPWFile()}));
                        Output.msg(m_msgBndl_Prkf.getMessage("1349", false, new Object[]{clusterasm.getPWFileBackup()}));
                     } else {
                        Output.msg(m_msgBndl.getMessage("3267", false, new Object[] {asm.getPWFile()}));
                        Output.msg(m_msgBndl_Prkf.getMessage("1349", false, new Object[]{asm.getPWFileBackup()}));
                     }

                     // lsnrNames stays empty when there are no listeners or the lookup throws. Two
                     // listeners A and B build "A,B,", which the substring cuts to "A,B".
                     String lsnrNames="";
                     try {
                       List<Listener> lsnrs = asm.listeners();
                       StringBuilder lsnrbld = new StringBuilder();
                       for (Listener lsnr : lsnrs) {
                          lsnrbld.append(lsnr.getUserAssignedName() + ",");
                       }
                       // drop the trailing separator, if any
                       if (lsnrbld.length() > 0) {
                          lsnrNames = lsnrbld.substring(0,lsnrbld.length()-1);
                       }
                   }
                   catch (ASMException e) {
                       // we failed to get any listeners.
                       // just log the message.
                       Trace.out("Not an error: " + e.getMessage());
                   }

                     Output.msg(m_msgBndl.getMessage("2210", false, new Object[]{lsnrNames}));

                     // Only the SIHA variant adds SPFile and disk string lines to the text output.
                     if ( siha ) {
                         Output.msg(m_msgBndl.getMessage("3005", false, new Object[]{asm.getSPFile()}));
                         Output.msg(m_msgBndl.getMessage("3131",false,new Object[]{asm.getDiskString()}));
                      }

                     // The 'a' option adds the enabled state, and for the cluster variant also the
                     // enabled and disabled node lists.
                     if ( m_cmdline.isOptionSet('a') ) {
                         if (asm.isEnabled()){
                            Output.msg(m_msgBndl.getMessage("2351", false ));
                         } else {
                            Output.msg(m_msgBndl.getMessage("2352", false ));
                         }

                         if ( !siha ) {
                             List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                             List<Node> disabledNodes= asm.crsResource().fetchDisabledNodes();
                             Output.msg(m_msgBndl.getMessage("2612",false,new Object[]{getNodeListStr(enabledNodes)}));
                             Output.msg(m_msgBndl.getMessage("2613",false,new Object[]{getNodeListStr(disabledNodes)}));
                         }
                     }
                 }

                 // This remote-only footer appears only in text mode, after the other lines. A
                 // count of -1 prints as ALL, and a count of 3 prints as 3.
                 if (!m_cmdline.toDisplay2OEM() && clusterasm != null)
                 {
                     int count = clusterasm.getCount();
                     Output.msg(  m_msgBndl.getMessage("3283",false,
                                                       new Object[]{count == -1 ? "ALL" : Integer.valueOf(count)}));
                     if ( clusterlsnrs != null ){
                         Output.msg( m_msgBndl.getMessage("3286", false,new Object[]{listToString(clusterlsnrs,",")}));
                     } else{
                         Output.msg( m_msgBndl.getMessage("3286", false,new Object[]{""}));
                     }
                 }
              }
           }
      }
      catch (CRSException e) {
         // Every checked exception becomes a FrameworkException carrying only the original
         // message, so a missing ASM is reported as an error.
         throw new FrameworkException(e.getMessage());
      } catch (SoftwareModuleException e) {
         throw new FrameworkException(e.getMessage());
      } catch (NotExistsException e) {
         throw new FrameworkException(e.getMessage());
      } catch (InstallException e) {
         throw new FrameworkException(e.getMessage());
      } catch (NodeException e) {
         throw new FrameworkException(e.getMessage());
      } catch (UnknownHostException e) {
         throw new FrameworkException(e.getMessage());
      }
   }


   /**
    * Shows the IO server's instance count, enabled state, node status, SPFile and the names of the
    * cluster ASM's listeners, which are gathered before the format branch.
    */
   @Override
   public void executeIOServer() throws FrameworkException {
       try {
           int indx = 0;
           boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
           boolean isJSON =    (isExportFile ? true : isJSONEnabled());
           boolean isOEM = ( isJSON ? true : m_cmdline.toDisplay2OEM());
             String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
           ASMFactory asmfact = ASMFactory.getInstance();
           IOServer    ioserver= asmfact.getIOServer();
           ClusterASM  clusterasm = asmfact.getClusterASM();
           // A count of -1 is shown as "all" in both output forms; any other value is shown as the
           // number.
           int count = ioserver.getCount();

           StatusDescription resStatus = new StatusDescription(ioserver.crsResource(), m_msgBndl_Prkf, "1183", "1184" );

           List<Listener> asmListeners = clusterasm.ASMListeners();
           List<String> asmLsnrNameLst = new ArrayList<String>();
           for (Listener asmListener:asmListeners){
              String asmLsnrName = asmListener.getUserAssignedName();
              Trace.out("ASM listener " + asmLsnrName);
              asmLsnrNameLst.add(asmLsnrName);
           }

           String asmLsnrNames = "";
           // getList2Str runs only for a non-empty list, so with no listeners the output field is
           // the empty string.
           if (asmLsnrNameLst.size() > 0) {
              asmLsnrNames = getList2Str(asmLsnrNameLst);
           }

           if (isOEM) {
                 ArrayList<String> keys   = new ArrayList<String>();
                 ArrayList<String> values = new ArrayList<String>();
                 keys.add("instance_count"); values.add(count == -1 ? "all" : String.valueOf(count));
                 keys.add("enabled");  values.add(String.valueOf(ioserver.isEnabled()));
                 keys.add("enabled_nodes");  values.add(resStatus.getEnabledNodes());
                 keys.add("disabled_nodes");   values.add(resStatus.getDisabledNodes());
                 keys.add("spfile");     values.add(ioserver.getSPFile());
                 keys.add("ioserver_listeners");     values.add(asmLsnrNames);
                 // The IO server is one resource, so its record is written with index 0.
                 Output.output2OEM(indx, keys, values, isJSON, exportFile);
                 indx++;
           } else {

              // The same message key 3288 is used for both cases; only the argument changes
              // between "all" and the numeric count.
              if (count == -1) {
            	  Output.msg(m_msgBndl.getMessage("3288", false, new Object[]{"all"}));
              }
              else {
            	  Output.msg(m_msgBndl.getMessage("3288", false, new Object[]{count}));
              }

              String message = (ioserver.isEnabled()) ? "3297" : "3298" ;
              Output.msg(m_msgBndl.getMessage(message, false));

              resStatus.printStatus();

              Output.msg(m_msgBndl.getMessage("3005",false,new Object[]{ioserver.getSPFile()}));
         // The listener names use the same joined string as the key/value path, so both forms list
         // them in the same order.
         Output.msg(m_msgBndl_Prkf.getMessage("1417",false, new String[]{asmLsnrNames}));
           }

       }
       catch (CRSException e) {
          throw new FrameworkException(e.getMessage());
       }
       catch (SoftwareModuleException e) {
          throw new FrameworkException(e.getMessage());
       }
       catch (NotExistsException e) {
          throw new FrameworkException(e.getMessage());
       }
   }

   @Override
   public void executeSIHAListener() throws FrameworkException
   {
      // Hands off to executeLSNR, which is not declared in this class, with the SIHA flag set.
      executeLSNR(true);
   }

   @Override
   public void executeListener() throws FrameworkException
   {
      // Same hand-off as the SIHA variant, with the flag cleared for the cluster case.
      executeLSNR(false);
   }
}

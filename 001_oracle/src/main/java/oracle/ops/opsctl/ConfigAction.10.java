/*
 * Reports the configuration of the GHS, the RHP progress listener, HAVIPs, the net storage service
 * and export file systems, either as localized message lines or as key/value output. Each execute
 * method reads the command-line options, fetches the resource through its factory singleton and
 * builds a StatusDescription from the CRS resource to get the enabled and disabled node lists. It
 * then emits either parallel key and value lists through Output or a sequence of message-bundle
 * lines. The output flags cascade: an export file forces JSON, and JSON forces the key/value
 * branch. Library exceptions are rethrown as FrameworkException carrying only their message.
 */
package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.List;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.NFSService;
import oracle.cluster.hanfs.NetStorageService;
import oracle.cluster.impl.hanfs.ExportFSImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Relies on m_cmdline, the message bundles and helpers such as isJSONEnabled, listToString and
 * joinNodeNames, none of which are declared here; the class itself keeps no instance state, only
 * the key constants.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{
	/**
	 * End-point text: GNS mode reports just the first value, while no-GNS mode uses the second
	 * followed by a colon and the VIP.
	 */
	private final static String END_POINT_GNS = "gns";
	private final static String END_POINT_RHPS_VIP = "rhps-vip";
   /**
    * Keys for executeGHS key/value output; the OPS_VAL_ enabled and node-list keys below are
    * shared by every method that writes key/value output.
    */
   private static final String OPS_KEY_STORAGE = "storage_path";
   private static final String OPS_KEY_DISKGROUP = "diskgroup_name";
   private static final String OPS_KEY_PORTNUMBER="port_number";
   private static final String OPS_KEY_TEMPORARY_LOCATION="temporary_location";
   private static final String OPS_KEY_EMAILADDRESS="mail_address";
   private static final String OPS_KEY_MAILPORT="mail_port";
   private static final String OPS_KEY_ISTLS="tls_enabled";
   private static final String OPS_KEY_HTTPS="https_enabled";
   private static final String OPS_KEY_ISLOCAL="is_local";
   private static final String OPS_KEY_ENDPOINT="end_points";
   private static final String OPS_KEY_SSH_PORT="ssh_port";
   private static final String OPS_VAL_ENABLED="enabled";
   private static final String OPS_VAL_ENABLEDNODES="enabled_nodes";
   private static final String OPS_VAL_DISABLEDNODES="disabled_nodes";
   private static final String OPS_VAL_LISTENER_PORT="listener_port";
   private static final String OPS_VAL_HOST="host_name";
   private static final String OPS_KEY_PORT_RANGE="port_range";
   private static final String OPS_KEY_CONN_DESC="conn_desc";

/**
 * Status Action for GHS
 */

public void executeGHS() throws FrameworkException
{
   try
   {
      // indx stays 0 because a single GHS record is written.
      int indx=0;
      // The flags cascade. With EXPORTFILE set, isJSON and isOEM are both true whatever else is on
      // the command line, and without it JSON still forces the key/value branch.
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = isExportFile ? true : isJSONEnabled();
      boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
      // exportFile stays null unless the option is set, and is handed to Output unchanged.
      String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      Trace.out("getting GHS instance");

      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeServer ghs = ghFac.getGridHomeServer();
      // Fetched before the branch but used only by the text output.
      List<Node> disabledNodes = ghs.getDisabledNodes();
      ClusterwareInfo clwInfo = new ClusterwareInfo();
      // StatusDescription wraps the CRS resource and supplies the enabled and disabled node
      // strings for both output styles; the two message ids are its wording for those lists.
      StatusDescription resStatus = new StatusDescription(ghs.crsResource(), m_msgBndl_Prkf, "1175","1176");
      StringBuilder endPoint = new StringBuilder();

	  // The end point is built once and used by both branches. It is "gns" when GNS mode is on,
	  // otherwise "rhps-vip:" followed by whatever getRHPSVip returns.
	  if(!ghFac.isNoGNSModeEnabled()) {
	     endPoint.append(END_POINT_GNS);
	  } 
	  else {
	     Trace.out("No GNS mode RHPS ");

	     endPoint.append(END_POINT_RHPS_VIP);
	     endPoint.append(':');
	     endPoint.append(ghFac.getRHPSVip());
	  }

      if (isOEM) {
         // keys and values are appended in lockstep, so position i in one pairs with position i in
         // the other; any new field must be added to both in the same order.
         ArrayList<String> keys = new ArrayList<String>();
         ArrayList<String> values = new ArrayList<String>();
         keys.add(OPS_KEY_STORAGE);
         values.add(ghs.getStoragePath());
         // The diskgroup entry appears only when OCR is on ASM, so the key set differs between
         // clusters; the groups are joined with commas.
         if(clwInfo.isOCROnASM())
         {
            List<DiskGroup> dglist = ghs.diskGroups();
            keys.add(OPS_KEY_DISKGROUP);
            values.add(listToString(dglist,","));
         }
         keys.add(OPS_KEY_PORTNUMBER);
         values.add(ghs.port());
         keys.add(OPS_KEY_TEMPORARY_LOCATION);
         values.add(ghs.getTempLocation());
         keys.add(OPS_KEY_PORT_RANGE);
         values.add(ghs.getTransferPortRange());
         keys.add(OPS_VAL_ENABLED);
         values.add(String.valueOf(ghs.isEnabled()));
         keys.add(OPS_VAL_ENABLEDNODES);
         values.add(resStatus.getEnabledNodes());
         keys.add(OPS_VAL_DISABLEDNODES);
         values.add(resStatus.getDisabledNodes());
         keys.add(OPS_KEY_EMAILADDRESS);
         values.add(ghs.getEmailAddress());
         keys.add(OPS_KEY_MAILPORT);
         values.add(ghs.getMailServerPort());
         keys.add(OPS_KEY_ISTLS);
         values.add(String.valueOf(ghs.isTLSEnabled()));
         keys.add(OPS_KEY_HTTPS);
         values.add(String.valueOf(ghs.isHttpsEnabled()));
         keys.add(OPS_KEY_ISLOCAL);
         values.add(String.valueOf(ghs.isLocalRHPS()));
         keys.add(OPS_KEY_ENDPOINT);
	  	 values.add(endPoint.toString());
         keys.add(OPS_KEY_SSH_PORT);
         values.add(String.valueOf(ghs.getSSHPort()));
         // conn_desc is optional and the key is omitted entirely when the value is null, rather
         // than written as an empty value.
         String connDesc = ghs.getConnDesc();
         if (connDesc != null) {
            keys.add(OPS_KEY_CONN_DESC);
            values.add(String.valueOf(connDesc));
         }
         Output.output2OEM(indx, keys, values, isJSON, exportFile);
      } 
	  else {
         // In text mode the disabled nodes are printed first, and only when at least one exists.
         if (disabledNodes.size() > 0)
         {
            Output.msg(m_msgBndl_Prkf.getMessage("1127", false,
                  new Object[] { joinNodeNames(disabledNodes, ",") }));
         }
   
         Output.msg(m_msgBndl.getMessage("3273", false, new Object[] {ghs
               .getStoragePath() }));
         if(clwInfo.isOCROnASM())
         {
            List<DiskGroup> dglist = ghs.diskGroups();
            Output.msg(m_msgBndl.getMessage("3013", false,new Object[] {listToString(dglist,",") }));
         }
         Object[] args = { ghs.port() };
         Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));
         String tempLoc=ghs.getTempLocation();
         Output.msg(m_msgBndl_Prkf.getMessage("1446",false,new Object[]{tempLoc}));
         String  transferPortRange=ghs.getTransferPortRange();
	// Both cases print the same message; the only difference is whether the range is passed as an
	// argument.
	if (transferPortRange == null) 
		{
		Output.msg(m_msgBndl_Prkf.getMessage("1415",false,new Object[]{}));
		}
	else 
		{
		Output.msg(m_msgBndl_Prkf.getMessage("1415",false,new Object[]{transferPortRange}));
		}
   
         // The enabled state picks one of two messages, and the per-node lists follow from
         // resStatus.
         String message = ghs.isEnabled() ? "3275" : "3276";
         Output.msg(m_msgBndl.getMessage(message, false));
         resStatus.printStatus();
   
         Output.msg(m_msgBndl_Prkf.getMessage("1275", false,
               new Object[] { ghs.getEmailAddress() }));
         Output.msg(m_msgBndl_Prkf.getMessage("1276", false,
                new Object[] { ghs.getMailServerAddress() }));
         // A null mail port is shown as an empty string, while the email and server address are
         // passed to their messages as returned.
         Output.msg(m_msgBndl_Prkf.getMessage("1277", false,
               new Object[] { (ghs.getMailServerPort()!=null?ghs.getMailServerPort():"") }));
         // TLS and HTTPS each choose between two fixed messages with no arguments.
         if (ghs.isTLSEnabled()) {
            Output.msg(m_msgBndl_Prkf.getMessage("1411" ,false));
         } else {
            Output.msg(m_msgBndl_Prkf.getMessage("1351" ,false));
         }
         if(ghs.isHttpsEnabled())
         {
            Output.msg(m_msgBndl_Prkf.getMessage("1396" ,false));
         } 
		else 
		{
            Output.msg(m_msgBndl_Prkf.getMessage("1397" ,false));
         }

	  	  Output.msg(m_msgBndl_Prkf.getMessage("1517", false,
						new Object[] { endPoint.toString() }));

         // heap size info holds the minimum and the maximum heap size
         if (ghs.getHeapSizeInfo() != null && ghs.getHeapSizeInfo().size() == 2)
         {
            String minHeap = (String) ghs.getHeapSizeInfo().get(0);
            String maxHeap = (String) ghs.getHeapSizeInfo().get(1);
            Output.msg(m_msgBndl_Prkf.getMessage("1543", false, new Object[] { minHeap, maxHeap }));
         }

         String sshPort = String.valueOf(ghs.getSSHPort());
         Output.msg(m_msgBndl_Prkf.getMessage("__718", false, new Object[] { sshPort }));
         String connDesc = ghs.getConnDesc();
         if (connDesc != null) {
            Output.msg(m_msgBndl_Prkf.getMessage("__720", false, new Object[] { connDesc }));
         }
      }
   }
   catch (NotExistsException | NodeException | SoftwareModuleException
         | ClusterException | CRSException | InstallException e)
   {   
      // Only the message text is carried over; the caught exception is not attached as a cause.
      throw new FrameworkException(e.getMessage());
   }
}

/**
 * Status Action for RHP Progress Listener
 */
public void executeRHPPlsnr() throws FrameworkException
{
   try{
     // Same option cascade as executeGHS: an export file implies JSON, and JSON implies key/value
     // output.
     int indx=0; 
     boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
     boolean isJSON = isExportFile ? true : isJSONEnabled();
     boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
     String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
     Trace.out("getting RHP progress listener instance");
	 RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
     RHPPLsnrRes rhpPlsnrRes = rplrFact.getRHPPLsnrRes();

     // The node-list messages come from the Prkz bundle here, while the host and port lines below
     // use the Prkf bundle.
     StatusDescription resStatus = new StatusDescription(rhpPlsnrRes.crsResource(), m_msgBndl_Prkz, "_082", "_083");
     if (isOEM) {
         ArrayList<String> keys = new ArrayList<String>();
         ArrayList<String> values = new ArrayList<String>();
         keys.add(OPS_VAL_HOST);
         values.add(rhpPlsnrRes.getHost());
         keys.add(OPS_VAL_LISTENER_PORT);
         // The port goes through String.valueOf so that the values list holds only strings.
         values.add(String.valueOf(rhpPlsnrRes.getPort()));
         keys.add(OPS_VAL_ENABLED);
         values.add(String.valueOf(rhpPlsnrRes.isEnabled()));
         keys.add(OPS_VAL_ENABLEDNODES);
         values.add(resStatus.getEnabledNodes());
         keys.add(OPS_VAL_DISABLEDNODES);
         values.add(resStatus.getDisabledNodes());
         oracle.ops.opsctl.Output.output2OEM(indx, keys, values, isJSON, exportFile); 
     } else {
        Output.msg(m_msgBndl_Prkf.getMessage("1358", false, new Object[]{rhpPlsnrRes.getHost()}));
        Output.msg(m_msgBndl_Prkf.getMessage("1359", false, new Object[]{String.valueOf(rhpPlsnrRes.getPort())}));
        String message = rhpPlsnrRes.isEnabled() ? "_078" : "_079";
        Output.msg(m_msgBndl_Prkz.getMessage(message, false));
        resStatus.printStatus();
     }
   }
   catch (NotExistsException | SoftwareModuleException | CRSException e)
   {   
      // The caught exception is cast to ManageableEntityException to read its message, which is
      // then rethrown as FrameworkException.
      throw new FrameworkException(((ManageableEntityException)e).getMessage());
   }
}

/**
 * Shows HAVIPs chosen by option precedence, with each one rendered by dispVipInfo. ID selects a
 * single VIP by its id; otherwise TRANSPORT selects the transport VIPs; otherwise all HAVIPs are
 * listed.
 */
public void executeHAVIP() throws FrameworkException {
    Trace.out("in status action executeHAVIP");
    try {
        Trace.out("HAVIP status");
        String nodeName = null;
        String vipName = null;
        NodeAppsFactory.getInstance();
        String name = "";
        String netmask= "";
		Network network=null;
		Subnet subnet = null;
		String ifStr="";
        boolean isTransport = m_cmdline.isOptionSet(OptEnum.TRANSPORT);
        boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
        // There is no isOEM flag here; JSON mode only changes the ending, adding one flush after
        // every VIP has been displayed.
        boolean isJSON = isExportFile ? true : isJSONEnabled();
        String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
        Trace.out("about to get havips");
        List<HAVIP> viplist = new ArrayList<HAVIP>();
        String id = null;
        HANFSFactory nfsfact = HANFSFactory.getInstance();
        if (m_cmdline.isOptionSet(OptEnum.ID)) {
            id = m_cmdline.getOptionVal(OptEnum.ID);
            viplist.add(nfsfact.getHAVIP(id));
        } else if (isTransport) {
            viplist = nfsfact.getTransportVIPs();
        } else {
            viplist = nfsfact.getHAVIPs();
        }

        // An empty result aborts with a message picked by the same precedence as the lookup: ID
        // first, then TRANSPORT, then the general case.
        if (viplist.size() == 0) {
            if (m_cmdline.isOptionSet(OptEnum.ID)) {
                Object[] args = { id };
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1026",true, args));
            } else if (isTransport) {
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1213",true));
            }
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1027",true));
        }

        for (HAVIP vip : viplist) {
            dispVipInfo(vip, false);
        }

        // The JSON array is flushed once, after the loop, to exportFile, which is null when no
        // export file was requested.
        if (isJSON) {
            oracle.ops.opsctl.Output.flushJsonArrayNode(exportFile);
        }
    }
    catch (HAVIPException e) {
        throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
        throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }
}

/**
 * Status Action for Net Storage Service
 */

public void executeNetStorageSrv() throws FrameworkException
{
    int indx=0;
    String expname = null;
    String id=null;
    String runningNodeNames = "";
    boolean isEnabled = false;
    List<ExportFS> explist = new ArrayList<ExportFS>();
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    // Same cascade as the other methods: an export file forces JSON, and JSON forces the key/value
    // branch.
    boolean isJSON = isExportFile ? true : isJSONEnabled();
    boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile  ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
    try
    {
        Trace.out("NetStorageService status");

        HANFSFactory nfsfact = HANFSFactory.getInstance();
        NetStorageService nss = nfsfact.getNetStorageService();
        // The service is cast to NFSService to reach its ASM cluster file system; any other
        // implementation would fail here with ClassCastException.
        NFSService nfss = (NFSService)nss;
        // resname appears only in the text messages; the key/value output does not include the
        // service name.
        String resname = nss.getUserAssignedName();
        Object[] args = { resname };
        String msgEnabledNodes="_062";
        String msgDisabledNodes="_063";
        StatusDescription resStatus = new StatusDescription(nss.crsResource(),m_msgBndl_Prkz,msgEnabledNodes,msgDisabledNodes);
	if (isOEM) {
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();
            // stable_storage holds the user-assigned name of the ASM cluster file system behind
            // the service.
            keys.add("stable_storage");
            values.add(nfss.getAsmClusterFileSystem().getUserAssignedName());
            keys.add(OPS_VAL_ENABLED);
            values.add(String.valueOf(nss.isEnabled()));
         keys.add(OPS_VAL_ENABLEDNODES);
         values.add(resStatus.getEnabledNodes());
         keys.add(OPS_VAL_DISABLEDNODES);
         values.add(resStatus.getDisabledNodes());
            oracle.ops.opsctl.Output.output2OEM(indx,keys,values, isJSON, exportFile);
	} else {
            Output.msg(m_msgBndl_Prkz.getMessage("_056", false, args));
            args = new Object[] { (nfss.getAsmClusterFileSystem()).getUserAssignedName() };
            Output.msg(m_msgBndl_Prkz.getMessage("_057", false, args));
            // The enabled and disabled messages both take the service name as their only argument.
            if( nss.isEnabled())
               Output.msg(m_msgBndl_Prkz.getMessage("_060", false, new Object[]{resname}));
            else
               Output.msg(m_msgBndl_Prkz.getMessage("_061", false, new Object[]{resname}));
            resStatus.printStatus();
        }
    }
    catch (CRSException | NotExistsException|SoftwareModuleException e)
    {
    	// Each caught type is read through ManageableEntityException for its message before being
    	// rethrown.
    	throw new FrameworkException(((ManageableEntityException)e).getMessage());
    }
}   //end executeNetStorageSrv()
/**
 * Status Action for Export File System
 */

public void executeExportFileSystem() throws FrameworkException
{
    Trace.out("in status action executeExportFileSystem");
    String expname = null;
    String id=null;
    String runningNodeNames = "";
    boolean isEnabled = false;
    List<ExportFS> explist = new ArrayList<ExportFS>();
    int indx=0;
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();
	boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
    try
    {
        Trace.out("Export FS  status");

        HANFSFactory nfsfact = HANFSFactory.getInstance();
        // Name and ID are mutually exclusive, so giving both fails before any lookup. A name
        // yields one export, an ID yields every export returned for that id, and neither yields
        // all exports.
        if(m_cmdline.isOptionSet(OptEnum.NAME_EXP) && m_cmdline.isOptionSet(OptEnum.ID))
        {
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1065",true));
        } else if(m_cmdline.isOptionSet(OptEnum.NAME_EXP))
        {
            expname=m_cmdline.getOptionVal(OptEnum.NAME_EXP);
            explist.add(nfsfact.getExportFS(expname));
        }
        else if(m_cmdline.isOptionSet(OptEnum.ID))
        {
            id = m_cmdline.getOptionVal(OptEnum.ID);
            explist = nfsfact.getExportFSs(id);
        } else 
        {
            explist = nfsfact.getExportFSs();
        }

        for (ExportFS expfs : explist) {
            String resname = expfs.getName();
            // The shown name is derived from the CRS resource name through
            // ExportFSImpl.getUserAssignedNames, not taken from the option, so expname is
            // overwritten on each pass.
            expname = ExportFSImpl.getUserAssignedNames(resname);
            ExportType exptype = expfs.getExportType();
            Object[] argname = { expname };

            // A fresh StatusDescription is built per export, so each export reports its own node
            // lists.
            StatusDescription resStatus = new StatusDescription(expfs.crsResource(), m_msgBndl_Prkf, "1169", "1170");
            if (isOEM) {
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();
                keys.add("exportfs_name");
                values.add(expname);
                keys.add("exported_path");
                values.add(expfs.getExportPath());
                keys.add("export_options");
                values.add(expfs.getExportOptions());

                // SMB exports have no client list, so both outputs skip configured_clients for
                // them while every other type includes it.
                if (exptype != ExportType.SMB) {
                    keys.add("configured_clients");
                    values.add(expfs.getExportClients());
                }
                keys.add("export_type");
                values.add(exptype.getValue());
                keys.add(OPS_VAL_ENABLED);
                values.add(String.valueOf(expfs.isEnabled()));
                keys.add(OPS_VAL_ENABLEDNODES);
                values.add(resStatus.getEnabledNodes());
                keys.add(OPS_VAL_DISABLEDNODES);
                values.add(resStatus.getDisabledNodes());

                // JSON mode appends each export to a shared array that is flushed after the loop.
                // Plain key/value mode writes each export at once with indx counting up, so three
                // exports get indexes 0, 1 and 2.
                if (isJSON) {
                    Output.output2JSONArray(keys, values);
                }
                else {
                    oracle.ops.opsctl.Output.output2OEM(indx, keys, values);
                    indx++;
                }
            } 
            else {
                Output.msg(m_msgBndl_Prkz.getMessage("1025", false, argname));
                Output.msg(m_msgBndl_Prkz.getMessage("1028", false, new Object[] { expfs.getExportPath() }));
                Output.msg(m_msgBndl_Prkz.getMessage("1033", false, new Object[] { expfs.getExportOptions() }));
                if (exptype != ExportType.SMB) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1034", false, new Object[] { expfs.getExportClients() }));
                }
                // The ExportType object itself is the message argument here, whereas the key/value
                // output uses exptype.getValue().
                Output.msg(m_msgBndl_Prkz.getMessage("1117", false, new Object[] { exptype }));
                String message = expfs.isEnabled() ? "1199" : "1200";

                Output.msg(m_msgBndl_Prkf.getMessage(message, false));
                resStatus.printStatus();
            }
        }
        // A single flush after all exports are appended, so an empty list still flushes in JSON
        // mode.
        if (isJSON) {
            Output.flushJsonArrayNode(exportFile);
        }

    }
    catch (ExportFSException e)
    {
        throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
        // When a name was given, the error reports it through expname; otherwise the library
        // message is passed on unchanged.
        if(m_cmdline.isOptionSet(OptEnum.NAME_EXP))
        {
                Object[] args = { expname };
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1060",true,args));
        }
        else
                throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }
     catch (CRSException e) {
        throw new FrameworkException(e.getMessage());
    }
}    //end executeExportFileSystem()
}

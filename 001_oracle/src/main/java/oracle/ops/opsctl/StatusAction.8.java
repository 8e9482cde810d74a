package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.hanfs.NetStorageService;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handlers for the status verb. Each handler reads its options from m_cmdline, prints through
 * Output.msg using the message bundles, and rethrows library exceptions as FrameworkException.
 */
public class StatusAction extends Action
{   

    /**
     * Single-instance variant: no node option is read.
     */
    public void executeSIHAHome() throws FrameworkException {

        internalExecuteHome(true);

    }

 
    /**
     * Cluster variant: the node comes from the -n option.
     */
    public void executeHome() throws FrameworkException {

        internalExecuteHome(false);

    }

    /**
     * Prints one line per resource returned by the home's status call. In SIHA mode no node is
     * resolved and the home is looked up by path alone; otherwise -n names the node. HomeException
     * and ClusterException are rethrown keeping only their message.
     */
    private void internalExecuteHome(boolean siha) throws FrameworkException
    {
     String resname = null;
     String nodeName = null ;
     Node      node = null ;
     Home home = null ;

    try
    {

       String orahome = m_cmdline.getOptionVal('o');
       String statefile = m_cmdline.getOptionVal('s');

       if ( siha == false ) {
         nodeName = m_cmdline.getOptionVal('n');
         node = getNode(nodeName);
       }

       Trace.out("execute status Home");
       
       if ( siha == false ) {
        HomeFactory hf = HomeFactory.getInstance();
        home = hf.getHome(orahome, node);
       }
       else {
        // In SIHA mode there is no -n option, and the local node name labels every line. Getting
        // it may throw ClusterException, which is caught below.
        nodeName = Cluster.getLocalNode();
        HomeFactory hf = HomeFactory.getInstance();
        home = hf.getHome(orahome);
       }

       ArrayList<String> resList = home.status(statefile) ;
       for(String res: resList)
       {
          // Keeps everything after the first '-', so "a-b-c" becomes "b-c". With no '-', indexOf
          // gives -1 and the whole string is kept.
          resname = res.substring(res.indexOf('-') + 1);

          // Prefixes are tested in this order and the first match wins. A literal that is a prefix
          // of another must stay after the longer one. An entry that matches no literal prints
          // nothing.
          if (res.startsWith(ResourceLiterals.DB.toString())) {
              Output.msg(m_msgBndl.getMessage("3082", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.SVC.toString())) {
              Output.msg(m_msgBndl.getMessage("3083", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.LSNR.toString())) {
              Output.msg(m_msgBndl.getMessage("3084", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.ONS.toString())) {
              // This message takes no arguments; the node name is appended to its text instead.
              Output.msg(m_msgBndl.getMessage("2332", false) + nodeName);
              continue;
          }
          else if (res.startsWith(ResourceLiterals.VIP.toString())) {
              Output.msg(m_msgBndl.getMessage("2362", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.NET.toString())) {
            // Same as the ONS case: the node name is appended rather than passed as an argument.
            Output.msg(m_msgBndl.getMessage("2364", false) + nodeName);
              continue;
          }
          else if (res.startsWith(ResourceLiterals.SCAN_VIP.toString())) {
              Trace.out("printing Scan Vip Status");
              Object[] argvips =
              {
                     resname, nodeName
              };
              Output.msg(m_msgBndl.getMessage("2061", false, argvips));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.ASM.toString())) {
              Object[] args = { nodeName };
              Output.msg(m_msgBndl.getMessage("2357", false, args));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.DISKGROUP.toString())) {
              Object[] args = { resname, nodeName };
              Output.msg(m_msgBndl.getMessage("3092", false, args));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.SCAN_LISTENER.toString())) {
              Trace.out("printing Scan Listener Status");
              Object[] arglsnr =
              {
                  resname, nodeName
              };
              Output.msg(m_msgBndl.getMessage("2046", false, arglsnr));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.GNS.toString())) {
            Object[] args = { nodeName };
            Output.msg(m_msgBndl.getMessage("3107", false, args));
            continue;
          }
          else if (res.startsWith(ResourceLiterals.CVU.toString())) {
            Object[] args = { nodeName };
            Output.msg(m_msgBndl.getMessage("2704", false, args));
            continue;
          }   
       }
     }
     catch(HomeException he)
     {
        throw new FrameworkException(he.getMessage());
     }
     catch(ClusterException ce)
     {
        throw new FrameworkException(ce.getMessage());
     }
    }

  /**
   * Displays the GNS state.
   *
   * @throws FrameworkException
   */
  public void executeGNS() throws FrameworkException
  {
    Trace.out("in status action executeGNS");

    // This runs before the factory is touched, so a rejection happens without any GNS lookup.
    rejectOnGNSClient();

    boolean detailedStat = m_cmdline.isOptionSet('v');

    try
    {
      Trace.out("GNS status");
      
      GNSFactory gnsFactory = GNSFactory.getInstance();
      GNS gns = gnsFactory.getGNS();

      StatusDescription statDescr = new StatusDescription(gns.crsResource());

      // With -n only that node is reported. Otherwise the nodes are taken from where the GNS VIP
      // is running or stopping.
      if (m_cmdline.isOptionSet('n'))
      {
        String  nodeName    = m_cmdline.getOptionVal('n');
        Node    node        = getNode(nodeName);
        gnsDisplayStatus(node, statDescr, gns.isEnabled(node));
      }
      else
      {
        List    gnsRunNodes = statDescr.getRunnningNodes();
        List    gnsStopNodes = statDescr.getStoppingNodes();

        // GNS running or stopping on any node counts as active. Only when it is neither are the
        // overall not-running and enabled lines printed instead of per-node lines.
        if ((gnsRunNodes.size() > 0) || (gnsStopNodes.size() > 0))
        {
          GNSVIP gnsVIP    = gnsFactory.getVIP();
          StatusDescription gnsVipStatDescr = new StatusDescription(gnsVIP.crsResource());

          List   vipNodeLst =    gnsVipStatDescr.getRunnningNodes();
          // Nodes where the VIP is stopping count as well, so a stopping VIP still drives the
          // per-node listing.
          vipNodeLst.addAll(gnsVipStatDescr.getStoppingNodes());
          
          if (vipNodeLst.isEmpty() == true)
          {
            // if the VIP is not running anywhere, display the VIP status on the nodes where it is not running.
            vipNodeLst = gnsVipStatDescr.getNotRunningNodes();
            // From here on the per-node lines report the VIP's state, not the GNS resource's. When
            // the VIP is running or stopping somewhere, the GNS state is still shown, but only for
            // the VIP's nodes.
            statDescr  = gnsVipStatDescr;
          }

          Iterator  it = vipNodeLst.iterator();
          Node      node;

          while (it.hasNext() == true)
          {
            node = (Node) it.next();
            gnsDisplayStatus(node, statDescr, gns.isEnabled(node));
          }
        }
        else
        {
          Trace.out("GNS is not running.");

          String message = m_msgBndl.getMessage("3104", false);

          Output.msg(message);

          boolean isEnabled;

          isEnabled = gns.isEnabled();

          Trace.out("GNS is %s.", ((isEnabled == true) ? "enabled" : "disabled"));

          String  messageID = (isEnabled == true) ? "3099" : "3100";

          message = m_msgBndl.getMessage(messageID, false);

          Output.msg(message);
        }
      }

      // Display more info with the -v option.
      if (detailedStat == true)
      {
        // This runs after whichever branch above printed, so -v adds to the summary rather than
        // replacing it.
        displayDetailedState(gns.crsResource(), null, "3190", "3191", "3192",
            "3193");
      }

      Trace.out("end: GNS status");
    }
    catch(NotExistsException nee)
    {
      throw new FrameworkException(nee);
    }
    catch(VIPNotFoundException vnfe)
    {
      throw new FrameworkException(vnfe);
    }
    catch(ScanListenerException sve)
    {
      throw new FrameworkException(sve);
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme);
    }
    catch(CRSException ce)
    {
      throw new FrameworkException(ce);
    }
  }

  /**
   * Call back function for status havip.
   */
  public void executeHAVIP() throws FrameworkException
  {
     Trace.out("in status action executeHAVIP");

     Iterator    it                  = null;
     HAVIP       havip               = null;
     List        havipList           = null; 
     String      id                  = m_cmdline.getOptionVal(OptEnum.ID);
     List        runNodeList         = null;
     List        enabledNodesList    = null;
     List        disabledNodesList   = null;
     String      runningNodeNames    = "";
     String      enabledNodeNames    = "";
     String      disabledNodeNames   = "";
     boolean     isTransport         = m_cmdline.isOptionSet(OptEnum.TRANSPORT);
     boolean     isEnabled           = false;
     
     try
     {
        Trace.out("HAVIP status");
        HANFSFactory nfsfact = HANFSFactory.getInstance();

        // The id option takes precedence over the transport option. Wrapping the single HAVIP in a
        // list lets one loop serve all three cases.
        if ( null != id )
        {
           Trace.out("Executing with -id option ");
           havipList = new ArrayList();
           havipList.add(nfsfact.getHAVIP(id));
        }
        else if (isTransport)
        {
           havipList = nfsfact.getTransportVIPs();
        }
        else
        {
           havipList = nfsfact.getHAVIPs();
        }

        StatusDescription statDescr;

        // An empty list prints nothing and returns normally.
        it = havipList.iterator();
        while (it.hasNext())
        {
           havip = (HAVIP)it.next();
           // From here the id printed is the CRS resource name, not the -id value given on the
           // command line.
           id = havip.crsResource().getName();
           statDescr = new StatusDescription(havip.crsResource());
           runNodeList = statDescr.getRunnningNodes();

           enabledNodesList = havip.crsResource().fetchEnabledNodes();
           disabledNodesList = havip.crsResource().fetchDisabledNodes();

           isEnabled = havip.isEnabled();

           Trace.out("HAVIP is enabled");

           // Each name string is refreshed only when its list is non-empty and printed only under
           // that same check. A value left over from an earlier HAVIP in the loop is therefore
           // never shown.
           if (runNodeList.size() > 0)
           {
             runningNodeNames = getNodeListStr(runNodeList);
           }

           if (enabledNodesList.size() > 0)
           {
             enabledNodeNames = getNodeListStr(enabledNodesList);
           }

           if (disabledNodesList.size() > 0)
           {
             disabledNodeNames = getNodeListStr(disabledNodesList);
           }

           if(isEnabled)
           {
              Object[] args = {id};
              Output.msg(m_msgBndl_Prkz.getMessage("1018",false,args));
           }
           else
           {
              Object[] args = {id};
              Output.msg(m_msgBndl_Prkz.getMessage("1019",false,args));
           }

           // Per-node settings are reported only when they differ from the overall one: enabled
           // nodes of a disabled VIP, or disabled nodes of an enabled one.
           if (!isEnabled && (enabledNodesList.size()>0))
           {
              Object[] args = {id, enabledNodeNames};
              Output.msg(m_msgBndl_Prkz.getMessage("1063",false,args));
           }

           if (isEnabled && (disabledNodesList.size()>0))
           {
              Object[] args = {id, disabledNodeNames};
              Output.msg(m_msgBndl_Prkz.getMessage("1064",false,args));
           }
           
           if ( runNodeList.size() > 0 )
           {
              Object [] args = { id, runningNodeNames };
              Output.msg(m_msgBndl_Prkz.getMessage("1016", false, args));
           }
           else
           {
              Object [] args = {id};
              Output.msg(m_msgBndl_Prkz.getMessage("1017",false, args));
           }
        }
     } 
     catch(HAVIPException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(NotExistsException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(SoftwareModuleException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(CRSException ce)
     {
        throw new FrameworkException(ce.getMessage());
     }
  } 
 
  /**
   * Call back function for status exportfilesystem.
   */
  public void executeExportFileSystem() throws FrameworkException
  {
     Trace.out("in status action executeExportFileSystem");

     Iterator    it                  = null;
     String      expname             = null;
     ExportFS    expfs               = null;
     String      id                  = null;
     List        explist             = null;
     List        runNodeList         = null;

     // This is checked before the try block, so the conflict is reported before the factory is
     // contacted.
     if ( m_cmdline.isOptionSet( OptEnum.NAME_EXP ) &&
                       m_cmdline.isOptionSet( OptEnum.ID ) )
     {
         // the name and id options may not be given together
         throw new FrameworkException(m_msgBndl_Prkz.getMessage("1065", true));
     }

     // This list is replaced in the id and default branches; only the name branch adds to it. An
     // empty result prints nothing.
     explist = new ArrayList();

     try
     {
        Trace.out("Export FS  status");
        HANFSFactory nfsfact = HANFSFactory.getInstance();

        if ( m_cmdline.isOptionSet(OptEnum.NAME_EXP) )
        {
           expname = m_cmdline.getOptionVal( OptEnum.NAME_EXP );
           explist.add(nfsfact.getExportFS(expname));
        }
        else if ( m_cmdline.isOptionSet(OptEnum.ID) )
        {
           id = m_cmdline.getOptionVal( OptEnum.ID );
           // An id may match several export file systems, while a name yields exactly one entry.
           explist = nfsfact.getExportFSs(id);
        }
        else 
        {
           explist = nfsfact.getExportFSs();
        }

        StatusDescription statDescr;

        it = explist.iterator();
        while ( it.hasNext() )
        {
           expfs = (ExportFS)it.next();
           expname = expfs.getUserAssignedName();
           statDescr = new StatusDescription(expfs.crsResource());
           runNodeList = statDescr.getRunnningNodes();

           if(expfs.isEnabled())
           {
              Object[] args = {expname};
              Output.msg(m_msgBndl_Prkz.getMessage("1022",false,args));
           }
           else
           {
              Object[] args = {expname};
              Output.msg(m_msgBndl_Prkz.getMessage("1023",false,args));
           }

           if ( !runNodeList.isEmpty() )
           {
              Object [] args = { expname,getNodeListStr(runNodeList) };
              Output.msg(m_msgBndl_Prkz.getMessage("1020", false, args));
           }
           else
           {
              Object [] args = {expname};
              Output.msg(m_msgBndl_Prkz.getMessage("1021",false, args));
           }
        }
     }
     catch(ExportFSException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(NotExistsException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(SoftwareModuleException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(CRSException ce)
     {
        throw new FrameworkException(ce.getMessage());
     }
  } 

    /**
     * Prints two lines for one node: its run state taken from statDescr, then its enabled state
     * from isEnabled. Both lines take the node name as their only argument.
     */
    private void gnsDisplayStatus(Node node, StatusDescription statDescr, boolean isEnabled)
      throws FrameworkException
    {
      try
      {
        boolean         isRunning, isStopping;

        isRunning = statDescr.isRunning(node);
        isStopping = statDescr.isStopping(node);
        String  nodeName = node.getName();
        Object[]        arguments =
        {
             nodeName
        };
                
        String    status = (isRunning == true) ? "" : "not";

        Trace.out("GNS: node %s, running %b, stopping %b",
                   nodeName, isRunning, isStopping);

        String  messageID = "3108";

        if (isRunning == true)
        {
          messageID = "3107";
        }
        // Stopping is checked last, so it overrides running. A node that is neither running nor
        // stopping keeps the default message.
        if (isStopping == true)
        {
          messageID = "3191";
        }
        String  message = m_msgBndl.getMessage(messageID, false, arguments);

        Output.msg(message);

        status = ((isEnabled == true) ? "enabled" : "disabled");

        Trace.out("GNS is %s on node %s", status, nodeName);

        messageID = (isEnabled == true) ? "3105" : "3106";

        message = m_msgBndl.getMessage(messageID, false, arguments);

        Output.msg(message);
      }
      catch(NodeException ne)
      {
        throw new FrameworkException(ne);
      }
    }

    /**
     * With -n, prints that node's enabled and running state. Without it, prints the overall
     * enabled state followed by the list of running nodes.
     */
    public void executeCHA() throws FrameworkException 
    {
        Trace.out("In status action executeCHA");
        
        try {
            CHAFactory chafact = CHAFactory.getInstance();
            CHA cha = chafact.getCHA();

            Node node = null;            
            // A missing -n leaves node null, and the cluster-wide path below is taken.
            String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            if (null != nodeName) {
                node = getNode(nodeName);
            }
            
            if (null != nodeName) {
                if (!cha.isEnabled(node)) {
                    Output.msg(m_msgBndl_Prkf.getMessage("1229", false, 
                        new Object[] { nodeName } ));
                } else {
                    Output.msg(m_msgBndl_Prkf.getMessage("1228", false, 
                        new Object[] { nodeName } ));
                }                
                
                if (!cha.isRunning(node)) {
                    Output.msg(m_msgBndl_Prkf.getMessage("1151", false, 
                        new Object[] { nodeName } ));
                } else {
                    Output.msg(m_msgBndl_Prkf.getMessage("1230", false, 
                        new Object[] { nodeName } ));
                }
                
                // When a node is given, the cluster-wide summary below is skipped.
                return;
                
            } 
            
            
            if (!cha.isEnabled()) {
                Output.msg(m_msgBndl_Prkf.getMessage("1119", false));
            } else {
                Output.msg(m_msgBndl_Prkf.getMessage("1118", false));
            }
            
            StatusDescription statDescr =  new StatusDescription(cha.crsResource());
            List <Node> runningNodesList = statDescr.getRunnningNodes();
            
            Trace.out("number of running nodes " + runningNodesList.size());
                        
            if(!runningNodesList.isEmpty())
            {
                // Builds "n1, n2, n3": the separator goes before every name except the first.
                StringBuilder nNames = new StringBuilder();
                
                for (Node n : runningNodesList) {
                    if (nNames.length() > 0) {
                        nNames.append(", ");
                    }
                    nNames.append(n.toString());
                }
                Output.msg(m_msgBndl_Prkf.getMessage("1120", false, 
                        new Object[] { nNames.toString() }));
                    
            } else {
                Output.msg(m_msgBndl_Prkf.getMessage("1121", false));
            }         
            
        } catch(oracle.cluster.cha.CHAException e) {
            Trace.out("CHAException occurred in executeCHA.");
            // Every failure is reported through the same message, with the original exception text
            // as its argument.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        } catch(oracle.cluster.crs.CRSException e) {
            Trace.out("CRSException occurred in executeCHA.");
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        } catch(oracle.cluster.util.NotExistsException e) {
            Trace.out("NotExistsException occurred in executeCHA.");
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        } catch(oracle.cluster.common.SoftwareModuleException e) {
            Trace.out("SoftwareModuleException occurred in executeCHA.");
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        }
    }
    
    /**
     * status callback function for mountfs
     * @throws FrameworkException
     */

    public void executeMOUNTFS() throws FrameworkException
    {
        try
        {
           HANFSFactory hfact = HANFSFactory.getInstance();
           String name = (String) m_cmdline.getOptionVal(OptEnum.NAME_EXP);
           MountFS mt = null;
           mt = hfact.getMountFSbyName(name);
           // Running nodes are fetched before the state check but printed only when the file
           // system reports running.
           List runNodes = mt.crsResource().fetchRunningNodes();
           if (mt.isEnabled() == true)
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1106", false, new Object[]
              { mt.getMountFSName()}));
           }
           else
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1107", false, new Object[]
              { mt.getMountFSName()}));
           }
           if (mt.isRunning() == true)
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1104", false, new Object[]
              { mt.getMountFSName(), getNodeListStr(runNodes)}));
           }
           else
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1105", false, new Object[]
              { mt.getMountFSName()}));
           }
        }
        catch(MountFSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(CRSException e)
        {
           throw new FrameworkException(e.getMessage());
        }
        catch(NotExistsException e)
        {
           throw new FrameworkException(e.getMessage());
        }
        catch(SoftwareModuleException e)
        {
           throw new FrameworkException(e.getMessage());
        }
    }

    /**
    * Status callback function for Netstorage service
     * @throws FrameworkException
    */
    public void executeNetStorageSrv() throws FrameworkException
    {
        try
        {
              HANFSFactory hfact = HANFSFactory.getInstance();
              NetStorageService nss = hfact.getNetStorageService();
              List runNodes = nss.crsResource().fetchRunningNodes();
              if (nss.isEnabled() == true)
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_060",
                       false, new Object[]
                          { nss.getUserAssignedName()}));
              }
              else
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_061",
                       false, new Object[]
                          { nss.getUserAssignedName()}));
              }
              // Only the single service from the factory is queried. Its running nodes are printed
              // only when it reports running.
              if(nss.isRunning())
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_058",
                       false, new Object[]
                          { nss.getUserAssignedName(), getNodeListStr(runNodes)}));
              }
              else
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_059",
                      false, new Object[]
                          { nss.getUserAssignedName()}));
              }
        }
        catch(SoftwareModuleException | CRSException | NotExistsException e)
        {
           throw new FrameworkException(e.getMessage());
        } 
    }




}

package oracle.ops.opsctl;
import java.util.List;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMGroup;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.cdp.CdpFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Performs a generic add action for all resource types.
 **/
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants,
   HALiterals
{  
   /**
    * Builds the IO server from the command line: instance count, optional listener and spfile.
    * When an ASM group is in use, the group's count is used instead of the COUNT option.
    */
   private void executeIOServerHelper() throws AlreadyExistsException, FrameworkException    
   {
      Version version = new Version();
      int count = 0;
      try
      {
         NodeAppsFactory nodeappsFact = NodeAppsFactory.getInstance();
         Listener lsnr = null;

         String countToSet = m_cmdline.getOptionVal(OptEnum.COUNT);
         // getCount receives the raw option value, which is null when COUNT was not given.
         count = getCount(countToSet);
         Trace.out("Add ioserver: set count to %s", countToSet);
          
         if (Cluster.useASMGrp()) 
         {
             // ASMGroup that has been created. Use this value.
             ASMGroup asmgroup = ASMFactory.getInstance().getASMGroup();
             int countInGrp = asmgroup.getCount();
             // An explicit COUNT that differs from the group's count is rejected rather than
             // overridden. Without COUNT, the group's count is taken without comparison. For
             // example, with a group count of 3, COUNT 3 passes and COUNT 2 fails.
             if (m_cmdline.isOptionSet(OptEnum.COUNT) && (countInGrp != count))
             {
                 // The value is not same as one that has been created. 
                 Object args[] =
                 {
                    countToSet
                 };
                 // The message quotes the option value as typed, not the group's count.
                 throw new FrameworkException(
                    m_msgBndl_Prkf.getMessage("1416", true, args)); 
             }
             // ASMGroup has been created. use this value.
             count = countInGrp;
         } 
      
         if (m_cmdline.isOptionSet(OptEnum.LISTENER))
            lsnr = nodeappsFact.getListener(m_cmdline.getOptionVal(
               OptEnum.LISTENER));
               
         ASMFactory asmfact = ASMFactory.getInstance();
         // Option 'p' may be absent, so spfile can be null when passed on.
         String spfile = m_cmdline.getOptionVal('p');
         asmfact.createIOServer(spfile, count, lsnr, version);
      }
      catch (NotExistsException nee)
      {
         // Lookup and creation failures become FrameworkException carrying only the message.
         // AlreadyExistsException is left to executeIOServer, which reports it with the flag set.
         throw new FrameworkException(nee.getMessage());
      }
      catch (ASMException ase)
      {
         throw new FrameworkException(ase.getMessage());
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
   }
      
   @Override
   public void executeIOServer() throws FrameworkException
   {
      // The platform check is skipped in a development environment. Elsewhere only Linux, Solaris
      // and SunOS pass, and the rejected OS name goes into the error.
      if (!Utils.isDevelopmentEnv()) 
      {
         String osName = DeterminePlatform.getOSName();         
         Trace.out("Get osname " + osName);
         if (!osName.equals("Linux") && !osName.equals("Solaris")
             && !osName.equals("SunOS"))
         {
            Object[] args = { osName };
            throw new FrameworkException(
               m_msgBndl_Prkf.getMessage("1350", true, args));
         }  
      }       
             
      try
      {
         executeIOServerHelper();
      }
      catch (AlreadyExistsException aee)
      {
         // An existing IO server is reported with the boolean flag true, unlike the other
         // failures.
         throw new FrameworkException(true, aee.getMessage());
      }
   }
   
   /**
    * Single-instance listener add. It takes no network number, listener type, user or group, and
    * defaults the name and home the same way as executeListener.
    */
   @Override
   public void executeSIHAListener() throws FrameworkException, 
      CommandLineException
   {
      String endpointsStr = null;
      boolean skipportscheck = m_cmdline.isOptionSet('s');
      
      String lsnrName = m_cmdline.getOptionVal('l');
      if (lsnrName == null)
      {
         lsnrName = ResourceLiterals.LISTENER.toString();
      }
      
      String oHome = m_cmdline.getOptionVal('o');
      if (oHome == null)
      {
         oHome = ResourceLiterals.CRS_HOME_VALUE.toString();
      }

      if (m_cmdline.isOptionSet('p'))
      {
         endpointsStr = m_cmdline.getOptionVal('p');
      }
      
      Version version = new Version();
      
      try
      {
         Trace.out("srvctl add listener");
         
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         
         Trace.out("Creating listener with name: " + lsnrName + " using endpoints " + endpointsStr);

         // Unlike executeListener, createEndpoints is called even when 'p' was not given, so
         // endpointsStr may be null here. "/" is the separator passed for the endpoint string.
         Endpoints endpoints = naf.createEndpoints(endpointsStr, "/");
         naf.createListener(lsnrName, oHome, version, endpoints, skipportscheck);
         Trace.out("Created listener in executeSIHAListener");
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
      catch (AlreadyExistsException aee)
      {
         throw new FrameworkException(true, aee.getMessage());
      }
   }
   
   @Override
   public void executeListener() throws FrameworkException, 
      CommandLineException
   {
      String endpointsStr = null;
      String groupStr = null;
      ListenerType lsnrtype = ListenerType.LISTENER;
      GlobalNetworkClassification gnwcls = null;
      int netNumber = 0;         
      
      boolean isAsm = m_cmdline.isOptionSet(OptEnum.ASMLISTENER);
      if(isAsm)
      {
          lsnrtype = ListenerType.ASM_LISTENER;         
      }
      
      // Option 'S' is accepted only together with the ASM listener option. This is checked before
      // any other option is read.
      if (m_cmdline.isOptionSet('S') && !isAsm)
      {
         throw new FrameworkException(
            m_msgBndl_Prkf.getMessage("1074", true));         
      }

      if (m_cmdline.isOptionSet('S'))
      {
    	  gnwcls = m_cmdline.getGlobalNetworkClassification();
      } 
      
      String lsnruser = null;
      if (m_cmdline.isOptionSet(OptEnum.USER))
      {
    	  // A listener user is refused for ASM listeners.
    	  if (isAsm)
    		  throw new FrameworkException(m_msgBndl_Prkf.getMessage("1106", true));
    	  
    	  lsnruser = m_cmdline.getOptionVal(OptEnum.USER);    	  
      } 
      
      String lsnrName = m_cmdline.getOptionVal('l');
      if (lsnrName == null)
      {
         lsnrName = ResourceLiterals.LISTENER.toString();
      }                
      
      String oHome = m_cmdline.getOptionVal('o');
      if (oHome == null)
      {
            oHome = ResourceLiterals.CRS_HOME_VALUE.toString();
      }
      
      if (m_cmdline.isOptionSet('p'))
      {
         endpointsStr = m_cmdline.getOptionVal('p');
      }
                        
      if (m_cmdline.isOptionSet(OptEnum.GROUP))
      {
         groupStr = m_cmdline.getOptionVal(OptEnum.GROUP);
      }
                                                
      String netNum = m_cmdline.getOptionVal('k');
      boolean skipportscheck = m_cmdline.isOptionSet('s');
      
      Version version = new Version();
      
      try
      {
         Trace.out("srvctl add listener");
         
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         
         Endpoints endpoints = null;
         // Integer.parseInt throws NumberFormatException on a non-numeric 'k', and that exception
         // is not among those caught below.
         if (netNum != null)
             netNumber = Integer.parseInt(netNum);             
         else
         {
             // Without 'k', ASM listeners use network 0, while other listeners take the factory's
             // default network number.
             if (lsnrtype == ListenerType.ASM_LISTENER)
             	netNumber = 0;       
             else
        	 	 netNumber = naf.getDefaultNetworkNumber();                     
         }
         
         // Naming a listener user requires root. assertRoot runs before creation, so nothing is
         // created when it fails.
         if(lsnruser != null)
         {
        	NodeAppsFactory.getInstance().assertRoot();  // root only 
        	Trace.out("Adding listener with user: " + lsnruser);
         }
                   
         // Two createListener overloads are used: one without endpoints, and one with endpoints
         // parsed from 'p' using "/" as the separator.
         if (endpointsStr == null)
         {
        	 Trace.out("Creating listener with name: " + lsnrName);
             Trace.out("Creating listener with network number: "  + netNumber);
             naf.createListener(lsnrtype, lsnrName, oHome, netNumber, gnwcls, version, skipportscheck, lsnruser, groupStr);
         }
         else
         {
             Trace.out("Creating listener with name: " + lsnrName + " using endpoints " + endpointsStr);
             Trace.out("Creating listener with network number: "  + netNumber);
             endpoints = naf.createEndpoints(endpointsStr, "/");       
             naf.createListener(lsnrtype, lsnrName, oHome, netNumber, gnwcls, version, endpoints, skipportscheck, lsnruser, groupStr);
         }
         Trace.out("Created listener in executeListener");
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
      catch (AlreadyExistsException aee)
      {
         throw new FrameworkException(true, aee.getMessage());
      }
   }

   @Override
   public void executeSCAN() throws FrameworkException
   {
      Trace.out("Add Action: entry point for 'srvctl add scan'");                                                                

      Trace.out("---> SRVCTL ADD SCAN CMD LINE PROCESSING <---");

      boolean isScanClient = false;
      String wrapFile = null;
      // CLIENTDATA switches to adding a client SCAN VIP from the wrap file. The VIP and node lists
      // are still parsed, but only the non-client path uses them.
      if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
      {
         wrapFile = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
         isScanClient = true;
         Trace.out("   is SCAN Client :\"" + isScanClient + "\"");
      }

      String scanName = m_cmdline.getOptionVal(OptEnum.SCANNAME);
      Trace.out("   scanName :\"" + scanName + "\"");
                          
      String netNum = m_cmdline.getOptionVal(OptEnum.NETNUM);
      int netNumber;
      if (netNum != null)
      {
          netNumber = Integer.parseInt(netNum);             
          Trace.out("   netNumber :\"" + netNumber + "\"");
      }
      else
      {
          // Without NETNUM, network 1 is used.
          netNumber = 1; // default to Net1
          Trace.out("   netNumber (default value) :\"" + netNumber + "\"");
      }

      GlobalNetworkClassification gnwcls = null;
      if (m_cmdline.isOptionSet(OptEnum.SUBNET))
      {       
          if (netNumber != 1)
          {
              return; // subnet is only accepted for the default network
          }

          // Subnet, netmask and interface are read only for network 1.
          gnwcls = m_cmdline.getGlobalNetworkClassification();
          Trace.out("   subnet/netmask/if :\"" + gnwcls.toString() + "\"");           
      }

      String [] vips = null;
      // get the comma separated list of vips and split
      if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS))
      {
          String vipStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
          Trace.out("   comma-separated list of SCAN VIPs :\"" + vipStr + "\"");                                     
          // split(",") keeps interior empty entries and drops trailing ones. For example, "a,,b"
          // gives three elements with an empty middle one, and "a,b," gives two.
          vips = vipStr.split(",");
      }
      
      String [] nodeNamArr = null;
      // get the comma separated list of node names and split
      if (m_cmdline.isOptionSet(OptEnum.NODENAMES))
      {
          String nodenames = m_cmdline.getOptionVal(OptEnum.NODENAMES);
          Trace.out("   comma-separated list of nodenames :\"" + nodenames + "\"");                                     
          nodeNamArr = nodenames.split(",");
      }

      try
      {
          ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          Version version = new Version();
          
          Network network = null;
          try
          {      
              // The subnet form of getNetwork is used only when SUBNET was given.
              if (null == gnwcls)
                  network = naf.getNetwork(netNumber);
              else
                  network = naf.getNetwork(netNumber, gnwcls);
              
              Trace.out("Using the existing network to add the SCAN");
          }
          catch (NotExistsException nee)
          {
              // A missing network is created only when it is network 1 and a subnet was given. Any
              // other missing network fails with the lookup message. The new network uses
              // DHCPServerType.NONE.
              if ((null == gnwcls) || (netNumber != 1))
              {
                  throw new FrameworkException(nee.getMessage());
              }
              
              Trace.out("No default network found. Create a new default network to add the SCAN");
              network = naf.createNetwork(gnwcls, netNumber, DHCPServerType.NONE, version);                      
              Trace.out("Network created succssfully");
          }
          if (scanName != null)
          {


              // A normal return from getScanVIPsByScanName means the name is already taken. In
              // that case the add is refused, and the message names the network the name belongs
              // to. NotExistsException is the expected path and lets the add continue.
              try
              {
                  List<ScanVIP> existingScanVIPs = scanFactoryImpl.getScanVIPsByScanName(scanName);
                  // scan name exists
                  // find the existing network which this scan belongs to
                  String netnumOfExistingScan = "<UNKNOWN>";
                  try  // don't expect to see this exception; 
                  {
                      // If the network number cannot be read, "<UNKNOWN>" goes into the message
                      // instead.
                      netnumOfExistingScan = String.valueOf(existingScanVIPs.get(0).network().getNumber());
                  }
                  catch (NetworkException e)
                  {
                      /* ignored */
                  }
                  Object args[] ={scanName, netnumOfExistingScan};

                  throw new FrameworkException(true, 
                          m_msgBndl_Prkz.getMessage("1072",
                                  true, args));                                
              }
              catch(NotExistsException nee)
              {
                  /* nop */
              }
          }
          // The client path takes only the wrap file and network. Scan name, VIPs and node names
          // go only to addScanVIPs, each possibly null.
          if(isScanClient)
          {              
              scanFactoryImpl.addClientScanVIP(wrapFile, network, version);
          }
          else
          {
              scanFactoryImpl.addScanVIPs(scanName, vips, nodeNamArr, network, version);
          }
      }
      catch (CompositeOperationException coe)
      {
          // Every failure is reduced to its message. Only AlreadyExistsException sets the boolean
          // flag.
          throw new FrameworkException(coe.getMessage());
      }
      catch (ScanVIPException sve)
      {
          throw new FrameworkException(sve.getMessage());
      }
      catch (AlreadyExistsException aee)
      {
          throw new FrameworkException(true, aee.getMessage());
      }
      catch (NetworkException se)
      {
          throw new FrameworkException(se.getMessage());
      } 
      catch (SoftwareModuleException sme)
      {
          throw new FrameworkException(sme.getMessage());
      }
   }             

   @Override
   public void executeCdp() throws FrameworkException
   {
       Trace.out("Add Action: entry point for 'srvctl add cdp'");                                                                

       Trace.out("---> SRVCTL ADD CDP CMD LINE PROCESSING <---");

       String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
       Integer port = null;
       if (portStr != null)
       {
           // NumberFormatException from a non-numeric PORT is not caught here. When PORT is
           // absent, port stays null and createCdp receives null.
           port = Integer.parseInt(portStr);
           Trace.out("   port                     : " +  port);
       }

       String passfileAdmin = m_cmdline.getOptionVal(OptEnum.PASSFILE_ADMIN);
       if (passfileAdmin != null)
       {
           Trace.out("   passfile (admin user)    :\"" + passfileAdmin + "\"");
       }

       String passfileReadonly = m_cmdline.getOptionVal(OptEnum.PASSFILE_READONLY);
       if (passfileReadonly != null)
       {
           Trace.out("   passfile (readonly user) :\"" + passfileReadonly + "\"");
       }

       String passfileEvents = m_cmdline.getOptionVal(OptEnum.PASSFILE_EVENTS);
       if (passfileEvents != null)
       {
           Trace.out("   passfile (events) :\"" + passfileEvents + "\"");
       }

       String allow_ips = m_cmdline.getOptionVal(OptEnum.ALLOW);
       // The replace applies to every quote, not just the outer ones. For example, "\"a,b\""
       // becomes "a,b", while a quote in the middle becomes a space.
       if (allow_ips != null)
       {
           // replace double quotes with spaces and trim
           allow_ips = allow_ips.replace('\"', ' ').trim(); 
           Trace.out("   allow_ips: '" + allow_ips + "'");
       }

       try
       {
           CdpFactoryImpl cdpFactoryImpl = CdpFactoryImpl.getInstance();
           cdpFactoryImpl.createCdp(port, passfileAdmin, passfileReadonly, passfileEvents, allow_ips);
       }
       catch (AlreadyExistsException aee)
       {
           throw new FrameworkException(true, aee.getMessage());
       }
       catch (NetworkException se)
       {
           throw new FrameworkException(se.getMessage());
       } 
       catch (SoftwareModuleException sme)
       {
           throw new FrameworkException(sme.getMessage());
       }
   }  

   /**
    * The client type, client name and remote start values go to createCdpProxy exactly as read.
    * Each is null when its option was not given.
    */
   @Override
   public void executeCdpProxy() throws FrameworkException
   {
       Trace.out("Add Action: entry point for 'srvctl add cdpproxy'");                                                                

       Trace.out("---> SRVCTL ADD CDPPROXY CMD LINE PROCESSING <---");

       String clientTypStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
       String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
       String remoteStartStr = m_cmdline.getOptionVal(OptEnum.REMOTE_START);

       // Unset values appear as 'null' in the trace.
       Trace.out("\n   CLIENT TYPE: '" + clientTypStr +
                 "'\n   CLIENT NAME: '" + clientNameStr +
                 "'\n   REMOTE START:'" + remoteStartStr + "'");

       try
       {
           CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();            
           cdpProxyFactory.createCdpProxy(clientTypStr,
                                          clientNameStr,
                                          remoteStartStr);
       }
       catch (AlreadyExistsException aee)
       {
           throw new FrameworkException(true, aee.getMessage());
       }
       catch (NetworkException se)
       {
           throw new FrameworkException(se.getMessage());
       } 
       catch (SoftwareModuleException sme)
       {
           throw new FrameworkException(sme.getMessage());
       }
       catch (CompositeOperationException coe)
       {
           throw new FrameworkException(coe.getMessage());
       }
   }  
}

package oracle.ops.opsctl;
import java.util.List;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerArgs;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.impl.cdp.CdpFactoryImpl;
import oracle.cluster.impl.httpd.HttpdFactoryImpl;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class represents the 'modify' action
 */
public class ModifyAction extends Action implements Constants, HALiterals 
{
  //srvctl modify cdp
  /**
   * srvctl modify cdp
   */
  @Override
  public void executeCdp() throws FrameworkException 
  {
      // Needs at least one of port, the three password files or the allow list. With none of them
      // it fails with message 1119 before any lookup is done.
      Trace.out("Modify Action: entry point for 'srvctl modify cdp'");
      Trace.out("---> SRVCTL MODIFY CDP CMD LINE PROCESSING <---");
      if (!m_cmdline.isOptionSet(OptEnum.PORT) && 
          !m_cmdline.isOptionSet(OptEnum.PASSFILE_ADMIN) &&
          !m_cmdline.isOptionSet(OptEnum.PASSFILE_READONLY) &&
          !m_cmdline.isOptionSet(OptEnum.PASSFILE_EVENTS) &&
          !m_cmdline.isOptionSet(OptEnum.ALLOW)) 
      {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1119",true));
      }
      String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
      Integer port = null;
      
      if (portStr != null) 
      {
          // An option left unset stays null here and is passed to modifyCdp as null. Only the
          // options actually given are parsed.
          port = Integer.parseInt(portStr); 
          Trace.out("   port                     : "+port);
      }
      
      String passfileAdmin = m_cmdline.getOptionVal(OptEnum.PASSFILE_ADMIN);
      if (passfileAdmin != null) 
      {
          Trace.out("   passfile (admin user)    :\"" +passfileAdmin+"\"");
      }

      String passfileReadonly = m_cmdline.getOptionVal(OptEnum.PASSFILE_READONLY);
      if (passfileReadonly != null) 
      {
          Trace.out("   passfile (readonly user) :\"" +passfileReadonly+"\"");
      }

      String passfileEvents = m_cmdline.getOptionVal(OptEnum.PASSFILE_EVENTS);
      if (passfileEvents != null) 
      {
          Trace.out("   passfile (events) :\"" + passfileEvents + "\"");
      }

      String allow_ips = m_cmdline.getOptionVal(OptEnum.ALLOW);
      if (allow_ips != null) 
      {
          allow_ips = allow_ips.replace('"', ' ').trim();
          Trace.out("   allow_ips: '"+allow_ips+"'");
      }      
      
      try 
      {
          CdpFactoryImpl cdpFactoryImpl = CdpFactoryImpl.getInstance();
          cdpFactoryImpl.modifyCdp(port, passfileAdmin,passfileReadonly,passfileEvents, allow_ips);
      } 
      catch (NotExistsException aee) 
      {
          // Only the not-exists case is wrapped with the flag argument set. The other failures
          // pass just the message.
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
   * srvctl modify scan_listener
   */
  @Override
  public void executeSCANListener() throws FrameworkException 
  {      
      // Modifies SCAN listeners either from an explicit endpoints list or, with the update option,
      // from the stored settings. If neither option is set, no modify call is made.
      String    lsnrPort = null;
      String    invitedNodes = null ;
      String    invitedSubnets = null ;      
      String    cClusterName = null;            
      Boolean   update = false;
      // The network number defaults to 1 when the option is absent.
      int       netNumber = 1;      
      String    endpointsStr = null;
      String[]  vips = null;
      
      // Endpoints take precedence: when they are given, the update option is not read at all.
      if ( m_cmdline.isOptionSet(OptEnum.ENDPOINTS) ){
          endpointsStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);   
          Trace.out("   comma-separated list of endpoints :\"" + endpointsStr + "\"");
      }else if ( m_cmdline.isOptionSet(OptEnum.UPDATE) ){
          update = true;
      }
      if ( m_cmdline.isOptionSet(OptEnum.NETNUM) ){          
          netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)) ;
      }
      Trace.out("   netNumber :\"" + netNumber + "\""); 
      if ( m_cmdline.isOptionSet(OptEnum.INVITED_NODES)){
         invitedNodes = m_cmdline.getOptionVal(OptEnum.INVITED_NODES);
      }
      if ( m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS)){
         invitedSubnets = m_cmdline.getOptionVal(OptEnum.INVITED_SUBNETS);
      }      
      if ( m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)){
         cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);  
         Trace.out("   client cluster name is :\"" + cClusterName + "\""); 
      }
      try 
      {
          Trace.out("srvctl modify scan listener");
          ScanFactory scanFactory = ScanFactory.getInstance();
          List<ScanListener> sLsnrList = null;
          // With a client cluster, listeners are looked up by cluster name instead of by network
          // number.
          if (cClusterName == null){
              sLsnrList = scanFactory.getScanListeners(netNumber);            
          }else{
              sLsnrList = scanFactory.getScanListeners4Client(cClusterName);
          }
          if ( endpointsStr != null ){
  	      // Endpoint entries in the list are split on "/".
  	      Endpoints endpoints = NodeAppsFactory.getInstance().createEndpoints( endpointsStr, "/");
              // In the endpoints path, invited nodes or subnets are checked before the client
              // cluster. The client cluster variant is used only when neither invited list was
              // given.
              if ( invitedNodes != null && invitedSubnets != null){
                  scanFactory.modifyScanListener(netNumber,endpoints,invitedNodes,invitedSubnets);
              }else if ( invitedNodes != null && invitedSubnets == null){
                  scanFactory.modifyScanListenerwithNodes(netNumber,endpoints,invitedNodes) ;
              }else if ( invitedNodes == null && invitedSubnets != null){
                  scanFactory.modifyScanListenerwithSubnets(netNumber,endpoints,invitedSubnets);
              }else if (cClusterName != null ){
                  scanFactory.modifyScanListener4ScanClient(netNumber, endpoints, cClusterName);
              }else {
                  scanFactory.modifyScanListener(netNumber, endpoints);             
              }
          }else if ( update ){
              // In the update path the client cluster is checked first. Its call receives both
              // invited lists, and either may be null.
              if ( cClusterName != null) {
                  scanFactory.modifyScanListener4ScanClient(netNumber, cClusterName, invitedNodes, invitedSubnets );
              } else if ( invitedNodes != null && invitedSubnets != null ){
                  scanFactory.modifyScanListener(netNumber,invitedNodes, invitedSubnets) ;
              }else if ( invitedNodes != null && invitedSubnets == null){
                  scanFactory.modifyScanListenerwithNodes(netNumber,invitedNodes) ;
              }else if ( invitedNodes == null && invitedSubnets != null){
                  scanFactory.modifyScanListenerwithSubnets(netNumber,invitedSubnets);
              }else {
                  scanFactory.modifyScanListener(netNumber);             
              }
          }
          Trace.out("end: modify scan listener");          
      } 
      catch (NotExistsException nee) 
      {
          throw new FrameworkException(nee.getMessage());
      } 
      catch (ScanListenerException sve) 
      {
          throw new FrameworkException(sve.getMessage());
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
  
  /**
   * srvctl modify httpd
   */
  @Override
  public void executeHttpd() throws FrameworkException 
  {
      // A port is mandatory here; without it the command fails with message 1119.
      Trace.out("Modify Action: entry point for 'srvctl modify httpd'");
      Trace.out("---> SRVCL MODIFY HTTPD CMD LINE PROCESSING <---");
      if (!m_cmdline.isOptionSet(OptEnum.PORT) )
      {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1119",true));
      }
      String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
      Integer port = null;
      
      // the port must lie in the non-privileged range 1024..65535
      if (portStr != null) 
      {
          port = Integer.parseInt(portStr); 
          Trace.out("   port                     : "+port);
          
          // For example, 1023 and 65536 are rejected with message 9068, while 1024 and 65535 are
          // accepted.
          if ( port <= 1023 || port > 65535 ) 
              throw new FrameworkException(m_msgBndl.getMessage("9068", true, new Object[]{portStr}));
      }

      try 
      {
          HttpdFactoryImpl httpdFactoryImpl = HttpdFactoryImpl.getInstance();
          httpdFactoryImpl.modifyHttpd(port);
      } 
      catch (NotExistsException aee) 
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
      catch ( NumberFormatException nfe)
      {
            throw new FrameworkException(m_msgBndl.getMessage("9068", true, new Object[]{portStr}) + LINE_SEPARATOR + nfe.getMessage());
      }
  }

  /**
   * srvctl modify gridhomeserver
   */
  @Override
  public void executeGHS() throws FrameworkException 
  {
      // Collects changes into ghsArgs and applies them in one modifyGridHomeServer call at the
      // end. Any check that throws earlier leaves that call unmade.
      try 
      {
        GridHomeFactory ghFac = GridHomeFactory.getInstance();
        GridHomeServer ghs = ghFac.getGridHomeServer();
        GridHomeServerArgs ghsArgs = new GridHomeServerArgs();

        // A bare command with no options fails with message 1098.
        if( m_cmdline.countOptions() == 0 )
           throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1098", true));

        if ( m_cmdline.isOptionSet(OptEnum.RHPS_VIP) )
        {
            // The RHPS VIP option must be the only option given (message 6004).
            if( m_cmdline.countOptions() > 1)
                throw new FrameworkException(m_msgBndl_Prkz.getMessage( "6004", true));
            Trace.out("RHPS VIP for RHP server"); 
            String appVip = m_cmdline.getOptionVal(OptEnum.RHPS_VIP);
            // An empty VIP value removes the VIP and returns at once, so modifyGridHomeServer is
            // not called.
            if( appVip.isEmpty() )
            {
                ghs.unsetRHPSVip();
                return;
            }
            
            ghsArgs.setRHPSVip(appVip);
        }

        // Port and HTTP port are set directly on ghs rather than collected in ghsArgs. They
        // therefore take effect before the checks further down run.
        if (m_cmdline.isOptionSet(OptEnum.PORT)) {
           String sPort = m_cmdline.getOptionVal(OptEnum.PORT);
           // Changing the port of a running server requires the force option; without it the
           // command fails with 1018.
           if(ghs.isRunning())
           {
               if( m_cmdline.isOptionSet(OptEnum.FORCE))
                    ghs.setPort(sPort, true);
               else
                   throw new FrameworkException(
                           m_msgBndl_Prkf.getMessage( "1018", true));
           }
           else
                ghs.setPort(sPort);                      
        }

        if (m_cmdline.isOptionSet(OptEnum.HTTP_PORT)) {
           String httpPort = m_cmdline.getOptionVal(OptEnum.HTTP_PORT);
           // The HTTP port cannot be changed while the server runs, even with force (message
           // 1542).
           if( ghs.isRunning() )
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1542", true));
           }               
           else
               ghs.setHttpPort(httpPort);
        }
        
        String emailAddress = m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
        String mailServerAddress = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
        String mailServerPort = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
        String rhpplsnrPort   = m_cmdline.getOptionVal(OptEnum.PL_PORT);
        String rhpcopylsnrPort   = m_cmdline.getOptionVal(OptEnum.CL_PORT);
            
        if (emailAddress != null) 
        {
           ghsArgs.setEmailAddress(emailAddress);

           // A blank or whitespace-only address is still stored but needs no password. A non-blank
           // address prompts for one, and an empty reply fails with 1279.
           if( emailAddress.trim().length() != 0 )
           {
              ghsArgs.setPassword(promptPassword(m_msgBndl_Prkf.getMessage( "1278", false)));

               String passwd = ghsArgs.getPassword();
               if( null == passwd || passwd.isEmpty() )
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1279", true));
            }
        }
 
        if (mailServerAddress != null)
            ghsArgs.setMailServerAddress(mailServerAddress);
        
        if (mailServerPort != null)
            ghsArgs.setMailServerPort(mailServerPort);
        
       if (m_cmdline.isOptionSet(OptEnum.ENABLE_TLS))
	   {
           if(ghs.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1557", true));
           }
		   // The value is validated before it is compared. Only "YES", in any letter case, turns
		   // TLS on; any other accepted value turns it off.
		   validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
           ghsArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).equalsIgnoreCase("YES"));
           // Turning TLS off while also supplying a certificate path is contradictory, so it is
           // rejected.
           if (!ghsArgs.isSecure() && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) 
           {
              throw new FrameworkException(MessageBundle.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true, new Object[0]));
           }
	   }
	   // The running check is repeated because a certificate path can be given without the TLS
	   // option.
	   if(m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH))
       {
           if(ghs.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1557", true));
           }
           ghsArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));
           ghsArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
       }
       if (m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS))
       {
           validateHttpsOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
           ghsArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).equalsIgnoreCase("YES"));
       }
       if (m_cmdline.isOptionSet(OptEnum.PL_PORT))
       {
           ghsArgs.setRHPPorgressListenerPort(rhpplsnrPort);
       }
       if (m_cmdline.isOptionSet(OptEnum.CL_PORT))
       {
           ghsArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
       }

       if (m_cmdline.isOptionSet(OptEnum.PORT_RANGE))
       {
           String txPortRange = m_cmdline.getOptionVal(OptEnum.PORT_RANGE);
           Trace.out("Transfer Port Range: " + txPortRange);
           // An empty or blank range clears the stored transfer port range instead of setting it.
           if (txPortRange != null && !txPortRange.trim().isEmpty())
           {
               ghsArgs.setTransferPortRange(txPortRange);
           }
           else
           {
               ghsArgs.unsetTransferPortRange();
           }
       }

       if( m_cmdline.isOptionSet(OptEnum.TEMP_LOC) )
       {
           String tmpLoc = m_cmdline.getOptionVal(OptEnum.TEMP_LOC);
           ghsArgs.setTempLocation(tmpLoc);
       }
       if ( m_cmdline.isOptionSet(OptEnum.MEMORY_SETTINGS) )
       {
           // Memory settings can only change while the server is stopped (message 1544).
           if( ghs.isRunning() )
               throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1544", true));

           String memSettings = m_cmdline.getOptionVal(OptEnum.MEMORY_SETTINGS);
           ghsArgs.setMemSettings(memSettings);
           Trace.out("Modifying memsettings to :"+memSettings);
       }
       if (m_cmdline.isOptionSet(OptEnum.SSH_PORT))
       {
           String sshport = m_cmdline.getOptionVal(OptEnum.SSH_PORT);
           ghsArgs.setSSHPort(sshport);
       }
       ghFac.modifyGridHomeServer(ghsArgs);
      } 
      catch (NotExistsException e) 
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (GridHomeServerException e)
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (SoftwareModuleException e)
      {
         throw new FrameworkException(e.getMessage());
      }
  }
  
  /**
   * srvctl modify gridhomeclient
   */
  @Override
  public void executeGHC() throws FrameworkException 
  {
      // Every setting that changes how the client runs is refused with 1019 while the client is
      // running. The collected arguments are applied in one modifyGridHomeClient call at the end.
      try 
      {
        GridHomeFactory ghFac = GridHomeFactory.getInstance();
        GridHomeClient ghc = ghFac.getGridHomeClient();

        // A bare command with no options fails with message 1098.
        if( m_cmdline.countOptions() == 0 )
           throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1098", true));

        String rhpcopylsnrPort   = m_cmdline.getOptionVal(OptEnum.CL_PORT);
        GridHomeClientArgs ghcArgs = new GridHomeClientArgs();
        
        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA)) {
           String cdata = m_cmdline.getOptionVal( OptEnum.CLIENTDATA );
           if(ghc.isRunning())
           {
              throw new FrameworkException(
                      m_msgBndl_Prkf.getMessage( "1019", true));
           }
           else
               ghcArgs.setClientData(cdata);
        }
          
        if (m_cmdline.isOptionSet(OptEnum.PORT)) {
           String sPort = m_cmdline.getOptionVal(OptEnum.PORT);
           if(ghc.isRunning())
           {
              throw new FrameworkException(
                      m_msgBndl_Prkf.getMessage( "1019", true));
           }
           else
               ghcArgs.setPort(sPort);
        }
       
       if (m_cmdline.isOptionSet(OptEnum.HTTP_PORT)) {
          String httpPort = m_cmdline.getOptionVal(OptEnum.HTTP_PORT);
          if( ghc.isRunning() )
          {
              throw new FrameworkException(
                      m_msgBndl_Prkf.getMessage( "1019", true));
          }               
          else
              ghcArgs.setHttpPort(httpPort);
       }           
        if (m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {              
           // Disk group and storage path must be given together. Each direction is checked
           // separately so that message 1087 names the option that is missing.
           if( !m_cmdline.isOptionSet(OptEnum.STORAGE) )
              throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1087", true, new Object[]{OptEnum.STORAGE.getKeywordOpt(), OptEnum.DISKGROUP.getKeywordOpt()}));
           String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
           ASMFactory af = ASMFactory.getInstance();
           // The disk group name is resolved to a DiskGroup object here, so a lookup failure
           // surfaces before any change is applied.
           DiskGroup dg = af.getDiskGroup(dgName);
           ghcArgs.setDiskGroup(dg);
        }
        
        if (m_cmdline.isOptionSet(OptEnum.STORAGE)) {
           if( !m_cmdline.isOptionSet(OptEnum.DISKGROUP) )
           throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1087", true, new Object[]{OptEnum.DISKGROUP.getKeywordOpt(), OptEnum.STORAGE.getKeywordOpt()}));
           ghcArgs.setStoragePath(m_cmdline.getOptionVal( OptEnum.STORAGE));
        } 
         
        String emailAddress = m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
        String mailServerAddress = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
        String mailServerPort = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
 
        Trace.out("Email address..."+emailAddress);
        Trace.out("mail server address..."+mailServerAddress);
        Trace.out("mail server port ..."+mailServerPort);

        if (emailAddress != null) 
        {
           ghcArgs.setEmailAddress(emailAddress);

           // A blank or whitespace-only address is still stored but needs no password. A non-blank
           // address prompts for one, and an empty reply fails with 1279.
           if( emailAddress.trim().length() != 0 )
           {
              ghcArgs.setPassword(promptPassword(m_msgBndl_Prkf.getMessage( "1278", false)));

               String passwd = ghcArgs.getPassword();
               if( null == passwd || passwd.isEmpty() )
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1279", true));
            }
        }

        if (mailServerAddress != null)
            ghcArgs.setMailServerAddress(mailServerAddress);
        
        if (mailServerPort != null)
            ghcArgs.setMailServerPort(mailServerPort);

       if (m_cmdline.isOptionSet(OptEnum.CL_PORT))
       {
           ghcArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
       }

       if (m_cmdline.isOptionSet(OptEnum.ENABLE_TLS))
       {
           if(ghc.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage("1019", true));
           }
           // The value is validated before it is compared. Only "YES", in any letter case, turns
           // TLS on; any other accepted value turns it off.
           validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
           ghcArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).equalsIgnoreCase("YES"));
           // Turning TLS off while also supplying a certificate path is rejected.
           if (!ghcArgs.isSecure() && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH))
           {
               throw new FrameworkException(MessageBundle.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true, new Object[0]));
           }
       }
       // The running check is repeated because a certificate path can be given without the TLS
       // option.
       if(m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH))
       {
           if(ghc.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1019", true));
           }
           ghcArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));
           ghcArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
       }
       if (m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS))
       {
           validateHttpsOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
           ghcArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).equalsIgnoreCase("YES"));
       }

       ghFac.modifyGridHomeClient(ghcArgs);
      } 
      catch (NotExistsException e) 
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (GridHomeClientException e)
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (SoftwareModuleException e)
      {
         throw new FrameworkException(e.getMessage());
      }
  }
  
}

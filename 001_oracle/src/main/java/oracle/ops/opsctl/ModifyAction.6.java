package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMGroup;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

// This file is one excerpt of a larger class. It holds the methods that apply
// modify operations for the ONS, listener, ASM, IO server, SCAN and CDP proxy
// resources from the command line. Members used here but declared in other
// parts of the class:
//   private boolean compareHostPortMapToString(Map<String, Integer> oldMap, Map<String, Integer> newMap)
//   private Map<String, Integer> prepareHostPortMap(String[] onsRemoteHostPortList, int remotePort) throws FrameworkException
public class ModifyAction extends Action implements Constants, HALiterals
{
  ////////////////////////////////////////////////////////////////////////
  //                        The ONS operations                          //
  ////////////////////////////////////////////////////////////////////////

  /**
   * Helper function to handle all ONS modify operations
   * @throws NotExistsException,ONSException,SoftwareModuleException
   * @return boolean
   */

  private boolean executeONSHelper()  throws FrameworkException, NotExistsException,
                                             ONSException, SoftwareModuleException
  {
    NodeAppsFactory naf = null;
    ONS ons   = null;
    String cmdargs = null;
    String cClusterName = null ;
    boolean modifyOperationPerformed = false ;
    int onsLocalPort  = 0;
    int onsRemotePort = 0;
    int onsEMPort = 0;
    boolean skipPortCheck = (m_cmdline.isOptionSet(OptEnum.SKIP));
    if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
    {
      cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
      Trace.out("   client cluster name is :\"" + cClusterName + "\"" );
    }

    naf = NodeAppsFactory.getInstance();

    if (cClusterName == null)
      ons = naf.getONS();
    else
      ons = naf.getONS4Client(cClusterName);

    if(m_cmdline.isOptionSet('l'))
    {
      // Integer.valueOf throws NumberFormatException on non-numeric text, and it propagates
      // uncaught.
      onsLocalPort = Integer.valueOf(m_cmdline.getOptionVal('l')).intValue();
    }

    if(m_cmdline.isOptionSet('r'))
    {
      onsRemotePort = Integer.valueOf(m_cmdline.getOptionVal('r')).intValue();
    }

    if(m_cmdline.isOptionSet('e'))
    {
      onsEMPort = Integer.valueOf(m_cmdline.getOptionVal('e')).intValue();
    }


    // New ports must differ from each other before any is compared with the current configuration.
    // Zero means the option was not given, so it never counts as a clash; message 1084 names the
    // first port of the clashing pair.
    if ( (onsLocalPort == onsRemotePort && onsLocalPort != 0 && onsRemotePort != 0) ||
         (onsLocalPort == onsEMPort && onsLocalPort != 0 && onsEMPort != 0) ){
      throw new FrameworkException (m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsLocalPort)}));
    }

    if (onsRemotePort == onsEMPort && onsRemotePort != 0 && onsEMPort != 0){
      throw new FrameworkException (m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsRemotePort)}));
    }

    // Each port step throws if the value equals its current one (2394 local, 2395 remote) or
    // equals another current port (1083). Changes made by earlier steps stay in place when a later
    // step throws.
    if(m_cmdline.isOptionSet('l'))
    {
      cmdargs = m_cmdline.getOptionVal('l');
      if(ons.getLocalPort() == onsLocalPort)
      {
        Object[] args = {cmdargs};
        throw new FrameworkException(m_msgBndl.getMessage("2394",true,args));
      }

      if (onsLocalPort == ons.getRemotePort() || onsLocalPort == ons.getEMPort()){
        throw new FrameworkException (m_msgBndl_Prkf.getMessage("1083", true, new Object[] {Integer.toString(onsLocalPort)}));
      }
      validatePortRange(onsLocalPort);
      ons.setLocalPort(onsLocalPort, skipPortCheck);
      modifyOperationPerformed = true;
    }

    if(m_cmdline.isOptionSet('r'))
    {
      cmdargs = m_cmdline.getOptionVal('r');

      if(ons.getRemotePort() == onsRemotePort)
      {
        Object[] args = {cmdargs};
        throw new FrameworkException(m_msgBndl.getMessage("2395",true,args));
      }

      if (onsRemotePort == ons.getLocalPort() || onsRemotePort == ons.getEMPort()){
        throw new FrameworkException (m_msgBndl_Prkf.getMessage("1083", true, new Object[] {Integer.toString(onsRemotePort)}));
      }
      validatePortRange(onsRemotePort);
      ons.setRemotePort(onsRemotePort, skipPortCheck);
      modifyOperationPerformed = true;
    }

    if(m_cmdline.isOptionSet('e'))
    {
      validatePortRange(onsEMPort);

      // Unlike local and remote ports, an unchanged EM port is accepted silently and does not
      // count as a modification; its range is checked first.
      if(ons.getEMPort() != onsEMPort)        // No need to change if the value is the same..
      {
        if ((onsEMPort == ons.getLocalPort()) || (onsEMPort == ons.getRemotePort())){
          throw new FrameworkException (m_msgBndl_Prkf.getMessage("1083", true, new Object[] {new String(Integer.toString(onsEMPort))}));
        }

        ons.setEMPort(onsEMPort, skipPortCheck);
        modifyOperationPerformed = true;
      }
    }

    if(m_cmdline.isOptionSet('t'))
    {
      // The remote port is read here, after the -r step above has run, and is used to build the
      // new host map.
      int rport = ons.getRemotePort();
      String[] onsRemoteHostPortList = m_cmdline.getOptionVal('t').split(
        String.valueOf(",") );
      Map<String, Integer> newMap = prepareHostPortMap(onsRemoteHostPortList, rport);

      // A false result from compareHostPortMapToString aborts with message 2396 before
      // setRemoteHosts is called.
      if(!compareHostPortMapToString(ons.getRemoteHosts(), newMap))
      {
        Object[] args = {m_cmdline.getOptionVal('t')};
        throw new FrameworkException(m_msgBndl.getMessage("2396",true,args));
      }
      Trace.out("about to update remotehostsport map for ons");
      ons.setRemoteHosts(newMap);
      modifyOperationPerformed = true;
    }
    if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
    {
      try
      {
        String clientData = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
        // An empty value deletes the wallet; any other value must end in ".sso" (case-sensitive)
        // or message 1384 is thrown before the import.
        if (!clientData.isEmpty())
        {
          if (!clientData.endsWith(".sso"))
          {
            Object[] args = {clientData};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1384", true , args));
          }

          ons.importWallet(clientData);
        }
        else
          ons.deleteWallet();
      }
      catch (ONSException e)
      {
        throw new FrameworkException(e);
      }
      // Reached only when the import or delete did not throw.
      modifyOperationPerformed = true;
    }
    // True when at least one setter ran; an -e equal to the current EM port alone returns false.
    return modifyOperationPerformed;
  }

  @Override
  public void executeSIHAListener()  throws FrameworkException
  {
    // With no -l value the name stays null, and executeLSNR then modifies every listener returned
    // by getListeners.
    String lsnrName = m_cmdline.getOptionVal('l');
    executeLSNR(lsnrName);
  }


  /**
   * Execute cluster listener operation.
   *
   * @throws FrameworkException.
   */

  @Override
  public void executeListener()  throws FrameworkException
  {
    String lsnrName = m_cmdline.getOptionVal('l');
    // Defaults to the LISTENER resource name, so the cluster path always modifies a single
    // listener.
    if (lsnrName == null)
      lsnrName = ResourceLiterals.LISTENER.toString();
    executeLSNR(lsnrName);
  }
  private void executeLSNR(String lsnrName) throws FrameworkException
  {
    String ohome = m_cmdline.getOptionVal('o');
    String endpointsStr = null;
    String networkStr = null;
    String ouser = null;
    String groupStr = null;
    
    if (m_cmdline.isOptionSet('p'))
      endpointsStr = m_cmdline.getOptionVal('p');
    if (m_cmdline.isOptionSet('k'))
      networkStr = m_cmdline.getOptionVal('k');
    if (m_cmdline.isOptionSet('u'))
      ouser = m_cmdline.getOptionVal('u');
    if (m_cmdline.isOptionSet(OptEnum.GROUP))
      groupStr = m_cmdline.getOptionVal(OptEnum.GROUP);

    try
    {
      Trace.out("srvctl: modify listener");
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      List<Listener> lsnrList;
      if (lsnrName == null)
      {
        Trace.out("Get listeners");
        lsnrList = naf.getListeners();
      }
      else
      {
        Trace.out("Get listener: " + lsnrName);
        lsnrList = new ArrayList<Listener>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }

      for (Listener lsnr : lsnrList)
      {
        if (ohome != null)
          lsnr.setOracleHome(ohome);
        if (endpointsStr != null)
        {
          // Endpoints are built again for each listener. A group given alone goes through
          // setGroup; together with endpoints it is passed to setEndpoints.
          Endpoints endpoints = naf.createEndpoints(endpointsStr, "/");
          if (groupStr == null)
            lsnr.setEndpoints(endpoints);
          else
            lsnr.setEndpoints(endpoints, groupStr);
        }
        else if (groupStr != null)  // Set group without endpoints.
          lsnr.setGroup(groupStr);

        if (ouser != null)
        {
          // Root is asserted per listener before the owner changes; when it fails, listeners
          // handled earlier in the loop keep their changes.
          NodeAppsFactory.getInstance().assertRoot();
          Trace.out("Modifying oracle user with new value, " + ouser);
          lsnr.setOwner(ouser);
        }
        if (networkStr != null)
        {
          Trace.out("Modifying oracle network with new value, " + networkStr);
          // -k is parsed with Integer.parseInt; a non-numeric value throws NumberFormatException,
          // which is not converted below.
          lsnr.setNetwork(naf.getNetwork(Integer.parseInt(networkStr)));
        }
      }
      Trace.out("modify listener");
    }
    catch (SoftwareModuleException sme)
    {
      // Only the message text is kept; the cause is not attached.
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
  }

  /**
   * Execute asm related operations.
   *
   * @throws FrameworkException.
   */

  @Override
  public void executeSIHAASM()  throws FrameworkException
  {
    internalASM(true);
  }

  @Override
  public void executeASM()  throws FrameworkException
  {
    internalASM(false);
  }
  
  private void internalASM(boolean siha)  throws FrameworkException
  {
    try
    {
      validateOptOnWindows(OptEnum.PROXY);
      ASMFactory asmfact = ASMFactory.getInstance();
      int clusterasmCount = 0;
      ASM asm = asmfact.getASM();
      String spfile = null;
      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
      boolean isSPFileSet = m_cmdline.isOptionSet(OptEnum.SPFILE);
      boolean isCluster = m_cmdline.isCluster();
      StringBuilder warnMsg = new StringBuilder();
      int count = 0;
      ClusterASM clusterasm = null;
      ASMPresence asmPresence = asm.getPresence();
      if (asmPresence == ASMPresence.REMOTE)
      {
        Trace.out("Get remove asm object");
        clusterasm = asmfact.getClusterASM();
      }
      spfile = m_cmdline.getOptionVal(OptEnum.SPFILE);
      // The proxy path needs an spfile value (message 2082 otherwise) and returns right after
      // setting it, so no other ASM option is applied in the same call.
      if (m_cmdline.isOptionSet(OptEnum.PROXY))
      {
        ProxyASM proxyasm = null;
        if (spfile != null)
        {
          proxyasm = asmfact.getProxyASM();
          proxyasm.setSPFile(spfile);
        }
        else
          throw new FrameworkException(m_msgBndl_Prko.getMessage("2082",
                                       true, new String[] {
                                       OptEnum.SPFILE.getKeywordOpt()}));
        return;
      }
      // Legacy ASM rejects the spfile option; for remote ASM it is
      // dropped with a warning.
      if (isCluster && isSPFileSet)
      {
        if (asmPresence == ASMPresence.LEGACY)
        {
            String errorMsg = m_msgBndl_Prkf.getMessage("1033",
                                                    true, new String[]{
                                          OptEnum.SPFILE.getKeywordOpt()});
            throw new FrameworkException(errorMsg);
        }
        else if (asmPresence == ASMPresence.REMOTE)
        {
          // Warning message here.
          String warnSPMsg = m_msgBndl.getMessage("2207",
                                                    true, new String[]{
                                          OptEnum.SPFILE.getKeywordOpt()});
          warnMsg.append(warnSPMsg);
          spfile = null;
        }
      }

      if (m_cmdline.isOptionSet(OptEnum.COUNT))
      {
        Trace.out("COUNT is set.");
        // Count can only be set through the ClusterASM object, which is fetched only for REMOTE
        // presence; any other presence rejects the option with message 1033.
        if (asm != null && clusterasm == null)
        {
          Trace.out("Remote asm is not supported. Can't set count");
          String errorMsg = m_msgBndl_Prkf.getMessage("1033",
                                                    true, new String[]{
                                          OptEnum.COUNT.getKeywordOpt()});
          throw new FrameworkException(errorMsg);
        }

        String countStr = m_cmdline.getOptionVal(OptEnum.COUNT);
        if(force)
        {
          // Forced counts bypass getCount and are parsed as plain integers; non-numeric text
          // throws NumberFormatException, which is not converted here.
          count = Integer.parseInt(countStr);
          Trace.out("Forcing count to be: '" + count + "'");
        }
        else
        {
          count = getCount(countStr);
          Trace.out("Setting count to: '" + count + "'");
        }

        // Unless forced, reject the count when a database older than
        // 12.1.0.1 is registered
        if(count != -1 && !force)
        {
          // Reached only when the count is not -1 and the change is not forced.
          DatabaseFactory df = DatabaseFactory.getInstance();
          Map<String, LinkedList> dbInfos = df.getDatabaseInfos();
          StringBuilder sb = new StringBuilder();
          // The check throws on the first database found older than 12.1.0.1. Entries without a
          // version at index 1 are traced and skipped.
          for (String dbName : dbInfos.keySet())
          {
            //linkedlist: index 1 stores database version
            LinkedList infos = dbInfos.get(dbName);
            if (infos != null && infos.size() >= 2)
            {
              Version dbversion = (Version)infos.get(1);
              if (Version.isPre12101(dbversion))
              {
                Trace.out("The database %s has version %s.", new Object[]{dbName, dbversion.toString()});
                if (sb.length() > 0)
                  sb.append(",");
                sb.append(dbName);
              }
              if (sb.length() > 0)
              {
                Object[] args = {count, sb.toString()};
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1348", true, args));
              }
            }
            else
              Trace.out("No version info for database %s. Should never happen.", dbName);
          }
        }

        Trace.out("Calling clusterasm.setCount() with count: '" + count +
                  "' force: '" +force+"'");
        clusterasm.setCount(count, force);
      
        try
        {
          String[] nodes = (new ClusterUtil()).getActiveNodes();
          int nodeNum = nodes.length;
          int runningInst = asm.instances().size();

          // Starts more instances only when some are already running and both the new count and
          // the active node count leave room. With count 3 on 4 active nodes and 2 running, ASM is
          // started; with 3 running on 3 nodes, nothing is started whatever the count.
          try
          {
            // If the current running instances less than new cardinality and active nodes number,
            // restart asm to expected count. 
            if ((runningInst > 0) && (runningInst < count) && (runningInst < nodeNum))
            {
              Trace.out ("Restart asm to match the new cardinality");
              clusterasm.start();
            }
          }
          // Ignore AlreadyRunningException when starting ASM
          catch (AlreadyRunningException e)
          {
            Trace.out("Start the new instances. Ignore AlreadyRunningException: " + e.getMessage());
          }
          catch (Exception e)
          {
             Trace.out("When trying to start addtional asm instances during modify asm, got Exception: " + e.getMessage());
             runningInst = asm.instances().size();
             Trace.out("Re get running instance number %d to compare with cardinality %d and node number %d",
                 new Object[]{Integer.valueOf(runningInst), Integer.valueOf(count), Integer.valueOf(nodeNum)});
             // After a failed start the exception becomes a warning only if the recount shows the
             // target reached: running equals count, or count exceeds the nodes and every active
             // node runs one. Otherwise it is traced and dropped, and the new count stays set.
             if ((runningInst == count) || ((count > nodeNum) && (runningInst == nodeNum)))
             {
               Trace.out ("ASM instances are started with CRS messages.");
               warnMsg.append(e.getMessage());
             }
          }
        }
        // ignore if the ASM is stopped.
        catch (AlreadyStoppedException e)
        {
          Trace.out("ASM is already stopped. Will not start the new instances. Ignore AlreadyStoppedException: " + e.getMessage());
        }
        catch (ClusterUtilException e)
        {
          Trace.out("When trying to start addtional asm instances during modify asm, got ClusterUtilException: " + e.getMessage());
          warnMsg.append(e.getMessage());
        }
      }
      
      // The -l listener applies to ASM only when ASM groups are not in use; with groups, the
      // LISTENER option below sets the group's listeners instead.
      if (!Cluster.useASMGrp() && m_cmdline.isOptionSet('l'))
      {
        Listener lsnr = NodeAppsFactory.getInstance().getListener(
                            m_cmdline.getOptionVal('l'));
        if (force)
          asm.setListener(lsnr, true);
        else
          asm.setListener(lsnr);
      }

      if (m_cmdline.isOptionSet(OptEnum.PWFILE))
      {
        String pwfile = m_cmdline.getOptionVal(OptEnum.PWFILE);
        String dgName = null;
        DiskGroup pwFileDg = null;
        if ((pwfile != null) && (pwfile.length() > 0)
          && (pwfile.startsWith("+")))
        {
          // The disk group name is the text between "+" and the first "/" or "\"; for
          // "+DATA/orapwasm" it is "DATA". setASMPullUp runs only when getDiskGroup finds the
          // group, and before the password file is set.
          dgName = pwfile.substring(1, pwfile.replace('\\', "/".charAt(0)).indexOf("/"));
          pwFileDg = getDiskGroup(dgName);
          if (pwFileDg != null)
            pwFileDg.setASMPullUp();
        }
        asm.setPWFile(pwfile);
      }

      if (Cluster.useASMGrp() && m_cmdline.isOptionSet(OptEnum.LISTENER))
      {
        // A blank LISTENER value leaves the list null, and null is passed to setListeners.
        String lsnrStr = m_cmdline.getOptionVal(OptEnum.LISTENER).trim();
        List<Listener> listeners = null;
        if (!lsnrStr.equals(""))
        {
          listeners = getListenersForASM(lsnrStr);
        }
        ASMFactory asmFactory = ASMFactory.getInstance();
        ASMGroup asmGroup = asmFactory.getASMGroup();
        Trace.out("Updating ASMGroup listeners: " + listeners);
        asmGroup.setListeners(listeners);
      }

      if (m_cmdline.isOptionSet(OptEnum.PWFILEBACKUP))
      {
        String pwfilebackup = m_cmdline.getOptionVal(OptEnum.PWFILEBACKUP);
        asm.setPWFileBackup(pwfilebackup);
      }
      // The -p spfile and -d disk string options are applied only for SIHA ASM.
      if (siha)
      {
        if (m_cmdline.isOptionSet('p'))
        {
          asm.setSPFile(m_cmdline.getOptionVal('p'));
        }
        
        if (m_cmdline.isOptionSet('d'))
        {
          asm.setDiskString(m_cmdline.getOptionVal('d'));
        }
      }
      // Warnings gathered above are thrown only after every requested change has been applied, so
      // a warning never blocks a later step.
      if (warnMsg.length() > 0)
        throw new FrameworkException(true, warnMsg.toString());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Execute IOServer related operations.
   *
   * @throws FrameworkException.
   */
  @Override
  public void executeIOServer() throws FrameworkException
  {
    Trace.out("Calling ModifyAction:executeIOServer");
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();

      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
      if(m_cmdline.isOptionSet(OptEnum.SPFILE))
      {
        ioserver.setSPFile(m_cmdline.getOptionVal(OptEnum.SPFILE));
      }

      if (m_cmdline.isOptionSet(OptEnum.COUNT))
      {
        String countToSet = m_cmdline.getOptionVal(OptEnum.COUNT);
        Trace.out("Modify ioserver count to %s", countToSet);
        // With ASM groups the count cannot change: a value whose getCount result differs from the
        // group count throws 1416, and an equal value sets nothing.
        if (Cluster.useASMGrp())
        {
          //  Reject attempts to change the count since that value is fixed.
          ASMGroup asmgroup = ASMFactory.getInstance().getASMGroup();
          int countInGrp = asmgroup.getCount();
          Trace.out("countInGrp: '" + countToSet + "'");
          if(countInGrp != getCount(countToSet))
          {
            Object[] args = {countToSet};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1416",
                                                                   true,
                                                                   args));
          }
        }
        else
        {
          int count = 0;
          // Forced values skip getCount and are parsed as plain integers.
          if(force)
          {
            count = Integer.parseInt(countToSet);
            Trace.out("Forcing count to be: '" + count + "'");
          }
          else
          {
            count = getCount(countToSet);
            Trace.out("Setting count to: '" + count + "'");
          }

          ioserver.setCount(count, force);
        }
      }

      if(m_cmdline.isOptionSet(OptEnum.LISTENER))
      {
        Listener lsnr = NodeAppsFactory.getInstance().getListener(
            m_cmdline.getOptionVal(OptEnum.LISTENER));
        // The same force flag governs both the count and the listener change.
        ioserver.setListener(lsnr, force);
      }
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Execute SCAN module operation.
   *
   * @throws FrameworkException.
   */
  @Override
  public void executeSCAN()  throws FrameworkException
  {
    String[] vips = null;

    Trace.out("---> SRVCTL ADD SCAN CMD LINE PROCESSING <---");
    String scanName = m_cmdline.getOptionVal(OptEnum.SCANNAME);
    Trace.out("   scanName :\"" + scanName + "\"" );

    if ( m_cmdline.isOptionSet( OptEnum.ENDPOINTS ) )
    {
      String vipStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
      Trace.out("   comma-separated list of SCAN VIPs :\"" + vipStr + "\"" );
      // Split on commas without trimming; when ENDPOINTS is absent vips stays null and is passed
      // as is.
      vips = vipStr.split( "," );
    }

    // The network number defaults to 1 when NETNUM is not given.
    int netNumber = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
    Trace.out("   netNumber :\"" + netNumber + "\"" );

    try
    {
      Trace.out("srvctl modify SCAN");
      ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
      scanFactoryImpl.modifyScanVIP(netNumber, scanName, vips);
      Trace.out("end: srvctl modify scan");
    }
    catch (ScanVIPException sve)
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
   * Execute CDP Proxy operation.
   *
   * @throws FrameworkException.
   */

  @Override
  public void executeCdpProxy()
  throws FrameworkException

  {
    Trace.out("Modify Action: entry point for 'srvctl modify cdpproxy'");
    Trace.out("---> SRVCTL MODIFY CDPPROXY CMD LINE PROCESSING <---");

    String clientTypeStr      = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
    String clientNameStr      = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
    String remoteStartStr     = m_cmdline.getOptionVal(OptEnum.REMOTE_START);

    Trace.out("\n   CLIENT TYPE: '" + clientTypeStr  + "'" +
              "\n   CLIENT NAME: '" + clientNameStr  + "'" +
              "\n   REMOTE START:'" + remoteStartStr + "'" );

    try
    {
      CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();
      // All three option values are passed unchanged, with no checks made here.
      cdpProxyFactory.modifyCdpProxy(clientTypeStr,clientNameStr,remoteStartStr);

    }
    catch (NetworkException se)
    {
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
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

package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.asm.CCMB;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handles the add verbs for ONS, ASM and the ASM network. Factory exceptions are rethrown as
 * FrameworkException, and already-exists cases carry the true flag.
 */
public class AddAction extends Action
        implements oracle.ops.mgmt.cluster.Constants, HALiterals

{

 /** Create ONS resources for SIHA.
  *
  */
 @Override
 public void executeSIHAONS() throws FrameworkException
 {
   try 
   {
     // The second argument is false, so client data is taken as a wrap file without needing the
     // scan-client option.
     ONS ons = executeONSHelper(true,false);
     if (ons != null)
     {
       if (m_cmdline.isOptionSet('v'))
       {
         Output.msg(m_msgBndl.getMessage("2450",false));
       }
       // In SIHA the new ONS is disabled straight after creation. The verbose message comes first,
       // and a resource that is already disabled reports 2581.
       ons.disable();
     }
   }
   catch (AlreadyExistsException aee)
   {
     throw new FrameworkException(true,
                                  m_msgBndl.getMessage("2452", true));
   }
   catch (AlreadyDisabledException ade)
   {
     throw new FrameworkException(m_msgBndl.getMessage("2581", true));
   }
   catch (ONSException oe)
   {
     throw new FrameworkException(oe.getMessage());
   }
   catch (SoftwareModuleException sme)
   {
     throw new FrameworkException(sme.getMessage());
   }
 }


 /** Helper method to execute the process of executing ONS for
  *  non-SIHA and SIHA environment. 
  *
  * @param isOracleHA boolean
  * @param isNA boolean
  * @return ONS
  * @throws FrameworkException
  * @throws AlreadyExistsException
  * @throws ONSException
  * @throws SoftwareModuleException
  *
  */

 private ONS executeONSHelper(boolean isOracleHA,
                              boolean isNA)
    throws FrameworkException, AlreadyExistsException, 
           ONSException, SoftwareModuleException
 {
   ONS ons = null;
   String args = null;

   Integer onsEMPort = null;
   Integer onsLocalPort = null;
   Integer onsRemotePort = null;

   
   String onsRemoteHostPortListStr = null;

   // client cluster name may be passed on the command line
   String cClusterName = null;

   String wrapFile = null;
   
   String[] onsRemoteHostPortList = null;
   
   NodeAppsFactory naf = null;
   Version version = new Version();

   boolean skipPortCheck = false;

   Trace.out("In executeONSHelper...");

   // ports default to the ONS resource literals unless a client cluster is given
   if (m_cmdline.isOptionSet(OptEnum.ONSLOCALPORT))
   {
     args = m_cmdline.getOptionVal(OptEnum.ONSLOCALPORT);
     // A non-numeric value raises NumberFormatException, which is not wrapped in a
     // FrameworkException.
     onsLocalPort = Integer.parseInt
           (m_cmdline.getOptionVal(OptEnum.ONSLOCALPORT));
     validatePortRange(onsLocalPort);
     Trace.out("ons local port is" + onsLocalPort);
   }
   else if (!m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER) )
   {
     // With no port option and no client cluster, the resource literal default applies. With a
     // client cluster, an unset port stays null.
     onsLocalPort = Integer.parseInt(ResourceLiterals.ONS_LOCAL_PORT.toString());
   }
   
   if (m_cmdline.isOptionSet(OptEnum.ONSREMOTEPORT))
   {
     args = m_cmdline.getOptionVal(OptEnum.ONSREMOTEPORT); 
     onsRemotePort = Integer.parseInt
               (m_cmdline.getOptionVal(OptEnum.ONSREMOTEPORT));
     validatePortRange(onsRemotePort);
   } 
   else if (!m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER) )
   {
     onsRemotePort = Integer.parseInt(
                                    ResourceLiterals.ONS_REMOTE_PORT.toString());
   }  
   
   if (m_cmdline.isOptionSet(OptEnum.EMPORT))
   {
     args = m_cmdline.getOptionVal(OptEnum.EMPORT); 
     onsEMPort = Integer.parseInt
               (m_cmdline.getOptionVal(OptEnum.EMPORT));
     validatePortRange(onsEMPort);
   } 
   else  if (!m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER) )
   {
     onsEMPort = Integer.parseInt(
                                   ResourceLiterals.ONS_EM_PORT.toString());
   }

   // The three ports must be pairwise distinct. A null port, which is possible only with a client
   // cluster, skips its comparisons. Error 1084 names the clashing port.
   if ((onsLocalPort != null) &&
       (onsRemotePort != null) &&
       onsLocalPort.equals(onsRemotePort))
   {
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084", true,
        new Object[] { Integer.toString(onsLocalPort.intValue()) } ));
   }
   if ((onsLocalPort != null) &&
       (onsEMPort != null) &&
       onsLocalPort.equals(onsEMPort))
   {
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084", true,
        new Object[] { Integer.toString(onsLocalPort.intValue()) } ));
   }
   if ((onsRemotePort != null) && (onsEMPort != null) &&
       onsRemotePort.equals(onsEMPort))
   {     
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084", true,
        new Object[] { Integer.toString(onsRemotePort.intValue()) } ));
   }
   
   //entering onsRemoteHostPortList
   if (m_cmdline.isOptionSet('t'))
   {
     onsRemoteHostPortList = m_cmdline.getOptionVal('t').split(new Character(',').toString());
     verifyAndFixHostPortList(onsRemoteHostPortList, 
                        Integer.toString(onsRemotePort.intValue()));
     for (int i = 0; i < onsRemoteHostPortList.length; i++)
     {
      Trace.out("onsRemoteHostPortList[" + i + "]= "
                       + onsRemoteHostPortList[i]);
     }
   }
   else
   {
      // An empty array rather than null, so every factory call receives an array.
      onsRemoteHostPortList = new String[0];
   }
 

   if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)) {
      cClusterName =  m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
      Trace.out("   client cluster name is :\"" + cClusterName+ "\"");
   }
   
    // Client data counts as a wrap file whenever isNA is false. When isNA is true, it counts only
    // if the scan-client option is also set.
    if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA) &&
      ((isNA &&
          m_cmdline.isOptionSet(OptEnum.SCANCLIENT))
        || (!isNA)) ) {
      wrapFile =  m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
      Trace.out("   clientdata is :\"" + wrapFile+ "\"");
   }

   if (m_cmdline.isOptionSet(OptEnum.SKIP))
   {
     skipPortCheck = true;
   }

   naf = NodeAppsFactory.getInstance();
   
   // The order of these checks sets precedence: a client cluster beats a wrap file, which beats a
   // plain createONS. Ports may be null only in the client-cluster call.
   if ( cClusterName != null)
   {
      ons = naf.createONS4Client(onsEMPort, onsLocalPort, onsRemotePort,  onsRemoteHostPortList, version, cClusterName, skipPortCheck);

   }
   else if ( wrapFile != null)
   {
      ons = naf.createONSOnClient(onsLocalPort, wrapFile, version, skipPortCheck);
   }
   else if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
   {
      ons = naf.createONS(onsLocalPort.intValue(),
	 onsRemotePort.intValue(), onsRemoteHostPortList, 
         onsEMPort.intValue(), version,m_cmdline.getOptionVal(OptEnum.CLIENTDATA), skipPortCheck);
   }
   else
   {
      ons = naf.createONS(onsLocalPort.intValue(),
	 onsRemotePort.intValue(), onsRemoteHostPortList, 
         onsEMPort.intValue(), version, skipPortCheck);
   }
   Trace.out("ONS created in executeNodeapps/executeONS");
   return ons;
 }


   /** Make sure each entry has the right format - host:port, and append
    *  remotePort if port is not given.
    */
   private void verifyAndFixHostPortList(String[] onsRemoteHostPortList,
                           String onsRemotePort)
         throws FrameworkException
   {
      for (int i = 0; i < onsRemoteHostPortList.length; i++)
      {
         // A colon must follow at least one character to count as host:port. An entry with no
         // colon, or with a leading colon, gets the default remote port appended.
         if (onsRemoteHostPortList[i].indexOf(':') > 0)
         {
           // Only the trimmed copy is checked; the stored entry keeps its spaces. Since split
           // drops trailing empty strings, "host:" gives one part and is rejected, as is "h:1:2".
           // The port is checked as numeric only, not for range.
           String[] pair = onsRemoteHostPortList[i].trim().split
                               (new Character(':').toString());
           if (pair.length != 2)
           {
             Trace.out("pair length =" + pair.length);
             throw new FrameworkException(m_msgBndl.getMessage("2186", true));
           } 
           else 
           {
             try {
               Integer.parseInt(pair[1]);
             }
             catch (NumberFormatException e) {
               throw new FrameworkException(
                                    m_msgBndl.getMessage("2186", true));
             }
            
           }
         } else {
           // This rewrites the caller's array in place. For example, "nodeA" with remote port 6200
           // becomes "nodeA:6200".
           onsRemoteHostPortList[i] = onsRemoteHostPortList[i] 
                                     + ":" + onsRemotePort;
         }
      }
   } 

  /** Create ASM resource for SIHA.
   *
   */
  @Override
  public void executeSIHAASM() throws FrameworkException
  {
    internalASM(true);
  }


  /**
   * Creates ASM resource for non-SIHA.
   */
  @Override
  public void executeASM() throws FrameworkException
  {
    internalASM(false);
  }


  /**
   * Internal helper to execute asm command with siha parameter.
   *
   * @param siha If true, executes asm command for SIHA, otherwise as normal.
   */
  private void internalASM(boolean siha)
    throws FrameworkException
  {
    Version version = new Version();
    int count = 0;
    String spfile = null;
    ASMPresence presence = ASMPresence.LEGACY;
    ASMType asmtype = ASMType.LEGACY_ASM;

    boolean isSPFileSet = m_cmdline.isOptionSet(OptEnum.SPFILE);
    boolean isCluster = m_cmdline.isCluster();
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE); 

    Trace.out("AddAction.internalASM():\n" 
              + "    version     = " + version + "\n"
              + "    isSPFileSet = " + isSPFileSet + "\n" 
              + "    isCluster   = " + isCluster + "\n"
              + "    force       = " + force);

    
    // Warnings are collected rather than thrown at once, so creation is still attempted. They are
    // raised together, with the true flag, once all creation steps are done.
    StringBuilder warnMsg = new StringBuilder();

    if (isSPFileSet)
      spfile = m_cmdline.getOptionVal(OptEnum.SPFILE);

    try 
    {

      ASMFactory asmfact = ASMFactory.getInstance();

      if (m_cmdline.isOptionSet(OptEnum.REMOTE))
      {
        presence = ASMPresence.REMOTE;
        asmtype = ASMType.CLUSTER_ASM;
      }

      // This is checked after the remote option, so if both are set, proxy ASM wins.
      if (m_cmdline.isOptionSet(OptEnum.PROXY))
      {
        validateOptOnWindows(OptEnum.PROXY);

        presence = ASMPresence.REMOTE;
        asmtype = ASMType.PROXY_ASM;
      }

      // A count is accepted only when the remote or proxy option has moved the type away from
      // legacy ASM.
      if (m_cmdline.isOptionSet(OptEnum.COUNT) && 
        asmtype == ASMType.LEGACY_ASM)
      {
         Trace.out("Remote asm is not supported. Can't set count");
         String errorMsg = m_msgBndl_Prkf.getMessage("1033", true,
                         new String[]{OptEnum.COUNT.getKeywordOpt()});
         throw new FrameworkException(errorMsg);
      }

      if (isCluster) 
      {
        count = getCount(m_cmdline.getOptionVal(OptEnum.COUNT));
        Trace.out("Adding cluster with ASM count = " + count);
      }
      
      // spfile is rejected for a legacy cluster ASM and ignored for a remote one
      if (isCluster && isSPFileSet) 
      {
        if (presence == ASMPresence.LEGACY) 
        {
          String errorMsg = m_msgBndl_Prkf.getMessage("1033", true,
                     new String[]{OptEnum.SPFILE.getKeywordOpt()});
          throw new FrameworkException(errorMsg);
        } 
        else if (presence == ASMPresence.REMOTE)
        {
          Trace.out("-spfile is ignored for remote cluster");
          String warning = m_msgBndl.getMessage("2207", true,
                       new String[]{OptEnum.SPFILE.getKeywordOpt()});
          warnMsg.append(warning);
          spfile = null;
        }
      }

      String pwfile = null;
      if (m_cmdline.isOptionSet(OptEnum.PWFILE)) 
      {
        pwfile = m_cmdline.getOptionVal(OptEnum.PWFILE);
        Trace.out("pwfile = " + pwfile);
      }

      String pwfileBackup = null;
      if (m_cmdline.isOptionSet(OptEnum.PWFILEBACKUP)) 
      {

        pwfileBackup = m_cmdline.getOptionVal(OptEnum.PWFILEBACKUP);
        Trace.out("pwfileBackup = " + pwfileBackup);
      }

      
      
      // ********************************************************************
      // Legacy presence creates a local ASM, otherwise a cluster ASM or
      //   a proxy ASM is created.
      // ********************************************************************
      if (presence == ASMPresence.LEGACY)
      {
         
         if (m_cmdline.isOptionSet(OptEnum.LISTENER))
         {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Listener lsnr = naf.getListener(
                            m_cmdline.getOptionVal(OptEnum.LISTENER));

            String diskString = null;

            // the disk string is only taken for SIHA outside a clusterware environment
            if (siha)
            {
              // The Oracle Restart-only path is refused when a clusterware environment is
              // detected.
              if (Cluster.isCluster())
              {
                Trace.out("An Oracle Restart env-specific API is invoked in "
                        + "a clusterware environment.");
                throw new ASMException(
                              PrCaMsgID.API_NOT_SUPPORTED_CLUSTER,
                                       new Object[] {});
              }
              else
              {
                  diskString = m_cmdline.getOptionVal(OptEnum.DISKSTRING);
                  Trace.out("SIHA:\n"
                          + "    spfile     = " + spfile + "\n"  
                          + "    diskString = " + diskString);
              }
            }
            else
            {
              Trace.out("Non-SIHA:\n"
                      + "    spfile     = ignored (null)\n"
                      + "    diskString = null");
            }


           Trace.out("Calling createASM() with 'lsnr = " + lsnr.getName() +
                     "', 'pwfile = " + pwfile + 
                     "', 'pwfileBackup = " + pwfileBackup  +
                     "', 'spfile = " + spfile +
                     "', 'diskString = " + diskString + 
                     "', 'version = " + version + "'");
           
           asmfact.createASM(lsnr, pwfile, pwfileBackup,
                             spfile, diskString, version);

                                    
         } 
         else if (siha)
         {
           String diskString = m_cmdline.getOptionVal(OptEnum.DISKSTRING);

           Trace.out("Calling ASMFactory.createASM() with pwfile=" 
                     + pwfile + "', " 
                     + "'pwfileBackup = " + pwfileBackup  
                     + ", spfile=" + spfile 
                     + ", diskString=" + diskString
                     + ", version=" + version);

           asmfact.createASM(pwfile, pwfileBackup, 
                             spfile, diskString,
                             version);
         }
         else
         {

           Trace.out("Calling ASMFactory.createASM() with pwfile=" 
                     + pwfile + "', " 
                     + "'pwfileBackup = " + pwfileBackup  
                     + ", version=" + version);

           asmfact.createASM(version, pwfile, pwfileBackup);
         }
      }
      else
      {
        if (asmtype == ASMType.CLUSTER_ASM)
        {
           List<Listener> listeners = null;
           if (m_cmdline.isOptionSet(OptEnum.LISTENER)) 
           {
              String lstr = m_cmdline.getOptionVal(OptEnum.LISTENER).trim();

              // With an ASM group, a blank value leaves the list null. Otherwise exactly one
              // listener is looked up by name. Without the option, the list is empty.
              if (Cluster.useASMGrp())
              {
                if (!lstr.equals(""))
                  listeners = getListenersForASM(lstr);
              }
              else
              {
                NodeAppsFactory naf = NodeAppsFactory.getInstance();
                listeners = new ArrayList<Listener>();
                listeners.add(naf.getListener(lstr));
              }
           }
           else
           {
             listeners = new ArrayList<Listener>();
           }
           
           Trace.out("Calling createClusterASM() with 'pwfile = " + pwfile + "', " +
                     "'pwfileBackup = " + pwfileBackup  + "', " +
                     "'spfile = " + spfile + "', " +
                     "'count = " + count + "', " + 
                     "'version = " + version + "', " +
                     "listeners = " + listeners + "', " +
                     "'force = " + force + "'");
           
           try 
           {
             asmfact.createClusterASM(pwfile, pwfileBackup, spfile,
                                      count, listeners, version, force);
           }
           catch (AlreadyExistsException e)
           {
             warnMsg.append(e.getMessage());
           }
        }
        if (asmtype == ASMType.PROXY_ASM)
        {

          CCMB ccmb = null;
          ACFSRM acfsrm = null;

          try 
          {
            // A lookup failure just leaves that entity null. Proxy ASM is refused with 1509 only
            // when both the CCMB and the ACFSRM are found.
            ASMFactory asm = ASMFactory.getInstance();

            ccmb = asm.getCCMB();
            acfsrm = asm.getACFSRM();
          }
          catch (SoftwareModuleException | NotExistsException e)
          {
            Trace.out("Exception: " + (ManageableEntityException)e);
          }

          if (ccmb != null && acfsrm != null)
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1509", true));
          }

          Trace.out("Calling createProxyASM() with " +
                    "'spfile = " + spfile + "', " +
                    "'version = " + version + "'");
          try 
          {
            asmfact.createProxyASM(spfile, version);
          }
          catch (AlreadyExistsException e)
          {
            warnMsg.append(e.getMessage());
          }
        }

      }
      // Reached only after creation has been tried, so a non-empty message here reports warnings,
      // not a failed create.
      if (warnMsg.length() > 0)
      { 
        throw new FrameworkException(true, warnMsg.toString());
      }

    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyExistsException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeASMNetwork() throws FrameworkException
  {
     int netNumber = -1;
     GlobalNetworkClassification gnwcls =
                        m_cmdline.getGlobalNetworkClassification();

     // The subnet is always validated. The netmask is optional and is checked only when it is
     // non-empty.
     validateSubnet(gnwcls.subNet().getName());

     String netmask = gnwcls.subNet().subnetMaskAsStr();
     if (netmask != null && !netmask.equals(""))
     {
        validateNetmask(netmask);
     }

     NodeAppsFactory naf = null;
     boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

     String deptype = m_cmdline.getOptionVal(OptEnum.DEPTYPE);
     try
     {
        naf = NodeAppsFactory.getInstance();
        if (m_cmdline.isOptionSet(OptEnum.NETNUM))
        {
          // An explicit network number must parse as an integer. Otherwise the factory's default
          // network number is used.
          netNumber = Integer.parseInt(
                                       m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
        else
        {
           netNumber = naf.getDefaultNetworkNumber();
        }

         m_cmdline.getGlobalNetworkClassification().subNet().getIPAddrType();

         ASMNetwork asmnetwork = null;

         asmnetwork = naf.createASMNetwork(gnwcls,
                                          netNumber, deptype, new Version());

         Trace.out("ASMNetwork created in executeNetwork");

         if (verboseMode == true)
         {
            Output.msg(m_msgBndl.getMessage("9064", false));
         }
     }
     catch (AlreadyExistsException aee) {
         // An existing ASM network keeps the true flag, matching the other already-exists cases in
         // this class.
         throw new FrameworkException(true, aee.getMessage());
     }
     catch (NetworkException ne) {
         throw new FrameworkException(ne.getMessage());
     }
     catch (SoftwareModuleException sme)
     {
       throw new FrameworkException(sme.getMessage());
     }
  }    
}

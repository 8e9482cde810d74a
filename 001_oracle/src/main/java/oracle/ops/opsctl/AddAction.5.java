package oracle.ops.opsctl;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{

  static final String lineSep    = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

  @Override
  public void  executeNodeApps() throws FrameworkException
  {
    GlobalNetworkClassification gnwcls = null;
    String                ohome        = null;
    VIPAddress            vipAddr      = null;
    VIP                   vip          = null;
    ONS                   ons          = null;
    VIPAddress            natAddr      = null;
    Network               nw           = null;
    String                nodeName     = m_cmdline.getOptionVal(OptEnum.NODE_N);
    boolean               status       = false;
    NodeAppsFactory       naf          = null;
    boolean               verboseMode  = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    boolean               upgrade      = false;
    StringBuffer          errMsg       = new StringBuffer();
    boolean               isSkipVIP    = m_cmdline.isOptionSet(OptEnum.SKIP);
    boolean               isVipLess    = m_cmdline.isOptionSet(OptEnum.VIPLESS);
    Version               version      = new Version();
    boolean               vipCreated   = false;
    boolean               netCreated   = false;
    boolean               onsCreated   = false;
    int                   netNumber    = 1;
	DHCPServerType        serverType   = DHCPServerType.NONE;

    // A VIP-less add builds its address from the node name, so -address is refused and -n is
    // required.
    if (isVipLess)
    {
      // Checks to fail in case user passes '-address', '-viples -add'
      if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1393", true));
      }

      // User needs to pass server where network exists for -viples -add
      if (nodeName == null)
      {
        final Object[] args = { String.valueOf('-') + OptEnum.NODE_N.getKeyword() };
        throw new FrameworkException(
                  m_msgBndl.getMessage("2082", true, args));
      }
    }
    else
    {
      // Checks to fail the command when no option is specified
      if (!m_cmdline.isOptionSet(OptEnum.ADDRESS)
              && !m_cmdline.isOptionSet(OptEnum.SUBNET)
              && !m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
          final Object[] args = {
                  String.valueOf('-') + OptEnum.SUBNET.getKeyword(),
                  String.valueOf('-') + OptEnum.NODE_N.getKeyword(),
                  String.valueOf('-') + OptEnum.ADDRESS.getKeyword()};
          throw new FrameworkException(m_msgBndl.getMessage("9088", true, args));
      }

      // checks to fail the command when -n or -address option is missing
      OptEnum missingOpt = null;
      // Giving exactly one of -address and -n is an error that names the other. -subnet alone
      // passes, and then no VIP is made because vipAddr stays null.
      if ((!m_cmdline.isOptionSet(OptEnum.ADDRESS) &&
                  m_cmdline.isOptionSet(OptEnum.NODE_N)) )
      {
          missingOpt = OptEnum.ADDRESS;
      }
      if ((m_cmdline.isOptionSet(OptEnum.ADDRESS) &&
                  !m_cmdline.isOptionSet(OptEnum.NODE_N)))
      {
          missingOpt = OptEnum.NODE_N;
      }
      if (missingOpt != null)
      {
          final Object[] args = { String.valueOf('-') + missingOpt.getKeyword() };
          throw new FrameworkException(m_msgBndl.getMessage("2082", true, args));
      }
    }

    try
    {
      naf     = NodeAppsFactory.getInstance();
      
      if (isVipLess)
      {
        // The client data file is used only when both -clientdata and -scanclient are given.
        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA) && 
            m_cmdline.isOptionSet(OptEnum.SCANCLIENT))
        {  
           String clientDataFileName = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
           Trace.out("   clientdata is :\"" + clientDataFileName + "\"");
           gnwcls     = naf.getGlobalNetworkClassification4Node(nodeName, 
                                                                clientDataFileName); 
        } else
        { 
            gnwcls     = naf.getGlobalNetworkClassification4Node(nodeName);
        }
      }
      else if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
      {
        vipAddr = m_cmdline.getVIPAddress();
        gnwcls     = new GlobalNetworkClassificationImpl(vipAddr.getSubnet(),
                                                     vipAddr.getNetmask(),
                                                     vipAddr.getInterfaces());
      }
      else if (m_cmdline.isOptionSet(OptEnum.SUBNET))
      {
        vipAddr = null;
        gnwcls     = m_cmdline.getGlobalNetworkClassification();
        // The DHCP server type is derived only for -subnet outside a development environment: IPv4
        // gets DHCP and any other address type gets AUTOCONFIG. Every other path keeps NONE.
        if (!Utils.isDevelopmentEnv() )
        {
        	if( gnwcls.subNet().getIPAddrType() == IPAddressUtil.IPAddrType.IPv4 )
        	{
        		 serverType = DHCPServerType.DHCP;
        	}
        	else
        	{
        		serverType = DHCPServerType.AUTOCONFIG;
        	}
        	
        }
      }

      if (m_cmdline.isOptionSet( OptEnum.NATADDRESS ))
      {
        try
        {
          natAddr = new VIPAddress( m_cmdline.getOptionVal( OptEnum.NATADDRESS) );
        }
        catch (VirtualIPException vpe)
        {
          // Rethrown as FrameworkException so the catch below records the message. Nothing has
          // been created yet at this point.
          FrameworkException fme = new FrameworkException( vpe.getMessage() );
          throw fme;
        }
      }

      // check if there is any taget for ping
      String[] pingTargets = null;

      if (m_cmdline.isOptionSet(OptEnum.PING_TARGET)) {
       String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
       Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");

       // An empty value yields a zero-length array rather than null, so the network is still
       // created through the ping-target overload, with no targets. Splitting "" would give one
       // empty element instead. For example, "a,b," splits to {"a","b"} because trailing empties
       // are dropped, and spaces around names are kept.
       if (inputTargets.isEmpty())
       {
        pingTargets = new String[0];
       } else{

        pingTargets = inputTargets.split(",");

       }
 
      }

      if (m_cmdline.isOptionSet(OptEnum.UPGRADE))
      {
        upgrade = true;
        naf.setUpgradeModeFlags();
        // Upgrade forces the skip flag passed to createVIP, whatever -skip said.
        isSkipVIP = true;
      }

      try
      {
    	  // Always network number 1. An existing network is reused, and only a missing one is
    	  // created and flagged for cleanup.
    	  nw = naf.getNetwork(netNumber, gnwcls);
      }
      catch (NotExistsException nee)
      {
    	  if (pingTargets == null)
          {
              nw = naf.createNetwork(gnwcls, netNumber, serverType, 
                                                isVipLess, version);
          } else
          {
            nw = naf.createNetwork(gnwcls,
                                                          netNumber, serverType,pingTargets,
                                                          isVipLess, version);
          }
        netCreated = true;
        Trace.out("Network created in executeNodeapps");
      }

      // create VIPAddress for Viples
      if (isVipLess)
      {
          try
          {
              // The node name itself serves as the VIP address here. A failure is rethrown as
              // FrameworkException so the catch below records it and a network just created is
              // removed.
              vipAddr = new VIPAddress(nodeName, gnwcls.subNet().subnetMaskAsStr(),
                                          gnwcls.getNetworkInterfaceNames());
          }
          catch ( VirtualIPException vpe )
          {
              FrameworkException fme = new FrameworkException(vpe.getMessage());
              throw fme;
          }
      }

      if (vipAddr != null)
      {
        try
        {
          // The VIP is looked up and created with the node name as both its name and its node.
          vip = naf.getVIP(nodeName, nodeName, netNumber);
        }
        catch (NotExistsException nee)
        {
          vip = naf.createVIP(vipAddr, nodeName, nodeName, netNumber, null,
                  DHCPServerType.NONE ,  version, isSkipVIP, natAddr);
          vipCreated = true;
          Trace.out("VIP created in executeNodeapps");
        }
      }

       try
       {
         ons =  naf.getONS();
       }
       catch (NotExistsException nee)
       {
         ons = executeONSHelper(false, true);
         onsCreated = true;
       }
      // Set only after every step succeeds. Any earlier exit leaves it false, so the finally block
      // cleans up.
      status = true;      
    } catch (AlreadyExistsException aee)
    {
        errMsg.append(aee.getMessage() + lineSep);
    }
    catch (NodeException ne)
    {
        errMsg.append(ne.getMessage() + lineSep);
    }
    catch (CRSException ce)
    {
      errMsg.append(ce.getMessage());
    }
    catch (VIPException ve)
    {
      errMsg.append(ve.getMessage());
    }    
    catch (NetworkException sme)
    {
      errMsg.append(sme.getMessage());
    }
    catch (ONSException sme)
    {
      errMsg.append(sme.getMessage());
    }
    catch (FrameworkException e)
    {
        errMsg.append(e.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      errMsg.append(sme.getMessage());
    } finally
    {
    // Remove whatever was created here before the failure
    if (!status && !upgrade)
    {
        // Upgrade runs skip this block, so a failed upgrade leaves in place whatever it created.
        // The error still surfaces from the throw after the finally block.
        Trace.out(errMsg);
        Trace.out("Cleaning partially created nodeapps");

        boolean cleanupSuccess = true;
        // Removal runs VIP, then ONS, then network, so the VIP goes before the network it was
        // created on. Each created flag is set only after its create call returns, so resources
        // that already existed are never removed.
        if (vipCreated && (vip != null))
        {
            try
            {
                vip.remove(true);
            } catch (AlreadyRunningException are)
            {
            errMsg.append(are.getMessage() + lineSep);
            Trace.out("VIP removal failed: " + are);
                cleanupSuccess &= false;
            }
            catch (VIPException ie)
            {
            errMsg.append(ie.getMessage() + lineSep);
            Trace.out("VIP removal failed: " + ie);
                cleanupSuccess &= false;
            }
        }
        if (onsCreated && (ons != null))
        {
            try
            {
                ons.remove(true);
            } catch (AlreadyRunningException are)
            {
            errMsg.append(are.getMessage() + lineSep);
            Trace.out("ONS removal failed: " + are);
                cleanupSuccess &= false;
            }
            catch (ONSException oe)
            {
            errMsg.append(oe.getMessage() + lineSep);
            Trace.out("ONS removal failed: " + oe);
                cleanupSuccess &= false;
            }
        }
        if (netCreated && (nw != null))
        {
            try
            {
                nw.remove(true);
            } catch (AlreadyRunningException are)
            {
            errMsg.append(are.getMessage() + lineSep);
            Trace.out("Network removal failed: " + are);
                cleanupSuccess &= false;
            }
            catch (NetworkException ne)
            {
            errMsg.append(ne.getMessage() + lineSep);
            Trace.out("Network removal failed: " + ne);
                cleanupSuccess &= false;
            }
        }

        // Reached only with status false, so this always throws. The message joins the original
        // error with any removal failures. Throwing here also replaces any unchecked exception
        // that skipped the catches above.
        if (!cleanupSuccess || !status)
        {
            throw new FrameworkException(errMsg.toString());
        }
    }
    }


     // Success with nothing created means every nodeapp already existed, and that case is still
     // reported as an error.
     if (status && (vipCreated || netCreated || onsCreated))
    {
      if (verboseMode)
      {
        Output.msg(m_msgBndl.getMessage("2372", false));
      }
    } else if (!status)
    {
        throw new FrameworkException(errMsg.toString());
    } else
    {
      String message = errMsg.toString();
      Trace.out(message);
      throw new FrameworkException(true, m_msgBndl.getMessage("2188", true));
    }
  }

}

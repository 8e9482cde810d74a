package oracle.ops.opsctl;
import java.util.Map;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
    static final String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

    public void executeONSCluster() throws FrameworkException
    {
        ONS ons = null;

        try
        {
            ons = executeONSHelper(false, false);
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e);
        }
        catch (AlreadyExistsException ae)
        {
            // An ONS that already exists is reported with message 2452 instead of the raw
            // exception.
            throw new FrameworkException(true, m_msgBndl.getMessage("2452", true), ae);
        }
    }

    public void  executeVIP() throws FrameworkException {
    	String  nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    	String  netNum   = m_cmdline.getOptionVal(OptEnum.NETNUM);
    	boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    	boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);

    	VIPAddress vipAddr = null;
    	GlobalNetworkClassification gnwcls = null;

    	VIPAddress natAddr = null;
    	Version version = new Version();
    	NodeAppsFactory nodeAppsFactory = null;

    	Network network = null;
    	VIP vip = null;
    	boolean status = false;
    	boolean vipCreated = false;
    	boolean netCreated = false;
    	// Cleanup is disabled in upgrade mode and, below, whenever no address is given.
    	boolean noClean = m_cmdline.isOptionSet(OptEnum.UPGRADE);  //no cleanup in upgrade mode
    	StringBuffer errMsg = new StringBuffer();
    	   try
    	   {
    		nodeAppsFactory = NodeAppsFactory.getInstance();
    		//tag as upgrade mode
    		if (m_cmdline.isOptionSet(OptEnum.UPGRADE))
    		{
    		  // Upgrade mode also forces the VIP check to be skipped.
    		  nodeAppsFactory.setUpgradeModeFlags();
    		  //skip the VIP check in upgrade mode
                         isSkipVIP = true;
    		}
    		int netNumber =  Integer.parseInt(netNum);
    		if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
    		{
    			vipAddr = m_cmdline.getVIPAddress();
    			gnwcls = new GlobalNetworkClassificationImpl(
    					vipAddr.getSubnet(), vipAddr.getNetmask(), vipAddr.getInterfaces());
    		}

    		if (m_cmdline.isOptionSet(OptEnum.NATADDRESS))
    		{
    			try {
    				natAddr = new VIPAddress(m_cmdline.getOptionVal(OptEnum.NATADDRESS));
    			} catch (VirtualIPException e) {
    				throw new FrameworkException(e.getMessage());
    			}
    		}

    		try
    		{
    			if (gnwcls == null)
    			{
    				// With no address given, nothing can be created here, so there is nothing to
    				// clean up on failure.
    				noClean = true;
    				network = nodeAppsFactory.getNetwork(netNumber);
    				// Without an address, a network whose IPv4 or IPv6 server type is NONE is
    				// rejected.
    				if(network.dhcpServerType() == DHCPServerType.NONE || network.dhcpServerTypeIPv6() == DHCPServerType.NONE)
    				{
    					throw new FrameworkException(m_msgBndl_Prkf.getMessage("1232", true));
    				}
    			}
    			else {
    				network = nodeAppsFactory.getNetwork(netNumber, gnwcls);
    			}
    			if (verboseMode)
    			{
    				Map<IPAddressUtil.IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
					if (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
    				{
    					Object [] args = { netAddressMap.get(IPAddressUtil.IPAddrType.IPv4),
    							network.dhcpServerType().toString() };
    					Output.msg(m_msgBndl.getMessage("2055", false, args));
    				}
					if (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
    				{
    					Object [] args = { netAddressMap.get(IPAddressUtil.IPAddrType.IPv6),
    							network.dhcpServerTypeIPv6().toString() };
    					Output.msg(m_msgBndl.getMessage("2055", false, args));
    				}
    			}
    		} catch (NotExistsException nee) {
    			// A missing network can only be created from the classification built out of the
    			// given address.
    			if (gnwcls == null)
    				throw new FrameworkException (nee);
    			network = nodeAppsFactory.createNetwork(gnwcls, netNumber, DHCPServerType.NONE, version);
    			netCreated = true;
    			Trace.out("Network created in executeVIP......");
    		}
    		try
    		{
    			if (vipAddr == null)
    			{
    				vip = nodeAppsFactory.getVIP(netNumber, nodeName);
    				Object [] args = { nodeName, vip.getName() };
    				// status is set before throwing so the finally block leaves the network alone
    				// when the VIP already exists. The FrameworkException is not one of the caught
    				// types, so it propagates to the caller.
    				status = true;
    				throw new FrameworkException(true, m_msgBndl.getMessage("2190", true, args));
    			}
    			else {
    				String usrVIP = vipAddr.getUsrVIP();
    				vip = nodeAppsFactory.getVIP(nodeName, usrVIP, netNumber);
    				status = true;
    				Object [] args = { nodeName, usrVIP };
    				throw new FrameworkException(true, m_msgBndl.getMessage("2190", true, args));
    			}
    		} catch (NotExistsException nee) {
    			if (vipAddr == null)
    				vip = nodeAppsFactory.createVIP(network, nodeName, version);
    			else
    				vip = nodeAppsFactory.createVIP(vipAddr, null, nodeName, netNumber,
    						null, DHCPServerType.NONE, version, isSkipVIP, natAddr);
    			vipCreated = true;
    			Trace.out("VIP created in executeVIP......");
    		}
    		// Reached only after an existing network was found or created and a new VIP was
    		// created.
    		status = true;
    	} catch (AlreadyExistsException aee) {
           errMsg.append(aee.getMessage() + lineSep);
    	} catch (CRSException aee) {
    		errMsg.append(aee.getMessage() + lineSep);
    	} catch (NodeException aee) {
    		errMsg.append(aee.getMessage() + lineSep);
    	} catch (SoftwareModuleException sme) {
    		errMsg.append(sme.getMessage() + lineSep);
    	} finally { // remove a network created here if the VIP could not be added
    		// Cleanup runs only when the VIP step failed and cleanup is allowed. Only a network
    		// created by this call is removed; a VIP is never removed here.
    		if (!status && !noClean) {
    			Trace.out(errMsg);
    			Trace.out("Cleaning partially created vip and network");
    			boolean bClean = true;
    			if (netCreated && (network != null)) {
    				try {
    					network.remove(true);
    					Trace.out("Network removed in executeVIP......");
   		    	 } catch (AlreadyRunningException are) {
    		    	 errMsg.append(are.getMessage() + lineSep);
    		    	 Trace.out("Network removal failed: " + are);
    		    	 bClean &= false;
    		     } catch (NetworkException ne) {
    		    	 errMsg.append(ne.getMessage() + lineSep);
    		    	 Trace.out("Network removal failed: " + ne);
    		    	 bClean &= false;
    		     }
    		    }
    		    // This block is entered only when status is false, so this test always holds. Any
    		    // failure that reaches here ends in one FrameworkException carrying every
    		    // collected message, including removal errors.
    		    if (!bClean || !status) { // throw exception describing the errors
    		    	throw new FrameworkException(errMsg.toString());
    		    }
    		}
    	} // end of finally block
        // Printed only on success, because every failure path throws.
        if(verboseMode)
        	Output.msg(m_msgBndl.getMessage("2407",false));
    }

    public void executeNetStorageSrv() throws FrameworkException {
        String volDevicePath = null;
        try {
            volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
            Trace.out("volDevicePath :"+"\""+volDevicePath+"\"");

            ASMFactory asmf = ASMFactory.getInstance();
            AsmClusterFileSystem acfs = asmf.getAsmClusterFileSystem(volDevicePath);

            HANFSFactory netstorageFactory = HANFSFactory.getInstance();
            netstorageFactory.createNetStorageService(acfs);
    }
           catch (NotExistsException | SoftwareModuleException e) {
                // Both exception types are reported through the ManageableEntityException message.
                throw new FrameworkException(((ManageableEntityException)e).getMessage());
            } catch(AlreadyExistsException ex){
                throw new FrameworkException(true,ex);
            }
    }
    
    
    public void executeNetwork() throws FrameworkException
    {
        // This placeholder is always overwritten inside the try block before use.
        int netNumber = -1;
        DHCPServerType serverTypeEnum = DHCPServerType.NONE;

        GlobalNetworkClassification gnwcls =
            m_cmdline.getGlobalNetworkClassification();

        // The subnet and netmask are validated before any factory call, so bad input fails without
        // touching the cluster.
        validateSubnet(gnwcls.subNet().getName());
        validateNetmask(gnwcls.subNet().subnetMaskAsStr());

        NodeAppsFactory naf = null;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean isSkip = m_cmdline.isOptionSet(OptEnum.SKIP2);

        try
        {
            naf = NodeAppsFactory.getInstance();
            // The network number is optional; when absent, the factory's default number is used.
            if (m_cmdline.isOptionSet(OptEnum.NETNUM))
                netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            else
                netNumber = naf.getDefaultNetworkNumber();

            if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W))
            {
                String serverType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);
                IPAddrType addrType = m_cmdline.getGlobalNetworkClassification().subNet().getIPAddrType();
                // This compares the raw text case-sensitively against the constant names. Input in
                // another case passes here and is checked again on the enum before creation.
                if ((addrType == IPAddrType.IPv4) && serverType.equals(DHCPServerType.AUTOCONFIG.toString()))
                {
                    Object [] args = {serverType};
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));
                }
                else if ((addrType == IPAddrType.IPv6) && serverType.equals(DHCPServerType.DHCP.toString()))
                {
                    Object [] args = {serverType};
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));
                }
                try {
                    // The lowercased name must match a DHCPServerType member; an unknown name is
                    // reported as 9067.
                    serverTypeEnum = DHCPServerType.getMember(serverType.toLowerCase());
                }
                catch (EnumConstantNotPresentException e) {
                    Object [] args = { serverType};
                    throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                }
            }
            //tag as upgrade mode
            if (m_cmdline.isOptionSet(OptEnum.UPGRADE))
                naf.setUpgradeModeFlags();

            // Assuming the ping targets are comma-separated
            String[] pingTargets = null;
            if (m_cmdline.isOptionSet(OptEnum.PING_TARGET))
            {
                String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
                Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");
                // Needed because "".split(",") gives {""}, one empty target, not an empty array.
                // For example, "a,b" gives {"a","b"}. When the option is absent, pingTargets stays
                // null, which is distinct from an empty array.
                if(inputTargets.isEmpty())
                {
                    pingTargets = new String[0];
                }
                else
                {
                    pingTargets = inputTargets.split(",");
                }
            }

            Network network = null;
            try
            {
                // A successful lookup means the network already exists. That is reported as an
                // error listing its addresses and server types. If it has neither an IPv4 nor an
                // IPv6 address, control falls through and nothing is created.
                network = naf.getNetwork(netNumber, gnwcls);
                // Check if the network already exists
                Map<IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
                Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();
                boolean isIPv4 = netAddressMap.containsKey(IPAddrType.IPv4);
                boolean isIPv6 = netAddressMap.containsKey(IPAddrType.IPv6);
                if (isIPv4 && isIPv6)
                {
                    // For a dual-stack network both addresses and both server types are joined
                    // with commas, e.g. "addr4,addr6" and "type4,type6".
                    Object[] args = {netAddressMap.get(IPAddrType.IPv4) + "," + netAddressMap.get(IPAddrType.IPv6),
                        serverTypeMap.get(IPAddrType.IPv4).toString() + "," + serverTypeMap.get(IPAddrType.IPv6).toString()};
                    throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
                }
                else if (isIPv4 && !isIPv6)
                {
                    Object[] args = {netAddressMap.get(IPAddrType.IPv4), serverTypeMap.get(IPAddrType.IPv4).toString()};
                    throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
                }
                else if (isIPv6)
                {
                    Object[] args = {netAddressMap.get(IPAddrType.IPv6), serverTypeMap.get(IPAddrType.IPv6).toString()};
                    throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
                }
            }
            catch (NotExistsException nee)
            {
                // validate the DHCP server type against the subnet's address type
                if ((gnwcls.subNet().getIPAddrType() == IPAddrType.IPv4) &&
                    (serverTypeEnum == DHCPServerType.AUTOCONFIG))
                {
                    Object [] args1 = { serverTypeEnum.toString() };
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args1));
                }
                else if ((gnwcls.subNet().getIPAddrType() == IPAddrType.IPv6) &&
                    (serverTypeEnum == DHCPServerType.DHCP))
                {
                    Object [] args1 = { serverTypeEnum.toString() };
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args1));
                }

                // We should create the network now
                network = naf.createNetwork(gnwcls, netNumber, serverTypeEnum, pingTargets, new Version(), isSkip);
                Trace.out("Network created in executeNetwork");
            }
            if (verboseMode)
                Output.msg(m_msgBndl.getMessage("9064", false));
        }
        catch (AlreadyExistsException aee) {
            // Only the message text is kept; the cause is not chained.
            throw new FrameworkException(aee.getMessage());
        }

        catch (NetworkException ne) {
            throw new FrameworkException(ne.getMessage());
        }

        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException ce) {
            throw new FrameworkException(ce.getMessage());
        }

    }
}

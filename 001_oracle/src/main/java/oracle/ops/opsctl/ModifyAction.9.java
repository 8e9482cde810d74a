package oracle.ops.opsctl;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSParameter;
import oracle.cluster.gns.GNSRole;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.home.HomeArgs;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyNotPresentException;
import oracle.cluster.util.AlreadyPresentException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMArgs;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.vm.KVMWarningException;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Carries out the modify command for KVM, GNS, mount filesystem and Oracle home resources. Each
 * handler copies into its arguments only the options that were set.
 */
public class ModifyAction extends Action implements Constants, HALiterals
{

	@Override
	public void executeKVM() throws FrameworkException
	{
		String kvmName = m_cmdline.getOptionVal(OptEnum.NAME);
		try
		{
			Trace.out("ModifyAction: executeKVM: kvmName: '" + kvmName + "'");
			KVMFactory kvmFact = KVMFactory.getInstance();
			KVMArgs kvmArgs = new KVMArgs(kvmName);
			if (m_cmdline.isOptionSet(OptEnum.NODE_N))
			{
				String[] nodeArr = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
				// Splitting an empty value gives one empty string, so an empty first entry sets an
				// empty node list instead of a list holding "". Any value starting with a comma,
				// such as ",a", also clears the list.
				if (nodeArr[0].isEmpty())
					kvmArgs.setNodes(Arrays.asList(new String[0]));
				else 
					kvmArgs.setNodes(Arrays.asList(nodeArr));
			}
			if (m_cmdline.isOptionSet(OptEnum.FAILOVER))
			{
				String failoverStr = m_cmdline.getOptionVal(OptEnum.FAILOVER);
				Trace.out("failoverStr: '" + failoverStr + "'");
				kvmArgs.setInstanceFailover(failoverStr);
			}
			if (m_cmdline.isOptionSet(OptEnum.STARTTIMEOUT))
			{
				kvmArgs.setStartTimeout(m_cmdline.getOptionVal(OptEnum.STARTTIMEOUT));
			}
			if (m_cmdline.isOptionSet(OptEnum.STOPTIMEOUT))
			{
				kvmArgs.setStopTimeout(m_cmdline.getOptionVal(OptEnum.STOPTIMEOUT));
			}
			if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL))
			{
				kvmArgs.setCheckInterval(m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL));
			}
			if (m_cmdline.isOptionSet(OptEnum.DBVM))
			{
				String dbvmStr = m_cmdline.getOptionVal(OptEnum.DBVM).toLowerCase();
				// The value is lowercased and searched for "yes", so "YES" or "Yes" give "1",
				// while "y", "true" or anything else gives "0".
				String dbvmVal = dbvmStr.contains("yes")?"1":"0";
				kvmArgs.setDBVM(dbvmVal);
				Trace.out("dbvmStr: '" + dbvmStr + "' dbvmVal: " + dbvmVal);
			}
			if (m_cmdline.isOptionSet(OptEnum.XMLPATH))
			{
				String xmlPath = m_cmdline.getOptionVal(OptEnum.XMLPATH);
                kvmArgs.setXmlPath(xmlPath);
			}
			if (m_cmdline.isOptionSet(OptEnum.ACFSPATH))
			{
				// Unlike the node list, an empty value is passed on as a one-element list holding
				// an empty string.
				String[] acfsPathArr = m_cmdline.getOptionVal(OptEnum.ACFSPATH).split(",");
				Trace.out("ACFSPATH value: '" + m_cmdline.getOptionVal(OptEnum.ACFSPATH) + "'");
                kvmArgs.setAcfsPaths(Arrays.asList(acfsPathArr));
			}
			CRSResource.AutoStart autostart = null;
			if (m_cmdline.isOptionSet(OptEnum.AUTOSTART))
			{
				String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
				Trace.out("autostartStr: '" + autostartStr + "'");
				try
				{
					// Lookup uses the lowercased value. An unknown name raises
					// EnumConstantNotPresentException, which is reported as 1012 with the value as
					// typed.
					autostart =  CRSResource.AutoStart.getMember(autostartStr.toLowerCase());
				}
				catch (EnumConstantNotPresentException ecnpe)
				{
					Object[] args = {autostartStr};
					throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012", true, args));
				}
				Trace.out("autostart: '" + autostart.toString() + "'");
				kvmArgs.setAutoStart(autostart.toString());
			}
			if (m_cmdline.isOptionSet(OptEnum.PLACEMENT))
			{
				String placementStr = m_cmdline.getOptionVal(OptEnum.PLACEMENT);
				Trace.out("placmentStr: '" + placementStr + "'");
				kvmArgs.setPlacement(placementStr);
			}
			if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION))
			{
				String descStr = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
				Trace.out("descStr: '" + descStr + "'");
				kvmArgs.setDescription(descStr);
			}
			KVM kvmChange = kvmFact.getKVM(kvmArgs.getName());
			kvmChange.modify(kvmArgs);
			Trace.out("KVM resource: '" + kvmArgs.getName() + "'\n (display name: '" + kvmArgs.getKVMName() + "') successfully modified");
		}
		catch (KVMWarningException e)
		{
			Trace.out("KVMWarningException: " + e.getMessage());
			throw new FrameworkException(true, e.getMessage());
		}
		catch (AlreadyPresentException e)
		{
			Trace.out("AlreadyPresentException: " + e.getMessage());
			throw new FrameworkException(true, e.getMessage());
		}
		catch (AlreadyNotPresentException e)
		{
			Trace.out("AlreadyNotPresentException: " + e.getMessage());
			throw new FrameworkException(true, e.getMessage());
		}
		catch (KVMException e)
		{
			Trace.out("KVMException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (InvalidArgsException e)
		{
			Trace.out("InvalidArgsException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (SoftwareModuleException e)
		{
			Trace.out("SoftwareModuleException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (NotExistsException e)
		{
			Trace.out("NotExistsException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (AlreadyExistsException e)
		{
			Trace.out("AlreadyExistsException: " + e.getMessage());
			// This is the only case that uses both the true flag and the generic 1505 message.
			throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
	}

	@Override
	public void executeGNS()  throws FrameworkException
	{
		Trace.out("in modify action executeGNS");

		// Read once and used only when the VIP is changed.
		boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
		
		try 
		{
			Trace.out("start: srvctl modify GNS");
			GNSFactoryImpl gnsFactoryImpl = GNSFactoryImpl.getInstance();
			GNS gns = gnsFactoryImpl.getGNS();
			GNSClusterTypes clusterType = gns.getClusterType();
			switch(clusterType)
			{
				// Stops before any option is applied when this cluster is neither GNS server nor
				// client.
				case NOT_CONFIGURED:
				{
					Trace.out("Neither GNS server nor client configured on this cluster");
					String message =  m_msgBndl_Prkf.getMessage("1110", true);
					throw new FrameworkException(message); 
				}
				default:
				{
					// Options run in a fixed order: log level, resolve, verify, VIP, parameters,
					// then domains. A failure in a later step leaves the earlier ones applied.
					if (m_cmdline.isOptionSet('l')) 
					{
						gnsSetLogLevel(m_cmdline.getOptionVal('l'));
					}
					if (m_cmdline.isOptionSet('r')) 
					{
						String name = m_cmdline.getOptionVal('r');
						Trace.out("start: resolving name %s through GNS", name);
						if (gns == null)
						{
							gns = gnsFactoryImpl.getGNS();
						}
						String addresses = gns.resolve(name);
						String message = m_msgBndl.getMessage("2614", false, new Object[] {name, addresses});
						Output.msg(message);
						
						Trace.out("end: resolving name %s through GNS", name);
					}
					if (m_cmdline.isOptionSet(OptEnum.VERIFY))
					{
						String name = m_cmdline.getOptionVal(OptEnum.VERIFY);
						Trace.out("start: validating name %s", name);
						
						if (gns == null)
						{
							gns = gnsFactoryImpl.getGNS();
						}
						gns.validate(name);
						Output.msg(m_msgBndl_Prkf.getMessage("1081", false, new Object[] {name}));
						
						Trace.out("end: validating name %s", name);
					}
					// A GNS client cluster cannot change the VIP. The message names the rejected
					// option.
					if (m_cmdline.isOptionSet('i'))
					{
						if (clusterType == GNSClusterTypes.CLIENT)
						{
							String message =  m_msgBndl_Prkf.getMessage("1215", true, new Object[] {OptEnum.VIP.getKeyword()});
							throw new FrameworkException(message); 
						}
						gnsModifyVIP(m_cmdline.getOptionVal('i'), isSkipVIP);
					}
					if (m_cmdline.isOptionSet('p'))
					{
						// A GNS client cluster cannot set parameters either.
						if (clusterType == GNSClusterTypes.CLIENT)
						{
							String message =  m_msgBndl_Prkf.getMessage("1215", true, new Object[] {OptEnum.PARAMETER.getKeyword()});
							throw new FrameworkException(message); 
						}
						if (gns == null)
						{
							gns = gnsFactoryImpl.getGNS();
						}
						gnsSetParameters(gns, m_cmdline.getOptionVal('p'));
					}
					// Always called. It returns without change when no domain or domain list
					// option is set.
					gnsModify();
					// Printed only once every requested change has gone through.
					if (m_cmdline.isOptionSet('v'))
					{
						Output.msg(m_msgBndl.getMessage("2594", false));
					}
					Trace.out("end: srvctl modify GNS");
					break;
				}
			}
		} 
		catch (GNSVIPException gve)
		{
			throw new FrameworkException(gve); 
		}
		catch (GNSException ge)
		{
			throw new FrameworkException(ge); 
		}
		catch (NumberFormatException nfe)
		{
			throw new FrameworkException(nfe); 
		}
		catch (SoftwareModuleException sme)
		{
			throw new FrameworkException(sme); 
		}
		catch (NotExistsException nee)
		{
			throw new FrameworkException(nee); 
		}
		catch (VIPNotFoundException vnfe)
		{
			throw new FrameworkException(vnfe); 
		}
	}

	@Override
	public void executeMOUNTFS() throws FrameworkException 
	{
			try
			{
				HANFSFactory hfact = HANFSFactory.getInstance();
				// The mount is looked up first. An unknown name fails as NotExistsException before
				// any option is read.
				MountFS mt = hfact.getMountFSbyName(m_cmdline.getOptionVal(OptEnum.NAME_EXP));
				
				// Only options set on the command line are put into the arguments.
				MountFSArgs mtOpts = new MountFSArgs();
				
				if (m_cmdline.isOptionSet(OptEnum.PATH))
					mtOpts.setMountPointPath(m_cmdline.getOptionVal(OptEnum.PATH));
				
				if (m_cmdline.isOptionSet(OptEnum.EXPORTSERVER))
					mtOpts.setExportServer(m_cmdline.getOptionVal(OptEnum.EXPORTSERVER));
				
				if (m_cmdline.isOptionSet(OptEnum.EXPORTPATH))
					mtOpts.setExportPath(m_cmdline.getOptionVal(OptEnum.EXPORTPATH));
				
				if (m_cmdline.isOptionSet(OptEnum.USER))
					mtOpts.setUser(m_cmdline.getOptionVal(OptEnum.USER));
				
				if (m_cmdline.isOptionSet(OptEnum.MOUNTOPTIONS))
					mtOpts.setMountOptions(m_cmdline.getOptionVal(OptEnum.MOUNTOPTIONS));
				
				mt.modifyMountFS(mtOpts);
				
			}
			 catch (SoftwareModuleException sme) 
	         { 
				 throw new FrameworkException(sme); 
	         } 
			catch (NotExistsException nee) 
	         { 
				 throw new FrameworkException(nee); 
	         } 
		}

	@Override
	public void executeSIHAOHome() throws FrameworkException
	{
		internalExecuteOHome(true);
	}
	
	@Override
	public void executeOHome() throws FrameworkException
	{
		internalExecuteOHome(false);
	}

	/**
	 * SIHA selects the home type. Node options are applied only when it is false.
	 */
	private void internalExecuteOHome(boolean SIHA) throws FrameworkException
	{
		try
		{
			HomeArgs hArgs = new HomeArgs(SIHA);
			hArgs.setIsModify(true);
			hArgs.setName(m_cmdline.getOptionVal(OptEnum.NAME));
			
			if(m_cmdline.isOptionSet(OptEnum.PATH))
				hArgs.setPath(m_cmdline.getOptionVal(OptEnum.PATH));
			
			// Checked before the SIHA test, so combining -n with add or delete node fails for
			// either home type.
			if(m_cmdline.isOptionSet(OptEnum.NODE_N) && 
					(m_cmdline.isOptionSet(OptEnum.ADDNODE) 
							|| m_cmdline.isOptionSet(OptEnum.DELETENODE)))
			{
				throw new FrameworkException(m_msgBndl_Prkf.getMessage("1335", true));
			}

			// SIHAHome does not support multiple node operations
			if(!SIHA && m_cmdline.isOptionSet(OptEnum.NODE_N))
				hArgs.setNodes(splitOption(OptEnum.NODE_N));
			
			// For SIHA homes, add and delete node are ignored without an error, like -n.
			if(!SIHA && m_cmdline.isOptionSet(OptEnum.ADDNODE))
				hArgs.setAddNode(m_cmdline.getOptionVal(OptEnum.ADDNODE));
			
			if(!SIHA && m_cmdline.isOptionSet(OptEnum.DELETENODE))
				hArgs.setDeleteNode(m_cmdline.getOptionVal(OptEnum.DELETENODE));
			
    		OracleHome ohRes = HomeFactory.getInstance().getOracleHome(hArgs.getName());
    		ohRes.modify(hArgs);
		}
		catch (SoftwareModuleException sme) 
        { 
			 throw new FrameworkException(sme); 
        } 
		catch (NotExistsException nee) 
        { 
			 throw new FrameworkException(nee); 
        } 
	}

	// log level
	private void gnsSetLogLevel(String optionValue) throws FrameworkException,  
			NotExistsException, VIPNotFoundException, GNSException, SoftwareModuleException
	{
		int logLevel = 0;
		try
		{
			// Only the number format is checked here. Any int, including a negative one, is passed
			// to GNS.
			logLevel = Integer.parseInt(optionValue);
		}
		catch(NumberFormatException nfe)
		{
			Trace.out("invalid logging level: \"%s\"\n", new Object[] {optionValue});
			String message =  m_msgBndl.getMessage("3126", true, new Object[] {optionValue});
			throw new FrameworkException(message); 
		}
		
		Trace.out("start: setting logging level to %d.\n", new Object[] {Integer.valueOf(logLevel)});
		GNS gns = GNSFactoryImpl.getInstance().getGNS();
		gns.setTraceLevel(logLevel);
		
		Trace.out("end: setting logging level to %d.\n", new Object[] {Integer.valueOf(logLevel)});
	}
	
	// parameters
	private void gnsSetParameters(final GNS gns, final String optionValue) throws FrameworkException, GNSException
	{
		ArrayList<GNSParameter> parameterList =  new ArrayList<GNSParameter>();
		
		// Pairs are split on commas with any surrounding blanks, then each on a colon, so "a : 1 ,
		// b:2" gives a=1 and b=2. A value holding a colon ("x:a:b"), an empty pair ("a:1,,b:2") or
		// a missing value ("a:") does not give exactly two parts and is rejected with 3166. A
		// trailing comma is dropped by split and accepted.
		final String[] parameters = optionValue.split("\\s*,\\s*");
		for(final String parameter : parameters)
		{
			final String[] components = parameter.split("\\s*:\\s*"); // name:value            
			if (components.length != 2)
			{
				final String message =  m_msgBndl.getMessage("3166", true, new String[] {parameter});
				throw new FrameworkException(message);
			}
			final String name = components[0];
			final String value = components[1];
	        Trace.out("parameter: \"%s\" value: \"%s\".\n", new Object[] {name, value});
	        parameterList.add(new oracle.cluster.gns.GNSParameter(name, value));
		}
		// The list is sent only after every pair has parsed, so one bad pair means no parameter is
		// set.
		gns.setParameterList(parameterList);
	}

	// GNS vip
	private void gnsModifyVIP(final String newAddress, final boolean isSkipVIP) throws FrameworkException,  
			NotExistsException, VIPNotFoundException, GNSException, SoftwareModuleException
	{
		Trace.out("start: srvctl modify VIP %s\n", new Object[] {newAddress});
		VIPAddress vipAddress = null;
		try 
		{
			// Used only as a check. A host name is resolved too, and any address that cannot be
			// resolved is reported as 00373.
			InetAddress.getByName(newAddress);
		} 
		catch (UnknownHostException uhe) 
		{
			Trace.out("Invalid address: \"%s\".\n", new Object[] {newAddress});
			String message =  m_msgBndl.getMessage("00373", true, new String[] {newAddress});
			throw new FrameworkException(message);
		} 
		try
		{
			vipAddress = new VIPAddress(newAddress);
		}
		catch(VirtualIPException vipe)
		{
			// Only the message text of the VIP error is kept.
			throw new FrameworkException(vipe.getMessage());
		}
		
		GNS gns = GNSFactoryImpl.getInstance().getGNS();
		 gns.modifyVIP(vipAddress, isSkipVIP);
		
		Trace.out("end: srvctl modify VIP %s\n", new Object[] {newAddress});
	}

	// modify
	private void gnsModify() throws SoftwareModuleException, GNSException, NotExistsException, VIPNotFoundException, FrameworkException
	{
		String domain = null;
		String[] allowedDomains = null;
		String[] deniedDomains = null;

		if (m_cmdline.isOptionSet('d'))
		{
			domain = m_cmdline.getOptionVal('d');
		}
		
		allowedDomains = getGNSOptionArguments('F');
		deniedDomains = getGNSOptionArguments('R');
		
		GNS gns = GNSFactoryImpl.getInstance().getGNS();
		
		// Client data is accepted only when no GNS resource exists or the instance runs as
		// secondary. After it is applied the method returns, so -d, -F and -R given with it are
		// not applied.
		if(m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
		{
			//Get GNS stack mgmt instance and determine if resource already exists
			boolean isgnsResExists = gns.isGNSConfigured();
			if (isgnsResExists && gns.getGNSInstanceRole() != GNSRole.SECONDARY)
			{
				//If resource already exists, but not running in secondary role, then error
				throw new FrameworkException(m_msgBndl_Prkf.getMessage("1070", true));
			}
			else
			{
				//If resource doesn't exist or it is running in secondary role,
				//then modify the client data.
				Trace.out("GNS Resource doesn't exist or instance is secondary");
				gns.modifyClientData(m_cmdline.getOptionVal(OptEnum.CLIENTDATA));
				return;
			}
		}

		// Null means the option was not given. With none of the three options there is nothing to
		// send.
		if (domain == null && allowedDomains == null && deniedDomains == null)
		{
			Trace.out("nothing to modify on GNS.\n");
			return;
		}
		
		// The raw option values are fetched only when tracing is on.
		if (Trace.isTraceEnabled())
		{
			Trace.out("Modifying: domain: %s Domains allowed: %s denied: %s\n",
						new Object[] {domain,
						m_cmdline.getOptionVal('F'),
						m_cmdline.getOptionVal('R')}
						);
		}
		
		gns.modify(domain, allowedDomains, deniedDomains);
	}

	private String[] getGNSOptionArguments(final char option)
	{
		String[] array = null; 
		if (m_cmdline.isOptionSet(option))
		{
			String value = m_cmdline.getOptionVal(option);
			// "a.com , b.com" gives {"a.com", "b.com"}. An unset option returns null, which
			// gnsModify reads as not given.
			array = value.split("\\s*,\\s*");
		}
		return array;
	}

	private List<String> convertStringArrayToStringList(String[] strArray) 
    { 
		return new ArrayList<String>(Arrays.asList(strArray));
    }
}

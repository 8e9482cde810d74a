package oracle.cluster.impl.discover.data.cluster;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.DiscoveryUtil;
import oracle.cluster.discover.data.cluster.ClusterwareConfigurationData;
import oracle.cluster.discover.data.cluster.NetworkConfigurationData;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

public class NetworkConfigurationDataImpl extends ConfigurationDataImpl 
										  implements NetworkConfigurationData
{
// member fields	
	private List<Network> m_clusterNetworks;
	private ClusterwareConfigurationDataImpl m_clusterData;
	
	public NetworkConfigurationDataImpl(ClusterwareConfigurationData clusterwareData)
	{
		super(m_msgBndl_PrCd.getMessage(PrCdMsgID.NETWORK_INFO_HEADER, false));
		// The cast requires the argument to be a ClusterwareConfigurationDataImpl; any other
		// implementation throws ClassCastException here.
		m_clusterData = (ClusterwareConfigurationDataImpl) clusterwareData;
		m_clusterNetworks = new ArrayList<Network> ();
	}
	
	@Override
	public void discover()
	{
		// this needs to be discovered first
		m_clusterData.discover();
		
		// Discovery runs only while the status is still UNKNOWN, so later calls, including the one
		// in toWellFormattedText, reuse the first result and never retry after a failure.
		if (m_discoveryResult.getStatus() == DiscoveryStatus.UNKNOWN)
		{
			try
			{
				// get the cluster network info
				ClusterwareInfo cluInfo = new ClusterwareInfo();
				
				String oifcfgLoc = m_clusterData.getLocalNodeCRSHome() + FILE_SEPARATOR + "bin";
				List<OIFCFGResult> cluIfs = cluInfo.listClusterInterfaces(oifcfgLoc,
																		  m_clusterData.getClusterwareVersion());
				
				// this is a little tricky, we need subnet mask, which only the "listInterfaces will return
				// but the list interfaces is not cluster config related and will not return the scope
				// so basically for each cluster net, we need to query the listInterfaces
				List<OIFCFGResult> listIfs = cluInfo.listInterfaces(oifcfgLoc);
				
				Network network;
				InetAddress mask;
				for (OIFCFGResult cluIf : cluIfs)
				{
					network = new Network();
					
					// interface name
					network.setInterfaceName(cluIf.getInterfaceName());
					
					// subnet
					network.setSubnet(cluIf.getSubnet());
					
					// and now subnet mask
					mask = cluIf.getSubnetMask();
					// The fallback matches on subnet equality and takes the first hit; if nothing
					// matches, the mask stays null.
					if (mask == null)
					{
						for (OIFCFGResult listIf : listIfs)
						{
							if (listIf.getSubnet().equals(cluIf.getSubnet()))
							{
								mask = listIf.getSubnetMask();
								break;
							}
						}
					}
					network.setSubnetMask(mask);
					
					// network type
					network.setNetworkType(cluIf.getInterfaceType());
					
					// IP address type
					network.setAddressType(cluIf.getType());
					
					// scope to set global
					String scope = cluIf.getNodeScope();
					// A missing scope becomes an empty string, which marks the interface as not
					// global; the stored scope is the trimmed value.
					scope = (scope == null ? "" : scope.trim());
					network.setInterfaceGlobal(scope.equalsIgnoreCase("global"));

					network.setScope(scope);
					
					m_clusterNetworks.add(network);
				}
				
				// at the very end
				m_discoveryResult.setStatus(DiscoveryStatus.SUCCESSFUL);
				
			}
			catch (InstallException iex)
			{
				Trace.out("Caught InstallException while getting cluster interfaces");
				Trace.out("Exception : " + iex.getMessage());
				// Networks added before the exception stay in the list, so a FAILED result can
				// still come with a partial list.
				m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
				m_discoveryResult.addError(iex.getMessage());
			}
		}
	}

	@Override
	protected List<String> toWellFormattedText()
	{
		// This value is reset for each network and reused for the JSON subnet below.
		int cidrSubMask = 0;
		discover();
		ConfigurationDiscovery discover = ConfigurationDiscovery.getInstance();
		List<String> textLines = new ArrayList<String>();
		
	    if (m_clusterNetworks != null && !m_clusterNetworks.isEmpty())
	    {
	    	String[] columnHeaders = new String[]{
	            m_msgBndl_PrCd.getMessage(PrCdMsgID.INTERFACE_NAME, false),
	            m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_TYPE, false),
	            m_msgBndl_PrCd.getMessage(PrCdMsgID.SUBNET, false),
	            m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_CLASSIFICATION, false)
	      		};
	    	
	    	List<List<String>> networkRows = new LinkedList<List<String>>();
		
		
	    	String[] entry;
	    	String networkType;
	    	ArrayList<String> keys;
	    	ArrayList<String> values;
	    	for (Network network : m_clusterNetworks)
	    	{
	    		// report the good values and those which are not good, UNKNOWN will be inserted
	    		entry = new String[]{UNKNOWN, UNKNOWN, UNKNOWN, UNKNOWN};
	    		cidrSubMask = 0;
	    		
	    		if(DiscoveryUtil.isStringGood(network.getInterfaceName()))
	    		{
	    			entry[0] = network.getInterfaceName();
	    		}
	    		if(DiscoveryUtil.isStringGood(network.getIpAddressTypeAsString()))
	    		{
	    			entry[1] = network.getIpAddressTypeAsString();
	    		}
	    		// prepare the CIDR notation for the pair subnet/mask
	    		if(DiscoveryUtil.isStringGood(network.getSubnetAsString()))
	    		{
	    			cidrSubMask = IPAddressUtil.getCIDRValue(network.getSubnetMask());
	    			entry[2] = network.getSubnetAsString() + "/" + cidrSubMask;
	    		}
	    		networkType = network.getNetworkTypeAsString();
	    		if (!DiscoveryUtil.isStringGood(networkType))
				{
	    			// no classification known for this network
	    			networkType = "UNKNOWN";
				}
	    		if (DiscoveryUtil.isStringGood(networkType))
	    		{
	    			entry[3] = networkType;
	    		}
	    		networkRows.add(Arrays.asList(entry));
	    		
	    		if((discover.isJSONOutputSet()))
				{
					keys = new ArrayList<String>();
					values = new ArrayList<String>();
					
					// JSON values come straight from the network, without the UNKNOWN substitution
					// used for the text row.
					keys.add("interface_name");
					values.add(network.getInterfaceName());
					
					keys.add("type");
					values.add(network.getIpAddressTypeAsString());
					
					keys.add("subnet");
					values.add(network.getSubnetAsString() + "/" + cidrSubMask);
					
					keys.add("classification");
					values.add(networkType);
	        		
	        		discover.addResAttrMap("network", keys, values);
				}
	    	}
	        
	        // With JSON output set, rows go only to the result map and the returned text list
	        // stays empty.
	        if(!(discover.isJSONOutputSet()))
			{			
	        // final text
	        	textLines.addAll(DiscoveryUtil.createTextTable(Arrays.asList(columnHeaders),
	                						   networkRows,
	                						   true));
			}
	    }
	    
	    return textLines;
	}

	@Override
	public List<Network> getClusterNetworks()
	{
		// This returns the live list, not a copy, so callers see and share any changes.
		return m_clusterNetworks;
	}

}

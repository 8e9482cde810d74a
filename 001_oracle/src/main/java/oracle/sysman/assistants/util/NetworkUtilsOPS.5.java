package oracle.sysman.assistants.util;

import java.io.File;
import java.util.Vector;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.net.config.Config;
import oracle.net.config.ServiceAlias;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;

/**
 * Cluster-aware variant of NetworkUtils. When the home is shared, the configured net files are
 * edited in place through the superclass. Otherwise each node's copy is fetched to a local temp
 * file, edited there, and sent back.
 */
public class NetworkUtilsOPS extends NetworkUtils
{
	/**
	 * Nodes to update; every per-node status array is sized from this list, so it must be set
	 * before any edit method runs.
	 */
	private String[] m_opsNodeList = null;
	private OsUtils m_osUtils = null;
	private OsUtilsOPS m_osUtilsOPS = null;
	/**
	 * Selects the in-place path (true) or the fetch-edit-send path (false) in every method below.
	 */
	private boolean m_bShared = false;
    /**
     * May be null; callers then get no cluster alias, no VIP name and no local node name.
     */
    private ClusterDatabaseUtils m_clustdbUtils = null; 
	
	@Override
	public boolean deleteNetServiceEntries(String globalDBName, String[] sids, String[] alias)
		throws NetAPIException
	{
		// A null unique name skips the deleteTNSEntry step in the overload.
		return deleteNetServiceEntries(globalDBName, null, sids, alias);
	}
	
	/**
	 * Returns true if at least one node ended with a successful edit. Nodes whose tnsnames.ora
	 * could not be fetched are skipped and count as failed.
	 */
	public boolean deleteNetServiceEntries(String globalDBName, String globalDBUniqName, String[] sids, String[] alias)
		throws NetAPIException
	{
		if(m_bShared)
		{
		    if (globalDBUniqName != null)
		    {
		        super.deleteTNSEntry(globalDBUniqName);
		    }
			return super.deleteNetServiceEntries(globalDBName, sids, alias);
		}
		
		// status[i] tracks nodes in m_opsNodeList order, one slot per node.
		boolean[] status = new boolean[m_opsNodeList.length];
		
		// Stores the orginal tnsnames.ora file name
		String originalTnsFileName = m_netConfig.getFilename(0);
		String[] tmpTnsFileName = new String[m_opsNodeList.length];

		
		for (int i=0; i < m_opsNodeList.length; i++)
		{
			// For example, "tnsnames.ora" on node "node1" becomes "tnsnames.ora.node1", so each
			// node's copy has its own temp file.
			tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
			
			// Copies remote tnsnames.ora to local temp.			
			status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i]);
			// A failed fetch leaves slot 0 untouched, and no temp file is made for this node.
			if(status[i])
			{
				Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + originalTnsFileName + " to " + tmpTnsFileName[i]);
				
				// Sets the filename to temporary file
				m_netConfig.setFilename(0, tmpTnsFileName[i]);
				
				// A failed delete on one node is recorded as false, and the loop goes on to the
				// next node.
				try
				{
				    if (globalDBUniqName != null)
				    {
				        super.deleteTNSEntry(globalDBUniqName);
				    }
					// Deletes net service entries.
					status[i] = super.deleteNetServiceEntries(globalDBName, sids, alias);
					Trace.out("NodeName = " + m_opsNodeList[i] + " deleteNetServiceEntries = " + status[i]);
				}
				catch(NetAPIException netApiEx) 
				{
					Trace.out(netApiEx);
					status[i] = false;
				} // catch

				// Copies temp tnsnames.ora to remote.
				boolean bExists = (new File(tmpTnsFileName[i])).exists();
				Trace.out("bExists = " + bExists);
				
				// The remote file is only written back when the local edit succeeded.
				if(status[i])
				{
					if (bExists)
					{
						status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);
					}
					else
					{
						status[i] = m_osUtilsOPS.deleteFile(m_opsNodeList[i], originalTnsFileName);
					}
				}
				// The temp file is removed whether or not the copy back succeeded.
				m_osUtils.deleteFile(tmpTnsFileName[i]);
			} // if status.		
		} // for

		// Restores the orginal tnsnames.ora file name
		m_netConfig.setFilename(0, originalTnsFileName);

		// The result is true if any node succeeded, not all of them.
		for(int i = 0; i < status.length; i ++)
		{
			if(status[i])
				return true;
		} //for

		return false;
	} // deleteNetServiceEntries


	public boolean addTNSEntry(String service_name , String servicename, String nodeName) 
		throws NetAPIException 
	{
		return addTNSEntry(service_name, servicename, true, nodeName);
	}

	/**
	 * nodeName only selects whose listener.ora is used. The tnsnames.ora entry is still added on
	 * every node in m_opsNodeList.
	 */
	public boolean addTNSEntry(String service_name, String servicename, boolean bDedicated, String nodeName) 
		throws NetAPIException 
	{
		if(m_bShared)
		{
			return super.addTNSEntry(service_name, servicename, bDedicated);
		}

		boolean[] status = new boolean[m_opsNodeList.length];
		
		// Slot 3 is the listener.ora path, per the restore comment below.
		String originalLsnrFileName = m_netConfig.getFilename(3);
		
		// Stores the orginal tnsnames.ora file name
		String originalTnsFileName = m_netConfig.getFilename(0);
		String[] tmpTnsFileName = new String[m_opsNodeList.length];
		
		String tmpLsnrFileName = originalLsnrFileName + "." + nodeName;		
		
		// Copies remote listener.ora to local temp.			
		boolean success = m_osUtilsOPS.copyFileFromNode(nodeName, originalLsnrFileName, tmpLsnrFileName);
		// Returning here happens before any m_netConfig path is changed, so nothing needs
		// restoring.
		if(!success)
		{
			return false;
		}
		
		// Stays pointed at the single fetched listener.ora for all nodes in the loop below.
		m_netConfig.setFilename(3, tmpLsnrFileName);
		
		for (int i=0; i < m_opsNodeList.length; i++)
		{
			tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
			
			// Copies remote tnsnames.ora to local temp.			
			status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i]);				

			if(status[i])
			{
				// Sets the filename to temporary file
				m_netConfig.setFilename(0, tmpTnsFileName[i]);
				
				// Add net service alias entry
				status[i] = super.addTNSEntry(service_name, servicename, bDedicated);
				
				// Copies temp tnsnames.ora to remote node.
				if(status[i])
				{
					status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);
				}

			    // Deleted even when the add or the copy back failed.
			    m_osUtils.deleteFile(tmpTnsFileName[i]);				

			} // if status.
		} // for

		// Restores the orginal listener.ora and tnsnames.ora file names
		m_netConfig.setFilename(3, originalLsnrFileName);		
		m_netConfig.setFilename(0, originalTnsFileName);

		// Removed only after both slots point back at their original paths.
		m_osUtils.deleteFile(tmpLsnrFileName);		
		
		for(int i = 0; i < status.length; i ++)
		{
			if(status[i])
				return true;
		} //for

		return false;
	} // addTnsEntry


	public  boolean createHAServices(HAService[] ha_services, String domainName, boolean bDedicated)
		throws NetAPIException
	{
	    // Defaults to a single listener named "LISTENER".
	    return  createHAServices(ha_services, domainName, new String[]{"LISTENER"}, bDedicated);
	}
	
	/**
	 * Adds HA net service entries for each service on every node, plus a backup entry for services
	 * whose getTAF() is 30. Returns true if at least one node succeeded. A VirtualIPException
	 * while reading the cluster alias aborts the whole call as a NetAPIException.
	 */
	public  boolean createHAServices(HAService[] ha_services, String sDomainName, String[] sListeners, boolean bDedicated)
		throws NetAPIException
	{
		boolean[] status = new boolean[m_opsNodeList.length];
		
		String tnsFileName = m_netConfig.getFilename(0);
		// The session timestamp makes the lock name specific to this session.
		String tnsLockfileName = tnsFileName + ".lck_" + getSessionTimestamp();
		
		// For a multi DBCA session on a shared home, reset the tnsnames.ora file name
		if (m_bShared && CommandLineArgumentHandler.getInstance().isArgumentPassed("multiDBCASession"))
		{
			// Re-sets slot 0 to the path just read.
			m_netConfig.setFilename(0, tnsFileName);
		}
		
		// Check if Lock File Exists
		checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);
				
		String dbCluAlias = null;
		try 
		{
		    // Without a cluster alias, entries are built per node from each node's VIP name
		    // instead.
		    dbCluAlias = m_clustdbUtils != null ? m_clustdbUtils.getDBCluAlias() : null;
		} // try
		catch (VirtualIPException vipe)
		{
			Trace.out(vipe);
			throw new NetAPIException(vipe.getMessage());
		} // catch
		
	
		Trace.out("createHAServices dbClua= "+ dbCluAlias);
		String[] serviceNames = new String[ha_services.length];
		// Twice the service count leaves room for one backup name per service.
		Vector services = new Vector(ha_services.length*2);
		
		String backupService = null;
		String taf = null;
		// Building qualified service names
		for (int s = 0; s < ha_services.length; s++)
		{
		        // qualified service name
		        if(ha_services[s].getDomain() == null && sDomainName != null && sDomainName.length() != 0)
		        {
		            serviceNames[s] = ha_services[s].getName() + "." + sDomainName;
		        } // if
		        else
		        { 
		            serviceNames[s] = ha_services[s].getName();
		        } // else
		        // Collects every name that is later copied to the other nodes in the non-shared
		        // branch.
		        services.addElement(serviceNames[s]);
		}
		// All nodes share one file here, but the loop still visits each node so that node's
		// listeners and VIP reach the address list.
		if (m_bShared) // Share Home
		{
			for (int i=0; i < m_opsNodeList.length; i++)
			{
				// Add the Entry for Global Service Name...
				// The address list will be updated.
				String[] listenerNames = null;
				
				listenerNames = getListenerNames(sListeners, m_opsNodeList[i]);
				// Falls back to the listeners configured on the node. If that lookup fails, the
				// node is skipped and its status stays false.
				if(listenerNames == null || listenerNames.length == 0)
				{
				    try
				    {
				        listenerNames = getListeners(m_opsNodeList[i], true);						
				    }
				    catch(NetAPIException netApiEx) 
				    {
				        Trace.out("Failed to retrieve listener names configured on node "+ m_opsNodeList[i] + " error=" + netApiEx.getMessage());
				        continue;
				    } // catch
				} // if
				      
				for (int s = 0; s < ha_services.length; s++)
				{
					String aliasName = null;
					try
					{
					    if(ha_services[s].getDomain() == null)
					    {
					        aliasName  = appendDefaultDomain(ha_services[s].getName());
					    } // if
					    else
					    {               
					        aliasName  = ha_services[s].getName();
					    } // else
					    
					    // Reset per service so values from the previous service do not carry over.
					    taf = null;
					    backupService = null;
					    // TAF text is only set when getTAF() is not 10, and a backup name only
					    // when it is 30.
					    if (ha_services[s].getTAF() != 10)
					    {
					    	taf = ha_services[s].getTAFString().toUpperCase();
					    }
					    if (ha_services[s].getTAF() == 30)
					    {
                            if(ha_services[s].getDomain() == null)
                            {
                            	backupService = HAService.getBackupServiceName(appendDefaultDomain(ha_services[s].getName()));  
                            }
                            else
                            {
		    		       backupService = HAService.getBackupServiceName(ha_services[s].getName());
                            }
					    }
					    Trace.out("ServiceName = " + serviceNames[s]);
					    Trace.out("backupService = " + backupService);
					    Trace.out("taf = " + taf);
					
		    		   // With a cluster alias, an existing alias is left unchanged. Only missing
		    		   // aliases are added.
		    		   if(dbCluAlias != null)
		    		   {	
			    		    // Check if Alias already Exists for dbClua
				    		if (!ServiceAlias.exists(m_netConfig, aliasName)) 
				    		{
				    			status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceNames[s], backupService, taf, bDedicated); 
				    			Trace.out("1. createHAServices: service="+ aliasName +" status="+ status[i]);
				    		} // if
				    		// The backup entry swaps roles: its alias is the backup name, and its
				    		// own backup points back at the primary service.
				    		if (ha_services[s].getTAF() == 30)
				    		{
				    		    // Add the Entry for Backup Service Name...
					    		aliasName = backupService;
					    		String serviceName;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    serviceName = HAService.getBackupServiceName(serviceNames[s]);  
                                }
                                else
                                {
			    					serviceName = HAService.getBackupServiceName(ha_services[s].getName());				    		        
                                }
                                String myBackupService;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    myBackupService = appendDefaultDomain(ha_services[s].getName());
                                }
                                else
                                {
                                    myBackupService = ha_services[s].getName();
                                }
				    			// The backup entry always uses TAF "BASIC", whatever the primary
				    			// uses.
				    			taf = "basic".toUpperCase();
							    Trace.out("AliasName = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    		    // This runs once per node and service, so the same backup name can
				    		    // be added more than once.
				    		    services.addElement(backupService);							
							    if (!ServiceAlias.exists(m_netConfig, aliasName) ) 
							    {
				    				status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceName, myBackupService, taf, bDedicated);
				    				Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    } // if
				    		}
		    		    } // if DbClua
		    		    else
		    		    {
		    		        String nodeName = null;
		    		        try
		    		        {
		    		            // A failed or unavailable VIP lookup leaves nodeName null, and the
		    		            // entry is still added or updated with it.
		    		            nodeName = m_clustdbUtils != null ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null; 
		    		        } // try
		    		        catch (VirtualIPException vipe1)
		    		        {
		    		            Trace.out(vipe1);
		    		            nodeName = null;
		    		        } // catch
		    		        
		    		        // try to create an entry using vip name
		    		        
			    		    if (!ServiceAlias.exists(m_netConfig, aliasName)) 
					        {
						        status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceNames[s], backupService, taf, bDedicated);						        
						        Trace.out("2. createHAServices: service="+ aliasName +" status="+ status[i]);
					        } // if
					        else
					        {
					            // An existing alias has this node's addresses merged into its
					            // address list. The service's own domain is passed when it has
					            // one.
					            if(ha_services[s].getDomain() == null)
					            {
					                status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
					            } // if
					            else
					            {
						    		status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);					                
					            } // else
					            Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
					        } // else
					        
				    		if (ha_services[s].getTAF() ==  30)
				    		{
				    		    // Add the Entry for Backup Service Name...
					    		aliasName = backupService;
					    		String serviceName;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    serviceName = HAService.getBackupServiceName(serviceNames[s]);  
                                }
                                else
                                {
			    					serviceName = HAService.getBackupServiceName(ha_services[s].getName());				    		        
                                }
                                String myBackupService;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    myBackupService = appendDefaultDomain(ha_services[s].getName());
                                }
                                else
                                {
                                    myBackupService = ha_services[s].getName();
                                }
				    			taf = "basic".toUpperCase();
							    Trace.out("AliasName = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    		    services.addElement(backupService);
							    if (!ServiceAlias.exists(m_netConfig, aliasName) ) 
							    {
							        status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceName, myBackupService, taf, bDedicated);
							        Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    }
							    else
							    {
				    
    					            if(ha_services[s].getDomain() == null)
				    		        {
							            status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
				    			    }
				    		        else
				    			    {
				    				   status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);							
				    			    }
							        Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
							    } // if exists
				    		} // if
		    		    } // else
					} // try
					catch(NetAPIException netApiEx)
					{
						// status[i] keeps the result of the last add or update for the node. Any
						// failure sets it false for this service.
						Trace.out(netApiEx);
						status[i] = false;
					} // catch
				} //for s
			}  // for i
			deleteTnsLockFileFromLocal(tnsLockfileName);			
		} // if 
		else // No Share Home
		{
			// Deletes lock file from local
			deleteTnsLockFileFromLocal(tnsLockfileName);
			
			String originalTnsFileName = m_netConfig.getFilename(0);
			String[] tmpTnsFileName = new String[m_opsNodeList.length];
			
		    // Used below to avoid copying the entries onto the node they were written on.
		    String localNode = null;
		    if (m_clustdbUtils != null)
		    {
		        localNode = m_clustdbUtils.getLocalNodeName();
		    }
		    for (int i=0; i < m_opsNodeList.length; i++)
			{  
		    	// Check if Lock file exists on Remote Node and Create.
		        checkIfLockFileExistsOnRemoteNodeAndCreate(m_opsNodeList[i], tnsLockfileName);
		        String[] listenerNames = null;
				listenerNames = getListenerNames(sListeners, m_opsNodeList[i]);
				if(listenerNames == null || listenerNames.length == 0)
				{
				    try
				    {
				        listenerNames = getListeners(m_opsNodeList[i], true);						
				    }
				    catch(NetAPIException netApiEx) 
				    {
				        Trace.out("Failed to retrieve listener names configured on node "+ m_opsNodeList[i] + " error=" + netApiEx.getMessage());
				        continue;
				    } // catch
				} // if
				
				for (int s = 0; s < ha_services.length; s++)
				{					
					String aliasName = null;
					if(ha_services[s].getDomain() == null)
					{
						aliasName  = appendDefaultDomain(ha_services[s].getName());
					} // if
					else
					{               
					    aliasName  = ha_services[s].getName();
					} // else
					
					taf = null;
					backupService = null;
					if (ha_services[s].getTAF() != 10)
                    {
                        taf = ha_services[s].getTAFString().toUpperCase();
                    }
                    if (ha_services[s].getTAF() == 30)
                    {
                        if(ha_services[s].getDomain() == null)
                        {
                        	// The default domain is appended after deriving the backup name. The
                        	// shared branch instead derives it from the already qualified name.
                        	backupService = appendDefaultDomain(HAService.getBackupServiceName(ha_services[s].getName()));  
                        }
                        else
                        {
		    		    	backupService = HAService.getBackupServiceName(ha_services[s].getName());
		    		    }
                    }
					Trace.out("ServiceName = " + serviceNames[s]);
					Trace.out("backupService = " + backupService);
					Trace.out("taf = " + taf);
					try
					{	
						
						if(dbCluAlias != null)
						{
							if (!ServiceAlias.exists(m_netConfig, aliasName)) 
							{
								status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceNames[s], backupService, taf, bDedicated); 
								Trace.out("1. createHAServices: service="+ aliasName +" status="+ status[i]);
							} // if
	    					if (ha_services[s].getTAF() == 30)
	    					{	    					
		    				    // Add the Entry for Backup Service Name...
				    		    aliasName = backupService;
				    		    String serviceName;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	serviceName = HAService.getBackupServiceName(serviceNames[s]);  
		                        }
		                        else
		                        {
		                        	serviceName = HAService.getBackupServiceName(ha_services[s].getName());			    		    
		    		            }
				    		    String myBackupService;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	myBackupService = appendDefaultDomain(ha_services[s].getName());
		                        }
		                        else
		                        {
		                        	myBackupService = ha_services[s].getName();
		    		            }
				    			taf = "basic".toUpperCase();
							    Trace.out("Alias Name = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    		    services.addElement(backupService);							
							    if (!ServiceAlias.exists(m_netConfig, aliasName)) 
							    {
							        status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceName, myBackupService, taf, bDedicated);
							        Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    } // if
	    					} // if
						}
						else
						{
							String nodeName = null;
							try
							{
	                            nodeName = m_clustdbUtils != null ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
							} // try
							catch (VirtualIPException vipe1)
							{
    	                        Trace.out(vipe1);
    	                        nodeName = null;
							} // catch
							
        		        	// Check if Alias already Exists
    			    		if (!ServiceAlias.exists(m_netConfig, aliasName)) 
    					    {
    						    status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceNames[s], backupService, taf, bDedicated);
    						    Trace.out("2. createHAServices: service="+ aliasName +" status="+ status[i]);
    					    } // if
    					    else
    					    {
    					        if(ha_services[s].getDomain() == null)
    					        {
	    					        status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
    					        } // if
    					        else
    					        {
    					    		status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);					                
    					        } // else
    					        Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
    					    } // else
    					    
    					    if (ha_services[s].getTAF() == 30)
    					    {	    					
		    				    // Add the Entry for Backup Service Name...
				   		       	aliasName = backupService;
				   		       	String serviceName;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	serviceName = HAService.getBackupServiceName(serviceNames[s]);  
		                        }
		                        else
		                        {
		                        	serviceName = HAService.getBackupServiceName(ha_services[s].getName());			    		    
		    		            }
				    		    String myBackupService;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	myBackupService = appendDefaultDomain(ha_services[s].getName());
		                        }
		                        else
		                        {
		                        	myBackupService = ha_services[s].getName();
		    		            }
				    			taf = "basic".toUpperCase();
							    Trace.out("AliasName = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    			services.addElement(backupService);
							    if (!ServiceAlias.exists(m_netConfig, aliasName) ) 
							    {
							        status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceName, myBackupService, taf, bDedicated);
							        Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    }
							    else
							    {
				    
								    if(ha_services[s].getDomain() == null)
							        {
						                status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
				    				}
							        else
				    				{
				    				   status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);							
				    				}
							        Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
							    } // if else
							}
						}	
					} // try
					catch(NetAPIException netApiEx)
					{
						Trace.out(netApiEx);
						status[i] = false;
					} // catch					
				} // for s
				// Released after all services for this node are processed.
				deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
			} // for i
			
		    // Duplicate node names would otherwise receive the same copy twice.
		    String[] nodes = OsUtilsBase.getUniqueElements(m_opsNodeList);
		    String[] copyServiceNames = new String[services.size()];
		    services.copyInto(copyServiceNames);
		    for (int i = 0; i < nodes.length; i ++)
		    {
				if(localNode == null || !localNode.equalsIgnoreCase(nodes[i])) // do not copy local file
				{
					// Pushes every collected primary and backup name, with an empty alias list,
					// from the local tnsnames.ora to the node.
					status[i] = copyNetServiceEntries(copyServiceNames, new String[0], nodes[i], false);
					Trace.out("node:"+ nodes[i] + " status=" + status[i]);
				}
		    }
		}
		
		// As above, one successful node is enough for a true result.
		for(int i = 0; i < status.length; i ++)
		{
			if(status[i])
				return true;
		} //for
		
		return false;
	} // createHAServices

} // class NetworkUtilsOPS

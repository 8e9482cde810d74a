package oracle.sysman.assistants.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Cluster variant of NetworkUtils that edits a node's network files through a local working copy
 * named after the node, such as "listener.ora_node1" for node "node1".
 */
public class NetworkUtilsOPS extends NetworkUtils
{
    private OsUtils             m_osUtils;
    private OsUtilsOPS          m_osUtilsOPS;
    /**
     * When true, node files are read and written with local copies instead of transfers to and
     * from the node.
     */
    private boolean             m_bShared;
    private ClusterDatabaseUtils m_clustdbUtils;

    /**
     * This method gets all the listener names on the specified node.
     *
     * @param      listeners[]      listener names that may exist on the node
     * @param      node             The node name for which all the listeners
     *                              need to be returned
     *
     * @return     Returns the listener names on the specified node.
     */
    private String [] getListenerNames(String [] listeners, String node)
    {
        Vector names = new Vector();

        Trace.out("Listeners from parent class="+listeners);

        // A null list yields an empty array before any cluster lookup is made.
        if (listeners == null) {
            return new String[0];
        }

        Trace.out("Listeners length="+listeners.length);

        String nodeVip = null;
        try {
            nodeVip = (m_clustdbUtils != null)
                ? m_clustdbUtils.getVipName(node)
                : null;
        } catch (VirtualIPException ve1) {
            Trace.out(ve1);
            nodeVip = null;
        }

        ClusterInfo curClusterInfo = null;
        try {
            curClusterInfo = (m_clustdbUtils != null)
               ? new ClusterInfo(m_clustdbUtils.getClusterUtils().getCRSHome(), new Version())
               : null;
        } catch(ClusterInfoException ce) {
          Trace.out(ce);
        } catch(UtilException ex) {
          Trace.out(ex);
        }

        String lsnrVip = null;
        for (int i = 0; i < listeners.length; i++)
        {
            // The address is looked up against the node VIP when one is known, otherwise against
            // the node name.
            AddressConfig address = getOneLocalListenerProtocolAddress(listeners[i], (nodeVip != null) ? nodeVip : node);

            // Only TCP addresses are compared; listeners whose local address is not TCP are never
            // returned.
            if(address != null && address.prot.equalsIgnoreCase("TCP"))
            {
                String host = address.getProtocolParam("HOST");

                // A listener is kept when its host equals the node VIP, maps to the same VIP,
                // equals the node name, or resolves to the node's IP, tried in that order; each
                // continue stops a listener from being added twice.
                if(nodeVip != null)
                {
                    if(host.equalsIgnoreCase(nodeVip))
                    {
                        Trace.out("host: "+host+" nodeVip: "+nodeVip);
                        Trace.out("adding listeners["+i+"]="+listeners[i]);
                        names.addElement(listeners[i]);
                        continue;
                    }
                    else
                    {
                      try
                      {
                          // The listener's host is mapped to its own VIP so that a listener bound
                          // to another name of the same VIP is still counted.
                          lsnrVip = (m_clustdbUtils != null)
                              ? m_clustdbUtils.getVipName(host)
                              : null;
                      }
                      catch(VirtualIPException ve)
                      {
                          Trace.out(ve);
                          lsnrVip = null;
                      }
                      if(lsnrVip != null && lsnrVip.equalsIgnoreCase(nodeVip))
                      {
                         Trace.out("hostVip: "+lsnrVip+" nodeVip: "+nodeVip);
                         Trace.out("adding listeners["+i+"]="+listeners[i]);
                         names.addElement(listeners[i]);
                         continue;
                      }
                    }
                }
                if(host.equalsIgnoreCase(node))
                {
                    Trace.out("host: "+host+" node: "+node);
                    Trace.out("adding listeners["+i+"]="+listeners[i]);
                    names.addElement(listeners[i]);
                }
                else
                {
                  try
                  {
                    // Without cluster info the node name is resolved directly as the host name.
                    String nodeHostName = (curClusterInfo != null)
                          ? curClusterInfo.getHostName(node)
                          : node;

                    Trace.out("node: "+node+" ==> hostname:"+nodeHostName);
                    String nodeIPAddr = InetAddress.getByName(nodeHostName).getHostAddress();
                    Trace.out("node: "+node+" ==> node ip address:"+nodeIPAddr);

                    InetAddress iHostIPAddr = InetAddress.getByName(host);
                    String hostIPAddr = iHostIPAddr.getHostAddress();
                    Trace.out("host: "+host+" ==> host ip address:"+hostIPAddr);
                    // getHostAddress gives one address per name, so a host with several addresses
                    // matches only through its first.
                    if(hostIPAddr.equalsIgnoreCase(nodeIPAddr)) {
                       Trace.out("node IP: "+nodeIPAddr+" = host IP:"+hostIPAddr);
                       Trace.out("adding listeners["+i+"]="+listeners[i]);
                       names.addElement(listeners[i]);
                    }
                  }
                  catch(ClusterInfoException ce) {
                    Trace.out(ce);
                  }
                  catch (UnknownHostException uhe) {
                    Trace.out(uhe);
                  }
                }
            }
        }

        String [] listenerNames;
        // An empty result is a zero-length array, never null.
        if (names.size() == 0)
        {
            listenerNames = new String[0];
        }
        else
        {
            listenerNames = new String[names.size()];
            names.copyInto(listenerNames);
        }
        return listenerNames;
    }

    /**
     * This method deletes a list of listener entries from the tnsnames.ora
     * on the specified node.
     *
     * @param      listenerAliases[]      listener aliases that need to be deleted
     * @param      node                   The node name for which all the tnsnames
     *                                    entries need to be deleted
     *
     * @return     Status of the deletion of the tns entry in tnsnames.ora
     */
    private boolean deleteListenerEntries(String [] listenerAliases, String node)
      throws NetAPIException
    {
        // Cluster info failures are traced only; the node name is then resolved directly.
        ClusterInfo curClusterInfo = null;

        try {
            curClusterInfo = (m_clustdbUtils != null)
                           ? new ClusterInfo( m_clustdbUtils.getClusterUtils().getCRSHome(), new Version() )
                           : null;
        } catch(ClusterInfoException ce) {
            Trace.out(ce);
            curClusterInfo = null;
        } catch(UtilException e) {
            Trace.out(e);
            curClusterInfo = null;
        }

        // Maps each alias to the vector of address strings it holds.
        Hashtable aliasHT = getTNSListenersEnum(listenerAliases);
        Enumeration enumeration = aliasHT.keys();
        while(enumeration.hasMoreElements())
        {
            String aliasName = (String)enumeration.nextElement();
            Trace.out("aliasName="+aliasName);
            Vector addrVector = (Vector)aliasHT.get(aliasName);
            Trace.out("aliasValue: addrVector="+addrVector.toString());
            AddressConfig addrConfig = null;
            for (int i=0; i<addrVector.size(); i++) {
               Trace.out("addrVector("+i+")="+addrVector.elementAt(i));
               try {
                 addrConfig = new AddressConfig(addrVector.elementAt(i).toString(), null);
               } catch(SOExceptionConfig ce) {
                 Trace.out(ce);
               }
               if (addrConfig != null) {
                   String prot = addrConfig.prot;
                   Trace.out("prot="+prot);
                   String host = addrConfig.getProtocolParam("HOST");
                   Trace.out("host="+host+" node="+node);
                   if(node.equalsIgnoreCase(host)) {
                         // An alias is deleted when any one of its addresses is on the node; a
                         // later matching address of the same alias calls the delete again.
                         super.deleteTNSEntry(aliasName);
                   } else {
                     try {
                        String nodeHostName = (curClusterInfo != null)
                              ? curClusterInfo.getHostName(node)
                              : node;
    
                        Trace.out("node: "+node+" ==> hostname:"+nodeHostName);
                        String nodeIPAddr = InetAddress.getByName(nodeHostName).getHostAddress();
                        Trace.out("node: "+node+" ==> node ip address:"+nodeIPAddr);
    
                        InetAddress iHostIPAddr = InetAddress.getByName(host);
                        String hostIPAddr = iHostIPAddr.getHostAddress();
                        Trace.out("host: "+host+" ==> host ip address:"+hostIPAddr);
                        if(hostIPAddr.equalsIgnoreCase(nodeIPAddr)) {
                           Trace.out("node IP: "+nodeIPAddr+" = host IP:"+hostIPAddr);
                           super.deleteTNSEntry(aliasName);
                        }
                     }
                     catch(ClusterInfoException ce) {
                       Trace.out(ce);
                     }
                     catch (UnknownHostException uhe) {
                       Trace.out(uhe);
                     }
                   }
               }
            }
        }
        // Returns true whenever the loop completes; lookup and parse failures are only traced.
        return true;
    }

    public boolean createHAListeners(String [] listeners, String node, String netLocIPAddr,
                                   String [] vips)
      throws NetAPIException
    {
      // Without a port, 1521 is used.
      return createHAListeners(listeners, node, netLocIPAddr, vips, "1521");
    }

    public boolean createHAListeners(String [] listeners, String node, String [] vips)
      throws NetAPIException
    {
      // Without a load balancing VIP, existing addresses are matched against the node's own IP.
      return createHAListeners(listeners, node, null, vips);
    }

    /**
     * Creates RAC guard-II listeners for the listener locally and copy it to the RAC node
     * @param listeners   String [] array of original listener names
     * @param node        String the corresponding RAC node name
     * @param vips        String [] array of vip names
     * @param  port       String that specifies the port number
     * @return             whether or not creating HA listeners is successful or not
     * @throws NetAPIException
     */
    public boolean createHAListeners(String [] listeners, String node, String netLoadBalRACVIP, String [] vips,
                                   String port)
      throws NetAPIException
    {
            Trace.out("Create a new Listener for RAC Guard II");
            // These checks run before the listener file is copied, so a false result leaves no
            // working file behind.
            if (node == null || node.trim().equals(""))
             return false;
            if (vips == null || vips.length == 0)
             return false;

            String originalFile = null;


            /*
                We need to do the following
                1. get the Listener File that is getting used
                2. Copy the listener file from RAC node to local node
                3. Set the Listener file to the local file
                4. Make the necessary modifications to the listener file locally
                5. Copy the listener file to the RAC node from the local node
                6. Set the original listener file name to be used
                7. Delete the local listener file
             */

            // Step -1: file index 3 is the listener file
            originalFile = m_netConfig.getFilename(3);

            Trace.out("Listener File getting updated = "+originalFile);

            // Step -2:
            String tmpFile = originalFile.trim()+"_"+node;

            Trace.out("Listener working file = "+tmpFile);

            // When m_bShared is true the file is reachable locally and a plain copy is used;
            // otherwise it is fetched from the node.
            if (m_bShared) {
                m_osUtils.copyFile(originalFile,tmpFile);
            } else {
                m_osUtilsOPS.copyFileFromNode(node,originalFile,tmpFile);
            }

            // Step -3:
            m_netConfig.setFilename(3, tmpFile);

            Trace.out("Listener file is copied to the local node");

            // Step -4:
            Listener haListener = null;

            boolean bStatus = true;
            // With no existing listeners, one listener is built from all VIPs plus an IPC
            // endpoint; its name comes from getHAListenerEntryName only in the RAC HA case.
            if (listeners == null || listeners.length == 0) {
              try {
                Vector endPoints = this.constructNewHAEndPoints(vips, port);
                String haLsnrName = null;
                if (m_clustdbUtils.isRACHA()) {
                    haLsnrName = this.getHAListenerEntryName("LISTENER");
                } else {
                    haLsnrName = "LISTENER";
                }
                haListener = new Listener(m_netConfig, haLsnrName);

                Trace.out("Setting end points to the listener");
                haListener.setEndpoints(endPoints);
                
                // Saving writes into the working copy, because file index 3 now names tmpFile.
                haListener.save(m_netConfig, true);
                
                Trace.out(haListener + " is created");
              }
              catch(oracle.net.config.ListenerException le) {
                // On failure the listener file index is pointed back at the original and the
                // working copy is removed, so the node's file stays unchanged; the cause is
                // rethrown as NetAPIException with only its message.
                m_netConfig.setFilename(3, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(le.getMessage());
              }
              catch(NetAPIException ne) {
                m_netConfig.setFilename(3, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(ne.getMessage());
              }
            }
            else {
              String haListenerName = null;
              Vector lsnrAddrs = null;
              Vector endPoints = null;
              try {
                // Each existing listener gets its own HA listener, and a listener whose addresses
                // give no endpoints is skipped without error.
                for (int i = 0; i < listeners.length; i++) {
                  haListenerName = this.getHAListenerEntryName(listeners[i]);

                  endPoints = generateHAEndPoints(this.enumerateListenerAddresses(listeners[i]), node, netLoadBalRACVIP, vips, port);

                  if (endPoints != null && endPoints.size() != 0) {
                    haListener = new Listener(m_netConfig, haListenerName);

                    Trace.out("Setting end points to the listener");
                    haListener.setEndpoints(endPoints);
                    
                    haListener.save(m_netConfig, true);
                    
                    Trace.out(haListenerName + " is created");
                  }
                }
              }
              catch(oracle.net.config.ListenerException le) {
                m_netConfig.setFilename(3, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(le.getMessage());
              }
              catch(NetAPIException ne) {
                m_netConfig.setFilename(3, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(ne.getMessage());
              }
            }
	    // Step -5:
            	if (m_bShared) {
        	        // The working copy is written back only after every HA listener has been saved
        	        // into it, so the node's file is replaced once.
        	        m_osUtils.copyFile(tmpFile,originalFile);
	        } else {
        	        m_osUtilsOPS.copyFileToNode(node,tmpFile,originalFile);
	        }

		Trace.out("Listener file copied back to the original file");

		// Step -6:
        	m_netConfig.setFilename(3, originalFile);

	        // Step -7:
      		m_osUtils.deleteFile(tmpFile);
        	// Returns true only after a full round trip; an empty node or an empty VIP list
        	// returns false before any file is touched.
        	return true;
    }

    /**
     * Construct the end points for creating the HA listener.
     * @param vips          String [] Array of virtual host names.
     * @param  port         String that specifies the port number.
     * @return              The end points vector.
     * @throws NetAPIException
     */
    private Vector constructNewHAEndPoints(String [] vips, String port)
      throws NetAPIException
    {
      // Without an IPC key, EXTPROC is used.
      return constructNewHAEndPoints(vips, port, "EXTPROC");
    }

    private Vector constructNewHAEndPoints(String [] vips, String port, String ipcKey)
      throws NetAPIException
    {
        Trace.out("Constructiong new listener end point");
        DescriptionListConfig descListConfig = null;
        DescriptionConfig descConfig = null;
        AddressListConfig addrListConfig = null;
        AddressConfig addrConfig = null;
        String netAddrString = null;
        Vector newAddrEndPoint = null;

        try
        {
            descConfig = new DescriptionConfig();

            // vips must not be null; null entries are skipped.
            for(int i=0; i<vips.length; i++)
            {
              if (vips[i] != null)
                {
                  // For vips {"v1"} and port "1521" this gives "(ADDRESS = (PROTOCOL = TCP)(HOST =
                  // v1)(PORT = 1521)(IP=FIRST))", and each address gets its own address list
                  // inside one description.
                  netAddrString =
                      "(ADDRESS = " + "(PROTOCOL = TCP)" + "(HOST = " +
                      vips[i] + ")" + "(PORT = " + port + ")" + "(IP=FIRST))";
                  
                  Trace.out("netAddrString = " + netAddrString);
                  
                  addrConfig = new AddressConfig(netAddrString, null);
                  
                  addrListConfig = new AddressListConfig();
                  
                  addrListConfig.addChild(addrConfig);

                  descConfig.addChild(addrListConfig);
                }
            }
            // The IPC address is always added last, even when every VIP entry was null.
            netAddrString = "(ADDRESS = (PROTOCOL=IPC)(KEY="+ipcKey+"))";

            Trace.out("netAddrString = " + netAddrString);

            addrConfig = new AddressConfig(netAddrString, null);

            addrListConfig = new AddressListConfig();

            addrListConfig.addChild(addrConfig);

            descConfig.addChild(addrListConfig);

            descListConfig = new DescriptionListConfig() ;

            descListConfig.addChild(descConfig);

            // The result always holds exactly one DescriptionListConfig, which the cast below
            // relies on.
            newAddrEndPoint = new Vector(1);

            newAddrEndPoint.addElement(descListConfig);
        }
        catch(SOExceptionConfig se) {
            Trace.out("Error creating new Address Configurations");
            throw new NetAPIException(se.getMessage());
        }
        Trace.out("Schema: "+((SchemaObjectConfig)newAddrEndPoint.elementAt(0)).toString());
        return newAddrEndPoint;

    }
    /**
     * Create the end points for the high availablity listener from the
     * non-high availability listener
     * @param addresses     Vector of the addresses of the existing listener
     * @param node          String Node Name
     * @param vips          String [] Array of Virtual Host name
     *
     * @return    High Availabilty Endpoint(s)
     */

    private Vector generateHAEndPoints(Vector addresses, String node, String netLoadBalRACVIP, String [] vips, String port)
      throws NetAPIException
    {

        Trace.out("Generating new ADDRESS from existing listener ADDRESS");

        // Get the IP Address of the node name
        String hostName = null;
        String hostIPAddress = null;

        ClusterInfo curClusterInfo = null;

        try {
            curClusterInfo = (m_clustdbUtils != null)
    	                  ? new ClusterInfo( m_clustdbUtils.getClusterUtils().getCRSHome(), new Version() )
                          : null;
        } catch(ClusterInfoException ce) {
            Trace.out(ce);
            curClusterInfo = null;
        } catch(UtilException e) {
            Trace.out(e);
            curClusterInfo = null;
        }


        try
        {
            // When cluster info could not be built, hostName stays null, and
            // InetAddress.getByName(null) resolves to the loopback address, so only loopback
            // listener addresses would then match.
            if (curClusterInfo != null) {
                hostName = curClusterInfo.getHostName(node);
            }
            InetAddress iHostIPAddress = InetAddress.getByName(hostName);
            hostIPAddress = iHostIPAddress.getHostAddress();
        }
        catch(ClusterInfoException ce)
        {
            Trace.out("Error in getting the hostname for node:"+node);
            throw new NetAPIException(ce.getMessage());
        }
        catch(UnknownHostException uhe)
        {
            Trace.out("Error in getting the IP Address for node="+node);
            throw new NetAPIException(uhe.getMessage());
        }

        Trace.out("Node: "+node+" & node IP = "+hostIPAddress);

        // A given load balancing VIP replaces the node IP as the value that existing listener
        // addresses must match.
        if (netLoadBalRACVIP != null)
          {
            /*
                    If netLoadBalRACVIP is provided, the existing listener
                    addresses are matched against it rather than against
                    the IP address of the node
                 */
            hostIPAddress = netLoadBalRACVIP;

            Trace.out("Listener.ora will have HOST="+hostIPAddress);
          }

        AddressConfig addrConfig = null;
        Vector newAddresses = new Vector(addresses.size());
        for (int i = 0; i < addresses.size(); i++)
        {
            Trace.out("Checking the address = "+addresses.elementAt(i));
            addrConfig = (AddressConfig) addresses.elementAt(i);
            Trace.out("addrConfig="+addrConfig.toString());

            String protocol = addrConfig.prot;
            Trace.out("protocol = "+protocol);


            // IPC addresses and addresses without a HOST are dropped; only those resolving to the
            // node's IP are rewritten.
            if (!protocol.equals("IPC"))
            {
                String host = addrConfig.getProtocolParam("HOST");
                Trace.out("Host = "+host);
                if (host != null)
                {
                    // Get the IP Address of this Net Host Address
                    String netHostIPAddress = null;
                    try
                    {
                        netHostIPAddress = InetAddress.getByName(host).getHostAddress();
                    }
                    catch (UnknownHostException uhe)
                    {
                        Trace.out("Error getting the IP Address for host:"+host);
                        throw new NetAPIException(uhe.getMessage());
                    }

                    Trace.out("Net Host = "+host+" & IP Address = "+netHostIPAddress);

                    // Both sides are compared as trimmed text, so a netLoadBalRACVIP given as a
                    // host name never matches a resolved IP; it has to be in the same dotted form
                    // that getHostAddress returns.
                    if (netHostIPAddress.trim().equals(hostIPAddress.trim()))
                    {
                        // HostIP Matches with this NetHost IP
                        // Replace this Net Host as a Virtual Host

                        // For now 1. replace the string of NetHost with this vip in the address
                        //         2. Create New address with this
                        //         3. Add this address string to this address Vector
                        String address = addrConfig.toString();

                        // Only the first occurrence of the host text is replaced, and it is
                        // replaced with the last VIP; for example
                        // "(ADDRESS=(PROTOCOL=TCP)(HOST=node1)(PORT=1521))" with vips {"v1","v2"}
                        // becomes "...(HOST=v2)...".
                        int index = address.indexOf(host);

                        StringBuffer sbAddr = new StringBuffer(address.substring(0, index));
                        sbAddr.append(vips[vips.length-1]);
                        sbAddr.append(address.substring((index+host.length())));
                        String newAddr = sbAddr.toString();

                        Trace.out("new address = " +sbAddr.toString());
                        // Now create the new address config and add this to the newAddresses
                        try
                        {
                            AddressConfig vipAddrConfig = new AddressConfig(newAddr, null);
                            newAddresses.addElement(vipAddrConfig);
                        }
                        catch(SOExceptionConfig se)
                        {
                            // An address that fails to parse after rewriting is dropped with a
                            // trace only.
                            Trace.out("Error adding addr: "+newAddr);
                            Trace.out(se);
                        }
                    }
                }
            }
        }

        // We have all new Addresses for the high availability listener
        // We now need to Create Descrption Config for these addresses
        Trace.out("Creating end points");
        DescriptionListConfig descListConfig = null;
        DescriptionConfig descConfig = null;
        Vector newHAEndPoints = null;

        try
        {
            // Every VIP except the last becomes a plain TCP address on the given port, and the
            // last VIP is used only for the rewrites above; with a single VIP this loop adds
            // nothing.
            for (int i = 0; i < vips.length-1; i++)
            {
                String cluaAddr = "(ADDRESS = " +
                                     "(PROTOCOL = TCP)" +
                                     "(HOST = " + vips[i] + ")" +
                                     "(PORT = " + port + "))";

                AddressConfig dbCluaConfig = new AddressConfig(cluaAddr, null);
                AddressListConfig addrListConfig = new AddressListConfig();
                addrListConfig.addChild(dbCluaConfig);
                // The description is created lazily so that nothing added leads to a null result.
                if (descConfig == null)
                    descConfig = new DescriptionConfig();
                descConfig.addChild(addrListConfig);
            }

            // Now add this newHAEndPoints and create the endpoint for the new
            // High availability listener
            if (newAddresses.size() != 0) {
                for (int i = 0; i < newAddresses.size(); i++)
                {
                    AddressConfig haAddrConfig = (AddressConfig) newAddresses.elementAt(i);
                    AddressListConfig addrListConfig = new AddressListConfig();
                    addrListConfig.addChild(haAddrConfig);
                    if (descConfig == null)
                        descConfig = new DescriptionConfig();
                    descConfig.addChild(addrListConfig);
                }
            }

            // Add this description config to the Description List Config
            // [(DESCRIPTION LIST (DESCRIPTION ...)]
            if (descConfig != null)
            {
                descListConfig = new DescriptionListConfig();
                descListConfig.addChild(descConfig);
                newHAEndPoints = new Vector(1);
                newHAEndPoints.addElement(descListConfig);
            }
            // Returns null when there is no leading VIP and no address matched the node; the
            // caller then skips this listener instead of saving an empty one.
            return newHAEndPoints;
        }
        catch(SOExceptionConfig se)
        {
            Trace.out(se);
            throw new NetAPIException(se.getMessage());
        }
    }

    /**
     *  Get the netservice name (tnsnames.ora) value based up on
     *  the input of the netservice name and the node name
     */
    public String getNetServiceNameValue(String node, String netServiceName)
     throws NetAPIException
    {
        // An empty node returns null before any file is copied.
        if (node == null || node.trim().equals(""))
         return null;

        String originalFile = null;


        /*
            We need to do the following
            1. get the netconfig File that is getting used
            2. Copy the netconfig file from RAC node to local node
            3. Set the netconfig file to the local file
            4. Retrive the correct entry for the netServiceName
            5. Set the original netconfig file name to be used
            6. Delete the local netconfig file
        */

        // Step -1: file index 0 is the tnsnames file
        originalFile = m_netConfig.getFilename(0);

        Trace.out("TNSNAMES File getting used = "+originalFile);

        // Step -2:
        String tmpFile = originalFile.trim()+"_"+node;

        Trace.out("TNSNSMES working file = "+tmpFile);

        if (m_bShared) {
            m_osUtils.copyFile(originalFile,tmpFile);
	} else {
            m_osUtilsOPS.copyFileFromNode(node,originalFile,tmpFile);
        }

        // Step -3:
        m_netConfig.setFilename(0, tmpFile);

        // Step -4:
        String aliasValue = null;
        // The finally block restores file index 0 and deletes the working copy whether or not the
        // lookup succeeds.
        try
        {
            // The single-argument lookup reads the working copy, because file index 0 now names
            // tmpFile.
            aliasValue = getNetServiceNameValue( netServiceName);
        }
        catch(NetAPIException ne)
        {
            Trace.out("Error getting net service name value");
            Trace.out(ne);
            throw ne;
        }
        finally {
          // Step -5:
            m_netConfig.setFilename(0, originalFile);

            // Step -6:
            m_osUtils.deleteFile(tmpFile);
        }
        return aliasValue;
    }

    /**
     * Get the local listener address from the specified node
     *
     */
    private String[] getLocalListenerAddresses(String listeners[], String node)
            throws NetAPIException
    {
        // Falls back to the node name when there is no VIP or the lookup fails; listeners must not
        // be null.
        String nodeVip = node;
        int i = 0;
        try
        {
            nodeVip = (m_clustdbUtils != null)
                    ? m_clustdbUtils.getVipName(node)
                    : node;
        }
        catch (VirtualIPException ve1)
            {
              Trace.out(ve1);
              nodeVip = node;
            }
        Trace.out("nodeVip="+ nodeVip);
        Vector addressVector = new Vector();
        for (i = 0; i < listeners.length; i++)
        {
           AddressConfig address = getOneLocalListenerProtocolAddress(listeners[i], nodeVip);
           Trace.out("listener["+i+"]="+listeners[i]+" address="+address);
           if (address != null)
           {
            addressVector.addElement(address.toString());
           }
        }
        // Returns null rather than an empty array when no listener has a local address on the
        // node.
        if (addressVector.size()==0)
           return null;

        String [] addresses = new String[addressVector.size()];
        addressVector.copyInto(addresses);
        return addresses;
    }

}

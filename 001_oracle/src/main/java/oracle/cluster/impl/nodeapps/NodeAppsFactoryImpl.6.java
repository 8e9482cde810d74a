package oracle.cluster.impl.nodeapps;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Resolves listener homes per node and picks listener, SCAN and ONS ports that are free in
 * configuration and, where asked, on the nodes themselves.
 */
public class NodeAppsFactoryImpl {

  /**
   * Create Map in the format of <Oracle Home, nodename> for all the nodes in a cluster
   * in a non cluster, it just returns the local node name and its listener home
   * Under cluster, sequence of nodes are not important.
   *
   * @param lsnr - listener instance
   * @return Map<Oracle Home, Nodes>
   * @throws ListenerException - listener related exception
   **/
  public TreeMap<String, String> getListenerHomeNodesMap(Listener lsnr) throws ListenerException {
    // Keyed by home, so homes come back sorted and each home appears once.
    TreeMap<String, String> treemap = new TreeMap<String, String>();

    boolean isCluster = Cluster.isCluster();

    if (!isCluster) {
      // Implement the feature for non cluster
      String localNodeName;
      try {
        localNodeName = Cluster.getHostName();
      } catch (ClusterException e) {
        throw new ListenerException(
            PrCtMsgID.FAILED_TO_GET_LOCAL_NODE_NAME, e, new Object[0]);
      }
      // Outside a cluster, the map holds a single entry for the local host.
      treemap.put(((ListenerImpl) lsnr).getOracleHome(localNodeName, isCluster), localNodeName);
    } else {
      String[] nodenames;
      try {
        // Implement the feature for cluster
        nodenames = new ClusterUtil().getHUBNodes();
      } catch (ClusterUtilException e) {
        throw new ListenerException(e);
      }
      String tmphome;
      String ohome = lsnr.getOracleHome();
      boolean isCRSHome;
      // "%CRS_HOME%" means the home can differ per node, so it is resolved for each node. Any
      // other value is used unchanged for every node.
      if (ohome.equals("%CRS_HOME%")) {
        isCRSHome = true;
        ohome = "<CRS home>";
      } else {
        isCRSHome = false;
      }
      for (String nodename : nodenames) {
        try {
          if (isCRSHome) {
            tmphome = ((ListenerImpl) lsnr).getOracleHome(nodename, isCluster);
          } else {
            tmphome = ohome;
          }
          Trace.out("For %s, listener home is %s", new Object[]{nodename, tmphome});
        } catch (ListenerException e) {
          Trace.out("Got exception: " + e.getMessage());
          Trace.out("Skip node " + nodename);
          tmphome = null;
        }
        if (tmphome != null) {
          StringBuilder nodes = new StringBuilder(nodename);
          String tmpnode;
          // Several nodes sharing one home are joined with commas, newest node first. Nodes n1 and
          // n2 with the same home end as "n2,n1".
          if ((tmpnode = treemap.get(tmphome)) != null) {
            nodes.append("," + tmpnode);
            treemap.put(tmphome, nodes.toString());
          } else {
            treemap.put(tmphome, nodename);
          }
        }
      }
    } // END IF

    return treemap;
  }

  /**
   * Get the listener home for the local node.
   *
   * @param lsnr - listener instance
   * @return oracle home or crs home
   * @throws ListenerException-listener related exception
   **/
  public String getListenerLocalHome(Listener lsnr) throws ListenerException {
    return ((ListenerImpl) lsnr).getOracleHome(null, Cluster.isCluster());
  }
  
  /**
   * Method to create lsnr to allow listener upgrades 
   * 
   * @param lsnrName
   * @param oldHome
   * @param lsnruser
   * @return listener instance for the upgraded listener
   * @throws AlreadyExistsException
   * @throws ListenerException 
   */
  public Listener upgradeListener(String lsnrName, String oldHome, String lsnruser)
      throws AlreadyExistsException, ListenerException {
    
    try {
      // The upgraded listener is always registered under the CRS home value. oldHome is used only
      // to find and read the old listener.ora.
      String oracleHome = ResourceLiterals.CRS_HOME_VALUE.toString();
      Version version = new Version();
      Config config = new Config(oldHome, 1, null);
      String lsnrOraFilePath = null;
      int netNum = getDefaultNetworkNumber();
      // A TNS_ADMIN value on an existing CRS listener resource overrides the default location. If
      // the listener is not registered yet, the default network/admin path is used.
      try {
        ListenerImpl lsnr = (ListenerImpl) getListener(lsnrName);
        lsnrOraFilePath = ((CRSResourceImpl) lsnr.crsResource()).getEnv("TNS_ADMIN");
      } catch (NotExistsException nee) {
        Trace.out("Listener " + lsnrName + " not found, using default listener.ora path");
      }
      // A blank or all-whitespace TNS_ADMIN is treated the same as an unset one.
      if (lsnrOraFilePath != null && lsnrOraFilePath.trim().length() > 0) {
        lsnrOraFilePath = lsnrOraFilePath + Constants.FILE_SEPARATOR + "listener.ora";
      } else {
        lsnrOraFilePath = Constants.FILE_SEPARATOR + "network" + Constants.FILE_SEPARATOR + "admin"
            + Constants.FILE_SEPARATOR + "listener.ora";
      }
      // The listener.ora path is always appended to oldHome, so a TNS_ADMIN value is read as a
      // directory under the old home. With the default branch and "/" as separator, oldHome
      // "/u01/db" gives "/u01/db/network/admin/listener.ora".
      config.setFilename(3, oldHome + lsnrOraFilePath);
      List<Integer> portList = new ArrayList<Integer>();
      Endpoints ep = null;
      String endpointStr = null;
      ClusterUtil cu = new ClusterUtil();
      // Entries in the old listener.ora are looked up by listener name, "_" and the upper-cased
      // local node name. For example, "LISTENER" on node "node1" becomes "LISTENER_NODE1".
      String lsnrCompleteName = lsnrName + "_" + cu.getLocalNodeName().toUpperCase(); 
      if (oracle.net.config.Listener.exists(config, lsnrCompleteName)) {
        Trace.out("Using listener:" + lsnrName);
        oracle.net.config.Listener lsnr =
            new oracle.net.config.Listener(config, lsnrCompleteName);
        Enumeration<SchemaObjectConfig> endpoints = lsnr.enumEndpoints();
        while (endpoints.hasMoreElements()) {
          portList = parseSchemaConfig(endpoints.nextElement(), portList);
        }
        if (portList.size() > 0) {
          Trace.out("Ports found : " + portList.toString());
          // Builds the protocol name, a ":" and every port followed by "/". Ports 1521 and 1522
          // give "<protocol>:1521/1522/", which createEndpoints below splits on "/".
          endpointStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":";
          for (Integer port : portList) {
            endpointStr = endpointStr + port.toString() + "/";
          }
        } else {
          // The entry exists but has no TCP ports (for example, only IPC addresses), so a free
          // default port is picked as if there were no entry.
          Trace.out("No ports found in the file, using a free default port");
          int freePort = getFreePort(ListenerType.LISTENER);
          endpointStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + Integer.toString(freePort);
        }
      } else {
        int freePort = getFreePort(ListenerType.LISTENER);
        endpointStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + Integer.toString(freePort);
      }
      Trace.out("Creating endpoint with ports:" + endpointStr);
      ep = createEndpoints(endpointStr, "/");
      return createListener(ListenerType.LISTENER, lsnrName, oracleHome, netNum, null, version, ep, true, lsnruser);
    } catch (ConfigException ce) {
      throw new ListenerException(ce);
    } catch (SoftwareModuleException sme) {
      throw new ListenerException(sme);
    } catch (ClusterUtilException cue) {
      throw new ListenerException(cue);
    } catch (CRSException crse) {
      throw new ListenerException (crse);
    } catch (oracle.net.config.ListenerException le) {
      throw new ListenerException (le);
    }
  }

  /**
   * Parse through schema object list and collect the TCP ports.
   */
  private List<Integer> parseSchemaConfig(SchemaObjectConfig schemaObj, List<Integer> portList) {
    // Walks the address tree recursively. By the casts, 0 is a single address, 1 an address list,
    // 2 a description and 3 a description list. Other kinds contribute nothing.
    switch (schemaObj.isA()) {
    case 0:
      AddressConfig addr = (AddressConfig) schemaObj;
      String prtcl = addr.getProtocol().toUpperCase();
      String value = "";
      // Only TCP addresses count. Ports are kept in first-seen order without duplicates, and the
      // same list is filled in place and returned.
      if (Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString().equals(prtcl)) {
        value = addr.getProtocolParam("PORT");
        // A PORT value that is not a decimal integer raises NumberFormatException out of this
        // method.
        Integer valueInt = new Integer(value);
        if (!portList.contains(valueInt)) {
          portList.add(valueInt);
        }
      }
      break;
    case 1:
      List<SchemaObjectConfig> addrList = ((AddressListConfig) schemaObj).children;
      if (!addrList.isEmpty()) {
        for (int i = 0; i < addrList.size(); i++) {
          parseSchemaConfig(addrList.get(i), portList);
        }
      }
      break;
    case 2:
      List<SchemaObjectConfig> descItemList = ((DescriptionConfig) schemaObj).children;
      if (!descItemList.isEmpty()) {
        for (int i = 0; i < descItemList.size(); i++) {
          parseSchemaConfig(descItemList.get(i), portList);
        }
      }
      break;
    case 3:
      List<SchemaObjectConfig> descList = ((DescriptionListConfig) schemaObj).children;
      if (!descList.isEmpty()) {
        for (int i = 0; i < descList.size(); i++) {
          parseSchemaConfig(descList.get(i), portList);
        }
      }
      break;
    }

    return portList;
  }

  /**
   * To get a port number in the given range that is free on all active cluster
   * nodes, or on the local node for single instance HA.
   * 
   * @param startPort
   * @param endPort
   * @return free port number, or -1 if none was found.
   */
  public int getFreePort(int startPort, int endPort) throws ListenerException {
    try {
      ClusterwareInfo clusterInfo = new ClusterwareInfo();
      String crsHome = clusterInfo.getCRSHome(new Version());
      CRSCTLUtil crsctlUtil = new CRSCTLUtil(crsHome);
      String[] clusterNodes;
      // retrieve the nodes on which the port is checked.
      if (crsctlUtil.isSIHA()) {
        // single instance HA.
        String localHost = Utils.getLocalNodeName();
        clusterNodes = new String[] { localHost };
      } else {
        // Probes all active nodes, whereas the five-argument variant probes only hub nodes.
        clusterNodes = new ClusterUtil().getActiveNodes();
      }
      return getFreePort(startPort, endPort, clusterNodes);
    } catch (ClusterUtilException |
             CmdToolUtilException |
             InstallException |
             UnknownHostException ex) {
      throw new ListenerException(ex);
    }
  }

  /**
   * Finds the first port in the given range that is free on all the given nodes.
   *
   * @return an available TCP port number, or -1 if none was found.
   * @throws
   *             ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.PORT_OUT_OF_RANGE - port out of range.</li>
   *             </ul>
   */
  public int getFreePort(int startPort, int endPort, String[] nodeList) throws ListenerException {
    int i = 0, port[] = new int[1];

    try {
      // Zero and negative bounds are rejected. No upper bound is checked here.
      if (startPort <= 0)
        throw new NetworkException(PrCnMsgID.PORT_OUT_OF_RANGE,
                                   startPort);
      if (endPort <= 0)
        throw new NetworkException(PrCnMsgID.PORT_OUT_OF_RANGE,
                                   endPort);

      // The bounds may be given in either order. (1530, 1521) searches 1521 through 1530.
      int minPort = ((endPort >= startPort) ? startPort : endPort);
      int maxPort = ((endPort >= startPort) ? endPort : startPort);
      // Unlike the other range searches, this one returns -1 rather than throwing when no port is
      // free.
      int freePort = -1;
      NodeAppsFactoryImpl naf = getInstance();

      Trace.out("Starting free port search");

      for (i = minPort; i <= maxPort; i++) {
        try {
          // One single-element array is reused for every probe.
          port[0] = i;
          // A CompositeOperationException means the port is busy on at least one node, and the
          // search moves on. Any other SoftwareModuleException ends the whole search as a
          // ListenerException.
          naf.checkPorts(nodeList, port);

          Trace.out("Port " + i + " is free");
          freePort = i;
          break;
        } catch (CompositeOperationException coe) {
          Trace.out("Port " + i + " is not free");
        }
      }

      return freePort;
    } catch (SoftwareModuleException e) {
      throw new ListenerException(e);
    }
  }

  /**
   * Finds a free port for the given listener type.
   * 
   * @param lsnrType
   * @return port
   * @throws ListenerException
   */
  public int getFreePort(ListenerType lsnrType) throws ListenerException {
    return getFreePort(lsnrType, false);
  }

  public int getFreePort(ListenerType lsnrType, int netnum) throws ListenerException {
    return getFreePort(lsnrType, false, netnum);
  }
  
  /**
   * To get a free port number for the given listener type on network 1.
   * 
   * @param inPublicSubnet
   *          in public subnet.
   * @return port available port number.
   * @throws ListenerException
   */
  public int getFreePort(ListenerType lsnrType, boolean inPublicSubnet)
                                                    throws ListenerException {
    // Network 1 is the default when no network number is given.
    return getFreePort(lsnrType, inPublicSubnet, 1);
  }


  /**
   * To get a free port number for the given listener type.
   * 
   * @param inPublicSubnet
   *          in public subnet.
   * @param netnum
   *          network number, used for SCAN listeners.
   * @return port available port number.
   * @throws ListenerException
   */
  public int getFreePort(ListenerType lsnrType, boolean inPublicSubnet, int netnum)
                                                    throws ListenerException {

    assertLsnrType(lsnrType);

    try {
      // true asks for the start of the type's range, false for its end.
      int startPort = getPortRange(lsnrType, true);
      int endPort = getPortRange(lsnrType, false);
      int freePort = -1;
      
      if (lsnrType.equals(ListenerType.LISTENER)) {
        // For the default listener, only search in the HUB nodes.
        Trace.out("Looking for a free default port in hub nodes");
        ClusterUtil cu = new ClusterUtil();
        String[] clusterNodes = cu.getHUBNodes();
        // With no hub nodes, the start of the range is returned without any check.
        freePort = (clusterNodes.length == 0 ? startPort :
                       getFreePort(startPort,  endPort,
                                   true,
                                   true,
                                   true,
                                   clusterNodes));
      } else if (lsnrType.equals(ListenerType.SCAN_LISTENER)) {
        // SCAN ports are searched per network number, against the SCAN VIPs of that network.
        freePort = getFreePort4ScanListener(startPort,
                                            endPort, netnum);
      } else if (lsnrType == ListenerType.ASM_LISTENER) {
        // A development environment always checks against both ASM and default listener ports,
        // whatever the caller passed.
        boolean usePublic = Utils.isDevelopmentEnv() ? true : inPublicSubnet;
        // ASM ports are checked only against configured listeners. No port command is run, and the
        // null node list selects the message without nodes if nothing is free.
        freePort = getFreePort(startPort,
                               endPort,
                               usePublic,
                               false,
                               true,
                               null);
      } else {
        // Other listener types get the start of their range with no check at all.
        freePort = startPort;
      }
    
      return freePort;
    } catch (ClusterUtilException cue) {
      throw new ListenerException(cue);
    }
  }

  /**
   * Finds a port number in the given range that is free on the hub nodes, or on
   * the local node for single instance HA.
   *
   * @param startPort
   * @param endPort
   * @param inPublicSubnet
   * @param usePortAvalCmd
   * @param useLsnrConfiguration
   * @return an available TCP port number.
   * @throws
   *             ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER - no
   *             available default port found in the cluster nodes.</li>
   *             </ul>
   */
  public int getFreePort(int startPort,
                         int endPort,
                         boolean inPublicSubnet,
                         boolean usePortAvalCmd,
                         boolean useLsnrConfiguration) throws ListenerException {

    try {
      assertPort(startPort);
      assertPort(endPort);

      ClusterwareInfo clusterInfo = new ClusterwareInfo();
      String crsHome = clusterInfo.getCRSHome(new Version());
      CRSCTLUtil crsctlUtil = new CRSCTLUtil(crsHome);
      String[] clusterNodes;
      // retrieve the nodes on which the port is checked.
      if (crsctlUtil.isSIHA()) {
        // single instance HA.
        String localHost = Utils.getLocalNodeName();
        clusterNodes = new String[] { localHost };
      } else {
        clusterNodes = new ClusterUtil().getHUBNodes();
      }
      return getFreePort(startPort,
                         endPort,
                         inPublicSubnet,
                         usePortAvalCmd,
                         useLsnrConfiguration,
                         clusterNodes);
    } catch (SoftwareModuleException e) {
      Trace.out("SOFTWAREMODULEEXCEPTION: " + e.getMessage());
      throw new ListenerException(e);
    } catch (ClusterUtilException |
           CmdToolUtilException |
           InstallException |
           UnknownHostException ex) {
      throw new ListenerException(ex);
    }

  }

  /**
   * Check whether the TCP ports embedded in an Endpoint are used by another
   * listener.
   * @param endpoint The endpoint to check
   * @return <boolean> false if all the ports are free, true if at least one is used.
   */
  public boolean isPortInUse(Endpoints endpoint) throws ListenerException {
     boolean portInUse = false;

     for (int port: endpoint.getTCPPortArr()) {
          // "|=" does not short-circuit, so every port is validated and traced even after one is
          // found configured. An endpoint with no TCP ports gives false.
          portInUse |= isPortInUse(port, false);   
     }

     return portInUse;
  }

  /**
   * Finds a port number in the given range that is not configured for other
   * listeners and, if asked, not in use on the given nodes.
   *
   * @param startPort
   * @param endPort
   * @param inPublicSubnet
   * @param usePortAvalCmd
   * @param useLsnrConfiguration
   * @param nodeList
   * @return an available TCP port number.
   * @throws
   *             ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER - no
   *             available default port found in the given nodes.</li>
   *             </ul>
   */
  private int getFreePort(int startPort,
                          int endPort,
                          boolean inPublicSubnet,
                          boolean usePortAvalCmd,
                          boolean useLsnrConfiguration,
                          String[] nodeList) throws ListenerException {

    assertPort(startPort);
    assertPort(endPort);

    List<Integer> portList = null;
    int i;
    int freePort = -1;

    if (useLsnrConfiguration) {
      Trace.out("About to query configured listeners, public subnet: "+inPublicSubnet);

      if (inPublicSubnet) {
        portList = getASMMgmtNodeLsnrPorts(null);
      } else {
        portList = getASMMgmtLsnrPorts(null);
      }
    }

    // startPort greater than endPort runs no iterations and ends in the exception below.
    for (i = startPort; i <= endPort; i++) {

      boolean isCfgPortFree = true;
      boolean isCmdPortFree = true;

      // portList is null when configured listeners are not consulted, and then every port passes
      // this test.
      if (useLsnrConfiguration && portList != null) {
        Trace.out ("Checking port %d against configured listeners.", i);
        isCfgPortFree = !portList.contains(new Integer(i));
        Trace.out ("Is port %d not configured for other listener resource: %s",
                   i, isCfgPortFree);
      }

      // A null node list uses the single-argument helper. Otherwise the port must be free on every
      // listed node.
      if (usePortAvalCmd) {
        Trace.out ("Checking port %d using port available command.", i);
        try {
          if ( nodeList == null ) {
            checkPortHelper ( new int[]{i} );
          } else {
            checkPortHelper ( new int[]{i}, nodeList );
          }
        } catch (CompositeOperationException ce) {
          isCmdPortFree = false;
        }
        Trace.out ("Is port %d not being used by any other process %s", i,
                   isCmdPortFree);
      }

      if (isCfgPortFree && isCmdPortFree) {
        freePort = i;
        break;
      }
    }

    if (freePort == -1) {
      Trace.out ("No free port in the range [" + startPort + "," + endPort +"] was found.");
      if ( nodeList == null ) {
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort));
      } else {
        // Drops the brackets from the node list. ["n1", "n2"] becomes "n1, n2" in the message.
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort),
                                    Arrays.toString(nodeList).replaceAll("\\[|\\]", ""));
      }
    }

    return freePort;
  }

  /**
   * Finds an ONS port number in the given range that is not configured for ONS
   * and, if asked, not in use on the given nodes.
   *
   * @param startPort start port range
   * @param endPort end of port range
   * @param usePortAvalCmd use port availability command
   * @param useONSConfiguration use existing port configurations
   * @param nodeList Cluster node ring
   * @return available port number
   * @throws ListenerException ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER - no
   *             available default port found in the given nodes.</li>
   *             </ul>
   */
  private int getFreePort4ONS(int startPort,
                          int endPort,
                          boolean usePortAvalCmd,
                          boolean useONSConfiguration,
                          String[] nodeList) throws ListenerException {

    assertPort(startPort);
    assertPort(endPort);

    Set<Integer> portList = null;
    int i;
    int freePort = -1;

    // Uses the ports already taken by ONS configuration, kept as a set.
    if (useONSConfiguration) {
      portList = getONSConfiguredPorts();
    }
    for (i = startPort; i <= endPort; i++) {
      boolean isCfgPortFree = true;
      boolean isCmdPortFree = true;
      if (useONSConfiguration && portList != null) {
        Trace.out ("Checking port %d against configured listeners.", i);
        isCfgPortFree = !portList.contains(new Integer(i));
        Trace.out ("Is port %d not configured for other listener resource: %s",
                   i, isCfgPortFree);
      }
      if (usePortAvalCmd) {
        Trace.out ("Checking port %d using port available command.", i);
        try {
          if ( nodeList == null ) {
            checkPortHelper ( new int[]{i} );
          } else {
            checkPortHelper ( new int[]{i}, nodeList );
          }
        } catch (CompositeOperationException ce) {
          isCmdPortFree = false;
        }
        Trace.out ("Is port %d not being used by any other process %s", i,
                   isCmdPortFree);
      }
      if (isCfgPortFree && isCmdPortFree) {
        freePort = i;
        break;
      }
    }
    if (freePort == -1) {
      Trace.out ("No free port in the range [" + startPort + "," + endPort +"] was found.");
      if ( nodeList == null ) {
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort));
      } else {
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort),
                                    Arrays.toString(nodeList).replaceAll("\\[|\\]", ""));
      }
    }
    return freePort;
  }

  /**
   * Finds a port number for a SCAN listener that is not configured for other
   * SCAN listeners and not in use on the SCAN VIP addresses.
   * 
   * @param startPort start port range
   * @param endPort end of port range
   * @param netnum network number
   * @return available port number
   * @throws ListenerException ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             </ul>
   */
  public int getFreePort4ScanListener(int startPort,
                                      int endPort,
                                      int netnum) throws ListenerException {

    assertPort(startPort);
    assertPort(endPort);

    List<Integer> portList = null;
    int i;
    int freePort = -1;

    Trace.out("About to query configured SCAN Listeners");

    portList = getScanLsnrPorts(netnum);

    // Ports are probed on the SCAN VIP host addresses of this network, not on node names.
    List<InetAddress> inetList = getScanVipAddresses(netnum);

    String[] inetArr = new String[inetList.size()];
   
    for (int j = 0; j < inetList.size(); j++) {
        inetArr[j] = inetList.get(j).getHostAddress();
    }

    for (i = startPort; i <= endPort; i++) {

        boolean isCfgPortFree = true;
        boolean isCmdPortFree = true;

         // A null list of configured SCAN ports means every port passes the configuration test.
         if (portList != null) {

            Trace.out ("Checking port %d against configured listeners.", i);
            isCfgPortFree = !portList.contains(new Integer(i));
            Trace.out ("Is port %d not configured for other listener resource: %s",
                       i, isCfgPortFree);
         }

         // The port command is run only for ports no SCAN listener is configured with, so
         // configured ports cost no probe.
         if (isCfgPortFree) {

            Trace.out ("Checking port %d using port available command.", i);

            try {
                checkPortHelper ( new int[]{i}, inetArr);
            } catch (CompositeOperationException ce) {
                isCmdPortFree = false;
            }
                
            Trace.out ("Is port %d not being used by any other process %s", i,
                   isCmdPortFree);

            if (isCfgPortFree && isCmdPortFree) {
                freePort = i;
                break;
            }
        }

    }

    if (freePort == -1) {
        Trace.out ("No free port in the range [" + startPort + "," + endPort +"] was found.");
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort));
    }

    return freePort;
  }

  /**
   * Verifies whether a port number is configured for other listeners.
   * 
   * @param inPublicSubnet
   *          also check the ports of the default listeners.
   * @throws ListenerException
   *           {@link #assertPort}.
   */
  private boolean isPortInUse(int port, boolean inPublicSubnet)
                                                    throws ListenerException {

    assertPort(port);

    List<Integer> portList;

    // The public subnet also counts default listener ports. Otherwise only ASM listener ports are
    // compared.
    if (inPublicSubnet) {
      portList = getASMMgmtNodeLsnrPorts(null);
    } else {
      portList = getASMMgmtLsnrPorts(null);
    }

    Trace.out("Checking port " + port);

    boolean portInUse = portList.contains(new Integer(port));

    if (portInUse) {
      Trace.out("Port " + port + " is already configured.");
    } else {
      Trace.out("Port " + port + " is available.");
    }

    return portInUse;
  }

  /**
   * Get the configured ASM listener ports for the given subnet.
   * 
   * @param subnetStr
   * @return List<Integer>
   * @throws ListenerException
   * @see {@link #getLsnrPorts}.
   */
  private List<Integer> getASMMgmtLsnrPorts(String subnetStr)
                                                  throws ListenerException {
    ArrayList<ListenerType> lsnrTypeList = new ArrayList<ListenerType>();

    lsnrTypeList.add(ListenerType.ASM_LISTENER);

    return getLsnrPorts(subnetStr, lsnrTypeList);
  }

  /**
   * Get the configured ASM listener and default listener ports for the given
   * subnet.
   * 
   * @param subnetStr
   * @return List<Integer>
   * @throws ListenerException
   * @see {@link #getLsnrPorts}.
   */
  private List<Integer> getASMMgmtNodeLsnrPorts(String subnetStr)
                                                  throws ListenerException {
    ArrayList<ListenerType> lsnrTypeList = new ArrayList<ListenerType>();

    lsnrTypeList.add(ListenerType.ASM_LISTENER);
    // Adding the default listener type makes a public-subnet search avoid ports held by either
    // kind of listener.
    lsnrTypeList.add(ListenerType.LISTENER);

    return getLsnrPorts(subnetStr, lsnrTypeList);
  }

  }
